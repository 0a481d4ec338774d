/* Stand-in for the outside core library (pac1.Bean): the facts of one test run, read from
 * <work path>/webapps/logs/TR<test run>/testrun.info, a Java properties file with the keys
 *   trStartTime    start of the run, "MM/dd/yy HH:mm:ss"
 *   testDuration   length of the run, elapsed "HH:MM:SS"
 *   wanEnv         1 when the run emulated a WAN, else 0 (optional, default 0)
 *   partitionType  > 0 when the run's data is kept in partitions (optional, default 0)
 *   cavEpochTime   the product epoch of the run in seconds (optional, see rptUtilsBean) */
package pac1.Bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.TimeZone;

public class TestRunData
{
  public String testDuration;
  public String trStartTime;
  /** Epoch ms of trStartTime in the default time zone, 0 when it cannot be read. */
  public long trStartTimeStamp;
  public int wanEnv;
  int partitionType;
  private int testRun;
  private TimeBasedTestRunData defaultTimeBasedTestRunData;

  public TestRunData(int testRun) throws IOException
  {
    Properties info = readInfo(testRun);
    testDuration = info.getProperty("testDuration");
    trStartTime = info.getProperty("trStartTime");
    this.testRun = testRun;
    wanEnv = Integer.parseInt(info.getProperty("wanEnv", "0").trim());
    partitionType = Integer.parseInt(info.getProperty("partitionType", "0").trim());
    try
    {
      trStartTimeStamp = ExecutionDateTime.convertFormattedDateToMilliscond(trStartTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
    }
    catch(Exception e)
    {
      Log.errorLog("TestRunData", "TestRunData", "", "", "Bad trStartTime " + trStartTime + " of test run " + testRun);
    }
  }

  static Properties readInfo(int testRun) throws IOException
  {
    Properties info = new Properties();
    InputStream in = new FileInputStream(ReportData.getTestRunPath(testRun) + File.separator + "testrun.info");
    try
    {
      info.load(in);
    }
    finally
    {
      in.close();
    }
    return info;
  }

  public int getTestRun()
  {
    return testRun;
  }

  /** The run's samples over the whole scenario, read once. */
  public TimeBasedTestRunData getDefaultTimeBasedTestRunData()
  {
    if(defaultTimeBasedTestRunData == null)
    {
      defaultTimeBasedTestRunData = new TimeBasedTestRunData(this, new TestRunDataType(0, -1, -1, "NA", "NA", false, false));
      defaultTimeBasedTestRunData.readSampleData();
    }
    return defaultTimeBasedTestRunData;
  }

  /** Epoch ms of 1 January (UTC) of the scenario's CAV_EPOCH_YEAR, 0 when the keyword is missing. */
  public long getEpochTimeStamp()
  {
    String[] year = Scenario.getKeywordValues("CAV_EPOCH_YEAR", testRun);
    try
    {
      return year == null || year.length == 0 ? 0 : ExecutionDateTime.getEpochTimeStamp(year[0], TimeZone.getTimeZone("UTC"));
    }
    catch(Exception e)
    {
      return 0;
    }
  }
}
