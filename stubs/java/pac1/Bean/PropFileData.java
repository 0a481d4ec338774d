/* Stand-in for the outside core library (pac1.Bean): the default favorites of one property file,
 * as parallel lists, one row per project and sub-project. */
package pac1.Bean;

import java.util.ArrayList;

public class PropFileData
{
  private ArrayList<String> projectNamesList = new ArrayList<String>();
  private ArrayList<String> subProjectNamesList = new ArrayList<String>();
  private ArrayList<String> favoriteNamesList = new ArrayList<String>();

  public ArrayList<String> getProjectNamesList()
  {
    return projectNamesList;
  }

  public ArrayList<String> getSubProjectNamesList()
  {
    return subProjectNamesList;
  }

  public ArrayList<String> getFavoriteNamesList()
  {
    return favoriteNamesList;
  }

  /** Sets the favorite of a project and sub-project, replacing that row or adding one. */
  void setFavorite(String project, String subProject, String favorite)
  {
    for(int i = 0; i < projectNamesList.size(); i++)
    {
      if(projectNamesList.get(i).equals(project) && subProjectNamesList.get(i).equals(subProject))
      {
        favoriteNamesList.set(i, favorite);
        return;
      }
    }
    projectNamesList.add(project);
    subProjectNamesList.add(subProject);
    favoriteNamesList.add(favorite);
  }
}
