/* Stand-in for the outside core library (pac1.Bean.Favorite.Utils): constants about saved
 * favorites shared with the core library; none are used by the web dashboard. */
package pac1.Bean.Favorite.Utils;

public interface FavoriteInfo
{
}
