/*
 * Exercises ViewByUtils across its main jobs. It filters view-by labels, builds preset and event
 * option lists, and converts presets and view-by values. It also builds the map keys of
 * TestRunDataType from a graph-time selection, computes calendar windows from the current clock,
 * measures an offline run's duration and validates time strings. Every test builds its own input.
 * The only shared state is the work.path property, set once before all tests, and the JVM default
 * time zone, which one test changes and then restores.
 */
package com.dorrerio.webdashboard.graphtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

import pac1.Bean.TestRunData;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TimeBasedTestRunData;

public class ViewByUtilsTest
{
  @BeforeClass
  public static void workPath()
  {
    // Set once before any test in the class so every ViewByUtils call reads its configuration and
    // run 1001 under the same work.path.
    System.setProperty("work.path", "stubs/work");
  }

  /**
   * Epoch milliseconds in the JVM default time zone, with a 0-based month as in the Calendar
   * constants, so keys built here match only times the code under test reads in that same zone.
   */
  private static long ms(int year, int month, int day, int hour, int min, int sec)
  {
    return new GregorianCalendar(year, month, day, hour, min, sec).getTimeInMillis();
  }

  @Test
  public void viewByChoicesAndOptionLists()
  {
    String[] labels = ViewByUtils.getDefaultArrOfViewByFromConfig();
    // The configured labels come in a fixed order, and both filtered lists below keep that order.
    assertEquals(13, labels.length);
    // A two hour run sampled every 10 s: every label shorter than the run, or 1 to 100 samples at low density.
    TestRunDataType whole = new TestRunDataType(0, -1, -1, "NA", "NA", false, false);
    assertEquals(Arrays.asList("10 Sec", "30 Sec", "1 Min", "5 Min", "10 Min", "15 Min", "30 Min", "1 Hour"),
        ViewByUtils.filterViewByArrayByParameter(false, 7200000, labels, whole, null, 10000, 7));
    // At low density a label stays only while the run holds 1 to 100 samples of it: 7200000 /
    // 10000 gives 720 for "10 Sec" and 7200000 / 60000 gives 120 for "1 Min", so both go, while "5
    // Min" gives 24 and "1 Hour" gives 2, so both stay.
    assertEquals(Arrays.asList("5 Min", "10 Min", "15 Min", "30 Min", "1 Hour"),
        ViewByUtils.filterViewByArrayByParameter(false, 7200000, labels, whole, null, 10000, ViewByUtils.LOW_DENSITY));

    ArrayList<String> presets = ViewByUtils.getPresetOptionList("NetDiagnostics", 900000);
    assertEquals("Last 30 Minutes", presets.get(0));
    assertEquals("Event Days", presets.get(presets.size() - 2));
    assertEquals(9, ViewByUtils.getEventDayOptionList().size());
    ArrayList<String> years = ViewByUtils.getEventYearOptionList();
    int year = Calendar.getInstance().get(Calendar.YEAR);
    // Index 0 is the prompt entry and index 1 is ten years back, so index 11 is the current year:
    // (year - 10) + 10.
    assertEquals(Arrays.asList("Select Year", "" + (year - 10)), years.subList(0, 2));
    assertEquals("" + year, years.get(11));
    assertEquals(Arrays.asList("Ramp Up", "Stabilize", "Duration"), ViewByUtils.getPhaseNameListByTestRun(1001, 10000));
    // Element 1 is the Stabilize phase of run 1001, and its start is elapsed time from the run
    // start.
    assertEquals("00:15:00", ViewByUtils.getPhaseList(1001, "default/demo", 10000).get(1).getstartTime());
    // The unit is singular and the value keeps the label as given.
    assertEquals("{viewBy=[Hour], viewByValue=[2 Hours]}", ViewByUtils.getViewByValueMap("2 Hours").toString());

    // 2 weeks is 14 x 24 x 60 = 20160 minutes, while a calendar preset such as "This Week" has no
    // fixed length and gives 0.
    assertEquals(20160, ViewByUtils.convertselectedPresetToMinutesForKey("Last 2 Weeks"));
    assertEquals(0, ViewByUtils.convertselectedPresetToMinutesForKey("This Week"));
    // 2 x 3600 = 7200 seconds, and the reverse mapping turns 86400 into "1 Day" rather than "24
    // Hours".
    assertEquals(7200, ViewByUtils.convertViewByValueInSeconds("2 Hours"));
    assertEquals("2 Hours", ViewByUtils.getTimeFormatForViewBy(7200));
    assertEquals("1 Day", ViewByUtils.getTimeFormatForViewBy(86400));
  }

