/*
 * Holds a start and end time as strings, two integer settings, and an error code and message, with
 * defaults that mark an unset time as NA. Equality and hashing use only the two time strings.
 * Instances with the same times but different settings or error state are therefore equal.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.Objects;

public class TransDDRInfoDTO {

    /**
     * Times default to the literal NA rather than null, so two freshly built instances compare
     * equal. Objects-based equality only sees a null if a caller sets one.
     */
    private String ddrStartTime = "NA";
    private String ddrEndTime = "NA";
    private int wan_Env = 0;
    private int partitionType = 0;
    /**
     * errorCode starts at 0 and errorMessage at an empty string, not null.
     */
    private int errorCode = 0;
    private String errorMessage = "";

    public TransDDRInfoDTO() {
    }

    public String getDdrStartTime() {
        return ddrStartTime;
    }

    public void setDdrStartTime(String ddrStartTime) {
        this.ddrStartTime = ddrStartTime;
    }

    public String getDdrEndTime() {
        return ddrEndTime;
    }

    public void setDdrEndTime(String ddrEndTime) {
        this.ddrEndTime = ddrEndTime;
    }

    public int getWan_Env() {
        return wan_Env;
    }

    public void setWan_Env(int wan_Env) {
        this.wan_Env = wan_Env;
    }

    public int getPartitionType() {
        return partitionType;
    }

    public void setPartitionType(int partitionType) {
        this.partitionType = partitionType;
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

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 29 * hash + Objects.hashCode(this.ddrStartTime);
        hash = 29 * hash + Objects.hashCode(this.ddrEndTime);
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
        final TransDDRInfoDTO other = (TransDDRInfoDTO) obj;
        if (!Objects.equals(this.ddrStartTime, other.ddrStartTime)) {
            return false;
        }
        if (!Objects.equals(this.ddrEndTime, other.ddrEndTime)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The error code and message are left out of this text.
        return "TransDDRInfoDTO{" + "ddrStartTime=" + ddrStartTime + ", ddrEndTime=" + ddrEndTime + ", wan_Env=" + wan_Env + ", partitionType=" + partitionType + '}';
    }

}
