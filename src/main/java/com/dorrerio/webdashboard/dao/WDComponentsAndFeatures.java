/*
 * Defines string constants that name dashboard components and features, for any class that
 * implements or refers to this interface. The first eight values are single words with no spaces.
 * Most later values are multi-word phrases with spaces, and two contain punctuation: "Sync
 * Point(s)" and "Start/Stop Test".
 */
package com.dorrerio.webdashboard.dao;

public interface WDComponentsAndFeatures
{
  /**
   * Interface fields are implicitly public, static and final, and each String here is a
   * compile-time constant. Classes that use one copy its value in when they are compiled, so they
   * must be recompiled if a value changes.
   */
  public  static final String WEB_DASHBOARD = "WebDashboard";
  public  static final String PRODUCT_UI = "ProductUI";
  public  static final String ALERT = "Alert";
  public  static final String FAVORITES = "Favorites";
  public  static final String ACCESS_CONTROL = "AccessControl";
  public  static final String CONFIGURATION = "Configuration";
  public  static final String OPEN_MERGE = "OpenMerge";
  public  static final String TREE = "Tree";
  public  static final String UPDATE_DATA_FILE = "Update Data File";
  public  static final String ORGANIZE_FAVORITES = "Organize Favorites";
  public  static final String ADD_FAVORITE = "Add Favorite";
  public  static final String MS_SQL_QUERY = "MS SQL Query";
  public  static final String SHOW_VECTOR_IN_TITLE = "Show Vector in Title";
  public  static final String EVENTS = "Events";
  public  static final String VIRTUAL_USER_TRACE = "Virtual User Trace";
  public  static final String RUN_TIME_PROGRESS = "Run Time Progress";
  public  static final String STATS = "Stats";
  public  static final String LOGS = "Logs";
  public  static final String GRAPH_TREE = "Graph Tree";
  public  static final String DERIVED_GRAPH = "Derived Graph";
  public  static final String COMPARE = "Compare";
  public  static final String COLOR_MANAGEMENT = "Color Management";
  public  static final String UPDATE = "Update";
  public  static final String DIAGNOSTICS = "Diagnostics";
  public  static final String IMPORT_DATA_FROM_ACCESS_LOG_FILE = "Import data from Access Log file";
  public  static final String SYNC_POINT = "Sync Point(s)";
  public  static final String WIDGET_SETTINGS = "Widget Settings";
  public  static final String SHOW_GRAPH_DATA = "Show Graph Data";
  public  static final String PATTERN_MATCHING = "Pattern Matching";
  public  static final String ADD_TO_CUSTOM_METRICS = "Add to custom metrices";
  public  static final String SHOW_GRAPH_IN_TREE = "Show Graph In Tree";
  public  static final String RUN_COMMAND = "Run Command";
  public  static final String DOWNLOAD_AS = "Download As";
  public  static final String LAYOUT_SELECTION = "Layout Selection";
  public  static final String ADD_WIDGET = "Add Widget";
  public  static final String ADD_NEW_LAYOUT = "Add New Layout";
  public  static final String SAVE_LAYOUT = "Save Layout";
  /**
   * The constant's name is singular but its value is "Transactions"; anything that matches on the
   * text must use the value, not the name.
   */
  public  static final String TRANSACTION = "Transactions";
  public  static final String TIME_PERIOD = "Time Period";
  public  static final String REPORTS = "Reports";
  public  static final String START_STOP_TEST = "Start/Stop Test";
  public  static final String PAUSE_RESUME_TEST = "Pause/Resume Test";
}
