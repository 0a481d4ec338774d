/*
 * Turns a tree request into groups of graph keys, one group per dashboard widget, and appends one
 * title per widget to a caller-supplied list. processRequestAndGetDTOList serves a single group:
 * it folds the requested vector to the group's hierarchy depth, turns "All" levels into "NA",
 * filters the group's active vectors with getFilteredVectorList and groups graph-and-vector pairs
 * under keys built by getWidgetHashMap. getOpenRelatedWidgets serves related metrics over several
 * groups (every vector group, a catalogue's groups, or selected indices), filtering each group
 * with getRelatdVectors and adding into one map through getRelatedMembersWidgetHashMap. Every path
 * reads the DTO's metadata list, whose entries give a level name, an operator (All, Same, Pattern)
 * with its value and a show-together flag. The privileges map and the multi-DC flag narrow which
 * vectors match, so the flag must be set before processing.
 */
package com.dorrerio.webdashboard.tree.main;

import com.dorrerio.webdashboard.catalogue.dto.CatalogueGraphInfo;
import com.dorrerio.webdashboard.catalogue.main.CatalogueParser;
import com.dorrerio.webdashboard.tree.constants.WebdashboardTreeConstants;
import com.dorrerio.webdashboard.tree.dto.MetaDataInfo;
import com.dorrerio.webdashboard.tree.dto.RealatedMetricsIndicesInfo;
import com.dorrerio.webdashboard.tree.dto.RelatedMetricsDTO;
import com.dorrerio.webdashboard.tree.dto.TreeOperationDTO;
import com.google.gson.Gson;
import com.owlike.genson.Genson;
import com.owlike.genson.GensonBuilder;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphName.GroupGraphInfo;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.ReportData;

/**
 * This class will return list of widgets to be open and list of their graph. It mainly involves 3 scenario :-1. ShowAllGraphs, 2. Catalogue Request and 3. SELECTED_INDICES as related operation.
 * 
 * A single request will serve one operation only. Depending on the type requested data, their will be a specific impl. for all.
 *
 */
public class TreeOperationRequestProcessor 
{
  private TreeOperationDTO treeOperationDTO = null; // it will contain widget details corresponding which graph will be open
  /**
   * Source of hierarchy strings, graph ids, vector lists, graph names and pattern matching; every
   * lookup in this class goes through it.
   */
  private GraphNames graphNames = null;
  /**
   * Passed to String.split as a regex; ">" has no special meaning there, so it splits on the
   * literal character, which matches the literal ">" used to split hierarchy strings.
   */
  private String vectorSeparator = ">"; // it is used in vector generation so that it can be easily compare with other vector
  private static String className = "TreeOperationRequestProcessor";
  /**
   * Keyed by tier value or "All". When non-null, a vector whose "Tier" level value has no entry is
   * rejected unless an "All" key exists, and an empty map rejects every vector that has a Tier
   * level; null turns the check off.
   */
  private HashMap<String, Integer> privileges = null;
  /**
   * Read from the module setting when the object is built; values above 2 turn on the verbose
   * debug lines.
   */
  private int debugLevel = ModuleDebugLevel.webDashboardLogs;
  /**
   * Read only by getFilteredVectorList: when true, active vectors whose node count differs from
   * the requested vector are not skipped.
   */
  private boolean isRequestForMultiDC = false;
  
  /**
   * Stores the collaborators as given without checks; a null DTO makes both processing methods
   * return null, one by an explicit test and the other through its catch block.
   */
  public TreeOperationRequestProcessor(TreeOperationDTO treeOperationDTO, GraphNames graphNames, HashMap<String, Integer> privileges)
  {
    this.treeOperationDTO = treeOperationDTO;
    this.graphNames = graphNames;
    this.privileges = privileges;
  }

  /**
   * Returns one inner list per widget, in the order the widget keys were first created, and
   * appends the widget titles to graphNameList in the same order. Null comes back when the DTO or
   * its metadata list is null or anything throws; an empty list comes back when no active vector
   * passes the filter.
   */
  public ArrayList<ArrayList<GraphUniqueKeyDTO>> processRequestAndGetDTOList(ArrayList<String> graphNameList)
  {
    try
    {
      if (debugLevel > 2)
        Log.debugLogAlways(className, "processRequestAndGetDTOList", "", "", "Method called.");
      
      ArrayList<ArrayList<GraphUniqueKeyDTO>> listOfGraphs = new ArrayList<ArrayList<GraphUniqueKeyDTO>>();

      if(treeOperationDTO == null)
      {
        Log.errorLog(className, "processRequestAndGetDTOList", "", "", "Getting treeOperationDTO null.");
        return null;
      }
      
      int groupId = treeOperationDTO.getGroupId();
      int index = 0;
     
      byte graphStatsType = treeOperationDTO.getGraphStatsType();
      
      // The stats type picks the prefix put before every graph title: 1 gives "Min - ", 2 "Max -
      // ", 3 "Count - ", 4 "SumCount - "; any other value leaves titles bare.
      String minMaxAppend = "";
      if (graphStatsType == 1) 
      {
        minMaxAppend = "Min - ";
      } 
      else if (graphStatsType == 2) 
      {
        minMaxAppend = "Max - ";
      }
      else if (graphStatsType == 3) 
      {
        minMaxAppend = "Count - ";
      }
      else if (graphStatsType == 4) 
      {
        minMaxAppend = "SumCount - ";
      }
      
      // A member scalar group skips all vector filtering: each graph of the group becomes its own
      // one-entry widget with vector "NA", and its graph name is added to graphNameList directly.
      if(treeOperationDTO.isOpenMemberScalarGroup())
      {
        short[] graphId = graphNames.getGraphIdArrayByGroupId(groupId);
       
        for(int j = 0; j < graphId.length; j++)
        {
          GraphUniqueKeyDTO graphUniqueKeyDTO = new GraphUniqueKeyDTO(groupId, graphId[j], "NA", graphStatsType, graphNames);
          ArrayList<GraphUniqueKeyDTO> graphUniqueKeyDTOList = new ArrayList<GraphUniqueKeyDTO>();
          
          graphUniqueKeyDTOList.add(graphUniqueKeyDTO);
          listOfGraphs.add(graphUniqueKeyDTOList);
          graphNameList.add(graphNames.getGraphNameByGraphUniqueKeyDTO(graphUniqueKeyDTO, false));
        }
        
        return listOfGraphs;
      }
      
      ArrayList<MetaDataInfo> metaDataInfoList = null;
      String[] vectorInfo = null;
      LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> hmWidgetsWiseGraphs = null;
      // Splits the requested vector into one node per hierarchy level; trim removes only
      // whitespace around the whole string, not around each node.
      vectorInfo = treeOperationDTO.getVectorName().trim().split(vectorSeparator);
      
      // validate vector length according hirarchical component
      String hirarchicalComponent = graphNames.getHirarchicalComponentByGroupId(groupId);
      // When the vector has more nodes than the hierarchy has levels, the extra trailing nodes are
      // folded into the last level, e.g. hierarchy "Tier>Server" with vector "T1>S1>x" becomes
      // ["T1", "S1>x"].
      if(hirarchicalComponent != null)
      {
        String[] hirarchicalArray = hirarchicalComponent.split(">");
        if(hirarchicalArray.length > 0 && hirarchicalArray.length < vectorInfo.length)
        {
          vectorInfo = getValidateVectorNode(vectorInfo, hirarchicalArray.length);
        }
      }
      
      metaDataInfoList = treeOperationDTO.getMetaDataInfoList();
      
      if(metaDataInfoList == null)
      {
        Log.errorLog(className, "processRequestAndGetDTOList", "", "", "Getting metaDataInfoList null.");
        return null;
      }

      short[] graphId = null;
      // A non-leaf node opens every graph of the group; a leaf node carries its own
      // comma-separated ids, e.g. "3,7" gives {3, 7}. An id that is not a number or lies outside
      // the short range throws, and the method returns null.
      if (!treeOperationDTO.getIsLeafNode())// Get graph ids
      {
        graphId = graphNames.getGraphIdArrayByGroupId(groupId);
      } 
      else
      {
        String[] strGraphId = treeOperationDTO.getGraphId().split(",");
        graphId = new short[strGraphId.length];
        for(int i = 0; i < strGraphId.length; i++)
          graphId[i] = Short.parseShort(strGraphId[i]);
      }
      
      // Holds, per level, either the requested node or "NA" when that level's operator is All;
      // getFilteredVectorList treats "NA" as matching any node.
      String[] lstOfVector = new String[vectorInfo.length];
      for (int i = 0; i < vectorInfo.length; i++) // replace vector name with NA if corresponding operator name is All.
      {
        // The metadata entry for level i is the one whose level name equals the i-th hierarchy
        // name; when none does, entry i by position is used. The get(i) test means the list needs
        // at least as many entries as the vector has nodes, or the call throws and returns null.
        if (metaDataInfoList != null && !(metaDataInfoList.size() <= 0) && metaDataInfoList.get(i) != null) 
        {
          MetaDataInfo metaData = null;
          for(int j = 0; j < metaDataInfoList.size(); j++)
          {
            if(metaDataInfoList.get(j).getMetaData().trim().equals(hirarchicalComponent.split(">")[i].trim()))
            {
              metaData = metaDataInfoList.get(j);
              break;
            }
          }
          if(metaData == null)
            metaData = metaDataInfoList.get(i);
          if (metaData.getOperatorName().equalsIgnoreCase("All"))
            lstOfVector[i] = "NA";
          else
            lstOfVector[i] = vectorInfo[i];
        }
      }
	   
      // An empty filter result ends the request with an empty widget list rather than null, so
      // callers can tell "nothing matched" from a failure.
      ArrayList<String> filterVectorList = getFilteredVectorList(groupId, lstOfVector, metaDataInfoList);
      
      if(filterVectorList == null || filterVectorList.size() == 0)
      {
        Log.errorLog(className, "processRequestAndGenerateDTO", "", "", "Getting filteredVectors list null or size zero.");
        return listOfGraphs;
      }
      
      // Each pair of graph id and filtered vector becomes one GraphUniqueKeyDTO filed under a
      // widget key; the titles go into graphNameList in the same key order as this map.
      hmWidgetsWiseGraphs = getWidgetHashMap(groupId, graphId, filterVectorList, graphNameList, minMaxAppend, graphStatsType);
      
      if(hmWidgetsWiseGraphs == null || hmWidgetsWiseGraphs.size() == 0)
      {
        Log.errorLog(className, "processRequestAndGenerateDTO", "", "", "Getting hmWidgetsWiseGraphs null or size zero.");
      }

      // LinkedHashMap iteration keeps first-insertion order, so the widget lists line up
      // one-to-one with the titles added to graphNameList.
      for (Map.Entry me : hmWidgetsWiseGraphs.entrySet()) 
      {
        listOfGraphs.add((ArrayList<GraphUniqueKeyDTO>) me.getValue());
      }
      
      return listOfGraphs;
    }
    catch (Exception e)
    {
      Log.stackTraceLog(className, "processRequestAndGenerateDTO", "", "", "Exception in Getting Widgets list and its Graphs.", e);
      return null;
    }
  }
  
