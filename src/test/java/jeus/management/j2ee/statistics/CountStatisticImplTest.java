/*
 * Checks the count statistic's changes and copying and its two text forms. It also checks which
 * constructor argument becomes the short name. The tests also cover that the count may go below
 * zero and that update copies values but not identity.
 */
package jeus.management.j2ee.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CountStatisticImplTest {
	@Test
	void countMovesAndHasNoFloor() {
		CountStatisticImpl stat = new CountStatisticImpl("Requests", "count", "requests served");
		// The sample time stays 0 until the first change to the count.
		assertEquals(0L, stat.getLastSampleTime());
		stat.increase();
		assertTrue(stat.getLastSampleTime() > 0L);
		stat.increase(5);
		stat.decrease();
		stat.decrease(2);
		// The trace is 1, then 6 after adding 5, then 5 after subtracting 1, then 3 after
		// subtracting 2.
		assertEquals(3L, stat.getCount());
		stat.setValue(10);
		assertEquals(10L, stat.getCount());
		stat.reset();
		stat.decrease();
		// Reset brings the count to 0, and a decrease then gives -1, since nothing holds the count
		// at zero or above.
		assertEquals(-1L, stat.getCount());
	}

	@Test
	void updateCopiesCountAndTimesWithoutSampling() {
		CountStatisticImpl source = new CountStatisticImpl("Source", "s", "source");
		source.setValue(7);
		// The time fields are set directly, which works because the test shares the statistic's
		// package.
		source.startTime = 100L;
		source.lastSampleTime = 200L;
		CountStatisticImpl stat = new CountStatisticImpl("Requests", "count", "requests served");
		// The update copies the count and both times from the source, yet the target keeps its own
		// name, unit and description.
		stat.update(source);
		assertEquals(7L, stat.getCount());
		assertEquals(100L, stat.getStartTime());
		assertEquals(200L, stat.getLastSampleTime());
		assertEquals("Requests", stat.getName());
		assertEquals("count", stat.getUnit());
		assertEquals("requests served", stat.getDescription());
	}

	@Test
	void shortStatsAndToString() {
		CountStatisticImpl stat = new CountStatisticImpl("Requests", "count", "requests served");
		stat.increase(42);
		assertEquals("C:42", stat.getShortStats());
		String text = stat.toString();
		assertTrue(text.startsWith("Requests [CountStatistic] : "), text);
		assertTrue(text.contains("\tdescription : requests served"), text);
		assertTrue(text.contains("\tunit : count"), text);
		assertTrue(text.contains("\tcount : 42"), text);
	}

	@Test
	void shortNameDefaultsToName() {
		assertEquals("Requests", new CountStatisticImpl("Requests", "count", "requests served").getShortName());
		// With four arguments the first one is the short name; with three, the short name falls
		// back to the name.
		assertEquals("Req", new CountStatisticImpl("Req", "Requests", "count", "requests served").getShortName());
	}
}
