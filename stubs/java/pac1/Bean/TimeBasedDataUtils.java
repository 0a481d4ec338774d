/* Stand-in for the outside core library (pac1.Bean): helpers for time based data. A value with no
 * data behind it is NaN here. */
package pac1.Bean;

public class TimeBasedDataUtils
{
  public static boolean isEmptyORNaNSample(double value)
  {
    return Double.isNaN(value);
  }
}
