/*
 * Holds the display settings of one table widget as a serializable bean: sorting, resizing,
 * filtering, grid-menu and footer switches, row and table heights, a type string and an array of
 * TableWidgetColumnDef entries, one per column. Instances start from the no-argument constructor,
 * and each field keeps its declared default until its setter runs. toString prints every setting,
 * including each column's own text.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.io.Serializable;
import java.util.Arrays;

public class TableWidget implements Serializable {

    private static String className = "TableWidgetDTO";
    /**
     * By default, sorting and column resizing are on and the other five switches are off.
     */
    private boolean enableSorting = true;
    private boolean enableColumnResizing = true;
    private boolean enableFiltering = false;
    private boolean enableGridMenu = false;
    private boolean showGridFooter = false;
    private boolean showColumnFooter = false;
    private boolean fastWatch = false;
    /**
     * Row and table heights are plain ints with no range check, so zero or negative values are
     * stored as given.
     */
    private int rowHeight = 16;
    private int tableHeight = 100;
    private String tableType = "0";
    /**
     * Stays null until the array setter is called, so callers of getColumnDefs must handle null.
     */
    private TableWidgetColumnDef[] columnDefs = null;

    public TableWidget() {

    }

    public boolean isEnableSorting() {
        return enableSorting;
    }

    public void setEnableSorting(boolean enableSorting) {
        this.enableSorting = enableSorting;
    }

    public boolean isEnableColumnResizing() {
        return enableColumnResizing;
    }

    public void setEnableColumnResizing(boolean enableColumnResizing) {
        this.enableColumnResizing = enableColumnResizing;
    }

    public boolean isEnableFiltering() {
        return enableFiltering;
    }

    public void setEnableFiltering(boolean enableFiltering) {
        this.enableFiltering = enableFiltering;
    }

    public boolean isEnableGridMenu() {
        return enableGridMenu;
    }

    public void setEnableGridMenu(boolean enableGridMenu) {
        this.enableGridMenu = enableGridMenu;
    }

    public boolean isShowGridFooter() {
        return showGridFooter;
    }

    public void setShowGridFooter(boolean showGridFooter) {
        this.showGridFooter = showGridFooter;
    }

    public boolean isShowColumnFooter() {
        return showColumnFooter;
    }

    public void setShowColumnFooter(boolean showColumnFooter) {
        this.showColumnFooter = showColumnFooter;
    }

    public boolean isFastWatch() {
        return fastWatch;
    }

    public void setFastWatch(boolean fastWatch) {
        this.fastWatch = fastWatch;
    }

    /**
     * Returns the stored array itself rather than a copy, so element changes made through it also
     * change this widget.
     */
    public TableWidgetColumnDef[] getColumnDefs() {
        return columnDefs;
    }

    /**
     * Stores the caller's array reference as is. The name does not match getColumnDefs, so
     * bean-style tools that pair getters and setters by name see them as two separate properties.
     */
    public void setArrTableWidgetColumnDef(TableWidgetColumnDef[] columnDefs) {
        this.columnDefs = columnDefs;
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    public int getTableHeight() {
        return tableHeight;
    }

    public void setTableHeight(int tableHeight) {
        this.tableHeight = tableHeight;
    }

    public String getTableType() {
        return tableType;
    }
    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an unset array and otherwise calls each column's
        // toString.
        return "enableSorting = " + enableSorting + ", enableColumnResizing = " + enableColumnResizing + ", "
                + "enableFiltering = " + enableFiltering + ", enableGridMenu = " + enableGridMenu + ", showGridFooter = "
                + showGridFooter + ", showColumnFooter = " + showColumnFooter + ", fastWatch = " + fastWatch
                + ", rowHeight = " + rowHeight + ", tableHeight=" + tableHeight + ", arrTableWidgetColumnDefDTO = "
                + Arrays.toString(columnDefs) + " , tableType = " + tableType;
    }

}
