/*
 * Serializable tree node holding a name, a relative path, a description and a list of child nodes
 * of the same type. It also has two transient fields, an absolute path and a directory flag, that
 * Java serialization skips. Setting the child list sorts it with compareTo. That order puts the
 * two menu entries first, then nodes with children, then the rest by name, ignoring case.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class FavoriteTreeDTO implements Serializable,Comparable
{
  private static final long serialVersionUID = -4850913472055401252L;

  /**
   * Being transient, it comes back null after Java deserialization.
   */
  public transient String className = "FavoriteTreeDTO";

  private String node = null;
  private ArrayList<FavoriteTreeDTO> favoriteTreeDTO = null;

  private String nodeRelPath = null; // Rel path of the selected node
  private String favDesc = "NA"; //Description written during creation  
  
  transient private String absolutePath = null; //Not to be send to client side
  transient private boolean directory = false;

  public FavoriteTreeDTO(){}

  public String getNode()
  {
    return node;
  }

  public void setNode(String node)
  {
    this.node = node;
  }

  public ArrayList<FavoriteTreeDTO> getFavoriteTreeDTO()
  {
    return favoriteTreeDTO;
  }

  /**
   * Sorts the given list in place before storing it, so the caller's list is reordered too. A null
   * list throws from Collections.sort, and each element needs a non-null child list for compareTo.
   * The sort is stable, so entries that compare equal keep their order.
   */
  public void setFavoriteTreeDTO(ArrayList<FavoriteTreeDTO> favoriteTreeDTO)
  {
    Collections.sort(favoriteTreeDTO);
    this.favoriteTreeDTO = favoriteTreeDTO;
  }

  public String getNodeRelPath()
  {
    return nodeRelPath;
  }
  public void setNodeRelPath(String nodeRelPath)
  {
    this.nodeRelPath = nodeRelPath;
  }
  public String getFavDesc()
  {
    return favDesc;
  }
  public void setFavDesc(String favDesc)
  {
    this.favDesc = favDesc;
  }
  
  public String getAbsolutePath()
  {
    return absolutePath;
  }
  public void setAbsolutePath(String absolutePath)
  {
    this.absolutePath = absolutePath;
  }

  public boolean isDirectory()
  {
    return directory;
  }
  public void setDirectory(boolean isDirectory)
  {
    this.directory = isDirectory;
  }

  /**
   * Uses only the children, node and nodeRelPath, as equals does; favDesc and the transient fields
   * do not count, and children hash through the list.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((favoriteTreeDTO == null) ? 0 : favoriteTreeDTO.hashCode());
    result = prime * result + ((node == null) ? 0 : node.hashCode());
    result = prime * result + ((nodeRelPath == null) ? 0 : nodeRelPath.hashCode());
    return result;
  }


  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    FavoriteTreeDTO other = (FavoriteTreeDTO) obj;
    if (favoriteTreeDTO == null)
    {
      if (other.favoriteTreeDTO != null)
        return false;
    }
    else if (!favoriteTreeDTO.equals(other.favoriteTreeDTO))
      return false;
    if (node == null)
    {
      if (other.node != null)
        return false;
    }
    else if (!node.equals(other.node))
      return false;
    if (nodeRelPath == null)
    {
      if (other.nodeRelPath != null)
        return false;
    }
    else if (!nodeRelPath.equals(other.nodeRelPath))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "FavoriteTreeDTO [node=" + node + ", favoriteTreeDTO="
        + favoriteTreeDTO + ", nodeRelPath=" + nodeRelPath + "]";
  }

  //Compare Logic
  @Override
  public int compareTo(Object o)
  {
    //"Organize Favorites" and "Add Favorite" entries come first and are not reordered among themselves
    FavoriteTreeDTO favDTO = (FavoriteTreeDTO)o;
    // Both nodes must be non-null.
    boolean isMenu = node.equals("Organize Favorites") || node.equals("Add Favorite");
    boolean isOtherMenu = favDTO.node.equals("Organize Favorites") || favDTO.node.equals("Add Favorite");
    if(isMenu || isOtherMenu)
    {
      // Gives -1 when only this node is a menu entry, 1 when only the other is, and 0 when both
      // are.
      return Boolean.compare(isOtherMenu, isMenu);
    }
    else
    {
      //need to put directory upper side and files lower side
      //check whether o(input obj) is directory or not
      if(favDTO.getFavoriteTreeDTO().size() > 0 && this.getFavoriteTreeDTO().size() == 0)
      {
        return 1;
      }
      else if(favDTO.getFavoriteTreeDTO().size() == 0 && this.getFavoriteTreeDTO().size() > 0)
      {
        return -1;
      }
      else
      {
        return this.node.compareToIgnoreCase(favDTO.node);
      }
    }    
  }
  
}
