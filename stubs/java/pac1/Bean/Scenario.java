/* Stand-in for the outside core library (pac1.Bean): the scenario a test run used. The run keeps
 * a copy of its scenario file at <run path>/scenario/<scenario dir>/<scenario name>.conf; one
 * keyword a line, "KEYWORD value1 value2 ...", blank lines and lines starting with '#' skipped. */
package pac1.Bean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class Scenario
{
  /** The run's scenario file, or null when the run has none. */
  private static File getScenarioFile(int testRun)
  {
    File[] dirs = new File(ReportData.getTestRunPath(testRun), "scenario").listFiles(File::isDirectory);
    if(dirs == null)
      return null;
    for(File dir : dirs)
    {
      File[] files = dir.listFiles((d, name) -> name.endsWith(".conf"));
      if(files != null && files.length > 0)
        return files[0];
    }
    return null;
  }

  /** "scenario dir/scenario name" of the run, or null when the run has no scenario file. */
  public static String getScenarioName(int testRun)
  {
    File file = getScenarioFile(testRun);
    if(file == null)
      return null;
    return file.getParentFile().getName() + "/" + file.getName().substring(0, file.getName().length() - ".conf".length());
  }

  /** The values of the keyword's last line in the run's scenario file, or null when it is not there. */
  public static String[] getKeywordValues(String keyword, int testRun)
  {
    File file = getScenarioFile(testRun);
    if(file == null)
      return null;
    String[] values = null;
    try(BufferedReader reader = new BufferedReader(new FileReader(file)))
    {
      String line;
      while((line = reader.readLine()) != null)
      {
        String[] fields = line.trim().split("\\s+");
        if(fields[0].equals(keyword))
        {
          values = new String[fields.length - 1];
          System.arraycopy(fields, 1, values, 0, values.length);
        }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog("Scenario", "getKeywordValues", "", "", "Cannot read " + file, e);
      return null;
    }
    return values;
  }
}
