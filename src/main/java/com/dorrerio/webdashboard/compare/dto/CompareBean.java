/*
 * Carries the state of one comparison request: table rows, per-measurement data, a view-by value
 * and unit, a client connection key, a test run, the selected panel index, a trend flag and a
 * per-panel widget update count. The fields start at their Java defaults unless given an
 * initializer, so the references are null, testRun and updateWidgetPerPanel are 0, and the trend
 * flag is false. Setters store list objects as given.
 */
package com.dorrerio.webdashboard.compare.dto;

import java.util.ArrayList;

public class CompareBean {

   ArrayList<CompareWindowTableDTO>  compareWinTableDTO = null;
   ArrayList<CompareDataDTO> arrCompareDataDTO = null;
   String viewByValue = null;
   String viewByUnit = null;
   String clientConnectionKey = null;
   /**
    * testRun has no initializer and so starts at 0, unlike the -1 default used for the test run in
    * the color-management bean.
    */
   int testRun;
   /**
    * Starts at -1, which is outside any zero-based list index, until setSelPanelIndex is called.
    */
   int selPanelIndex = -1;
   
   boolean isTrendCompare = false;
   int updateWidgetPerPanel = 0;
   
   /**
    * This getter is named getIsTrendCompare, so JavaBeans introspection derives the property name
    * "isTrendCompare", which matches setIsTrendCompare.
    */
   public boolean getIsTrendCompare() {
      return isTrendCompare;
   }

   public void setIsTrendCompare(boolean isTrendCompare) {
      this.isTrendCompare = isTrendCompare;
   }
   
   public ArrayList<CompareWindowTableDTO> getCompareWinTableDTO() {
      return compareWinTableDTO;
   }
   
   public void setCompareWinTableDTO(ArrayList<CompareWindowTableDTO> compareWinTableDTO) {
      this.compareWinTableDTO = compareWinTableDTO;
   }

   public String getViewByValue() {
      return viewByValue;
   }

   public void setViewByValue(String viewByValue) {
      this.viewByValue = viewByValue;
   }

   public String getViewByUnit() {
      return viewByUnit;
   }

   public void setViewByUnit(String viewByUnit) {
      this.viewByUnit = viewByUnit;
   }

   public String getClientConnectionKey() {
      return clientConnectionKey;
   }

   public void setClientConnectionKey(String clientConnectionKey) {
      this.clientConnectionKey = clientConnectionKey;
   }

   public int getTestRun() {
      return testRun;
   }

   public void setTestRun(int testRun) {
      this.testRun = testRun;
   }

   public ArrayList<CompareDataDTO> getArrCompareDataDTO() {
      return arrCompareDataDTO;
   }

   public void setArrCompareDataDTO(ArrayList<CompareDataDTO> arrCompareDataDTO) {
      this.arrCompareDataDTO = arrCompareDataDTO;
   }

   public int getSelPanelIndex() {
      return selPanelIndex;
   }

   public void setSelPanelIndex(int selPanelIndex) {
      this.selPanelIndex = selPanelIndex;
   }
   
   public int getUpdateWidgetPerPanel() {
      return updateWidgetPerPanel;
   }
   
   public void setUpdateWidgetPerPanel(int updateWidgetPerPanel) {
      this.updateWidgetPerPanel = updateWidgetPerPanel;
   }

   @Override
   public String toString() {
      // Nested lists print through each element's own toString.
      return "CompareBean [compareWinTableDTO=" + compareWinTableDTO + ", arrCompareDataDTO=" + arrCompareDataDTO + ", viewByValue=" + viewByValue + ", viewByUnit="
  		      + viewByUnit + ", clientConnectionKey=" + clientConnectionKey + ", testRun=" + testRun + ", selPanelIndex=" + selPanelIndex + ", isTrendCompare=" + isTrendCompare
  		      + ", updateWidgetPerPanel=" + updateWidgetPerPanel + "]";
   }
}
