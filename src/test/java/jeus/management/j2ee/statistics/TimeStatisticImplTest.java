/*
 * Checks that a time statistic adds samples into a count, a minimum, a maximum and a total, that
 * reset and update replace those values, and that text forms and Java serialization carry them.
 * The tests share one three-sample fixture so that each case starts from the same known values.
 */
package jeus.management.j2ee.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.management.j2ee.statistics.TimeStatistic;

import org.junit.jupiter.api.Test;

class TimeStatisticImplTest {
	private static void assertTimes(long count, long min, long max, long total, TimeStatistic stat) {
		assertEquals(count, stat.getCount(), "count");
		assertEquals(min, stat.getMinTime(), "min");
		assertEquals(max, stat.getMaxTime(), "max");
		assertEquals(total, stat.getTotalTime(), "total");
	}

	/**
	 * The samples 5, 3 and 8 give a count of 3, a minimum of 3, a maximum of 8 and a total of 16.
	 */
	private static TimeStatisticImpl sampled() {
		TimeStatisticImpl stat = new TimeStatisticImpl("Response", "ms", "response time");
		stat.addData(5);
		stat.addData(3);
		stat.addData(8);
		return stat;
	}

	@Test
	void addDataSetsFirstMinimumAndResetKeepsTimes() {
		TimeStatisticImpl stat = sampled();
		// The minimum is 3 and not 0, so the first sample sets the minimum instead of being
		// compared against a starting zero.
		assertTimes(3, 3, 8, 16, stat);
		assertTrue(stat.getLastSampleTime() > 0L);
		stat.startTime = 100L;
		stat.lastSampleTime = 200L;
		// Reset zeroes the count, minimum, maximum and total, but the asserts below show that the
		// start time and last sample time stay as they were.
		stat.reset();
		assertTimes(0, 0, 0, 0, stat);
		assertEquals(100L, stat.getStartTime());
		assertEquals(200L, stat.getLastSampleTime());
	}

	@Test
	void updateReplacesValues() {
		TimeStatisticImpl source = sampled();
		TimeStatisticImpl stat = new TimeStatisticImpl("Wait", "s", "wait time");
		stat.addData(50);
		// The update replaces the earlier sample of 50 entirely, so none of the target's own data
		// is left in the result.
		stat.update(source);
		assertTimes(3, 3, 8, 16, stat);
	}

	@Test
	void shortStatsAndToString() {
		TimeStatisticImpl stat = sampled();
		assertEquals("T:3:8:16", stat.getShortStats());
		String text = stat.toString();
		assertTrue(text.startsWith("Response [TimeStatistic] : "), text);
		assertTrue(text.contains("\tSample Count : 3"), text);
		assertTrue(text.contains("\tMin time : 3"), text);
		assertTrue(text.contains("\tMax time : 8"), text);
		assertTrue(text.contains("\tTotal time : 16"), text);
	}

	/**
	 * Writes the statistic with Java serialization and reads it back, expecting the samples, the
	 * name and both times to come through unchanged.
	 */
	@Test
	void serializedStatisticReadsBack() throws Exception {
		TimeStatisticImpl stat = sampled();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(stat);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			TimeStatisticImpl copy = (TimeStatisticImpl) in.readObject();
			assertTimes(3, 3, 8, 16, copy);
			assertEquals("Response", copy.getName());
			assertEquals(stat.getStartTime(), copy.getStartTime());
			assertEquals(stat.getLastSampleTime(), copy.getLastSampleTime());
		}
	}
}
