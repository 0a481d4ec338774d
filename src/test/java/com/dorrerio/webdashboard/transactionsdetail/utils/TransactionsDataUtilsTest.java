/*
 * Checks TransactionsDataUtils against sample runs 1001 and 1002 read under work.path. It covers
 * graph-key maps per run or generator, table columns and flags from scenario settings, figures
 * from samples, and percentile maps per window. It also covers the page's time window and its
 * validation, DDR info, the error breakdown, the compare table header, transaction groups and run
 * epochs. Helpers turn clock times on the run date into milliseconds, build graph keys, load run
 * 1001's samples for a window and build windows through the class itself. Most figures therefore
 * depend on readSampleData succeeding for run 1001.
 */
package com.dorrerio.webdashboard.transactionsdetail.utils;

import static org.junit.Assert.*;

import com.dorrerio.webdashboard.compare.dto.TimeBasedCompareData;
import com.dorrerio.webdashboard.transactionsdetail.dto.TableColumnDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransDDRInfoDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransDetailWinDataDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransErrorDataDTO;
import com.dorrerio.webdashboard.transactionsdetail.dto.TransErrorsInfo;
import com.dorrerio.webdashboard.transactionsdetail.dto.UnExecutedTransDataDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.GraphsTRDTO;
import pac1.Bean.ReportData;
import pac1.Bean.TestRunData;
import pac1.Bean.TestRunDataType;
import pac1.Bean.TimeBasedTestRunData;
import pac1.Bean.Percentile.PercentileDataKey;
import pac1.Bean.Percentile.PercentileInfo;

/**
 * Sample run 1001 starts 01/15/2024 10:00:00 and lasts 2 hours; its samples (testrun.samples) are
 * at 10:20, 10:40 ... 12:00. Times of Login: 1,2 | 3,4 | 5 | 6,7 | 8,9 | 10; Search: 2 | - | 4 |
 * - | 6 | -; Checkout only 10 at 12:00. Run 1002 is a NetCloud run with generators gen1 and gen2.
 */
public class TransactionsDataUtilsTest
{
  private static final String START = "01/15/2024 10:00:00";
  /**
   * DURATION is the 2 hour run length (2 x 3600000 ms) and PI is the 10 second progress interval
   * that the validation message quotes.
   */
  private static final long DURATION = 7200000, PI = 10000;
  /**
   * JUnit 4 creates a new test object for each test method, so any state this instance loads stays
   * within one test.
   */
  private final TransactionsDataUtils utils = new TransactionsDataUtils();

  @BeforeClass
  public static void workPath()
  {
    System.setProperty("work.path", "stubs/work");
  }

  private static long ms(String time) throws Exception
  {
    // Parsed in the default time zone, this gives the millisecond form of a clock time on
    // 01/15/2024, matching the keys the code builds from date and time strings.
    return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse("01/15/2024 " + time).getTime();
  }

  private static GraphUniqueKeyDTO key(int group, int graph, String vector)
  {
    // Returned keys are compared with these through equals, so group, graph and vector must match.
    return new GraphUniqueKeyDTO(group, graph, vector, null);
  }

  private static TimeBasedTestRunData samples(TestRunDataType window) throws Exception
  {
    TimeBasedTestRunData tbtrd = new TimeBasedTestRunData(new TestRunData(1001), window);
    // Checked here so that a failed read stops the test at once instead of surfacing later as
    // missing figures.
    assertTrue(tbtrd.readSampleData());
    return tbtrd;
  }

  private ArrayList<GraphUniqueKeyDTO> graphsOf1001()
  {
    // Run 1001's keys built the NetStorm way, as in the first test.
    return utils.getAllGraphUniqueKeyDTOForTransStats(utils.generateMapForTRAndGenGraphs("NetStorm", 1001, new ReportData(1001).createGraphNamesObj()));
  }

