/* Stand-in for the outside core library (pac1.Bean): the facts of one test run, read from
 * <work path>/webapps/logs/TR<test run>/testrun.info, a Java properties file with the keys
 *   trStartTime    start of the run, "MM/dd/yy HH:mm:ss"
 *   testDuration   length of the run, elapsed "HH:MM:SS" */
package pac1.Bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class TestRunData
{
  public String testDuration;
  public String trStartTime;

  public TestRunData(int testRun) throws IOException
  {
    Properties info = readInfo(testRun);
    testDuration = info.getProperty("testDuration");
    trStartTime = info.getProperty("trStartTime");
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
}
