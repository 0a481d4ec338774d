/*
 * Carries the settings of a graph time window as a serializable bean: preset, event-day and
 * event-year choices, start and end date and time strings, view-by options, phase options, display
 * flags, and an error code and message. setAllArgs fills sixteen of these fields in one call. The
 * time format, phase fields, user presets, error fields and the apply-to-all-widgets flag are left
 * for their own setters. Every collection is stored and returned by reference, so a caller that
 * changes a returned list or map changes this object too.
 */
package com.dorrerio.webdashboard.graphtime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class GraphTimeWinDataDTO implements Serializable
{

  /**
   * A fixed serialVersionUID keeps the serialized form stable; changing it makes instances
   * serialized earlier fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1958899040427951448L;

  /**
   * Zero is the default error code and the only value this class itself assigns.
   */
  private int errorCode = 0;
  private String errorMessage = null;

  /**
   * The option lists start as null and stay null until a setter or setAllArgs supplies them, so
   * readers must allow for null.
   */
  private ArrayList<String> presetOption = null;
  /**
   * A HashSet keeps no order and holds no duplicates; neither setAllArgs nor toString touches this
   * field.
   */
  private HashSet<String> userPresetOption = null;
  private ArrayList<String> eventDayOption = null;
  private ArrayList<String> eventYearOption = null;
  private String selectedPreset = null;
  private String eventDay = null;
  private String eventYear = null;
  /**
   * Dates and times are kept as separate plain strings; nothing here checks or parses their
   * format.
   */
  private String startDate = null;
  private String startTime = null;
  private String endDate = null;
  private String endTime = null;
  private ArrayList<String> viewBy = null;
  /**
   * LinkedHashMap keeps keys in insertion order, so iteration returns the view-by entries in the
   * order they were added, each mapped to its list of values.
   */
  private LinkedHashMap<String, ArrayList<String>> viewByValue = null;
  private LinkedHashMap<String, ArrayList<String>> bestViewBy = null;
  private boolean isRunning = false;
  private boolean isIncludeCurrentData = false;
  /**
   * Not covered by setAllArgs; it is set only through setPhaseOption.
   */
  private LinkedList<String> phaseOption = null;
  private String selectedPhase = null;
  private boolean isShowDiscontinuedGraphs = false;  // These are boolean variable that basically contains the status of the discontinued graphs checkbox
  private String selTimeFormat = null;
  /**
   * Whether the selected graph time is applied to all widgets.
   */
  private boolean isApplyGraphTimeOnAllWidgets = false;

  /**
   * All fields keep their declared defaults (null, false or zero) until setters or setAllArgs run.
   */
  public GraphTimeWinDataDTO()
  {
  }

  /**
   * Assigns the sixteen arguments straight to their fields, with no copying or null checks. It
   * leaves selTimeFormat, phaseOption, selectedPhase, userPresetOption, the error fields and
   * isApplyGraphTimeOnAllWidgets unchanged.
   */
  public void setAllArgs(ArrayList<String> presetOption, ArrayList<String> eventDayOption, ArrayList<String> eventYearOption, String selectedPreset, String eventDay, String eventYear, String startDate, String startTime, String endDate, String endTime, ArrayList<String> viewBy, LinkedHashMap<String, ArrayList<String>> viewByValue, LinkedHashMap<String, ArrayList<String>> bestViewBy, boolean isRunning, boolean isIncludeCurrentData, boolean isShowDiscontinuedGraphs)
  {
    this.presetOption = presetOption;
    this.eventDayOption = eventDayOption;
    this.eventYearOption = eventYearOption;
    this.selectedPreset = selectedPreset;
    this.eventDay = eventDay;
    this.eventYear = eventYear;
    this.startDate = startDate;
    this.startTime = startTime;
    this.endDate = endDate;
    this.endTime = endTime;
    this.viewBy = viewBy;
    this.viewByValue = viewByValue;
    this.bestViewBy = bestViewBy;
    this.isRunning = isRunning;
    this.isIncludeCurrentData = isIncludeCurrentData;
    this.isShowDiscontinuedGraphs = isShowDiscontinuedGraphs;
  }

  public int getErrorCode()
  {
    return errorCode;
  }

  public void setErrorCode(int errorCode)
  {
    this.errorCode = errorCode;
  }

  public String getErrorMessage()
  {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
  }

  public String getSelectedPreset()
  {
    return selectedPreset;
  }

  public void setSelectedPreset(String selectedPreset)
  {
    this.selectedPreset = selectedPreset;
  }

  public String getStartDate()
  {
    return startDate;
  }

  public void setStartDate(String startDate)
  {
    this.startDate = startDate;
  }

  public String getStartTime()
  {
    return startTime;
  }

  public void setStartTime(String startTime)
  {
    this.startTime = startTime;
  }

  public String getEndDate()
  {
    return endDate;
  }

  public void setEndDate(String endDate)
  {
    this.endDate = endDate;
  }

  public String getEndTime()
  {
    return endTime;
  }

  public void setEndTime(String endTime)
  {
    this.endTime = endTime;
  }

  public ArrayList<String> getViewBy()
  {
    return viewBy;
  }

  public void setViewBy(ArrayList<String> viewBy)
  {
    this.viewBy = viewBy;
  }

  public LinkedHashMap<String, ArrayList<String>> getViewByValue()
  {
    return viewByValue;
  }

  public void setViewByValue(LinkedHashMap<String, ArrayList<String>> viewByValue)
  {
    this.viewByValue = viewByValue;
  }

  public String getEventDay()
  {
    return eventDay;
  }

  public void setEventDay(String eventDay)
  {
    this.eventDay = eventDay;
  }

  public String getEventYear()
  {
    return eventYear;
  }

  public void setEventYear(String eventYear)
  {
    this.eventYear = eventYear;
  }

  public LinkedHashMap<String, ArrayList<String>> getBestViewBy()
  {
    return bestViewBy;
  }

  public void setBestViewBy(LinkedHashMap<String, ArrayList<String>> bestViewBy)
  {
    this.bestViewBy = bestViewBy;
  }

  public ArrayList<String> getPresetOption()
  {
    return presetOption;
  }

  public void setPresetOption(ArrayList<String> presetOption)
  {
    this.presetOption = presetOption;
  }

  public ArrayList<String> getEventDayOption()
  {
    return eventDayOption;
  }

  public void setEventDayOption(ArrayList<String> eventDayOption)
  {
    this.eventDayOption = eventDayOption;
  }

  public ArrayList<String> getEventYearOption()
  {
    return eventYearOption;
  }

  public void setEventYearOption(ArrayList<String> eventYearOption)
  {
    this.eventYearOption = eventYearOption;
  }

  /**
   * Under JavaBeans naming, the getter isIsRunning and the setter setIsRunning form a property
   * called isRunning.
   */
  public boolean isIsRunning()
  {
    return isRunning;
  }

  public void setIsRunning(boolean isRunning)
  {
    this.isRunning = isRunning;
  }

  public boolean isIsIncludeCurrentData()
  {
    return isIncludeCurrentData;
  }

  public void setIsIncludeCurrentData(boolean isIncludeCurrentData)
  {
    this.isIncludeCurrentData = isIncludeCurrentData;
  }

  public LinkedList<String> getPhaseOption()
  {
    return phaseOption;
  }

  public void setPhaseOption(LinkedList<String> phaseOption)
  {
    this.phaseOption = phaseOption;
  }

  public String getSelectedPhase()
  {
    return selectedPhase;
  }

  public void setSelectedPhase(String selectedPhase)
  {
    this.selectedPhase = selectedPhase;
  }

  /**
   * The accessor pair isShowDiscontinuedGraphs and setShowDiscontinuedGraphs exposes this flag as
   * the property showDiscontinuedGraphs.
   */
  public boolean isShowDiscontinuedGraphs()
  {
    return isShowDiscontinuedGraphs;
  }

  public void setShowDiscontinuedGraphs(boolean isShowDiscontinuedGraphs)
  {
    this.isShowDiscontinuedGraphs = isShowDiscontinuedGraphs;
  }

  public String getSelTimeFormat()
  {
    return selTimeFormat;
  }

  public void setSelTimeFormat(String selTimeFormat)
  {
    this.selTimeFormat = selTimeFormat;
  }

  public boolean isApplyGraphTimeOnAllWidgets()
  {
    return isApplyGraphTimeOnAllWidgets;
  }

  public void setApplyGraphTimeOnAllWidgets(boolean isApplyGraphTimeOnAllWidgets)
  {
    this.isApplyGraphTimeOnAllWidgets = isApplyGraphTimeOnAllWidgets;
  }

  /**
   * @return the userPresetOption
   */
  public HashSet<String> getUserPresetOption()
  {
    // Returns the stored set itself, so changes made through it change this object.
    return userPresetOption;
  }

  /**
   * @param userPresetOption the userPresetOption to set
   */
  public void setUserPresetOption(HashSet<String> userPresetOption)
  {
    this.userPresetOption = userPresetOption;
  }

  @Override
  public String toString()
  {
    // Lists most fields but leaves out userPresetOption and isApplyGraphTimeOnAllWidgets, and it
    // labels the discontinued-graphs flag isDiscontinuedEnable.
    return "GraphTimeWinDataDTO{" + "errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", presetOption=" + presetOption + ", eventDayOption=" + eventDayOption + ", eventYearOption=" + eventYearOption + ", selectedPreset=" + selectedPreset + ", eventDay=" + eventDay + ", eventYear=" + eventYear + ", startDate=" + startDate + ", startTime=" + startTime + ", endDate=" + endDate + ", endTime=" + endTime + ", viewBy=" + viewBy + ", viewByValue=" + viewByValue + ", bestViewBy=" + bestViewBy + ", isRunning=" + isRunning + ", isIncludeCurrentData=" + isIncludeCurrentData + ", phaseOption=" + phaseOption + ", selectedPhase=" + selectedPhase + ", isDiscontinuedEnable = " + isShowDiscontinuedGraphs + ", selTimeFormat = " + selTimeFormat + '}';
  }

}
