/*
 * Per-measurement tracking state for comparison graphs: the last sample time, a graph time string,
 * an averaging count and counter, the last averaged sample time, refresh and moving-graph flags,
 * zoomed timestamps and a test-run start time. The time values are longs that start at 0. The
 * graph time starts as an empty string, and measurementName starts null.
 */
package com.dorrerio.webdashboard.compare.dto;

public class CompareDataDTO {
   private String measurementName;
   private long lastSampleTime = 0;
   private String graphTime = "";
   /**
    * avgCount and avgCounter both start at 1, not 0.
    */
   private long avgCount = 1;
   private long avgCounter = 1;
   private long lastAvgSampleTime = 0;
   private boolean refreshPanelGraphs = false;
   /**
    * The accessors are isMovingGraph and setMovingGraph, so JavaBeans tools see a property named
    * "movingGraph" even though the field itself carries the "is" prefix.
    */
   private boolean isMovingGraph = false;
   /**
    * Null until set. The setter keeps the caller's array object, so later writes to that array
    * show up here.
    */
   private long[] arrZoomedTimeStamp = null;
   private long trStartTime = 0;

   public String getMeasurementName() {
      return measurementName;
   }

   public void setMeasurementName(String measurementName) {
      this.measurementName = measurementName;
   }

   public long getLastSampleTime() {
      return lastSampleTime;
   }

   public void setLastSampleTime(long lastSampleTime) {
      this.lastSampleTime = lastSampleTime;
   }

   public String getGraphTime() {
      return graphTime;
   }

   public void setGraphTime(String graphTime) {
      this.graphTime = graphTime;
   }

   public long getAvgCount() {
      return avgCount;
   }

   public void setAvgCount(long avgCount) {
      this.avgCount = avgCount;
   }

   public long getAvgCounter() {
      return avgCounter;
   }

   public void setAvgCounter(long avgCounter) {
      this.avgCounter = avgCounter;
   }

   public long getLastAvgSampleTime() {
      return lastAvgSampleTime;
   }

   public void setLastAvgSampleTime(long lastAvgSampleTime) {
      this.lastAvgSampleTime = lastAvgSampleTime;
   }

   public boolean isRefreshPanelGraphs() {
      return refreshPanelGraphs;
   }

   public void setRefreshPanelGraphs(boolean refreshPanelGraphs) {
      this.refreshPanelGraphs = refreshPanelGraphs;
   }

   public boolean isMovingGraph() {
      return isMovingGraph;
   }

   public void setMovingGraph(boolean isMovingGraph) {
      this.isMovingGraph = isMovingGraph;
   }

   public long[] getArrZoomedTimeStamp() {
      return arrZoomedTimeStamp;
   }

   public void setArrZoomedTimeStamp(long[] arrZoomedTimeStamp) {
      this.arrZoomedTimeStamp = arrZoomedTimeStamp;
   }

   public long getTrStartTime() {
      return trStartTime;
   }

   public void setTrStartTime(long trStartTime) {
      this.trStartTime = trStartTime;
   }

   @Override
   public String toString() {
      // arrZoomedTimeStamp is left out of the output. Concatenating an array directly would print
      // only its type and hash code, not its values.
      return "CompareDataDTO [measurementName=" + measurementName + ", lastSampleTime=" + lastSampleTime + ", graphTime=" + graphTime + ", avgCount=" + avgCount
  		      + ", avgCounter=" + avgCounter + ", lastAvgSampleTime=" + lastAvgSampleTime + ", refreshPanelGraphs=" + refreshPanelGraphs + ", isMovingGraph="
  		      + isMovingGraph + ", trStartTime=" + trStartTime + "]";
   }
   
   
}
