/*
 * Identifies one graph in a comparison by group id, graph id and vector name. It also carries the
 * formula and fields of a derived graph, a pattern and its formula, a name, a stats type, a chart
 * type and a scale factor. equals and hashCode read only group id, graph id and vector name, so
 * two non-derived entries that agree on those three fields act as the same key in a HashMap or
 * HashSet, whatever their other fields hold.
 */
package com.dorrerio.webdashboard.compare.dto;

import pac1.Bean.GraphUniqueKeyDTO;

public class CompareGraphInfo{

   private int groupId;
   private int graphId;
   private String vecName;
   /**
    * Marked transient, so serializers that honor that modifier leave this reference out.
    */
   private transient GraphUniqueKeyDTO graphUniqueKeyDTO = null;
   private boolean isDerived;
   private String graphFormula;

  private String derGroupName = null;
  /**
   * The derived-graph ids start at -1 and their names, descriptions and formula start null. They
   * keep those values until a setter is called.
   */
  private int derGroupID = -1;
  private String derGroupDesc = null;
  private String derGraphName = null;
  private int derGraphId = -1;
  private int derGraphNumber = -1;
  private String derGraphDesc = null;
  private String derFormula = null;

  private String pattern = null;
  private String patternFormula = null;

  private String graphName = null;
  /**
   * graphStatsType and chartType are both 0 until set, because chartType's Java default is also 0.
   * scaleFactor starts at 0.0.
   */
  private byte graphStatsType = 0;
 
  private byte chartType;
  private double scaleFactor = 0.0;
  
  public int getGroupId() {
      return groupId;
   }

   public void setGroupId(int groupId) {
      this.groupId = groupId;
   }

   public int getGraphId() {
      return graphId;
   }

   public void setGraphId(int graphId) {
      this.graphId = graphId;
   }

   public String getVecName() {
      return vecName;
   }

   public void setVecName(String vecName) {
      this.vecName = vecName;
   }

   public GraphUniqueKeyDTO getGraphUniqueKeyDTO() {
      return graphUniqueKeyDTO;
   }

   public void setGraphUniqueKeyDTO(GraphUniqueKeyDTO graphUniqueKeyDTO) {
      this.graphUniqueKeyDTO = graphUniqueKeyDTO;
   }

   public boolean isDerived() {
      return isDerived;
   }

   public void setDerived(boolean isDerived) {
      this.isDerived = isDerived;
   }

   public String getGraphFormula() {
      return graphFormula;
   }

   public void setGraphFormula(String graphFormula) {
      this.graphFormula = graphFormula;
   }

   public String getDerGroupName() {
      return derGroupName;
   }

   public void setDerGroupName(String derGroupName) {
      this.derGroupName = derGroupName;
   }

   public int getDerGroupID() {
      return derGroupID;
   }

   public void setDerGroupID(int derGroupID) {
      this.derGroupID = derGroupID;
   }

   public String getDerGroupDesc() {
      return derGroupDesc;
   }

   public void setDerGroupDesc(String derGroupDesc) {
      this.derGroupDesc = derGroupDesc;
   }

   public String getDerGraphName() {
      return derGraphName;
   }

   public void setDerGraphName(String derGraphName) {
      this.derGraphName = derGraphName;
   }

   public int getDerGraphId() {
      return derGraphId;
   }

   public void setDerGraphId(int derGraphId) {
      this.derGraphId = derGraphId;
   }

   public int getDerGraphNumber() {
      return derGraphNumber;
   }

   public void setDerGraphNumber(int derGraphNumber) {
      this.derGraphNumber = derGraphNumber;
   }

   public String getDerGraphDesc() {
      return derGraphDesc;
   }

   public void setDerGraphDesc(String derGraphDesc) {
      this.derGraphDesc = derGraphDesc;
   }

   public String getDerFormula() {
      return derFormula;
   }

   public void setDerFormula(String derFormula) {
      this.derFormula = derFormula;
   }

   public String getPattern() {
      return pattern;
   }

   public void setPattern(String pattern) {
      this.pattern = pattern;
   }

   public String getPatternFormula() {
      return patternFormula;
   }

   public void setPatternFormula(String patternFormula) {
      this.patternFormula = patternFormula;
   }

   public String getGraphName() {
      return graphName;
   }

   public void setGraphName(String graphName) {
      this.graphName = graphName;
   }

   public byte getGraphStatsType() {
      return graphStatsType;
   }

   public void setGraphStatsType(byte graphStatsType) {
      this.graphStatsType = graphStatsType;
   }

   public byte getChartType() {
      return chartType;
   }

   public void setChartType(byte chartType) {
      this.chartType = chartType;
   }

   public double getScaleFactor() {
      return scaleFactor;
   }

   public void setScaleFactor(double scaleFactor) {
      this.scaleFactor = scaleFactor;
   }

   @Override
   public boolean equals(Object o) {

      // Any exception inside the comparison is printed to standard error and turned into a false
      // result, so equals never throws to its caller.
      try {
         // instanceof is false for null, so equals(null) returns false here without a separate
         // null check.
         if(!(o instanceof CompareGraphInfo))
            return false;

         CompareGraphInfo graphInfo = (CompareGraphInfo) o;

         // Derived graphs never compare equal
         if(isDerived || graphInfo.isDerived())
            return false;
             
         boolean sameGroupId = groupId == graphInfo.getGroupId();
         boolean sameGraphId = graphId == graphInfo.getGraphId();
         String vName = graphInfo.getVecName();
         // Names match when both are null or when String.equals agrees. For example, (3, 7, null)
         // matches (3, 7, null), but (3, 7, "A") does not match (3, 7, null), because
         // "A".equals(null) is false.
         boolean sameVecName = ( (this.vecName == null) && (vName == null) ) ||
                           ( (this.vecName != null) && this.vecName.equals(graphInfo.getVecName()) );

         return (sameGroupId && sameGraphId && sameVecName);
      } catch(Exception ex) {
          ex.printStackTrace();
          return false;
      }    
   }

   /**
    * Built from the fields that equals compares, so equal graph infos share a hash.
    */
   @Override
   public int hashCode() {
      // For example, groupId 2, graphId 5 and a null vecName give 31 * (31 * 2 + 5) + 0 = 31 * 67
      // = 2077. int overflow wraps silently, which is harmless for a hash.
      return 31 * (31 * groupId + graphId) + (vecName == null ? 0 : vecName.hashCode());
   }
}
