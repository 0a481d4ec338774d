package com.dorrerio.webdashboard.favorite.utils;

import pac1.Bean.Favorite.Utils.FavoriteKeywords;

/**
 * Interface fields are implicitly public static final. Implementers see these together with
 * everything inherited from FavoriteKeywords.
 */
public interface JsonFavKeywords extends FavoriteKeywords{
  
  String DEFAULT_FAVORITE_NAME = "default";
  String DEFAULT_NV_FAVORITE_NAME = "netvision"; /* This is  netvision default favorite name */
  String DEFAULT_NETCLOUD_FAVORITE_NAME = "NCDefault"; /* This is  netcloud default favorite name */
  String DEFAULT_NETCLOUD_GROUP_FAVORITE_NAME = "NCDefaultForGroupBased"; /* This is  netcloud default favorite name for group*/
  String DEFAULT_NS_FAVORITE_NAME = "NSDefault"; /* This is  NS default favorite name for NS*/
  String DEFAULT_NO_FAVORITE_NAME = "NODefault"; /* This is  default favorite name for NO*/
  String DEFAULT_NS_GROUP_FAVORITE_NAME = "NSDefaultForGroupBased"; /* This is  NS default favorite name for group*/
  String DEFAULT_NDE_FAVORITE_NAME = "NDEDefault"; /* This is  default favorite name for NDE*/
  String DEFAULT_NDE_GROUP_FAVORITE_NAME = "NDEDefaultForGroupBased";  /* This is  default favorite name for NDE group*/
  String DEFAULT_NCH_FAVORITE_NAME = "NCHDefault";  /* This is  default favorite name for NCHealth*/
  String DEFAULT_MULTIDC_FAVORITE_NAME = "defaultMultiDc";  /* This is Default favorite name for multi DC*/
  /**
   * These names carry a directory part before the slash, unlike the other default names.
   */
  String DEFAULT_NDE_HEALTH_FAVORITE_NAME = "NDEHealth/NDEHealth";
  String NDE_DBUPLOAD1_HEALTH_FAVORITE_NAME = "NDEHealth/DBUpload1Health";
  String NDE_DBUPLOAD2_HEALTH_FAVORITE_NAME = "NDEHealth/DBUpload2Health";
  String NDE_MONITOR_HEALTH_FAVORITE_NAME = "NDEHealth/MonitorHealth";
  String NDE_NDC_HEALTH_FAVORITE_NAME = "NDEHealth/NDCHealth";
  String NDE_NDP_HEALTH_FAVORITE_NAME = "NDEHealth/NDPHealth";

  
  /***
   * Favorite Operation
   */
  public static final byte SAVE_FAVORITE = 0;
  /**
   * Operation codes are the distinct values 0 to 8, and a new operation must not reuse one.
   */
  public static final byte COPY_FAVORITE = 1;
  public static final byte EDIT_FAVORITE = 2;
  public static final byte DELETE_FAVORITE = 3;
  public static final byte UPDATE_FAVORITE = 4;
  public static final byte DELETE_FAVORITE_DIRECTORY = 5;
  public static final byte SET_USER_DEFAULT = 6;
  public static final byte SET_PROJECT_DEFAULT = 7;
  public static final byte DELETE_MULTIPLE = 8;
  public static final String JSON_FILE_EXTENSION = ".json";
  /*
   * Pie Chart Axis style start 
   */
  public static final byte MIN_MAX_GRAPH = 21;
  
  /**
   * Every pie style value here also appears in PIE_CHART, so a new pie style must be added there
   * too.
   */
  public static final byte PIE_CHART_LAST_TOP10 = 22;
  public static final byte PIE_CHART_AVG_TOP10 = 23;
  /**
   * The top-5 pie styles use 13 and 14, outside the 22 to 27 run. Pie styles are therefore not a
   * contiguous range, and membership must be tested through PIE_CHART.
   */
  public static final byte PIE_CHART_LAST_TOP5 = 13;
  public static final byte PIE_CHART_AVG_TOP5 = 14;
  public static final byte PIE_CHART_LAST_ALL = 24;
  public static final byte PIE_CHART_AVG_ALL = 25;
   public static final byte PIE_CHART_LAST_BOTTOM10 = 26;
   public static final byte PIE_CHART_AVG_BOTTOM10 = 27;
   public static final byte PIE_CHART_LAST_BOTTOM5 = 34;
   public static final byte PIE_CHART_AVG_BOTTOM5 = 35;
  
  /*
   * Pie Chart Axis style End 
   */
   
   /*
   *Bar Chart Axis style Start
   */
   public static final byte BAR_CHART_AVG_ALL = 28;
   /**
    * BAR_CHART lists exactly these four values, so keep both in step.
    */
   public static final byte BAR_CHART_AVG_TOP5 = 29;
   public static final byte BAR_CHART_AVG_TOP10 = 30;
   public static final byte BAR_CHART_AVG_BOTTOM10 = 31;
   
   /*
   *Bar Chart Axis style End
   */
  
   
  /*
   *Tabular Graph Axis style Start
   */
   
   public static final byte TABULAR_GRAPH=32;
   
  /*
   *Tabular Graph Axis style End
   */
   


  /***
   * Favorite Types For Geo Map
   */
   public static final byte GEO_MAP_BY_AVG = 16;
   public static final byte GEO_MAP_BY_LAST = 15;
  public static final byte GEO_MAP_BY_MAX = 67;
  public static final byte GEO_MAP_BY_MAX_OF_AVG = 84;

  
  /***
   * Group ids used for geo map
   */
  public static final int GEO_MAP_PAGE_STATS_BY_LOCATION_GROUP_ID = 10210;
  public static final int GEO_MAP_SESSION_STATS_BY_LOCATION_GROUP_ID = 10215;
 
