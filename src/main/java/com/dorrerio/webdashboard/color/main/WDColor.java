/*
 * Groups two WDTheme lists with a map from strings to strings. All three are null until set, and
 * each setter stores the caller's object without copying it.
 */
package com.dorrerio.webdashboard.color.main;

import java.util.ArrayList;
import java.util.HashMap;

public class WDColor{

   /**
    * wdThemes and monochromaticColor have no access modifier, so code in the same package can
    * reach them directly, while mapping can only be reached through its accessors.
    */
   ArrayList<WDTheme> wdThemes = null;
   ArrayList<WDTheme> monochromaticColor = null;
   private HashMap<String, String> mapping = null;

   public ArrayList<WDTheme> getWdThemes() {
      return wdThemes;
   }

   public void setWdThemes(ArrayList<WDTheme> wdThemes) {
      this.wdThemes = wdThemes;
   }

   public void setMonochromaticColor(ArrayList<WDTheme> monochromaticColor) {
      this.monochromaticColor = monochromaticColor;
   }

   public ArrayList<WDTheme> getMonochromaticColor() {
      return monochromaticColor;
   }
   
   public void setMapping(HashMap<String, String> mapping) {
      this.mapping = mapping;
   }

   public HashMap<String, String> getMapping() {
      return mapping;
   }

   @Override
   public String toString() {
      return "WDColor [wdThemes=" + wdThemes + ", monochromaticColor=" + monochromaticColor + ", mapping=" + mapping + "]";
   }
}
