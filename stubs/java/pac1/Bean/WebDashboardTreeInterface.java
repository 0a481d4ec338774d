/* Stand-in for the outside core library (pac1.Bean): a node of the grouped tree model that hands
 * out its children by name. */
package pac1.Bean;

import java.util.LinkedHashMap;

public interface WebDashboardTreeInterface
{
  LinkedHashMap<String, ?> getGenricMap();
}
