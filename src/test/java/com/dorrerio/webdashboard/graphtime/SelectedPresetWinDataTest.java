/*
 * Checks how graph time windows are worked out for sample run 1001 from presets, phases, events,
 * event days, custom ranges and typed input. Each SelectedPresetWinData is built from the run's
 * start, duration and progress interval. Its create methods return a GraphTimeWinDataDTO with
 * start and end date and time strings and the view-by choices, including the best one.
 * validateApplyingGraphTime checks a typed range and returns an error code and message. The work
 * path is set once to the stubs, where the run's phase and event data are read.
 */
package com.dorrerio.webdashboard.graphtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;

/** Sample run 1001 starts 01/15/24 10:00:00 and lasts 2 hours, sampled every 10 seconds. */
public class SelectedPresetWinDataTest
{
  private static final String START = "01/15/24 10:00:00";
  /**
   * In milliseconds: 7200000 is 2 hours and 10000 is 10 seconds.
   */
  private static final long DURATION = 7200000, PI = 10000;

  @BeforeClass
  public static void workPath()
  {
    System.setProperty("work.path", "stubs/work");
  }

  private static SelectedPresetWinData preset(String preset, String eventOrPhase, String year, String product)
  {
    // Only the preset, event or phase name, year and product vary between calls; the run facts
    // stay fixed.
    return new SelectedPresetWinData(preset, false, false, eventOrPhase, year, false, DURATION, START, 0, PI, product, 1001);
  }

  private static void assertWindow(GraphTimeWinDataDTO dto, String startDate, String startTime, String endDate, String endTime)
  {
    // Compares as lists so a failure shows all four values at once.
    assertEquals(Arrays.asList(startDate, startTime, endDate, endTime), Arrays.asList(dto.getStartDate(), dto.getStartTime(), dto.getEndDate(), dto.getEndTime()));
  }

  @Test
  public void presetWindowsOfNetStorm()
  {
    // The whole scenario runs from start to start plus 2 hours, 10:00:00 to 12:00:00, in dates
    // with four-digit years.
    GraphTimeWinDataDTO whole = preset("Whole Scenario", null, null, "NetStorm").createJsonForPresetWinData("Whole Scenario", PI);
    assertWindow(whole, "01/15/2024", "10:00:00", "01/15/2024", "12:00:00");
    assertEquals(Arrays.asList("Auto", "Second", "Minute", "Hour"), whole.getViewBy());
    assertEquals(Arrays.asList("1 Hour"), whole.getViewByValue().get("Hour"));
    assertEquals("{viewBy=[Auto], viewByValue=[Auto]}", whole.getBestViewBy().toString());
    assertEquals(Arrays.asList("Ramp Up", "Stabilize", "Duration"), whole.getPhaseOption());
    assertEquals("Custom", whole.getPresetOption().get(whole.getPresetOption().size() - 1));

    // The open Duration phase runs from 00:20:00 to the end of the run.
    SelectedPresetWinData phase = preset("Specified Phase", "Duration", null, "NetStorm");
    // In absolute mode the phase starts at 10:20:00, and in elapsed mode the same window is
    // measured from the run start, so 10:20:00 becomes 00:20:00.
    assertWindow(phase.createJsonForPresetWinDataByAppliedArgs("Specified Phase", PI, "absolute"), "01/15/2024", "10:20:00", "01/15/2024", "12:00:00");
    GraphTimeWinDataDTO elapsed = phase.createJsonForPresetWinDataByAppliedArgs("Specified Phase", PI, "elapsed");
    assertWindow(elapsed, "01/15/2024", "00:20:00", "01/15/2024", "02:00:00");
    // A 100 minute window gets a 1 minute best view-by.
    assertEquals("{viewBy=[Minute], viewByValue=[1 Min]}", elapsed.getBestViewBy().toString());

    // User event file Events/Release.json
    GraphTimeWinDataDTO event = preset("Release", null, null, "NetStorm").createJsonForPresetWinData("Release", PI);
    // The event window is 30 minutes long, gets a 1 minute view-by and turns on discontinued
    // graphs.
    assertWindow(event, "01/15/2024", "10:30:00", "01/15/2024", "11:00:00");
    assertEquals("{viewBy=[Minute], viewByValue=[1 Min]}", event.getBestViewBy().toString());
    assertTrue(event.isShowDiscontinuedGraphs());
  }

