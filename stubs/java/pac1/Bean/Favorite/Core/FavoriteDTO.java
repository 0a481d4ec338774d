/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): a favorite as the core library
 * saves it in a binary .fav file (Java serialization): its name, common info, panels and the merge
 * groups (custom metrics) it uses. */
package pac1.Bean.Favorite.Core;

import java.io.Serializable;

public class FavoriteDTO implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String favoriteName;
  private CommonInfo commonInfo;
  private PanelInfo[] arrPanelInfo;
  private MergeInfo[] arrMergeInfo;

  public FavoriteDTO(String favoriteName, CommonInfo commonInfo, PanelInfo[] arrPanelInfo, MergeInfo[] arrMergeInfo)
  {
    this.favoriteName = favoriteName;
    this.commonInfo = commonInfo;
    this.arrPanelInfo = arrPanelInfo;
    this.arrMergeInfo = arrMergeInfo;
  }

  public String getFavoriteName()
  {
    return favoriteName;
  }

  public CommonInfo getCommonInfo()
  {
    return commonInfo;
  }

  public PanelInfo[] getArrPanelInfo()
  {
    return arrPanelInfo;
  }

  public MergeInfo[] getArrMergeInfo()
  {
    return arrMergeInfo;
  }
}