  private TestRunDataType window(String preset, String start, String end)
  {
    // Every window made here is on the run date, in the absolute format, with view-by -1 ("Auto")
    // and a test that is not running.
    return utils.getTestRunDataTypeBySelectedGraphTime(preset, "01/15/2024", start, "01/15/2024", end, -1, "Auto", false, false, "Absolute", null);
  }

  @Test
  public void transactionGraphsOfASingleRunAndOfARunWithTwoGenerators() throws Exception
  {
    LinkedHashMap<String, GraphsTRDTO> single = utils.generateMapForTRAndGenGraphs("NetStorm", 1001, new ReportData(1001).createGraphNamesObj());
    // A run without generators gives a single entry keyed "TR" plus the run number.
    assertEquals("[TR1001]", single.keySet().toString());
    ArrayList<GraphUniqueKeyDTO> all = utils.getAllGraphUniqueKeyDTOForTransStats(single);
    // 3 transactions x 8 graphs, then the overall graph of the scalar group 6
    assertEquals(25, all.size());
    // Index 23 is Checkout's graph 11, the last of its 8, and index 24 is the overall graph.
    assertEquals(Arrays.asList(key(102, 1, "Login"), key(102, 11, "Checkout"), key(6, 3, "NA")), Arrays.asList(all.get(0), all.get(23), all.get(24)));
    assertEquals(Collections.emptyList(), utils.getAllGensListByTR(1001));
    // Without generators, no tab maps to a run number, so the lookup gives -1.
    assertEquals(-1, utils.getNetcloudTRNumByTab(1001, "Overall"));
    // only graphs 1 and 4 of each transaction and the overall graph have samples
    TimeBasedTestRunData tbtrd = new TestRunData(1001).getDefaultTimeBasedTestRunData();
    ArrayList<GraphUniqueKeyDTO> missing = utils.checkAllTransactionGraphsAvalability(tbtrd, all);
    // The 24 transaction graphs less the 2 with samples for each of 3 transactions leaves 18, and
    // the overall graph has samples so it is not listed.
    assertEquals(18, missing.size());
    assertTrue(missing.contains(key(102, 2, "Login")) && !missing.contains(key(102, 4, "Login")));
    // When nothing is missing the result is null, not an empty list.
    assertNull(utils.checkAllTransactionGraphsAvalability(tbtrd, new ArrayList<GraphUniqueKeyDTO>(Arrays.asList(key(102, 1, "Search"), key(6, 3, "NA")))));

    LinkedHashMap<String, GraphsTRDTO> cloud = utils.generateMapForTRAndGenGraphs("NetCloud", 1002, new ReportData(1002).createGraphNamesObj());
    assertEquals("[Overall, gen1, gen2]", cloud.keySet().toString());
    // The generators take the run numbers that follow the cloud run, in tab order.
    assertEquals(Arrays.asList(1002, 1003, 1004), Arrays.asList(cloud.get("Overall").getTrNum(), cloud.get("gen1").getTrNum(), cloud.get("gen2").getTrNum()));
    // run 1002's group 102 has graphs 1 and 4 only; of group 6 only the "Overall" vectors count
    assertEquals("[102.1.NetCloud>gen1>Login, 102.4.NetCloud>gen1>Login, 6.3.NetCloud>gen1>Overall]", cloud.get("gen1").getGraphUniqueKeyDTOList().toString());
    // 3 tabs x 3 keys gives 9.
    assertEquals(9, utils.getAllGraphUniqueKeyDTOForTransStats(cloud).size());
    assertEquals(Arrays.asList("Overall", "gen1", "gen2"), utils.getAllGensListByTR(1002));
    // The tab name matches regardless of case, so "GEN1" finds gen1.
    assertEquals(1003, utils.getNetcloudTRNumByTab(1002, "GEN1"));
  }

