/* Stand-in for the outside core library (pac1.Bean): report helper functions, only those the
 * web dashboard calls. */
package pac1.Bean;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;
import java.util.StringTokenizer;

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

  /** Splits s at any of the characters in delims; empty parts are dropped. */
  public static String[] split(String s, String delims)
  {
    StringTokenizer tokens = new StringTokenizer(s, delims);
    String[] parts = new String[tokens.countTokens()];
    for(int i = 0; i < parts.length; i++)
      parts[i] = tokens.nextToken();
    return parts;
  }

  /** Milliseconds as elapsed "HH:MM:SS"; hours may pass 99. */
  public static String convMilliSecToStr(long ms)
  {
    return ExecutionDateTime.convertTimeToFormattedString(ms, ":");
  }

  public static int[] convertArrayListToIntArray(java.util.ArrayList<Integer> list)
  {
    int[] values = new int[list.size()];
    for(int i = 0; i < values.length; i++)
      values[i] = list.get(i);
    return values;
  }

  /** value with the given number of decimals, rounded half up, e.g. (1.23456, 3) gives "1.235". */
  public static String convertTodecimal(double value, int decimals)
  {
    return new java.math.BigDecimal(value).setScale(decimals, java.math.RoundingMode.HALF_UP).toPlainString();
  }

  /** The run's product epoch in seconds (key cavEpochTime of its testrun.info), 0 when unknown. */
  public static long getCavEpochTime(int testRun)
  {
    try
    {
      return Long.parseLong(TestRunData.readInfo(testRun).getProperty("cavEpochTime", "0").trim());
    }
    catch(Exception e)
    {
      return 0;
    }
  }

  /**
   * Sets a file's permissions from an octal mode such as "775", then its owner and group. False
   * (logged) when any step fails, e.g. an unknown user or not allowed to change the owner.
   */
  public static boolean changeFilePerm(String path, String owner, String group, String mode)
  {
    try
    {
      Path file = Paths.get(path);
      int bits = Integer.parseInt(mode, 8);
      Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
      PosixFilePermission[] all = PosixFilePermission.values(); // owner, group, others; read, write, execute
      for(int i = 0; i < all.length; i++)
        if((bits & (0400 >> i)) != 0)
          perms.add(all[i]);
      Files.setPosixFilePermissions(file, perms);
      UserPrincipalLookupService users = file.getFileSystem().getUserPrincipalLookupService();
      Files.setOwner(file, users.lookupPrincipalByName(owner));
      Files.getFileAttributeView(file, PosixFileAttributeView.class).setGroup(users.lookupPrincipalByGroupName(group));
      return true;
    }
    catch(Exception e)
    {
      Log.errorLog("rptUtilsBean", "changeFilePerm", "", "", "Cannot change permissions of " + path + ": " + e);
      return false;
    }
  }
}
