/* Stand-in for the outside core library (pac1.Bean): the phases of a test run's schedule, read
 * from <work path>/webapps/logs/TR<test run>/phases, one phase a line, in schedule order:
 *   <phase name>|<start>|<end>
 * start and end are elapsed "HH:MM:SS" offsets from the run start; end is NA for a phase that
 * runs until the run ends. Blank lines and lines starting with # are skipped. */
package pac1.Bean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class TestRunPhaseInfo
{
  private ArrayList<Phases> phaseInfo = new ArrayList<Phases>();

  /** The third argument (progress interval or partition type, as callers pass it) is not needed here. */
  public TestRunPhaseInfo(int testRun, String scenarioName, long unused) throws IOException
  {
    String path = ReportData.getTestRunPath(testRun) + File.separator + "phases";
    for(String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8))
    {
      if(line.trim().isEmpty() || line.trim().startsWith("#"))
        continue;
      String[] fields = line.split("\\|");
      phaseInfo.add(new Phases(fields[0].trim(), fields[1].trim(), fields[2].trim()));
    }
  }

  public ArrayList<Phases> getPhaseInfo()
  {
    return phaseInfo;
  }

  public static class Phases
  {
    private String phaseName, startTime, endTime;

    public Phases(String phaseName, String startTime, String endTime)
    {
      this.phaseName = phaseName;
      this.startTime = startTime;
      this.endTime = endTime;
    }

    public String getphaseName() { return phaseName; }
    public String getstartTime() { return startTime; }
    public String getendTime() { return endTime; }

    @Override
    public String toString()
    {
      return phaseName + "|" + startTime + "|" + endTime;
    }
  }
}
