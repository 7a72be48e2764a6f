package jeus.management.j2ee.statistics;

/**
 * The JSR-77 statistic, with the name of its type that toString() shows.
 */
public interface Statistic extends javax.management.j2ee.statistics.Statistic {
	String getStatisticName();
}
