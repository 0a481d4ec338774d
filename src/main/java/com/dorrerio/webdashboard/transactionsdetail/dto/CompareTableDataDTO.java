/*
 * Carries one comparison table: an error code and message, the selected graph time, a nested
 * TransDetailWinDataDTO, a category list, grid flags, column definitions as ordered string maps,
 * and row data as ordered maps from column key to value. Each setter stores the reference it is
 * given and each getter returns that same reference, so a caller that mutates a returned list
 * changes this object. Equality looks only at the selected graph time, the column definitions and
 * the row data.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Objects;

public class CompareTableDataDTO {

    /**
     * The error code defaults to 0 and the message to null. Neither takes part in equals or
     * hashCode, so a failed result and a good one with the same columns and rows compare equal.
     */
    private int errorCode = 0;
    private String errorMessage = null;
    private String selectedGraphTime = null;
    private TransDetailWinDataDTO tdWinData = null;
    private boolean treeRowHeaderAlwaysVisible = true;
    /**
     * The default header template is a relative path string. It is returned unchanged, and nothing
     * here checks that it resolves.
     */
    private String headerTemplate = "modules/views/txCompare.html";
    private LinkedList<CategoryDTO> category = null;

    //columns var
    private boolean enableGridMenu = false;

    /**
     * Sorting starts enabled and grouping disabled. These flags, the grid menu flag and the tree
     * row header flag all stay out of equals and hashCode.
     */
    private boolean enableSorting = true;
    private boolean isGroupingEnable = false;
    /**
     * Each column definition is an insertion-ordered map of string settings. The order of the list
     * matters for equality, but key order inside each map does not, because Map equality ignores
     * order.
     */
    private LinkedList<LinkedHashMap<String, String>> columnDef = null;

    /**
     * Rows keep their insertion order. ArrayList equality is positional, so two tables holding the
     * same rows in a different order compare unequal. Value equality inside a row depends on the
     * equals of whatever objects are stored.
     */
    private ArrayList<LinkedHashMap<String, Object>> compDataMapList = null;             //data

    public CompareTableDataDTO() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSelectedGraphTime() {
        return selectedGraphTime;
    }

    public void setSelectedGraphTime(String selectedGraphTime) {
        this.selectedGraphTime = selectedGraphTime;
    }

    public TransDetailWinDataDTO getTdWinData() {
        return tdWinData;
    }

    public void setTdWinData(TransDetailWinDataDTO tdWinData) {
        this.tdWinData = tdWinData;
    }

    public boolean isTreeRowHeaderAlwaysVisible() {
        return treeRowHeaderAlwaysVisible;
    }

    public void setTreeRowHeaderAlwaysVisible(boolean treeRowHeaderAlwaysVisible) {
        this.treeRowHeaderAlwaysVisible = treeRowHeaderAlwaysVisible;
    }

    public String getHeaderTemplate() {
        return headerTemplate;
    }

    public void setHeaderTemplate(String headerTemplate) {
        this.headerTemplate = headerTemplate;
    }

    public LinkedList<CategoryDTO> getCategory() {
        return category;
    }

    public void setCategory(LinkedList<CategoryDTO> category) {
        this.category = category;
    }

    public boolean isEnableGridMenu() {
        return enableGridMenu;
    }

    public void setEnableGridMenu(boolean enableGridMenu) {
        this.enableGridMenu = enableGridMenu;
    }

    public boolean isEnableSorting() {
        return enableSorting;
    }

    public void setEnableSorting(boolean enableSorting) {
        this.enableSorting = enableSorting;
    }

    public boolean isIsGroupingEnable() {
        return isGroupingEnable;
    }

    public void setIsGroupingEnable(boolean isGroupingEnable) {
        this.isGroupingEnable = isGroupingEnable;
    }

    public LinkedList<LinkedHashMap<String, String>> getColumnDef() {
        return columnDef;
    }

    public void setColumnDef(LinkedList<LinkedHashMap<String, String>> columnDef) {
        this.columnDef = columnDef;
    }

    public ArrayList<LinkedHashMap<String, Object>> getCompDataMapList() {
        return compDataMapList;
    }

    public void setCompDataMapList(ArrayList<LinkedHashMap<String, Object>> compDataMapList) {
        this.compDataMapList = compDataMapList;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares, and Objects.hashCode gives 0 for a
        // null. An object with all three fields null therefore hashes to 7*47*47*47 = 726761.
        int hash = 7;
        hash = 47 * hash + Objects.hashCode(this.selectedGraphTime);
        hash = 47 * hash + Objects.hashCode(this.columnDef);
        hash = 47 * hash + Objects.hashCode(this.compDataMapList);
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
        final CompareTableDataDTO other = (CompareTableDataDTO) obj;
        if (!Objects.equals(this.selectedGraphTime, other.selectedGraphTime)) {
            return false;
        }
        if (!Objects.equals(this.columnDef, other.columnDef)) {
            return false;
        }
        if (!Objects.equals(this.compDataMapList, other.compDataMapList)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints every field except tdWinData, so the nested object's contents do not appear in
        // this text.
        return "CompareTableDataDTO{" + "errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", selectedGraphTime=" + selectedGraphTime + ", treeRowHeaderAlwaysVisible=" + treeRowHeaderAlwaysVisible + ", headerTemplate=" + headerTemplate + ", category=" + category + ", enableGridMenu=" + enableGridMenu + ", enableSorting=" + enableSorting + ", isGroupingEnable=" + isGroupingEnable + ", columnDef=" + columnDef + ", compDataMapList=" + compDataMapList + '}';
    }

   
}
