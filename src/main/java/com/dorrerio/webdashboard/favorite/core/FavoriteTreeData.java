/*
 * Serializable holder pairing an error code with a list of tree nodes; both start null, and the
 * setter stores the given list as is, without sorting it.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;
import java.util.ArrayList;

public class FavoriteTreeData implements Serializable
{
  private static final long serialVersionUID = 1318384063477789707L;

  private  String errorCode = null;
  private ArrayList<FavoriteTreeDTO> favDTOTreeList = null;

  public String getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public ArrayList<FavoriteTreeDTO> getFavDTOTreeList() {
    return favDTOTreeList;
  }

  public void setFavDTOTreeList(ArrayList<FavoriteTreeDTO> favDTOTreeList) {
    this.favDTOTreeList = favDTOTreeList;
  }

}
