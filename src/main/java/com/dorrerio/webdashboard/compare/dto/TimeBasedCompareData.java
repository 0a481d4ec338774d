/*
 * Describes one test run's time window for a comparison: numeric start and end times with
 * granularity, their text date and time forms, display settings such as color and visibility, and
 * time-back sequence flags. Text fields default to "NA" and timeFormat to "Elapsed", so an unset
 * window prints readable placeholders instead of null. Three fields hold heavier loaded objects
 * and are transient, so Java serialization drops them and a deserialized copy has them null until
 * set again. Accessors only store and return values, with no checks between related fields such as
 * startTime and endTime.
 */
package com.dorrerio.webdashboard.compare.dto;

import java.io.Serializable;
import java.util.ArrayList;

import pac1.Bean.TestRunDataType;
import pac1.Bean.TimeBasedTestRunData;

public class TimeBasedCompareData implements Serializable {
	/**
	 * testRun has no initializer, so an unset run reads as 0, while testRunName separately
	 * defaults to "NA".
	 */
	private int testRun;
	/**
	 * startTime and endTime default to 0 and are kept apart from the string forms below; setting
	 * one never updates the other.
	 */
	private long startTime = 0;
	private long endTime = 0;
	/**
	 * Stays -1 until setGranularity is called; the class never derives it from startTime or
	 * endTime.
	 */
	private int granularity = -1;
	private String phaseName = "NA";
	private String strStartDate = "NA";
	private String strEndDate = "NA";
	private String strStartTime = "NA";
	private String strEndTime = "NA";
	/**
	 * measurementName alone among the text fields defaults to the empty string rather than "NA",
	 * so a check for an unset name must test for emptiness.
	 */
	private String measurementName = "";
	private String timeFormat = "Elapsed";
	private String testRunName = "NA";
	/**
	 * Transient, so Java serialization does not write it and after a round trip it is null even if
	 * it was set before.
	 */
	private transient TestRunDataType testRunDataTypeObj = null;
	private String color = null;
	private boolean isCurrentTestRequest = false;
	private String preset = null;
	private String eventDay = null;
	private String eventYear = null;
	private boolean isRunning = false;
	/**
	 * isVisible alone among the boolean flags starts true; every other flag here starts false.
	 */
	private boolean isVisible = true;
	private boolean isSelected = false;
	private boolean isIncludeCurrentData = false;
	private boolean isCurrent = false;
	private boolean isChild = false; //tracks if current window is a child of time back sequence or not
	private boolean isParent = false; //tracks if current window is a parent of time back sequence or not
	/**
	 * tbtrd and compareCommpareInfo are transient like testRunDataTypeObj, so they live only in
	 * memory and must be set again after deserialization.
	 */
	private transient TimeBasedTestRunData tbtrd = null;
	/**
	 * Holds a list of CompareGraphInfo arrays; the getter returns this same list object, so
	 * changes made through it affect this instance.
	 */
	private transient ArrayList<CompareGraphInfo[]> compareCommpareInfo = null;
	private String tbDuration = null;
	private int timeBackIndex = -1; //used for time back sequence
	
	public TimeBasedTestRunData getTbtrd() {
		return tbtrd;
	}

	public void setTbtrd(TimeBasedTestRunData tbtrd) {
		this.tbtrd = tbtrd;
	}

	public int getTestRun() {
		return testRun;
	}

	public void setTestRun(int testRun) {
		this.testRun = testRun;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getGranularity() {
		return granularity;
	}

	public void setGranularity(int granularity) {
		this.granularity = granularity;
	}

	public String getPhaseName() {
		return phaseName;
	}
	
	public void setPhaseName(String phaseName) {
		this.phaseName = phaseName;
	}

	public String getStrStartDate() {
		return strStartDate;
	}

	public void setStrStartDate(String strStartDate) {
		this.strStartDate = strStartDate;
	}

	public String getStrEndDate() {
		return strEndDate;
	}

	public void setStrEndDate(String strEndDate) {
		this.strEndDate = strEndDate;
	}

	public String getStrStartTime() {
		return strStartTime;
	}

	public void setStrStartTime(String strStartTime) {
		this.strStartTime = strStartTime;
	}

	public String getStrEndTime() {
		return strEndTime;
	}

	public void setStrEndTime(String strEndTime) {
		this.strEndTime = strEndTime;
	}

	public String getMeasurementName() {
		return measurementName;
	}

	public void setMeasurementName(String measurementName) {
		this.measurementName = measurementName;
	}

	public String getTimeFormat() {
		return timeFormat;
	}

	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}

