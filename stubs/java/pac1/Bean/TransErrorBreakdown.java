/* Stand-in for the outside core library (pac1.Bean): the end status of each transaction in a
 * time window, read from the run's error records <work path>/webapps/logs/TR<test run>/testrun.errors,
 * one record a line:
 *   <elapsed seconds from run start>|<transaction name>|<status code, 0 = success>|<status name>|<count>
 * Blank lines and lines starting with # are skipped. A window bound is epoch ms; one smaller than
 * the run's start time stamp (the elapsed time format) is ms from the run start. */
package pac1.Bean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

public class TransErrorBreakdown
{
  /** The records of the window by transaction name, and all of them under "ALL". */
  public HashMap<String, ArrayList<TransactionErrorInfo>> hashMapFailedTransactions = new HashMap<String, ArrayList<TransactionErrorInfo>>();

  /** Reads the records from startMs to endMs (epoch ms, or ms from the run start; 0 or less leaves
   * that side open); false when the run has no error records. The second argument is not needed here. */
  public boolean getTransErrorsDataThroughShell(String testRun, boolean unused, String startMs, String endMs)
  {
    try
    {
      int tr = Integer.parseInt(testRun.trim());
      File file = new File(ReportData.getTestRunPath(tr), "testrun.errors");
      if(!file.exists())
        return false;
      long runStart = new TestRunData(tr).trStartTimeStamp;
      long start = Long.parseLong(startMs.trim()), end = Long.parseLong(endMs.trim());
      start += start > 0 && start < runStart ? runStart : 0;
      end += end > 0 && end < runStart ? runStart : 0;
      hashMapFailedTransactions.put("ALL", new ArrayList<TransactionErrorInfo>());
      for(String line : Files.readAllLines(Paths.get(file.getPath()), StandardCharsets.UTF_8))
      {
        if(line.trim().isEmpty() || line.startsWith("#"))
          continue;
        String[] f = line.split("\\|");
        long time = runStart + Long.parseLong(f[0].trim()) * 1000;
        if((start > 0 && time < start) || (end > 0 && time > end))
          continue;
        TransactionErrorInfo info = new TransactionErrorInfo(f[3].trim(), f[4].trim(), f[2].trim());
        hashMapFailedTransactions.get("ALL").add(info);
        if(!hashMapFailedTransactions.containsKey(f[1].trim()))
          hashMapFailedTransactions.put(f[1].trim(), new ArrayList<TransactionErrorInfo>());
        hashMapFailedTransactions.get(f[1].trim()).add(info);
      }
      return true;
    }
    catch(Exception e)
    {
      Log.stackTraceLog("TransErrorBreakdown", "getTransErrorsDataThroughShell", "", "", "Cannot read error records of " + testRun, e);
      return false;
    }
  }

  public static class TransactionErrorInfo
  {
    private String errorName, errorCount, errorCode;

    public TransactionErrorInfo(String errorName, String errorCount, String errorCode)
    {
      this.errorName = errorName;
      this.errorCount = errorCount;
      this.errorCode = errorCode;
    }

    public String getErrorName() { return errorName; }
    public String getErrorCount() { return errorCount; }
    public String getErrorCode() { return errorCode; }

    @Override
    public String toString()
    {
      return errorName + "(" + errorCode + ")=" + errorCount;
    }
  }
}
