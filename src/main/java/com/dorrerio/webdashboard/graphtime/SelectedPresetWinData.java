/*
 * Works out the date and time window a dashboard graph should cover for a selected preset, and the
 * view-by units and values offered for that window, then packs both into a GraphTimeWinDataDTO; it
 * also validates a start and end time typed in by the user. A preset can be a relative range, a
 * calendar period, the whole run, a test phase, a saved user event or an event day. Two of the
 * five constructors store the run arguments and call init, which fills the
 * startDate/startTime/endDate/endTime fields before deriving allPossibleViewByList and
 * bestDefViewByList from them, so the window must exist before the lists are built.
 * createJsonForPresetWinData copies those fields into the DTO, and the custom path runs
 * setCustomStartEndDateTime before createJsonForPresetWinDataByAppliedArgs so the DTO reflects the
 * custom window. Several public methods report failure through PRESET_DATA_NOT_AVALIABLE in the
 * DTO instead of throwing.
 */
package com.dorrerio.webdashboard.graphtime;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import pac1.Bean.Config;
import pac1.Bean.Event_Days;
import pac1.Bean.ExecutionDateTime;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.Scenario;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TestRunPhaseInfo;
import pac1.Bean.rptUtilsBean;

/**
 * Each instance holds the state for one preset selection: the window fields and both view-by lists
 * are overwritten by whichever setup method ran last, and later methods read whatever is there.
 */
public class SelectedPresetWinData {

  private String className = "SelectedPresetWinData";
  /**
   * Read once when the object is built; the checks below log more detail as the value rises above
   * 0, 1, 2 and 3.
   */
  private byte debugLevel = (byte) ModuleDebugLevel.webDashboardLogs;
  
  /**
   * Window bounds as strings: dates in MM/dd/yyyy and times in HH:mm:ss, or HH:mm when
   * setStartAndEndDateTime handles a product outside the two names it compares. Event-day
   * selections use 00:00 and 23:59, and placeholder selections use empty strings.
   */
  private String startDate = null, endDate = null;
  private String startTime = null, endTime = null;
  /**
   * View-by values have the form "<count> <unit>", for example "5 Min", as built in the interval
   * fallback of setDefaultViewByAndAllPossibleViewByList. Both lists stay null until that method
   * runs; the first holds every value allowed for the window, and the second is the list a default
   * is picked from.
   */
  private ArrayList<String> allPossibleViewByList = null, bestDefViewByList = null;
  private String productName = null;
  
  /**
   * Compared against exact labels such as "Custom", "Specified Phase", "Event Days" and "Last 10
   * Minutes", and against regex patterns of the form "Last <N> <unit>", so label spelling and case
   * matter.
   */
  private String selectedPreset = null;  
  private boolean isIncludeCurrentData = false;
  private boolean isRunning = false;
  /**
   * Holds an event-day name for some products and a phase name for the two product names compared
   * in createJsonForPresetWinData, which routes it to setEventDay or setSelectedPhase accordingly.
   */
  private String selectedEventDayOrSelectedPhase = null;
  private String selectedEventYear = null;
  private boolean isOnline = false;
  /**
   * Milliseconds; added to the parsed run start to get the run end used by the whole-run presets
   * and by the offline fallbacks.
   */
  private long testDuration = 0;
  /**
   * Run start as a date-time string parsed in the default time zone; every window calculation is
   * anchored on it.
   */
  private String trStartTime = null;
  /**
   * A value above zero selects the partition branch in getTestRunDataTypeObjForDefaultView and is
   * passed to the phase lookups.
   */
  private int testRun_Partition_Type = 0;
  /**
   * Milliseconds. 60000 is the boundary between the second-based and minute-based view-by sets,
   * and the value also sets the smallest window allowed when validating times.
   */
  private long progressInterval = 0; 
  private int testRunNum = -1;
  private boolean isShowDiscontinuedGraphs = false;
  private String selTimeFromat = null;
  /**
   * Passed unchanged to ViewByUtils.filterViewByArrayByParameter; the constructor that takes a
   * density must set it before init runs.
   */
  private int density = 7;
  
  /**
   * Every failure returned in a GraphTimeWinDataDTO uses this code.
   */
  public static final int PRESET_DATA_NOT_AVALIABLE = 300;
  
  /**
   * Leaves the window and the view-by lists null; the custom-window methods read trStartTime,
   * testDuration and the other run arguments, so setAllNecessArgs must supply them first.
   */
  public SelectedPresetWinData(String productName) {
    super();
    setProductName(productName);
  }
  
  /**
   * Copies every run argument, density included, but computes neither a window nor the view-by
   * lists, unlike the constructors that call init. productName keeps whatever the constructor set.
   */
  public void setAllNecessArgs(String selectedPreset, boolean isIncludeCurrentData, boolean isRunning, String selectedEventDayOrSelectedPhase, String selectedEventYear, boolean isOnline, long testDuration, String trStartTime, int partitionType, long progressInterval, int testRunNum, String selTimeFromat, int density) {
    if (debugLevel > 0)
      Log.debugLogAlways(className, "setAllNecessArgs ", "", "",
              "Method Called. selectedPreset = " + selectedPreset + ", isIncludeCurrentData = " + isIncludeCurrentData +
              ", isRunning = " + isRunning + ", selectedEventDay = " + selectedEventDayOrSelectedPhase + ", selectedEventYear = " + selectedEventYear +
              ", isOnlineTest = " + isOnline + ", testDuration = " + testDuration +
              ", progressInterval = " + progressInterval + ", productName = " + productName);

    this.selectedPreset = selectedPreset;
    this.isIncludeCurrentData = isIncludeCurrentData;
    this.isRunning = isRunning;
    this.selectedEventDayOrSelectedPhase = selectedEventDayOrSelectedPhase;
    this.selectedEventYear = selectedEventYear;
    this.isOnline = isOnline;
    this.testDuration = testDuration;
    this.trStartTime = trStartTime;
    this.testRun_Partition_Type = partitionType;
    this.progressInterval = progressInterval;
    this.testRunNum = testRunNum;
    this.selTimeFromat = selTimeFromat;
    this.density = density;
  }
 
  /**
   * Sets only the product, time format and interval; the run arguments and the window still come
   * from setAllNecessArgs and the custom path.
   */
  public SelectedPresetWinData(String productName, String selTimeFromat, long progressInterval) {
    super();
    setProductName(productName);
    this.selTimeFromat = selTimeFromat;
    this.progressInterval = progressInterval;
  }
  
  /**
   * Returns the field itself, so callers see later recomputation and any changes they make show up
   * here; null before the lists are built.
   */
  public ArrayList<String> getAllPossibleViewByListFromGetter() {
    return allPossibleViewByList;
  }
  
  public ArrayList<String> getBestDefViewByListFromGetter() {
    return bestDefViewByList;
  }
  
  /**
   * Density keeps its default of 7 here. init runs last because it reads every field assigned
   * above.
   */
  public SelectedPresetWinData(String selectedPreset, boolean isIncludeCurrentData, boolean isRunning, String selectedEventDayOrSelectedPhase, String selectedEventYear, boolean isOnline, long testDuration, String trStartTime, int partitionType, long progressInterval, String productName, int testRenNum) {
    super();
    Log.debugLogAlways(className, "SelectedPresetWinData ", "", "",
            "Const. Called. selectedPreset = " + selectedPreset + ", isIncludeCurrentData = " + isIncludeCurrentData +
            ", isRunning = " + isRunning + ", selectedEventDay = " + selectedEventDayOrSelectedPhase + ", selectedEventYear = " + selectedEventYear +
            ", isOnlineTest = " + isOnline + ", testDuration = " + testDuration + ", progressInterval = " + progressInterval + ", productName = " + productName);
    
    this.selectedPreset = selectedPreset;
    this.isIncludeCurrentData = isIncludeCurrentData;
    this.isRunning = isRunning;
    this.selectedEventDayOrSelectedPhase = selectedEventDayOrSelectedPhase;
    this.selectedEventYear = selectedEventYear;
    this.isOnline = isOnline;
    this.testDuration = testDuration;
    this.trStartTime = trStartTime;
    this.testRun_Partition_Type = partitionType;
    this.progressInterval = progressInterval;
    this.productName = productName;
    this.testRunNum = testRenNum;
    init();
  }
  
  /**
   * Fills only the window fields, never the view-by lists, so getBestDefaultViewBy on this object
   * sees null lists. isCalledFromTransactionDetail is only logged, and a null preset takes the
   * event-day branch.
   */
  public SelectedPresetWinData(String selectedPreset, boolean isIncludeCurrentData, boolean isRunning, String selectedEventDayOrSelectedPhase, String selectedEventYear, boolean isOnline, long testDuration, String trStartTime, int partitionType, long progressInterval, String productName, int testRenNum, boolean isCalledFromTransactionDetail) {
    super();
    Log.debugLogAlways(className, "SelectedPresetWinData ", "", "",
            "Const. Called. selectedPreset = " + selectedPreset + ", isIncludeCurrentData = " + isIncludeCurrentData +
            ", isRunning = " + isRunning + ", selectedEventDay = " + selectedEventDayOrSelectedPhase + ", selectedEventYear = " + selectedEventYear +
            ", isOnlineTest = " + isOnline + ", testDuration = " + testDuration + ", progressInterval = " + progressInterval + ", productName = " + productName +
            ",isCalledFromTransactionDetail = " + isCalledFromTransactionDetail);
    
    this.selectedPreset = selectedPreset;
    this.isIncludeCurrentData = isIncludeCurrentData;
    this.isRunning = isRunning;
    this.selectedEventDayOrSelectedPhase = selectedEventDayOrSelectedPhase;
    this.selectedEventYear = selectedEventYear;
    this.isOnline = isOnline;
    this.testDuration = testDuration;
    this.trStartTime = trStartTime;
    this.testRun_Partition_Type = partitionType;
    this.progressInterval = progressInterval;
    this.productName = productName;
    this.testRunNum = testRenNum;
    if(selectedPreset != null && !selectedPreset.equals("Event Days")) {
      setStartAndEndDateTime();
    } else
    {
      setDateTimeForEventDays(selectedEventDayOrSelectedPhase, selectedEventYear);
    }
  }
  
  /**
   * Same as the constructor without density, but density is assigned before init so the view-by
   * filtering sees it.
   */
  public SelectedPresetWinData(String selectedPreset, boolean isIncludeCurrentData, boolean isRunning, String selectedEventDayOrSelectedPhase, String selectedEventYear, boolean isOnline, long testDuration, String trStartTime, int partitionType, long progressInterval, String productName, int testRunNum, int density) {
    super();
    Log.debugLogAlways(className, "SelectedPresetWinData ", "", "",
            "Const. Called. selectedPreset = " + selectedPreset + ", isIncludeCurrentData = " + isIncludeCurrentData +
            ", isRunning = " + isRunning + ", selectedEventDay = " + selectedEventDayOrSelectedPhase + ", selectedEventYear = " + selectedEventYear +
            ", isOnlineTest = " + isOnline + ", testDuration = " + testDuration + ", progressInterval = " + progressInterval + ", productName = " + productName +
            ", density =" + density);
    
    this.selectedPreset = selectedPreset;
    this.isIncludeCurrentData = isIncludeCurrentData;
    this.isRunning = isRunning;
    this.selectedEventDayOrSelectedPhase = selectedEventDayOrSelectedPhase;
    this.selectedEventYear = selectedEventYear;
    this.isOnline = isOnline;
    this.testDuration = testDuration;
    this.trStartTime = trStartTime;
    this.testRun_Partition_Type = partitionType;
    this.progressInterval = progressInterval;
    this.productName = productName;
    this.testRunNum = testRunNum;
    this.density = density;
    init();
  }
  
  /**
   * Order matters: the window fields must be set before setDefaultViewByAndAllPossibleViewByList,
   * because getTestRunDataTypeObjForDefaultView reads them. A null preset is treated like "Event
   * Days", and any exception is only logged, leaving whatever fields were already written.
   */
  private void init() { 
    try {
      Log.debugLogAlways(className, "init ", "", "",
              "Method Called. selectedPreset = " + selectedPreset + ", isIncludeCurrentData = " + isIncludeCurrentData +
              ", isRunning = " + isRunning + ", selectedEventDay = " + selectedEventDayOrSelectedPhase + ", selectedEventYear = " + selectedEventYear +
              ", isOnlineTest = " + isOnline + ", testDuration = " + testDuration + ", progressInterval = " + progressInterval + ", productName = " + productName);
      if(selectedPreset != null && !selectedPreset.equals("Event Days")) {
        setStartAndEndDateTime();
      } else 
      {
        setDateTimeForEventDays(selectedEventDayOrSelectedPhase, selectedEventYear);
      }
      
      setDefaultViewByAndAllPossibleViewByList();
    } catch (Exception e) {
      Log.stackTraceLog(className, "init", "", "", "Exception = ", e);
    }
  }

  /** START : CREATE CUSTOM PRESET JSON BY THE APPLIED ARGS*/
  public GraphTimeWinDataDTO createCustomPresetWinData(String selectedPreset, long progressInterval, String selTimeFormat, String customStartDate, String customStartTime, String customEndDate, String customEndTime) {
    // Rejected before any state is touched, so the instance keeps its previous window.
    if (selectedPreset == null) {
      Log.debugLogAlways(className, "getCustomPresetWindowData", "", "", "comming selectedPreset = " + selectedPreset);
      GraphTimeWinDataDTO jsonObjDTO = new GraphTimeWinDataDTO();
      jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
      jsonObjDTO.setErrorMessage("Selected preset is coming null");
      return jsonObjDTO;
    }
    
    // Must come first: it rewrites the window fields and both view-by lists, which
    // createJsonForPresetWinDataByAppliedArgs then copies into the DTO.
    setCustomStartEndDateTime(customStartDate, customStartTime, customEndDate, customEndTime, selTimeFormat);
    GraphTimeWinDataDTO jsonObjDTO = createJsonForPresetWinDataByAppliedArgs(selectedPreset, progressInterval, selTimeFormat);
    
    try {
      // Rebuilds the TestRunDataType for the new window and splits its map key on "_", reading
      // parts 2 and 3 as start and end in milliseconds. A null result from an incomplete window
      // throws here; the exception is logged, and the DTO keeps the best view-by chosen for the
      // preset.
      TestRunDataType trDType = getTestRunDataTypeObjForDefaultView();
      String[] trDataTypeSplit = trDType.getHMapKey().split("_");
      long startTime = Long.parseLong(trDataTypeSplit[2].trim());
      long endTime = Long.parseLong(trDataTypeSplit[3].trim());
      long duration = endTime - startTime;
      // 30 minutes or less
      if (duration <= (1800000))
      {
        // For a short window the best view-by is replaced by the first entry of bestDefViewByList.
        // For example, a key whose parts give 1000000 and 2500000 spans 1500000 ms, within the
        // 1800000 ms limit, so "30 Sec" would become viewBy "Second" with value "30 Sec".
        ArrayList<String> arrayList = new ArrayList<String>();
        LinkedHashMap<String, ArrayList<String>> viewByLHMap = new LinkedHashMap<String, ArrayList<String>>();
        
        if (bestDefViewByList.get(0).contains("Sec"))
        {
          arrayList.add(bestDefViewByList.get(0));
          ArrayList<String> viewByArr = new ArrayList<String>();
          viewByArr.add("Second");
          viewByLHMap.put("viewBy", viewByArr);
          viewByLHMap.put("viewByValue", arrayList);
        } else if (bestDefViewByList.get(0).contains("Min"))
        {
          arrayList.add(bestDefViewByList.get(0));    
          ArrayList<String> viewByArr = new ArrayList<String>();
          viewByArr.add("Minute");
          viewByLHMap.put("viewBy", viewByArr);
          viewByLHMap.put("viewByValue", arrayList);
        }
        // Set even when the first entry is neither a second nor a minute value, in which case the
        // DTO gets an empty best view-by map.
        jsonObjDTO.setBestViewBy(viewByLHMap);
      }
    } catch (Exception ex)
    {
      Log.errorLog(className, "getCustomPresetWindowData", "", "", "Error in calculation bestViewby for custom preset with duration less than or equal to 30 Minutes" + ex);
    }
    return jsonObjDTO;
  }
  