  @Test
  public void presetWindowsOfOtherProducts()
  {
    // Offline, the last 30 minutes end at the run end; times lose their seconds.
    GraphTimeWinDataDTO last = preset("Last 30 Minutes", null, null, "NetDiagnostics").createJsonForPresetWinDataByAppliedArgs("Last 30 Minutes", PI, "absolute");
    // Thirty minutes back from the 12:00 run end gives 11:30, with times in HH:mm form.
    assertWindow(last, "01/15/2024", "11:30", "01/15/2024", "12:00");
    assertEquals(Arrays.asList("Second", "Minute"), last.getViewBy());
    assertEquals(Arrays.asList("1 Min", "5 Min", "10 Min", "15 Min"), last.getViewByValue().get("Minute"));
    // For 30 minutes the best view-by is 10 seconds, which equals the progress interval.
    assertEquals("{viewBy=[Second], viewByValue=[10 Sec]}", last.getBestViewBy().toString());
    // This product offers no phase options.
    assertNull(last.getPhaseOption());

    // Thanksgiving 2023 is the fourth Thursday of November.
    GraphTimeWinDataDTO day = preset("Event Days", "Thanks Giving Day", "2023", "NetDiagnostics").createJsonForPresetWinData("Event Days", PI);
    // An event day covers the whole day from 00:00 to 23:59.
    assertWindow(day, "11/23/2023", "00:00", "11/23/2023", "23:59");
    assertEquals(Arrays.asList("Second", "Minute", "Hour"), day.getViewBy());
    assertEquals("{viewBy=[Hour], viewByValue=[1 Hour]}", day.getBestViewBy().toString());
    assertEquals("Thanks Giving Day", day.getEventDay());
    assertEquals(9, day.getEventDayOption().size());
  }

  @Test
  public void startAndEndOnlyForTransactionDetail()
  {
    // The trailing true computes only start and end, so the view-by list stays null.
    SelectedPresetWinData win = new SelectedPresetWinData("Last 1 Hour", false, false, null, null, false, DURATION, START, 0, PI, "NetStorm", 1001, true);
    // The last hour of a 2 hour run is 11:00:00 to 12:00:00.
    assertEquals(Arrays.asList("01/15/2024", "11:00:00", "01/15/2024", "12:00:00"), Arrays.asList(win.getStartDate(), win.getStartTime(), win.getEndDate(), win.getEndTime()));
    assertNull(win.getAllPossibleViewByListFromGetter());
  }

  @Test
  public void lastMonthsEndOnLastDayOfPreviousMonth()
  {
    // A run from January 15 that ends on May 31, after the 30 days of April.
    long duration = new GregorianCalendar(2024, Calendar.MAY, 31, 12, 0).getTimeInMillis() - new GregorianCalendar(2024, Calendar.JANUARY, 15, 10, 0).getTimeInMillis();
    SelectedPresetWinData month = new SelectedPresetWinData("Last Month", false, false, null, null, false, duration, START, 0, PI, "NetStorm", 1001, true);
    // "Last Month" covers the whole previous month, from its first day at 00:00:00 to its last day
    // at 23:59:00, even though the run ran into a later month.
    assertEquals(Arrays.asList("04/01/2024", "00:00:00", "04/30/2024", "23:59:00"), Arrays.asList(month.getStartDate(), month.getStartTime(), month.getEndDate(), month.getEndTime()));
    SelectedPresetWinData months = new SelectedPresetWinData("Last 3 Months", false, false, null, null, false, duration, START, 0, PI, "NetStorm", 1001, true);
    // "Last 3 Months" keeps the same end and starts on the first day of the month two before it.
    assertEquals(Arrays.asList("02/01/2024", "04/30/2024"), Arrays.asList(months.getStartDate(), months.getEndDate()));
  }

