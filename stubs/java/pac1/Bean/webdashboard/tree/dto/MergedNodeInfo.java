/* Stand-in for the outside core library (pac1.Bean.webdashboard.tree.dto): a merged (plain) graph
 * node, as kept in a favorite's "customMetricsInfo". */
package pac1.Bean.webdashboard.tree.dto;

import java.io.Serializable;

public class MergedNodeInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private boolean isDerived;
  private int groupId;
  private int graphId;
  private String veectorName;
  private String graphName;
  private int color;

  public void setGraphId(int graphId)
  {
    this.graphId = graphId;
  }

  public String getGraphName()
  {
    return graphName;
  }

  public void setGraphName(String graphName)
  {
    this.graphName = graphName;
  }

  public void setGroupId(int groupId)
  {
    this.groupId = groupId;
  }

  public void setIsDerived(boolean isDerived)
  {
    this.isDerived = isDerived;
  }

  public void setVeectorName(String veectorName)
  {
    this.veectorName = veectorName;
  }

  public void setColor(int color)
  {
    this.color = color;
  }
}
