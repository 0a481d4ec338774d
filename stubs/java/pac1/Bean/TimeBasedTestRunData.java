/* Stand-in for the outside core library (pac1.Bean): a test run's samples over one time window
 * (its TestRunDataType). arrTimeStamp holds the epoch ms of each sample loaded so far, oldest
 * first. readSampleData() loads the window's samples from the run's sample-data file
 * <work path>/webapps/logs/TR<test run>/testrun.samples:
 *   Time|<elapsed seconds of sample 1>|<of sample 2>|...      (first, times ascending)
 *   <group id>|<graph id>|<vector name, NA for a scalar graph>|<sample 1>|<sample 2>|...
 * A sample field holds the values the graph recorded in that progress interval, joined by ','
 * (e.g. the time of each transaction completed, or one rate); empty when it recorded none. A data
 * item of a graph is the mean of its sample's values (0 when none), its count their number.
 * Blank lines and lines starting with # are skipped. The window: type 0 every sample, type 1 the
 * last N minutes up to the newest sample, other types start to end (epoch ms; ms smaller than
 * the run's start time stamp, as the elapsed time format gives, or "HH:MM:SS", count from the run
 * start; "NA" leaves that side open). Granularity is not applied: every
 * data item is one progress interval. When the window includes current data (a running test) its
 * newest sample is the one still being collected: it is kept out of the data items and given as
 * each graph's last average sample. */
package pac1.Bean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pac1.Bean.GraphName.GraphNames;

public class TimeBasedTestRunData
{
  public TestRunData testRunData;
  public long[] arrTimeStamp = new long[0];
  private TestRunDataType testRunDataTypeObj;
  private GraphNames graphNames;
  private HashMap<GraphUniqueKeyDTO, ArrayList<double[]>> dataItems = new HashMap<GraphUniqueKeyDTO, ArrayList<double[]>>();
  private HashMap<GraphUniqueKeyDTO, double[]> currentSample = new HashMap<GraphUniqueKeyDTO, double[]>();

  public TimeBasedTestRunData(TestRunData testRunData, TestRunDataType testRunDataTypeObj)
  {
    this.testRunData = testRunData;
    this.testRunDataTypeObj = testRunDataTypeObj;
  }

  public TestRunDataType getTestRunDataTypeObj()
  {
    return testRunDataTypeObj;
  }

  public TestRunData getTestRunDataObj()
  {
    return testRunData;
  }

  /** Epoch ms of the latest sample, 0 when none is loaded. */
  public long getAbsTimeStamp()
  {
    return arrTimeStamp.length == 0 ? 0 : arrTimeStamp[arrTimeStamp.length - 1];
  }

  /** Reads the window's samples from the run's sample-data file; false when it cannot be read. */
  public boolean readSampleData()
  {
    String path = ReportData.getTestRunPath(testRunData.getTestRun()) + File.separator + "testrun.samples";
    try
    {
      List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
      long[] times = null;
      ArrayList<Integer> window = new ArrayList<Integer>();
      int current = -1;
      for(String line : lines)
      {
        if(line.trim().isEmpty() || line.startsWith("#"))
          continue;
        String[] fields = line.split("\\|", -1);
        if(fields[0].equals("Time"))
        {
          times = new long[fields.length - 1];
          for(int i = 0; i < times.length; i++)
            times[i] = testRunData.trStartTimeStamp + Long.parseLong(fields[i + 1].trim()) * 1000;
          for(int i = 0; i < times.length; i++)
            if(isInWindow(times[i], times[times.length - 1]))
              window.add(i);
          if(testRunDataTypeObj.isIncludeCurrentData() && window.size() > 0)
            current = window.remove(window.size() - 1);
          arrTimeStamp = new long[window.size()];
          for(int i = 0; i < arrTimeStamp.length; i++)
            arrTimeStamp[i] = times[window.get(i)];
          continue;
        }
        GraphUniqueKeyDTO key = new GraphUniqueKeyDTO(Integer.parseInt(fields[0].trim()), Integer.parseInt(fields[1].trim()), fields[2].trim(), getGraphNamesObj());
        ArrayList<double[]> items = new ArrayList<double[]>();
        for(int i : window)
          items.add(values(fields, 3 + i));
        dataItems.put(key, items);
        if(current >= 0)
          currentSample.put(key, values(fields, 3 + current));
      }
      return times != null;
    }
    catch(Exception e)
    {
      Log.stackTraceLog("TimeBasedTestRunData", "readSampleData", "", "", "Cannot read " + path, e);
      return false;
    }
  }