  public static final int  GEO_MAP_RBU_PAGE_LOGS_GROUP_ID = 107;
  
  //other group ids 
  public static final int GEO_MAP_HTTP_REQUEST_GROUP_ID = 3;
  public static final int GEO_MAP_PAGE_DOWNLOAD_GROUP_ID = 4;
  public static final int GEO_MAP_TRANSACTIONS_GROUP_ID = 6;
  public static final int GEO_MAP_SESSION_GROUP_ID = 5;
  
  /***
   * Graph id used for geo Map
   */
  public static final int GEO_MAP_NS_GRAPH_ID = 3;
  /***
   * Derive Graph Index
   */
  public static final int DERIVED_GRAPH_INDEX = 25000;
  
  
  /**
   * These arrays mirror the pie and bar style constants above, so a value changed in one place
   * must change in the other.
   */
  public static  final int PIE_CHART [] = {13,14,22,23,24,25,26,27,34,35};
   public static final int BAR_CHART []={28,29,30,31};
  
  
      /*******
   * RULE Types 
   * No Rule Applied = 0
   * Global Rule = 1
   * Widget Rule = 2
   * Global and Related Metrics Rule = 3
   */
  
  public static final byte NO_RULE_APPLIED = 0;
  /**
   * FilterFavorites gives only GLOBAL_RULE a separate path, and every other rule type is validated
   * through the panels.
   */
  public static final byte GLOBAL_RULE = 1;
  public static final byte WIDGET_RULE = 2;
  public static final byte GLOBAL_RELATED_METRICS_RULE = 3;
  
  public static final int DUAL_AXIS_AREA_LINE = 80;
  
  public static final int PERCENTILE_BAR_CHART = 59;
  public static final int PERCENTILE_PIE_CHART = 60;
  
 
  public static final int PERCENTILE_DUAL_LINE_BAR = 36;
  public static final int PERCENTILE_STACKED_AREA_CHART = 37;
  public static final int PERCENTILE_STACKED_BAR_CHART = 38;
  public static final int PERCENTILE_DIAL_CHART = 39;
  public static final int PERCENTILE_METER_CHART = 40;
  public static final int PERCENTILE_DUAL_AXIS_LINE = 41;
  public static final int PERCENTILE_DONUT_CHART = 42;
  public static final int PERCENTILE_LINE_STACKED_BAR = 43;
  public static final int PERCENTILE_AREA_CHART = 44;
  public static final int PERCENTILE_DUAL_AXIS_AREA_LINE = 81;
  
  public static final int SLAB_COUNT_LINE_CHART  = 45;
  public static final int SLAB_COUNT_PIE_CHART  = 46;
  public static final int SLAB_COUNT_DUAL_LINE_BAR  = 47;
  public static final int SLAB_COUNT_STACKED_AREA_CHART  = 48;
  public static final int SLAB_COUNT_STACKED_BAR_CHART  = 49;
  public static final int SLAB_COUNT_DIAL_CHART  = 50;
  public static final int SLAB_COUNT_METER_CHART  = 51;
  public static final int SLAB_COUNT_DUAL_AXIS_LINE  = 52;
  public static final int SLAB_COUNT_DONUT_CHART  = 53;
  public static final int SLAB_COUNT_LINE_STACKED_BAR  = 54;
  public static final int SLAB_COUNT_AREA_CHART  = 55;
  
  public static final int GEO_MAP_EXT_BY_AVG = 65;
  public static final int GEO_MAP_EXT_BY_LAST = 64;
  public static final int GEO_MAP_EXT_BY_MAX = 66;
  public static final int SLAB_COUNT_DUAL_AXIS_AREA_LINE = 82;
  public static final int DUAL_AXIS_STACKED_BAR = 83;
  public static final int PERCENTILE_DUAL_AXIS_STACKED_BAR = 89;
  public static final int SLAB_COUNT_DUAL_AXIS_STACKED_BAR  = 90;
  

  
  /***
   * For Category Type Graph
   */
  public static final int CATEGORY_STACKED_AREA_CHART = 62;
  public static final int CATEGORY_STACKED_BAR_CHART = 61;
  
  
  /********
   * Correlated Multi Axes Chart
   */
  public static final int CORRELATED_MULTI_AXES_CHART_LINE = 85;
  public static final int CORRELATED_MULTI_AXES_CHART_AREA = 86;
  public static final int CORRELATED_MULTI_AXES_CHART_BAR = 87;
  
   /******
   * SCATTER_CHART
   */
  public static final int SCATTER_CHART = 121;
   /******
   * REVENUE_PREDICTION
   */
  public static final int REVENUE_PREDICTION = 122;
   
   /* **************************************Graph flow********************************************************/
    //Whether widgets have different graph time or the same graph time
  public static final byte FAV_HAS_WIDGET_WISE_DIFF_GRAPH_TIME = 1;
  public static final byte FAV_HAS_GLOBAL_OR_SAME_GRAPH_TIME = 0;
  
  //Backward compatibility
  public static final String ANG_ONE_WD_BACKWORD_COMPATIBILITY="angularonereq";
  /*Axis scale*/

  public static final byte SCALE_OFF = 0;
  public static final byte SCALE_ON = 1;
  /**
   * AUTO_SCALE and SCALE_ON share the value 1, so the two cannot be told apart by value.
   */
  public static final byte AUTO_SCALE = 1;
  public static final byte SCALE_LOGARITHMIC = 2;
  
  public static final  String DEFAULT_MOBILE_VIEW = "MobileDefault";
}
