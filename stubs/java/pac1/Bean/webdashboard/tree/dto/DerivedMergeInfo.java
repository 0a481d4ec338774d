/* Stand-in for the outside core library (pac1.Bean.webdashboard.tree.dto): the derived or the
 * merged metrics of a favorite, by report group name, as kept in a favorite's
 * "customMetricsInfo". */
package pac1.Bean.webdashboard.tree.dto;

import java.io.Serializable;
import java.util.HashMap;

public class DerivedMergeInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private boolean isDerived;
  private String nodeType;
  private HashMap<String, ReportGroupInfo> hmReportGroups;

  public void setIsDerived(boolean isDerived)
  {
    this.isDerived = isDerived;
  }

  public void setNodeType(String nodeType)
  {
    this.nodeType = nodeType;
  }

  public HashMap<String, ReportGroupInfo> getHmReportGroups()
  {
    return hmReportGroups;
  }

  public void setHmReportGroups(HashMap<String, ReportGroupInfo> hmReportGroups)
  {
    this.hmReportGroups = hmReportGroups;
  }
}
