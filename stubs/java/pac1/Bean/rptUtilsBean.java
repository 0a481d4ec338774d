/* Stand-in for the outside core library (pac1.Bean): report helper functions, only those the
 * web dashboard calls. */
package pac1.Bean;

import java.util.ArrayList;

public class rptUtilsBean
{
  /** Splits s on the literal delimiter delim (not a regex); empty parts are kept. */
  public static String[] strToArrayData(String s, String delim)
  {
    if(s == null)
      return new String[0];
    ArrayList<String> parts = new ArrayList<String>();
    int start = 0, pos;
    while((pos = s.indexOf(delim, start)) >= 0)
    {
      parts.add(s.substring(start, pos));
      start = pos + delim.length();
    }
    parts.add(s.substring(start));
    return parts.toArray(new String[parts.size()]);
  }

  public static int[] convertArrayListToIntArray(java.util.ArrayList<Integer> list)
  {
    int[] values = new int[list.size()];
    for(int i = 0; i < values.length; i++)
      values[i] = list.get(i);
    return values;
  }
}