  private static String fields(List<TableColumnDTO> columns)
  {
    ArrayList<String> fields = new ArrayList<String>();
    for(TableColumnDTO column : columns)
      fields.add(column.getField());
    return fields.toString();
  }

  @Test
  public void tableColumnsAndFlagsFollowTheScenarioAndSettings()
  {
    assertTrue(utils.isShowInitiatedEnable(1001));
    // G_ENABLE_NETWORK_CACHE_STATS 1 0: the second value is off
    assertFalse(utils.isNetCacheEnable(1001));
    assertFalse(utils.isShowInitiatedEnable(1002));
    // These values also name the percentile columns, such as "90th".
    int[] pct = utils.getPecentileValuesFromConfig();
    assertArrayEquals(new int[] {90, 95, 99}, pct);
    assertEquals("[transactionname, min, avg, max, stddev, initiated, completed, success, failurepct, tps, tpspct, thinktime, 90th, 95th, 99th]",
        fields(utils.getArrayListOfTableColumns(true, false, pct, false, true, "all")));
    assertEquals("[transactionname, min, avg, max, stddev, completed, success, failurepct, tps, tpspct, netcachehitspct]",
        fields(utils.getArrayListOfTableColumns(false, true, null, false, false, "all")));
    // With the last argument "success" or "Failure", the initiated, success, failurepct, thinktime
    // and percentile columns all drop out whatever the flags say, and the fourth flag set to true
    // puts txGroup first.
    assertEquals("[txGroup, transactionname, min, avg, max, stddev, completed, tps, tpspct]",
        fields(utils.getArrayListOfTableColumns(true, true, pct, true, true, "success")));
    assertEquals("[transactionname, min, avg, max, stddev, completed, tps, tpspct]",
        fields(utils.getArrayListOfTableColumns(true, true, pct, false, true, "Failure")));

    LinkedHashMap<String, String> checkout = new LinkedHashMap<String, String>();
    checkout.put("transactionname", "Checkout");
    ArrayList<LinkedHashMap<String, String>> rows = new ArrayList<LinkedHashMap<String, String>>(Arrays.asList(checkout));
    // The columns come from the row keys, and the rows are returned as given.
    UnExecutedTransDataDTO unexecuted = utils.getUnExecutedTransDataDTO(rows);
    assertEquals("[transactionname]", fields(unexecuted.getColumnList()));
    assertEquals(rows, unexecuted.getUnExTransDataMapList());
    // Null rows still give a DTO, but with a null column list.
    assertNull(utils.getUnExecutedTransDataDTO(null).getColumnList());
  }

  @Test
  public void figuresOfKnownSamplesAndRowFilters() throws Exception
  {
    TimeBasedTestRunData tbtrd = new TestRunData(1001).getDefaultTimeBasedTestRunData();
    // pooled over Login (1..10: N 10, mean 5.5, sum of squares 385), Search (2,4,6) and Checkout (10)
    double expected = Math.sqrt((385 + 56 + 100 - (10 * 5.5 * 5.5 + 3 * 4 * 4 + 1 * 10 * 10)) / (14 - 1.0));
    assertEquals(expected, utils.getStanderdDeviationByGraphStat(tbtrd, graphsOf1001(), 3), 1e-9);
    // Login success/sec 0.5, 0.25, -, 0.75, 0.5, 1 over 10 second intervals
    assertEquals(30, utils.getSuccessCountByTxSucessPerSecGraph(tbtrd, key(102, 4, "Login")), 0);
    // A graph without samples counts as 0.
    assertEquals(0, utils.getSuccessCountByTxSucessPerSecGraph(tbtrd, key(102, 2, "Login")), 0);
    // live: the newest sample (1/s) is still being collected and comes as the last average
    TestRunDataType live = new TestRunDataType(0, -1, -1, "NA", "NA", false, false);
    live.setIncludeCurrentData(true);
    // Including the current data leaves the total at 30.
    assertEquals(30, utils.getSuccessCountByTxSucessPerSecGraph(samples(live), key(102, 4, "Login")), 0);

    // Response time must lie within min and max: 1.9996 passes under 2, and 2.0006 fails even with
    // no minimum.
    assertTrue(utils.checkTransactionForResponseTime("1", "2", 1.9996));
    assertFalse(utils.checkTransactionForResponseTime(null, "2", 2.0006));
    // TPS includes its upper bound, so 1 against "1" passes, and 0.25 falls below the minimum of
    // 0.5.
    assertTrue(utils.checkTransactionForTPS("0.5", "1", 1));
    assertFalse(utils.checkTransactionForTPS("0.5", null, 0.25));
    // Failure acts as a floor, since 10 meets "10" and 9.9 does not, while the percentile acts as
    // a ceiling, since 9 meets "9" and 10 does not.
    assertTrue(utils.checkTransactionForFailure("10", 10));
    assertFalse(utils.checkTransactionForFailure("10", 9.9));
    assertTrue(utils.checkTransactionForPercentile("9", 9));
    assertFalse(utils.checkTransactionForPercentile("9", 10));
  }

