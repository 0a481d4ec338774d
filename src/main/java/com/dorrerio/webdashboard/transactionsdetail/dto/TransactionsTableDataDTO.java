/*
 * Describes one table as a list of column definitions plus a list of rows, each row a
 * LinkedHashMap from a key to its cell value. Getters return the stored lists themselves, and both
 * lists count toward equality and hashing.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class TransactionsTableDataDTO {

    private ArrayList<TableColumnDTO> columnList = null;
    /**
     * Each row map keeps its keys in insertion order; values are Object, so row equality relies on
     * each value's own equals. Null until set.
     */
    private ArrayList<LinkedHashMap<String, Object>> transDataMapList = null;

    public ArrayList<TableColumnDTO> getColumnList() {
        return columnList;
    }

    public void setColumnList(ArrayList<TableColumnDTO> columnList) {
        this.columnList = columnList;
    }

    public ArrayList<LinkedHashMap<String, Object>> getTransDataMapList() {
        return transDataMapList;
    }

    public void setTransDataMapList(ArrayList<LinkedHashMap<String, Object>> transDataMapList) {
        this.transDataMapList = transDataMapList;
    }
    
    @Override
    public int hashCode() {
        // With both lists null the result is 13 * (13 * 7) = 1183; an empty list hashes to 1
        // rather than 0, which changes the result.
        int hash = 7;
        hash = 13 * hash + Objects.hashCode(this.columnList);
        hash = 13 * hash + Objects.hashCode(this.transDataMapList);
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
        final TransactionsTableDataDTO other = (TransactionsTableDataDTO) obj;
        
        if (!Objects.equals(this.columnList, other.columnList)) {
            return false;
        }
        if (!Objects.equals(this.transDataMapList, other.transDataMapList)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TransactionsTableDataDTO{" + "columnList=" + columnList + ", transDataMapList=" + transDataMapList + '}';
    }   
}
