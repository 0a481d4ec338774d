/* Stand-in for the outside core library (pac1.Bean): product settings. The work path is the
 * system property "work.path", else the environment variable WORK_PATH, else "work" in the
 * current folder; it is returned without a trailing separator. */
package pac1.Bean;

import java.io.File;

public class Config
{
  public static String getWorkPath()
  {
    String path = System.getProperty("work.path", System.getenv("WORK_PATH"));
    if(path == null || path.trim().isEmpty())
      path = "work";
    path = path.trim();
    while(path.length() > 1 && path.endsWith(File.separator))
      path = path.substring(0, path.length() - 1);
    return path;
  }

  /** The product's system folder, <work path>/webapps/sys/, ending in a separator. */
  public static String pathToSys()
  {
    return getWorkPath() + File.separator + "webapps" + File.separator + "sys" + File.separator;
  }
}
