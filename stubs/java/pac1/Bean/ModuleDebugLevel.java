/* Stand-in for the outside core library (pac1.Bean): per-module debug levels, read once from
 * system properties of the same names (default 0). */
package pac1.Bean;

public class ModuleDebugLevel
{
  public static int webDashboardLogs = Integer.getInteger("webDashboardLogs", 0);
  public static int graphNamesLogs = Integer.getInteger("graphNamesLogs", 0);
}
