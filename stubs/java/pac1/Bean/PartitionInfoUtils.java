/* Stand-in for the outside core library (pac1.Bean): helpers of partitioned test runs. */
package pac1.Bean;

public class PartitionInfoUtils
{
  /** True for a non-empty string of digits, optionally after a minus sign. */
  public static boolean isNumeric(String s)
  {
    return s != null && s.trim().matches("-?\\d+");
  }
}
