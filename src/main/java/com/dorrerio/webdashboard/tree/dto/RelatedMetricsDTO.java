/*
 * Names a catalogue and a list of RealatedMetricsIndicesInfo entries, with an int type from
 * WebdashboardTreeConstants that starts at CATALOGUE.
 */
package com.dorrerio.webdashboard.tree.dto;

import com.dorrerio.webdashboard.tree.constants.WebdashboardTreeConstants;

import java.io.Serializable;
import java.util.ArrayList;

public class RelatedMetricsDTO implements Serializable {
  /**
   * Defaults to a catalogue request.
   */
  private int type = WebdashboardTreeConstants.CATALOGUE;
  private String catalogueName;

  public String getCatalogueName() {
    return catalogueName;
  }

  public void setCatalogueName(String catalogueName) {
    this.catalogueName = catalogueName;
  }
  
  /**
   * Null until setIndicesInfo runs; the list passed in is stored, not copied, so the caller's
   * later edits show through.
   */
  private ArrayList<RealatedMetricsIndicesInfo> indicesInfo ;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public ArrayList<RealatedMetricsIndicesInfo> getIndicesInfo() {
    return indicesInfo;
  }

  public void setIndicesInfo(ArrayList<RealatedMetricsIndicesInfo> indicesInfo) {
    this.indicesInfo = indicesInfo;
  }
}
