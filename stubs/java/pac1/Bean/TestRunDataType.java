/* Stand-in for the outside core library (pac1.Bean): the time window and granularity of a test
 * run's data. Types: 0 whole scenario, 1 last N minutes, 2 specified time, 4 moving specified time
 * (Today, This Week...), 5 time back. Start and end are epoch-ms strings, elapsed "HH:MM:SS"
 * offsets or "NA". The map key joins the window with "_":
 *   WholeScenario_<gran>   Last_<minutes>_<gran>   SPECIFIED_TIME_<start>_<end>_<gran>
 *   MOVING_TIME_<start>_<end>_<gran>   TIME_BACK_<start>_<end>_<n back>_<minutes>_<index>_<gran>
 * where gran is the granularity in seconds (-1 = the progress interval). */
package pac1.Bean;

public class TestRunDataType
{
  private int type;
  private int granularity = -1;
  private int lastNMinutes = -1;
  private String startDateTime = "NA", endDateTime = "NA";
  private boolean isAbsolute, isPhase;
  private String nTimeBackVal, tbDuration, preset, resolutionString, selectedPreset;
  private int timeBackIndex = -1;
  private boolean includeCurrentData, running;
  private long startTimeInMillis, endTimeInMillis;

  public TestRunDataType()
  {
  }

  public TestRunDataType(int type, int granularity, int lastNMinutes, String startDateTime, String endDateTime, boolean isAbsolute, boolean isPhase)
  {
    this.type = type;
    this.granularity = granularity;
    this.lastNMinutes = lastNMinutes;
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
    this.isAbsolute = isAbsolute;
    this.isPhase = isPhase;
  }

  public String getHMapKey()
  {
    switch(type)
    {
      case 0: return "WholeScenario_" + granularity;
      case 1: return "Last_" + lastNMinutes + "_" + granularity;
      case 4: return "MOVING_TIME_" + startDateTime + "_" + endDateTime + "_" + granularity;
      case 5: return "TIME_BACK_" + startDateTime + "_" + endDateTime + "_" + nTimeBackVal + "_" + tbDuration + "_" + timeBackIndex + "_" + granularity;
      default: return "SPECIFIED_TIME_" + startDateTime + "_" + endDateTime + "_" + granularity;
    }
  }

  public int getType() { return type; }
  public void setType(int type) { this.type = type; }
  public boolean isPhase() { return isPhase; }
  public void setPhase(boolean isPhase) { this.isPhase = isPhase; }
  /** The window length in minutes of a type 1 key. */
  public int getLastNMinutesValue() { return lastNMinutes; }
  public void setGranularity(int granularity) { this.granularity = granularity; }
  public void setStartDateTime(String startDateTime) { this.startDateTime = startDateTime; }
  public void setEndDateTime(String endDateTime) { this.endDateTime = endDateTime; }
  /** How far back, e.g. "2D", "3H", "1W", "1M", "1LW" (last week's same day), "1LM". */
  public void setnTimeBackVal(String nTimeBackVal) { this.nTimeBackVal = nTimeBackVal; }
  /** Time-back window length in minutes. */
  public void setTbDuration(String tbDuration) { this.tbDuration = tbDuration; }
  public void setTimeBackIndex(int timeBackIndex) { this.timeBackIndex = timeBackIndex; }
  public void setPreset(String preset) { this.preset = preset; }
  public void setIncludeCurrentData(boolean includeCurrentData) { this.includeCurrentData = includeCurrentData; }
  public void setRunning(boolean running) { this.running = running; }
  public void setResolutionString(String resolutionString) { this.resolutionString = resolutionString; }
  public void setSelectedPreset(String selectedPreset) { this.selectedPreset = selectedPreset; }
  public void setStartTimeInMillis(long startTimeInMillis) { this.startTimeInMillis = startTimeInMillis; }
  public void setEndTimeInMillis(long endTimeInMillis) { this.endTimeInMillis = endTimeInMillis; }
  public String getStartDateTime() { return startDateTime; }
  public String getEndDateTime() { return endDateTime; }
  public boolean isIncludeCurrentData() { return includeCurrentData; }
  public long getStartTimeInMillis() { return startTimeInMillis; }
  public long getEndTimeInMillis() { return endTimeInMillis; }
}
