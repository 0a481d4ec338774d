/*
 * Pairs a best color for the current theme, held as a string that starts at "0", with a map from
 * string keys to string lists. The map stays null until setColorList is called, and the setter
 * stores the caller's map object without copying it.
 */
package com.dorrerio.webdashboard.color.dto;

import java.util.ArrayList;
import java.util.HashMap;

public class WDMonoColorDTO {

   private String bestColorForCurrentTheme = "0";
   private HashMap<String, ArrayList<String>> colorList = null;

   public String getBestColorForCurrentTheme() {
      return bestColorForCurrentTheme;
   }

   public void setBestColorForCurrentTheme(String bestColorForCurrentTheme) {
      this.bestColorForCurrentTheme = bestColorForCurrentTheme;
   }

   public HashMap<String, ArrayList<String>> getColorList() {
      return colorList;
   }

   public void setColorList(HashMap<String, ArrayList<String>> colorList) {
      this.colorList = colorList;
   }

   @Override
   public String toString() {
      // The label here is "MonochromaticDTO", not the class name, so log output for this object
      // appears under that label.
      return "MonochromaticDTO [bestColorForCurrentTheme=" + bestColorForCurrentTheme + ", colorList=" + colorList
  		      + "]";
   }


   public static void main(String[] args) {
      
   }
   

}