  /**
   * Decides the custom window in one of four ways: the whole run when input is missing, run-start
   * offsets for elapsed input, the typed values for absolute input, or the whole run again for
   * other products with missing fields. It then rebuilds the view-by lists for that window.
   * Exceptions are logged, and fields already written stay.
   */
  private void setCustomStartEndDateTime(String customStartDate, String customStartTime, String customEndDate, String customEndTime, String selTimeFormat) {

    try {
      if (debugLevel > 0)
        Log.debugLogAlways(className, "setCustomStartEndDateTime ", "", "",
                "Method Called. selectedPreset = " + selectedPreset + ", testDuration = " + testDuration +
                ", progressInterval = " + progressInterval + ", productName = " + productName + ", density =" + density + " ,  customStartDate =" + customStartDate + "  , customStartTime=" + customStartTime + "   , customEndDate" + customEndDate + "   , customEndTime =" + customEndTime + "  ,selTimeFormat = " + selTimeFormat);
      // Every fallback below spans from this parsed run start to the run start plus testDuration.
      long startTimeinMillisec = ExecutionDateTime.convertFormattedDateToMilliscond(trStartTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
      // Only the two product names compared here can use elapsed input; every other product, or a
      // null product, takes the absolute-only branch.
      boolean isNetStormTest = (productName != null) && (productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud")) ? true : false;
      boolean isTimeSelected = selTimeFormat != null && selTimeFormat.length() != 0 && (selTimeFormat.toLowerCase().equals("elapsed")) ? true : false;
      if (isNetStormTest) {
        
        if (isTimeSelected) {
          //we will calculate the start and end times, as we do for absolute
          if ((customStartTime == null || customEndTime == null || customStartTime.equals("NA") || customEndTime.equals("NA"))) {
            //selected preset time is not available, use the whole test run
            long startMilliSec = 0;
            // Whole-run fallback: a run starting at 10:00:00 with testDuration 3600000 gives a
            // 10:00:00 to 11:00:00 window.
            long calculatedEndTimeMillisec = startTimeinMillisec + this.testDuration;

            // Each timestamp is formatted as "MM/dd/yyyy HH:mm:ss" and split on the space, so
            // index 0 is the date and index 1 is the time.
            this.startDate = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
            this.startTime = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
            this.endDate = ExecutionDateTime.convertDateTimeStampToFormattedString(calculatedEndTimeMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
            this.endTime = ExecutionDateTime.convertDateTimeStampToFormattedString(calculatedEndTimeMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];

          } else {
            if (debugLevel > 1) {
              Log.debugLogAlways(className, "setCustomStartEndDateTime ", "", "", "Elapsed time: CustomStartTime = " + customStartTime + ", CustomEndTime = " + customEndTime);
            }
            // Elapsed input is an offset from the run start. If convertFormattedTimeToMillisecond
            // returns 900000 for the entered start, a 10:00:00 run start gives a window start of
            // 10:15:00.
            long startMillis = startTimeinMillisec + ExecutionDateTime.convertFormattedTimeToMillisecond(customStartTime, ":");
            long endmillis = startTimeinMillisec + ExecutionDateTime.convertFormattedTimeToMillisecond(customEndTime, ":");
            startDate = ExecutionDateTime.convertDateTimeStampToFormattedString(startMillis, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
            startTime = ExecutionDateTime.convertDateTimeStampToFormattedString(startMillis, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];

            endDate = ExecutionDateTime.convertDateTimeStampToFormattedString(endmillis, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
            endTime = ExecutionDateTime.convertDateTimeStampToFormattedString(endmillis, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
          }
        } else {
          //absoulte selected
          boolean isDateTimeNotAvail = customStartDate == null || customEndDate == null || customStartTime == null || customEndTime == null ||
                  customStartDate.equals("") || customEndDate.equals("") || customStartTime.equals("") || customEndTime.equals("") ||
                  customStartDate.equals("NA") || customEndDate.equals("NA") || customStartTime.equals("NA") || customEndTime.equals("NA") ? true : false;
          // One null, empty or "NA" field among the four discards all of them in favour of the
          // whole run.
          if (isDateTimeNotAvail) {
            //selected preset time is not available, use the whole test run
            long startMilliSec = 0;
            long calculatedEndTime = startTimeinMillisec + this.testDuration;

            this.startDate = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
            this.startTime = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
            this.endDate = ExecutionDateTime.convertDateTimeStampToFormattedString(calculatedEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
            this.endTime = ExecutionDateTime.convertDateTimeStampToFormattedString(calculatedEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];

          } else {
            //date and time available
            if (debugLevel > 1)
              Log.debugLogAlways(className, "setCustomStartEndDateTime ", "", "", "Non Conti. Mode: CustomStartDate = " + customStartDate + ", CustomStartTime = " + customStartTime + ", CustomEndDate = " + customEndDate + ", CustomEndTime = " + customEndTime);
            // Copied as typed; format and ordering are checked separately by
            // validateApplyingGraphTime, not here.
            this.startDate = customStartDate;
            this.startTime = customStartTime;
            this.endDate = customEndDate;
            this.endTime = customEndTime;

          }
        }
      } else {
        //data will be only abslule in case of other product than ns and nc
        if (debugLevel > 1)
          Log.debugLogAlways(className, "setCustomStartEndDateTime ", "", "", "Continuous Mode: CustomStartDate = " + customStartDate + ", CustomStartTime = " + customStartTime + ", CustomEndDate = " + customEndDate + ", CustomEndTime = " + customEndTime);
        // Besides null, empty and "NA", this branch also treats the literal text "null" in either
        // time as missing.
        boolean isEmplyField = customStartDate == null || customEndDate == null || customStartTime == null || customEndTime == null ||
                customStartDate.equals("") || customEndDate.equals("") || customStartTime.equals("") || customEndTime.equals("") ||
                customStartDate.equals("NA") || customEndDate.equals("NA") || customStartTime.equals("NA") || customEndTime.equals("NA")
                || customStartTime.equals("null") || customEndTime.equals("null");
        if (isEmplyField) {
          if (debugLevel > 1)
            Log.debugLogAlways(className, "setCustomStartEndDateTime ", "", "", " Conti. Mode: isEmplyField =" + isEmplyField + "   ,CustomStartDate = " + customStartDate + ", CustomStartTime = " + customStartTime + ", CustomEndDate = " + customEndDate + ", CustomEndTime = " + customEndTime);
          long startMilliSec = 0;
          long calculatedEndTime = startTimeinMillisec + this.testDuration;

          this.startDate = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
          this.startTime = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
          this.endDate = ExecutionDateTime.convertDateTimeStampToFormattedString(calculatedEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
          this.endTime = ExecutionDateTime.convertDateTimeStampToFormattedString(calculatedEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
        } else {
          // Used as typed; for these products the times are usually HH:mm, and
          // getTestRunDataTypeObjForDefaultView adds the seconds later.
          this.startDate = customStartDate;
          this.startTime = customStartTime;
          this.endDate = customEndDate;
          this.endTime = customEndTime;
        }
      }
      if (debugLevel > 1)
        Log.debugLogAlways(className, "setCustomStartEndDateTime ", "", "", "Going to calculate viewby for custom time: startDate = " + this.startDate + ", startTime = " + this.startTime + ", endDate = " + this.endDate + ", endTime = " + this.endTime);
      // Must follow the field updates above, since the view-by lists are derived from the window
      // just written.
      setDefaultViewByAndAllPossibleViewByList();

    } catch (Exception e) {
      Log.stackTraceLog(className, "setCustomStartEndDateTime", "", "", "Exception = ", e);
    }
  }

  /**
   * Builds the DTO from the current state, then, only for the two product names compared here with
   * elapsed format, rewrites the start and end times as offsets from the run start. Any exception
   * replaces the DTO with a fresh error DTO, discarding the work already done.
   */
  public GraphTimeWinDataDTO createJsonForPresetWinDataByAppliedArgs(String selectedPreset, long progressInterval, String selTimeFromat) {
    GraphTimeWinDataDTO jsonObjDTO = null;
    try {
      if (debugLevel > 0)            
        Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "Method Called..selectedPreset = " + selectedPreset + ", progressInterval = " + progressInterval + ", selTimeFromat = " + selTimeFromat);
      
      jsonObjDTO = createJsonForPresetWinData(selectedPreset, progressInterval);
      if(jsonObjDTO == null) {
        jsonObjDTO = new GraphTimeWinDataDTO();
        jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
        jsonObjDTO.setErrorMessage("Selected Preset Data not avaliable.");
      }
      
      // Other products get the DTO as built, whose window is already absolute; a null productName
      // throws here and ends in the error DTO.
      boolean isNetStormTest = productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud");
      if(!isNetStormTest) {
        if (debugLevel > 3)
          Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "No need to do any thing preset window data already contain absolute start and end date/time" + jsonObjDTO);
        return jsonObjDTO;
      }
      
      jsonObjDTO.setSelTimeFormat(selTimeFromat);

      boolean isTimeFormatSelected = selTimeFromat != null && selTimeFromat.length() != 0;
      if (isTimeFormatSelected && (selTimeFromat.toLowerCase().equals("elapsed"))) {
        if (debugLevel > 0)
          Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", " for selectedPhase = " + jsonObjDTO.getSelectedPhase() + ", selectedPreset = " + jsonObjDTO.getSelectedPreset());

        //creating it for netstorm and netcloud
        long startTimeinMillisec = ExecutionDateTime.convertFormattedDateToMilliscond(trStartTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());

        // Phase presets are detected by the substrings "specified" and "phase",
        // case-insensitively. Every phase whose name matches the trimmed selected phase, ignoring
        // case, overwrites the DTO's start and end times with that phase's offsets.
        if (jsonObjDTO.getSelectedPreset().toLowerCase().contains("specified") && jsonObjDTO.getSelectedPreset().toLowerCase().contains("phase")) {
          String scenarioName = Scenario.getScenarioName(this.testRunNum);
          ArrayList<TestRunPhaseInfo.Phases> phaseList = ViewByUtils.getPhaseList(this.testRunNum, scenarioName, this.testRun_Partition_Type);
          if (debugLevel > 2)
            Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "selectedPhase = " + jsonObjDTO.getSelectedPhase() + ", phaseList = " + phaseList);
          if (phaseList != null && phaseList.size() != 0) {
            for (int i = 0; i < phaseList.size(); i++) {
              TestRunPhaseInfo.Phases phase = phaseList.get(i);
              if (phase == null) {
                Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "phases is null So continuing..");
                continue;
              }
              if (phase.getphaseName().equalsIgnoreCase(jsonObjDTO.getSelectedPhase().trim())) {

                // An "NA" or null phase start leaves the DTO's start time as built from the
                // absolute window.
                if(phase.getstartTime() != null && !phase.getstartTime().equals("NA")) {
                  jsonObjDTO.setStartTime(phase.getstartTime());
                }

                // An explicit end is used as is. An "NA" end falls back to the run duration only
                // for phase names starting with "duration", for a sole "ramp…up" phase, or for a
                // "ramp…down" phase; any other "NA" end returns at once.
                if (phase.getendTime() != null && !phase.getendTime().equals("NA")) {
                  jsonObjDTO.setEndTime(phase.getendTime());
                } else if (phase.getphaseName().toLowerCase().startsWith("duration") && phase.getendTime().equals("NA")) {
                    //incase of single phase duration type 
                    jsonObjDTO.setEndTime(rptUtilsBean.convMilliSecToStr(testDuration));
                } else if (phaseList.size() == 1 && phase.getphaseName().toLowerCase().startsWith("ramp") && phase.getphaseName().toLowerCase().contains("up") && phase.getendTime().equals("NA")) {
                  jsonObjDTO.setEndTime(rptUtilsBean.convMilliSecToStr(testDuration));
                } else if (phase.getphaseName().toLowerCase().startsWith("duration") && phase.getendTime().equals("NA")) {
                  jsonObjDTO.setEndTime(rptUtilsBean.convMilliSecToStr(testDuration));
                } else if (phase.getphaseName().toLowerCase().startsWith("ramp") && phase.getphaseName().toLowerCase().contains("down") && phase.getendTime().equals("NA")) {
                  jsonObjDTO.setEndTime(rptUtilsBean.convMilliSecToStr(testDuration));
                } else {
                  Log.errorLog(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "phase endTime = " + phase.getendTime());
                  // Returns with whatever start time was already written, and later phases in the
                  // list are not examined.
                  return jsonObjDTO;
                }
                if (debugLevel > 3)
                  Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "applyStartTm = " + jsonObjDTO.getStartTime() + ", applyEndTm = " + jsonObjDTO.getEndTime());
              }
            }
          }
        } else if (jsonObjDTO.getSelectedPreset().toLowerCase().trim().equals("custom") && selTimeFromat.toLowerCase().equals("elapsed")) {
          // Custom elapsed windows are shown as 00:00:00 up to the window length, not as offsets
          // of their real start.
          String applyEndTm = null;
          //calculate the difference between start and end date time
          
          if(jsonObjDTO.getStartDate() != null && jsonObjDTO.getStartDate().length() != 0 && jsonObjDTO.getEndDate() != null && jsonObjDTO.getEndDate().length() != 0 && jsonObjDTO.getStartTime() != null && jsonObjDTO.getStartTime().length() != 0 && jsonObjDTO.getEndTime() != null && jsonObjDTO.getEndTime().length() != 0) {
            // For example, a start of 10:00:00 and an end of 10:45:00 on the same day differ by
            // 2700000 ms, which convMilliSecToStr turns into the end time. Math.abs gives the same
            // length if the two are reversed.
            String startDateTmStr = jsonObjDTO.getStartDate() + " " + jsonObjDTO.getStartTime();
            String endDateTmStr = jsonObjDTO.getEndDate() + " " + jsonObjDTO.getEndTime();
            
            long statTmInMillies = ExecutionDateTime.convertFormattedDateToMilliscond(startDateTmStr, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
            long endTmInMillies = ExecutionDateTime.convertFormattedDateToMilliscond(endDateTmStr, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
            if (debugLevel > 2)
              Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "Caluclating elapsed End Time is the diff of - statTmInMillies = " + statTmInMillies + ", endTmInMillies = " + endTmInMillies);
            applyEndTm = rptUtilsBean.convMilliSecToStr(Math.abs(endTmInMillies - statTmInMillies));
            
          } else {
            // Any missing date or time part falls back to the full run duration as the end.
            applyEndTm = rptUtilsBean.convMilliSecToStr(testDuration);
          }
          if (debugLevel > 3)
            Log.debugLogAlways(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "applyStartTm = 00:00:00, applyEndTm = " + applyEndTm);
          jsonObjDTO.setStartTime("00:00:00");
          jsonObjDTO.setEndTime(applyEndTm);
        }
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "createJsonForPresetWinDataByAppliedArgs", "", "", "Exception = ", e);
      // The caller gets only the error code and a generic message.
      jsonObjDTO = new GraphTimeWinDataDTO();
      jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
      jsonObjDTO.setErrorMessage("Error in creating preset window data.");
    }
    return jsonObjDTO;
  }
  /** END : CREATE CUSTOM PRESET JSON BY THE APPLIED ARGS*/
  
  /** START : CREATE  PRESET JSON BY THE APPLIED ARGS*/
  public GraphTimeWinDataDTO createJsonForPresetWinData(String selectedPreset, long progressInterval) {
    // Assembles the DTO from instance state; only the preset and the interval come from the
    // arguments. The error code is set to 0 first, and a later exception is only logged, so a
    // failure part-way returns a partly filled DTO still marked 0.
    GraphTimeWinDataDTO jsonObjDTO = new GraphTimeWinDataDTO();
    try {
      if (debugLevel > 0)            
        Log.debugLogAlways(className, "createJsonForPresetWinData", "", "", "Method Called..selectedPreset = " + selectedPreset);
      
      jsonObjDTO.setErrorCode(0);
      // The preset choices depend on the product and the interval; ViewByUtils decides them.
      jsonObjDTO.setPresetOption(ViewByUtils.getPresetOptionList(productName, progressInterval));
      
      // Event-day and event-year option lists go only to non-null products outside the two names;
      // those two get phase options instead, and a null product gets neither.
      if (productName != null && (!productName.toLowerCase().equals("netstorm") && !productName.toLowerCase().equals("netcloud"))) {
        jsonObjDTO.setEventDayOption(ViewByUtils.getEventDayOptionList());
        jsonObjDTO.setEventYearOption(ViewByUtils.getEventYearOptionList());
      }
      
      jsonObjDTO.setSelectedPreset(selectedPreset);
    
      /* It may be event day or selectedPhase depend upon net diagnostics and netstorm*/
      jsonObjDTO.setEventDay(selectedEventDayOrSelectedPhase); 

      if (productName != null && (productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud"))) {
        // For these products the shared field is a phase name, so it moves to selectedPhase and
        // eventDay is cleared.
        jsonObjDTO.setPhaseOption(ViewByUtils.getPhaseNameListByTestRun(testRunNum, progressInterval));
        /* It may be event day or selectedPhase depend upon net diagnostics and netstorm*/
        jsonObjDTO.setSelectedPhase(selectedEventDayOrSelectedPhase); 
        jsonObjDTO.setEventDay(null);
      }
      
      jsonObjDTO.setEventYear(selectedEventYear);
      
      //check where previous selected event exits or not
      HashSet<String> userEventsNamesHashSet = getUserEventList();
      // A saved user event is a "<preset>.json" file in the Events folder under the work path.
      // When one exists, its stored view-by takes the place of the computed default.
      boolean isPresetPresentInUsrEvent = userEventsNamesHashSet != null && userEventsNamesHashSet.contains(selectedPreset + ".json");
      if (isPresetPresentInUsrEvent) 
      {
        //if found is user events then read that user event and apply this credentials
        String evntPath = pac1.Bean.Config.getWorkPath() + "/webapps/sys/webdashboard/Events/" + selectedPreset.trim() + ".json";
        // The event file must hold viewBy, viewByValue and isShowDiscontinuedGraphs. A missing
        // member makes Gson return null and the getAs call throw, which skips everything below,
        // including the window.
        JsonReader reader = new JsonReader(new FileReader(evntPath));
        JsonParser jsonParser = new JsonParser();
        JsonObject evntJson = (JsonObject) jsonParser.parse(reader);
        reader.close();
        
        ArrayList<String> viewByValue = new ArrayList<>();
        LinkedHashMap<String, ArrayList<String>> viewByHashMap = new LinkedHashMap<>();
        // Each is wrapped in a one-element list so the map has the same "viewBy" and "viewByValue"
        // shape as getBestDefaultViewBy's result.
        viewByValue.add(evntJson.get("viewByValue").getAsString());
        ArrayList<String> viewByNameArr = new ArrayList<>();
        viewByNameArr.add(evntJson.get("viewBy").getAsString());
        viewByHashMap.put("viewBy", viewByNameArr);
        viewByHashMap.put("viewByValue", viewByValue);
        this.isShowDiscontinuedGraphs = evntJson.get("isShowDiscontinuedGraphs").getAsBoolean() ? true : false;
        jsonObjDTO.setBestViewBy(viewByHashMap);
      } else {
        jsonObjDTO.setBestViewBy(getBestDefaultViewBy());
      }
      
      // Copied from the fields, so the window must already be computed by init or by the custom
      // path.
      jsonObjDTO.setStartDate(getStartDate());
      jsonObjDTO.setStartTime(getStartTime());
      jsonObjDTO.setEndDate(getEndDate());
      jsonObjDTO.setEndTime(getEndTime());
      
      // The units list holds only the map keys whose value lists are non-empty, while the value
      // map keeps every key, empty lists included.
      LinkedHashMap<String, ArrayList<String>> viewByHashMap = getAllPossibleViewByValueList(selectedPreset, progressInterval);
      ArrayList<String> viewByArr = getViewByUnits(viewByHashMap);
      
      jsonObjDTO.setViewBy(viewByArr);
      jsonObjDTO.setViewByValue(viewByHashMap);
      jsonObjDTO.setShowDiscontinuedGraphs(this.isShowDiscontinuedGraphs);
      // Offline tests always report not running, whatever isRunning holds.
      if(isOnline) {
        jsonObjDTO.setIsRunning(isRunning);
      } else {
        jsonObjDTO.setIsRunning(false);
      }
      
      jsonObjDTO.setIsIncludeCurrentData(isIncludeCurrentData);
     
    } catch (Exception e) {
      Log.stackTraceLog(className, "createJsonForPresetWinData", "", "", "Exception = ", e);
    }

    return jsonObjDTO;
  }
  
  /**
   * Keeps insertion order. For example, {"Auto":["Auto"], "Minute":[], "Hour":["1 Hour"]} gives
   * ["Auto", "Hour"]. An exception is swallowed, and the units gathered so far are returned.
   */
  private ArrayList<String>getViewByUnits(LinkedHashMap<String, ArrayList<String>> viewByHashMap) {
    ArrayList<String> viewByUnitList = new ArrayList<>();
    String tmpKey;
    ArrayList<String> tmpArr = null;
    try {

      Iterator itr = viewByHashMap.entrySet().iterator();
      while(itr.hasNext()) {
        Map.Entry<String, ArrayList<String>> entry = (Map.Entry<String, ArrayList<String>>)itr.next();
        tmpKey = entry.getKey();
        tmpArr = entry.getValue();
        if(tmpArr.size() > 0) {
          viewByUnitList.add(tmpKey);
        }
        
      }
     
    } catch (Exception ex) {}
    return viewByUnitList;
  }
  
  /**
   * Returns a map with the keys "viewBy" (unit name) and "viewByValue" (one value). The unit is
   * recognised by substring in the chosen value, so "5 Min" maps to "Minute". A chosen entry that
   * matches no unit, an empty list or a null preset gives an empty map.
   */
  public LinkedHashMap<String, ArrayList<String>> getBestDefaultViewBy() {
    /* Picks a single default view by unit and value for the selected preset */
    ArrayList<String> defBestViewByArr = new ArrayList<String>();
    LinkedHashMap<String, ArrayList<String>> defViewByLHMap = new LinkedHashMap<>();
    
    try {
      if (debugLevel > 0)            
        Log.debugLogAlways(className, "getBestDefaultViewBy", "", "", "Method Called. bestDefViewByList = " + bestDefViewByList);

      // Whole-run presets always get "Auto", checked before the list so it works even when the
      // lists are null.
      if (selectedPreset.toLowerCase().startsWith("whole")) {
                
        defBestViewByArr.add("Auto");
        ArrayList<String> viewByArr = new ArrayList<String>();
        viewByArr.add("Auto");
        defViewByLHMap.put("viewBy", viewByArr);        
        defViewByLHMap.put("viewByValue", defBestViewByArr);        
        return defViewByLHMap;
      }
      
      // Phase presets use createBestViewByMapForSpecifiedPhase. The three short relative presets
      // take the first list entry, and every other preset takes the last; a null or empty list
      // only logs and returns an empty map.
      if (bestDefViewByList != null && bestDefViewByList.size() !=0) {
        if(selectedPreset.equals("Specified Phase")) {
          defViewByLHMap = createBestViewByMapForSpecifiedPhase();
        } else if(selectedPreset.equals("Last 10 Minutes") || selectedPreset.equals("Last 30 Minutes") || selectedPreset.equals("Last 1 Hour"))
        {
          // Only second and minute values are handled for these short presets; an hour value here
          // leaves the map empty.
          if (bestDefViewByList.get(0).contains("Sec"))
          {
            defBestViewByArr.add(bestDefViewByList.get(0));
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Second");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          } else if (bestDefViewByList.get(0).contains("Min"))
          {
            defBestViewByArr.add(bestDefViewByList.get(0));
            
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Minute");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          }
        } else
        {
          // Matched in order from Sec to Month; "Hour" and the other singular checks also match
          // the plural forms, because contains is used.
          if (bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Sec"))
          {
            defBestViewByArr.add(bestDefViewByList.get(bestDefViewByList.size() - 1));
            
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Second");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          } else if (bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Min"))
          {
            defBestViewByArr.add(bestDefViewByList.get(bestDefViewByList.size() - 1));
            
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Minute");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          } else if (bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Hour") || bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Hours"))
          {
            defBestViewByArr.add(bestDefViewByList.get(bestDefViewByList.size() - 1));
            
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Hour");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          } else if (bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Day") || bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Days"))
          {
            defBestViewByArr.add(bestDefViewByList.get(bestDefViewByList.size() - 1));
            
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Day");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          } else if (bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Week") || bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Weeks"))
          {
            defBestViewByArr.add(bestDefViewByList.get(bestDefViewByList.size() - 1));
            
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Week");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          } else if (bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Month") || bestDefViewByList.get(bestDefViewByList.size() - 1).contains("Months"))
          {
            defBestViewByArr.add(bestDefViewByList.get(bestDefViewByList.size() - 1));
            
            ArrayList<String> viewByArr = new ArrayList<String>();
            viewByArr.add("Month");
            defViewByLHMap.put("viewBy", viewByArr);        
            defViewByLHMap.put("viewByValue", defBestViewByArr);
          }
        }
      } else {
        Log.errorLog(className, "getBestDefaultViewBy", "", "", "bestViewByList is either null or empty..");
      }            
    } catch (Exception e) {
      Log.stackTraceLog(className, "getBestDefaultViewBy", "", "", "Exception = ", e);
    }
    
    return defViewByLHMap;
  }

  /**
   * Sorts every value of allPossibleViewByList into per-unit buckets, keeping only second and
   * minute values not finer than the interval. The preset then decides which unit keys go into the
   * result. A value whose number does not parse throws inside the loop, and the empty map is
   * returned.
   */
  public LinkedHashMap<String, ArrayList<String>> getAllPossibleViewByValueList(String selectedPreset, long progressInterval) {
    LinkedHashMap<String, ArrayList<String>> viewByValueLhMap = new LinkedHashMap<String, ArrayList<String>>();
    
    try {
      if (debugLevel > 0)            
        Log.debugLogAlways(className, "getAllPossibleViewByValueList", "", "", "Method Called. selectedPreset = " + selectedPreset + ", progressInterval = " + progressInterval + ", allPossibleViewByList = " + allPossibleViewByList);

      ArrayList<String> arrSecond = new ArrayList<String>(),
              arrMin = new ArrayList<String>(),
              arrHr = new ArrayList<String>(),
              arrDay = new ArrayList<String>(),
              arrWeek = new ArrayList<String>(),
              arrMnth = new ArrayList<String>();
      
      if (allPossibleViewByList != null && !allPossibleViewByList.isEmpty()) {
        
/****************************************Making Array of all viewby unit************************************************************/
        for (int i = 0; i < allPossibleViewByList.size(); i++) {

          // For example, "15 Sec" loses "Sec" and trims to 15, giving 15000 ms, so it is kept when
          // the interval is 10000 and dropped when it is 60000.
          if (allPossibleViewByList.get(i).contains("Sec"))
          {
            // only values not finer than the progress interval
            if (progressInterval <= Integer.parseInt(allPossibleViewByList.get(i).replace("Sec", "").trim()) * 1000L)
            {
              arrSecond.add(allPossibleViewByList.get(i));
            }
          } else if (allPossibleViewByList.get(i).contains("Min"))
          {
            // Minutes scale by 60000: under a 300000 ms interval "1 Min" (60000) is dropped and "5
            // Min" (300000) is kept.
            if (progressInterval <= Integer.parseInt(allPossibleViewByList.get(i).replace("Min", "").trim()) * 60L * 1000L)
            {
              arrMin.add(allPossibleViewByList.get(i));
            }
          } 
          else if (allPossibleViewByList.get(i).contains("Hour") || allPossibleViewByList.get(i).contains("Hours"))
            arrHr.add(allPossibleViewByList.get(i));
          else if (allPossibleViewByList.get(i).contains("Day") || allPossibleViewByList.get(i).contains("Days"))
            arrDay.add(allPossibleViewByList.get(i));
          else if (allPossibleViewByList.get(i).contains("Week") || allPossibleViewByList.get(i).contains("Weeks"))
            arrWeek.add(allPossibleViewByList.get(i));
          else if (allPossibleViewByList.get(i).contains("Month") || allPossibleViewByList.get(i).contains("Months"))
            arrMnth.add(allPossibleViewByList.get(i));
        }
        
/*********************************************************************************************************************************/
        //* CREATING THE ARRAY OF PREFERABLE VIEW BY WHICH USER CAN SELECT *//
        if(productName != null && (productName.toLowerCase().equals("ns") || productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("nc") || productName.toLowerCase().equals("netcloud"))) {
          // Put first so "Auto" leads the key order for the four product names checked, whatever
          // the interval.
          ArrayList<String> autoViewByArr = new ArrayList<>();
          autoViewByArr.add("Auto");
          viewByValueLhMap.put("Auto", autoViewByArr);
        }

        // At one minute or more no "Second" key is added. The first matching clause wins, and its
        // keys are added even when the bucket is empty.
        if (progressInterval >= 60000)
        {
          // "Last 30 Minutes" gives only Minute, and "Last 2 Hours", "Today", "Yesterday" and
          // "Event Days" give Minute and Hour.
          if (selectedPreset.contains("Last") && selectedPreset.contains("Minutes")) //If Minutes then just show Minutes to user as there is no point in showing Hours                    
            viewByValueLhMap.put("Minute", arrMin);
          else if (selectedPreset.equalsIgnoreCase("Last 1 Hour"))
          {
            viewByValueLhMap.put("Minute", arrMin);
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Hours")) || selectedPreset.equalsIgnoreCase("today") || selectedPreset.equalsIgnoreCase("yesterday") || selectedPreset.equalsIgnoreCase("event days")) //If Hours then just show Min and Hour as there is no point in showing Days  
          {            
            viewByValueLhMap.put("Minute", arrMin);
            viewByValueLhMap.put("Hour", arrHr);
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Days")))
          {            
            viewByValueLhMap.put("Minute", arrMin);
            viewByValueLhMap.put("Hour", arrHr);
            viewByValueLhMap.put("Day", arrDay);

            // Week is added only for 30, 90 or "Weeks", and Month only for 90, so "Last 7 Days"
            // gives Minute, Hour, Day and "Last 90 Days" adds Week and Month.
            if (selectedPreset.contains("Last") && (selectedPreset.contains("30") || selectedPreset.contains("90") || selectedPreset.contains("Weeks")))
              viewByValueLhMap.put("Week", arrWeek);
            if (selectedPreset.contains("Last") && selectedPreset.contains("90"))
              viewByValueLhMap.put("Month", arrMnth);
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Days")) || selectedPreset.contains("Week") || selectedPreset.contains("Weeks"))
          {
            viewByValueLhMap.put("Minute", arrMin);
            viewByValueLhMap.put("Hour", arrHr);
            viewByValueLhMap.put("Day", arrDay);
            
            if (selectedPreset.contains("Last") && (selectedPreset.contains("30") || selectedPreset.contains("90") || selectedPreset.contains("Weeks"))) 
              viewByValueLhMap.put("Week", arrWeek);
            if (selectedPreset.contains("Last") && selectedPreset.contains("90"))
              viewByValueLhMap.put("Month", arrMnth);
          } else if ((selectedPreset.contains("Last") && (selectedPreset.contains("Month") || selectedPreset.contains("Months"))) || selectedPreset.contains("Month"))
          {
            viewByValueLhMap.put("Minute", arrMin);
            viewByValueLhMap.put("Hour", arrHr);
            viewByValueLhMap.put("Day", arrDay);
            viewByValueLhMap.put("Week", arrWeek);

            if (selectedPreset.contains("Months"))
              viewByValueLhMap.put("Month", arrMnth);
          } else
          {
            // Presets matching no clause, such as Custom, whole run, phases or "This Year", get
            // only the non-empty buckets.
            if (!arrMin.isEmpty())
              viewByValueLhMap.put("Minute", arrMin);
            else
              viewByValueLhMap.remove("Minute");
            if (!arrHr.isEmpty())
              viewByValueLhMap.put("Hour", arrHr);
            else
              viewByValueLhMap.remove("Hour");
            if (!arrDay.isEmpty())
              viewByValueLhMap.put("Day", arrDay);
            else
              viewByValueLhMap.remove("Day");
            if (!arrWeek.isEmpty())
              viewByValueLhMap.put("Week", arrWeek);
            else
              viewByValueLhMap.remove("Week");
            if (!arrMnth.isEmpty())
              viewByValueLhMap.put("Month", arrMnth);
            else
              viewByValueLhMap.remove("Month");
          }
        } else
        {
          // "Second" is kept only when some second value survived the interval filter. Unlike the
          // minute branch, the Days clause here never adds Week or Month, so "Last 90 Days" gives
          // Second, Minute, Hour and Day.
          if (!arrSecond.isEmpty())
            viewByValueLhMap.put("Second", arrSecond);
          else
            viewByValueLhMap.remove("Second");

          if(selectedPreset.contains("Last") && selectedPreset.contains("Minutes")) //If Minutes then just show Minutes to user as there is no point in showing Hours                    
          viewByValueLhMap.put("Minute", arrMin);
          else if (selectedPreset.equalsIgnoreCase("Last 1 Hour"))
          {
            viewByValueLhMap.put("Minute", arrMin);
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Hours")) || selectedPreset.equalsIgnoreCase("today") || selectedPreset.equalsIgnoreCase("yesterday") || selectedPreset.equalsIgnoreCase("event days")) //If Hours then just show Min and Hour as there is no point in showing Days  
          {
            viewByValueLhMap.put("Minute", arrMin);           
            viewByValueLhMap.put("Hour", arrHr);
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Days")))
          {
            viewByValueLhMap.put("Minute", arrMin);
            viewByValueLhMap.put("Hour", arrHr);            
            viewByValueLhMap.put("Day", arrDay);
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Days")) || selectedPreset.contains("Week") || selectedPreset.contains("Weeks"))
          {
            viewByValueLhMap.put("Minute", arrMin);
            viewByValueLhMap.put("Hour", arrHr);
            viewByValueLhMap.put("Day", arrDay);
            
            if (selectedPreset.contains("Last") && (selectedPreset.contains("30") || selectedPreset.contains("90") || selectedPreset.contains("Weeks"))) 
              viewByValueLhMap.put("Week", arrWeek);
            if (selectedPreset.contains("Last") && selectedPreset.contains("90"))
              viewByValueLhMap.put("Month", arrMnth);
          } else if ((selectedPreset.contains("Last") && (selectedPreset.contains("Month") || selectedPreset.contains("Months"))) || selectedPreset.contains("Month"))
          {
            viewByValueLhMap.put("Minute", arrMin);
            viewByValueLhMap.put("Hour", arrHr);
            viewByValueLhMap.put("Day", arrDay);
            viewByValueLhMap.put("Week", arrWeek);
                        
            if (selectedPreset.contains("Months"))
              viewByValueLhMap.put("Month", arrMnth);
          } else
          {
            if (!arrMin.isEmpty())
              viewByValueLhMap.put("Minute", arrMin);
            else
              viewByValueLhMap.remove("Minute");
            if (!arrHr.isEmpty())
              viewByValueLhMap.put("Hour", arrHr);
            else
              viewByValueLhMap.remove("Hour");
            if (!arrDay.isEmpty())
              viewByValueLhMap.put("Day", arrDay);
            else
              viewByValueLhMap.remove("Day");
            if (!arrWeek.isEmpty())
              viewByValueLhMap.put("Week", arrWeek);
            else
              viewByValueLhMap.remove("Week");
            if (!arrMnth.isEmpty())
              viewByValueLhMap.put("Month", arrMnth);
            else
              viewByValueLhMap.remove("Month");
          }
        }        
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "getAllPossibleViewByValueList", "", "", "Exception = ", e);
    }
    
    return viewByValueLhMap;
  }
  /**
   * Returns only unit names, following the same preset rules, then drops units longer than the run
   * through getFilterViewByUnitsList. A null or empty preset gives an empty list.
   */
  public ArrayList<String>  getAllPossibleViewBy(String selectedPreset, long progressInterval) {
    ArrayList<String> viewByUniList = new ArrayList<>();
    ArrayList<String> tmpViewByList = null;
    
    try {
      
      if (selectedPreset == null || selectedPreset.equals("")) {
        Log.errorLog(className, "getAllPossibleViewBy", "", "", "selectedPreset is null or empty.");
        return viewByUniList;
      }
      
      if (progressInterval >= 60000)
        {
          // At one minute or more the list starts with "Auto" for the four product names and never
          // contains "Second".
          if(productName != null && (productName.toLowerCase().equals("ns") || productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("nc") || productName.toLowerCase().equals("netcloud")))
            viewByUniList.add("Auto");
          if (selectedPreset.contains("Last") && selectedPreset.contains("Minutes")) //If Minutes then just show Minutes to user as there is no point in showing Hours                    
            viewByUniList.add("Minute");
          else if (selectedPreset.equalsIgnoreCase("Last 1 Hour"))
          {
            viewByUniList.add("Minute");
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Hours")) || selectedPreset.equalsIgnoreCase("today") || selectedPreset.equalsIgnoreCase("yesterday") || selectedPreset.equalsIgnoreCase("event days")) //If Hours then just show Min and Hour as there is no point in showing Days  
          {
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Days")))
          {          
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Days")) || selectedPreset.contains("Week") || selectedPreset.contains("Weeks"))
          {
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
            
            if (selectedPreset.contains("Last") && (selectedPreset.contains("30") || selectedPreset.contains("90") || selectedPreset.contains("Weeks"))) 
              viewByUniList.add("Week");
            if (selectedPreset.contains("Last") && selectedPreset.contains("90"))
              viewByUniList.add("Month");
          } else if ((selectedPreset.contains("Last") && (selectedPreset.contains("Month") || selectedPreset.contains("Months"))) || selectedPreset.contains("Month"))
          {
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
            viewByUniList.add("Week");

            if (selectedPreset.contains("Months"))
              viewByUniList.add("Month");
          } else if(selectedPreset.contains("Phase") && allPossibleViewByList != null && !allPossibleViewByList.isEmpty()) {
            tmpViewByList = viewByUniList;
            viewByUniList =  getListOfViewByOptionBySelectedPhase(tmpViewByList);
          } else {
            // Presets matching no clause start with all five units; the duration filter below
            // trims them.
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
            viewByUniList.add("Week");
            viewByUniList.add("Month");
          }
        }
        else
        {
          // Below one minute "Second" is always listed, after "Auto" where it applies, even when
          // no second value exists.
          if(productName != null && (productName.toLowerCase().equals("ns") || productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("nc") || productName.toLowerCase().equals("netcloud")))
            viewByUniList.add("Auto");
          viewByUniList.add("Second");

          if (selectedPreset.contains("Last") && selectedPreset.contains("Minutes")) //If Minutes then just show Minutes to user as there is no point in showing Hours                    
          {
            viewByUniList.add("Minute");
          } else if (selectedPreset.equalsIgnoreCase("Last 1 Hour"))
          {
            viewByUniList.add("Minute");
          } else if ((selectedPreset.contains("Last") && selectedPreset.contains("Hours")) || selectedPreset.equalsIgnoreCase("today") || selectedPreset.equalsIgnoreCase("yesterday") || selectedPreset.equalsIgnoreCase("event days")) //If Hours then just show Min and Hour as there is no point in showing Days  
          {
            viewByUniList.add("Minute");    
            viewByUniList.add("Hour");
          } else if ((selectedPreset.contains("Last") && (selectedPreset.contains("Day") || selectedPreset.contains("Days"))))
          {
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
          } else if ((selectedPreset.contains("Last") && (selectedPreset.contains("Day") || selectedPreset.contains("Days"))) || selectedPreset.contains("Week") || selectedPreset.contains("Weeks"))
          {
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
            
            if (selectedPreset.contains("Last") && (selectedPreset.contains("30") || selectedPreset.contains("90") || selectedPreset.contains("Weeks"))) 
              viewByUniList.add("Week");
            if (selectedPreset.contains("Last") && selectedPreset.contains("90"))
              viewByUniList.add("Month");
          } else if ((selectedPreset.contains("Last") && (selectedPreset.contains("Month") || selectedPreset.contains("Months"))) || selectedPreset.contains("Month"))
          {
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
            viewByUniList.add("Week");

            if (selectedPreset.contains("Months"))
              viewByUniList.add("Month");
          } else if(selectedPreset.contains("Phase") && allPossibleViewByList != null && !allPossibleViewByList.isEmpty()) {
            tmpViewByList = viewByUniList;
            viewByUniList =  getListOfViewByOptionBySelectedPhase(tmpViewByList);
          } else {
            viewByUniList.add("Minute");
            viewByUniList.add("Hour");
            viewByUniList.add("Day");
            viewByUniList.add("Week");
            viewByUniList.add("Month");
          }
        }
      
      // getFilterViewByUnitsList trims the given list in place, so both branches return the same
      // object when trimming happened. A run of 30 days or more comes back empty from the filter
      // and keeps the full list. For example, a two-hour run loses Day, Week and Month but keeps
      // Hour.
      tmpViewByList = viewByUniList;
      ArrayList<String> filterViewByList = getFilterViewByUnitsList(tmpViewByList);
      if(filterViewByList != null && filterViewByList.size() != 0) {
        viewByUniList = filterViewByList;
      } else {
        viewByUniList = tmpViewByList;
      }
      return viewByUniList;
      
    } catch(Exception ex) {
      Log.stackTraceLog(className, "getAllPossibleViewBy", "", "", "Exception = ", ex);
    }
    return viewByUniList;
  }
  /** END : CREATE  PRESET JSON BY THE APPLIED ARGS*/
  
  public String getStartDate() {
    return startDate;
  }

  /**
   * The setters change only the field; the view-by lists are not recomputed, so
   * setDefaultViewByAndAllPossibleViewByList must run afterwards if they should follow the new
   * window.
   */
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  /**
   * Checks run in order: Custom seeds the whole run, then a saved user event, a specified phase
   * and a whole run each return early. Any other preset gets its start from getUpdatedCalendar and
   * its end from the per-preset rules below. The start is written before the end, so an early
   * return after that point leaves a new start with the old end.
   */
  private void setStartAndEndDateTime() {
    Calendar guiDateAndTimeCal, currDateAndTimeCal;
    
    try {
      long testRunStartTimeInMillisec, curDateAndTimeInMillis = 0;
      String guiCurrentDateAndTime;
      
      // The anchor for the whole-run windows and the lower bound that getUpdatedCalendar applies
      // to offline starts.
      testRunStartTimeInMillisec = ExecutionDateTime.convertFormattedDateToMilliscond(trStartTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
      
      //set custom startAndEndTime
      if(selectedPreset.equals("Custom")) {
        // Custom only seeds the whole run here; setCustomStartEndDateTime replaces it when custom
        // values are applied.
        long testRunEndTime = testRunStartTimeInMillisec + testDuration;
        startDate = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunStartTimeInMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
        startTime = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunStartTimeInMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
        endDate = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
        endTime = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
        return;
      }
      
      /*Searching selected preset json and setting the values from it*/
      HashSet<String> userEventsNamesHashSet = getUserEventList();  
      // Checked before the phase and whole-run branches, so an event file named after a built-in
      // label overrides that label's normal window.
      boolean isPresetPresentInUsrEvent = userEventsNamesHashSet != null && userEventsNamesHashSet.size() > 0 && userEventsNamesHashSet.contains(selectedPreset.trim() + ".json");
      if (isPresetPresentInUsrEvent) 
      {
        //if found is user events then read that user event and apply this credentials
        String evntPath = pac1.Bean.Config.getWorkPath() + "/webapps/sys/webdashboard/Events/" + selectedPreset.trim() + ".json";
        JsonReader reader = new JsonReader(new FileReader(evntPath));
        JsonParser jsonParser = new JsonParser();
        JsonObject evntJson = (JsonObject) jsonParser.parse(reader);
        reader.close();
           
        // The four strings are taken exactly as stored, without reformatting, and the
        // discontinued-graphs flag comes from the same file.
        startDate = evntJson.get("startDate").getAsString();
        endDate = evntJson.get("endDate").getAsString();
        startTime = evntJson.get("startTime").getAsString();
        endTime = evntJson.get("endTime").getAsString();      
        this.isShowDiscontinuedGraphs = evntJson.get("isShowDiscontinuedGraphs").getAsBoolean() ? true : false;

        return;
      } 
      
      guiCurrentDateAndTime = null;
      // When no phase matches, or the phase list is empty, the window fields keep their previous
      // values.
      if (selectedPreset.equalsIgnoreCase("specified phase")) {
        setStartAndEndTimeForSelectedPhase(testRunStartTimeInMillisec);
        return ;
      }
      if (selectedPreset.toLowerCase().startsWith("whole")) {
        long testRunEndTime = testRunStartTimeInMillisec + testDuration;
        startDate = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunStartTimeInMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
        startTime = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunStartTimeInMillisec, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
        endDate = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
        endTime = ExecutionDateTime.convertDateTimeStampToFormattedString(testRunEndTime, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
        return;
      }
      // The reference "now" is the wall clock for online tests and for the calendar presets, and
      // the run end for other presets of an offline test. For example, an offline run from 09:00
      // lasting two hours with "Last 30 Minutes" gives 10:30 to 11:00.
      if (isOnline || selectedPreset.equals("Today") || selectedPreset.equals("Yesterday") || selectedPreset.equals("This Week") || selectedPreset.equals("This Month") || selectedPreset.equals("This Year") || selectedPreset.equals("Last Year")) {
        guiDateAndTimeCal = Calendar.getInstance();
        currDateAndTimeCal = Calendar.getInstance();
        curDateAndTimeInMillis = System.currentTimeMillis();
        guiDateAndTimeCal.setTimeInMillis(curDateAndTimeInMillis);
      } else {
        // Both calendars start at the run end, so offline relative presets count back from the end
        // of the run.
        long testRunEndTime = testRunStartTimeInMillisec + testDuration;
        curDateAndTimeInMillis = testRunEndTime;
        guiDateAndTimeCal = Calendar.getInstance();
        guiDateAndTimeCal.setTimeInMillis(curDateAndTimeInMillis);
        currDateAndTimeCal = Calendar.getInstance();
        currDateAndTimeCal.setTimeInMillis(testRunEndTime);
      }
      
      guiDateAndTimeCal.setTimeZone(TimeZone.getDefault());
      // getUpdatedCalendar changes this same calendar and returns it.
      guiDateAndTimeCal = getUpdatedCalendar(guiDateAndTimeCal, selectedPreset, testRunStartTimeInMillisec);
      startDate = ExecutionDateTime.convertDateTimeStampToFormattedString(guiDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", guiDateAndTimeCal.getTimeZone()).split(" ")[0];
      // The two product names compared keep seconds; other products get HH:mm here, and
      // getTestRunDataTypeObjForDefaultView adds the seconds back.
      if(productName != null &&(productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud"))) {
        startTime = ExecutionDateTime.convertDateTimeStampToFormattedString(guiDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", guiDateAndTimeCal.getTimeZone()).split(" ")[1];
      } else {
        String startT = ExecutionDateTime.convertDateTimeStampToFormattedString(guiDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", guiDateAndTimeCal.getTimeZone()).split(" ")[1];
        int ind = startT.lastIndexOf(":");
        startTime = startT.substring(0,ind);// this is to remove seconds from time example 18:12:45 -> 18:12
      }
     
      //End date and time calculation logic 
      currDateAndTimeCal.setTimeZone(TimeZone.getDefault());
     
      Log.debugLogAlways(className, "SelectedPresetWinData ", "", "", " End Date/Time Logic");
      // Last-N-Days with current data ends at the reference time itself, instead of at 23:59 of
      // the previous day as in the Last-N-Days branch below.
      if (isIncludeCurrentData && selectedPreset.contains("Last") && selectedPreset.contains("Days")) {
        currDateAndTimeCal.setTimeInMillis(curDateAndTimeInMillis);
        guiCurrentDateAndTime = applyPresetWithCurrentData(selectedPreset, currDateAndTimeCal);
        if (guiCurrentDateAndTime.equals(" ")) {
          if (debugLevel > 0)
            Log.debugLogAlways(className, "setStartAndEndDateTime", "", "", "guiCurrentDateAndTime is empty");
          return ;
        }
      }
      else 
       if(selectedPreset.equals("This Week")) {
          currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
          currDateAndTimeCal.set(Calendar.MINUTE, 59);
          // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. A Wednesday (4) adds 3 days to reach
          // Saturday; a Saturday adds none. Seconds and milliseconds keep the reference time's
          // values.
          int daysToAdd = 7 - currDateAndTimeCal.get(Calendar.DAY_OF_WEEK);
          currDateAndTimeCal.add(Calendar.DAY_OF_WEEK, daysToAdd);
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else  
        if (selectedPreset.equals("Last Week")) {
          // In a locale whose weeks start on Sunday, a reference on a Wednesday ends at Saturday
          // 23:59 four days earlier; 7 is Calendar.SATURDAY.
          currDateAndTimeCal.set(Calendar.WEEK_OF_MONTH, (currDateAndTimeCal.get(Calendar.WEEK_OF_MONTH)-1));
          currDateAndTimeCal.set(Calendar.DAY_OF_WEEK, 7);
          currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
          currDateAndTimeCal.set(Calendar.MINUTE, 59);
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else
      if(Pattern.matches("^(Last)(.)[0-9]+(.)(Week)[a-zA-Z]*", selectedPreset)) {
          // Every "Last N Weeks" ends at the same previous Saturday 23:59 whatever N is; N affects
          // only the start computed in getUpdatedCalendar.
          currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
          currDateAndTimeCal.set(Calendar.MINUTE, 59);
          currDateAndTimeCal.set(Calendar.DAY_OF_WEEK, 7);
          currDateAndTimeCal.set(Calendar.WEEK_OF_MONTH, (currDateAndTimeCal.get(Calendar.WEEK_OF_MONTH)-1));
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else //this year
        if(selectedPreset.equals("This Year")) {
          // MONTH is zero-based, so 11 is December, whose actual maximum is 31.
          currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
          currDateAndTimeCal.set(Calendar.MINUTE, 59);
          currDateAndTimeCal.set(Calendar.MONTH, 11);
          currDateAndTimeCal.set(Calendar.DAY_OF_MONTH, currDateAndTimeCal.getActualMaximum(Calendar.DAY_OF_MONTH));
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else //last year
        if(selectedPreset.equals("Last Year")) {
          // December 31 23:59 of the previous year.
          currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
          currDateAndTimeCal.set(Calendar.MINUTE, 59);
          currDateAndTimeCal.set(Calendar.MONTH, 11);
          currDateAndTimeCal.set(Calendar.DAY_OF_MONTH, 31);
          currDateAndTimeCal.add(Calendar.YEAR, -1);
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else
        if(Pattern.matches("^(Last)(.)[0-9]+(.)(Year)[a-zA-Z]*", selectedPreset)) {
          // Same end as "Last Year" for every N; N moves only the start.
          currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
          currDateAndTimeCal.set(Calendar.MINUTE, 59);
          currDateAndTimeCal.set(Calendar.MONTH, 11);
          currDateAndTimeCal.set(Calendar.DAY_OF_MONTH, 31);
          currDateAndTimeCal.add(Calendar.YEAR, -1);
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else if(selectedPreset.contains("This Month")) {
        // Ends on the last day of the reference month at 23:59, which can lie after the current
        // time.
        currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
        currDateAndTimeCal.set(Calendar.MINUTE, 59);
        currDateAndTimeCal.set(Calendar.DAY_OF_MONTH, currDateAndTimeCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else if(selectedPreset.equals("Last Month")) {
        // add() moves January to December of the previous year and clamps the day to the
        // shorter month, so March 31 gives February.
        currDateAndTimeCal.add(Calendar.MONTH, -1);
        // The maximum is read after the move, so a leap-year February ends on the 29th.
        currDateAndTimeCal.set(Calendar.DAY_OF_MONTH, currDateAndTimeCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
        currDateAndTimeCal.set(Calendar.MINUTE, 59);
        guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else
        if(Pattern.matches("^(Last)(.)[0-9]+(.)(Month)[a-zA-Z]*", selectedPreset)) {
          // Ends on the last day of the previous month for every N, like "Last Month".
          currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
          currDateAndTimeCal.set(Calendar.MINUTE, 59);
          currDateAndTimeCal.add(Calendar.MONTH, -1);
          currDateAndTimeCal.set(Calendar.DAY_OF_MONTH, currDateAndTimeCal.getActualMaximum(Calendar.DAY_OF_MONTH));
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());

      } else if(selectedPreset.equals("Today")) {
        // Ends at 23:59 of the reference day; "Today" is excluded from the clamp below, so that
        // end stands even offline.
        currDateAndTimeCal.setTimeInMillis(curDateAndTimeInMillis);
        currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
        currDateAndTimeCal.set(Calendar.MINUTE, 59);
        guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else if(selectedPreset.equals("Yesterday")) {
        // 23:59 of the day before the reference.
        currDateAndTimeCal.setTimeInMillis(curDateAndTimeInMillis);
        currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
        currDateAndTimeCal.set(Calendar.MINUTE, 59);
        currDateAndTimeCal.add(Calendar.DATE, -1);
        guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      } else if(Pattern.matches("^(Last)(.)[0-9]+(.)(Hour)[a-zA-Z]*", selectedPreset) || Pattern.matches("^(Last)(.)[0-9]+(.)(Minute)[a-zA-Z]*", selectedPreset))
      {
        // Hour and minute presets end at the reference time exactly. The regex accepts any single
        // character around the number, so "Last 45 Minutes" matches.
        currDateAndTimeCal.setTimeInMillis(curDateAndTimeInMillis);
        guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
        
      } else if  (Pattern.matches("^(Last)(.)[0-9]+(.)(Day)[a-zA-Z]*", selectedPreset))
      {
        // Ends at 23:59 of the day before the reference, so the current day is left out unless
        // current data is included.
        currDateAndTimeCal.setTimeInMillis(curDateAndTimeInMillis);
        currDateAndTimeCal.set(Calendar.HOUR_OF_DAY, 23);
        currDateAndTimeCal.set(Calendar.MINUTE, 59);
        currDateAndTimeCal.add(Calendar.DATE, -1);
        guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
        
      }
      
      // A preset matching none of the branches ends here with the new start already written and
      // the end fields unchanged.
      if (guiCurrentDateAndTime == null || guiCurrentDateAndTime.equals("")) {
        Log.errorLog(className, "setStartAndEndDateTime", "", "", "guiCurrentDateAndTime is either null or empty.");
        return;
      }
      
      // For offline tests outside the listed calendar presets, an end later than the reference
      // time (the run end) is pulled back to it.
      if(!selectedPreset.equals("Today") && !selectedPreset.equals("Yesterday") && !selectedPreset.equals("This Week") && !selectedPreset.equals("This Month") && !selectedPreset.equals("This Year") && !selectedPreset.equals("Last Year")) {
        if (!isOnline && currDateAndTimeCal.getTimeInMillis() > curDateAndTimeInMillis) {
          guiCurrentDateAndTime = ExecutionDateTime.convertDateTimeStampToFormattedString(curDateAndTimeInMillis, "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
        } 
      } 

      // The split gives the date at index 0 and the time at index 1; other products drop the
      // seconds, as the start does.
      endDate = guiCurrentDateAndTime.split(" ")[0];
      if((productName != null) && (productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud"))) {
        endTime = guiCurrentDateAndTime.split(" ")[1];
      } else {
        String endT = guiCurrentDateAndTime.split(" ")[1];
        int ind = endT.lastIndexOf(":");
        endTime = endT.substring(0,ind); // this is to remove seconds from time in endTime example 18:12:45 -> 18:12
      }
      Log.debugLogAlways(className, "setStartAndEndDateTime", "", "", "StartDate = " + startDate + ", startTime =" + startTime+", endDate = " + endDate + ", endTime = " + endTime );
    } catch (Exception e) {
      Log.stackTraceLog(className, "setStartAndEndDateTime", "", "", "Exception = ", e);
    }
  }
  
  /**
   * Moves the given calendar back by the preset and returns the same instance. Exact labels are
   * checked before the generic "Last N <unit>" patterns. Day-based and larger presets start at
   * midnight; hour and minute presets keep the clock time, so 14:25:10 with "Last 2 Hours" gives
   * 12:25:10. An unknown preset leaves the calendar unchanged.
   */
  private Calendar getUpdatedCalendar(Calendar calendar, String seldPreset, long testRunStartTime) {
    try {
      
      if(seldPreset.equals("Last 10 Minutes")) {
        calendar.add(Calendar.MINUTE, -10);
      } else if(seldPreset.equals("Last 30 Minutes")) {
        calendar.add(Calendar.MINUTE, -30);
      } else if (Pattern.matches("^(Last)(.)[0-9]+(.)(Minute)[a-zA-Z]*", seldPreset)) {
        // N is the second space-separated word: "Last 45 Minutes" yields "-45", so 45 minutes are
        // subtracted. A separator other than a space makes the split or the parse throw, and the
        // calendar is returned without the offline clamp.
        calendar.add(Calendar.MINUTE, Integer.parseInt("-" + seldPreset.split(" ")[1]));
      } else if(seldPreset.equals("Last 1 Hour")) {
        calendar.add(Calendar.HOUR, -1);
      } else if(seldPreset.equals("Last 2 Hours")) {
        calendar.add(Calendar.HOUR, -2);
      } else if(seldPreset.equals("Last 4 Hours")) {
        calendar.add(Calendar.HOUR, -4);
      } else if(seldPreset.equals("Last 6 Hours")) {
        calendar.add(Calendar.HOUR, -6);
      } else if(seldPreset.equals("Last 12 Hours")) {
        calendar.add(Calendar.HOUR, -12);
      } else if(seldPreset.equals("Last 24 Hours")) {
        calendar.add(Calendar.HOUR, -24);
      } else if (Pattern.matches("^(Last)(.)[0-9]+(.)(Hour)[a-zA-Z]*", seldPreset)) {
        calendar.add(Calendar.HOUR, Integer.parseInt("-" + seldPreset.split(" ")[1]));
      } else if(seldPreset.equals("Today"))
        calendar = setTimeForOption(calendar);
      else if(seldPreset.equals("Yesterday"))
      {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.DATE, -1);
      } else if(seldPreset.equals("Last 7 Days"))
      {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.DATE, -7);
      } else if(seldPreset.equals("Last 30 Days"))
      {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.DATE, -30);
      } else if(seldPreset.equals("Last 90 Days"))
      {
        calendar = setTimeForOption(calendar);
        // Adding to DAY_OF_YEAR carries across year boundaries, so it moves back exactly 90 days,
        // as DATE would.
        calendar.add(Calendar.DAY_OF_YEAR, -90);
      } else if (Pattern.matches("^(Last)(.)[0-9]+(.)(Day)[a-zA-Z]*", seldPreset)) {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt("-" + seldPreset.split(" ")[1]));
      } else if(seldPreset.equals("This Week"))
      {
        calendar = setTimeForOption(calendar);
        // Back to this week's Sunday, whatever the default locale's first day of the week.
        calendar.add(Calendar.DATE, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
      } else if(seldPreset.equals("Last Week"))
      {
        calendar = setTimeForOption(calendar);
        // Together with the end rule, "Last Week" spans Sunday 00:00 to Saturday 23:59 of the
        // previous week.
        calendar.add(Calendar.WEEK_OF_MONTH, -1);
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
      } else if(seldPreset.equals("Last 2 Weeks"))
      {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.WEEK_OF_MONTH, -2);
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
      } else if(seldPreset.equals("Last 3 Weeks"))
      {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.WEEK_OF_MONTH, -3);
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
      } else if(seldPreset.equals("Last 4 Weeks"))
      {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.WEEK_OF_MONTH, -4);
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
      } else if(Pattern.matches("^(Last)(.)[0-9]+(.)(Week)[a-zA-Z]*", seldPreset)) {
        calendar = setTimeForOption(calendar);
        // Moves back N whole weeks, then to that week's Sunday, so "Last 2 Weeks" runs from the
        // Sunday two weeks back to the previous Saturday: fourteen days.
        calendar.add(Calendar.WEEK_OF_YEAR, Integer.parseInt("-" + seldPreset.split(" ")[1]));
        calendar.set(Calendar.DAY_OF_WEEK,Calendar.SUNDAY);
      } else if(seldPreset.equals("This Month"))
      {
        calendar = setTimeForOption(calendar);
        // Midnight on the 1st of the reference month.
        calendar.set(Calendar.DAY_OF_MONTH,1);
      } else if(seldPreset.equals("Last Month"))
      {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH,1);
      } else if(seldPreset.equals("Last 2 Months"))
      {
        calendar = setTimeForOption(calendar);
        // The day is set to 1 before months are subtracted, so no month-end clamping occurs; the
        // start is the 1st of the month N months back.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.add(Calendar.MONTH, -2);
      } else if(seldPreset.equals("Last 3 Months"))
      {
        calendar = setTimeForOption(calendar);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.add(Calendar.MONTH, -3);
      } else if(seldPreset.equals("Last 6 Months"))
      {
        calendar = setTimeForOption(calendar);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.add(Calendar.MONTH, -6);
      }  else if(Pattern.matches("^(Last)(.)[0-9]+(.)(Month)[a-zA-Z]*", seldPreset)) {
        calendar = setTimeForOption(calendar);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.add(Calendar.MONTH, Integer.parseInt("-" + seldPreset.split(" ")[1]));
      } else if(seldPreset.equals("This Year"))
      {
        calendar = setTimeForOption(calendar);
        // Midnight on January 1 of the reference year.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
      } else if(seldPreset.equals("Last Year"))
      {
        calendar = setTimeForOption(calendar);
        // January 1 of the previous year; for "Last N Years" the year moves back N, so N = 3 gives
        // January 1 three years earlier.
        calendar.add(Calendar.YEAR, -1);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
      }  else if(Pattern.matches("^(Last)(.)[0-9]+(.)(Year)[a-zA-Z]*", seldPreset)) {
        calendar = setTimeForOption(calendar);
        calendar.add(Calendar.YEAR, Integer.parseInt("-" + seldPreset.split(" ")[1]));
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
      }
      
      // Offline tests never start before the run start, except for Today, Yesterday and Last Year,
      // which keep their calendar start.
      if(!seldPreset.equals("Today") && !seldPreset.equals("Yesterday") && !seldPreset.equals("Last Year")) {
        // offline: start no earlier than the test run start
        if(!isOnline && calendar.getTimeInMillis() < testRunStartTime ) {
          calendar.setTimeInMillis(testRunStartTime);
        }  
      }
      
      return calendar;
    } catch (Exception e) {
      Log.stackTraceLog(className, "getUpdatedCalendar", "", "", "Exception = ", e);
    }

    // After an exception the calendar is returned as changed up to that point.
    return calendar;
  }
  
  /**
   * Midnight of the calendar's current day; changes and returns the same instance, so the chained
   * calls above keep working on the original calendar.
   */
  private Calendar setTimeForOption(Calendar calendar) {
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }

  /**
   * Sets a whole-day window for a named event day in the given year, as looked up by Event_Days.
   * The placeholder labels clear all four fields to empty strings, which the view-by code then
   * treats as missing. A null year with a real event throws in the first check, and the exception
   * is logged with the fields unchanged.
   */
  private void setDateTimeForEventDays(String selectedEvent, String eventYear) {
    String date = null;
    LinkedHashMap<String, String> eventDaysMap = null;
    
    try {
      
      if (selectedEvent == null || selectedEvent.equals("Select Event") || eventYear.equals("Select Year") || (selectedEvent.equals("Select Event") && eventYear.equals("Select Year"))) {
        startDate = "";
        endDate = "";
        startTime = "";
        endTime = "";
        if (debugLevel > 0)
          Log.debugLogAlways(className, "setDateTimeForEventDays", "", "", "selectedEvent is null eventYear = " + eventYear);
        return;
      }
      
      // A literal "null" year text is skipped, leaving the map null and the fields unchanged.
      if(eventYear != null && !eventYear.trim().equals("null"))
        eventDaysMap = Event_Days.setEventDays(Integer.parseInt(eventYear.trim()));

      if (eventDaysMap == null) {
        if (debugLevel > 0)
          Log.debugLogAlways(className, "setDateTimeForEventDays", "", "", "eventDaysMap is null");
        return;
      }

      // An event not in the map gives a null date, so both dates become null and
      // getTestRunDataTypeObjForDefaultView returns null.
      date = eventDaysMap.get(selectedEvent);

      startDate = date;
      endDate = date;
      // HH:mm without seconds; getTestRunDataTypeObjForDefaultView turns 23:59 into 23:59:59 for
      // products outside the two names it compares.
      startTime = "00:00";
      endTime = "23:59";

    } catch (Exception e) {
      Log.stackTraceLog(className, "setDateTimeForEventDays", "", "", "Exception = ", e);
    }
  }
  
  /**
   * Formats the calendar's time as "MM/dd/yyyy HH:mm:ss"; the preset is only logged, and an
   * exception yields an empty string.
   */
  private String applyPresetWithCurrentData(String selectedPreset, Calendar currDateAndTimeCal) {
    try {
      if (debugLevel > 0)
        Log.debugLogAlways(className, "applyPresetWithCurrentData", "", "", "selectedPreset = " + selectedPreset);
      
      return ExecutionDateTime.convertDateTimeStampToFormattedString(currDateAndTimeCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", currDateAndTimeCal.getTimeZone());
      
    } catch (Exception e) {
      Log.stackTraceLog(className, "applyPresetWithCurrentData", "", "", "Exception = ", e);
    }
    return "";
  }
 
  
  /**
   * Builds both view-by lists from the configured defaults and the current window. A null fifth
   * argument asks for every allowed value, and an empty list for the best defaults. Exceptions are
   * logged, and lists already assigned stay.
   */
  public void setDefaultViewByAndAllPossibleViewByList()
  {
    String[] arrViewBy = null;
    TestRunDataType testRunDataTypeObj = null;
    
    try {
      arrViewBy = ViewByUtils.getDefaultArrOfViewByFromConfig();
      if (debugLevel > 0)
        Log.debugLogAlways(className, "setDefaultViewByAndAllPossibleViewByList", "", "", "Method Called. arrViewBy = " + arrViewBy);
      
      // Null when the window is incomplete; it is passed on as is.
      testRunDataTypeObj = getTestRunDataTypeObjForDefaultView();
      if (debugLevel > 0)
        Log.debugLogAlways(className, "setDefaultViewByAndAllPossibleViewByList", "", "", "Method Called. testRunDataTypeObj = " + testRunDataTypeObj);
      
      allPossibleViewByList = ViewByUtils.filterViewByArrayByParameter(isOnline, testDuration, arrViewBy, testRunDataTypeObj, null, progressInterval, density);
      // Falls back to one value built from the interval: 10000 gives "10 Sec", 300000 gives "5
      // Min" and 7200000 gives "2 Hour".
      if(allPossibleViewByList == null || allPossibleViewByList.size() == 0) {
        ArrayList<String> viewByList = new ArrayList<>();
        String viewByValue = "";
        if (progressInterval < 60000)
        {
          int sec = (int) progressInterval / 1000;
          viewByList.add(sec + " " + "Sec");
        } else if (progressInterval < (60 * 60 * 1000))
        {
          int min = (int) progressInterval / 1000 / 60;
          viewByList.add(min + " " + "Min");
        } else
        {
          int hr = (int) progressInterval / 1000 / 60 / 60;
          viewByList.add(hr + " " + "Hour");
        }
        allPossibleViewByList = viewByList;
      }
      
      bestDefViewByList = ViewByUtils.filterViewByArrayByParameter(isOnline, testDuration, arrViewBy, testRunDataTypeObj, new ArrayList<String>(), progressInterval, density);
      
      // A run shorter than three intervals replaces the best list with one interval-sized value.
      // With a 60000 interval and a 150000 run (below 180000) it becomes ["1 Min"].
      if ((testDuration) < (3 * progressInterval)) {
        ArrayList<String> viewByList = new ArrayList<>();
        String viewByValue = "";
        if (progressInterval < 60000)
        {
          int sec = (int) progressInterval / 1000;
          viewByList.add(sec + " " + "Sec");
        } else if (progressInterval < (60 * 60 * 1000))
        {
          int min = (int) progressInterval / 1000 / 60;
          viewByList.add(min + " " + "Min");
        } else
        {
          int hr = (int) progressInterval / 1000 / 60 / 60;
          viewByList.add(hr + " " + "Hour");
        }
        bestDefViewByList = viewByList;
      }

      if (debugLevel > 0)
        Log.debugLogAlways(className, "setDefaultViewByAndAllPossibleViewByList", "", "", "bestDefViewByList = " + bestDefViewByList);
    } catch (Exception e) {
      Log.stackTraceLog(className, "setDefaultViewByAndAllPossibleViewByList", "", "", "Exception = ", e);
    }
  }
  
  /**
   * Turns the window fields into start and end strings and wraps them in a TestRunDataType,
   * returning null when any field is missing, empty or "NA". In partition mode both values are
   * epoch milliseconds written as decimal strings; otherwise they are offsets from the run start
   * formatted by convMilliSecToStr.
   */
  private TestRunDataType getTestRunDataTypeObjForDefaultView() {
    try {
      boolean isAbsoluteSpecified = true;

      String startTimeInHHMMSS = null;
      String endTimeInHHMMSS = null;

      if (debugLevel > 0)
        Log.debugLogAlways(className, "getTestRunDataTypeObjForDefaultView", "", "", "productName = " + productName + 
          ",  isAbsoluteSpecified = " + isAbsoluteSpecified + ", selectedPreset = " + selectedPreset + ", testRunDuration = " + testDuration + 
          ", trStartDateTime = " + trStartTime + ", testRun_Partition_Type = " + testRun_Partition_Type);
      
      if((startDate == null || endDate == null || startTime == null || endTime == null || startDate.equals("") || endDate.equals("") || startTime.equals("") || endTime.equals("") || startDate.equals("NA") || endDate.equals("NA") || startTime.equals("NA") || endTime.equals("NA" ))) {
        Log.errorLog(className, "getTestRunDataTypeObjForDefaultView", "", "", "Custom preset is selected but user dodn't provide any input, So returning.");
        return null;
      }

      String startDateStr = startDate.trim();
      String endDateStr = endDate.trim();
      String endTimeTrimmed = endTime.trim();
      
      String endTimeStr;
      String startTimeStr ;
      // Both bounds are normalised to HH:mm:ss. Other products get ":00" on the start; the end
      // gets ":59" when its minute is 59, so "23:59" becomes "23:59:59" while "18:12" becomes
      // "18:12:00".
      if (productName != null && (productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud")))
      {
        startTimeStr = startTime.trim();
        endTimeStr = endTime.trim();
      } else
      {
        startTimeStr = startTime.trim() + ":00"; 
        String endTimeArr[] = endTimeTrimmed.split(":");
        if (endTimeArr.length < 2)
        {
          endTimeArr = endTime.trim().split(":");
        }

        // An end time without a colon has no index 1 and throws, and the method returns null after
        // logging.
        int endMin = Integer.parseInt(endTimeArr[1]);
        if (debugLevel > 0)
          Log.debugLog(className, "getTestRunDataTypeObjForDefaultView", "", "", "endTime = " + endTimeArr[0] + ":" + endTimeArr[1]);
        if (endMin == 59)
        {
          endTimeStr = endTimeTrimmed + ":59";
        } else
        {
          endTimeStr = endTimeTrimmed + ":00";
        }
      }

      String endDateTimeStr = "";
      String startDateTimeStr = "";
      
      long testRunStartTimeInMillisec = ExecutionDateTime.convertFormattedDateToMilliscond(trStartTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
      long startTimeCorrToGivenHR = 0, endTimeCorrToGivenHR = 0;
/***********************************************/
      if(testRun_Partition_Type > 0) // partition
      {
        if(isAbsoluteSpecified)
        {
          startTimeCorrToGivenHR = ExecutionDateTime.convertFormattedDateToMilliscond((startDateStr.trim()+" "+startTimeStr.trim()), "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
          endTimeCorrToGivenHR = ExecutionDateTime.convertFormattedDateToMilliscond((endDateStr.trim()+" "+endTimeStr.trim()), "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
          startTimeInHHMMSS = startTimeCorrToGivenHR + "";
          endTimeInHHMMSS = endTimeCorrToGivenHR + "";
        } 
        else
        {
          long startabsTime = ExecutionDateTime.convertFormattedTimeToMillisecond(startDateStr.trim(), ":");
          startTimeCorrToGivenHR = testRunStartTimeInMillisec + startabsTime;
          long endabsTime = ExecutionDateTime.convertFormattedTimeToMillisecond(endDateStr.trim(), ":");
          endTimeCorrToGivenHR = testRunStartTimeInMillisec + endabsTime;
          startTimeInHHMMSS = startTimeCorrToGivenHR + "";
          endTimeInHHMMSS = endTimeCorrToGivenHR + "";
        }
      }
      /*************/
      else // Non Partition
      {
        if(isAbsoluteSpecified)
        {
          // Each bound becomes its distance from the run start, taken as a positive value
          // whichever side of the start it falls on.
          long trStartTimeInMillies = ExecutionDateTime.convertFormattedDateToMilliscond((startDateStr.trim()+" "+startTimeStr.trim()), "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
        
          if(testRunStartTimeInMillisec > trStartTimeInMillies)
          {
            startTimeInHHMMSS = rptUtilsBean.convMilliSecToStr((testRunStartTimeInMillisec - trStartTimeInMillies));
          } else
          {
            startTimeInHHMMSS = rptUtilsBean.convMilliSecToStr((trStartTimeInMillies - testRunStartTimeInMillisec));
          }
          
          long trEndTimeInMillies = ExecutionDateTime.convertFormattedDateToMilliscond((endDateStr.trim()+" "+endTimeStr.trim()), "MM/dd/yy HH:mm:ss", TimeZone.getDefault());

          if(trEndTimeInMillies > testRunStartTimeInMillisec)
          {
            endTimeInHHMMSS = rptUtilsBean.convMilliSecToStr((trEndTimeInMillies - testRunStartTimeInMillisec));
          }  else
          {
            endTimeInHHMMSS = rptUtilsBean.convMilliSecToStr((testRunStartTimeInMillisec - trEndTimeInMillies));
          }
        } else
        {
          startTimeInHHMMSS = startDateStr;
          endTimeInHHMMSS = endDateStr;
        }
      }

      if (debugLevel > 0)
        Log.debugLogAlways(className, "getTestRunDataTypeObjForDefaultView", "", "", "startTimeInHHMMSS = " + startTimeInHHMMSS + ", endTimeInHHMMSS = " + endTimeInHHMMSS);

      
      boolean isSpecifiedPhase = (selectedPreset.equals("Specified Phase")) ? true : false;
      boolean isLastNDayPreset = (selectedPreset.toLowerCase().contains("days")) ? true : false;
      
      int presetInMinutes = ViewByUtils.convertselectedPresetToMinutesForKey(this.selectedPreset);
      // These four labels always produce the second form. Its first condition fails for them, and
      // none contains "days", so the second condition fails too.
      boolean isCondition = selectedPreset.equals("Custom") || selectedPreset.equals("Last Month") || selectedPreset.equals("Last Week") || selectedPreset.equals("Last Year");

      if (debugLevel > 0)
        Log.debugLogAlways(className, "getTestRunDataTypeObjForDefaultView", "", "", "presetInMinutes = " + presetInMinutes + ", isCondition = " + isCondition + ", isLastNDayPreset = " + isLastNDayPreset);
      
      // Presets that convert to a non-zero minute count, outside the four labels above, use the
      // first form carrying that count; everything else uses the second form with 0.
      if ((presetInMinutes != 0 && !isCondition) || (presetInMinutes != 0 && isLastNDayPreset && this.isIncludeCurrentData))
      {
        return new TestRunDataType(1, -1, presetInMinutes, startTimeInHHMMSS, endTimeInHHMMSS, isAbsoluteSpecified, isSpecifiedPhase);
      } else
      {
        return new TestRunDataType(2, -1, 0, startTimeInHHMMSS, endTimeInHHMMSS, isAbsoluteSpecified, isSpecifiedPhase);
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "getTestRunDataTypeObjForDefaultView", "", "", "Exception = ", e);
    }
    return null;
  }
  
  /**
   * Checks run in two stages, and the first failure returns an error DTO. The elapsed stage runs
   * when the field selTimeFromat is "Elapsed". The absolute stage runs when that field is
   * "Absolute", or when the product is the one name tested there. The timeFormat parameter only
   * chooses the format text in messages. If neither stage sets a result, the fresh DTO comes back
   * untouched.
   */
  public GraphTimeWinDataDTO validateApplyingGraphTime(boolean isContinuousMode, boolean isNetStorm, String trStartTime, long endTimeDuration, long testDuration, String applyingStarDate, String applyingStartTime, String applyingEndDate, String applyingEndTime, String progressInteval, String timeFormat) {
    GraphTimeWinDataDTO jsonObjDTO = new GraphTimeWinDataDTO();
    String message = "";
    
    try {
      
      Log.debugLogAlways(className,"validateAppllyingGraphTime", "", "", "Method Called. trStartTime = " + trStartTime + ", testDuration = " + testDuration + ", applyingStarDate = " + applyingStarDate + ", applyingStartTime = " + applyingStartTime + ", applyingEndDate = " + applyingEndDate + ", applyingEndTime = " + applyingEndTime);
      
      long startTimeMilliSec = 0;
      long testRunToTimeMilliSec = 0;
      long maxRange = 0 ;
      long minRange = 0 ;
      long customStartTime = 0;
      long customEndTime = 0;
      String errorMessage = null;

      message = "Success";
      // Only shapes the wording of the messages; the two product names compared use HH:mm:ss when
      // a time format is passed.
      String timeStr = "HH:mm";
      if (timeFormat != null && (productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud")))
        timeStr = "HH:mm:ss";

      long startTimeInMsec = ExecutionDateTime.convertFormattedDateToMilliscond(trStartTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());

      if(selTimeFromat != null && selTimeFromat.equalsIgnoreCase("Elapsed"))
      {
        boolean isValidStartTimeFormat = ViewByUtils.isValidateTimeString(applyingStartTime, selTimeFromat);
        boolean isValidEndTimeFormat = ViewByUtils.isValidateTimeString(applyingEndTime, selTimeFromat);

        // Missing means null, empty or "undefined"; the combined message comes first, then start,
        // then end.
        if ((applyingStartTime == null || applyingStartTime.equals("") || applyingStartTime.equalsIgnoreCase("undefined")) && (applyingEndTime == null || applyingEndTime.equals("") || applyingEndTime.equalsIgnoreCase("undefined")))
        {
          errorMessage = "Please enter start/end time in " + timeStr + " format.";
          jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
          jsonObjDTO.setErrorMessage(errorMessage);
          return jsonObjDTO;
        } else if (applyingStartTime == null || applyingStartTime.equals("") || applyingStartTime.equalsIgnoreCase("undefined"))
        {
          errorMessage = "Please enter start time in " + timeStr + " format.";
          jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
          jsonObjDTO.setErrorMessage(errorMessage);
          return jsonObjDTO;
        } else if (applyingEndTime == null || applyingEndTime.equals("") || applyingEndTime.equalsIgnoreCase("undefined"))
        {
          errorMessage = "Please enter end time in " + timeStr + " format.";
          jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
          jsonObjDTO.setErrorMessage(errorMessage);
          return jsonObjDTO;
        }

        // Both checks must pass. validateTimeFormat wants three numeric colon-separated parts, so
        // "01:30:00" passes and "1:30" fails.
        if(!validateTimeFormat(applyingStartTime.trim()) || !isValidStartTimeFormat) {
          errorMessage = "The Format of Start Time is not correct. Start Time format should be HH:MM:SS";
          jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
          jsonObjDTO.setErrorMessage(errorMessage);
          return jsonObjDTO;
        } else if(!validateTimeFormat(applyingEndTime.trim()) || !isValidEndTimeFormat) {
          errorMessage = "The Format of End Time is not correct. End Time format should be HH:MM:SS";
          jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
          jsonObjDTO.setErrorMessage(errorMessage);
          return jsonObjDTO;
        } else {
            
          // Both are offsets added to the run start, and the start must be strictly before the
          // end.
          customStartTime = startTimeInMsec + ExecutionDateTime.convertFormattedTimeToMillisecond(applyingStartTime.trim(), ":");
          customEndTime = startTimeInMsec + ExecutionDateTime.convertFormattedTimeToMillisecond(applyingEndTime.trim(), ":");
          
          if ((customStartTime >= customEndTime))
          {
            errorMessage = "Start Time should be less than End Time ";
            jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
            jsonObjDTO.setErrorMessage(errorMessage);
            return jsonObjDTO;
          }

          // For non-continuous runs the end offset may not exceed testDuration.
          if (!isContinuousMode)
          {
            if ((testDuration < ExecutionDateTime.convertFormattedTimeToMillisecond(applyingEndTime, ":")))
            {
              errorMessage = "Applying end time should be less than test run duration ";
              jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
              jsonObjDTO.setErrorMessage(errorMessage);
              return jsonObjDTO;
            }
          }

          // Non-continuous windows must be at least the interval long, so a 30-second window under
          // a 60000 ms interval is rejected. In continuous mode the end instant is compared with
          // endTimeDuration. An entry that passes then continues to the absolute stage, which
          // returns it unset under elapsed format.
          if (!isContinuousMode)
          {
            if (progressInterval > (customEndTime - customStartTime))
            {
              errorMessage = "Applying start/end time difference should be greater than progress interval = " + (progressInterval / 1000L) + " sec.";
              jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
              jsonObjDTO.setErrorMessage(errorMessage);
              return jsonObjDTO;
            } else
            {
              jsonObjDTO.setErrorCode(0);
              jsonObjDTO.setErrorMessage(message);
              return jsonObjDTO;
            }
          } else if ((startTimeInMsec + ExecutionDateTime.convertFormattedTimeToMillisecond(applyingEndTime, ":")) > endTimeDuration)
          {
            errorMessage = "Applying end time should be less than test run duration ";
            jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
            jsonObjDTO.setErrorMessage(errorMessage);
            return jsonObjDTO;
          }
        }
      }

      // Each side must pass all three time checks, from ExecutionDateTime and ViewByUtils, before
      // its dates are compared.
      boolean isValidStartTimeHHmm = ExecutionDateTime.isTimeString(applyingStartTime);
      boolean isValidEndTimeHHmm = ExecutionDateTime.isTimeString(applyingEndTime);
      boolean isValidStartTime = ViewByUtils.isTimeString(applyingStartTime);
      boolean isValidEndTime = ViewByUtils.isTimeString(applyingEndTime);

      boolean isValidStartTimeFormatHHMMSS = ExecutionDateTime.isValidTimeFormatInHHMMSS(applyingStartTime);
      boolean isValidEndTimeFormatHHMMSS = ExecutionDateTime.isValidTimeFormatInHHMMSS(applyingEndTime);

      boolean isValidStartDate = ExecutionDateTime.isValidDate(applyingStarDate, "MM/dd/yyyy");
      boolean isValidEndDate = ExecutionDateTime.isValidDate(applyingEndDate, "MM/dd/yyyy");

      // Elapsed selections that reach this point return here without the absolute checks.
      boolean isAbsoluteSelected = (selTimeFromat != null) && (selTimeFromat.equalsIgnoreCase("Absolute") || productName.toLowerCase().equals("netdiagnostics"));

      if(!isAbsoluteSelected) {
        return jsonObjDTO;
      }

      // The nesting decides the message: a valid start date with an invalid end date reports the
      // end date only when the start-side time checks pass.
      if (isValidStartDate || isValidEndDate)
      {
        if ((isValidStartTimeHHmm || isValidEndTimeHHmm) && (isValidStartTimeFormatHHMMSS || isValidEndTimeFormatHHMMSS))
        {
          if (isValidStartDate)
          {
            if (isValidStartTimeHHmm && isValidStartTimeFormatHHMMSS && isValidStartTime)
            {
              if (isValidEndDate)
              {
                if (isValidEndTimeHHmm && isValidEndTimeFormatHHMMSS && isValidEndTime)
                {
                  //Will compare start and end time with the testRunTime range give by user if any
                  String irternalStartDate = applyingStarDate.trim() + " " + applyingStartTime.trim();
                  startTimeMilliSec = ExecutionDateTime.convertFormattedDateToMilliscond(irternalStartDate, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());

                  irternalStartDate = applyingEndDate.trim() + " " + applyingEndTime.trim();
                  testRunToTimeMilliSec = ExecutionDateTime.convertFormattedDateToMilliscond(irternalStartDate, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());

                  // progressInteval is a string of seconds: "300" gives 300000 ms. A non-numeric
                  // value throws and ends in the generic exception message, and -1 skips the
                  // interval check below.
                  long progressIntevalMilliSec = Integer.parseInt(progressInteval.trim()) * 1000L;
                  int progressInterval = Integer.parseInt(progressInteval.trim());

                  // The end must be strictly after the start; equal instants are rejected.
                  if (testRunToTimeMilliSec <= startTimeMilliSec )
                  {
                    message = "Please correct end date time. End date time should be greater than start date time.";
                    jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                    jsonObjDTO.setErrorMessage(message);
                    return jsonObjDTO;
                  }
                  // Non-continuous runs must stay within run start to run start plus testDuration.
                  // A start inside the run with an end past it gets the combined range message, a
                  // start before the run gets the start message, and an end past the run gets the
                  // end message.
                  if (!isContinuousMode)
                  {
                    maxRange = startTimeInMsec + testDuration;
                    minRange = startTimeInMsec;
                      
                    if((startTimeMilliSec > minRange) && (testRunToTimeMilliSec > maxRange)) {
                      String maxRangeStr = ExecutionDateTime.convertDateTimeStampToFormattedString(maxRange, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
                      String minRangeStr = ExecutionDateTime.convertDateTimeStampToFormattedString(minRange, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
                      message = "Please enter time between " + minRangeStr + " to " + maxRangeStr;
                      jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                      jsonObjDTO.setErrorMessage(message);
                      return jsonObjDTO;
                    }
                    if(startTimeMilliSec < minRange) { // start date should not be from before 
                      String minRangeStr = ExecutionDateTime.convertDateTimeStampToFormattedString(minRange, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
                      message = "Please enter time greater than the test run start time " + minRangeStr;
                      jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                      jsonObjDTO.setErrorMessage(message);
                      return jsonObjDTO;
                    }
                    if(testRunToTimeMilliSec > maxRange) { // end date should not be greater than max range
                      String maxRangeStr = ExecutionDateTime.convertDateTimeStampToFormattedString(maxRange, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
                      message = "Time period cannot be more than test run end time " + maxRangeStr;
                      jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                      jsonObjDTO.setErrorMessage(message);
                      return jsonObjDTO;
                    }
                  } else if(startTimeMilliSec < startTimeInMsec) { // start date should not be from before 
                    // Continuous mode checks only the start against the run start here; the end is
                    // checked against endTimeDuration below.
                    String minRangeStr = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeInMsec, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
                    message = "Please enter start time greater than the test run start time " + minRangeStr;
                    jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                    jsonObjDTO.setErrorMessage(message);
                    return jsonObjDTO;
                  }

                  // For example, a 300-second interval (300000 ms) rejects a four-minute window of
                  // 240000 ms.
                  if (progressInterval != -1 && (progressIntevalMilliSec > (testRunToTimeMilliSec - startTimeMilliSec)))
                  {
                    message = "Please select the appropriate viewby and it's value, becuase applying start/end time difference is less than the selected viewby settings";
                    jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                    jsonObjDTO.setErrorMessage(message);
                    return jsonObjDTO;
                  }
                  if (isContinuousMode && (testRunToTimeMilliSec > endTimeDuration))
                  {
                    String endTimeDateStr = ExecutionDateTime.convertDateTimeStampToFormattedString(endTimeDuration, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
                    message = "Time period cannot be more than test run end time " + endTimeDateStr;
                    jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                    jsonObjDTO.setErrorMessage(message);
                    return jsonObjDTO;
                  }
                  // Every failure above returns at once, so reaching this point means all checks
                  // passed.
                  if(message.equals("Success"))
                  {
                    jsonObjDTO.setErrorCode(0);
                    jsonObjDTO.setErrorMessage(message);
                  }
                }
                else
                {
                  // Each branch below records one error message and falls through to the single
                  // return at the end.
                  message = "Please enter end time in " + timeStr + " format and should be numeric.";
                  jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                  jsonObjDTO.setErrorMessage(message);
                }
              }
              else
              {
                message = "Please enter end date in MM/dd/yyyy format ";
                jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
                jsonObjDTO.setErrorMessage(message);
              }
            }
            else
            {
              message = "Please enter start time in " + timeStr + " format and should be numeric";
              jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
              jsonObjDTO.setErrorMessage(message);
            }
          }
          else
          {
            message = "Please enter start date in MM/dd/yyyy format ";
            jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
            jsonObjDTO.setErrorMessage(message);
          }
        }
        else
        {
          message = "Please enter start and end time in " + timeStr + " format and should be numeric.";
          jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
          jsonObjDTO.setErrorMessage(message);
        }
      }
      else
      {
        message = "Please enter start and end date in MM/dd/yyyy format.";
        jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
        jsonObjDTO.setErrorMessage(message);
      }
    } catch (Exception ex) {
      jsonObjDTO.setErrorCode(PRESET_DATA_NOT_AVALIABLE);
      jsonObjDTO.setErrorMessage("Exception in validating Custom time");
      Log.stackTraceLog(className,"validateAppllyingGraphTime", "", "", "Exception = ", ex);
    }
    return jsonObjDTO;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }
 
  /**
   * Finds every phase of this run whose name equals the selected phase, ignoring case, and sets
   * the window from its offsets; the last match wins. Open-ended phases with an "NA" end use the
   * run end. An empty selection or phase list leaves the fields unchanged, and a null phase start
   * throws and is logged.
   */
  private void setStartAndEndTimeForSelectedPhase(long startTimeInMsec) {
    try {
      
      Log.debugLogAlways(className, "setstartAndEndTimeForSelectedPhase", "", "", "Method Called. for selectedEventDayOrSelectedPhase = " + selectedEventDayOrSelectedPhase);
      
      if(selectedEventDayOrSelectedPhase == null || selectedEventDayOrSelectedPhase.isEmpty()) {
        return;
      }
      String  scenarioName = Scenario.getScenarioName(testRunNum);
      ArrayList<TestRunPhaseInfo.Phases> phaseList = ViewByUtils.getPhaseList(this.testRunNum, scenarioName, this.testRun_Partition_Type);

      if(debugLevel > 1)
        Log.debugLogAlways(className, "setstartAndEndTimeForSelectedPhase", "", "", "phaseList = " + phaseList);
      
      if(phaseList == null || phaseList.isEmpty()) {
        return;
      }
      long startTimeinMilli = 0, endTimeinMilli = 0;
      TestRunPhaseInfo.Phases phase = null;
      for(int i = 0; i < phaseList.size(); i++) {
        phase = phaseList.get(i);
        if(phase == null) {
          continue;
        }
        if(selectedEventDayOrSelectedPhase.trim().equalsIgnoreCase(phase.getphaseName())) {
          
          // If the phase start converts to 300000 ms, a run starting at 09:00:00 gives a window
          // start of 09:05:00.
          startTimeinMilli = startTimeInMsec + ExecutionDateTime.convertFormattedTimeToMillisecond(phase.getstartTime().trim(), ":");
          if (phase.getphaseName().toLowerCase().startsWith("duration") && phase.getendTime().equals("NA")) {
            endTimeinMilli = startTimeInMsec + this.testDuration;
          } else if (phaseList.size() == 1 && phase.getphaseName().toLowerCase().startsWith("ramp") && phase.getphaseName().toLowerCase().contains("up") && phase.getendTime().equals("NA")) {
            endTimeinMilli = startTimeInMsec + this.testDuration;
          } else if (phase.getphaseName().toLowerCase().startsWith("ramp") && phase.getphaseName().toLowerCase().contains("down") && phase.getendTime().equals("NA")) {
            endTimeinMilli = startTimeInMsec + this.testDuration;
          } else {
            endTimeinMilli = startTimeInMsec + ExecutionDateTime.convertFormattedTimeToMillisecond(phase.getendTime().trim(), ":");
          }
          
          startDate     = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMilli, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
          startTime     = ExecutionDateTime.convertDateTimeStampToFormattedString(startTimeinMilli, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
          endDate       = ExecutionDateTime.convertDateTimeStampToFormattedString(endTimeinMilli, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[0];
          endTime       = ExecutionDateTime.convertDateTimeStampToFormattedString(endTimeinMilli, "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault()).split(" ")[1];
          
        }
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "setstartAndEndTimeForSelectedPhase", "", "", "Exception = ", e);
    }
  }
 
  /**
   * Appends every unit from Minute up to the unit of the last entry of allPossibleViewByList and
   * returns the same list. For example, "1 Day" adds Minute, Hour and Day, while a "Sec" entry
   * adds nothing.
   */
  private ArrayList<String> getListOfViewByOptionBySelectedPhase(ArrayList<String> viewByArr) {
    try {
      if(debugLevel > 0)
        Log.debugLogAlways(className, "getListOfViewByOptionBySelectedPhase", "", "", "Method Called.");
      
      //making list of all possible viewby by seleted phase
      if (allPossibleViewByList.get(allPossibleViewByList.size() - 1).contains("Min"))
      {
        viewByArr.add("Minute");
      } else if (allPossibleViewByList.get(allPossibleViewByList.size() - 1).contains("Hour"))
      {
        viewByArr.add("Minute");
        viewByArr.add("Hour");
      } else if (allPossibleViewByList.get(allPossibleViewByList.size() - 1).contains("Day"))
      {
        viewByArr.add("Minute");
        viewByArr.add("Hour");
        viewByArr.add("Day");
      } else if (allPossibleViewByList.get(allPossibleViewByList.size() - 1).contains("Week"))
      {
        viewByArr.add("Minute");
        viewByArr.add("Hour");
        viewByArr.add("Day");
        viewByArr.add("Week");
      } else if (allPossibleViewByList.get(allPossibleViewByList.size() - 1).contains("Month"))
      {
        viewByArr.add("Minute");
        viewByArr.add("Hour");
        viewByArr.add("Day");
        viewByArr.add("Week");
        viewByArr.add("Month");
      } 
    } catch (Exception e) {
      Log.stackTraceLog(className, "getListOfViewByOptionBySelectedPhase", "", "", "Exception ", e);
    }
    return viewByArr;
  }
  
  /**
   * Builds the same "viewBy"/"viewByValue" map shape as getBestDefaultViewBy. For ["1 Min", "5
   * Min", "1 Hour"] it picks "5 Min" and maps it to "Minute"; an empty or null list throws, and
   * the empty map is returned.
   */
  private LinkedHashMap<String, ArrayList<String>> createBestViewByMapForSpecifiedPhase() {
    LinkedHashMap<String, ArrayList<String>> defViewByLHMap = new LinkedHashMap<String, ArrayList<String>>();
    ArrayList<String> defBestViewByArr = new ArrayList<String>();
    try {
      if(debugLevel > 0)
        Log.debugLogAlways(className, "createBestViewByMapForSpecifiedPhase", "", "", "Method Called.");
      
      String bestViewByUnit = null;
      //because if bestdef viewby list contain less then or equal 2 elements we need to pick the last element else second last element
      if(bestDefViewByList.size() > 2) {
        bestViewByUnit = bestDefViewByList.get(bestDefViewByList.size() - 2);
      } else {
        bestViewByUnit = bestDefViewByList.get(bestDefViewByList.size() - 1);
      }
      
      defBestViewByArr = new ArrayList<String>();
      if (bestViewByUnit.contains("Sec")) {
        defBestViewByArr.add(bestViewByUnit);
        ArrayList<String> viewByArr = new ArrayList<String>();
        viewByArr.add("Second");
        defViewByLHMap.put("viewBy", viewByArr);        
        defViewByLHMap.put("viewByValue", defBestViewByArr);
      } else if (bestViewByUnit.contains("Min")) {
        defBestViewByArr.add(bestViewByUnit);
        
        ArrayList<String> viewByArr = new ArrayList<String>();
        viewByArr.add("Minute");
        defViewByLHMap.put("viewBy", viewByArr);        
        defViewByLHMap.put("viewByValue", defBestViewByArr);
      } else if (bestViewByUnit.contains("Hour") || bestViewByUnit.contains("Hours")) {
        defBestViewByArr.add(bestViewByUnit);
              
        ArrayList<String> viewByArr = new ArrayList<String>();
        viewByArr.add("Hour");
        defViewByLHMap.put("viewBy", viewByArr);        
        defViewByLHMap.put("viewByValue", defBestViewByArr);
      } else if (bestViewByUnit.contains("Day") || bestViewByUnit.contains("Days")) {
        defBestViewByArr.add(bestViewByUnit);
        
        ArrayList<String> viewByArr = new ArrayList<String>();
        viewByArr.add("Day");
        defViewByLHMap.put("viewBy", viewByArr);        
        defViewByLHMap.put("viewByValue", defBestViewByArr);
      } else if (bestViewByUnit.contains("Week") || bestViewByUnit.contains("Weeks")) {
        defBestViewByArr.add(bestViewByUnit);
        
        ArrayList<String> viewByArr = new ArrayList<String>();
        viewByArr.add("Week");
        defViewByLHMap.put("viewBy", viewByArr);        
        defViewByLHMap.put("viewByValue", defBestViewByArr);
      } else if (bestViewByUnit.contains("Month") || bestViewByUnit.contains("Months")) {
        defBestViewByArr.add(bestViewByUnit);
        
        ArrayList<String> viewByArr = new ArrayList<String>();
        viewByArr.add("Month");
        defViewByLHMap.put("viewBy", viewByArr);        
        defViewByLHMap.put("viewByValue", defBestViewByArr);
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "createBestViewByMapForSpecifiedPhase", "", "", "Exception = ", e);
    }
    return defViewByLHMap;
  }
  
  /**
   * This function is used to return viewbylist corresponding to test Run duration
   * @param allViewbyUnitList view by units to filter; units longer than the test duration are removed from it
   * @return the filtered list, or an empty list if nothing was filtered
   */
  private ArrayList<String> getFilterViewByUnitsList(ArrayList<String> allViewbyUnitList) {
    // Removals match the exact unit names. A two-day run (172800000 ms) is under WEEK and MONTH,
    // so Week and Month go while Day stays.
    ArrayList<String> viewbyUnits = new ArrayList<String>();
    try {
      
      if(debugLevel > 1)
        Log.debugLogAlways(className, "getFilterViewByUnitsList", "", "", "allViewbyUnitList = " + allViewbyUnitList);
      
      // Nothing is filtered when the possible values are missing, and the caller then keeps its
      // unfiltered list.
      if(allPossibleViewByList == null || allPossibleViewByList.isEmpty()) {
        return viewbyUnits;
      }
      
      rptUtilsBean.split(allPossibleViewByList.get(allPossibleViewByList.size()-1), " ");
      
      // HOUR is a long, so DAY, WEEK and the 30-day MONTH (2592000000 ms) are computed without int
      // overflow.
      final long HOUR = 60 * 60 * 1000;
      final long DAY = HOUR * 24;
      final long WEEK = DAY * 7;
      final long MONTH = DAY * 30;
      int unitcount =0;
      
      // The removals do not depend on i, so repeating them for each element changes nothing after
      // the first pass. When the run is 30 days or longer, none fires and the fresh empty list is
      // returned.
      for(int i = 0; i < allViewbyUnitList.size(); i++) 
      {
        if (testDuration < HOUR) {
          allViewbyUnitList.remove("Hour") ;
          viewbyUnits = allViewbyUnitList;
        }
        if (testDuration < DAY) {
          allViewbyUnitList.remove("Day") ;
          viewbyUnits = allViewbyUnitList;
        }
        if (testDuration < WEEK) {
          allViewbyUnitList.remove("Week") ;
          viewbyUnits = allViewbyUnitList;
        }
        if (testDuration < MONTH) {
          allViewbyUnitList.remove("Month");
          viewbyUnits = allViewbyUnitList;
        }
      }
      } catch (Exception e) {
        Log.stackTraceLog(className, "getFilterViewByUnitsList", "", "", "Exception = ", e);
      }
    return viewbyUnits;
  }
  
  /**Validate time format*/
  public boolean validateTimeFormat(String applyingTime) {
    // Accepts exactly three colon-separated parts of digits of any length, so "123:4:5" passes and
    // "01:30" fails; a null argument throws inside the try and yields false.
    try {
      String[] timeStrArr = applyingTime.split(":");
      if (timeStrArr.length != 3)
        return false;
      for (int i = 0; i < timeStrArr.length; i++) 
      {
        if (!timeStrArr[i].matches("[0-9]+"))
          return false;
      }
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  /**
   * Returns the names, extensions included, of every entry in the Events folder under the work
   * path. The result is null when the folder is missing or empty, or when an exception occurs
   * before the set is created, so callers check for null.
   */
  public HashSet getUserEventList() {
    HashSet<String> eventsFileNameHashSet = null;
    try {
      String eventsFolderPath = Config.getWorkPath() + "/webapps/sys/webdashboard/Events/";
      // listFiles returns null when the path is not a readable directory, and that case is handled
      // like an empty folder.
      File eventsFileFilter [] = new File(eventsFolderPath).listFiles();
      if(eventsFileFilter == null || eventsFileFilter.length == 0) {
        Log.errorLog(className, "getUserEventList", "", "", "event list not available in following path. Path = " + eventsFolderPath);
        return eventsFileNameHashSet;
      }
      
      eventsFileNameHashSet = new HashSet<>();
      for(File tmpFile : eventsFileFilter) {
        eventsFileNameHashSet.add(tmpFile.getName());
      }
    } catch (Exception e) {
      Log.errorLog(className, "getUserEventList", "", "", "Exception occur - " + e);
    }
    return eventsFileNameHashSet;
  }

  public static void main(String[] args) {
  }
}
