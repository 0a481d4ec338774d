/* Stand-in for the outside core library (pac1.Bean): a test run's samples over one time window. */
package pac1.Bean;

public class TimeBasedTestRunData
{
}
