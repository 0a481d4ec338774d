/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): one node (report) of a .fav
 * merge group, holding the graphs merged into it. */
package pac1.Bean.Favorite.Core;

import java.io.Serializable;

public class MergeNodeInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private MergeGraphInfo mergeGraphInfo;

  public MergeNodeInfo(MergeGraphInfo mergeGraphInfo)
  {
    this.mergeGraphInfo = mergeGraphInfo;
  }

  public MergeGraphInfo getMergeGraphInfo()
  {
    return mergeGraphInfo;
  }
}
