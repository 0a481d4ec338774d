/*
 * Serializable severity settings with two threshold levels, critical and major, each held both as
 * a string and as a double, plus a color-enabled flag and a severity color; DataWidget holds one
 * in its dataWidgetSeverityDef field.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

public class DataWidgetSeverityDef implements Serializable  {
  /**
   * Static, so it is not part of the serialized form.
   */
  private static String className = "DataWidgetSeverityDef";

  private String criticalMSRString = "";
  /**
   * Both numeric thresholds start at -1, and their strings start empty. Nothing here keeps a
   * level's string and number in step or checks how the critical and major values relate to each
   * other.
   */
  private double criticalValue = -1;
  private String majorMSRString = "";
  private double majorValue = -1;
  
  private boolean colorChecked = true;
  private String severityColor ="transparent";

  public String getCriticalMSRString() {
    return criticalMSRString;
  }

  public void setCriticalMSRString(String criticalMSRString) {
    this.criticalMSRString = criticalMSRString;
  }

  public double getCriticalValue() {
    return criticalValue;
  }

  public void setCriticalValue(double criticalValue) {
    this.criticalValue = criticalValue;
  }

  public String getMajorMSRString() {
    return majorMSRString;
  }

  public void setMajorMSRString(String majorMSRString) {
    this.majorMSRString = majorMSRString;
  }

  public double getMajorValue() {
    return majorValue;
  }

  public void setMajorValue(double majorValue) {
    this.majorValue = majorValue;
  }

  public boolean isColorChecked() {
    return colorChecked;
  }

  public void setColorChecked(boolean colorChecked) {
    this.colorChecked = colorChecked;
  }

  public String getSeverityColor() {
    return severityColor;
  }

  public void setSeverityColor(String severityColor) {
    this.severityColor = severityColor;
  }

  @Override
  public String toString() {
    // Prints every field, under the label DataWidgetSeverityDefDTO.
    return "DataWidgetSeverityDefDTO"+ "[criticalMSRString=" + criticalMSRString + ", criticalValue=" + criticalValue + ", majorMSRString="
        + majorMSRString + ", majorValue=" + majorValue  + ",colorChecked=" + colorChecked +",severityColor=" + severityColor + "]";
  }

}
