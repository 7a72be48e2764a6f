/*
 * Adds fixed upper and lower bounds to the watermark tracking of RangeStatisticImpl, so increase,
 * decrease and set still move the current value and the watermarks while the bounds stay as passed
 * to the constructor. getShortStats is inherited, so the short form shows only high, current and
 * low, not the bounds. toString appends the bounds after the range fields.
 */
package jeus.management.j2ee.statistics;

import javax.management.j2ee.statistics.BoundedRangeStatistic;

import jeus.util.StringUtil;

public class BoundedRangeStatisticImpl extends RangeStatisticImpl implements BoundedRangeStatistic {
	protected long upperBound;

	protected long lowerBound;

	public BoundedRangeStatisticImpl(String pName, String pUnit, String pDesc, long pUpperbound, long pLowerBound) {
		super(pName, pUnit, pDesc);
		upperBound = pUpperbound;
		lowerBound = pLowerBound;
	}

	public BoundedRangeStatisticImpl(String sName, String pName, String pUnit, String pDesc, long pUpperbound, long pLowerBound) {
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

	public String getStatisticName() {
		return "BoundedRangeStatistic";
	}

	public String toString() {
		String stat = super.toString();
		StringBuffer buffer = new StringBuffer(stat).append(StringUtil.lineSeparator);
		buffer.append('\t').append("UpperBound : ").append(upperBound).append(StringUtil.lineSeparator);
		buffer.append('\t').append("LowerBound : ").append(lowerBound).append(StringUtil.lineSeparator);
		return buffer.toString();
	}
}
