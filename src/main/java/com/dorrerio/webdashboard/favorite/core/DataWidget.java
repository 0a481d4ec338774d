/*
 * Serializable settings for the data part of a dashboard widget: the attribute to show, its
 * display name, image name, colors, prefix and suffix text, font sizes and families, icon and
 * title bar flags, a decimal setting and an optional severity definition. Font sizes and the
 * decimal setting are kept as strings, and nothing in this class parses them. Each field has a
 * plain getter and setter with no checks. DashboardWidget holds one of these through its
 * dataWidget field.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

public class DataWidget implements Serializable{
  /**
   * Static, so it is not written out when an instance is serialized.
   */
  private static String className = "DataWidgetDTO";

  /**
   * Every String field defaults to empty text or a preset value rather than null, so reads return
   * text unless a setter stores null.
   */
  private String dataAttrName = "";
  private String dataDisplayName = "";
  private String dataImgName = "";
  private String bgColor = "";
  private String fontColor = "";
  private String prefix = "";
  private String suffix = "";
  private boolean showIcon = true;
  private boolean showTitleBar = true;
  private String valueFontColor = "";
  private String textFontColor = "";
  /**
   * The font sizes and decimalConverter hold numbers as text ("18", "15", "3"). Callers must parse
   * them, and the setters accept any string, including ones that are not numeric.
   */
  private String displayFontSize = "18";
  private String valueFontSize = "15";
  private String displayFontFamily = "Roboto";
  private String valueFontFamily = "Roboto";
  private String decimalConverter = "3";
  
  /**
   * Null until set, meaning no severity thresholds. DashboardWidget.copy() shares this DataWidget
   * by reference, so a copied widget also shares this definition.
   */
  private DataWidgetSeverityDef dataWidgetSeverityDef = null;

 
  public String getDataAttrName() {
    return dataAttrName;
  }

  public void setDataAttrName(String dataAttrName) {
    this.dataAttrName = dataAttrName;
  }

  public String getDataDisplayName() {
    return dataDisplayName;
  }

  public void setDataDisplayName(String dataDisplayName) {
    this.dataDisplayName = dataDisplayName;
  }

  public String getDataImgName() {
    return dataImgName;
  }

  public void setDataImgName(String dataImgName) {
    this.dataImgName = dataImgName;
  }

  public String getBgColor() {
    return bgColor;
  }

  public void setBgColor(String bgColor) {
    this.bgColor = bgColor;
  }

  public String getFontColor() {
    return fontColor;
  }

  public void setFontColor(String fontColor) {
    this.fontColor = fontColor;
  }

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public String getSuffix() {
    return suffix;
  }

  public void setSuffix(String suffix) {
    this.suffix = suffix;
  }

  public String getValueFontColor() {
    return valueFontColor;
  }

  public void setValueFontColor(String valueFontColor) {
    this.valueFontColor = valueFontColor;
  }

  public String getTextFontColor() {
    return textFontColor;
  }

  public void setTextFontColor(String textFontColor) {
    this.textFontColor = textFontColor;
  }

  public boolean isShowIcon() {
    return showIcon;
  }

  public void setShowIcon(boolean showIcon) {
    this.showIcon = showIcon;
  }

  public String getDisplayFontSize() {
    return displayFontSize;
  }

  public void setDisplayFontSize(String displayFontSize) {
    this.displayFontSize = displayFontSize;
  }

  public String getValueFontSize() {
    return valueFontSize;
  }

  public void setValueFontSize(String valueFontSize) {
    this.valueFontSize = valueFontSize;
  }

  public boolean isShowTitleBar() {
    return showTitleBar;
  }

  public void setShowTitleBar(boolean showTitleBar) {
    this.showTitleBar = showTitleBar;
  }

  public String getDisplayFontFamily() {
    return displayFontFamily;
  }

  public void setDisplayFontFamily(String displayFontFamily) {
    this.displayFontFamily = displayFontFamily;
  }

  public String getValueFontFamily() {
    return valueFontFamily;
  }

  public void setValueFontFamily(String valueFontFamily) {
    this.valueFontFamily = valueFontFamily;
  }

  public String getDecimalConverter() {
    return decimalConverter;
  }

  public void setDecimalConverter(String decimalConverter) {
    this.decimalConverter = decimalConverter;
  }

  public DataWidgetSeverityDef getDataWidgetSeverityDef() {
    return dataWidgetSeverityDef;
  }

  public void setDataWidgetSeverityDef(DataWidgetSeverityDef dataWidgetSeverityDef) {
    this.dataWidgetSeverityDef = dataWidgetSeverityDef;
  }

  @Override
  public String toString() {
    // Prints under the label DataWidgetDTO and lists only some fields. The show-icon and title-bar
    // flags and all value and text font settings are left out, and a null severity definition
    // prints as "null".
    return "DataWidgetDTO [dataAttrName=" + dataAttrName + ", dataDisplayName=" + dataDisplayName + ", dataImgName="
        + dataImgName + ", bgColor=" + bgColor + ", fontColor=" + fontColor + ", prefix=" + prefix + ", suffix="
        + suffix + ", decimalConverter= "+ decimalConverter + ",dataWidgetSeverityDef=" + dataWidgetSeverityDef + "]";
  }
 
}
