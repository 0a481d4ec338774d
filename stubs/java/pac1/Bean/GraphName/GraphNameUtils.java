/* Stand-in for the outside core library (pac1.Bean.GraphName): reads a test run's graph
 * definition file (GDF). The file is plain text, one record a line, fields split by '|';
 * blank lines and lines starting with '#' are skipped. The record kinds are described in
 * GraphNames. The user property files (see UserProp) are read the same way. */
package pac1.Bean.GraphName;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

import pac1.Bean.Log;
import pac1.Bean.rptUtilsBean;

public class GraphNameUtils
{
  /** Returns the records of the file, each split on '|', or null when it cannot be read. */
  public static String[][] readGDFFile(String path)
  {
    ArrayList<String[]> rows = new ArrayList<String[]>();
    try(BufferedReader reader = new BufferedReader(new FileReader(path)))
    {
      String line;
      while((line = reader.readLine()) != null)
      {
        line = line.trim();
        if(line.isEmpty() || line.startsWith("#"))
          continue;
        String[] fields = rptUtilsBean.strToArrayData(line, "|");
        for(int i = 0; i < fields.length; i++)
          fields[i] = fields[i].trim();
        rows.add(fields);
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog("GraphNameUtils", "readGDFFile", "", "", "Cannot read " + path, e);
      return null;
    }
    return rows.toArray(new String[rows.size()][]);
  }
}