  /**
   * For every graph id and every filtered vector it builds a widget key and a title from the
   * per-level metadata and files a GraphUniqueKeyDTO under that key. Show-together levels collapse
   * into the operator code from getKeyFromInputParam, so vectors that differ only there share a
   * widget; other levels keep the node text. Only the first title seen for a key is kept. Returns
   * null on any exception.
   */
  private LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> getWidgetHashMap(int groupId, short[] graphIds, ArrayList<String> filteredVectors, ArrayList<String> graphNameList, String minMax, byte graphStatsType)
  {
    try
    {
      if (debugLevel > 2)
        Log.debugLogAlways(className, "getWidgetHashMap", "", "", "method called.");
      
      LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> hmWidgetsWiseGraphs = new LinkedHashMap<>();
      ArrayList<MetaDataInfo> metaDataInfoList = treeOperationDTO.getMetaDataInfoList();
      // Key to title, kept separately so that each widget gets exactly one title even when many
      // graphs land under the same key.
      LinkedHashMap<String, String> hmWidgetsName = new LinkedHashMap<>();
      
      String hirarchicalComponent = graphNames.getHirarchicalComponentByGroupId(groupId);
      
      if (debugLevel > 2)
        Log.debugLogAlways(className, "getWidgetHashMap", "", "", "graphId length " + graphIds.length + ", filteredVectors " + filteredVectors);

      // Folding long vectors to the hierarchy depth below keeps every node index k inside this
      // array, so the name lookup for each level stays in bounds.
      String[] hirarchicalCompArr = hirarchicalComponent.split(">");
      int hirarchicalLength = hirarchicalCompArr.length;
      
      for (int i = 0; i < graphIds.length; i++) 
      {
        for (int j = 0; j < filteredVectors.size(); j++) 
        {// maintain map of each next vector vector with their parent
          // vector

          String vectorName = filteredVectors.get(j);
          String vectorArray[] = vectorName.split(vectorSeparator);

          if(hirarchicalLength > 0 && hirarchicalLength < vectorArray.length)
          {
            vectorArray = getValidateVectorNode(vectorArray, hirarchicalLength);
          }
          
          String vectorTokenized = null;
          String widgetName = "";
          // Example: hierarchy "Tier>Server", Tier uses Same without show-together, Server uses
          // All with show-together; vector "T1>S1" gives title part "T1" (All adds nothing here)
          // and key "T1>*", so every server under T1 shares the widget.
          for (int k = 0; k < vectorArray.length; k++) 
          {
            // Same lookup rule as the caller: match on level name, else fall back to the entry at
            // the same position.
            MetaDataInfo metaData = null;
            for (int l = 0; l < metaDataInfoList.size(); l++) 
            {
              if (metaDataInfoList.get(l).getMetaData().trim().equals(hirarchicalCompArr[k].trim()))
              {
                metaData = metaDataInfoList.get(l);
                break;
              }
            }
            if (metaData == null)
            {
              metaData = metaDataInfoList.get(k);
            }
            
                
            // The first level starts the key and the title without a leading separator; later
            // levels prepend ">".
            if (k == 0) 
            {
              // With show-together, Pattern puts its pattern text in the title and Same the node;
              // any other operator adds nothing to the title.
              if (metaData.getIsShowTogether()) 
              {
                
                if (metaData.getOperatorName().equals("Pattern")) 
                  widgetName = widgetName + metaData.getOperatorValue();
                else if (metaData.getOperatorName().equals("Same"))
                  widgetName = widgetName + vectorArray[k];
                
                // The key code comes from the entry at position k, not from the entry matched by
                // level name, so the two agree only when the metadata list is in hierarchy order.
                vectorTokenized = getKeyFromInputParam(metaDataInfoList.get(k).getOperatorName(), vectorArray[k]);
              } 
              else 
              {
                widgetName = widgetName + vectorArray[k];
                vectorTokenized = vectorArray[k];
              }
            } 
            else 
            {
              if (metaData.getIsShowTogether()) 
              {
                if (metaData.getOperatorName().equals("Pattern")) 
                  widgetName = widgetName + ">" + metaData.getOperatorValue();
                else if (metaData.getOperatorName().equals("Same"))
                  widgetName = widgetName + ">" + vectorArray[k];
                
                vectorTokenized = vectorTokenized + vectorSeparator+ getKeyFromInputParam(metaDataInfoList.get(k).getOperatorName(), vectorArray[k]);
              } 
              else
              {
                // Without show-together, the node text joins the key for every operator, but only
                // Pattern, Same and All add it to the title.
                if (metaData.getOperatorName().equals("Pattern")) 
                  widgetName = widgetName + ">" + vectorArray[k];
                else if (metaData.getOperatorName().equals("Same"))
                  widgetName = widgetName + ">" + vectorArray[k];
                else if (metaData.getOperatorName().equals("All"))
                  widgetName = widgetName + ">" + vectorArray[k];
                vectorTokenized = vectorTokenized + vectorSeparator + vectorArray[k];
              }
            }

          }

          // When graphs are not shown together, the graph id becomes the last key node, e.g.
          // "T1>*>5", giving one widget per graph; otherwise all graphs with the same key share
          // one widget.
          if (treeOperationDTO.isGraphShowTogether() == false)
            vectorTokenized = vectorTokenized + vectorSeparator+ graphIds[i];

          // The DTO keeps the full, unfolded vector string, and its data source is looked up from
          // the same group and graph pair.
          GraphUniqueKeyDTO dto = new GraphUniqueKeyDTO(groupId, graphIds[i], filteredVectors.get(j), graphStatsType, graphNames);
          dto.setDataSourceType(graphNames.getGraphDataSourceByGroupIdGraphId(groupId, graphIds[i]));
          String gName = graphNames.getGraphNameByGraphUniqueKeyDTO(dto, false);
          if (!hmWidgetsWiseGraphs.containsKey(vectorTokenized)) 
          {
            ArrayList<GraphUniqueKeyDTO> widgetMembers = new ArrayList<GraphUniqueKeyDTO>();
            widgetMembers.add(dto);
            hmWidgetsWiseGraphs.put(vectorTokenized, widgetMembers);

          } 
          else 
          {
            ArrayList<GraphUniqueKeyDTO> widgetMembers = hmWidgetsWiseGraphs.get(vectorTokenized);
            widgetMembers.add(dto);
          }

          // The title is the prefix, the graph name and the level part joined by "-", e.g. "Max -
          // " + "Hits" + "-" + "T1" gives "Max - Hits-T1".
          gName = minMax + gName;

          if (widgetName.equals("")) 
            widgetName = gName + widgetName;
          else 
            widgetName = gName + "-" + widgetName;
          
          // Later graphs filed under an existing key do not rename that widget; the first graph
          // and vector pair decides its title.
          if (!hmWidgetsName.containsKey(vectorTokenized)) 
          {
            hmWidgetsName.put(vectorTokenized, widgetName);
          }
        }
      }

      // Titles are appended in key order, which is also the order the caller reads widget lists
      // from the returned map.
      for (String wName : hmWidgetsName.values()) {
        graphNameList.add(wName);
      }
      return hmWidgetsWiseGraphs;
    }
    catch (Exception e)
    {
      Log.stackTraceLog(className, "getWidgetHashMap", "", "", "Exception :- ", e);
      return null;
    }
  }

