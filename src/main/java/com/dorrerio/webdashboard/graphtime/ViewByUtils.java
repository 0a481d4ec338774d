/*
 * Computes dashboard graph time windows and resolutions. It turns preset names such as "Today" or
 * "Last 2 Hours" into start and end date strings, minute counts and millisecond lengths, and
 * builds a TestRunDataType that describes the chosen window. It also filters the configured
 * view-by strings down to those that divide the progress interval and yield a suitable sample
 * count for the window, and it formats an interval in seconds back into such a string. Other
 * helpers validate HH:MM:SS strings, list preset, event-day and event-year options, and read phase
 * names and the offline test duration. The two event option lists are cached in static fields on
 * first use; apart from those, the methods share only the logging fields and constants.
 */
package com.dorrerio.webdashboard.graphtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pac1.Bean.DashboardConfigProperties;
import pac1.Bean.ExecutionDateTime;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.PartitionInfoUtils;
import pac1.Bean.Scenario;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TestRunPhaseInfo;
import pac1.Bean.TimeBasedTestRunData;
import pac1.Bean.rptUtilsBean;

public class ViewByUtils {

  /**
   * Passed as the class tag to every log call in the class.
   */
  private static String className = "ViewByUtils";
  /**
   * Read once when the class loads; the log calls are gated at thresholds 0, 1, 2 and 3, so a
   * larger value produces more detailed output.
   */
  private static byte debugLevel = (byte) ModuleDebugLevel.webDashboardLogs;

  /**
   * Caches filled lazily by getEventDayOptionList and getEventYearOptionList. Once a cache is
   * non-empty, that same list instance is returned on every later call, so the year list keeps the
   * years computed on its first call for as long as the class stays loaded.
   */
  private static ArrayList<String> eventDayList = null;
  private static ArrayList<String> eventYearList = null;

  /**
   * Density selectors compared in fillAppropriateViewByList; any value other than LOW_DENSITY or
   * MEDIUM_DENSITY falls through to the older fixed sample rule there.
   */
  public final static int LOW_DENSITY = 4;
  public final static int MEDIUM_DENSITY = 6;
  public final static int HIGH_DENSITY = 7;

  /**
   * Upper bounds on the sample count that fillViewByListBySampleDensity accepts for the low and
   * medium density paths.
   */
  public final static int LOW_DENSITY_RANGE = 100;
  public final static int MEDIUM_DENSITY_RANGE = 300;