  @Test
  public void percentilesOfTheSamplesInTheWindow() throws Exception
  {
    ArrayList<GraphUniqueKeyDTO> graphs = utils.filterGraphsForPercentile(graphsOf1001());
    // Only graph 1 of each transaction and the overall graph remain, in input order.
    assertEquals(Arrays.asList(key(102, 1, "Login"), key(102, 1, "Search"), key(102, 1, "Checkout"), key(6, 3, "NA")), graphs);
    // 10:20 to 11:00 holds the first three samples: Login 1..5, Search 2 and 4, Checkout none
    TestRunDataType window = window("Custom", "10:20:00", "11:00:00");
    TimeBasedTestRunData tbtrd = samples(window);
    HashMap<PercentileDataKey, PercentileInfo> map = utils.getPercentileDataMapByAllTransactionGraphs(graphs, utils.getPecentileValuesFromConfig(), tbtrd, false, null);
    // Four graphs go in but Checkout has no samples in the window, so three entries come out.
    assertEquals(3, map.size());
    PercentileInfo login = map.get(new PercentileDataKey("CONTROLLER", window.getHMapKey(), key(102, 1, "Login")));
    assertEquals(5, login.getCount());
    // This fits nearest rank over 1..5: ceil(0.5 x 5) = 3rd value 3, and ceil(0.9 x 5) = 5th value
    // 5, as is the 99th.
    assertEquals(Arrays.asList(3.0, 5.0, 5.0), Arrays.asList(login.getPercentile(50), login.getPercentile(90), login.getPercentile(99)));
    // Search holds 2 and 4, so ceil(0.9 x 2) = 2nd value 4.
    assertEquals(4, map.get(new PercentileDataKey("CONTROLLER", window.getHMapKey(), key(102, 1, "Search"))).getPercentile(90), 0);
    // the same window in the elapsed time format, ms from the run start
    TestRunDataType elapsed = utils.getTestRunDataTypeBySelectedGraphTime("Custom", null, "1200000", null, "3600000", -1, "Auto", false, false, "Elapsed", null);
    map = utils.getPercentileDataMapByAllTransactionGraphs(graphs, utils.getPecentileValuesFromConfig(), samples(elapsed), false, null);
    assertEquals(5, map.get(new PercentileDataKey("CONTROLLER", elapsed.getHMapKey(), key(102, 1, "Login"))).getCount());
    // the whole run: Login 1..10
    TimeBasedTestRunData whole = new TestRunData(1001).getDefaultTimeBasedTestRunData();
    map = utils.getPercentileDataMapByAllTransactionGraphs(graphs, utils.getPecentileValuesFromConfig(), whole, false, null);
    // Login 1..10 gives ceil(0.9 x 10) = 9th value 9, and the key carries the default view-by -1.
    assertEquals(9, map.get(new PercentileDataKey("CONTROLLER", "WholeScenario_-1", key(102, 1, "Login"))).getPercentile(90), 0);
    // An empty percentile list gives null instead of a map.
    assertNull(utils.getPercentileDataMapByAllTransactionGraphs(graphs, new int[0], tbtrd, false, null));
  }

