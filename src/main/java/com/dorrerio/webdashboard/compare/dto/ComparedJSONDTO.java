/*
 * Bundles the compared windows, the shared view-by unit and value, and a trend-compare flag into
 * one Serializable object. Java serialization of it also writes each TimeBasedCompareData in the
 * list, whose transient fields come back null after deserialization.
 */
package com.dorrerio.webdashboard.compare.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class ComparedJSONDTO implements Serializable{

	/**
	 * These fields are package-private, so classes in this package can read them without the
	 * accessors; the list starts null, not empty.
	 */
	ArrayList<TimeBasedCompareData> arrTimeBasedCompareData  = null;
	String viewByUnit = null;
	String viewByValue = null;
	boolean isTrendCompare = false;

	public boolean isTrendCompare() {
		return isTrendCompare;
	}
	public void setTrendCompare(boolean isTrendCompare) {
		this.isTrendCompare = isTrendCompare;
	}
	public ArrayList<TimeBasedCompareData> getArrTimeBasedCompareData() {
		return arrTimeBasedCompareData;
	}
	public void setArrTimeBasedCompareData(ArrayList<TimeBasedCompareData> arrTimeBasedCompareData) {
		this.arrTimeBasedCompareData = arrTimeBasedCompareData;
	}
	public String getViewByUnit() {
		return viewByUnit;
	}
	public void setViewByUnit(String viewByUnit) {
		this.viewByUnit = viewByUnit;
	}
	public String getViewByValue() {
		return viewByValue;
	}
	public void setViewByValue(String viewByValue) {
		this.viewByValue = viewByValue;
	}
}