  @Test
  public void dataKeyForPresetAndViewBy()
  {
    // A whole-scenario key carries only the view-by seconds, while a last-N preset on a running
    // test carries its minutes (4 hours is 240) and then the seconds.
    assertEquals("WholeScenario_60", ViewByUtils.getTestRunDataTypeBySelectedGraphTime("Whole Scenario", "NA", "NA", "NA", "NA", 60, "1 Min", false, false, null, -1).getHMapKey());
    assertEquals("Last_240_60", ViewByUtils.getTestRunDataTypeBySelectedGraphTime("Last 4 Hours", "NA", "NA", "NA", "NA", 60, "1 Min", true, true, null, -1).getHMapKey());

    long start = ms(2024, Calendar.JANUARY, 14, 0, 0, 0), end = ms(2024, Calendar.JANUARY, 20, 23, 59, 59);
    // A calendar preset keys on the given dates and times turned into local milliseconds, followed
    // by the view-by seconds.
    TestRunDataType moving = ViewByUtils.getTestRunDataTypeBySelectedGraphTime("This Week", "01/14/2024", "00:00:00", "01/20/2024", "23:59:59", 3600, "1 Hour", true, true, null, -1);
    assertEquals("MOVING_TIME_" + start + "_" + end + "_3600", moving.getHMapKey());
    TestRunDataType back = ViewByUtils.getTestRunDataTypeBySelectedGraphTime("2 Days Back", "01/14/2024", "00:00:00", "01/20/2024", "23:59:59", 3600, "1 Hour", true, true, "3600000", 1);
    assertEquals("TIME_BACK_" + start + "_" + end + "_2D_60_1_3600", back.getHMapKey());
    // Not running: a last-N preset is the window given.
    TestRunDataType stopped = ViewByUtils.getTestRunDataTypeBySelectedGraphTime("Last 4 Hours", "01/14/2024", "00:00:00", "01/20/2024", "23:59:59", 3600, "1 Hour", false, false, null, -1);
    assertEquals("SPECIFIED_TIME_" + start + "_" + end + "_3600", stopped.getHMapKey());

    // In the elapsed format the start and end are millisecond offsets that go into the key
    // unchanged, and the dates play no part.
    TestRunDataType elapsed = ViewByUtils.getTestRunDataTypeBySelectedGraphTimeAndTimeFormat("Custom", "01/15/2024", "600000", "01/15/2024", "1800000", 60, "1 Min", false, false, "elapsed");
    assertEquals("SPECIFIED_TIME_600000_1800000_60", elapsed.getHMapKey());
  }

