/*
 * Checks that a boundary statistic returns its constructor bounds, upper then lower, through the
 * JSR-77 interface, and shows them in both text forms.
 */
package jeus.management.j2ee.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.j2ee.statistics.BoundaryStatistic;

import org.junit.jupiter.api.Test;

class BoundaryStatisticImplTest {
	@Test
	void boundsAndForms() {
		BoundaryStatisticImpl impl = new BoundaryStatisticImpl("Heap", "MB", "heap size", 100, 0);
		BoundaryStatistic stat = impl;
		assertEquals(100L, stat.getUpperBound());
		assertEquals(0L, stat.getLowerBound());
		// The short form is B, then the upper bound, then the lower bound, joined by colons.
		assertEquals("B:100:0", impl.getShortStats());
		String text = impl.toString();
		assertTrue(text.startsWith("Heap [BoundaryStatistic] : "), text);
		assertTrue(text.contains("\tUpperBound : 100"), text);
		assertTrue(text.contains("\tLowerBound : 0"), text);
	}
}
