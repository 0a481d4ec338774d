/*
 * Holds one set of graph time options: a time key, a view-by interval in seconds with its string
 * form, a preset, a label and a time format. Fields are filled one at a time or all at once with
 * setAllArgs. equals and hashCode compare five of the six fields, so instances can serve as map
 * keys or set members. Unlike the table beans, it does not implement Serializable.
 */
package com.dorrerio.webdashboard.favorite.core;

public class TimeSettings {

  private String graphTimeKey = null;
  /**
   * The interval is -1 and every string is null until a setter runs.
   */
  private int viewByInSec = -1;
  private String viewByString = null;
  private String preset = null;
  private String graphTimeLabel = null;
  private String timeFormat = null;
  
  /**
   * Overwrites all six fields in one call, in parameter order and with no validation, so nulls are
   * stored as given.
   */
  public void setAllArgs(String graphTimeKey, int viewByInSec, String viewByString, String preset, String graphTimeLabel, String timeFormat){
    this.graphTimeKey = graphTimeKey;
    this.viewByInSec = viewByInSec;
    this.viewByString = viewByString;
    this.preset = preset;
    this.graphTimeLabel = graphTimeLabel;
    this.timeFormat = timeFormat;
  }

  public String getGraphTimeKey() {
    return graphTimeKey;
  }

  public void setGraphTimeKey(String graphTimeKey) {
    this.graphTimeKey = graphTimeKey;
  }

  public int getViewByInSec() {
    return viewByInSec;
  }

  public void setViewByInSec(int viewByInSec) {
    this.viewByInSec = viewByInSec;
  }

  public String getViewByString() {
    return viewByString;
  }

  public void setViewByString(String viewByString) {
    this.viewByString = viewByString;
  }

  public String getPreset() {
    return preset;
  }

  public void setPreset(String preset) {
    this.preset = preset;
  }

  public String getGraphTimeLabel() {
    return graphTimeLabel;
  }

  public void setGraphTimeLabel(String graphTimeLabel) {
    this.graphTimeLabel = graphTimeLabel;
  }

  public String getTimeFormat() {
    return timeFormat;
  }

  public void setTimeFormat(String timeFormat) {
    this.timeFormat = timeFormat;
  }

  @Override
  public int hashCode() {
    // Folds the five compared fields in a fixed order and counts each null as 0. With every string
    // null and viewByInSec at -1, the running result is 31, 961, 29791, 923520 and finally
    // 28629120. timeFormat is left out, which matches equals.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((graphTimeKey == null) ? 0 : graphTimeKey.hashCode());
    result = prime * result + ((graphTimeLabel == null) ? 0 : graphTimeLabel.hashCode());
    result = prime * result + ((preset == null) ? 0 : preset.hashCode());
    result = prime * result + viewByInSec;
    result = prime * result + ((viewByString == null) ? 0 : viewByString.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    TimeSettings other = (TimeSettings) obj;
    if (graphTimeKey == null) {
      if (other.graphTimeKey != null)
        return false;
    } else if (!graphTimeKey.equals(other.graphTimeKey))
      return false;
    if (graphTimeLabel == null) {
      if (other.graphTimeLabel != null)
        return false;
    } else if (!graphTimeLabel.equals(other.graphTimeLabel))
      return false;
    if (preset == null) {
      if (other.preset != null)
        return false;
    } else if (!preset.equals(other.preset))
      return false;
    if (viewByInSec != other.viewByInSec)
      return false;
    if (viewByString == null) {
      if (other.viewByString != null)
        return false;
    } else if (!viewByString.equals(other.viewByString))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "TimeSettings [graphTimeKey=" + graphTimeKey + ", viewByInSec=" + viewByInSec + ", viewByString=" + viewByString + ", preset=" + preset
            + ", graphTimeLabel=" + graphTimeLabel + ", timeFormat = " + timeFormat + "]";
  }

  
  
  
}
