/* Stand-in for the outside core library (pac1.Bean.webdashboard.tree.dto): one report group of
 * the custom metrics, with its reports by name, as kept in a favorite's "customMetricsInfo". */
package pac1.Bean.webdashboard.tree.dto;

import java.io.Serializable;
import java.util.HashMap;

public class ReportGroupInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String nodeType;
  private String groupName;
  private String groupDesc;
  private int groupId;
  private HashMap<String, ReportInfo> hmReports;

  public void setNodeType(String nodeType)
  {
    this.nodeType = nodeType;
  }

  public void setGroupDesc(String groupDesc)
  {
    this.groupDesc = groupDesc;
  }

  public void setGroupId(int groupId)
  {
    this.groupId = groupId;
  }

  public HashMap<String, ReportInfo> getHmReports()
  {
    return hmReports;
  }

  public void setHmReports(HashMap<String, ReportInfo> hmReports)
  {
    this.hmReports = hmReports;
  }

  public String getGroupName()
  {
    return groupName;
  }

  public void setGroupName(String groupName)
  {
    this.groupName = groupName;
  }
}
