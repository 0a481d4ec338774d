/* Stand-in for the outside core library (pac1.Bean): one graph's data items over a time window,
 * as TimeBasedTestRunData builds them from the run's samples. */
package pac1.Bean;

public class TimeBasedDTO
{
  private double[] arrGraphSamplesData;
  private int[] arrCountData;
  private double lastAvgSampleData;

  public TimeBasedDTO(double[] arrGraphSamplesData, int[] arrCountData, double lastAvgSampleData)
  {
    this.arrGraphSamplesData = arrGraphSamplesData;
    this.arrCountData = arrCountData;
    this.lastAvgSampleData = lastAvgSampleData;
  }

  /** The value of each data item (the mean of its sample's values). */
  public double[] getArrGraphSamplesData() { return arrGraphSamplesData; }
  /** The number of values behind each data item. */
  public int[] getArrCountData() { return arrCountData; }
  /** The value of the sample still being collected, 0 when there is none. */
  public double getLastAvgSampleData() { return lastAvgSampleData; }
}