  @Test
  public void timeWindowOfTheTransactionPage() throws Exception
  {
    // The timestamp of run 1001's newest sample, 12:00.
    long newest = new TestRunData(1001).getDefaultTimeBasedTestRunData().getAbsTimeStamp();
    TransDetailWinDataDTO phase = utils.getTDTimeWinDataDTO("Specified Phase", "Duration", null, null, true, DURATION, START, 0, PI, "NetStorm", 1001, newest, "Elapsed");
    assertEquals(Arrays.asList("Ramp Up", "Stabilize", "Duration"), phase.getPhaseOption());
    // The Duration phase runs in elapsed time from 00:20:00 to the run end, 02:00:00.
    assertEquals(Arrays.asList("00:20:00", "02:00:00"), Arrays.asList(phase.getStartTime(), phase.getEndTime()));
    assertEquals("01/15/24 12:00:00", phase.getLastUpdated());
    // Last updated uses a two-digit year, and the refresh interval is in milliseconds.
    assertEquals(300000, phase.getTransDetailRefreshInterval());
    assertEquals(Arrays.asList("01/15/2024", "10:15:00", "01/15/2024", "10:20:00"),
        Arrays.asList(utils.getArrOfTimeBySelectedPresetAndTimeFormat("Specified Phase", "Absolute", "Stabilize", "NetStorm", DURATION, START, 1001, 0, PI, null, false, 0)));
    // other products: "Custom" is the last 4 hours of data, here all of the 2 hour run
    assertEquals(Arrays.asList("01/15/2024", "10:00:00", "01/15/2024", "12:00:00"),
        Arrays.asList(utils.getArrOfTimeBySelectedPresetAndTimeFormat("Custom", null, null, "NetDiagnostics", DURATION, START, 1001, 0, PI, null, false, newest)));

    TransDetailWinDataDTO good = utils.validateApplyingGraphTime(false, false, START, DURATION, "01/15/2024", "10:30:00", "01/15/2024", "11:00:00", "NetStorm", "Absolute", PI);
    // A window inside the run gives code 0 with "Success".
    assertEquals(Arrays.asList(0, "Success"), Arrays.asList(good.getErrorCode(), good.getErrorMessage()));
    TransDetailWinDataDTO late = utils.validateApplyingGraphTime(false, false, START, DURATION, "01/15/2024", "10:30:00", "01/15/2024", "12:30:00", "NetStorm", "Absolute", PI);
    // An end past 12:00 gives code 500, and the message names the run end with a two-digit year.
    assertEquals(Arrays.asList(500, "Please enter time lower than the test run end time 01/15/24 12:00:00"), Arrays.asList(late.getErrorCode(), late.getErrorMessage()));
    // A 5 second span is under PI, whether the dates are null or empty.
    assertEquals(500, utils.validateApplyingGraphTime(false, false, START, DURATION, null, "00:10:00", null, "00:10:05", "NetStorm", "Elapsed", PI).getErrorCode());
    assertEquals("Please enter start/end time whose difference is greater than progress interval = 10 sec.",
        utils.validateApplyingGraphTime(false, false, START, DURATION, "", "00:10:00", "", "00:10:05", "NetStorm", "Elapsed", PI).getErrorMessage());

    // A running test's "Last 2 Hours" keys as 120 minutes with the view-by of 60.
    assertEquals("Last_120_60", utils.getTestRunDataTypeBySelectedGraphTime("Last 2 Hours", "NA", "NA", "NA", "NA", 60, "1 Min", true, true, "Absolute", null).getHMapKey());
    // a time-back preset of a running test is no last-N window
    TestRunDataType back = utils.getTestRunDataTypeBySelectedGraphTime("2 Days Back", "01/15/2024", "10:20:00", "01/15/2024", "11:00:00", 60, "1 Min", true, true, "Absolute", null);
    // The given clock times become local milliseconds.
    assertEquals("SPECIFIED_TIME_" + ms("10:20:00") + "_" + ms("11:00:00") + "_60", back.getHMapKey());
    // Elapsed offsets stay as given, with view-by -1.
    assertEquals("SPECIFIED_TIME_1200000_3600000_-1", utils.getTestRunDataTypeBySelectedGraphTime("Custom", null, "1200000", null, "3600000", -1, "Auto", false, false, "Elapsed", null).getHMapKey());
  }

