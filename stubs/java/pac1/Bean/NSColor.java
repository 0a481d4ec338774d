/* Stand-in for the outside core library (pac1.Bean): the default graph colour palette. */
package pac1.Bean;

import java.util.ArrayList;
import java.util.Arrays;

public class NSColor
{
  private static final String[] PALETTE = {"#1f77b4", "#ff7f0e", "#2ca02c", "#d62728", "#9467bd",
      "#8c564b", "#e377c2", "#7f7f7f", "#bcbd22", "#17becf"};

  /** The default palette as "#rrggbb" strings, a fresh list on each call. */
  public static ArrayList<String> getHexColorList()
  {
    return new ArrayList<String>(Arrays.asList(PALETTE));
  }
}