  @Test
  public void calendarWindowFromNow() throws Exception
  {
    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
    Calendar now = Calendar.getInstance();
    String today = format.format(now.getTime());
    // "Today" spans midnight to 23:59:59 of the current date in MM/dd/yyyy.
    assertEquals(Arrays.asList(today + " 00:00:00", today + " 23:59:59"), Arrays.asList(new ViewByUtils().getStartAndEndDateByPreset("Today")));

    String[] month = new ViewByUtils().getStartAndEndDateByPreset("This Month");
    // The calendar is moved to day 1 and then to getActualMaximum, for example 29 in February
    // 2024, so the month end comes out right in every month.
    now.set(Calendar.DAY_OF_MONTH, 1);
    assertEquals(format.format(now.getTime()) + " 00:00:00", month[0]);
    now.set(Calendar.DAY_OF_MONTH, now.getActualMaximum(Calendar.DAY_OF_MONTH));
    assertEquals(format.format(now.getTime()) + " 23:59:59", month[1]);
    // The year is read after the day changes, which leave it untouched.
    assertEquals("12/31/" + now.get(Calendar.YEAR) + " 23:59:59", new ViewByUtils().getStartAndEndDateByPreset("This Year")[1]);

    // A preset this method does not handle gives null rather than an array.
    assertNull(new ViewByUtils().getStartAndEndDateByPreset("Yesterday"));
  }

  @Test
  public void thisWeekChosenOnSaturdayEndsThatDay()
  {
    // A default time zone whose clock reads noon of a Saturday now.
    TimeZone zone = TimeZone.getDefault();
    // The current UTC instant is moved to Saturday 12:00 of the same week, and the difference
    // becomes the raw offset of a new default zone, so the local clock reads Saturday noon right
    // now. The difference stays within 7 days (604800000 ms), which fits the int cast.
    Calendar saturday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    long now = saturday.getTimeInMillis();
    saturday.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    saturday.set(Calendar.HOUR_OF_DAY, 12);
    try
    {
      TimeZone.setDefault(new SimpleTimeZone((int) (saturday.getTimeInMillis() - now), "Saturday"));
      // The date is formatted under the new default zone, so it is that Saturday, and the week
      // must end on it.
      String today = new SimpleDateFormat("MM/dd/yyyy").format(now);
      assertEquals(today + " 23:59:59", new ViewByUtils().getStartAndEndDateByPreset("This Week")[1]);
    }
    finally
    {
      // The original zone is restored even when the assertion fails, so later tests in the same
      // JVM are not left on the shifted clock.
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void durationOfOfflineRun() throws Exception
  {
    TestRunData run = new TestRunData(1001);
    LinkedHashMap<String, TimeBasedTestRunData> map = new LinkedHashMap<String, TimeBasedTestRunData>();
    // Entry "a" is a narrower window and entry "b" the whole scenario, and the result follows the
    // whole-scenario entry's timestamps.
    map.put("a", new TimeBasedTestRunData(run, new TestRunDataType(2, -1, -1, "0", "1", false, false)));
    TimeBasedTestRunData whole = new TimeBasedTestRunData(run, new TestRunDataType(0, -1, -1, "NA", "NA", false, false));
    map.put("b", whole);
    // No samples: the run's recorded duration.
    assertEquals(7200000, ViewByUtils.getTestDurationByOfflineTBTRDMap(map, run.trStartTime, 1001));
    // Latest sample 90 minutes after the start.
    whole.arrTimeStamp = new long[] {ms(2024, Calendar.JANUARY, 15, 10, 0, 10), ms(2024, Calendar.JANUARY, 15, 11, 30, 0)};
    // 11:30:00 minus the run start of 10:00:00 is 90 x 60000 = 5400000 ms, and the first sample at
    // 10:00:10 plays no part.
    assertEquals(5400000, ViewByUtils.getTestDurationByOfflineTBTRDMap(map, run.trStartTime, 1001));
  }

  @Test
  public void timeStringChecks()
  {
    // Elapsed hours may pass 23 and two digits; a clock time may not.
    assertEquals(true, ViewByUtils.isValidateTimeString("125:30:00", "elapsed"));
    assertEquals(false, ViewByUtils.isValidateTimeString("125:30:00", "absolute"));
    // Hour 24 is beyond a clock day even with zero minutes.
    assertEquals(false, ViewByUtils.isTimeString("24:00:00"));
    // A missing seconds field fails even in the elapsed format.
    assertEquals(false, ViewByUtils.isValidateTimeString("10:30", "elapsed"));
  }
}
