/* Stand-in for the outside core library (pac1.Bean): the dates of the (US) shopping event days of
 * a year, worked out from the calendar rules of each day. */
package pac1.Bean;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;

public class Event_Days
{
  /** Event name to its date, "MM/dd/yyyy", in the given year. */
  public static LinkedHashMap<String, String> setEventDays(int year)
  {
    LinkedHashMap<String, String> days = new LinkedHashMap<String, String>();
    GregorianCalendar thanksGiving = nthWeekday(year, Calendar.NOVEMBER, Calendar.THURSDAY, 4);
    days.put("Black Friday", format(plusDays(thanksGiving, 1)));
    days.put("Christmas Day", format(new GregorianCalendar(year, Calendar.DECEMBER, 25)));
    days.put("Cyber Monday", format(plusDays(thanksGiving, 4)));
    days.put("Good Friday", format(plusDays(easterSunday(year), -2)));
    days.put("New Years Day", format(new GregorianCalendar(year, Calendar.JANUARY, 1)));
    days.put("President's Day", format(nthWeekday(year, Calendar.FEBRUARY, Calendar.MONDAY, 3)));
    days.put("Thanks Giving Day", format(thanksGiving));
    days.put("Valentines Day", format(new GregorianCalendar(year, Calendar.FEBRUARY, 14)));
    return days;
  }

  /** The n-th given weekday of a month. */
  private static GregorianCalendar nthWeekday(int year, int month, int weekday, int n)
  {
    GregorianCalendar day = new GregorianCalendar(year, month, 1);
    day.add(Calendar.DATE, (weekday - day.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 7 * (n - 1));
    return day;
  }

  /** Easter Sunday of the Gregorian calendar (the anonymous Gregorian computus). */
  private static GregorianCalendar easterSunday(int year)
  {
    int a = year % 19, b = year / 100, c = year % 100, d = b / 4, e = b % 4;
    int f = (b + 8) / 25, g = (b - f + 1) / 3, h = (19 * a + b - d - g + 15) % 30;
    int i = c / 4, k = c % 4, l = (32 + 2 * e + 2 * i - h - k) % 7, m = (a + 11 * h + 22 * l) / 451;
    int month = (h + l - 7 * m + 114) / 31, day = (h + l - 7 * m + 114) % 31 + 1;
    return new GregorianCalendar(year, month - 1, day);
  }

  private static GregorianCalendar plusDays(GregorianCalendar day, int n)
  {
    GregorianCalendar moved = (GregorianCalendar) day.clone();
    moved.add(Calendar.DATE, n);
    return moved;
  }

  private static String format(Calendar day)
  {
    return String.format("%02d/%02d/%04d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.YEAR));
  }
}
