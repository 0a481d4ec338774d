/* Stand-in for the outside core library (pac1.Bean.Favorite.Utils): where favorites are kept.
 * JSON favorites live under <work path>/webapps/sys/webdashboard/favorites; its "system" folder
 * holds the built-in defaults and the mobile view's favorites (system/MobileView). A multi-DC
 * setup keeps its favorites in <work path>/webapps/sys/webdashboard/multiDCFavorites. Paths are
 * returned without a trailing separator. */
package pac1.Bean.Favorite.Utils;

import java.io.File;

import pac1.Bean.Config;

public class FavoriteUtils
{
  private static String getWebDashboardPath()
  {
    return Config.getWorkPath() + File.separator + "webapps" + File.separator + "sys" + File.separator + "webdashboard";
  }

  public static String getJSONFavoritePath()
  {
    return getWebDashboardPath() + File.separator + "favorites";
  }

  public static String getJSONMobileFavoritePath()
  {
    return getJSONFavoritePath() + File.separator + "system" + File.separator + "MobileView";
  }

  public static String getJSONFavoritePathForMultiDC()
  {
    return getWebDashboardPath() + File.separator + "multiDCFavorites";
  }
}
