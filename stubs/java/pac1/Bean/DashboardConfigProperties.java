/* Stand-in for the outside core library (pac1.Bean): the web dashboard's settings, a Java
 * properties file at <work path>/webapps/sys/webdashboard/dashboard.properties. Keys:
 *   permissibleViewBy   the view-by (granularity) labels offered, comma-separated, each
 *                       "<count> <unit>" with unit Sec, Min, Hour(s), Day(s), Week(s) or Month(s) */
package pac1.Bean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DashboardConfigProperties
{
  private Properties settings = new Properties();

  public DashboardConfigProperties() throws IOException
  {
    InputStream in = new FileInputStream(Config.getWorkPath() + File.separator + "webapps" + File.separator + "sys" + File.separator + "webdashboard" + File.separator + "dashboard.properties");
    try
    {
      settings.load(in);
    }
    finally
    {
      in.close();
    }
  }

  /** The configured view-by labels, trimmed, or null when none are configured. */
  public String[] getAllPermissibleViewBy()
  {
    String value = settings.getProperty("permissibleViewBy");
    if(value == null)
      return null;
    String[] labels = value.split(",");
    for(int i = 0; i < labels.length; i++)
      labels[i] = labels[i].trim();
    return labels;
  }

  /** The raw value of a key, or null when it is not set. */
  public String getProperty(String key)
  {
    return settings.getProperty(key);
  }
}
