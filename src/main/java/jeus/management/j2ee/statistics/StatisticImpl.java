/*
 * Base for the statistic types, holding a name, short name, unit, description, a start time taken
 * at construction, and a last sample time that subclasses refresh by calling sampled(). The
 * three-argument constructor reuses the name as the short name. toString prints these fields under
 * the subclass's getStatisticName label, and subclasses append their own fields after it.
 */
package jeus.management.j2ee.statistics;

import java.io.Serializable;
import java.util.Date;

import jeus.util.StringUtil;

public abstract class StatisticImpl implements Statistic, Serializable {
	protected String name;
	protected String unit;
	protected String desc;
	protected String shortName;
	protected long startTime;
	protected long lastSampleTime;

	public StatisticImpl(String pName, String pUnit, String pDescription) {
		name = pName;
		unit = pUnit;
		desc = pDescription;
		shortName = pName;
		startTime = System.currentTimeMillis();
	}

	public StatisticImpl(String sName, String pName, String pUnit, String pDescription) {
		name = pName;
		unit = pUnit;
		desc = pDescription;
		shortName = sName;
		startTime = System.currentTimeMillis();
	}

	public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	public String getUnit() {
		return unit;
	}

	public String getDescription() {
		return desc;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getLastSampleTime() {
		return lastSampleTime;
	}

	/**
	 * Copies only the two timestamps; the subclass update overloads call this first and then copy
	 * their own values.
	 */
	public void update(StatisticImpl stats) {
		startTime = stats.startTime;
		lastSampleTime = stats.lastSampleTime;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(name).append(" [").append(getStatisticName()).append(']').append(" : ").append(StringUtil.lineSeparator);
		buffer.append('\t').append("description : ").append(desc).append(StringUtil.lineSeparator);
		buffer.append('\t').append("unit : ").append(unit).append(StringUtil.lineSeparator);
		buffer.append('\t').append("statistic start time : ").append(new Date(startTime)).append(StringUtil.lineSeparator);
		// lastSampleTime stays 0 until the first sample, so an unsampled statistic prints the
		// epoch date.
		buffer.append('\t').append("last sample time : ").append(new Date(lastSampleTime)).append(StringUtil.lineSeparator);
		return buffer.toString();
	}

	protected void sampled() {
		lastSampleTime = System.currentTimeMillis();
	}
}
