/*
 * Builds the fallback favorite in memory: one panel captioned 'Panel 1' with no graphs, marked
 * successful and named 'default' under 'system'. Each call returns newly made objects, so a caller
 * may change the result without affecting later calls.
 */
package com.dorrerio.webdashboard.favorite.dao;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.Log;

/**
 * The built-in favorite, used when neither the requested favorite nor any default favorite file
 * can be read: one empty panel.
 */
public class DefaultFavoriteJson {

  private static String className = "DefaultFavoriteJson";
  private byte debugLevel = 0;

  public DefaultFavoriteJson(byte debugLevel, GraphNames graphNames) {
    this.debugLevel = debugLevel;
  }

  public FavoriteJsonDTO getDefaultFavoriteJsonDTO() {
    // Tracing happens only above level 2, the same threshold WebFavoriteUtils uses.
    if(debugLevel > 2)
      Log.debugLogAlways(className, "getDefaultFavoriteJsonDTO", "", "", "Method Called.");

    PanelJsonInfo panel = new PanelJsonInfo();
    panel.setPanelCaption("Panel 1");
    // An empty array rather than null, so a loop over this panel's graphs runs zero times instead
    // of failing.
    panel.setPanelGraphArr(new PanelGraphJsonInfo[0]);

    FavoriteJsonDTO favoriteJsonDTO = new FavoriteJsonDTO();
    favoriteJsonDTO.setIsSuccess(true);
    favoriteJsonDTO.setFavName("default");
    favoriteJsonDTO.setFavRelPath("system");
    favoriteJsonDTO.setFavDesc("Built-in default favorite");
    // Kept equal to the length of the panel array set next.
    favoriteJsonDTO.setNumOfPanels(1);
    favoriteJsonDTO.setPanelArr(new PanelJsonInfo[] {panel});
    return favoriteJsonDTO;
  }
}
