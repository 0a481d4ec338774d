/* Stand-in for the outside core library (pac1.Bean): the product's log. Errors go to standard
 * error; debug lines only when the system property "webdashboard.debug" is true. Never throws. */
package pac1.Bean;

public class Log
{
  private static final boolean DEBUG = Boolean.getBoolean("webdashboard.debug");

  public static void debugLog(String className, String method, String s1, String s2, String msg)
  {
    if(DEBUG)
      System.err.println("DEBUG " + className + "." + method + ": " + msg);
  }

  public static void debugLogAlways(String className, String method, String s1, String s2, String msg)
  {
    debugLog(className, method, s1, s2, msg);
  }

  public static void errorLog(String className, String method, String s1, String s2, String msg)
  {
    System.err.println("ERROR " + className + "." + method + ": " + msg);
  }

  public static void stackTraceLog(String className, String method, String s1, String s2, String msg, Throwable e)
  {
    errorLog(className, method, s1, s2, msg + " " + e);
    if(DEBUG)
      e.printStackTrace();
  }
}
