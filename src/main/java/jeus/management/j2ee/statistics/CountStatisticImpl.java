/*
 * Keeps a running long count that callers raise, lower, overwrite or zero, and each such change
 * also stamps the last sample time through sampled(). Writes to count happen under the object's
 * lock, while the timestamp is set after the lock is released and getCount reads without it.
 * update copies both the inherited timestamps and the count from another instance.
 */
package jeus.management.j2ee.statistics;

import javax.management.j2ee.statistics.CountStatistic;

import jeus.util.StringUtil;

public class CountStatisticImpl extends StatisticImpl implements CountStatistic {
    private long count = 0L;

    public CountStatisticImpl(String pName, String pUnit, String pDesc) {
        super(pName, pUnit, pDesc);
    }

    public CountStatisticImpl(String sName, String pName, String pUnit, String pDesc) {
        super(sName, pName, pUnit, pDesc);
    }

    public long getCount() {
        return count;
    }

    public void increase() {
        synchronized (this) {
            count++;
        }

        // sampled() runs outside the synchronized block, so the timestamp is not set atomically
        // with the count change.
        sampled();
    }

    public void increase(long amount) {
        synchronized (this) {
            count += amount;
        }

        sampled();
    }

    public void decrease() {
        synchronized (this) {
            count--;
        }

        sampled();
    }

    public void decrease(long amount) {
        synchronized (this) {
            count -= amount;
        }

        sampled();
    }

    public void setValue(long value) {
        synchronized (this) {
            count = value;
        }

        sampled();
    }

    public void reset() {
        synchronized (this) {
            count = 0L;
        }

        sampled();
    }

    /**
     * Unlike the mutators, update does not call sampled(); it takes the source's lastSampleTime
     * through the superclass instead.
     */
    public void update(CountStatisticImpl stats) {
        super.update(stats);

        synchronized (this) {
            count = stats.count;
        }
    }

    public String getShortStats() {
        return new StringBuffer().append("C:").append(count).toString();
    }

    public String getStatisticName() {
        return "CountStatistic";
    }

    public String toString() {
        String stat = super.toString();

        StringBuffer buffer = new StringBuffer(stat).append(StringUtil.lineSeparator);
        buffer.append('\t').append("count : ").append(count).append(StringUtil.lineSeparator);
        return buffer.toString();
    }
}
