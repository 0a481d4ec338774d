/*
 * Describes one table column as a set of string, boolean and collection settings with presentation
 * defaults: alignment class names, an HTML cell template, resizing on, filtering off and a star
 * width. Equality and hashing rest only on field and displayName. Columns that differ only in
 * layout or filter settings therefore count as duplicates in a set or as the same map key.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

public class TableColumnDTO {

    /**
     * Cell and header class names default to fixed strings. They are plain text, and nothing here
     * validates them.
     */
    private String cellClass = "grid-align";
    /**
     * The default template is HTML markup whose {{COL_FIELD}} tokens are left as written. This
     * class performs no substitution or escaping, so any replacement template is passed through
     * verbatim.
     */
    private String cellTemplate = "<div class=\"textColor\" title = \"{{COL_FIELD}}\" tooltip-placement=\"bottom\"  border-bottom-color=\"grey\">{{ COL_FIELD }}</div>";
    /**
     * field and displayName start null and are the only inputs to equals and hashCode. Set them
     * before an instance goes into a hash-based collection, because changing them afterwards
     * leaves it filed under the old hash.
     */
    private String field = null;
    private String displayName = null;
    
    private boolean enableColumnResizing = true;
    private boolean enableFiltering = false;
    /**
     * filters and grouping start null rather than empty, so readers must check for null. The
     * setters store the given collections by reference.
     */
    private ArrayList<LinkedHashMap<String, String>> filters = null;
    private String headerCellClass = "grid-align-center";
    /**
     * Widths are strings, not numbers: minWidth defaults to 10 and width to a star. Neither value
     * is parsed or range-checked here.
     */
    private String minWidth = "10";
    private String width = "*";
    private HashMap<String, Integer> grouping = null;
    private String headerTooltip = null;

    /**
     * The aggregation type, status code and finalizer name default to null and are plain strings
     * with no checks.
     */
    private String treeAggregationType = null;
    private String statusCode = null;
    private String customTreeAggregationFinalizerFn = null;
    

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public TableColumnDTO() {
    }

    public String getCellClass() {
        return cellClass;
    }

    public void setCellClass(String cellClass) {
        this.cellClass = cellClass;
    }

    public String getCellTemplate() {
        return cellTemplate;
    }

    public void setCellTemplate(String cellTemplate) {
        this.cellTemplate = cellTemplate;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isEnableColumnResizing() {
        return enableColumnResizing;
    }

    public boolean isEnableFiltering() {
        return enableFiltering;
    }

    public void setEnableFiltering(boolean enableFiltering) {
        this.enableFiltering = enableFiltering;
    }

    public ArrayList<LinkedHashMap<String, String>> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<LinkedHashMap<String, String>> filters) {
        this.filters = filters;
    }

    public void setEnableColumnResizing(boolean enableColumnResizing) {
        this.enableColumnResizing = enableColumnResizing;
    }

    public String getHeaderCellClass() {
        return headerCellClass;
    }

    public void setHeaderCellClass(String headerCellClass) {
        this.headerCellClass = headerCellClass;
    }

    public String getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(String minWidth) {
        this.minWidth = minWidth;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public HashMap<String, Integer> getGrouping() {
        return grouping;
    }

    public void setGrouping(HashMap<String, Integer> grouping) {
        this.grouping = grouping;
    }

    public String getHeaderTooltip() {
        return headerTooltip;
    }

    public void setHeaderTooltip(String headerTooltip) {
        this.headerTooltip = headerTooltip;
    }

    public String getTreeAggregationType() {
        return treeAggregationType;
    }

    public void setTreeAggregationType(String treeAggregationType) {
        this.treeAggregationType = treeAggregationType;
    }

    public String getCustomTreeAggregationFinalizerFn() {
        return customTreeAggregationFinalizerFn;
    }

    public void setCustomTreeAggregationFinalizerFn(String customTreeAggregationFinalizerFn) {
        this.customTreeAggregationFinalizerFn = customTreeAggregationFinalizerFn;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Example: two columns with the same field and displayName but different widths hash and
        // compare equal. A column with both fields null hashes to 5*13*13 = 845.
        hash = 13 * hash + Objects.hashCode(this.field);
        hash = 13 * hash + Objects.hashCode(this.displayName);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TableColumnDTO other = (TableColumnDTO) obj;
        if (!Objects.equals(this.field, other.field)) {
            return false;
        }
        if (!Objects.equals(this.displayName, other.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // statusCode is not included in this text, although every other field is.
        return "TableColumnDTO{" + "cellClass=" + cellClass + ", cellTemplate=" + cellTemplate + ", field=" + field + ", displayName=" + displayName + ", enableColumnResizing=" + enableColumnResizing + ", enableFiltering=" + enableFiltering + ", filters=" + filters + ", headerCellClass=" + headerCellClass + ", minWidth=" + minWidth + ", width=" + width + ", grouping=" + grouping + ", headerTooltip=" + headerTooltip + ", treeAggregationType=" + treeAggregationType + ", customTreeAggregationFinalizerFn=" + customTreeAggregationFinalizerFn + '}';
    }
    
}