  @Test
  public void ddrLinkAndItsWindow() throws Exception
  {
    assertTrue(utils.isDDRLinkEnable(1001, false));
    assertTrue(utils.isDDRLinkEnable(1001, true));
    // reporting level 1
    assertFalse(utils.isDDRLinkEnable(1002, false));
    // online, the last hour ends at the newest sample, 12:00
    TimeBasedTestRunData lastHour = new TimeBasedTestRunData(new TestRunData(1001), new TestRunDataType(1, -1, 60, "NA", "NA", false, false));
    // Window type 1 with 60 gives the last hour, returned as millisecond strings.
    TransDDRInfoDTO ddr = utils.getTransctionDDRInfoDTOByAppliedArgs(lastHour, true);
    assertEquals(Arrays.asList("" + ms("11:00:00"), "" + ms("12:00:00")), Arrays.asList(ddr.getDdrStartTime(), ddr.getDdrEndTime()));
    // Run 1001's settings give WAN env 1 and partition type 0.
    assertEquals(Arrays.asList(1, 0), Arrays.asList(ddr.getWan_Env(), ddr.getPartitionType()));
    // A null window gives error code 500 rather than an exception.
    assertEquals(500, utils.getTransctionDDRInfoDTOByAppliedArgs(null, true).getErrorCode());
  }

  private static String slices(List<TransErrorsInfo> slices)
  {
    ArrayList<String> texts = new ArrayList<String>();
    for(TransErrorsInfo slice : slices)
      texts.add(slice.getTxErrorName() + "=" + slice.getGraphData());
    return texts.toString();
  }

  @Test
  public void errorBreakdownGivesTopNAndOthers() throws Exception
  {
    TestRunDataType wholeRun = utils.getTestRunDataTypeBySelectedGraphTime("Whole Scenario", "NA", "NA", "NA", "NA", -1, "Auto", false, false, "Absolute", null);
    TransErrorDataDTO errors = utils.getTransErrorDataDTOByAppliedArgs(1001, "Login", 1, wholeRun);
    assertEquals(0, errors.getErrorCode());
    // all: Timeout 3+4+2, 4xx 2, ConFail 1; Login: Timeout 3+2, ConFail 1; successes left out
    assertEquals("[Timeout=9.0, Others=3.0]", slices(errors.getChartDataMap().get("All Transactions")));
    assertEquals("[Timeout=5.0, Others=1.0]", slices(errors.getChartDataMap().get("Login")));
    // Checkout only succeeded; nothing was recorded before 10:10; run 1002 has no error records
    assertEquals(512, utils.getTransErrorDataDTOByAppliedArgs(1001, "Checkout", 1, wholeRun).getErrorCode());
    assertEquals(511, utils.getTransErrorDataDTOByAppliedArgs(1001, "Login", 1, window("Custom", "10:00:00", "10:10:00")).getErrorCode());
    // 00:20:00 to 00:40:00 in the elapsed time format: Login Timeout 3, ConFail 1
    TestRunDataType elapsed = utils.getTestRunDataTypeBySelectedGraphTime("Custom", null, "1200000", null, "2400000", -1, "Auto", false, false, "Elapsed", null);
    assertEquals("[Timeout=3.0, Others=1.0]", slices(utils.getTransErrorDataDTOByAppliedArgs(1001, "Login", 1, elapsed).getChartDataMap().get("Login")));
    assertEquals(511, utils.getTransErrorDataDTOByAppliedArgs(1002, "Login", 1, wholeRun).getErrorCode());
  }

