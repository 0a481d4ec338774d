/*
 * Bundles error chart data: an insertion-ordered map from string key to lists of TransErrorsInfo,
 * a ChartDDRDTO summary, a topNVal count, and an error code and message. Equality and hashing use
 * the map, the summary and topNVal, leaving the error fields out.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class TransErrorDataDTO {

    private int errorCode = 0;
    private String errorMessage = null;
    /**
     * Declared without private, so code in this package can read or replace the map directly as
     * well as through the accessors. Map equality ignores insertion order, so two maps with the
     * same keys and lists in a different order compare equal.
     */
    LinkedHashMap<String, ArrayList<TransErrorsInfo>> chartDataMap = null;
    private ChartDDRDTO chartDDRInfo = null;
    /**
     * topNVal defaults to -1 and is compared and hashed as a plain int.
     */
    private int topNVal = -1;

    public TransErrorDataDTO() {
    }

    public int getTopNVal() {
        return topNVal;
    }

    public void setTopNVal(int topNVal) {
        this.topNVal = topNVal;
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

    public LinkedHashMap<String, ArrayList<TransErrorsInfo>> getChartDataMap() {
        return chartDataMap;
    }

    public void setChartDataMap(LinkedHashMap<String, ArrayList<TransErrorsInfo>> chartDataMap) {
        this.chartDataMap = chartDataMap;
    }

    public ChartDDRDTO getChartDDRInfo() {
        return chartDDRInfo;
    }

    public void setChartDDRInfo(ChartDDRDTO chartDDRInfo) {
        this.chartDDRInfo = chartDDRInfo;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 71 * hash + Objects.hashCode(this.chartDataMap);
        hash = 71 * hash + Objects.hashCode(this.chartDDRInfo);
        hash = 71 * hash + this.topNVal;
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
        final TransErrorDataDTO other = (TransErrorDataDTO) obj;
        if (this.topNVal != other.topNVal) {
            return false;
        }
        if (!Objects.equals(this.chartDataMap, other.chartDataMap)) {
            return false;
        }
        // Delegates to ChartDDRDTO.equals, which compares all six counters by bit pattern. A
        // summary that differs in a single counter makes the whole object unequal.
        if (!Objects.equals(this.chartDDRInfo, other.chartDDRInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TransErrorDataDTO{" + "errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", chartDataMap=" + chartDataMap + ", chartDDRInfo=" + chartDDRInfo + ", topNVal=" + topNVal + '}';
    }
    
}