  private static double[] values(String[] fields, int index)
  {
    if(index >= fields.length || fields[index].trim().isEmpty())
      return new double[0];
    String[] parts = fields[index].split(",");
    double[] values = new double[parts.length];
    for(int i = 0; i < parts.length; i++)
      values[i] = Double.parseDouble(parts[i].trim());
    return values;
  }

  private boolean isInWindow(long time, long newest)
  {
    if(testRunDataTypeObj.getType() == 0)
      return true;
    if(testRunDataTypeObj.getType() == 1)
      return time > newest - testRunDataTypeObj.getLastNMinutesValue() * 60000L;
    Long start = bound(testRunDataTypeObj.getStartDateTime()), end = bound(testRunDataTypeObj.getEndDateTime());
    return (start == null || time >= start) && (end == null || time <= end);
  }

  private Long bound(String s)
  {
    if(s == null || s.trim().isEmpty() || s.trim().equals("NA"))
      return null;
    if(s.contains(":"))
      return testRunData.trStartTimeStamp + ExecutionDateTime.convertFormattedTimeToMillisecond(s, ":");
    long value = Long.parseLong(s.trim());
    return value < testRunData.trStartTimeStamp ? testRunData.trStartTimeStamp + value : value;
  }

  private static double mean(double[] values)
  {
    double sum = 0;
    for(double v : values)
      sum += v;
    return values.length == 0 ? 0 : sum / values.length;
  }

  public boolean isGraphExistInMemory(GraphUniqueKeyDTO graph)
  {
    return dataItems.containsKey(graph);
  }

  public int getDataItemCount()
  {
    return arrTimeStamp.length;
  }

  public GraphNames getGraphNamesObj()
  {
    if(graphNames == null)
      graphNames = new ReportData(testRunData.getTestRun()).createGraphNamesObj();
    return graphNames;
  }

  public int getTestRun_Partition_Type()
  {
    return testRunData.partitionType;
  }

  /** Every value the graph recorded in the data items, or null when the graph is not loaded. */
  public double[] getRecordedValues(GraphUniqueKeyDTO graph)
  {
    ArrayList<double[]> items = dataItems.get(graph);
    if(items == null)
      return null;
    ArrayList<Double> all = new ArrayList<Double>();
    for(double[] values : items)
      for(double v : values)
        all.add(v);
    double[] values = new double[all.size()];
    for(int i = 0; i < values.length; i++)
      values[i] = all.get(i);
    return values;
  }

  /** Count, mean and sum of squares of the values in the data items; null when not loaded. */
  public GraphStats getGraphStatByGraphUniqueKeyDTO(GraphUniqueKeyDTO graph)
  {
    double[] values = getRecordedValues(graph);
    if(values == null)
      return null;
    double sumSquare = 0;
    for(double v : values)
      sumSquare += v * v;
    return new GraphStats(values.length, values.length == 0 ? Double.NaN : mean(values), sumSquare);
  }

  /** The graph's data items and counts; null when the graph is not loaded. */
  public TimeBasedDTO getTimeBasedDTO(GraphUniqueKeyDTO graph)
  {
    ArrayList<double[]> items = dataItems.get(graph);
    if(items == null)
      return null;
    double[] samples = new double[items.size()];
    int[] counts = new int[items.size()];
    for(int i = 0; i < samples.length; i++)
    {
      samples[i] = mean(items.get(i));
      counts[i] = items.get(i).length;
    }
    double[] current = currentSample.get(graph);
    return new TimeBasedDTO(samples, counts, current == null ? 0 : mean(current));
  }
}