  /**
   * Matches each active vector of the group against the requested per-level values: "NA" matches
   * any node, a Pattern operator matches its wildcard expression, and any other level needs the
   * exact node. Tier levels are also checked against privileges. Matching vectors ending in
   * Overall, AllTransactions or all come first in active-list order, then the others sorted; null
   * comes back when nothing matches, the group has no active vectors, or anything throws.
   */
  private ArrayList<String> getFilteredVectorList(int groupId, String[] vectorName, ArrayList<MetaDataInfo> metaDataInfoList)
  {
    try
    {
      Log.debugLogAlways(className, "getFilteredVectorList", "", "", "Method Called. Requested GroupId = " + groupId + ", metDataInfoList size =" + metaDataInfoList.size());
      ArrayList<String> filteredVector = new ArrayList<String>();
      ArrayList<String> overallFilteredVector = new ArrayList<String>();
      List<String> listOfActiveVectors = graphNames.getListOfActiveGroupVectors(groupId);
      
      String hirarchicalComponent = graphNames.getHirarchicalComponentByGroupId(groupId);
      String[] hirarchicalCompArr = hirarchicalComponent.split(">");
      int hirarchicalLength = hirarchicalCompArr.length;
      // The requested vector is folded the same way as each active vector below, so both have at
      // most hierarchy-length nodes when compared.
      if(hirarchicalLength > 0 && hirarchicalLength < vectorName.length)
      {
        vectorName = getValidateVectorNode(vectorName, hirarchicalLength);
      }
      
      if (listOfActiveVectors == null || listOfActiveVectors.isEmpty()) {
        Log.errorLog(className, "getFilteredVectorList", "", "", "getting arrActiveVectorList null or length zero.");
        return null;
      }

      // Null entries are logged and skipped; each other vector is split and folded before the node
      // count test.
      for (String vName : listOfActiveVectors) {// all the vector operation
        if (vName == null) {
          Log.errorLog(className, "getFilteredVectorList", "", "", "Getting vector string null for group " + groupId);
          continue;
        }
        
        String vectorInfo[] = vName.split(vectorSeparator);
        boolean isVectorMacthed = false;
        boolean isExcOverallTranct = false;
        
        if(hirarchicalLength > 0 && hirarchicalLength < vectorInfo.length)
        {
          vectorInfo = getValidateVectorNode(vectorInfo, hirarchicalLength);
        }
        
        // Outside multi-DC mode a vector with a different node count can never match, so it is
        // skipped before any level is checked.
        if((!isRequestForMultiDC) && (vectorName.length != vectorInfo.length))
        {
          continue;
        }
        
        // Any mismatch sets the result false and breaks, so a true result after the loop means
        // every level that was checked matched.
        for (int i = 0; i < vectorInfo.length; i++) // itrating all nodes of the active vector
        {
          try {
            MetaDataInfo metaData = null;
            for (int k = 0; k < metaDataInfoList.size(); k++) 
            {
              if (metaDataInfoList.get(k).getMetaData().trim().equals(hirarchicalCompArr[i].trim())) 
              {
                metaData = metaDataInfoList.get(k);
                break;
              }
            }
            if (metaData == null) 
            {
              metaData = metaDataInfoList.get(i);
            }
            
          String operatorName = metaData.getOperatorName().trim();
          String metadataValue = metaData.getOperatorValue().trim();
         
          // The privilege test runs before the NA test, so an "All" level still rejects a tier
          // that is not permitted.
          if(metaData.getMetaData().equals("Tier"))
          {
            if((privileges != null && privileges.size() == 0) || (privileges != null  && ((privileges.get("All") == null) && (privileges.get(vectorInfo[i]) == null ))))
            {
              isVectorMacthed = false;
              break;
            }
          }
          
            // "NA" accepts any node, except that with overall metrics excluded a node equal to
            // Overall or AllTransactions, in any case, rejects the whole vector.
            if (vectorName[i].equals("NA")) 
            { /* If operator name is All */          
              
              if( (treeOperationDTO.isExcOverallMetric()) && (vectorInfo[i].equalsIgnoreCase("Overall") || vectorInfo[i].equalsIgnoreCase("AllTransactions")) )
              {
                isVectorMacthed = false;
                break;
              }
              isVectorMacthed = true;
            } 
            else if (operatorName.startsWith("Pattern")) 
            { // check for sub string or startwith or end with match
              // Only "*" and "+" are widened to ".*" and ".+", e.g. "web*" becomes "web.*"; other
              // characters go to Pattern.compile unchanged, and the match test is left to
              // graphNames.isVectorMachesPattern.
              Pattern patternArr[] = new Pattern[1];

              if (metadataValue.contains("*"))
                metadataValue = metadataValue.replace("*", ".*");
              
              if (metadataValue.contains("+"))
                metadataValue = metadataValue.replace("+", ".+");
              
              patternArr[0] = Pattern.compile(metadataValue);

              // A Pattern level excludes only a node equal to Overall when overall metrics are
              // excluded, not AllTransactions.
              if (graphNames.isVectorMachesPattern(vectorInfo[i], patternArr[0]))
              {
                if( (treeOperationDTO.isExcOverallMetric()) && (vectorInfo[i].equalsIgnoreCase("Overall")) )
                {
                  isVectorMacthed = false;
                  break;
                }
                
                isVectorMacthed = true;
              } 
              else 
              {
                isVectorMacthed = false;
                break;
              }
            } 
            else if (vectorName[i].equals(vectorInfo[i]))//If operator name is Same.
            {
              // Any other operator, Same included, needs the node to equal the requested value
              // exactly.
              isVectorMacthed = true;
            } 
            else 
            {
              isVectorMacthed = false;
              break;
            }
          } 
          catch (Exception e) 
          {
            // An index past either array throws inside this per-level try; the exception is logged
            // and the loop moves on, so that level keeps the previous result.
            if (debugLevel > 2)
              Log.debugLogAlways(className, "getFilteredVectorList", "", "", "1 : Exception in accessing unreachable index of Vector array.");
          }
        }
        
        if (isVectorMacthed) 
        {
          // The suffix test is case-sensitive and covers "Overall", "AllTransactions" and
          // lowercase "all"; such vectors are kept apart so they can be put first.
          if (vName.endsWith("Overall") || vName.endsWith("AllTransactions") || vName.endsWith("all")) 
          {
            overallFilteredVector.add(vName);
          } 
          else 
          {
            filteredVector.add(vName);
          }
        }
      }

      if (filteredVector.size() == 0 && overallFilteredVector.size() == 0) 
      {
        if (debugLevel > 2)
          Log.debugLogAlways(className, "getFilteredVectorList", "", "", "Getting FileterLists of Size Zero.So returning null.");
        
        return null;
      }

      if (debugLevel > 2)
        Log.debugLogAlways(className, "getFilteredVectorList", "", "", "Method Called. Number of Filter Vectors Are :" + filteredVector.size());
      
      Collections.sort(filteredVector);// sorting of vectors names because it will open graphs in the same order
      
      // Overall vectors go to the front unsorted, e.g. ["T1>Overall", "T1>a", "T1>b"], so their
      // widgets are created first.
      filteredVector.addAll(0, overallFilteredVector);
      return filteredVector;// can return the filtered Vector
    } 
    catch (Exception e) 
    {
      Log.stackTraceLog(className, "getFilteredVectorList", "", "", "", e);
      return null;
    }
  }
  
