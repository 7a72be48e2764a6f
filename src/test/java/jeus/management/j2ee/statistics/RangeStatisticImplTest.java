/*
 * Checks how a range statistic moves its high and low watermarks. Increases raise the high
 * watermark along with the current value. The low watermark only begins to follow the current
 * value from the first decrease or set, and it is checked in both short and long text forms.
 */
package jeus.management.j2ee.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.j2ee.statistics.RangeStatistic;

import org.junit.jupiter.api.Test;

class RangeStatisticImplTest {
	/**
	 * Asserts in the order high, current, low, the same order as the short form.
	 */
	private static void assertRange(long high, long current, long low, RangeStatistic stat) {
		assertEquals(high, stat.getHighWaterMark(), "high");
		assertEquals(current, stat.getCurrent(), "current");
		assertEquals(low, stat.getLowWaterMark(), "low");
	}

	@Test
	void trackingStartsAtFirstDecreaseOrSet() {
		RangeStatisticImpl stat = new RangeStatisticImpl("Threads", "count", "busy threads");
		stat.increase();
		stat.increase();
		// Before any decrease or set, the low watermark stays 0 even though the current value has
		// climbed to 2.
		assertRange(2, 2, 0, stat);
		assertTrue(stat.getLastSampleTime() > 0L);
		stat.decrease();
		// The first decrease pulls the low watermark up to the current value of 1.
		assertRange(2, 1, 1, stat);
		stat.increase();
		stat.increase();
		assertRange(3, 3, 1, stat);
		stat.set(0);
		// Setting 0 drops both the current value and the low watermark to 0, while the high
		// watermark keeps 3.
		assertRange(3, 0, 0, stat);

		RangeStatisticImpl set = new RangeStatisticImpl("Threads", "count", "busy threads");
		set.set(5);
		assertRange(5, 5, 5, set);
		set.decrease();
		assertRange(5, 4, 4, set);
	}

	@Test
	void shortStatsAndToString() {
		RangeStatisticImpl stat = new RangeStatisticImpl("Threads", "count", "busy threads");
		stat.set(5);
		stat.decrease();
		stat.decrease();
		stat.increase();
		// The trace is 5, then 4, then 3, then 4, so high is 5, current is 4 and the lowest point
		// reached is 3.
		assertEquals("R:5:4:3", stat.getShortStats());
		String text = stat.toString();
		assertTrue(text.startsWith("Threads [RangeStatistic] : "), text);
		assertTrue(text.contains("\tHigh watermark : 5"), text);
		assertTrue(text.contains("\tCurrent : 4"), text);
		assertTrue(text.contains("\tLow watermark : 3"), text);
	}
}
