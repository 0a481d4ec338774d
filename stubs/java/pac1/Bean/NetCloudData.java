/* Stand-in for the outside core library (pac1.Bean): the generators of a NetCloud test run, read
 * from <work path>/webapps/logs/TR<test run>/NetCloud/netcloud.data, one generator a line:
 *   <label> <generator's test run>|<generator name>|<location>
 * Blank lines and lines starting with # are skipped. A run without the file has no generators. */
package pac1.Bean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

public class NetCloudData
{
  /** The last problem found with a run's generator data, "" when none. */
  public static String errMsg = "";

  /** The generator lines of the run, or null when it has none. */
  public static Vector<String> getNetCloudData(int testRun)
  {
    File file = new File(ReportData.getTestRunPath(testRun) + File.separator + "NetCloud", "netcloud.data");
    if(!file.exists())
      return null;
    Vector<String> lines = new Vector<String>();
    try
    {
      for(String line : Files.readAllLines(Paths.get(file.getPath()), StandardCharsets.UTF_8))
        if(!line.trim().isEmpty() && !line.trim().startsWith("#"))
          lines.add(line.trim());
    }
    catch(Exception e)
    {
      Log.stackTraceLog("NetCloudData", "getNetCloudData", "", "", "Cannot read " + file, e);
      return null;
    }
    return lines;
  }

  /** The generator names of the given lines, in line order. */
  public static Vector<String> getGeneratorsList(Vector<String> netCloudData)
  {
    Vector<String> names = new Vector<String>();
    for(String line : netCloudData)
      names.add(line.split("\\|")[1].trim());
    return names;
  }
}
