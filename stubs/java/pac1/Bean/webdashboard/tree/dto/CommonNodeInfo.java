/* Stand-in for the outside core library (pac1.Bean.webdashboard.tree.dto): one graph node of a
 * report: derived or merged, as kept in a favorite's "customMetricsInfo". */
package pac1.Bean.webdashboard.tree.dto;

import java.io.Serializable;

public class CommonNodeInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String nodeType;
  private DerivedNodeInfo derNodeInfo;
  private MergedNodeInfo merNodeInfo;

  public void setNodeType(String nodeType)
  {
    this.nodeType = nodeType;
  }

  public DerivedNodeInfo getDerNodeInfo()
  {
    return derNodeInfo;
  }

  public void setDerNodeInfo(DerivedNodeInfo derNodeInfo)
  {
    this.derNodeInfo = derNodeInfo;
  }

  public MergedNodeInfo getMerNodeInfo()
  {
    return merNodeInfo;
  }

  public void setMerNodeInfo(MergedNodeInfo merNodeInfo)
  {
    this.merNodeInfo = merNodeInfo;
  }
}
