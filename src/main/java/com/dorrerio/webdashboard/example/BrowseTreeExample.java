/*
 * Runs the tree code from the command line. The run's GraphNames feeds WebTreeStructure, whose
 * node map is printed. A TreeOperationDTO built from one group's hierarchy then feeds
 * TreeOperationRequestProcessor, and the titles and widget lists it gives are printed. One Gson
 * prints all of it as pretty, unescaped JSON.
 */
package com.dorrerio.webdashboard.example;

import com.dorrerio.webdashboard.tree.dto.MetaDataInfo;
import com.dorrerio.webdashboard.tree.dto.TreeOperationDTO;
import com.dorrerio.webdashboard.tree.main.TreeOperationRequestProcessor;
import com.dorrerio.webdashboard.tree.main.WebTreeStructure;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.ReportData;

/**
 * Example: loads a test run (first argument, default 1001) from the work path, builds its browse
 * tree and opens the widgets of one vector group node (second argument, default 10) with the
 * operator All on each hierarchy level, and prints both as JSON.
 */
public class BrowseTreeExample
{
  public static void main(String[] args)
  {
    // A non-numeric argument makes parseInt throw NumberFormatException before anything is read or
    // printed.
    int testRun = args.length > 0 ? Integer.parseInt(args[0]) : 1001;
    int groupId = args.length > 1 ? Integer.parseInt(args[1]) : 10;
    GraphNames graphNames = new ReportData(testRun).createGraphNamesObj();
    // The check has to come before any other step, since every later step reads graphNames.
    if(graphNames == null)
    {
      System.err.println("No graph definition file for test run " + testRun);
      System.exit(1);
    }
    // A tree node points back to its parent, so the parent link is left out of the JSON.
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().setExclusionStrategies(new ExclusionStrategy() {
      public boolean shouldSkipField(FieldAttributes f) { return f.getName().equals("parentTreeNodeInfo"); }
      public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();

    WebTreeStructure tree = new WebTreeStructure(graphNames, false);
    System.out.println(gson.toJson(tree.getHmWebTreeNode()));

    TreeOperationDTO request = new TreeOperationDTO();
    request.setGroupId(groupId);
    ArrayList<MetaDataInfo> levels = new ArrayList<MetaDataInfo>();
    String vector = "";
    // Each '>'-separated label of the group's hierarchy becomes one level with operator and value
    // All. The vector gets one All per level, so 'Tier>Server>Instance' gives three levels and the
    // vector 'All>All>All'.
    for(String label : graphNames.getHirarchicalComponentByGroupId(groupId).split(">"))
    {
      MetaDataInfo level = new MetaDataInfo();
      level.setMetaData(label);
      level.setOperatorName("All");
      level.setOperatorValue("All");
      levels.add(level);
      vector += (vector.isEmpty() ? "" : ">") + "All";
    }
    request.setMetaDataInfoList(levels);
    request.setVectorName(vector);
    ArrayList<String> titles = new ArrayList<String>();
    // titles goes in empty and is printed after the call, so the processor fills it alongside the
    // widget lists it returns.
    ArrayList<ArrayList<GraphUniqueKeyDTO>> widgets = new TreeOperationRequestProcessor(request, graphNames, null).processRequestAndGetDTOList(titles);
    System.out.println(gson.toJson(titles));
    System.out.println(gson.toJson(widgets));
  }
}
