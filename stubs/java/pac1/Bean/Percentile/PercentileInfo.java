/* Stand-in for the outside core library (pac1.Bean.Percentile): the percentiles 1 to 100 of one
 * graph's values in a time window (nearest rank: the smallest value with at least p % of the
 * values at or below it). */
package pac1.Bean.Percentile;

import java.util.Arrays;

public class PercentileInfo
{
  private double[] percentiles;
  private int count;

  public PercentileInfo(double[] percentiles, int count)
  {
    this.percentiles = percentiles;
    this.count = count;
  }

  /** The p-th percentile, p from 1 to 100. */
  public double getPercentile(int p) { return percentiles[p - 1]; }
  /** The number of values behind the percentiles. */
  public int getCount() { return count; }

  @Override
  public String toString()
  {
    return count + " values " + Arrays.toString(percentiles);
  }
}
