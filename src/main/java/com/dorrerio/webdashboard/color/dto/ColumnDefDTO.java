/*
 * A mutable bean that describes one table column: the bound field, its widths, a data attribute
 * name, CSS classes for the header and cells, a type string, a display label, a header tooltip and
 * a cell template. Each setter stores its argument as given, and each getter returns the stored
 * value. Most string fields start as an empty string and type starts as "number", so their getters
 * return non-null until a caller passes null. toString reports every instance field but skips the
 * static className.
 */
package com.dorrerio.webdashboard.color.dto;

public class ColumnDefDTO {

   private static String className = "ColumnDefDTO";
   private String field = "";
   private String width  ="";
   private String minWidth = "";
   private String dataAttrName = "";
   /**
    * headerCellClass and cellClass have no initializer, unlike the other strings, so they stay
    * null until set, and toString prints them as "null".
    */
   private String headerCellClass;
   private String cellClass;
   /**
    * Defaults to "number" rather than an empty string, so a column built without setType reports
    * that type.
    */
   private String type = "number";
   private String displayName = "";
   private String headerTooltip = "";
   private String cellTemplate = "";

   public void setCellTemplate(String cellTemplate) {
      this.cellTemplate = cellTemplate;
   }
   public String getCellTemplate() {
      return cellTemplate;
   }

   public void setHeaderTooltip(String headerTooltip) {
      this.headerTooltip = headerTooltip;
   }
   public String getHeaderTooltip() {
      return headerTooltip;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }
   public String getDisplayName() {
      return displayName;
   }

   public String getField() {
      return field;
   }
   public void setField(String field) {
      this.field = field;
   }
   public String getWidth() {
      return width;
   }
   public void setWidth(String width) {
      this.width = width;
   }
   public String getMinWidth() {
      return minWidth;
   }
   public void setMinWidth(String minWidth) {
      this.minWidth = minWidth;
   }
   public String getDataAttrName() {
      return dataAttrName;
   }
   public void setDataAttrName(String dataAttrName) {
      this.dataAttrName = dataAttrName;
   }
   public String getHeaderCellClass() {
      return headerCellClass;
   }
   public void setHeaderCellClass(String headerCellClass) {
      this.headerCellClass = headerCellClass;
   }
   public String getCellClass() {
      return cellClass;
   }
   public void setCellClass(String cellClass) {
      this.cellClass = cellClass;
   }
   public String getType() {
      return type;
   }
   public void setType(String type) {
      this.type = type;
   }
   @Override
   public String toString() {
      // String concatenation prints null fields as the text "null" and does not throw.
      return "ColumnDefDTO [field=" + field + ", width=" + width + ", minWidth=" + minWidth + ", dataAttrName=" + dataAttrName + ", headerCellClass="
  		      + headerCellClass + ", cellClass=" + cellClass + ", type=" + type + ", displayName=" + displayName + ", headerTooltip=" + headerTooltip
  		      + ", cellTemplate=" + cellTemplate + "]";
   }

}
