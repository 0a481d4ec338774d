/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): who saved a .fav favorite,
 * its description and how many panels it shows. */
package pac1.Bean.Favorite.Core;

import java.io.Serializable;

public class CommonInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String userName;
  private String favoriteDesc;
  private int numOfVisiblePanels;

  public CommonInfo(String userName, String favoriteDesc, int numOfVisiblePanels)
  {
    this.userName = userName;
    this.favoriteDesc = favoriteDesc;
    this.numOfVisiblePanels = numOfVisiblePanels;
  }

  public String getUserName()
  {
    return userName;
  }

  public String getFavoriteDesc()
  {
    return favoriteDesc;
  }

  public int getNumOfVisiblePanels()
  {
    return numOfVisiblePanels;
  }
}
