/*
 * Tracks a current value together with the highest and lowest values it has reached, and every
 * mutator and getter is synchronized on the instance. While isStarted is false, the watermarks are
 * seeded directly instead of compared. After the first decrease or set, addData widens them from
 * current.
 */
package jeus.management.j2ee.statistics;

import javax.management.j2ee.statistics.RangeStatistic;

import jeus.util.StringUtil;

public class RangeStatisticImpl extends StatisticImpl implements RangeStatistic {
	protected long high;
	protected long low;
	protected long current;
	boolean isStarted;

	public RangeStatisticImpl(String pName, String pUnit, String pDesc) {
		super(pName, pUnit, pDesc);
	}

	public RangeStatisticImpl(String sName, String pName, String pUnit, String pDesc) {
		super(sName, pName, pUnit, pDesc);
	}

	public synchronized long getHighWaterMark() {
		return high;
	}

	public synchronized long getLowWaterMark() {
		return low;
	}

	public synchronized long getCurrent() {
		return current;
	}

	/**
	 * Only one watermark can move per call: a value above high raises high, otherwise a value
	 * below low lowers low.
	 */
	private void addData() {
		if (current > high) {
			high = current;
		} else if (current < low) {
			low = current;
		}
	}

	public synchronized void increase() {
		current++;
		sampled();

		if (isStarted) {
			addData();
		} else {
			// Before start, increases move only high, so starting from 0 two increases give high 2
			// while low stays 0.
			high = current;
		}
	}

	public synchronized void decrease() {
		current--;
		sampled();

		if (isStarted) {
			addData();
		} else {
			low = current;
			isStarted = true;
		}
	}

	public synchronized void set(long value) {
		sampled();
		this.current = value;

		if (isStarted) {
			addData();
		} else {
			// The first set pins both marks to the value, so set(5) gives high 5 and low 5.
			high = value;
			low = value;
			isStarted = true;
		}
	}

	public String getShortStats() {
		return new StringBuffer().append("R:").append(high).append(":").append(current).append(":").append(low).toString();
	}

	public String getStatisticName() {
		return "RangeStatistic";
	}

	public String toString() {
		String stat = super.toString();
		StringBuffer buffer = new StringBuffer(stat).append(StringUtil.lineSeparator);
		buffer.append('\t').append("High watermark : ").append(high).append(StringUtil.lineSeparator);
		buffer.append('\t').append("Current : ").append(current).append(StringUtil.lineSeparator);
		buffer.append('\t').append("Low watermark : ").append(low).append(StringUtil.lineSeparator);
		return buffer.toString();
	}
}
