/*
 * Holds one theme read into WDColor: an id and its hex colours in palette order. There are no
 * setters, so only reflective reading such as Gson's fills the fields, and both stay null until
 * then.
 */
package com.dorrerio.webdashboard.color.main;

import java.util.ArrayList;

/**
 * One colour theme carried by WDColor: the theme id and its "#rrggbb" colours in palette order.
 */
public class WDTheme {

   private String theme = null;
   private ArrayList<String> colors = null;

   public String getTheme() {
      return theme;
   }

   public ArrayList<String> getColors() {
      return colors;
   }

   @Override
   public String toString() {
      return "WDTheme [theme=" + theme + ", colors=" + colors + "]";
   }
}
