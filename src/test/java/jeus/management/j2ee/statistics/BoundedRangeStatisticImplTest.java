/*
 * Checks that a bounded range statistic tracks its range exactly as a plain range does, while
 * holding its bounds as separate values beside it.
 */
package jeus.management.j2ee.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.j2ee.statistics.BoundedRangeStatistic;

import org.junit.jupiter.api.Test;

class BoundedRangeStatisticImplTest {
	@Test
	void boundsStayBesideTheRange() {
		BoundedRangeStatisticImpl impl = new BoundedRangeStatisticImpl("Pool", "count", "pooled connections", 10, 2);
		// Setting 12 goes past the upper bound of 10, and the asserts below expect 12 kept as is,
		// so the bounds limit nothing.
		impl.set(12);
		impl.decrease();
		BoundedRangeStatistic stat = impl;
		assertEquals(10L, stat.getUpperBound());
		assertEquals(2L, stat.getLowerBound());
		assertEquals(12L, stat.getHighWaterMark());
		assertEquals(11L, stat.getCurrent());
		// The low watermark starts tracking at set(12) and then follows the decrease down to 11.
		assertEquals(11L, stat.getLowWaterMark());
	}

	@Test
	void shortStatsLeaveOutBoundsAndToStringShowsThem() {
		BoundedRangeStatisticImpl stat = new BoundedRangeStatisticImpl("Pool", "count", "pooled connections", 10, 2);
		stat.set(4);
		// The short form is the plain range form R:high:current:low, and the bounds appear only in
		// toString.
		assertEquals("R:4:4:4", stat.getShortStats());
		String text = stat.toString();
		assertTrue(text.startsWith("Pool [BoundedRangeStatistic] : "), text);
		assertTrue(text.contains("\tCurrent : 4"), text);
		assertTrue(text.contains("\tUpperBound : 10"), text);
		assertTrue(text.contains("\tLowerBound : 2"), text);
	}
}
