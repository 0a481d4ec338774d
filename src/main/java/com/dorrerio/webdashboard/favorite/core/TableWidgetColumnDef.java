/*
 * Describes one column of a TableWidget as a serializable bean of string settings: the data field,
 * width and minimum width, a data attribute name, header and cell classes, a type, a display name,
 * a header tooltip and a cell filter. Each property has a plain getter and setter with no checks,
 * and instances are built with the no-argument constructor and filled in afterwards.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;

public class TableWidgetColumnDef implements Serializable {

    private static String className = "TableWidgetColumnDefDTO";
    /**
     * Most string properties default to an empty string, but headerCellClass and cellClass start
     * as null, so code that reads them must allow for null.
     */
    private String field = "";
    /**
     * Width and minimum width are kept as strings, so nothing here parses or validates them as
     * numbers.
     */
    private String width = "";
    private String minWidth = "";
    private String dataAttrName = "";
    private String headerCellClass;
    private String cellClass;
    /**
     * The type is "number" until setType replaces it.
     */
    private String type = "number";
    private String displayName = "";
    private String headerTooltip = "";
    private String cellFilter = "";

    public TableWidgetColumnDef() {

    }

    public void setCellFilter(String cellFilter) {
        this.cellFilter = cellFilter;
    }

    public String getCellFilter() {
        return cellFilter;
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
        // The text leaves out headerTooltip and cellFilter, so two columns that differ only in
        // those print the same.
        return "TableWidgetColumnDefDTO [field=" + field + ", width=" + width + ", minWidth=" + minWidth
                + ", dataAttrName=" + dataAttrName + ", headerCellClass=" + headerCellClass + ", cellClass=" + cellClass
                + ", type = " + type + ",displayName=" + displayName + "]";
    }

}
