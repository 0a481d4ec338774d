/* Stand-in for the outside core library (pac1.Bean.Favorite.Utils): the favorite keywords shared
 * with the core library; the web dashboard's own ones are in JsonFavKeywords. */
package pac1.Bean.Favorite.Utils;

public interface FavoriteKeywords
{
}
