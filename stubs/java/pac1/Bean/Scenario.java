/* Stand-in for the outside core library (pac1.Bean): a test run's scenario. The name is the
 * scenarioName of the run's testrun.info (see TestRunData). */
package pac1.Bean;

public class Scenario
{
  /** The run's scenario name, or null when the run's info cannot be read. */
  public static String getScenarioName(int testRun)
  {
    try
    {
      return TestRunData.readInfo(testRun).getProperty("scenarioName");
    }
    catch(Exception e)
    {
      Log.errorLog("Scenario", "getScenarioName", "", "", "No info for test run " + testRun + ": " + e);
      return null;
    }
  }
}
