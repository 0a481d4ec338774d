/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): one graph of a .fav panel,
 * either a normal graph of the test run or a derived (formula) graph. */
package pac1.Bean.Favorite.Core;

import java.io.Serializable;

public class PanelGraphInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private NormalGraphInfo normalGraphInfo;
  private DerivedInfo derivedInfo;

  public PanelGraphInfo(NormalGraphInfo normalGraphInfo)
  {
    this.normalGraphInfo = normalGraphInfo;
  }

  public PanelGraphInfo(DerivedInfo derivedInfo)
  {
    this.derivedInfo = derivedInfo;
  }

  public boolean isDerivedGraph()
  {
    return derivedInfo != null;
  }

  public NormalGraphInfo getNormalGraphInfo()
  {
    return normalGraphInfo;
  }

  public DerivedInfo getDerivedInfo()
  {
    return derivedInfo;
  }
}
