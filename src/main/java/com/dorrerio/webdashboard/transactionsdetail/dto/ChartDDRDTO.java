/*
 * Holds six double counters, three prefixed all and three prefixed sel, each split into failure,
 * completed and success, which start at zero and are set and read through plain accessors.
 * Equality and hashing cover every one of the six values, compared by their bit patterns, so two
 * instances match only when all six are identical doubles.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

public class ChartDDRDTO {

    /**
     * All six counters default to 0, so an instance built with the no-argument constructor reports
     * zero until a setter runs. No range is enforced: negative, infinite or NaN values are stored
     * as given.
     */
    private double allTxFailure = 0;
    private double allTxCompleted = 0;
    private double allTxSuccess = 0;
    private double selTxFailure = 0;
    private double selTxCompleted = 0;
    private double selTxSuccess = 0;

    public ChartDDRDTO() {
    }

    public double getAllTxFailure() {
        return allTxFailure;
    }

    public void setAllTxFailure(double allTxFailure) {
        this.allTxFailure = allTxFailure;
    }

    public double getAllTxCompleted() {
        return allTxCompleted;
    }

    public void setAllTxCompleted(double allTxCompleted) {
        this.allTxCompleted = allTxCompleted;
    }

    public double getAllTxSuccess() {
        return allTxSuccess;
    }

    public void setAllTxSuccess(double allTxSuccess) {
        this.allTxSuccess = allTxSuccess;
    }

    public double getSelTxFailure() {
        return selTxFailure;
    }

    public void setSelTxFailure(double selTxFailure) {
        this.selTxFailure = selTxFailure;
    }

    public double getSelTxCompleted() {
        return selTxCompleted;
    }

    public void setSelTxCompleted(double selTxCompleted) {
        this.selTxCompleted = selTxCompleted;
    }

    public double getSelTxSuccess() {
        return selTxSuccess;
    }

    public void setSelTxSuccess(double selTxSuccess) {
        this.selTxSuccess = selTxSuccess;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Each step folds the 64-bit pattern of a value into an int by XOR of its high and low
        // halves, the same mix Double.hashCode uses, then adds it to the running hash multiplied
        // by 29. With all six at 0.0 every term is 0, so the result is 3 times 29 to the sixth,
        // 1784469963, which still fits in an int.
        hash = 29 * hash + (int) (Double.doubleToLongBits(this.allTxFailure) ^ (Double.doubleToLongBits(this.allTxFailure) >>> 32));
        hash = 29 * hash + (int) (Double.doubleToLongBits(this.allTxCompleted) ^ (Double.doubleToLongBits(this.allTxCompleted) >>> 32));
        hash = 29 * hash + (int) (Double.doubleToLongBits(this.allTxSuccess) ^ (Double.doubleToLongBits(this.allTxSuccess) >>> 32));
        hash = 29 * hash + (int) (Double.doubleToLongBits(this.selTxFailure) ^ (Double.doubleToLongBits(this.selTxFailure) >>> 32));
        hash = 29 * hash + (int) (Double.doubleToLongBits(this.selTxCompleted) ^ (Double.doubleToLongBits(this.selTxCompleted) >>> 32));
        hash = 29 * hash + (int) (Double.doubleToLongBits(this.selTxSuccess) ^ (Double.doubleToLongBits(this.selTxSuccess) >>> 32));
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
        final ChartDDRDTO other = (ChartDDRDTO) obj;
        // Comparing bit patterns instead of using == makes NaN equal to NaN and keeps 0.0 apart
        // from -0.0. This matches the hashing above, so equal objects always share a hash code.
        if (Double.doubleToLongBits(this.allTxFailure) != Double.doubleToLongBits(other.allTxFailure)) {
            return false;
        }
        if (Double.doubleToLongBits(this.allTxCompleted) != Double.doubleToLongBits(other.allTxCompleted)) {
            return false;
        }
        if (Double.doubleToLongBits(this.allTxSuccess) != Double.doubleToLongBits(other.allTxSuccess)) {
            return false;
        }
        if (Double.doubleToLongBits(this.selTxFailure) != Double.doubleToLongBits(other.selTxFailure)) {
            return false;
        }
        if (Double.doubleToLongBits(this.selTxCompleted) != Double.doubleToLongBits(other.selTxCompleted)) {
            return false;
        }
        if (Double.doubleToLongBits(this.selTxSuccess) != Double.doubleToLongBits(other.selTxSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text starts with the label ChartDDRInfo and then lists all six values in declaration
        // order.
        return "ChartDDRInfo{" + "allTxFailure=" + allTxFailure + ", allTxCompleted=" + allTxCompleted + ", allTxSuccess=" + allTxSuccess + ", selTxFailure=" + selTxFailure + ", selTxCompleted=" + selTxCompleted + ", selTxSuccess=" + selTxSuccess + '}';
    }
    
}