  private static TimeBasedCompareData measurement(int testRun, String name)
  {
    // Only the run and the name matter to the check below.
    TimeBasedCompareData data = new TimeBasedCompareData();
    data.setTestRun(testRun);
    data.setMeasurementName(name);
    return data;
  }

  @Test
  public void compareTableHeader()
  {
    LinkedList<String> gens = new LinkedList<String>(utils.getAllGensListByTR(1002));
    gens.add("gen.3");
    LinkedList<String> cols = new LinkedList<String>(Arrays.asList("Transaction Name", "Avg", "TPS(%)"));
    // Name and group lead, then each value column becomes one field per generator: Avg becomes avg
    // and TPS(%) becomes tpspct, categorised as transactionPerSec. The dot in "gen.3" becomes a
    // hyphen.
    LinkedList<LinkedHashMap<String, String>> header = utils.createCompareTableHeader(gens, cols, false, false, null, true, false);
    ArrayList<String> fields = new ArrayList<String>();
    for(LinkedHashMap<String, String> column : header)
      fields.add(column.get("field") + ":" + column.get("category"));
    assertEquals("[txGroup:Group, transactionname:Transaction Name, avg_Overall:Avg, avg_gen1:Avg, avg_gen2:Avg, avg_gen-3:Avg, "
        + "tpspct_Overall:transactionPerSec, tpspct_gen1:transactionPerSec, tpspct_gen2:transactionPerSec, tpspct_gen-3:transactionPerSec]", fields.toString());

    ArrayList<TimeBasedCompareData> measurements = new ArrayList<TimeBasedCompareData>(Arrays.asList(measurement(1001, "Base"), measurement(1002, "Cloud"), measurement(1001, "Peak")));
    // Names match regardless of case, and Base and Peak are both from run 1001. With only Base and
    // Cloud there is no pair from one run.
    assertTrue(utils.isAtLeastTwoMeasurementsFromSameTRSession(measurements, new String[] {"base", "Cloud", "PEAK"}));
    assertFalse(utils.isAtLeastTwoMeasurementsFromSameTRSession(measurements, new String[] {"Base", "Cloud"}));
  }

  @Test
  public void transactionGroupsFromTheRunsGroupingFile()
  {
    assertTrue(utils.checkIsTGPExistAndCreateMap("1001"));
    // The TreeMap sorts the groups so the string form is stable.
    assertEquals("{Checkout=Account, Login=Account, Search=Browse}", new TreeMap<String, String>(utils.getTransGroupInfoMap()).toString());
    // run 1002 names no grouping file
    assertFalse(new TransactionsDataUtils().checkIsTGPExistAndCreateMap("1002"));
  }

  @Test
  public void epochOfTheRun() throws Exception
  {
    // run 1001 records no product epoch: 1 January 2024 UTC from CAV_EPOCH_YEAR, in seconds
    assertEquals(1704067200L, utils.getEpochTimeStamp("1001"));
    // Milliseconds are the epoch seconds x 1000, whether or not a TestRunData is passed.
    assertEquals(1704067200000L, utils.getEpocTime(null, "1001"));
    assertEquals(1704067200000L, utils.getEpocTime(new TestRunData(1001), "1001"));
    // run 1002 records its own (1 January 2023)
    assertEquals(1672531200L, utils.getEpochTimeStamp("1002"));
    // A run name that cannot be read gives 0.
    assertEquals(0, utils.getEpochTimeStamp("x"));
  }
}
