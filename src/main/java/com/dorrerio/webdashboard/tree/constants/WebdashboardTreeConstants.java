/*
 * Int codes shared as plain constants; RelatedMetricsDTO starts its type at CATALOGUE, which is 2.
 */
package com.dorrerio.webdashboard.tree.constants;

public class WebdashboardTreeConstants {

  public static final int GROUP_AT_BIGINNIG = 0;
  public static final int CATALOGUE = 2;
  public static final int ALL_GRAPHS = 1;
  public static final int SELECTED_INDICES = 3;
  
}
