/* Stand-in for the outside core library (pac1.Bean.webdashboard.tree.dto): one report of a report
 * group, with its graph nodes by name, as kept in a favorite's "customMetricsInfo". */
package pac1.Bean.webdashboard.tree.dto;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ReportInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String nodeType;
  private boolean isDerived;
  private String origRptName;
  private String origFormula;
  private LinkedHashMap<String, CommonNodeInfo> hmNodes;
}