  /**
   * Maps an operator to the code used in widget keys: Same gives "S", All gives "*", Pattern gives
   * "P", and any other operator name gives the node value itself, so that level stays distinct in
   * the key. A null operator name throws in the string switch and null is returned.
   */
  private String getKeyFromInputParam(String operatorName, String operatorValue)
  {
    String key = null;
    try
    {
      switch(operatorName)
      {
        case "Same": key = "S";
                 break;
        case "All": key = "*";
                 break;
        case "Pattern": key = "P";
                 break;
        default: key = operatorValue;
           break;
      }
      return key;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getKeyFromInputParam", "", "", "Exception -", e);
      return key;
    }
  }
  
  /**
   * Builds a ">"-joined rule with one token per metadata entry: "Any" for a level that is not
   * shown together or uses Same, else the level name. E.g. Tier with Same and Server with Pattern
   * shown together gives "Any>Server". An empty list gives "", and on exception the rule built so
   * far is returned.
   */
  public String getKeyRuleForColorAsign()
  {
    String colorKey = "";
    
    try
    {
      ArrayList<MetaDataInfo>  metaDataInfoList = treeOperationDTO.getMetaDataInfoList();
      
      for(int i = 0; i < metaDataInfoList.size(); i++)
      {
        if(metaDataInfoList.get(i).getIsShowTogether() == false || metaDataInfoList.get(i).getOperatorName().equals("Same"))
        {
          if(i == 0)
            colorKey = "Any";
          else
            colorKey = colorKey + ">Any";
        }
        else
        {
          if(i == 0)
            colorKey = metaDataInfoList.get(i).getMetaData();
          else
            colorKey = colorKey + ">" + metaDataInfoList.get(i).getMetaData();
        }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getKeyRuleForColorAsign", "", "", "Exception :-", e);
    }
    
    return colorKey;
  }
  
  /**
   * Folds a vector into exactly infoLineLength nodes: the first n−1 are copied and the last holds
   * all remaining nodes rejoined with ">". Callers use it only when the vector is longer than n.
   * On exception the partly filled array, or null, is returned.
   */
  private String[] getValidateVectorNode(String[] vecInfo, int infoLineLength)
  {
    String vecReplaced[] = null;
    
    try
    {
      if(debugLevel > 2)
        Log.debugLogAlways(className, "getValidateVectorNode", "", "", "Method Called. infoLineLength = " + infoLineLength );
      
      String appendedVector = "";
      vecReplaced = new String[infoLineLength];
      
      for(int ii = 0; ii < infoLineLength; ii++)
      {
        vecReplaced[ii] = vecInfo[ii];
        //For last hierarchical element, we append all trailing nodes to it.
        if(ii + 1 == infoLineLength)
        {
          // Example with n = 1: ["a", "b", "c"] gives ">a>b>c", and substring(1) drops the leading
          // separator to leave ["a>b>c"].
          for(int jj = infoLineLength - 1; jj < vecInfo.length; jj++)
          {
            appendedVector = appendedVector + ">" +vecInfo[jj]; 
          }
          vecReplaced[ii] = appendedVector.substring(1, appendedVector.length());
        }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getValidateVectorNode", "", "", "Exception - ", e);
    }
    
    return vecReplaced;
  }
  
  /**
   * Builds widgets for a related-metrics request. ALL_GRAPHS walks every vector group, CATALOGUE the
   * groups and graphs of a catalogue, and SELECTED_INDICES the group and graph ids of the selection.
   * All groups add into one widget map, so with show-together the same key from different groups
   * forms one widget. Returns null on missing input, an empty result or an exception, and an empty
   * list for an unknown type.
   */
  public ArrayList<ArrayList<GraphUniqueKeyDTO>> getOpenRelatedWidgets(ArrayList<String> graphNameList)
  {
    try
    {
      Log.debugLogAlways(className, "getOpenRelatedWidgets", "", "", "method called.");
      
      // The metadata list is read twice in this method; both reads return the same list from the
      // DTO.
      ArrayList<MetaDataInfo>  metaDataInfoList = treeOperationDTO.getMetaDataInfoList();
      ArrayList<ArrayList<GraphUniqueKeyDTO>> listOfGraphs = new ArrayList<ArrayList<GraphUniqueKeyDTO>>();
      
      if (metaDataInfoList == null) 
      {
        Log.errorLog(className, "getOpenRelatedWidgets", "", "", "getting metaDataList null.");
        return null;
      }
      
      RelatedMetricsDTO relatedMetricsDTO = treeOperationDTO.getRelatedMetricsDTO();
      if(relatedMetricsDTO == null)
      {
        Log.errorLog(className, "getOpenRelatedWidgets", "", "", "getting relatedMetricsDTO null.");
        return null;
      }
      
      int index = 0;
      
      // The same stats-type prefixes as processRequestAndGetDTOList are used.
      byte graphStatsType = treeOperationDTO.getGraphStatsType();
      
      String minMaxAppend = "";
      if (graphStatsType == 1) {
        minMaxAppend = "Min - ";
      } else if (graphStatsType == 2) {
        minMaxAppend = "Max - ";
      } else if (graphStatsType == 3) {
        minMaxAppend = "Count - ";
      
      } else if (graphStatsType == 4) {
        minMaxAppend = "SumCount - ";
      }
      
      int type = relatedMetricsDTO.getType();
      
      ArrayList<MetaDataInfo> metaData = treeOperationDTO.getMetaDataInfoList();
      
      // The requested per-level values come from the metadata, not from a vector: "NA" for All
      // levels and the operator value otherwise. This array is what getRelatdVectors compares each
      // group's vectors against.
      String[] metadataReplaced = getReplacedVectorArr(metaData);
      
      if(metadataReplaced == null)
      {
        Log.errorLog(className, "getOpenRelatedWidgets", "", "", "Getting replacedVecInfoArr null.");
        return null;
      }
      
      //For Show All Graphs
      if(type == WebdashboardTreeConstants.ALL_GRAPHS)
      {
        // Scalar groups are skipped, a vector group with no matching vectors is skipped, but a
        // group with a null graph list ends the whole request with null.
        Log.debugLogAlways(className, "getOpenRelatedWidgets", "", "", "Show All Graphs reuest.");
        int arrgroupId[] = graphNames.getGroupIdArray();
        if (arrgroupId == null || arrgroupId.length < 0) 
        {
          Log.errorLog(className, "getOpenRelatedWidgets", "", "", "Group list null");
          return null;
        }
        
        LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> hmWidgetsWiseGraphs = new LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>>();
        for (int gId : arrgroupId) 
        {
          if (!graphNames.isGroupTypeVector(gId)) 
          {
            if (debugLevel > 2)
              Log.debugLogAlways(className, "getOpenRelatedWidgets", "", "", "Not iterating scalar groups.");
            
            continue;
          }
          short[] graphList = graphNames.getGraphIdArrayByGroupId(gId);
          if (graphList == null || graphList.length < 0) 
          {
            Log.errorLog(className, "getOpenRelatedWidgets", "", "", "graphList null");
            return null;
          }
          
          // Passing no catalogue list makes getRelatdVectors use the group's own vectors whose
          // status flag is false.
          ArrayList<String> listOfActiveVectors = getRelatdVectors(gId, metadataReplaced, metaData, null);
          if (listOfActiveVectors == null)
          {
            Log.errorLog(className, "getOpenRelatedWidgets", "", "", "getting filteredVectors null for groupId =" + gId);
            continue;
          }
          
          // The return value is not needed: widgets land in the shared map passed in, and titles
          // in graphNameList.
          getRelatedMembersWidgetHashMap(gId, graphList, listOfActiveVectors, graphNameList, minMaxAppend, graphStatsType, hmWidgetsWiseGraphs);
        }
            
        if(hmWidgetsWiseGraphs == null || hmWidgetsWiseGraphs.size() == 0)
        {
          Log.errorLog(className, "processRequestAndGenerateDTO", "", "", "Getting hmWidgetsWiseGraphs null or size zero.");
          return null;
        }
          
          for (Map.Entry me : hmWidgetsWiseGraphs.entrySet()) 
          {
            listOfGraphs.add((ArrayList<GraphUniqueKeyDTO>) me.getValue());
          }
          
          return listOfGraphs;
      }
      else if(type == WebdashboardTreeConstants.CATALOGUE) // For catalog
      {
        // The catalogue parser supplies the graph list, a group-to-graph-ids map and a set of
        // vector strings. Each string may hold several comma-separated vectors, which are split
        // apart, e.g. "a>b,c>d" gives "a>b" and "c>d".
        Log.debugLogAlways(className, "getOpenRelatedWidgets", "", "", "Catalogue Request.");
        String catalogueNameWithoutRootNode = relatedMetricsDTO.getCatalogueName();
        
        CatalogueParser catalogueParser = new CatalogueParser(catalogueNameWithoutRootNode, treeOperationDTO.getTestRun(), graphNames);
        ArrayList<CatalogueGraphInfo> graphList = catalogueParser.getCatalogueGraphsInGGVFormat();
        
        Set<String> vectorSet = catalogueParser.getAllVectorsList();
        ArrayList<String> vectorList = null;
        if(vectorSet != null)
        {
          vectorList = new ArrayList<String>();
          for(String vName : vectorSet)
          {
            String[] vecArr = vName.trim().split(",");
            if(vecArr == null)
              continue;
            for(int j = 0; j < vecArr.length; j++)
              vectorList.add(vecArr[j]);
          }
        }
        
        // The graph list is only checked for null; the groups and graphs actually opened come from
        // getGroupVsGraphId.
        if (graphList == null)
        {
          Log.errorLog(className, "getOpenRelatedWidgets", "", "", "graphList null");
          return null;
        }
        
        LinkedHashMap<Integer, Set<Integer>> groupVsGraphId = catalogueParser.getGroupVsGraphId();
        
        HashMap<Integer, ArrayList<String>> hmGroupWiseVector = new  HashMap<Integer, ArrayList<String>>();
        Iterator<Map.Entry<Integer, Set<Integer>>> groupIterator = groupVsGraphId.entrySet().iterator();
        LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> hmWidgetsWiseGraphs = new LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>>();
        
        while(groupIterator.hasNext())
        {
          Map.Entry<Integer, Set<Integer>> groupEntry = groupIterator.next();
          Integer gId = groupEntry.getKey();
          Set<Integer> groupGraphIds = groupEntry.getValue();
        
          // The flattened catalogue vectors replace the group's own list, and
          // checkVectorIsPresentIngroup later keeps only those that belong to this group.
          ArrayList<String> listOfActiveVectors = getRelatdVectors(gId, metadataReplaced, metaData, vectorList);
          
          if (listOfActiveVectors == null || listOfActiveVectors.size() == 0) 
          {
            Log.errorLog(className, "getOpenRelatedWidgets", "", "", "Getting filteredVectors list null or size zero.");
            continue;
          }
          
          hmGroupWiseVector.put(gId,listOfActiveVectors);
          
          int ind = 0;
          // The set is copied into a short array in set iteration order; shortValue keeps only the
          // low 16 bits, so an id above 32767 would change value.
          short[] graphIds = new short[groupGraphIds.size()];
          
          for(Integer graphId : groupGraphIds)
          {
            graphIds[ind] = graphId.shortValue();
            ind++;
          }
          
          getRelatedMembersWidgetHashMap(gId, graphIds, listOfActiveVectors, graphNameList, minMaxAppend, graphStatsType, hmWidgetsWiseGraphs);        
        }
        
        if(hmWidgetsWiseGraphs == null || hmWidgetsWiseGraphs.size() == 0)
        {
          Log.errorLog(className, "processRequestAndGenerateDTO", "", "", "Getting hmWidgetsWiseGraphs null or size zero.");
          return null;
        }
          
        for (Map.Entry me : hmWidgetsWiseGraphs.entrySet()) 
        {
          listOfGraphs.add((ArrayList<GraphUniqueKeyDTO>) me.getValue());
        }
        
        return listOfGraphs;
      }
      else if(type == WebdashboardTreeConstants.SELECTED_INDICES)
      {
        // getIndicesFromRelatedInfo fills indicesInfo with group id to graph ids in first-seen
        // group order, and each group's vectors are then filtered from the group's own list.
        Log.debugLogAlways(className, "getOpenRelatedWidgets", "", "", "SELECTED_INDICES Request.");
        ArrayList<RealatedMetricsIndicesInfo> activeRelatedInfoLst = relatedMetricsDTO.getIndicesInfo();
        
        if (activeRelatedInfoLst == null)
        {
          Log.errorLog(className, "getOpenRelatedWidgets", "", "", "graphList null");
          return null;
        }
        
        LinkedHashMap<Integer, Set<Integer>> indicesInfo = new LinkedHashMap<>();
        Set<String> vectorSet = getIndicesFromRelatedInfo(activeRelatedInfoLst, indicesInfo);
        
        HashMap<Integer, ArrayList<String>> hmGroupWiseVector = new  HashMap<Integer, ArrayList<String>>();
        
        LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> hmWidgetsWiseGraphs = new LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>>();
        
        Set<Map.Entry<Integer, Set<Integer>>> vSet = indicesInfo.entrySet();
        for(Map.Entry<Integer, Set<Integer>> groupEntry : vSet)
        {
          Integer gId = groupEntry.getKey();
          Set<Integer> groupGraphIds = groupEntry.getValue();
        
          ArrayList<String> listOfActiveVectors = getRelatdVectors(gId, metadataReplaced, metaData, null);
        
          if (listOfActiveVectors == null || listOfActiveVectors.size() == 0) 
          {
            Log.errorLog(className, "getOpenRelatedWidgets", "", "", "Getting filteredVectors list null or size zero.");
            continue;
          }
          
          hmGroupWiseVector.put(gId,listOfActiveVectors);
          
          int ind = 0;
          short[] graphIds = new short[groupGraphIds.size()];
          
          for(Integer graphId : groupGraphIds)
          {
            graphIds[ind] = graphId.shortValue();
            ind++;
          }
          
          getRelatedMembersWidgetHashMap(gId, graphIds, listOfActiveVectors, graphNameList, minMaxAppend, graphStatsType, hmWidgetsWiseGraphs);        
        }
        
        if(hmWidgetsWiseGraphs == null || hmWidgetsWiseGraphs.size() == 0)
        {
          Log.errorLog(className, "processRequestAndGenerateDTO", "", "", "Getting hmWidgetsWiseGraphs null or size zero.");
          return null;
        }
          
        for (Map.Entry me : hmWidgetsWiseGraphs.entrySet()) 
        {
          listOfGraphs.add((ArrayList<GraphUniqueKeyDTO>) me.getValue());
        }
        
        return listOfGraphs;
      }
      else
      {
        Log.errorLog(className, "getOpenRelatedWidgets", "", "", "Invalid Request Found.");
      }
      
      return listOfGraphs;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getOpenRelatedWidgets", "", "", "Exception: -", e);
      return null;
    }
  }
  
  /**
   * Builds one slot per metadata entry, e.g. [All, Same "T1", Pattern "web*"] gives ["NA", "T1",
   * "web*"]. A null entry is logged and leaves its slot null; a null list returns null.
   */
  private String[] getReplacedVectorArr(ArrayList<MetaDataInfo> mdiArr)
  {
    try
    {
      if(mdiArr == null)
        return null;

      String[] vArr = new String[mdiArr.size()];
      for(int i = 0; i < mdiArr.size(); i++)
      { 
        MetaDataInfo metaData = mdiArr.get(i);
        if(metaData == null)
        {
          Log.errorLog(className, "getReplacedVectorArr", "", "", "getting metaDataInfo null for index =" + i);
        }
        else
        {
          if(metaData.getOperatorName().equals("All"))
            vArr[i] = "NA";
          else
            vArr[i] = mdiArr.get(i).getOperatorValue();
        }
      }
      
      return vArr;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getReplacedVectorArr", "", "", "Exception :-", e);
      return null;
    }
 }
  
  /**
   * Filters vectors for one group against the requested per-level values. Without a catalogue list
   * the candidates are the group's vectors whose status flag is false; with one they are the
   * catalogue vectors, each kept only if checkVectorIsPresentIngroup accepts it. Levels follow the
   * requested array and metadata is taken by position. The result has overall vectors sorted
   * first, then the rest sorted, without duplicates; null when empty.
   */
  private ArrayList<String> getRelatdVectors(int groupId, String[] vectorName, ArrayList<MetaDataInfo> metaDataInfoList, ArrayList<String> catalogueVectorArr)
  {
    try
    {
      if(debugLevel > 2)
        Log.debugLogAlways(className, "getFilteredVectorList", "", "", "method called. Requested GroupID = " + groupId + " ,metDataInfoList size =" + metaDataInfoList.size());
      ArrayList<String> filteredVector = new ArrayList<String>();
      ArrayList<String> overallFilteredVector = new ArrayList<String>();
      // All index names of the group; in catalogue mode this array is used only for the membership
      // check at the end.
      String[] allVectorArr = graphNames.getNameOfGroupIndicesByGroupId(groupId); // return all vector names present in the group
      ArrayList<String> allVectorsList = new ArrayList<>();
      
      if(catalogueVectorArr == null)
      {
        if(allVectorArr == null || allVectorArr.length == 0)
        {
          Log.errorLog(className, "getFilteredVectorList", "", "", "getting allVectorArr null or length zero.");
          return null;
        }
        
        GroupGraphInfo groupGraphInfo = (GroupGraphInfo)graphNames.getGroupGraphMap().get(groupId);
        boolean [] vectorStatusArr = groupGraphInfo.getGraphNameCommonInfo().getArrVectorStatus();
        
        // Status entry n belongs to name n, and only entries whose flag is false are taken.
        for(int n = 0; n <  vectorStatusArr.length; n++)
        {
          if(!vectorStatusArr[n])
            allVectorsList.add(allVectorArr[n]);
        }
      }
      else
      {
        // case Catalogue - we already having all graph vectors in an arrayList
        allVectorsList = new ArrayList<>(catalogueVectorArr);
      }
      
      String[] vArr = new String[allVectorsList.size()];
      allVectorsList.toArray(vArr);
      for (int j = 0; j < vArr.length; j++)
      {
        String vName = vArr[j];
        String vectorInfo[] = vName.trim().split(vectorSeparator);
        boolean isVectorMacthed = false;
        boolean isExcOverallTranct = false;
        // Starts as the whole vector; in catalogue mode it is rebuilt level by level from matched
        // nodes and requested values.
        String namedVector = vName.trim();
        
        for (int i = 0; i < vectorName.length; i++) 
        { // itrating all nodes of vector name of group id.
          try
          {
            MetaDataInfo metaData = metaDataInfoList.get(i);
          
          // When the requested array is longer than the vector, a missing level passes only if its
          // operator is All, e.g. requested ["T1", "NA"] accepts vector "T1".
          if(vectorName.length != vectorInfo.length)
          {
            // handle different length vector for Related Metrics
            if(i < vectorInfo.length)
            {
              // node present in vector, compared below
            }
            else
            {
              if(metaData.getOperatorName().equals("All"))
                continue;
              else
              {
                isVectorMacthed = false;
                break;
              }
            }
          }
          
          String operatorName = metaData.getOperatorName().trim();
          String metadataValue = null;
          
          if(metaData.getOperatorValue() != null)
            metadataValue = metaData.getOperatorValue().trim();
         
          // The privilege test runs before the operator tests, as in getFilteredVectorList.
          if(metaData.getMetaData().equals("Tier"))
          {
            if((privileges != null && privileges.size() == 0) || (privileges != null  && ((privileges.get("All") == null) && (privileges.get(vectorInfo[i]) == null ))))
            {
              isVectorMacthed = false;
              break;
            }
          }
          
            // "NA" accepts any node, except Overall or AllTransactions in any case when overall
            // metrics are excluded; in catalogue mode the actual node is added to namedVector.
            if (vectorName[i].equals("NA")) 
            { /* If operator name is All */          
              
              if( (treeOperationDTO.isExcOverallMetric()) && (vectorInfo[i].equalsIgnoreCase("Overall") || vectorInfo[i].equalsIgnoreCase("AllTransactions")) )
              {
                isVectorMacthed = false;
                break;
              }
              
              if(catalogueVectorArr != null)
              {
                if(i == 0)
                  namedVector = vectorInfo[i];
                else
                  namedVector = namedVector + vectorSeparator + vectorInfo[i];
              }
              
              isVectorMacthed = true;
              
            } 
            else if (operatorName.startsWith("Pattern")) 
            { // check for sub string or startwith or end with match
              // Only "*" and "+" are widened before compiling; a matching node joins namedVector
              // in catalogue mode.
              Pattern patternArr[] = new Pattern[1];

              if (metadataValue.contains("*"))
                metadataValue = metadataValue.replace("*", ".*");
              if (metadataValue.contains("+"))
                metadataValue = metadataValue.replace("+", ".+");
              
              patternArr[0] = Pattern.compile(metadataValue);

              if (graphNames.isVectorMachesPattern(vectorInfo[i], patternArr[0])) 
              {
                if(catalogueVectorArr != null)
                {
                  if(i == 0)
                    namedVector = vectorInfo[i];
                  else
                    namedVector = namedVector + vectorSeparator + vectorInfo[i];
                }
                
                isVectorMacthed = true;
              } 
              else 
              {
                isVectorMacthed = false;
                break;
              }
            } 
            else if (catalogueVectorArr != null) 
            {
              // In catalogue mode any other level is accepted and the requested value goes into
              // namedVector, leaving the real comparison to checkVectorIsPresentIngroup. E.g.
              // requested "T1" then "NA", vector "T2>S1" gives namedVector "T1>S1", which that
              // check rejects.
              if(i == 0)
                namedVector = vectorName[i];
              else
                namedVector = namedVector + vectorSeparator + vectorName[i]; 
              isVectorMacthed = true;
            }
            else if (vectorName[i].equals(vectorInfo[i]))//If operator name is Same.
            {
              isVectorMacthed = true;
            } 
            else 
            {
              isVectorMacthed = false;
              break;
            }
          }
          catch(Exception e)
          {
            Log.stackTraceLog(className, "getRelatdVectors", "", "", "Exception :- ", e);
          }
        }
        // In catalogue mode the per-level result is not consulted, and there is no overall split,
        // so overall vectors are sorted along with the rest.
        if(catalogueVectorArr != null)
        {
          boolean isMatched = checkVectorIsPresentIngroup(namedVector, new ArrayList<>(Arrays.asList(allVectorArr)), vName);
          if(!filteredVector.contains(vName) && isMatched)
            filteredVector.add(vName);
        }
        else if (isVectorMacthed) 
        {
          if (vName.endsWith("Overall") || vName.endsWith("AllTransactions") || vName.endsWith("all")) 
          {
            if(!overallFilteredVector.contains(vName))
              overallFilteredVector.add(vName);
          } 
          else 
          {
            if(!filteredVector.contains(vName))
              filteredVector.add(vName);
          }
        }
      }

      if (filteredVector.size() == 0 && overallFilteredVector.size() == 0) 
      {
        if(debugLevel > 2)
          Log.debugLogAlways(className, "getFilteredVectorList", "", "", "Getting FileterLists of Size Zero.So returning null.");
        
        return null;
      }

      if(debugLevel > 2)
        Log.debugLogAlways(className, "getFilteredVectorList", "", "", "Method Called. Number of Filter Vectors Are :" + filteredVector.size());
      
      Collections.sort(filteredVector);// sorting of vectors names because it will open graphs in the same order
      // Overall vectors are sorted here too before going to the front.
      Collections.sort(overallFilteredVector);
      
      filteredVector.addAll(0, overallFilteredVector);
      return filteredVector;// can return the filtered Vector
    } 
    catch (Exception e) 
    {
      Log.stackTraceLog(className, "getFilteredVectorList", "", "", "", e);
      return null;
    }
  }
  
  /**
   * Decides whether a catalogue vector vName is one of the group's vectors (allVectorList) and
   * agrees with namedVector, the vector rebuilt from the requested operators. Any exception gives
   * false.
   */
  private boolean checkVectorIsPresentIngroup(String namedVector, ArrayList<String> allVectorList, String vName)
  {
    try
    {
      // A catalogue vector that is not one of the group's vectors is rejected at once.
      if(!allVectorList.contains(vName))
        return false;
      ArrayList<String> correctVectorList = new ArrayList<>();
      String correctVector = vName;
      String unCorrectedPortionOfVector = null;
      
      // When namedVector differs from vName and is not longer, the nodes of vName beyond
      // namedVector's node count form a tail that vName must end with.
      if(!namedVector.equals(vName) && namedVector.length() <= vName.length())
      {
        String[] namedVectorSplited = namedVector.split(">");
        String[] vNameSplited = vName.split(">");
        
        // collect the trailing nodes of the vector that are beyond the named vector
        for(int k = namedVectorSplited.length; k < vNameSplited.length; k++)
        {
          // Example: namedVector "T1" and vName "T1>S1" give tail "S1".
          if(unCorrectedPortionOfVector == null)
            unCorrectedPortionOfVector = vNameSplited[k];
          else
            unCorrectedPortionOfVector = unCorrectedPortionOfVector.concat(">").concat(vNameSplited[k]);
        }
        
        // The expected length is namedVector plus the tail, and the test adds one for the
        // separator. With "T1" and tail "S1" that is 2 + 2 + 1 = 5, the length of "T1>S1", so it
        // is accepted. With no tail the test needs vName's length to equal namedVector's.
        int expectedLength = 0;
        if(unCorrectedPortionOfVector != null)
          expectedLength = unCorrectedPortionOfVector.trim().length() + namedVector.trim().length() ;
        else
          expectedLength = namedVector.trim().length()-1;
        
        //Condition - startWith namedVector or endWith vectorWithWithoutNamedVector value && vector length matches.
        if(correctVector.startsWith(namedVector) && ((unCorrectedPortionOfVector != null && correctVector.endsWith(unCorrectedPortionOfVector)) || unCorrectedPortionOfVector == null) && (correctVector.length() == (expectedLength + 1)))
          return true;
        else 
          return false;
      }
      
      if(correctVector.equals(namedVector))
        return true;
      
      // For a namedVector longer than vName, each of its nodes must equal the node at the same
      // index of vName; running past vName's nodes fails, e.g. "T1>S1" against "T1".
      String[] namedVectorSplited = namedVector.split(">");
      String[] vNameSplited = correctVector.split(">");
      
      boolean isVectorMacthed = true;
      
      for(int ii = 0; ii < namedVectorSplited.length;  ii++)
      {
        if(ii >= vNameSplited.length || !namedVectorSplited[ii].equals(vNameSplited[ii]))
        {
          isVectorMacthed = false;
          break;
        }
      }
      
      if(isVectorMacthed)
        return true;
      else
        return false;
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return false;
    }
  }
  
  /**
   * Like getWidgetHashMap, but it adds into the caller's map so several groups share one map. It
   * uses at most as many levels as there are metadata entries, adds nothing to a show-together
   * title for All, adds the node for unknown operators, and ends a non-together key with the group
   * id and graph id, so the same graph id in two groups stays apart. Returns the map passed in, or
   * null on exception.
   */
  private LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> getRelatedMembersWidgetHashMap(int groupId, short[] graphIds, ArrayList<String> filteredVectors, ArrayList<String> graphNameList, String minMax, byte graphStatsType, LinkedHashMap<String, ArrayList<GraphUniqueKeyDTO>> hmWidgetsWiseGraphs)
  {
    try
    {
      if (debugLevel > 2)
        Log.debugLogAlways(className, "getWidgetHashMap", "", "", "method called.");
      
      // This name map is local to the call and holds only keys whose widget was created during
      // this call.
      ArrayList<MetaDataInfo> metaDataInfoList = treeOperationDTO.getMetaDataInfoList();
      LinkedHashMap<String, String> hmWidgetsName = new LinkedHashMap<>();

      String hirarchicalComponent = graphNames.getHirarchicalComponentByGroupId(groupId);
      String[] hirarchicalCompArr = hirarchicalComponent.split(">");

      for (int i = 0; i < graphIds.length; i++) 
      {
        for (int j = 0; j < filteredVectors.size(); j++) 
        {// maintain map of each next vector vector with their parent 
          // vector     
          String vectorName = filteredVectors.get(j);
          String vectorArray[] = vectorName.split(vectorSeparator);
          
          int hirarchicalLength = hirarchicalCompArr.length;
          if(hirarchicalLength > 0 && hirarchicalLength < vectorArray.length)
          {
            vectorArray = getValidateVectorNode(vectorArray, hirarchicalLength);
          }

          String vectorTokenized = null;
          String widgetName = "";
          int vLength = vectorArray.length;
          // Levels are capped at the metadata count, e.g. a three-node vector with two entries
          // uses only the first two nodes in both key and title.
          if(metaDataInfoList.size() < vectorArray.length)
            vLength = metaDataInfoList.size();
          
          for (int k = 0; k < vLength; k++) 
          {              
            MetaDataInfo metaData = null;
            for (int l = 0; l < metaDataInfoList.size(); l++) 
            {
              if (metaDataInfoList.get(l).getMetaData().trim().equals(hirarchicalCompArr[k].trim()))
              {
                metaData = metaDataInfoList.get(l);
                break;
              }
            }
            
            if (metaData == null)
            {
              metaData = metaDataInfoList.get(k);
            }
            
            // Here the key code comes from the operator of the entry matched by level name.
            String operatorName = metaData.getOperatorName();
            if (k == 0) 
            {
              if (metaData.getIsShowTogether()) 
              {
                if (operatorName.equals("Pattern")) 
                  widgetName = widgetName + metaData.getOperatorValue();
                else if (operatorName.equals("Same"))
                  widgetName = widgetName + vectorArray[k];
                else if (operatorName.equals("All"))
                {
                  // nothing is appended for All
                }
                else
                  widgetName = widgetName + vectorArray[k];

                vectorTokenized = getKeyFromInputParam(operatorName, vectorArray[k]);
              } 
              else 
              {
                // Without show-together at the first level, the node itself starts both the title
                // and the key.
                widgetName = widgetName + vectorArray[k];
                vectorTokenized = vectorArray[k];
              }
            } 
            else 
            {
              if (metaData.getIsShowTogether()) 
              {
                if (operatorName.equals("Pattern")) 
                  widgetName = widgetName + ">" + metaData.getOperatorValue();
                else if (operatorName.equals("Same"))
                  widgetName = widgetName + ">" + vectorArray[k];
                else if(operatorName.equals("All"))
                {
                  // nothing is appended for All
                }
                else
                  widgetName = widgetName + ">" + vectorArray[k];
                
                vectorTokenized = vectorTokenized 
                  + vectorSeparator
                  + getKeyFromInputParam(operatorName, vectorArray[k]);
              } 
              else 
              {
                // Without show-together, every operator appends the node to both the title and the
                // key.
                if (operatorName.equals("Pattern")) {
                  widgetName = widgetName + ">" + vectorArray[k];
                } else if (operatorName.equals("Same"))
                  widgetName = widgetName + ">" + vectorArray[k];
                else if (operatorName.equals("All"))
                  widgetName = widgetName + ">" + vectorArray[k];
                else
                  widgetName = widgetName + ">" + vectorArray[k];

                vectorTokenized = vectorTokenized + vectorSeparator
                    + vectorArray[k];
              }
            }//end of else

          }// loop

          // The suffix is ">groupId>graphId", e.g. "T1>*>10>5", so widgets from different groups
          // never merge when graphs are not shown together.
          if (treeOperationDTO.isGraphShowTogether() == false)
            vectorTokenized = vectorTokenized + vectorSeparator + groupId + vectorSeparator + graphIds[i];

          GraphUniqueKeyDTO dto = new GraphUniqueKeyDTO(groupId, graphIds[i], filteredVectors.get(j), graphStatsType, graphNames);
          String gName = graphNames.getGraphNameByGraphUniqueKeyDTO(dto, false);
          
          if (!hmWidgetsWiseGraphs.containsKey(vectorTokenized))// for getting the name of widget
          {
            ArrayList<GraphUniqueKeyDTO> widgetMembers = new ArrayList<GraphUniqueKeyDTO>();
            widgetMembers.add(dto);
            hmWidgetsWiseGraphs.put(vectorTokenized, widgetMembers);

          } 
          else 
          {
            ArrayList<GraphUniqueKeyDTO> widgetMembers = hmWidgetsWiseGraphs.get(vectorTokenized);
            widgetMembers.add(dto);
          }

          // The title format matches getWidgetHashMap: prefix, graph name, "-", level part.
          gName = minMax + gName;

          if (widgetName.equals("")) 
            widgetName = gName + widgetName;
          else 
            widgetName = gName + "-" + widgetName;
          
          // This name map is local to the call, while hmWidgetsWiseGraphs is the caller's map
          // shared across groups, so only a widget whose first graph was just added gets a title.
          if (!hmWidgetsName.containsKey(vectorTokenized) && hmWidgetsWiseGraphs.get(vectorTokenized).size() == 1)
          {
            hmWidgetsName.put(vectorTokenized, widgetName);
          }
        }
      }

      // Titles are appended once per call, so graphNameList holds earlier groups' titles first and
      // then this group's new ones, matching the order of new keys in the shared map.
      for (String wName : hmWidgetsName.values()) 
      {
        graphNameList.add(wName);
      }
      
      return hmWidgetsWiseGraphs;
    } 
    catch (Exception e) 
    {
      Log.stackTraceLog(className, "getWidgetHashMap", "", "", "Exception :- ", e);
      return null;
    }
  }
 
  public boolean isRequestForMultiDC()
  {
    return isRequestForMultiDC;
  }

  public void setRequestForMultiDC(boolean isRequestForMultiDC)
  {
    this.isRequestForMultiDC = isRequestForMultiDC;
  }
  
  /**
   * For each selected entry it records the graph id under its group id in indicesInfo (when
   * non-null), keeping first-seen group order, and returns the set of vector names the entries
   * expand to. Group and graph ids are parsed from strings, so one non-numeric id ends the whole
   * call with null.
   */
  public Set<String> getIndicesFromRelatedInfo(ArrayList<RealatedMetricsIndicesInfo> activeRelatedInfoLst, LinkedHashMap<Integer, Set<Integer>> indicesInfo)
  {
    try
    {
      if(ModuleDebugLevel.webDashboardLogs > 1)
        Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "Method Called.");
      
      Set<String> vectorSet = new HashSet<String>();
      GraphUniqueKeyDTO dto = new GraphUniqueKeyDTO();
      
      for(int i = 0; i < activeRelatedInfoLst.size(); i++)
      {
        RealatedMetricsIndicesInfo tmpRelMetricInfo = activeRelatedInfoLst.get(i);
        
        String vName = "";
        int gId = Integer.parseInt(tmpRelMetricInfo.getGroupId());
        String groupName = graphNames.getGroupNameByGroupId(gId);
        
        if(indicesInfo != null)
        {
          Set<Integer> graphIds = indicesInfo.get(gId);
          if(graphIds == null)
          {
            graphIds = new HashSet<Integer>();
            indicesInfo.put(gId, graphIds);
          }
          // A HashSet drops repeated graph ids, so selecting the same graph twice opens it once.
          graphIds.add(Integer.parseInt(tmpRelMetricInfo.getGraphId()));
        }
        
        // A name containing "PATTERN" is URL-decoded as UTF-8, has the "PATTERN#" marker removed
        // and is expanded by CatalogueParser into concrete vector names of the group.
        if (tmpRelMetricInfo.getVectorName().contains("PATTERN"))
        {
         String recalculatedVName =  URLDecoder.decode(tmpRelMetricInfo.getVectorName(), "UTF-8");
         
         if(ModuleDebugLevel.webDashboardLogs > 2)
           Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "vectorName = " + recalculatedVName);
         
          recalculatedVName = recalculatedVName.replaceAll("PATTERN#", "");
         
         List<String> filterVnames = (new CatalogueParser()).recalculatePattern(recalculatedVName ,tmpRelMetricInfo.getGroupId()+"", graphNames);
         vectorSet.addAll(filterVnames);
        }
        else if (tmpRelMetricInfo.getVectorName().contains("All"))
        {
          // A name containing "All" anywhere (case-sensitive, tested after PATTERN) takes every
          // index name of the group.
          String vectorNames[] = graphNames.getNameOfGroupIndicesByGroupId(Integer.parseInt(tmpRelMetricInfo.getGroupId()));
          
          if(vectorNames != null && vectorNames.length > 0)
          {
            if(ModuleDebugLevel.webDashboardLogs > 1)
             Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "Length of vector names = " + vectorNames.length);
            
            vectorSet.addAll(Arrays.asList(vectorNames));
          }
        }
        else if (tmpRelMetricInfo.getVectorName().contains("*"))
        {
          // A name containing "*" is also expanded to every index name of the group, not to the
          // names matching it.
          String vectorNames[] = graphNames.getNameOfGroupIndicesByGroupId(Integer.parseInt(tmpRelMetricInfo.getGroupId()));
          
          if(vectorNames != null && vectorNames.length > 0)
          {
            if(ModuleDebugLevel.webDashboardLogs > 1)
              Log.debugLogAlways(className, "getCatalogueGraphsInGGVFormat", "", "", "Length of vector names = " + vectorNames.length);
          
            vectorSet.addAll(Arrays.asList(vectorNames));
          }
        }
        else
        {
          // Any other name is added as it is.
          vectorSet.add(tmpRelMetricInfo.getVectorName());
        }
      }
      
      return vectorSet;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getCatalogueGraphsInGGVFormat", "", "", "Exception - ", e);
      return null;
    }
  }
  
  /**
   * Runs getOpenRelatedWidgets from the command line: it parses a TreeOperationDTO from a JSON
   * string with Gson, serialises it with Genson skipping nulls, loads GraphNames through
   * ReportData for a fixed generation id, times the call, and prints the elapsed milliseconds and
   * the serialised widget lists.
   */
  public static void main(String[] args) {
	  
	  String str = "";
	  Gson gson = new Gson();
	  TreeOperationDTO toProcessor = gson.fromJson(str, TreeOperationDTO.class);
	  
	  GensonBuilder genObj = new GensonBuilder();
	  genObj.setSkipNull(true);
	  Genson gnsObj = genObj.create();
	    
	  String output = gnsObj.serialize(toProcessor);
	  
	  System.out.println("************************Input**************************");
	  int generationid = 11127;
	  GraphNames graphNames = (new ReportData(generationid)).createGraphNamesObj();
	
	  // Null privileges turn off the Tier checks, so every tier is allowed in this run.
	  TreeOperationRequestProcessor treeObj = new TreeOperationRequestProcessor(toProcessor, graphNames, null);
	  ArrayList<String> allGraphs = new ArrayList<>();
		
	  long beforeTime = System.currentTimeMillis();
	  // Titles collected by the call go into allGraphs, but only the widget lists are printed.
	  ArrayList<ArrayList<GraphUniqueKeyDTO>> widgetList = treeObj.getOpenRelatedWidgets(allGraphs);
	  long afterTime = System.currentTimeMillis();
		
	  System.out.println("time taken = " + (afterTime - beforeTime));
		
	  GensonBuilder genObj1 = new GensonBuilder();
	  genObj1.setSkipNull(true);
	  Genson gnsObj1 = genObj1.create();
	  String output1 = gnsObj1.serialize(widgetList);
	  System.out.println("************************Output--**************************");
	  System.out.println(output1);
  }
}
