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

  public void setNodeType(String nodeType)
  {
    this.nodeType = nodeType;
  }

  public void setOrigFormula(String origFormula)
  {
    this.origFormula = origFormula;
  }

  public LinkedHashMap<String, CommonNodeInfo> getHmNodes()
  {
    return hmNodes;
  }

  public void setHmNodes(LinkedHashMap<String, CommonNodeInfo> hmNodes)
  {
    this.hmNodes = hmNodes;
  }

  public boolean getIsDerived()
  {
    return isDerived;
  }

  public void setIsDerived(boolean isDerived)
  {
    this.isDerived = isDerived;
  }

  public String getOrigRptName()
  {
    return origRptName;
  }

  public void setOrigRptName(String origRptName)
  {
    this.origRptName = origRptName;
  }
}
