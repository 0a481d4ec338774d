/* Stand-in for the outside core library (pac1.Bean): a test run's samples over one time window
 * (its TestRunDataType). arrTimeStamp holds the epoch ms of each sample loaded so far, oldest
 * first. */
package pac1.Bean;

public class TimeBasedTestRunData
{
  public TestRunData testRunData;
  public long[] arrTimeStamp = new long[0];
  private TestRunDataType testRunDataTypeObj;

  public TimeBasedTestRunData(TestRunData testRunData, TestRunDataType testRunDataTypeObj)
  {
    this.testRunData = testRunData;
    this.testRunDataTypeObj = testRunDataTypeObj;
  }

  public TestRunDataType getTestRunDataTypeObj()
  {
    return testRunDataTypeObj;
  }

  public TestRunData getTestRunDataObj()
  {
    return testRunData;
  }

  /** Epoch ms of the latest sample, 0 when none is loaded. */
  public long getAbsTimeStamp()
  {
    return arrTimeStamp.length == 0 ? 0 : arrTimeStamp[arrTimeStamp.length - 1];
  }
}
