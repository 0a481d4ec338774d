/* Stand-in for the outside core library (pac1.Bean.GraphName): what a group's graphs share,
 * here the status of each group vector (true = deleted), aligned with the group's indices. */
package pac1.Bean.GraphName;

public class GraphNameCommonInfo
{
  private boolean[] arrVectorStatus;

  public GraphNameCommonInfo(boolean[] arrVectorStatus)
  {
    this.arrVectorStatus = arrVectorStatus;
  }

  public boolean[] getArrVectorStatus()
  {
    return arrVectorStatus;
  }
}
