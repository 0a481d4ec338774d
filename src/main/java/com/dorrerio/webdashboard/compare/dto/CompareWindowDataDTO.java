/*
 * Collects the data for a comparison window: scenario names mapped to test run lists, table rows,
 * presets, years, events, view-by options, the best view-by choices and a minimum duration. The
 * maps are LinkedHashMaps, so iterating them returns keys in the order they were put. Every field
 * starts null and each setter keeps the caller's object as given.
 */
package com.dorrerio.webdashboard.compare.dto;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CompareWindowDataDTO {

   LinkedHashMap<String, ArrayList<String>> scenarioToTestRunMap = null;
   ArrayList<CompareWindowTableDTO> compareWindowTableDTOarray = null;
   ArrayList<String> preset = null;
   /**
    * Years are boxed Integers, so the list can hold null entries, and unboxing a null entry throws
    * NullPointerException.
    */
   ArrayList<Integer> year = null;
   ArrayList<String> eventList = null;
   /**
    * viewByList and bestViewBy share the same shape, a string key mapped to a list of strings.
    */
   LinkedHashMap<String, ArrayList<String>> viewByList = null;
   LinkedHashMap<String, ArrayList<String>> bestViewBy = null;
   /**
    * A boxed Long with no initializer, so it is null until set. Assigning a null getMinDuration
    * result to a primitive long throws NullPointerException.
    */
   Long minDuration ;
   
   public LinkedHashMap<String, ArrayList<String>> getScenarioToTestRunMap() {
      return scenarioToTestRunMap;
   }
   public void setScenarioToTestRunMap(LinkedHashMap<String, ArrayList<String>> scenarioToTestRunMap) {
      this.scenarioToTestRunMap = scenarioToTestRunMap;
   }
   public ArrayList<CompareWindowTableDTO> getCompareWindowTableDTOarray() {
      return compareWindowTableDTOarray;
   }
   public void setCompareWindowTableDTOarray(ArrayList<CompareWindowTableDTO> compareWindowTableDTOarray) {
      this.compareWindowTableDTOarray = compareWindowTableDTOarray;
   }
   public ArrayList<String> getPreset() {
      return preset;
   }
   public void setPreset(ArrayList<String> preset) {
      this.preset = preset;
   }
   public ArrayList<Integer> getYear() {
      return year;
   }
   public void setYear(ArrayList<Integer> year) {
      this.year = year;
   }
   public ArrayList<String> getEventList() {
      return eventList;
   }
   public void setEventList(ArrayList<String> eventList) {
      this.eventList = eventList;
   }
   public LinkedHashMap<String, ArrayList<String>> getViewByList() {
      return viewByList;
   }
   public void setViewByList(LinkedHashMap<String, ArrayList<String>> viewByList) {
      this.viewByList = viewByList;
   }
   public LinkedHashMap<String, ArrayList<String>> getBestViewBy() {
      return bestViewBy;
   }
   public void setBestViewBy(LinkedHashMap<String, ArrayList<String>> bestViewBy) {
      this.bestViewBy = bestViewBy;
   }
   public Long getMinDuration() {
      return minDuration;
   }
   public void setMinDuration(Long minDuration) {
      this.minDuration = minDuration;
   }
   @Override
   public String toString() {
      // Nested maps and lists print through their elements' toString, and null fields print as
      // "null".
      return "CompareWindowDataDTO [scenarioToTestRunMap=" + scenarioToTestRunMap + ", compareWindowTableDTOarray=" + compareWindowTableDTOarray + ", preset="
  		      + preset + ", year=" + year + ", eventList=" + eventList + ", viewByList=" + viewByList + ", bestViewBy=" + bestViewBy + ", minDuration=" + minDuration
  		      + "]";
   }
   
   

}
