/* Stand-in for the outside core library (pac1.Bean): transaction page settings, read from the web
 * dashboard's settings file (see DashboardConfigProperties). Keys:
 *   txPercentileNumbers             percentiles shown per transaction, comma-separated, e.g. 90,95,99
 *   percentileGraphRefreshInterval  refresh interval of the transaction page in minutes */
package pac1.Bean;

import java.io.IOException;

public class DashboardConfig
{
  private DashboardConfigProperties settings;

  public DashboardConfig() throws IOException
  {
    settings = new DashboardConfigProperties();
  }

  /** The configured percentiles, or null when none are configured. */
  public int[] getTxPercentileNumbers()
  {
    String value = settings.getProperty("txPercentileNumbers");
    if(value == null || value.trim().isEmpty())
      return null;
    String[] parts = value.split(",");
    int[] numbers = new int[parts.length];
    for(int i = 0; i < parts.length; i++)
      numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** Minutes, 0 when not configured. */
  public int getPercentileGraphRefreshInterval()
  {
    String value = settings.getProperty("percentileGraphRefreshInterval");
    return value == null ? 0 : Integer.parseInt(value.trim());
  }
}
