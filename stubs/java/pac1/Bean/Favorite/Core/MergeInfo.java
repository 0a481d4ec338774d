/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): a merge group of a .fav
 * favorite (custom metrics): its name, description, id and its nodes (reports). */
package pac1.Bean.Favorite.Core;

import java.io.Serializable;

public class MergeInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String mergeGroupName;
  private String mergeGroupDesc;
  private int mergeGroupId;
  private MergeNodeInfo[] arrMergeNodeInfo;

  public MergeInfo(String mergeGroupName, String mergeGroupDesc, int mergeGroupId, MergeNodeInfo[] arrMergeNodeInfo)
  {
    this.mergeGroupName = mergeGroupName;
    this.mergeGroupDesc = mergeGroupDesc;
    this.mergeGroupId = mergeGroupId;
    this.arrMergeNodeInfo = arrMergeNodeInfo;
  }

  public String getMergeGroupName()
  {
    return mergeGroupName;
  }

  public String getMergeGroupDesc()
  {
    return mergeGroupDesc;
  }

  public int getMergeGroupId()
  {
    return mergeGroupId;
  }

  public MergeNodeInfo[] getArrMergeNodeInfo()
  {
    return arrMergeNodeInfo;
  }
}
