/*
 * Holds one color-management exchange: column definitions, color rules, metadata strings, a client
 * connection key, a theme, a test run number and two request flags. The lists and strings start
 * null and testRun starts at -1, so any reader must check them before use. The setters store the
 * caller's list objects directly and the getters return those same objects, so a change made
 * through either reference shows up in the other.
 */
package com.dorrerio.webdashboard.color.dto;

import java.util.ArrayList;

public class WDColorManagementDTO {

   private ArrayList<ColumnDefDTO> columnDef = null; 
   private ArrayList<WDColorRules> colorRules = null;
   private ArrayList<String> metaDataInfoList = null;
   private String clientConnectionKey = null;
   private String theme = null;
   /**
    * Starts at -1 rather than 0 until setTestRun is called.
    */
   private int testRun = -1;
   private boolean colorMgmtReq = false;
   
   public boolean isColorMgmtReq() {
      return colorMgmtReq;
   }
   public void setColorMgmtReq(boolean colorMgmtReq) {
      this.colorMgmtReq = colorMgmtReq;
   }
   public boolean isChangeThemeReq() {
      return changeThemeReq;
   }
   public void setChangeThemeReq(boolean changeThemeReq) {
      this.changeThemeReq = changeThemeReq;
   }
   /**
    * Declared after its accessors, but Java field order does not limit access, and this field is
    * set to false like the others before any constructor body runs.
    */
   private boolean changeThemeReq = false;

   public String getClientConnectionKey() {
      return clientConnectionKey;
   }
   public void setClientConnectionKey(String clientConnectionKey) {
      this.clientConnectionKey = clientConnectionKey;
   }
   public String getTheme() {
      return theme;
   }
   public void setTheme(String theme) {
      this.theme = theme;
   }
   public int getTestRun() {
      return testRun;
   }
   public void setTestRun(int testRun) {
      this.testRun = testRun;
   }
   public ArrayList<ColumnDefDTO> getColumnDef() {
      return columnDef;
   }
   public void setColumnDef(ArrayList<ColumnDefDTO> columnDef) {
      this.columnDef = columnDef;
   }
   public ArrayList<WDColorRules> getColorRules() {
      return colorRules;
   }
   public void setColorRules(ArrayList<WDColorRules> colorRules) {
      this.colorRules = colorRules;
   }
   public ArrayList<String> getMetaDataInfoList() {
      return metaDataInfoList;
   }
   public void setMetaDataInfoList(ArrayList<String> metaDataInfoList) {
      this.metaDataInfoList = metaDataInfoList;
   }
   @Override
   public String toString() {
      // The nested lists print through their elements' own toString, so column definitions and
      // rules appear with all of their fields.
      return "WDColorManagementDTO [columnDef=" + columnDef + ", colorRules=" + colorRules + ", metaDataInfoList=" + metaDataInfoList + ", clientConnectionKey="
  		      + clientConnectionKey + ", theme=" + theme + ", testRun=" + testRun + ", colorMgmtReq=" + colorMgmtReq + ", changeThemeReq=" + changeThemeReq + "]";
   }
}
