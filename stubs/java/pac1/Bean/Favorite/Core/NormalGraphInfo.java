/* Stand-in for the outside core library (pac1.Bean.Favorite.Core): a normal graph of a .fav
 * panel: its key (group id, graph id, vector name) as saved, its name and colour. */
package pac1.Bean.Favorite.Core;

import java.awt.Color;
import java.io.Serializable;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;

public class NormalGraphInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  private GraphUniqueKeyDTO favoriteUniqueKeyDTO;
  private String graphName;
  private Color color;

  public NormalGraphInfo(GraphUniqueKeyDTO favoriteUniqueKeyDTO, String graphName, Color color)
  {
    this.favoriteUniqueKeyDTO = favoriteUniqueKeyDTO;
    this.graphName = graphName;
    this.color = color;
  }

  /** The saved key as a key of the given run's graphs (graphNames may be null); null when none is saved. */
  public GraphUniqueKeyDTO getGraphUniqueKeyDTO(GraphNames graphNames)
  {
    if(favoriteUniqueKeyDTO == null)
      return null;
    return new GraphUniqueKeyDTO(favoriteUniqueKeyDTO.getGroupId(), favoriteUniqueKeyDTO.getGraphId(), favoriteUniqueKeyDTO.getVectorName(), graphNames);
  }

  public GraphUniqueKeyDTO getFavoriteUniqueKeyDTO()
  {
    return favoriteUniqueKeyDTO;
  }

  public String getGraphName()
  {
    return graphName;
  }

  public Color getColor()
  {
    return color;
  }
}
