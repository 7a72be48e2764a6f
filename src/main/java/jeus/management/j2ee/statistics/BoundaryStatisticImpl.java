/*
 * Holds a fixed upper and lower bound for a named statistic, set once in a constructor and never
 * changed by this class's own methods. The name, unit, description and timestamps come from
 * StatisticImpl. The bounds are appended after the superclass text in toString and appear in the
 * compact B:upper:lower form of getShortStats.
 */
package jeus.management.j2ee.statistics;

import javax.management.j2ee.statistics.BoundaryStatistic;

import jeus.util.StringUtil;

public class BoundaryStatisticImpl extends StatisticImpl implements BoundaryStatistic {
	protected long upperBound;
	protected long lowerBound;

	public BoundaryStatisticImpl(String pName, String pUnit, String pDesc, long pUpperbound, long pLowerBound) {
		super(pName, pUnit, pDesc);
		upperBound = pUpperbound;
		lowerBound = pLowerBound;
	}

	public BoundaryStatisticImpl(String sName, String pName, String pUnit, String pDesc, long pUpperbound, long pLowerBound) {
		super(sName, pName, pUnit, pDesc);
		upperBound = pUpperbound;
		lowerBound = pLowerBound;
	}

	public long getUpperBound() {
		return upperBound;
	}

	public long getLowerBound() {
		return lowerBound;
	}

	public String getShortStats() {
		// Bounds 100 and 10 give the short form B:100:10, with the upper bound first.
		return new StringBuffer().append("B:").append(upperBound).append(":").append(lowerBound).toString();
	}

	public String getStatisticName() {
		return "BoundaryStatistic";
	}

	public String toString() {
		String stat = super.toString();
		StringBuffer buffer = new StringBuffer(stat).append(StringUtil.lineSeparator);
		buffer.append('\t').append("UpperBound : ").append(upperBound).append(StringUtil.lineSeparator);
		buffer.append('\t').append("LowerBound : ").append(lowerBound).append(StringUtil.lineSeparator);
		return buffer.toString();
	}
}
