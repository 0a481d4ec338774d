/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): the graphs of one .fav merge
 * node. */
package pac1.Bean.Favorite.Core;

import java.io.Serializable;

public class MergeGraphInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private PanelGraphInfo[] panelGraphInfoArr;

  public MergeGraphInfo(PanelGraphInfo[] panelGraphInfoArr)
  {
    this.panelGraphInfoArr = panelGraphInfoArr;
  }

  public PanelGraphInfo[] getPanelGraphInfoArr()
  {
    return panelGraphInfoArr;
  }
}