  @Test
  public void customWindow()
  {
    // Built with only the product; setAllNecessArgs then supplies the run facts before any window
    // is made.
    SelectedPresetWinData win = new SelectedPresetWinData("NetStorm");
    // Partitioned run: the data key holds epoch ms, so a 20 minute span gets a seconds view-by.
    win.setAllNecessArgs("Custom", false, false, null, null, false, DURATION, START, 1, PI, 1001, "elapsed", 7);
    GraphTimeWinDataDTO elapsed = win.createCustomPresetWinData("Custom", PI, "elapsed", null, "00:10:00", null, "00:30:00");
    // The elapsed range 00:10:00 to 00:30:00 is 20 minutes; the returned window reads 00:00:00 to
    // 00:20:00, and the instance's start time is set to the absolute 10:10:00.
    assertWindow(elapsed, "01/15/2024", "00:00:00", "01/15/2024", "00:20:00");
    assertEquals("{viewBy=[Second], viewByValue=[10 Sec]}", elapsed.getBestViewBy().toString());
    assertEquals("10:10:00", win.getStartTime());

    GraphTimeWinDataDTO absolute = win.createCustomPresetWinData("Custom", PI, "absolute", "01/15/2024", "10:30:00", "01/15/2024", "11:30:00");
    assertWindow(absolute, "01/15/2024", "10:30:00", "01/15/2024", "11:30:00");

    // When every field is "NA" the window falls back to the whole run.
    GraphTimeWinDataDTO missing = win.createCustomPresetWinData("Custom", PI, "absolute", "NA", "NA", "NA", "NA");
    assertWindow(missing, "01/15/2024", "10:00:00", "01/15/2024", "12:00:00");
  }

  @Test
  public void validateAppliedWindow()
  {
    SelectedPresetWinData win = new SelectedPresetWinData("NetStorm", "absolute", PI);
    // The run end in epoch milliseconds in the default time zone, 2 hours after the start.
    long end = new GregorianCalendar(2024, Calendar.JANUARY, 15, 12, 0).getTimeInMillis();
    GraphTimeWinDataDTO good = win.validateApplyingGraphTime(false, true, START, end, DURATION, "01/15/2024", "10:30:00", "01/15/2024", "11:00:00", "60", "HH:mm:ss");
    assertEquals(0, good.getErrorCode());
    assertEquals("Success", good.getErrorMessage());

    GraphTimeWinDataDTO reversed = win.validateApplyingGraphTime(false, true, START, end, DURATION, "01/15/2024", "11:00:00", "01/15/2024", "10:30:00", "60", "HH:mm:ss");
    // A start after the end gives PRESET_DATA_NOT_AVALIABLE and a message asking to correct the
    // end.
    assertEquals(SelectedPresetWinData.PRESET_DATA_NOT_AVALIABLE, reversed.getErrorCode());
    assertTrue(reversed.getErrorMessage().startsWith("Please correct end date time"));
  }

  @Test
  public void offlineClampAndElapsedValidation()
  {
    // Four hours back from the end of a two hour run starts at the run start.
    SelectedPresetWinData win = new SelectedPresetWinData("Last 4 Hours", false, false, null, null, false, DURATION, START, 0, PI, "NetStorm", 1001, true);
    // Four hours back from 12:00:00 would be 08:00:00, before the run began, so the start is held
    // at 10:00:00.
    assertEquals("10:00:00 12:00:00", win.getStartTime() + " " + win.getEndTime());

    // A progress interval of 60000 ms, which the span message below quotes as 60 sec.
    SelectedPresetWinData elapsed = new SelectedPresetWinData("NetStorm", "elapsed", 60000);
    // Each row holds a start, an end and the expected message prefix: a malformed start, an end of
    // 3 hours past a 2 hour run, a 30 second span under the 60 second interval, and a valid 30
    // minute span.
    String[][] cases = {{"00:1x:00", "00:30:00", "The Format of Start Time"}, {"00:10:00", "03:00:00", "Applying end time should be less than test run duration"},
        {"00:10:00", "00:10:30", "Applying start/end time difference should be greater than progress interval = 60 sec."}, {"00:10:00", "00:40:00", "Success"}};
    for(String[] c : cases)
    {
      GraphTimeWinDataDTO dto = elapsed.validateApplyingGraphTime(false, true, START, 0, DURATION, "", c[0], "", c[1], "-1", "HH:mm:ss");
      assertTrue(dto.getErrorMessage(), dto.getErrorMessage().startsWith(c[2]));
      // Every failing case returns code 300 and success returns 0.
      assertEquals(c[2].equals("Success") ? 0 : 300, dto.getErrorCode());
    }
  }
}
