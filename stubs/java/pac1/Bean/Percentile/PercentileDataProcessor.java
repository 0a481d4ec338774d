/* Stand-in for the outside core library (pac1.Bean.Percentile): fills each request's percentile
 * map with the percentiles 1 to 100 of each graph's values in each panel's window (its
 * TestRunDataType), read through TimeBasedTestRunData from the run's sample-data file. Graphs
 * without values get no entry. The sample file holds one series per graph, so controller-only and
 * partition mode change nothing. */
package pac1.Bean.Percentile;

import org.apache.commons.math3.stat.descriptive.rank.Percentile;

import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.TestRunData;
import pac1.Bean.TimeBasedTestRunData;

public class PercentileDataProcessor
{
  public PercentileDataProcessor(PercentileDataDTO[] requests, Object unused, boolean isControllerOnly)
  {
    for(PercentileDataDTO request : requests)
    {
      try
      {
        TestRunData testRunData = new TestRunData(request.getTestRun());
        for(PanelDataInfo panel : request.getPanels())
        {
          TimeBasedTestRunData window = new TimeBasedTestRunData(testRunData, panel.getTestRunDataType());
          if(!window.readSampleData())
            continue;
          for(GraphUniqueKeyDTO graph : panel.getGraphUniqueKeyList())
          {
            double[] values = window.getRecordedValues(graph);
            if(values == null || values.length == 0)
              continue;
            Percentile percentile = new Percentile().withEstimationType(Percentile.EstimationType.R_1);
            percentile.setData(values);
            double[] percentiles = new double[100];
            for(int p = 1; p <= 100; p++)
              percentiles[p - 1] = percentile.evaluate(p);
            for(String uniqueKey : panel.getUniqueKey())
              request.getPercentileDataMap().put(new PercentileDataKey(uniqueKey, panel.getDataKey(), graph), new PercentileInfo(percentiles, values.length));
          }
        }
      }
      catch(Exception e)
      {
        Log.stackTraceLog("PercentileDataProcessor", "PercentileDataProcessor", "", "", "Test run " + request.getTestRun(), e);
      }
    }
  }
}