  /**
   * Returns a two-element array of "MM/dd/yyyy HH:mm:ss" strings in the default time zone for
   * "Today", "This Week", "This Month" and "This Year". The start is midnight today, the Sunday of
   * this week, the first of the month, or January 1. The end is 23:59:59 on today, Saturday, the
   * last day of the month, or December 31. No end is computed for any other preset, including
   * null, so the trim of the end string throws and the method logs the exception and returns null.
   */
  public String[] getStartAndEndDateByPreset(String selectedGraphTime) {
    try {
      String startAndEndDate[] = new String[2];
      Calendar startDateCal = Calendar.getInstance();
      Calendar endDateCal = Calendar.getInstance();

      String endDateString = null;

      long currentTime = System.currentTimeMillis();
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getStartAndEndDateByPreset", "", "", "currentTime = " + currentTime + ",selectedPreset = " + selectedGraphTime);

      // The start calendar begins at the current instant. getUpdatedCalendar then moves it to the
      // period start for the week, month and year presets and leaves it at now for anything else,
      // which is why "Today" is rebuilt separately below.
      startDateCal.setTimeInMillis(currentTime);
      startDateCal.setTimeZone(TimeZone.getDefault());
      startDateCal = getUpdatedCalendar(startDateCal, selectedGraphTime);

      // by default converting current time in the format of schedule run time format so that preset decrement will work fine

      String startDateString = ExecutionDateTime.convertDateTimeStampToFormattedString(startDateCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", startDateCal.getTimeZone());

      // If selected option is today then converting startDate time by appending 00:00 am from current date
      if (selectedGraphTime != null && !selectedGraphTime.equals("") && selectedGraphTime.toLowerCase().equals("today")) {
        // The date part of now is formatted, the midnight time is appended, the result is parsed
        // back to milliseconds and formatted again. This gives "MM/dd/yyyy 00:00:00" for today in
        // the default zone.
        String currenntDate = ExecutionDateTime.convertDateTimeStampToFormattedString(currentTime, "MM/dd/yyyy", TimeZone.getDefault());
        long startOfToday = ExecutionDateTime.convertFormattedDateToMilliscond(currenntDate + " 00:00:00", "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
        startDateString = ExecutionDateTime.convertDateTimeStampToFormattedString(startOfToday, "MM/dd/yyyy HH:mm:ss", startDateCal.getTimeZone());
      }
      // Trimmed before storing; the end value is trimmed the same way so both strings compare and
      // parse consistently.
      startAndEndDate[0] = startDateString.trim();
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getStartAndEndDateByPreset", "", "", "currentTime = " + currentTime + ", StartDateTime = " + startAndEndDate[0]);

      // endDateCal already holds the current instant from getInstance. Each branch below sets the
      // clock to 23:59:59 and then moves only the date. The millisecond field is never reset, so
      // the end keeps the current millisecond value.
      endDateCal.setTimeZone(TimeZone.getDefault());

      // used method to get correct end time for each selected presets
      if (selectedGraphTime.toLowerCase().equals("today")) {

        // Only the "Today" branch reloads currentTime, so the end shares the exact instant used to
        // build the start.
        endDateCal.setTimeInMillis(currentTime);

        endDateCal.set(Calendar.HOUR_OF_DAY, 23);
        endDateCal.set(Calendar.MINUTE, 59);
        endDateCal.set(Calendar.SECOND, 59);
        endDateString = ExecutionDateTime.convertDateTimeStampToFormattedString(endDateCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", endDateCal.getTimeZone());

      } else if (selectedGraphTime.toLowerCase().equals("this week")) {
        endDateCal.set(Calendar.HOUR_OF_DAY, 23);
        endDateCal.set(Calendar.MINUTE, 59);
        endDateCal.set(Calendar.SECOND, 59);
        // Calendar counts Sunday as 1 and Saturday as 7. On a Wednesday (4), 3 days are added,
        // giving Saturday 23:59:59; on a Saturday none are.
        int currentDayOfCalendar = endDateCal.get(Calendar.DAY_OF_WEEK);
        // Adding days through DAY_OF_WEEK shifts the date forward and rolls into the next month or
        // year when needed, because Calendar.add carries over into the larger fields.
        int daysToBeChanged = 7 - (currentDayOfCalendar);
        endDateCal.add(Calendar.DAY_OF_WEEK, daysToBeChanged);
        endDateString = ExecutionDateTime.convertDateTimeStampToFormattedString(endDateCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", endDateCal.getTimeZone());

      } else if (selectedGraphTime.toLowerCase().equals("this month")) {
        endDateCal.set(Calendar.HOUR_OF_DAY, 23);
        endDateCal.set(Calendar.MINUTE, 59);
        endDateCal.set(Calendar.SECOND, 59);
        // Sets the day to the real last day of the current month, for example 29 in a leap-year
        // February or 30 in April.
        endDateCal.set(Calendar.DAY_OF_MONTH, endDateCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDateString = ExecutionDateTime.convertDateTimeStampToFormattedString(endDateCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", endDateCal.getTimeZone());

      } else if (selectedGraphTime.toLowerCase().equals("this year")) {
        endDateCal.set(Calendar.HOUR_OF_DAY, 23);
        endDateCal.set(Calendar.MINUTE, 59);
        endDateCal.set(Calendar.SECOND, 59);
        // The month is set to December before the maximum day is read, so getActualMaximum returns
        // December's 31 and not the length of the current month.
        endDateCal.set(Calendar.MONTH, Calendar.DECEMBER);
        endDateCal.set(Calendar.DAY_OF_MONTH, endDateCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        endDateString = ExecutionDateTime.convertDateTimeStampToFormattedString(endDateCal.getTimeInMillis(), "MM/dd/yyyy HH:mm:ss", endDateCal.getTimeZone());
      }

      // When no preset branch matched, endDateString is still null, so the call here throws and
      // control goes to the catch block.
      startAndEndDate[1] = endDateString.trim();
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getStartAndEndDateByPreset", "", "", "guiCurrentDateAndTime = " + endDateString + ", StartDateTime = " + startAndEndDate[0] + ", EndDateTime = " + startAndEndDate[1]);

      return startAndEndDate;
    } catch (Exception e) {
      Log.stackTraceLog(className, "getStartAndEndDateByPreset", "", "", "Exception = ", e);

      // Callers receive null on any failure, including an unsupported or null preset.
      return null;

    }
  }
  /**
   * Changes the given calendar in place and returns the same object. Matching is case-insensitive.
   * Presets other than the three named ones leave the calendar untouched. A null preset throws
   * inside the try block, and the calendar comes back unchanged.
   */
  private Calendar getUpdatedCalendar(Calendar startDateCal, String selectedGraphTime) {
    try{
      if(selectedGraphTime.equalsIgnoreCase("This Week")) {
        startDateCal=setTimeForOption(startDateCal);
        // Back to this week's Sunday, whatever the default locale's first day of the week.
        startDateCal.add(Calendar.DATE, Calendar.SUNDAY - startDateCal.get(Calendar.DAY_OF_WEEK));
      }else if(selectedGraphTime.equalsIgnoreCase("This Month")) {
        startDateCal=setTimeForOption(startDateCal);
        // First day of the current month at 00:00:00.000, because setTimeForOption has already
        // cleared the time.
        startDateCal.set(Calendar.DAY_OF_MONTH,1);
      }else if(selectedGraphTime.equalsIgnoreCase("This Year")){
        startDateCal=setTimeForOption(startDateCal);
        // DAY_OF_YEAR 1 gives January 1 of the current year at midnight.
        startDateCal.set(Calendar.DAY_OF_YEAR, 1);
      }
      return startDateCal;
   }catch(Exception e){
     e.printStackTrace();
     return startDateCal;
   }
  }

  /**
   * Clears hour, minute, second and millisecond in place. Each period preset calls it before
   * moving the date, so the start lands exactly on midnight.
   */
  private Calendar setTimeForOption(Calendar startDateCal) {

    startDateCal.set(Calendar.HOUR_OF_DAY,0);
    startDateCal.set(Calendar.MINUTE,0);
    startDateCal.set(Calendar.SECOND,0);
    startDateCal.set(Calendar.MILLISECOND,0);

   return startDateCal;
  }

  /**
   * custmizedTime is in milliseconds. The method splits it into whole hours, leftover minutes and
   * leftover seconds, then returns the first requested unit that is non-zero, checking minute,
   * then second, then hour. Example: 5400000 ms becomes 5400 s and 90 minutes, which splits into
   * hour 1, minute 30 and sec 0. With isMinute set it returns 30; with only isHour set it returns
   * 1. A zero input returns 0.
   */
  public static int convertProgressIntervalIntoMinutesSeconeds(int custmizedTime, boolean isHour, boolean isMinute, boolean isSecond)
  {
    if(debugLevel > 0)
      Log.debugLogAlways(className, "convertProgressIntervalIntoMinutesSeconeds", "", "", "method called. custmizedTime =" + custmizedTime + ", minute =" + isMinute + ", seconed =" + isSecond);

    int hour  = 0, minute = 0, sec = 0;
    
    if (custmizedTime != 0)
    {
      // Integer division drops the sub-second part, so 1500 ms counts as 1 second.
      int timeInSec = custmizedTime/1000;
      minute = timeInSec/60;

      // Hours are split out only from 60 minutes upward; below that, hour stays 0 and the isHour
      // case can only return 0.
      if (minute >= 60)
      {
        hour = minute/60;
        minute = minute%60;
      }

      sec = timeInSec%60;
    }

    // The order sets priority: a non-zero minute is returned even when isSecond or isHour is also
    // true.
    if (isMinute && minute != 0)
    {
      return minute;
    }
    else if (isSecond && sec != 0)
    {
      return sec;
    }
    else if (isHour && hour !=0)
    {
      return hour;
    }

    // Reached when every requested unit is zero. For example, 3600000 ms with only isMinute set
    // gives minute 0 after the hour split, so the result is 0.
    return 0;
  }

  public static int getMaxUnitForProgreesInterval(int progressInterval)
  {
    if (debugLevel > 0)
      Log.debugLogAlways(className, "getMaxUnitForProgreesInterval", "", "", "method called. progressInterval =" + progressInterval);

    return 0;
  }

  /**
   * Walks each non-blank configured view-by string. It converts the string to seconds, derives the
   * data key's length in milliseconds from the type of dataTypeObj, and lets
   * fillAppropriateViewByList append the string if it fits. Afterwards the label for the progress
   * interval itself is added: as the only entry when nothing qualified, or at index 0 when that
   * exact label is missing from the configured array. A null dataTypeObj or any exception gives an
   * empty list. A null or empty configured array returns the empty list without the interval
   * label.
   */
  public static ArrayList<String> filterViewByArrayByParameter(boolean isOnlineNCRunning, long durationInMillis, String[] arrDefViewBy, TestRunDataType dataTypeObj, ArrayList<String> customizedViewByList, long progressInterval, int densityValue)
  {
    try{
      if(debugLevel > 0)
        Log.debugLogAlways(className, "filterViewByArrayByParameter", "", "", "Method Called. progressInterval = " + progressInterval);

      if(dataTypeObj == null)
      {
        if(debugLevel > 0)
          Log.errorLog(className, "filterViewByArrayByParameter", "", "", "testRunDataTypeObj is null");

        return new ArrayList<String>();
      }

      boolean isPhase  = dataTypeObj.isPhase();

      ArrayList<String> filteredViewByList = new ArrayList<String>();

      // Converts milliseconds to whole seconds. This value is the divisor for the modulo in
      // fillAppropriateViewByList; if it is zero, that modulo throws, the exception is logged
      // there, and the list is left unchanged.
      int intervalInSec = (int) (progressInterval/1000);

      if(arrDefViewBy != null && arrDefViewBy.length != 0)
      {
        for (int viewByCnt = 0; viewByCnt < arrDefViewBy.length; viewByCnt++) 
        {
          if (!arrDefViewBy[viewByCnt].trim().equals(""))
          {
            long tempDuration = 0;

            String viewByStr = arrDefViewBy[viewByCnt].trim(); // i.e "1 Hour"

            if(debugLevel > 2)
              Log.debugLogAlways(className, "filterViewByArrayByParameter", "", "", "viewByStr = " + viewByStr);

            // The first space-separated token gives the count, and the whole string selects the
            // unit, so "1 Hour" gives 3600.
            int viewByInSec = getSecondsByValues(viewByStr.trim().split(" ")[0], viewByStr);

            if (debugLevel > 2)
              Log.debugLogAlways(className, "filterViewByArrayByParameter", "", "", "viewByInSec = " + viewByInSec);

            // Type 0 is the whole scenario. Offline, the passed durationInMillis is used. When
            // online, tempDuration is set to the current epoch time in milliseconds.
            if (dataTypeObj.getType() == 0) // whole scenario
            {
              if(isOnlineNCRunning)
              {
                tempDuration = System.currentTimeMillis();
                
                if(debugLevel > 2)
                  Log.debugLogAlways(className, "filterViewByArrayByParameter Whole Scenario", "", "", 
                                     "Initializing Arrays in Resolution Mode for WHOLE_SCENARIO Key in ONLINE MODE. " +
                                     "keyDurationInMillies = " + tempDuration);
              }
              else
              {
                tempDuration = durationInMillis;
              }
              
              if(debugLevel > 2)
                Log.debugLogAlways(className, "filterViewByArrayByParameter Whole Scenario", "", "", "Initializing Arrays in Resolution Mode for WHOLE_SCENARIO Key. keyDurationInMillies = " + tempDuration);
            }
            else if (dataTypeObj.getType() == 1) // last N minutes
            {
              // The long literals make the product long, so a 30-minute key gives 1800000 ms
              // without int overflow.
              tempDuration = dataTypeObj.getLastNMinutesValue() * 60L * 1000L;

              if(debugLevel > 2)
                Log.debugLogAlways(className, "filterViewByArrayByParameter LastNMinutes", "", "", "Initializing Arrays in Resolution Mode for Last N Minute Key." +
                                                                                                   "keyDurationInMillies = " + tempDuration);
            } 
            else if (dataTypeObj.getType() == 2 || dataTypeObj.getType() == 4) // specified time or moving specified time
            {
              if (debugLevel > 2)
                Log.debugLogAlways(className, "filterViewByArrayByParameter", "", "", "Initializing Arrays in Resolution Mode for Specified Time Key = " + dataTypeObj.getHMapKey());

              // The key is split on underscores, with fields 2 and 3 holding the start and end. A
              // key with fewer than four fields is logged first; the array access below then
              // throws, and the outer catch returns an empty list.
              String[] arrTemp = rptUtilsBean.split(dataTypeObj.getHMapKey(), "_");

              if(arrTemp.length < 4)
              {
                if(debugLevel > 0)
                  Log.errorLog(className, "filterViewByArrayByParameter", "", "", "Invalid Time Based Key. Key = " + dataTypeObj.getHMapKey());
              }

              String strStartTime = arrTemp[2];

              String strEndTime = arrTemp[3];

              if(debugLevel > 2)
                Log.debugLogAlways(className, "filterViewByArrayByParameter SPECIFIED_TIME", "", "", ", strStartTime = " + strStartTime + ", strEndTime = " + strEndTime);

              // Only the start field is tested. When it is numeric, both fields are treated as
              // millisecond counts, as the type 2 and type 4 objects built in this class store
              // them. Otherwise both are parsed as colon-separated time strings.
              if(PartitionInfoUtils.isNumeric(strStartTime))
                tempDuration = Long.parseLong(strEndTime) - Long.parseLong(strStartTime);
              else
                tempDuration = ExecutionDateTime.convertFormattedTimeToMillisecond(strEndTime, ":") - ExecutionDateTime.convertFormattedTimeToMillisecond(strStartTime, ":");

              // Taking the absolute value makes the length positive even when the key lists the
              // end before the start.
              if(tempDuration < 0)
                tempDuration = -tempDuration;

              if(debugLevel > 2)
                Log.debugLogAlways(className, "filterViewByArrayByParameter SPECIFIED_TIME", "", "", ", keyDurationInMillies = " + tempDuration);
            }

            // For types other than 0, 1, 2 and 4, tempDuration stays 0, so numSamples is 0 and
            // only the view-by that equals the interval can pass the default rule.
            filteredViewByList = fillAppropriateViewByList(viewByStr, viewByInSec, intervalInSec, tempDuration,  filteredViewByList, customizedViewByList, isPhase, densityValue);

            if(debugLevel > 1)
              Log.debugLogAlways(className, "filterViewByArrayByParameter", "", "", "filteredViewByList = " + filteredViewByList);
          }
        }

        // The label for the interval itself; for example, 300 s gives "5 Min". An interval that
        // does not reduce to a whole unit gives an empty string.
        String formatViewBy = getTimeFormatForViewBy(intervalInSec);

        // Contains is an exact string test against the configured array, so "5 Mins" in the
        // configuration would not stop "5 Min" from being inserted at the front.
        if(filteredViewByList != null && filteredViewByList.size() == 0)
        {
          filteredViewByList.add(formatViewBy);

          if(debugLevel > 1)
            Log.debugLogAlways(className, "filterViewByArrayByParameter", "", "", "intervalInSec = " + intervalInSec + "filteredViewByList = " + filteredViewByList);
        }
        else if(filteredViewByList != null && !Arrays.asList(arrDefViewBy).contains(formatViewBy))
        {
          filteredViewByList.add(0, formatViewBy);

          if(debugLevel > 1)
            Log.debugLogAlways(className, "filterViewByArrayByParameter", "", "", "intervalInSec = " + intervalInSec + " is not available in configfuration so adding it in viewbyList. filteredViewByList = " + filteredViewByList);
        }
      }
      
      return filteredViewByList;
    }catch(Exception e){
      Log.stackTraceLog(className, "filterViewByArrayByParameter", "", "", "Exception = ", e);
      return new ArrayList<String>();
    }
  }

  /**
   * Tests unit substrings in this order: Min, Hour, Day, Week, Month and Year. A month counts as
   * 30 days and a year as 365 days. Text that matches none, such as "30 Sec", leaves the count as
   * seconds. Example: "2 Weeks" gives 7*24*60*60*2 = 1209600. A non-numeric timeValue throws
   * NumberFormatException to the caller.
   */
  public static int getSecondsByValues(String timeValue, String selectedView)
  {
    int viewByInSec = Integer.parseInt(timeValue.trim());

    if(selectedView.contains("Min"))
      viewByInSec = 60*viewByInSec;
    else if(selectedView.contains("Hour") || selectedView.contains("Hours"))
      viewByInSec = 60*60*viewByInSec;
    else if(selectedView.contains("Day") || selectedView.contains("Days"))
      viewByInSec = 24*60*60*viewByInSec;
    else if(selectedView.contains("Week") || selectedView.contains("Weeks"))
      viewByInSec = 7*24*60*60*viewByInSec;
    else if(selectedView.contains("Month") || selectedView.contains("Months"))
      viewByInSec = 30*24*60*60*viewByInSec;
    else if(selectedView.contains("Year") || selectedView.contains("Years"))
      viewByInSec = 365*24*60*60*viewByInSec;

    return viewByInSec;
  }

  /*
   * Here intervalInSec is in seconds
   * for ex. intervalInSec = 2000
   */
  public static String getTimeFormatForViewBy(int intervalInSec)
  {
    int minute = 0, hour = 0, day = 0, week = 0, month = 0, year = 0, sec = 0;
    String formatViewBy = "";

    if (intervalInSec >= 60)
    {
      minute = intervalInSec / 60; //i.e 2000/60 = 33 min
      sec = intervalInSec % 60;    // 2000%60 = 20

      if (minute >= 60)
      {
       hour = minute / 60;
       minute = minute % 60;

       if (hour < 24) 
       {
         // "Hour" is singular only for exactly one hour with no leftover minutes. Leftover seconds
         // are ignored in this branch, so 3630 gives minute 60, then hour 1 and minute 0, which
         // produces "1 Hour".
         if(minute != 0 || hour != 1)
           formatViewBy = (hour + " Hours");
         else
           formatViewBy = (hour + " Hour");
       }
       else
       {
         day = hour / 24;
         hour = hour % 24;
         // For example, 172800 s gives 48 hours, then day 2 and hour 0, so the result is "2 Days".
         if (hour == 0 && day < 7) 
         {
           if(day == 1)
             formatViewBy = (day + " Day");
           else
             formatViewBy = (day + " Days");
         }
         else
         {
           // For example, 1209600 s gives 336 hours, 14 days and 0 hours. 14 is not under 7, so
           // week is 2 and day is 0, giving "2 Weeks".
           week = day / 7;
           day = day % 7;
           if(day == 0 && week < 5)
           {
             if(week == 1)
               formatViewBy = (week + " Week");
             else
               formatViewBy = (week + " Weeks");
           }
           else
           {
             // Months here are 4 weeks. A 30-day config value of 2592000 s gives 720 hours, then
             // day 30, then week 4 with day 2, then month 1 with week 0, so it formats back to "1
             // Month".
             month = week / 4;
             week = week % 4;
             if (week == 0 && month < 12)
             {
               if(month == 1)
                 formatViewBy = (month + " Month");
               else
                 formatViewBy = (month + " Months");
             }
             else
             {
               // For example, 31536000 s (365 days) gives 52 weeks and 1 day, then month 13. Month
               // 13 is not under 12, so year is 13/12 = 1 and the result is "1 Year".
               year = month / 12;
               if(year == 1)
                 formatViewBy = (year + " Year");
               else
                 formatViewBy = (year + " Years");
             }
           }
         }
       }
      }
      else if (minute < 60)
      {
        // Below an hour, only whole minutes get a label; any leftover seconds leave the result
        // empty, as in 90 s.
        if (sec == 0)
          formatViewBy = (minute + " Min");// i.e 33 min
      }
    } 
    else if (intervalInSec < 60)
    {
      // Covers every value under 60, including 0 and negatives, so 0 gives "0 Sec".
      formatViewBy = (intervalInSec + " Sec");
    }

    return formatViewBy;
  }

  /**
   * Considers a view-by only when it is a whole multiple of the interval. The sample count is the
   * key length divided by the view-by length. LOW_DENSITY and MEDIUM_DENSITY delegate to
   * fillViewByListBySampleDensity with a density-specific range; every other density uses the
   * older rule below. The passed list is changed in place and returned. Any exception, such as a
   * zero interval in the modulo, is logged and the list comes back as it was.
   */
  public static ArrayList<String> fillAppropriateViewByList(String ViewByStrFromCV, int viewByInSec, int intervalInSec, long keyDurationInMillies,  ArrayList<String> filteredViewByList, ArrayList<String> customizedViewByList, boolean isPhase, int densityValue)
  {
    try{
    if(viewByInSec % intervalInSec == 0)
    {
      long viewbyInMillies = viewByInSec * 1000L;
      // Example: a 1 Hour view-by (3600 s) over a 24-hour key of 86400000 ms gives 24 samples.
      long numSamples = keyDurationInMillies/viewbyInMillies;

      if(debugLevel > 3)
        Log.debugLogAlways(className, "fillAppropriateViewByList", "", "", "numSamples =" + numSamples + ",viewByStr =" + ViewByStrFromCV);

      // Low density accepts 1 to 100 samples when no customized list is passed and 20 to 100
      // otherwise. Medium density widens the first case to 1 to 300 but keeps 20 to 100 when a
      // customized list is passed.
      if(densityValue == LOW_DENSITY)//lower the density low range is used for filling viewByList
      {
        if(customizedViewByList == null)//This case is applied for filling viewByList for CC Page
        {
          fillViewByListBySampleDensity(numSamples, 1, LOW_DENSITY_RANGE, viewbyInMillies, keyDurationInMillies, ViewByStrFromCV, viewByInSec, intervalInSec,  filteredViewByList);   
        }
        else
        {
          fillViewByListBySampleDensity(numSamples, 20, LOW_DENSITY_RANGE, viewbyInMillies, keyDurationInMillies, ViewByStrFromCV, viewByInSec, intervalInSec,  filteredViewByList);
        }
      }
      else if(densityValue == MEDIUM_DENSITY)
      {
        if(customizedViewByList == null)//This case is applied for filling viewByList for CC Page
        {
          fillViewByListBySampleDensity(numSamples, 1, MEDIUM_DENSITY_RANGE, viewbyInMillies, keyDurationInMillies, ViewByStrFromCV, viewByInSec, intervalInSec,  filteredViewByList);
        }
        else
        {
          fillViewByListBySampleDensity(numSamples, 20, LOW_DENSITY_RANGE, viewbyInMillies, keyDurationInMillies, ViewByStrFromCV, viewByInSec, intervalInSec,  filteredViewByList);
        }
      }
      else//Earlier logic for populating ViewByList, used for every other density value
      {
	// With no customized list, no sample count check applies. The view-by is added when it is
	// shorter than the key and not already in the list.
	if(customizedViewByList == null)//This case is applied for filling viewByList for CC Page
        {
          if(viewbyInMillies > 0 && viewbyInMillies < keyDurationInMillies && !filteredViewByList.contains(ViewByStrFromCV))
            filteredViewByList.add(ViewByStrFromCV);
	}
        else if(( numSamples >= 20 && numSamples <= 100 ) || ((intervalInSec > 60) && ((numSamples >= 1 && numSamples < 20 && keyDurationInMillies == 600000) || (numSamples >= 1 && numSamples < 20 && keyDurationInMillies == 1800000))))
        {

          // The condition above accepts 20 to 100 samples. For intervals over 60 s, it also
          // accepts 1 to 19 samples on keys of exactly 600000 or 1800000 ms, the lengths of the
          // "Last 10 Minutes" and "Last 30 Minutes" presets. Unlike the branch above, this one
          // does not check for duplicates.
          if(viewbyInMillies > 0 && viewbyInMillies < keyDurationInMillies)
            filteredViewByList.add(ViewByStrFromCV);
        } // for phase
        else if(viewByInSec == intervalInSec)
        { 
          // A view-by equal to the interval is kept even when its sample count falls outside the
          // range.
          filteredViewByList.add(ViewByStrFromCV);
        }
      }
    }
    } catch (Exception ex) {
      Log.stackTraceLog(className, "fillAppropriateViewByList", "", "", "Exception = ", ex);
    }
    
    return filteredViewByList;
  }

  /**
   * Appends the view-by when the sample count lies within minSamples and maxSamples inclusive, or
   * under the same short-key exception as the default rule, and when the view-by is shorter than
   * the key. Example: with a 120 s interval, "2 Min" and a 600000 ms key give 5 samples. That is
   * below a minimum of 20, but the interval is over 60 s and the key is 600000, so the string is
   * added. Duplicates are not checked.
   */
  private static void fillViewByListBySampleDensity(long numSamples, int minSamples, int maxSamples, long viewbyInMillies, long keyDurationInMillies, String viewByStrFromCV, int viewByInSec, int intervalInSec,  ArrayList<String> filteredViewByList) {
    try {
      if(!(( numSamples >= minSamples && numSamples <= maxSamples ) || ((intervalInSec > 60) && ((numSamples >= 1 && numSamples < 20 && keyDurationInMillies == 600000) || (numSamples >= 1 && numSamples < 20 && keyDurationInMillies == 1800000))))){
        return;
      }
        
      if(viewbyInMillies > 0 && viewbyInMillies < keyDurationInMillies)
        filteredViewByList.add(viewByStrFromCV);
    } catch (Exception ex) {
      Log.stackTraceLog(className,"fillViewByListBySampleDensity", "", "", "Exception :-", ex);
    }
  }  
  /*
   * This method will take values from configuration file.
   */
  public static String[] getDefaultArrOfViewByFromConfig()
  {
    // A new DashboardConfigProperties is created on each call, so each call reads the permitted
    // view-by list again. The method returns null if that throws.
    String[] arrDefViewBy  = null;
    try{
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getDefaultArrOfViewByFromConfig", "", "", "Method Called.");

      DashboardConfigProperties configObj = new DashboardConfigProperties();
      arrDefViewBy = configObj.getAllPermissibleViewBy();

      if (debugLevel > 1)
        Log.debugLogAlways(className, "getDefaultArrOfViewByFromConfig", "", "", "arrDefViewBy = " + arrDefViewBy);

    }catch(Exception e){
      Log.stackTraceLog(className, "getDefaultArrOfViewByFromConfig", "", "", "Exception = ", e);
    }
    return arrDefViewBy;
  }
  /*
   * this method is called if we are validating timestring.regex is validating only HH:MM:SS (only digit) time format.
   */
  public static boolean isValidateTimeString(String value,String timeFormat) {
    boolean isValidTime=false;
    try{
      if((timeFormat==null)||(timeFormat.isEmpty())||(timeFormat.toLowerCase().equals("absolute"))){
       isValidTime=isTimeString(value);
       return isValidTime;
      }
      if(value == null || value.equals("")){
        return false;
      }
      Matcher letter = Pattern.compile("[A-Za-z]").matcher(value);
      Matcher special = Pattern.compile ("[-!$%^&*()+|~=`{}:/<>?,.@# ]").matcher(value);
      // find() rejects a letter anywhere. matches() on the special-character class is true only
      // when the entire value is a single one of those characters.
      if(letter.find() || special.matches()){
        isValidTime=false;
      }else{
        String splitTime[] = rptUtilsBean.split(value, ":");
        // Parts 0 to 2 are read before the length check, so a value that splits into fewer than
        // three parts throws, and the catch returns false.
        int hourLen = splitTime[0].trim().length();
        int minuteLen = splitTime[1].trim().length();;
        int secondLen = splitTime[2].trim().length();;
        
        if(splitTime.length!=3 || hourLen<2 || minuteLen!=secondLen || secondLen!=2){
          return false;
        }
        isValidTime=true;
      }
    }catch (Exception e){
      Log.stackTraceLog(className, "isValidateTimeString", "", "", "Exception = ", e);
      return false;
    }
    return isValidTime;
  }
   
  /*
   * This method is used when we are validating a time string in HH:MM:SS format.
   */
  public static boolean isTimeString(String value)
  {
    try{
      if(value == null || value.equals("")){
        return false;
      }
      
      Matcher letter = Pattern.compile("[A-Za-z]").matcher(value);
      Matcher special = Pattern.compile ("[-!$%^&*()+|~=`{}:/<>?,.@# ]").matcher(value);
      if(letter.find() || special.matches()){
        return false;
      }

      String splitTime[] = rptUtilsBean.split(value, ":");
      int hourLen = splitTime[0].trim().length();
      int minuteLen = splitTime[1].trim().length();;
      int secondLen = splitTime[2].trim().length();;
      
      if(splitTime.length!=3 || hourLen!=minuteLen || minuteLen!=secondLen || secondLen!=2){
        return false;
      }
      
      try{
        // hours must be less than 24
        if(Integer.parseInt(splitTime[0].trim())>=24){
          return false;
        }
      }catch(Exception ex){
      }
      
    }catch (Exception e){
      Log.stackTraceLog(className, "isTimeString", "", "", "Exception = ", e);
      return false;
    }
    return true;
  }
  
  /**
   * Builds a new list on each call. For the two product names compared case-insensitively below,
   * the list holds the running presets plus "Specified Phase" and "Whole Scenario". For any other
   * name, including null, it holds the calendar presets through "Event Days". "Custom" is always
   * the last entry.
   */
  public static ArrayList<String>  getPresetOptionList(String productName, long progressInterval)
  {
    ArrayList<String> presetList  = new ArrayList<String>();
    try{
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getPresetOptionList", "", "", "Method Called. productName = " + productName);
      
      if(productName == null)
      {
        if (debugLevel > 1)
          Log.debugLogAlways(className, "getPresetOptionList", "", "", "productName is comming null. So we are creating preset options for Continuous Mode.");
      }

      if(productName != null && (productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud")))
      {
        // The short presets appear only for a non-zero interval below their length. For example,
        // 900000 ms offers "Last 30 Minutes" but not "Last 10 Minutes", and 0 offers neither.
        if(progressInterval != 0 && progressInterval < 600000L)
          presetList.add("Last 10 Minutes");
        
        if(progressInterval != 0 && progressInterval < 1800000L)
        presetList.add("Last 30 Minutes");
        presetList.add("Last 1 Hour");
        presetList.add("Last 2 Hours");
        presetList.add("Last 4 Hours");
        presetList.add("Last 6 Hours");
        presetList.add("Last 8 Hours");
        presetList.add("Last 12 Hours");
        presetList.add("Last 24 Hours");
        presetList.add("Specified Phase");
        presetList.add("Whole Scenario");
      }
      else
      {
        if(progressInterval != 0 && progressInterval < 600000L)
        presetList.add("Last 10 Minutes");
        
        if(progressInterval != 0 && progressInterval < 1800000L)
        presetList.add("Last 30 Minutes");
        presetList.add("Last 1 Hour");
        presetList.add("Last 2 Hours");
        presetList.add("Last 4 Hours");
        presetList.add("Last 6 Hours");
        presetList.add("Last 8 Hours");
        presetList.add("Last 12 Hours");
        presetList.add("Last 24 Hours");
        presetList.add("Today");
        presetList.add("Yesterday");
        presetList.add("Last 7 Days");
        presetList.add("Last 30 Days");
        presetList.add("Last 90 Days");
        presetList.add("This Week");
        presetList.add("Last Week");
        presetList.add("Last 2 Weeks");
        presetList.add("Last 3 Weeks");
        presetList.add("Last 4 Weeks");
        presetList.add("This Month");
        presetList.add("Last Month");
        presetList.add("Last 2 Months");
        presetList.add("Last 3 Months");
        presetList.add("Last 6 Months");
        presetList.add("This Year");
        presetList.add("Last Year");
        presetList.add("Event Days");
      }

      // added custom option
      presetList.add("Custom");


    }catch(Exception e){
      Log.stackTraceLog(className, "getPresetOptionList", "", "", "Exception = ", e);
    }
    return presetList;
  }

  
  public static ArrayList<String>  getEventDayOptionList()
  {
    // Returns the cached list itself, so any change a caller makes to it appears in every later
    // result.
    if(eventDayList != null && eventDayList.size() !=0)
      return eventDayList;
    
    eventDayList  = new ArrayList<String>();
    try{
      // Placeholder first entry; the real event names follow, in the same set that
      // isPresetIsEventDay matches.
      eventDayList.add("Select Event");
      eventDayList.add("Black Friday");
      eventDayList.add("Christmas Day");
      eventDayList.add("Cyber Monday");
      eventDayList.add("Good Friday");
      eventDayList.add("New Years Day");
      eventDayList.add("President's Day");
      eventDayList.add("Thanks Giving Day");
      eventDayList.add("Valentines Day");
    }catch(Exception e){
      Log.stackTraceLog(className, "getEventDayOptionList", "", "", "Exception = ", e);
    }
    return eventDayList;
  }

public static ArrayList<String>  getEventYearOptionList()
  {
    // Same caching as the event-day list: the years are fixed at the first call.
    if(eventYearList != null && eventYearList.size() !=0)
      return eventYearList;
    
    eventYearList  = new ArrayList<String>();
    try{
      long currentTime = Calendar.getInstance().getTimeInMillis();
      
      // Date.getYear counts from 1900, so 1900 is added back. The list is "Select Year" followed
      // by eleven years, from ten years ago up to the current year.
      Date date= new Date(currentTime);
      // list starts ten years before the current year
      int startYear = (date.getYear()+1900)- 10;
      
      eventYearList.add("Select Year");
      eventYearList.add("" + startYear);
      eventYearList.add("" + (startYear+1));
      eventYearList.add("" + (startYear+2));
      eventYearList.add("" + (startYear+3));
      
      eventYearList.add("" + (startYear+4));
      eventYearList.add("" + (startYear+5));
      eventYearList.add("" + (startYear+6));
      eventYearList.add("" + (startYear+7));
      eventYearList.add("" + (startYear+8));
      eventYearList.add("" + (startYear+9));
      eventYearList.add("" + (startYear+10));
    }catch(Exception e){
      Log.stackTraceLog(className, "getEventYearOptionList", "", "", "Exception = ", e);
    }
    return eventYearList;
  }
  /**
   * Only presets containing "Last" are mapped; anything else, including "Today" and "This Week",
   * returns 0 at once. Branches test substrings in order: Minutes, Hour, Days, Week, Month, Year.
   * The digit inside picks the count, so "Last 2 Weeks" gives 20160. An unlisted count such as
   * "Last 5 Hours" gives 0, and a null preset throws and returns 0.
   */
  public static int convertselectedPresetToMinutesForKey(String selectedGraphTime) {
    try{
      int presetInMins = 0;
      if (!selectedGraphTime.contains("Last")) {
        if (debugLevel > 0)
          Log.debugLogAlways(className, "convertselectedPresetToMinutesForKey", "", " ", "selectedPreset is not running type and the value is ="+selectedGraphTime);
        return presetInMins;
      } else {
        if (selectedGraphTime.contains("Minutes")) {
          if (selectedGraphTime.equals("Last 10 Minutes"))
            presetInMins = 10;//in minute
          else if(selectedGraphTime.equals("Last 30 Minutes"))
            presetInMins = 30;
        } else if (selectedGraphTime.contains("Hour")) {
          if (selectedGraphTime.equals("Last 1 Hour"))
            presetInMins = 60;
          else if (selectedGraphTime.equals("Last 2 Hours"))
            presetInMins = 120;
          else if (selectedGraphTime.equals("Last 4 Hours"))
            presetInMins = 240;
          else if (selectedGraphTime.equals("Last 6 Hours"))
            presetInMins = 360;
          else if (selectedGraphTime.equals("Last 8 Hours"))
            presetInMins = 480;
          else if (selectedGraphTime.equals("Last 12 Hours"))
            presetInMins = 720;
          else if (selectedGraphTime.equals("Last 24 Hours"))
            presetInMins = 1440;
        }else if (selectedGraphTime.equals("Today") || selectedGraphTime.equals("Yesterday")) {
            presetInMins = 1440;
        }else if (selectedGraphTime.contains("Last") && selectedGraphTime.contains("Days")) {
          // The digit tests are substring checks run in order 7, 30, 90, so each preset falls to
          // the first digit it contains.
          if (selectedGraphTime.contains("7"))//i.e 60*24*7
            presetInMins = 10080;
          else if (selectedGraphTime.contains("30"))//i.e 60*24*30
            presetInMins = 43200;
          else if (selectedGraphTime.contains("90"))//i.e 60*24*30*3
            presetInMins = 129600;
        } else if (selectedGraphTime.contains("Week")) {
          // Plain "Last Week" has no digit and is matched by equality, giving one week, 10080
          // minutes.
          if (selectedGraphTime.equals("This Week") || selectedGraphTime.equals("Last Week")) {
            presetInMins = 10080;
          }
          else if (selectedGraphTime.contains("2"))
            presetInMins = 20160;//60*24*7*2;
          else if (selectedGraphTime.contains("3"))
            presetInMins = 30240;//60*24*7*3;
          else if (selectedGraphTime.contains("4"))            
            presetInMins = 40320;//60*24*7*4;
        } else if (selectedGraphTime.contains("Month")) {
          if (selectedGraphTime.equals("This Month") || selectedGraphTime.equals("Last Month")) {
            presetInMins = 43200;
          }
          else if (selectedGraphTime.contains("2"))
            presetInMins = 86400;//60*24*30*2;
          else if (selectedGraphTime.contains("3"))
            presetInMins = 129600;//60*24*30*3;
          else if (selectedGraphTime.contains("6"))            
            presetInMins = 259200;//60*24*30*6;
        }else if (selectedGraphTime.contains("Year")) {
          // Any "Last" preset containing "Year" counts as 365 days.
          presetInMins = 525600;//60*24*365
        }
      }
    
      if (debugLevel > 0)
        Log.debugLogAlways(className, "convertselectedPresetToMinutesForKey", "", " ", "presetInMins is "+presetInMins+" For selectedPreset "+selectedGraphTime);
      return presetInMins;
    }catch(Exception e){
      Log.stackTraceLog(className, "convertselectedPresetToMinutesForKey", "", "", "Exception = ", e);
      return 0;
    }
  
  }
  /**
   * The same mapping in milliseconds, but without the "Last" gate. "Today" and "Yesterday" get one
   * day, "This Week" one week, "This Month" 30 days and "This Year" 365 days. Example: "Last 3
   * Months" gives 7776000000. Unmatched presets give 0, and null throws and returns 0.
   */
  public static long convertselectedPresetToMillesByPreset(String selectedGraphTime) {
    try{
      long presetInMillis = 0;
      if (selectedGraphTime.contains("Minutes")) {
        if (selectedGraphTime.equals("Last 10 Minutes"))
          presetInMillis = 600000L;
        else if(selectedGraphTime.equals("Last 30 Minutes"))
          presetInMillis = 1800000L;
      } else if (selectedGraphTime.contains("Hour")) {
        if (selectedGraphTime.equals("Last 1 Hour"))
          presetInMillis = 3600000L;
        else if (selectedGraphTime.equals("Last 2 Hours"))
          presetInMillis = 7200000L;
        else if (selectedGraphTime.equals("Last 4 Hours"))
          presetInMillis = 14400000L;
        else if (selectedGraphTime.equals("Last 6 Hours"))
          presetInMillis = 21600000L;
        else if (selectedGraphTime.equals("Last 8 Hours"))
          presetInMillis = 28800000L;
        else if (selectedGraphTime.equals("Last 12 Hours"))
          presetInMillis = 43200000L;
        else if (selectedGraphTime.equals("Last 24 Hours"))
          presetInMillis = 86400000L;
      }else if (selectedGraphTime.equals("Today") || selectedGraphTime.equals("Yesterday")) {
        presetInMillis = 86400000L;
      }else if (selectedGraphTime.contains("Last") && selectedGraphTime.contains("Days")) {
        // The values exceed the int range and are written as long literals; for example, 30 days
        // is 2592000000.
        if (selectedGraphTime.contains("7"))
          presetInMillis = 604800000L;
        else if (selectedGraphTime.contains("30"))
          presetInMillis = 2592000000L;
        else if (selectedGraphTime.contains("90"))
          presetInMillis = 7776000000L;
      } else if (selectedGraphTime.contains("Week")) {
        if (selectedGraphTime.equals("This Week") || selectedGraphTime.equals("Last Week")) {
          presetInMillis = 604800000L;
        }
        else if (selectedGraphTime.contains("2"))
          presetInMillis = 1209600000L;
        else if (selectedGraphTime.contains("3"))
          presetInMillis = 1814400000L;
        else if (selectedGraphTime.contains("4"))            
          presetInMillis = 2419200000L;
      } else if (selectedGraphTime.contains("Month")) {
        if (selectedGraphTime.equals("This Month") || selectedGraphTime.equals("Last Month")) {
          presetInMillis = 2592000000L;
        }
        else if (selectedGraphTime.contains("2"))
          presetInMillis = 5184000000L;
        else if (selectedGraphTime.contains("3"))
          presetInMillis = 7776000000L;
        else if (selectedGraphTime.contains("6"))            
          presetInMillis = 15552000000L;
      }else if (selectedGraphTime.contains("Year")) {
        presetInMillis = 31536000000L;
      }
      if (debugLevel > 0)
        Log.debugLogAlways(className, "convertselectedPresetToMillesByPreset", "", " ", "presetInMillies is "+presetInMillis+" For selectedPreset "+selectedGraphTime);
      return presetInMillis;
    }catch(Exception e){
      Log.stackTraceLog(className, "convertselectedPresetToMillesByPreset", "", "", "Exception = ", e);
      return 0;
    }
  
  }

  /**
   * Stricter than getSecondsByValues: the second token must equal a unit word exactly. "5 Min"
   * gives 300. "30 Sec", "10 Minutes" or any other word keeps the plain count. A single token such
   * as "15" sets secVal to 15 and then throws on the missing second token, so 15 is returned. A
   * non-numeric count returns 0.
   */
  public static int convertViewByValueInSeconds(String view_by_value) {
    int secVal = 0;
    try{
      if (view_by_value == null || view_by_value.equals("")) {
        if (debugLevel > 0)
          Log.errorLog(className, "convertViewByValueInSeconds", "", "", "view_by_value is null or empty ..");
        return secVal;
      } else {
        String splitVals[] = view_by_value.split(" ");
        secVal = Integer.parseInt(splitVals[0].trim());
        if (debugLevel > 0)
          Log.debugLogAlways(className, "convertViewByValueInSeconds", "", "", "selected view_by_value =" + view_by_value + ",  secVal =" +secVal);

        if (splitVals[1].equals("Min") || splitVals[1].equals("Minute"))
          secVal = 60*secVal;
        else if (splitVals[1].equals("Hour") || splitVals[1].equals("Hours"))
          secVal = 60*60*secVal;
        else if (splitVals[1].equals("Day") || splitVals[1].equals("Days"))
          secVal = 24*60*60*secVal;
        else if (splitVals[1].equals("Week") || splitVals[1].equals("Weeks"))
          secVal = 7*24*60*60*secVal;
        else if (splitVals[1].equals("Month") || splitVals[1].equals("Months"))
          secVal = 30*24*60*60*secVal;
        else if (splitVals[1].equals("Year") || splitVals[1].equals("Years"))
          secVal = 365*24*60*60*secVal;

      }
      if (debugLevel > 1)
      {
        Log.debugLogAlways(className, "convertViewByValueInSeconds", "", "", "secVal = " + secVal);
      }
    }catch(Exception e){
      Log.stackTraceLog(className, "convertViewByValueInSeconds", "", "", "Exception = ", e);
    }
    return secVal;
  }

  /*
   * Builds the TestRunDataType for the selected preset, taking the selected time format (absolute or elapsed) into account.
   */
  public static TestRunDataType getTestRunDataTypeBySelectedGraphTimeAndTimeFormat(String selectedGraphTime, String startDate, String startTime, 
      String endDate, String endTime, int viewByInSec, String viewByStr, boolean isOnlineMode, boolean isOnline, String selectedTimeFormat){
    // A "Specified ... Phase" or "Custom" preset with the elapsed time format is built directly as
    // type 2 from startTime and endTime. Both must be numeric millisecond strings; otherwise
    // parseLong throws and the method returns null. If either time is blank, the method falls back
    // to a whole-scenario type 0 object without the setters. Every other case delegates to
    // getTestRunDataTypeBySelectedGraphTime with no time-back duration and index -1.
    try{
      TestRunDataType testRunDataTypeObj = null;
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTimeAndTimeFormat", "", "", "Method Called for selectedGraphTime = " + selectedGraphTime + ", ViewByString = " + viewByStr + ", viewbyValueInSec = " + viewByInSec + ", startDate = " + startDate + ", startTime = " + startTime + 
            ", endDate = " + endDate + ", endTime = " + endTime + ", selectedTimeFormat = " + selectedTimeFormat);

      //This condition is added for elapsed time.
      if((selectedGraphTime.startsWith("Specified") && selectedGraphTime.endsWith("Phase")) || selectedGraphTime.equals("Custom"))
      {
        testRunDataTypeObj = null;
        if ((selectedTimeFormat != null) && (selectedTimeFormat.length() != 0) && (selectedTimeFormat.toLowerCase().equals("elapsed"))) {
          if (startTime != null && !startTime.isEmpty() && endTime != null && !endTime.isEmpty()) {
            testRunDataTypeObj = new TestRunDataType(2, viewByInSec, -1, startTime, endTime, false, false);
            testRunDataTypeObj.setIncludeCurrentData(isOnlineMode);
            testRunDataTypeObj.setRunning(isOnline);
            testRunDataTypeObj.setResolutionString(viewByStr);
            testRunDataTypeObj.setSelectedPreset(selectedGraphTime);
            testRunDataTypeObj.setStartTimeInMillis(Long.parseLong(startTime));
            testRunDataTypeObj.setEndTimeInMillis(Long.parseLong(endTime));
          } else {
            if (debugLevel > 0)
              Log.errorLog(className, "","", "", "start/end time is either null or empty. startTime = " + startTime + ", endTime = " + endTime + ", So creating default testRunDataType");
            testRunDataTypeObj = new TestRunDataType(0, viewByInSec, -1, "NA", "NA", false, false);
          }
        } else {
          testRunDataTypeObj = getTestRunDataTypeBySelectedGraphTime(selectedGraphTime, startDate, startTime, endDate, endTime, viewByInSec, viewByStr, isOnlineMode, isOnline, null, -1);
        }
      }
      else
      {
        testRunDataTypeObj = getTestRunDataTypeBySelectedGraphTime(selectedGraphTime, startDate, startTime, endDate, endTime, viewByInSec, viewByStr, isOnlineMode, isOnline, null, -1);
      }
      
      return testRunDataTypeObj;
    }catch(Exception e){
      Log.stackTraceLog(className, "getTestRunDataTypeBySelectedGraphTimeAndTimeFormat", "", "", "Exception = ", e);
      return null;
    }
  }
  
  public static TestRunDataType getTestRunDataTypeBySelectedGraphTime(String selectedGraphTime, String startDate, String startTime, 
      String endDate, String endTime, int viewByInSec, String viewByStr, boolean isOnlineMode, boolean isRunning, String tbDuration, int timeBackIndex){
    // Classifies the preset with several flags, then picks the type in priority order: whole
    // scenario or empty preset gives 0; Last N while running gives 1; Today or This
    // Week/Month/Year while running gives 4; time back while running gives 5; everything else
    // gives specified time 2. All branches then share the common setters. Any exception returns a
    // type 0 object with granularity -1.
    try{
      TestRunDataType testRunDataTypeObj = null;
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Method Called for selectedGraphTime = " + selectedGraphTime + ", ViewByString = " + viewByStr + ", viewbyValueInSec = " + viewByInSec + ", startDate = " + startDate + ", startTime = " + startTime + ", endDate = " + endDate + ", endTime = " + endTime + ", isRunning = " + isRunning + ", tbDuration = "+ tbDuration + ", timeBackIndex = " + timeBackIndex);
      
      // converting tbDuration from milliseconds to minutes
      if (tbDuration != null) {
        // Converts whole milliseconds to whole minutes through integer division, so "5400000"
        // becomes "90". A non-numeric value throws, and the default object is returned.
        tbDuration = Integer.toString(Integer.parseInt(tbDuration) / 1000  / 60);
      }

      if (debugLevel > 0)
        Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "tbDuration after converting to minutes = " + tbDuration);

      boolean isMovingPreset = (selectedGraphTime.equalsIgnoreCase("Today") || selectedGraphTime.equalsIgnoreCase("This Week") || selectedGraphTime.equalsIgnoreCase("This Month") || selectedGraphTime.equalsIgnoreCase("This Year")) ? true : false;
      
      boolean isLastNDayPreset = selectedGraphTime.toLowerCase().contains("days") && selectedGraphTime.contains("Last") ? true : false;
      
      // The minute value is both part of the Last N test and the N passed to the type 1
      // constructor.
      int presetInMinutes = convertselectedPresetToMinutesForKey(selectedGraphTime);
      
      // True for Last N minutes or hours that map to a non-zero minute count, and for any "Last
      // ... days" preset. Week, month and year presets such as "Last 2 Weeks" are excluded and
      // become specified time.
      boolean isLastNPreset = ( ((presetInMinutes != 0) && (selectedGraphTime.contains("Last") && (selectedGraphTime.contains("Hour") || selectedGraphTime.contains("Hours") || selectedGraphTime.contains("Minutes")))) || isLastNDayPreset) ? true : false;
      
      // Only logged; no branch below reads this flag.
      boolean isCondition = (selectedGraphTime.equals("Custom") || selectedGraphTime.equals("Last Month") || selectedGraphTime.equals("Last Week") || selectedGraphTime.equals("Last Year")) ? true : false;

      // Requires isRunning, so a time-back preset on a stopped test falls through to specified
      // time.
      boolean isTimeBackPreset = (selectedGraphTime.contains("Back") || selectedGraphTime.equals("Last Month Same Day") || selectedGraphTime.equals("Last Week Same Day")) && isRunning  ? true : false;

      String timeBackNVal = null;

      if(isTimeBackPreset)
      {
        if(selectedGraphTime.contains("Back"))
        {
          // The first token is the count and the second names the unit. For example, a preset "3
          // Hours Back" gives "3H". A second token outside the four unit groups leaves
          // timeBackNVal null.
          String tempArr[] = selectedGraphTime.split(" ");
   
          if(tempArr[1].equals("Hour") || tempArr[1].equals("Hours"))
            timeBackNVal = tempArr[0] + "H";
          else if(tempArr[1].equals("Day") || tempArr[1].equals("Days"))
            timeBackNVal = tempArr[0] + "D";
          else if(tempArr[1].equals("Month") || tempArr[1].equals("Months"))
            timeBackNVal = tempArr[0] + "M";
          else if(tempArr[1].equals("Week") || tempArr[1].equals("Weeks"))
            timeBackNVal = tempArr[0] + "W";
        }
        else if(selectedGraphTime.equals("Last Month Same Day"))
        {
          timeBackNVal = "1LM";   
        }
        else if(selectedGraphTime.equals("Last Week Same Day"))
        {
          timeBackNVal = "1LW";   
        }
        else
        {
          if(debugLevel > 0)
            Log.errorLog(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Some wrong preset have been passed, SelectedGraphTime = " + selectedGraphTime);
        }
      }

      long startDateTime = 0;

      long endDateTime = 0;

      // A side counts as absent when its date or time is empty or "NA", and its millisecond value
      // then stays 0. A null date or time throws here, so the default object is returned.
      boolean isStartTimeAbsent = (startDate.isEmpty() || startDate.equals("NA") || startTime.isEmpty() || startTime.equals("NA")) ? true : false;

      boolean isEndTimeAbsent   = (endDate.isEmpty() || endDate.equals("NA") || endTime.isEmpty() || endTime.equals("NA")) ? true : false;

      if(!isStartTimeAbsent)
      {
        // Date and time are joined with a space and parsed as "MM/dd/yyyy HH:mm:ss" in the default
        // time zone.
        startDateTime = ExecutionDateTime.convertFormattedDateToMilliscond(startDate.trim() + " " + startTime.trim(), "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
      }

      if(!isEndTimeAbsent)
      {
        endDateTime = ExecutionDateTime.convertFormattedDateToMilliscond(endDate.trim() + " " + endTime.trim(), "MM/dd/yyyy HH:mm:ss", TimeZone.getDefault());
      }

      if(debugLevel > 0)
        Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "presetInMinutes = " + presetInMinutes +", isCondition = " + isCondition + ", isLastNDayPreset = " + isLastNDayPreset);

      // An empty preset string is treated the same as "Whole Scenario".
      if((selectedGraphTime.trim().contains("Whole") && selectedGraphTime.trim().contains("Scenario")) || selectedGraphTime.trim().equals(""))//Whole Scenario
      {
        if(debugLevel > 1)
          Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Whole Scenario key");

        testRunDataTypeObj = new TestRunDataType(0, viewByInSec, -1, "NA", "NA", false, false);
      }
      else if(isLastNPreset && isRunning) // Last N Time Mode
      {
        // Type 1 carries presetInMinutes as the window length, with start and end set to "NA", so
        // the window is relative and not fixed.
        testRunDataTypeObj = new TestRunDataType(1, viewByInSec, presetInMinutes, "NA", "NA", false, false);
      }
      else if(isMovingPreset && isRunning) //Apply Granularity with Moving Specified Time in Running Mode.
      {
        if(debugLevel > 1)
                Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Apply Granularity with Moving Specified Time, StartTime = " + startDateTime + ", endDateTime = " + endDateTime);

        // Type 4 stores the parsed millisecond values as strings and records the lowercase preset
        // through setPreset.
        testRunDataTypeObj = new TestRunDataType(4, viewByInSec, -1, "" + startDateTime, "" + endDateTime, false, false);
        testRunDataTypeObj.setPreset(selectedGraphTime.toLowerCase());
      }
      else if(isTimeBackPreset) // Apply Time Back
      {
        if(debugLevel > 1)
          Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Apply Time back");

        // Type 5 is built entirely through setters, with the phase flag cleared and the time-back
        // value, duration and index stored.
        testRunDataTypeObj = new TestRunDataType();

        testRunDataTypeObj.setType(5);  
        testRunDataTypeObj.setGranularity(viewByInSec);
        testRunDataTypeObj.setStartDateTime("" + startDateTime);
        testRunDataTypeObj.setEndDateTime("" + endDateTime);

        testRunDataTypeObj.setPhase(false);
        testRunDataTypeObj.setnTimeBackVal(timeBackNVal);
        testRunDataTypeObj.setTbDuration(tbDuration);
        testRunDataTypeObj.setTimeBackIndex(timeBackIndex);

        if(debugLevel > 0)
          Log.debugLogAlways(className, "getTestRunDataTypeBySelectedGraphTime", "", "", testRunDataTypeObj.getHMapKey());
      }
      else  // Specified Time
      {
        // Also reached by Last N presets when the test is not running. For example, "Last 2 Hours"
        // offline uses the given start and end dates.
        testRunDataTypeObj = new TestRunDataType(2, viewByInSec, -1, "" + startDateTime, "" + endDateTime, false, false);
      }

      // Applied to whichever object the branches built, so every result carries the mode flags,
      // resolution label, preset name and millisecond bounds.
      testRunDataTypeObj.setIncludeCurrentData(isOnlineMode);
      testRunDataTypeObj.setRunning(isRunning);
      testRunDataTypeObj.setResolutionString(viewByStr);
      testRunDataTypeObj.setSelectedPreset(selectedGraphTime);
      testRunDataTypeObj.setStartTimeInMillis(startDateTime);
      testRunDataTypeObj.setEndTimeInMillis(endDateTime);

      return testRunDataTypeObj;
    }catch(Exception e){
      Log.stackTraceLog(className, "getTestRunDataTypeBySelectedGraphTime", "", "", "Exception = ", e);
      return new TestRunDataType(0, -1, -1, "NA", "NA", false, false);
    }
  }

  

 
  /*
   * This method is created to mapp viewBy values
   */
  public static LinkedHashMap<String, ArrayList<String>> getViewByValueMap(String peakViewBy) {
    // Returns a map whose "viewBy" key holds the unit name and whose "viewByValue" key holds the
    // input string, each as a one-element list. The unit is chosen by the first substring found in
    // the order Sec, Min, Hour, Day, Week, Month, so "15 Min" gives "Minute". Years or unknown
    // text leave the map empty, and a null input throws and returns the empty map.
    LinkedHashMap<String, ArrayList<String>> viewByMap = new LinkedHashMap<String, ArrayList<String>>();
    try{
      ArrayList<String> valueList = new ArrayList<String>();
      ArrayList<String> nameList = new ArrayList<String>();
  
      if(peakViewBy.contains("Sec")){
        valueList.add(peakViewBy);
        nameList.add("Second");
        viewByMap.put("viewBy", nameList);
        viewByMap.put("viewByValue", valueList);
  
      }else if(peakViewBy.contains("Min")){
  
        valueList.add(peakViewBy);
        nameList.add("Minute");
        viewByMap.put("viewBy", nameList);
        viewByMap.put("viewByValue", valueList);
  
      }else if(peakViewBy.contains("Hour") || peakViewBy.contains("Hours")){
        valueList.add(peakViewBy);
        nameList.add("Hour");
        viewByMap.put("viewBy", nameList);
        viewByMap.put("viewByValue", valueList);
  
      }else if(peakViewBy.contains("Day") || peakViewBy.contains("Days")){
        valueList.add(peakViewBy);
        nameList.add("Day");
        viewByMap.put("viewBy", nameList);
        viewByMap.put("viewByValue", valueList);
  
      }else if(peakViewBy.contains("Week") || peakViewBy.contains("Weeks")){
        valueList.add(peakViewBy);
        nameList.add("Week");
        viewByMap.put("viewBy", nameList);
        viewByMap.put("viewByValue", valueList);
  
      }else if(peakViewBy.contains("Month") || peakViewBy.contains("Months")){
        valueList.add(peakViewBy);
        nameList.add("Month");
        viewByMap.put("viewBy", nameList);
        viewByMap.put("viewByValue", valueList);
      }
    }catch (Exception e){
      Log.stackTraceLog(className, "getViewByValueMap", "", "", "Exception = ", e);
    }
    return viewByMap;
  }

  public static boolean isPresetIsEventDay(String selectedPreset)
  {
    boolean isEventDay = false;
    try{
      if(debugLevel > 0)
        Log.debugLogAlways(className, "isPresetIsEventDay", "", "", "Method Called, for preset = " + selectedPreset);
      
      if(selectedPreset != null && !selectedPreset.isEmpty())
      {
        // An exact, case-sensitive match against the eight event names listed by
        // getEventDayOptionList, not including its "Select Event" placeholder.
        if(selectedPreset.equals("Black Friday") || selectedPreset.equals("Christmas Day") || selectedPreset.equals("Cyber Monday") || selectedPreset.equals("Good Friday") || selectedPreset.equals("New Years Day") || selectedPreset.equals("President's Day") || selectedPreset.equals("Valentines Day") || selectedPreset.equals("Thanks Giving Day"))
        {
          isEventDay = true;
        }
      }
    }catch(Exception e){
      Log.stackTraceLog(className, "isPresetIsEventDay", "", "", "Exception = ", e);
    }
    if(debugLevel > 0)
      Log.debugLogAlways(className, "isPresetIsEventDay", "", "", "Method End,  isEventDay = " + isEventDay);
    
    return isEventDay;
  }

  public static boolean isMovingTestRunDataType(String selectedGraphTime)
  {
    // Recognizes the same four presets as the moving flag in
    // getTestRunDataTypeBySelectedGraphTime, compared case-insensitively. Null or empty input
    // gives false.
    boolean isMoving = false;
    try{
      if(debugLevel > 0)
        Log.debugLogAlways(className, "isMovingTestRunDataType", "", "", "Method Called. selectedPreset = " + selectedGraphTime);

      if((selectedGraphTime != null) && !selectedGraphTime.equals(""))
      {
        if(selectedGraphTime.equalsIgnoreCase("Today"))
          isMoving = true;
        else if(selectedGraphTime.equalsIgnoreCase("This Week"))
          isMoving = true;
        else if(selectedGraphTime.equalsIgnoreCase("This Month"))
          isMoving = true;
        else if(selectedGraphTime.equalsIgnoreCase("This Year"))
          isMoving = true;
      }
    }catch(Exception e){
      Log.stackTraceLog(className, "isMovingTestRunDataType", "", "", "Exception = ", e);
    }
    return isMoving;
  }

  public static LinkedList<String> getPhaseNameListByTestRun(int tr, long progressInterval)
  {
    // Looks up the scenario name for the test run, loads its phases through getPhaseList, and
    // collects the names of non-null phases in order. A null or empty phase list, or any
    // exception, leaves the result empty.
    LinkedList<String> phaseNameList = new LinkedList<String>();

    try{
      String scenarionName = Scenario.getScenarioName(tr);

      ArrayList<TestRunPhaseInfo.Phases> objPhases = null;

      if(debugLevel > 0)
        Log.debugLogAlways(className, "getPhaseNameListByTestRun", "", "", "Method Called. testRun = " + tr + ", scenarionName = " + scenarionName + ", progressInterval = " + progressInterval);

      objPhases = getPhaseList(tr, scenarionName, progressInterval);

      if(debugLevel > 1)
        Log.debugLogAlways(className, "getPhaseNameListByTestRun", "", "", "phaseList = " + objPhases);

      if (objPhases != null && !objPhases.isEmpty()) {
        for (int i = 0; i < objPhases.size(); i++) {
          if (objPhases.get(i) != null) {
            phaseNameList.add(objPhases.get(i).getphaseName());
          }
        }
      }else{
        if(debugLevel > 0)
          Log.errorLog(className, "getPhaseNameListByTestRun", "", "", "Phases Object list is either empty or null. ");
      }
    }
    catch (Exception e)
    {
      Log.stackTraceLog(className, "getPhaseNameListByTestRun", "", "", "Exception = ", e);
    }
    
    return phaseNameList;
  }

  /*
   * Returns the list of phases of the given test run.
   */
  public static ArrayList<TestRunPhaseInfo.Phases> getPhaseList(int testRun, String scenarionName, long progressInterval) {
    // Returns null when constructing TestRunPhaseInfo or reading its phases throws;
    // getPhaseNameListByTestRun treats null and empty the same way.
    ArrayList<TestRunPhaseInfo.Phases> objPhases  = null;
    try{
      if(debugLevel > 0)
        Log.debugLogAlways(className, "getPhaseList", "", "", "Method Called.");
      
      TestRunPhaseInfo testRunPhase = new TestRunPhaseInfo(testRun, scenarionName, progressInterval);
      objPhases = testRunPhase.getPhaseInfo();
    }catch(Exception e){
      Log.stackTraceLog(className, "getPhaseList", "", "", "Exception = ", e);
    }
    return objPhases;
  }

  public static boolean isSelectedPresetPresentInPresetOpt(String selectedPreset, String productName, long progressInterval)
  {
    boolean isPresetPresentInTheList = false;
    
    try{
      if(debugLevel > 0)
        Log.debugLogAlways(className, "isSelectedPresetPresentInPresetOpt", "", "", "Method called. selectedPreset = " + selectedPreset + ", productName = " + productName);
      
      // The option list is rebuilt with the same product and interval, so a short preset not
      // offered for this interval, such as "Last 10 Minutes" at 900000 ms, counts as not present.
      ArrayList<String> presetList = getPresetOptionList(productName, progressInterval);
      
      if((selectedPreset != null) && !(selectedPreset.isEmpty()))
      {
        // phase names are treated as the Specified Phase preset
        if(productName != null && (productName.toLowerCase().equals("netstorm") || productName.toLowerCase().equals("netcloud")) && (selectedPreset.toLowerCase().startsWith("start") || selectedPreset.toLowerCase().startsWith("ramp") || selectedPreset.toLowerCase().startsWith("stab") || selectedPreset.toLowerCase().startsWith("duration")))
          selectedPreset = "Specified Phase";

        if(presetList != null && !presetList.isEmpty())
        {
          for (int cnt=0; cnt < presetList.size(); cnt++)
          {
            // Exact, case-sensitive equality, so "last 1 hour" does not match "Last 1 Hour".
            if(presetList.get(cnt).equals(selectedPreset))
            {
              isPresetPresentInTheList  = true;
              break;
            }
          }
        }
      }
      
      if(debugLevel > 0)
        Log.debugLogAlways(className, "isSelectedPresetPresentInPresetOpt", "", "", "Method called.list = " + presetList + ", isPresetPresent = " + isPresetPresentInTheList);
    }catch(Exception e){
      Log.stackTraceLog(className, "isSelectedPresetNotPresent", "", "", "Exception = ", e);
    }
    return isPresetPresentInTheList;
  }
  
  // calculates the test duration from the first Last N or Whole Scenario entry of the offline map
  public static long getTestDurationByOfflineTBTRDMap(LinkedHashMap<String, TimeBasedTestRunData> tBTRDMap, String startTime, int testRun) {
    long testDuration = 0;
    try {

      if (tBTRDMap == null || tBTRDMap.size() == 0) {
        return testDuration;
      }

      // Scans keys in the map's insertion order and keeps the first entry whose data key starts
      // with "Last_" or "WholeScenario". A null TestRunDataType on a non-null entry throws, and
      // the method returns 0.
      String key = null;
      if (tBTRDMap.size() != 0) {
        for (String objKey : tBTRDMap.keySet()) {
          if ((tBTRDMap.get(objKey)!= null) && ((tBTRDMap.get(objKey).getTestRunDataTypeObj().getHMapKey().startsWith("Last_")) || (tBTRDMap.get(objKey).getTestRunDataTypeObj().getHMapKey().startsWith("WholeScenario")))) {
            key = objKey;
            break;
          }
        }
        TimeBasedTestRunData tBTRDObj = null;
        // Repeats the loop's test on the chosen key; tBTRDObj stays null only when no entry
        // matched.
        if ((key != null) && (tBTRDMap.get(key) != null) && ((tBTRDMap.get(key).getTestRunDataTypeObj().getHMapKey().startsWith("Last_")) || (tBTRDMap.get(key).getTestRunDataTypeObj().getHMapKey().startsWith("WholeScenario")))) {
           tBTRDObj = tBTRDMap.get(key);
        }
        
        if (tBTRDObj != null)   // only Whole Scenario and Last N minutes records are used
        {
          // A non-zero absolute timestamp gives the duration as that timestamp minus startTime,
          // which is parsed as "MM/dd/yy HH:mm:ss" in the default time zone. Otherwise the stored
          // colon-separated test duration string is converted to milliseconds.
          long tmpLongVal = (long) tBTRDObj.getAbsTimeStamp();
          if (tmpLongVal != 0) {
            testDuration = tmpLongVal - ExecutionDateTime.convertFormattedDateToMilliscond(startTime, "MM/dd/yy HH:mm:ss", TimeZone.getDefault());
          } else {
            testDuration = ExecutionDateTime.convertFormattedTimeToMillisecond(tBTRDObj.getTestRunDataObj().testDuration, ":");
          }
          if (debugLevel > 0)
            Log.debugLogAlways(className, "getTestDurationByOfflineTBTRDMap", "", "", "testDuration = " + tBTRDObj.getTestRunDataObj().testDuration + ", testStartTime = " + tBTRDObj.getTestRunDataObj().trStartTime + ", testDuration in Millis = " + testDuration);
        } else {
          if (debugLevel > 1)
            Log.errorLog(className, "getTestDurationByOfflineTBTRDMap", "", "", "tbtrd is not available for testRun =" + testRun);
        }
      } else {
        if (debugLevel > 1)
          Log.errorLog(className, "getTestDurationByOfflineTBTRDMap", "", "", "tbtrd is not available for testRun =" + testRun);
      }
    } catch (Exception ex) {
      Log.stackTraceLog(className, "getTestDurationByOfflineTBTRDMap", "", "", "Exception = ", ex);
    }
    return testDuration;
  }
  
  public static void main(String[] args){
  }
}
