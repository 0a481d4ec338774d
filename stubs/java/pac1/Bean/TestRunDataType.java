/* Stand-in for the outside core library (pac1.Bean): the time window and granularity of a test
 * run's data. */
package pac1.Bean;

public class TestRunDataType
{
}
