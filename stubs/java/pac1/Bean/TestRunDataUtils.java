/* Stand-in for the outside core library (pac1.Bean): test run helpers. A run's summary is
 * <work path>/webapps/logs/TR<test run>/summary.top, a Java properties file; the key
 * reportingLevel holds its reporting level (2 = drill-down records kept). */
package pac1.Bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class TestRunDataUtils
{
  /** The name of the controller tab of the NetCloud run shown last. */
  public static String CONTROLLER_TAB_NAME = "Overall";

  /** The path of the run's summary.top, or null when it has none. */
  public static String getTestRunSummary_Top(int testRun)
  {
    File file = new File(ReportData.getTestRunPath(testRun), "summary.top");
    return file.exists() ? file.getPath() : null;
  }

  /** The reporting level in the summary at path, -1 when it cannot be read. */
  public static int getReportingLevel(String path)
  {
    Properties summary = new Properties();
    try(InputStream in = new FileInputStream(path))
    {
      summary.load(in);
      return Integer.parseInt(summary.getProperty("reportingLevel", "-1").trim());
    }
    catch(Exception e)
    {
      Log.stackTraceLog("TestRunDataUtils", "getReportingLevel", "", "", "Cannot read " + path, e);
      return -1;
    }
  }
}
