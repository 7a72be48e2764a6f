/*
 * Builds one count, one range and one time statistic, feeds each a few values, and prints their
 * one-line short forms followed by their multi-line toString forms.
 */
import jeus.management.j2ee.statistics.CountStatisticImpl;
import jeus.management.j2ee.statistics.RangeStatisticImpl;
import jeus.management.j2ee.statistics.TimeStatisticImpl;

public class Example {
	public static void main(String[] args) {
		CountStatisticImpl requests = new CountStatisticImpl("RequestCount", "count", "requests served");
		requests.increase();
		requests.increase(4);

		// The range trace is set(3) to 3,3,3; the increase makes high and current 4; the two
		// decreases bring current and low to 2. The short form is then R:4:2:2, beside C:5 for the
		// count.
		RangeStatisticImpl threads = new RangeStatisticImpl("ActiveThreads", "count", "busy worker threads");
		threads.set(3);
		threads.increase();
		threads.decrease();
		threads.decrease();

		TimeStatisticImpl responses = new TimeStatisticImpl("ResponseTime", "ms", "time to answer a request");
		responses.addData(5);
		responses.addData(3);
		responses.addData(8);

		System.out.println(requests.getShortStats() + " " + threads.getShortStats() + " " + responses.getShortStats());
		System.out.print(requests);
		System.out.print(threads);
		System.out.print(responses);
	}
}
