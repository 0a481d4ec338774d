/* Stand-in for the outside core library (pac1.Bean.Favorite.Utils): where favorites are kept.
 * JSON favorites live under <work path>/webapps/sys/webdashboard/favorites; its "system" folder
 * holds the built-in defaults and the mobile view's favorites (system/MobileView). A multi-DC
 * setup keeps its favorites in <work path>/webapps/sys/webdashboard/multiDCFavorites. Binary
 * favorites saved by the core library (.fav files, a Java-serialized FavoriteDTO each) live under
 * <work path>/webapps/sys/favorites. Paths are returned without a trailing separator. */
package pac1.Bean.Favorite.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import pac1.Bean.Config;
import pac1.Bean.Favorite.Core.FavoriteDTO;
import pac1.Bean.Log;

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

  /** Root of the binary .fav favorites. */
  public static String getNewFavoritePath()
  {
    return Config.getWorkPath() + File.separator + "webapps" + File.separator + "sys" + File.separator + "favorites";
  }

  /** Creates the folder and its missing parents; true when it exists afterwards. */
  public static boolean createRecursiveDir(byte debugLevel, String dirPath)
  {
    File dir = new File(dirPath);
    boolean exists = dir.isDirectory() || dir.mkdirs();
    if(!exists)
      Log.errorLog("FavoriteUtils", "createRecursiveDir", "", "", "Cannot create folder " + dirPath);
    return exists;
  }

  /** Reads the FavoriteDTO saved in a .fav file; null (logged) when it cannot be read. */
  public static FavoriteDTO deSerializeFavorite(String favFilePath, byte debugLevel, byte mode)
  {
    try(ObjectInputStream in = new ObjectInputStream(new FileInputStream(favFilePath)))
    {
      return (FavoriteDTO) in.readObject();
    }
    catch(Exception e)
    {
      Log.errorLog("FavoriteUtils", "deSerializeFavorite", "", "", "Cannot read favorite " + favFilePath + ": " + e);
      return null;
    }
  }
}
