/*
 * Gathers option lists with their matching selected values (presets, phases, time formats, event
 * days and years), along with start and end date and time strings, a last-updated string, a
 * refresh interval, a tab name, a test run number, and an error code and message. Each option list
 * is paired with a separate selected value, but nothing here checks that the selection appears in
 * its list. Every field is set and read through accessors that store and return the caller's
 * references.
 */
package com.dorrerio.webdashboard.transactionsdetail.dto;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * With no equals or hashCode override, instances are equal only when they are the same object. A
 * set that receives two instances with identical values keeps both.
 */
public class TransDetailWinDataDTO {

    /**
     * errorCode 0 and a null message are the starting state, and this class never changes them
     * itself.
     */
    private int errorCode = 0;
    private String errorMessage = null;
    /**
     * Every option list starts null rather than empty, and setters keep the caller's list
     * reference. Later changes to that list show through the getters.
     */
    private ArrayList<String> presetOption = null;
    private String selectedPreset = null;

    //for new window option
    private LinkedList<String> phaseOption = null;
    private LinkedList<String> timeFormatOption = null;
    private String selectedTimeFormat = null;
    /**
     * Selected values are free-form strings and stay null until set.
     */
    private String selectedPhase = null;
    private ArrayList<String> eventDayOption = null;
    private ArrayList<String> eventYearOption = null;
    private String eventDay = null;
    private String eventYear = null;

    /**
     * Dates and times are held as separate strings with no parsing or ordering check. An end that
     * comes before the start is stored as given.
     */
    private String startDate = null;
    private String startTime = null;
    private String endDate = null;
    private String endTime = null;
    private String lastUpdated = null;
    /**
     * The refresh interval defaults to 0 and testRun to -1. No unit or range is applied to either
     * here.
     */
    private int transDetailRefreshInterval = 0;
    private String tabName = null;
    private int testRun = -1;

    public TransDetailWinDataDTO() {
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

    public ArrayList<String> getPresetOption() {
        return presetOption;
    }

    public void setPresetOption(ArrayList<String> presetOption) {
        this.presetOption = presetOption;
    }

    public String getSelectedPreset() {
        return selectedPreset;
    }

    public void setSelectedPreset(String selectedPreset) {
        this.selectedPreset = selectedPreset;
    }

    public LinkedList<String> getPhaseOption() {
        return phaseOption;
    }

    public void setPhaseOption(LinkedList<String> phaseOption) {
        this.phaseOption = phaseOption;
    }

    public LinkedList<String> getTimeFormatOption() {
        return timeFormatOption;
    }

    public void setTimeFormatOption(LinkedList<String> timeFormatOption) {
        this.timeFormatOption = timeFormatOption;
    }

    public String getSelectedTimeFormat() {
        return selectedTimeFormat;
    }

    public void setSelectedTimeFormat(String selectedTimeFormat) {
        this.selectedTimeFormat = selectedTimeFormat;
    }

    public String getSelectedPhase() {
        return selectedPhase;
    }

    public void setSelectedPhase(String selectedPhase) {
        this.selectedPhase = selectedPhase;
    }

    public ArrayList<String> getEventDayOption() {
        return eventDayOption;
    }

    public void setEventDayOption(ArrayList<String> eventDayOption) {
        this.eventDayOption = eventDayOption;
    }

    public ArrayList<String> getEventYearOption() {
        return eventYearOption;
    }

    public void setEventYearOption(ArrayList<String> eventYearOption) {
        this.eventYearOption = eventYearOption;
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

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public int getTransDetailRefreshInterval() {
        return transDetailRefreshInterval;
    }

    public void setTransDetailRefreshInterval(int transDetailRefreshInterval) {
        this.transDetailRefreshInterval = transDetailRefreshInterval;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getTestRun() {
        return testRun;
    }

    public void setTestRun(int testRun) {
        this.testRun = testRun;
    }

    @Override
    public String toString() {
        // Prints all twenty fields in declaration order. The last two use " = " with spaces,
        // unlike the rest, which matters to anything that parses this text.
        return "TransDetailWinDataDTO{" + "errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", presetOption=" + presetOption + ", selectedPreset=" + selectedPreset + ", phaseOption=" + phaseOption + ", timeFormatOption=" + timeFormatOption + ", selectedTimeFormat=" + selectedTimeFormat + ", selectedPhase=" + selectedPhase + ", eventDayOption=" + eventDayOption + ", eventYearOption=" + eventYearOption + ", eventDay=" + eventDay + ", eventYear=" + eventYear + ", startDate=" + startDate + ", startTime=" + startTime + ", endDate=" + endDate + ", endTime=" + endTime + ", lastUpdated=" + lastUpdated + ", transDetailRefreshInterval=" + transDetailRefreshInterval + ", tabName = " + tabName + ", testRun = " + testRun + '}';
    }

}
