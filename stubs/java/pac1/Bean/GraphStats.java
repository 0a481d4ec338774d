/* Stand-in for the outside core library (pac1.Bean): the statistics of one graph over a time
 * window, as TimeBasedTestRunData computes them from the run's samples. */
package pac1.Bean;

public class GraphStats
{
  private int count;
  private double avgData, sumSquare;

  public GraphStats(int count, double avgData, double sumSquare)
  {
    this.count = count;
    this.avgData = avgData;
    this.sumSquare = sumSquare;
  }

  /** Number of values. */
  public int getCount() { return count; }
  /** Mean of the values, NaN when there are none. */
  public double getAvgData() { return avgData; }
  /** Sum of the squared values. */
  public double getSumSquare() { return sumSquare; }
}
