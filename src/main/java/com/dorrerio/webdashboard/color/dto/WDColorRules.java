/*
 * One color rule string with two flags, includeGraph and autoSuggest. The class implements
 * Serializable. The no-argument constructor leaves rule null and both flags false.
 */
package com.dorrerio.webdashboard.color.dto;

import java.io.Serializable;

public class WDColorRules implements Serializable{

   /**
    * These fields have no access modifier, so classes in the same package can read them directly
    * as well as through the accessors.
    */
   String rule;
   boolean includeGraph;
   boolean autoSuggest;
   
   /**
    * The isGraphReq argument is stored as includeGraph and read back through isIncludeGraph.
    */
   public WDColorRules(String rule, boolean isGraphReq, boolean autoSuggest) {
      this.rule = rule;
      this.includeGraph = isGraphReq;
      this.autoSuggest = autoSuggest;
   }
   
   public WDColorRules() {
   }

   public String getRule() {
      return rule;
   }
   public void setRule(String rule) {
      this.rule = rule;
   }
   public boolean isIncludeGraph() {
      return includeGraph;
   }
   public void setIncludeGraph(boolean includeGraph) {
      this.includeGraph = includeGraph;
   }
   public boolean isAutoSuggest() {
      return autoSuggest;
   }
   public void setAutoSuggest(boolean autoSuggest) {
      this.autoSuggest = autoSuggest;
   }
   @Override
   public String toString() {
      return "WDColorRules [rule=" + rule + ", includeGraph=" + includeGraph + ", autoSuggest=" + autoSuggest + "]";
   }
}