	public String getTestRunName() {
		return testRunName;
	}

	public void setTestRunName(String testRunName) {
		this.testRunName = testRunName;
	}
	
	public TestRunDataType getTestRunDataTypeObj() {
		return testRunDataTypeObj;
	}

	public void setTestRunDataTypeObj(TestRunDataType testRunDataTypeObj) {
		this.testRunDataTypeObj = testRunDataTypeObj;
	}

	public boolean isCurrentTestRequest() {
		return isCurrentTestRequest;
	}

	public void setCurrentTestRequest(boolean isCurrentTestRequest) {
		this.isCurrentTestRequest = isCurrentTestRequest;
	}

	public String getPreset() {
		return preset;
	}

	public void setPreset(String preset) {
		this.preset = preset;
	}

	public String getEventDay() {
		return eventDay;
	}

	public void setEventDay(String eventDay) {
		this.eventDay = eventDay;
	}

	public String getEventYear() {
		return eventYear;
	}

	public void setEventYear(String eventYear) {
		this.eventYear = eventYear;
	}
	
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
	
	public boolean isRunning() {
		return isRunning;
	}

	public void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}
	
	public boolean isIncludeCurrentData() {
		return isIncludeCurrentData;
	}

	public void setIncludeCurrentData(boolean isIncludeCurrentData) {
		this.isIncludeCurrentData = isIncludeCurrentData;
	}

	public boolean isCurrent() {
		return isCurrent;
	}

	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public ArrayList<CompareGraphInfo[]> getCompareCommpareInfo() {
		return compareCommpareInfo;
	}

	public void setCompareCommpareInfo(ArrayList<CompareGraphInfo[]> compareCommpareInfo) {
		this.compareCommpareInfo = compareCommpareInfo;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	public String getTbDuration() {
		return tbDuration;
	}

	public void setTbDuration(String tbDuration) {
		this.tbDuration = tbDuration;
	}

	/**
	 * The accessor pair is named isChildren/setChildren while the field is isChild, so
	 * JavaBeans-based tools see this property as "children", not "child".
	 */
	public boolean isChildren() {
		return isChild;
	}

	public void setChildren(boolean isChild) {
		this.isChild = isChild;
	}

	public boolean isParent() {
		return isParent;
	}

	public void setParent(boolean isParent) {
		this.isParent = isParent;
	}
	
	public int getTimeBackIndex() {
		return timeBackIndex;
	}

	public void setTimeBackIndex(int timeBackIndex) {
		this.timeBackIndex = timeBackIndex;
	}

	/**
	 * The text leaves out the three transient objects and timeBackIndex, so it shows only the
	 * plain settings and never calls toString on loaded data.
	 */
	@Override
	public String toString() {
		return "TimeBasedCompareData [testRun=" + testRun + ", startTime=" + startTime + ", endTime=" + endTime
				+ ", granularity=" + granularity + ", phaseName=" + phaseName + ", strStartDate=" + strStartDate
				+ ", strEndDate=" + strEndDate + ", strStartTime=" + strStartTime + ", strEndTime=" + strEndTime
				+ ", measurementName=" + measurementName + ", timeFormat=" + timeFormat + ", testRunName=" + testRunName
				+ ", color=" + color + ", isCurrentTestRequest=" + isCurrentTestRequest + ", preset=" + preset
				+ ", eventDay=" + eventDay + ", eventYear=" + eventYear + ", isRunning=" + isRunning
				+ ", isIncludeCurrentData=" + isIncludeCurrentData + ", isCurrent=" + isCurrent
				+ ", isSelected =" + isSelected
				+ ", isVisible = " + isVisible + ", tbDuration =" + tbDuration + ", isChild = " + isChild
				+ ", isParent = " + isParent + " ]";
	}
}
