/* Stand-in for the outside core library (pac1.Bean): date and time conversions. Dates are parsed
 * and formatted with SimpleDateFormat and the caller's pattern and time zone (so "yy" also reads a
 * four-digit year literally and text after the pattern is ignored); elapsed times are "HH:MM:SS"
 * with hours unbounded. */
package pac1.Bean;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class ExecutionDateTime
{
  private static final Pattern TIME_OF_DAY = Pattern.compile("([01]?\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?");
  private static final Pattern HHMMSS = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d");

  /** Epoch ms of s read with pattern in tz; throws when s does not start with a date of that pattern. */
  public static long convertFormattedDateToMilliscond(String s, String pattern, TimeZone tz) throws ParseException
  {
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    format.setTimeZone(tz);
    return format.parse(s.trim()).getTime();
  }

  public static String convertDateTimeStampToFormattedString(long ms, String pattern, TimeZone tz)
  {
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    format.setTimeZone(tz);
    return format.format(ms);
  }

  /** Elapsed "HH:MM:SS" (parts joined by sep, the last one seconds) to milliseconds. */
  public static long convertFormattedTimeToMillisecond(String time, String sep)
  {
    long seconds = 0;
    for(String part : rptUtilsBean.strToArrayData(time.trim(), sep))
      seconds = seconds * 60 + Long.parseLong(part.trim());
    return seconds * 1000;
  }

  /** A time of day, "H:mm" or "HH:mm" with optional ":ss". */
  public static boolean isTimeString(String s)
  {
    return s != null && TIME_OF_DAY.matcher(s.trim()).matches();
  }

  /** A time of day in exactly "HH:mm:ss". */
  public static boolean isValidTimeFormatInHHMMSS(String s)
  {
    return s != null && HHMMSS.matcher(s.trim()).matches();
  }

  public static boolean isValidTimeInHHMMSSFormat(String s)
  {
    return isValidTimeFormatInHHMMSS(s);
  }

  /** True when the whole of s is a real date of the pattern (no rolling over, e.g. 02/30). */
  public static boolean isValidDate(String s, String pattern)
  {
    if(s == null)
      return false;
    SimpleDateFormat format = new SimpleDateFormat(pattern);
    format.setLenient(false);
    ParsePosition pos = new ParsePosition(0);
    return format.parse(s.trim(), pos) != null && pos.getIndex() == s.trim().length();
  }

  /** Milliseconds as elapsed "HH:MM:SS", the parts joined by sep; hours may pass 99. */
  public static String convertTimeToFormattedString(long ms, String sep)
  {
    long sec = ms / 1000;
    return String.format("%02d%s%02d%s%02d", sec / 3600, sep, sec / 60 % 60, sep, sec % 60);
  }

  /** Epoch ms of 1 January 00:00:00 of the year in tz. */
  public static long getEpochTimeStamp(String year, TimeZone tz) throws ParseException
  {
    return convertFormattedDateToMilliscond("01/01/" + year.trim() + " 00:00:00", "MM/dd/yyyy HH:mm:ss", tz);
  }
}
