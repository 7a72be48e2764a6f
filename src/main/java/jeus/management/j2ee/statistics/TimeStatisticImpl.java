/*
 * Accumulates timing samples, where each addData call adds to the total, updates the maximum and
 * minimum, increments the count and stamps the sample time. None of these methods are
 * synchronized. reset zeroes the four counters, and update copies them along with the inherited
 * timestamps from another instance.
 */
package jeus.management.j2ee.statistics;

import javax.management.j2ee.statistics.TimeStatistic;

import jeus.util.StringUtil;

public class TimeStatisticImpl extends StatisticImpl implements TimeStatistic {
	protected long count;
	protected long maxTime;
	protected long minTime;
	protected long totalTime;

	public TimeStatisticImpl(String pName, String pUnit, String pDesc) {
		super(pName, pUnit, pDesc);
	}

	public TimeStatisticImpl(String sName, String pName, String pUnit, String pDesc) {
		super(sName, pName, pUnit, pDesc);
	}

	public long getCount() {
		return count;
	}

	public long getMaxTime() {
		return maxTime;
	}

	public long getMinTime() {
		return minTime;
	}

	public long getTotalTime() {
		return totalTime;
	}

	public void addData(long time) {
		totalTime += time;

		// maxTime starts at 0, so only a positive first sample raises it; samples 30 then 10 give
		// max 30, min 10, total 40 and count 2.
		if (time > maxTime) {
			maxTime = time;
		}

		// the first sample sets the minimum, since minTime starts at 0
		if (count == 0 || time < minTime) {
			minTime = time;
		}

		count++;
		sampled();
	}

	/**
	 * reset leaves lastSampleTime unchanged and sets count to 0, so the next addData sets minTime
	 * again.
	 */
	public void reset() {
		count = 0;
		maxTime = 0;
		minTime = 0;
		totalTime = 0;
	}

	public String getShortStats() {
		return new StringBuffer().append("T:").append(minTime).append(":").append(maxTime).append(":").append(totalTime).toString();
	}

	public String getStatisticName() {
		return "TimeStatistic";
	}

	public void update(TimeStatisticImpl stats) {
		super.update(stats);
		count = stats.count;
		maxTime = stats.maxTime;
		minTime = stats.minTime;
		totalTime = stats.totalTime;
	}

	public String toString() {
		String stat = super.toString();
		StringBuffer buffer = new StringBuffer(stat).append(StringUtil.lineSeparator);
		buffer.append('\t').append("Sample Count : ").append(count).append(StringUtil.lineSeparator);
		buffer.append('\t').append("Min time : ").append(minTime).append(StringUtil.lineSeparator);
		buffer.append('\t').append("Max time : ").append(maxTime).append(StringUtil.lineSeparator);
		buffer.append('\t').append("Total time : ").append(totalTime).append(StringUtil.lineSeparator);
		return buffer.toString();
	}
}
