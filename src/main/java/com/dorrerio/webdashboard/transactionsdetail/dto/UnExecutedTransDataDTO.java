/*
 * Holds a table of unexecuted transactions as column definitions plus rows of string-to-string
 * maps. Accessors store and return the references as given, and both fields decide equality and
 * hashing.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class UnExecutedTransDataDTO {

    private ArrayList<TableColumnDTO> columnList = null;
    /**
     * Package-private and created empty, so getUnExTransDataMapList returns null only if null is
     * passed to the setter or assigned directly; rows can be added to the returned list in place.
     */
    ArrayList<LinkedHashMap<String, String>> unExTransDataMapList = new ArrayList<LinkedHashMap<String, String>>();

    public ArrayList<TableColumnDTO> getColumnList() {
        return columnList;
    }

    public void setColumnList(ArrayList<TableColumnDTO> columnList) {
        this.columnList = columnList;
    }

    public ArrayList<LinkedHashMap<String, String>> getUnExTransDataMapList() {
        return unExTransDataMapList;
    }

    public void setUnExTransDataMapList(ArrayList<LinkedHashMap<String, String>> unExTransDataMapList) {
        this.unExTransDataMapList = unExTransDataMapList;
    }

    @Override
    public int hashCode() {
        // A new instance has a null columnList and an empty row list whose hash is 1, so it hashes
        // to 59 * (59 * 7) + 1 = 24368.
        int hash = 7;
        hash = 59 * hash + Objects.hashCode(this.columnList);
        hash = 59 * hash + Objects.hashCode(this.unExTransDataMapList);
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
        final UnExecutedTransDataDTO other = (UnExecutedTransDataDTO) obj;
        if (!Objects.equals(this.columnList, other.columnList)) {
            return false;
        }
        if (!Objects.equals(this.unExTransDataMapList, other.unExTransDataMapList)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "UnExecutedTransDataDTO{" + "columnList=" + columnList + ", unExTransDataMapList=" + unExTransDataMapList + '}';
    } 
}
