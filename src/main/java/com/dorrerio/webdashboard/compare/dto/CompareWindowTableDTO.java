/*
 * Carries one comparison window's settings as plain strings and wrapper values, each reached
 * through a getter and setter that store and return it with no checks or conversion. Dates and
 * times stay as separate text fields, so any parsing happens outside this class. The window flags
 * start false and the time-back index starts at -1 until a caller sets them, and toString renders
 * every field except timeBackIndex for logging.
 */
package com.dorrerio.webdashboard.compare.dto;

public class CompareWindowTableDTO {
	private String mesurementName = null;
	private String testRun = null;
	private String preset = null;
	private String displayPreset = null;
	private String eventDay = null;
	private String eventYear = null;
	private String testPhase = null;
	private String timeFormat = null;
	private String startDate = null;
	private String startTime = null;
	private String endDate = null;
	private String endTime = null;
	private String color = null;
	private String viewBy = null;
	private String viewByValue = null;
	/**
	 * trStartTimeStamp and duration are Long wrappers left null until set, so unboxing either into
	 * a long without a null check throws NullPointerException.
	 */
	private Long trStartTimeStamp = null;
	private String tbDuration = null;
	/**
	 * isRunning and isIncludeCurrentData start false, but their setters take Boolean, so a caller
	 * can store null and the getters hand it back unchanged.
	 */
	private Boolean isRunning = false;
	private Boolean isIncludeCurrentData = false;
	private Long duration;
	/**
	 * isCurrent, isChild and isParent are Boolean wrappers behind primitive-boolean accessors;
	 * since they start false and their setters accept only primitives, the stored value is never
	 * null and the unboxing in isCurrent(), isChild() and isParent() cannot throw.
	 */
	private Boolean isCurrent = false;
	private Boolean isChild = false; //tracks if current window is a child of time back sequence or not
	private Boolean isParent = false; //tracks if current window is a parent of time back sequence or not
	/**
	 * Starting at -1 keeps an index that was never set apart from position 0.
	 */
	private int timeBackIndex = -1; //used for time back sequence
	
	public String getMesurementName() {
		return mesurementName;
	}
	public void setMesurementName(String mesurementName) {
		this.mesurementName = mesurementName;
	}
	public String getTestRun() {
		return testRun;
	}
	public void setTestRun(String testRun) {
		this.testRun = testRun;
	}
	public String getPreset() {
		return preset;
	}
	public void setPreset(String preset) {
		this.preset = preset;
	}
	public String getDisplayPreset() {
		return displayPreset;
	}
	public void setDisplayPreset(String displayPreset) {
		this.displayPreset = displayPreset;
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
	public String getTestPhase() {
		return testPhase;
	}
	public void setTestPhase(String testPhase) {
		this.testPhase = testPhase;
	}
	public String getTimeFormat() {
		return timeFormat;
	}
	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getViewBy() {
		return viewBy;
	}
	public void setViewBy(String viewBy) {
		this.viewBy = viewBy;
	}
	public String getViewByValue() {
		return viewByValue;
	}
	public void setViewByValue(String viewByValue) {
		this.viewByValue = viewByValue;
	}
	public Long getTrStartTimeStamp() {
		return trStartTimeStamp;
	}
	public void setTrStartTimeStamp(Long trStartTimeStamp) {
		this.trStartTimeStamp = trStartTimeStamp;
	}
	public String getTbDuration() {
		return tbDuration;
	}
	public void setTbDuration(String tbDuration) {
		this.tbDuration = tbDuration;
	}
	/**
	 * Under JavaBeans naming this getter exposes a property called "isRunning", whereas
	 * isCurrent() below exposes "current", so bean-based mappers name the two kinds of flag
	 * differently.
	 */
	public Boolean getIsRunning() {
		return isRunning;
	}
	public void setIsRunning(Boolean isRunning) {
		this.isRunning = isRunning;
	}
	public Boolean getIsIncludeCurrentData() {
		return isIncludeCurrentData;
	}
	public void setIsIncludeCurrentData(Boolean isIncludeCurrentData) {
		this.isIncludeCurrentData = isIncludeCurrentData;
	}
	
	public Long getDuration() {
		return duration;
	}
	public void setDuration(Long duration) {
		this.duration = duration;
	}
	public boolean isCurrent() {
		return isCurrent;
	}
	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}
	
	public boolean isChild() {
		return isChild;
	}
	public void setChild(boolean isChild) {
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
	 * Fields appear in declaration order; timeBackIndex is not included, so two windows that
	 * differ only by that index print the same text.
	 */
	@Override
	public String toString() {
		return "CompareWindowTableDTO [mesurementName=" + mesurementName + ", testRun=" + testRun + ", preset="
				+ preset + ", displayPreset=" + displayPreset + ", eventDay=" + eventDay + ", eventYear=" + eventYear
				+ ", testPhase=" + testPhase + ", timeFormat=" + timeFormat + ", startDate=" + startDate + ", startTime="
				+ startTime + ", endDate=" + endDate + ", endTime=" + endTime + ", color=" + color + ", viewBy=" + viewBy
				+ ", viewByValue=" + viewByValue + ", trStartTimeStamp=" + trStartTimeStamp + ", tbDuration="
				+ tbDuration + ", isRunning=" + isRunning + ", isIncludeCurrentData=" + isIncludeCurrentData
				+ ", duration=" + duration + ", isCurrent=" + isCurrent + ", isChild=" + isChild + ", isParent="
				+ isParent + "]";
	}
}
