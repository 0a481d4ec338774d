/* Stand-in for the outside core library (pac1.Bean): a test run's report data; here it finds the
 * run's graph definition file, <work path>/webapps/logs/TR<test run>/testrun.gdf. */
package pac1.Bean;

import java.io.File;

import pac1.Bean.GraphName.GraphNameUtils;
import pac1.Bean.GraphName.GraphNames;

public class ReportData
{
  private int testRun;

  public ReportData(int testRun)
  {
    this.testRun = testRun;
  }

  public static String getTestRunPath(int testRun)
  {
    return Config.getWorkPath() + File.separator + "webapps" + File.separator + "logs" + File.separator + "TR" + testRun;
  }

  /** The run's GraphNames, or null when its definition file cannot be read. */
  public GraphNames createGraphNamesObj()
  {
    String[][] rows = GraphNameUtils.readGDFFile(getTestRunPath(testRun) + File.separator + "testrun.gdf");
    return rows == null ? null : new GraphNames(testRun, rows, null, null, false);
  }
}
