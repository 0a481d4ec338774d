package com.dorrerio.webdashboard.favorite.utils;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.favorite.core.RuleInfo;
import com.dorrerio.webdashboard.tree.dto.MetaDataInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import pac1.Bean.Favorite.DAO.AutoActiveHandler;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;

/**
 * Filters a favorite according to the tier privileges of the user.
 */
public class FilterFavorites {

  //Reference of graph bean names refrences
  private GraphNames graphNames = null;

  //Privilages are used for multiple tier 
  private HashMap<String, Integer> privilages;

  //Reference of favorite
  private FavoriteJsonDTO favoriteJsonDTO;

  //class name 
  private String className = "FilterFavorites";
  
  /**
   * When true, tier checks in the filtering methods pass only with a privilege level greater than
   * 4. They apply only to groups whose hierarchy contains "Tier". When false, any entry for the
   * tier passes whatever its level.
   */
  private boolean isFromReports = false;

  /**
   * Keys of privilages are tier names or "All", and values are privilege levels. A null map makes
   * parseEachFav return false and makes isFavoriteEligibleToAddOrUpdate report "All" as
   * unauthorized.
   */
  public FilterFavorites(GraphNames graphNames, HashMap<String, Integer> privilages, FavoriteJsonDTO favoriteJsonDTO) {
    this.graphNames = graphNames;
    this.privilages = privilages;
    this.favoriteJsonDTO = favoriteJsonDTO;
  }

//It will check whether current favorite is eligible or not and after that it do the filter according to rule type
  public boolean parseEachFav() {
    // Returns false both for a missing favorite and for any exception, so a false result alone
    // does not tell which happened.
    if (favoriteJsonDTO == null) {
      Log.errorLog(className, "favoriteJsonDTO", "", "", "getting favoriteJsonDTO null ");
      return false;
    }

    try {
      long start = System.currentTimeMillis();

      byte ruleType = favoriteJsonDTO.getRuleType();

      boolean responce = parseFavoriteByRuleType(favoriteJsonDTO, ruleType);
      long end = System.currentTimeMillis();
      // Timing is logged only above debug level 1.
      if (ModuleDebugLevel.webDashboardLogs > 1) {
        Log.debugLogAlways(className, "parseEachFav", "", "", "Total time taken to filter favorite =" + favoriteJsonDTO.getFavName() + " ,is =" + (end - start));
      }
      return responce;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "parseEachFav", "Exception :-", e);
    }
    return false;
  }

  /*It will check on the basis of rule to check whether favorite eligible
    for add or update*/
  private boolean parseFavoriteByRuleType(FavoriteJsonDTO currentFavJsonObj, byte ruleType) {

    try {

      boolean isFavoriteValid = false;

      // A null privilege map rejects the favorite outright.
      if (privilages == null) {
        return isFavoriteValid;
      }

      //Contains All in Privilages so favorite will automatically add
      if (privilages.get("All") != null) {
        // Any "All" entry admits the favorite whatever its level. isFavoriteEligibleToAddOrUpdate
        // instead needs that level to be greater than 4.
        return true;
      }

      // Only GLOBAL_RULE gets its own path. NO_RULE_APPLIED, WIDGET_RULE,
      // GLOBAL_RELATED_METRICS_RULE and unknown values all fall through to panel validation.
      switch (ruleType) {
        case JsonFavKeywords.GLOBAL_RULE://1
          isFavoriteValid = parseFavForGlobalRule(currentFavJsonObj);
          break;
        default:
          isFavoriteValid = validateFavoriteFromPanels(currentFavJsonObj);
      }

      return isFavoriteValid;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "parseFavoriteByRuleType", "Exception :-", e);
    }
    return false;
  }

  /*Global Rule Validation Graph according to meta data info list if pass all the condition then
    add or update favorite enable */
  private boolean parseFavForGlobalRule(FavoriteJsonDTO currentFavJsonObj) {

    boolean isFavoriteValid = false;

    try {
      RuleInfo rule = currentFavJsonObj.getGlobalRuleInfo();
      // A missing rule, a missing metadata list or no "Tier" entry all fall back to panel
      // validation, so a global rule restricts only when it names a tier.
      if (rule == null) {
        //check panels Validate
        isFavoriteValid = validateFavoriteFromPanels(currentFavJsonObj);
        return isFavoriteValid;
      }

      ArrayList<MetaDataInfo> metaDataInfoList = rule.getMetaDataInfoList();
      if (metaDataInfoList == null) {
        //check panels Validate
        isFavoriteValid = validateFavoriteFromPanels(currentFavJsonObj);
        return isFavoriteValid;
      }

      MetaDataInfo metaDataInfoObj = null;

      //It will find value of Tier
      for (int index = 0; index < metaDataInfoList.size(); index++) {
        // The first "Tier" entry wins and later ones are ignored.
        if (metaDataInfoList.get(index).getMetaData().equals("Tier")) {
          metaDataInfoObj = metaDataInfoList.get(index);
          break;
        }
      }

      //Tier does'nt exist then check in panels
      if (metaDataInfoObj == null) {
        isFavoriteValid = validateFavoriteFromPanels(currentFavJsonObj);
        return isFavoriteValid;
      }

      //check the operation of each Tier apply to check vectors 
      isFavoriteValid = getStatusFromMetaDataInfo(metaDataInfoObj, rule.getGroupId());
      return isFavoriteValid;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "parseFavForGlobalRule", "Exception :-", e);
    }
    return isFavoriteValid;
  }
  
  /*Getting the status from panel list
    if any one panel object is invlid then return invalid 
    otherwise if all panels are valid then automatically become valid*/
  private boolean validateFavoriteFromPanels(FavoriteJsonDTO currentFavJsonObj) {
    // Starts true, so a favorite with an empty panel array is valid while a null array is not.
    boolean isFavoriteValid = true;

    try {
      PanelJsonInfo[] panelArr = currentFavJsonObj.getPanelArr();
      if (panelArr == null) {
        return false;
      }

      for (int index = 0; index < panelArr.length; index++) {
        // Null panels are skipped and count as valid.
        if (panelArr[index] != null) {
          MetaDataInfo metaDataInfoObj = null;

          RuleInfo rule = panelArr[index].getWidgetRuleInfo();
          if (rule != null) {
            ArrayList<MetaDataInfo> metaDataInfoList = rule.getMetaDataInfoList();
            // There is no break, so the last "Tier" entry of a widget rule wins, unlike the global
            // rule, which takes the first.
            for (int jndex = 0; jndex < metaDataInfoList.size(); jndex++) {
              if (metaDataInfoList.get(jndex).getMetaData().equals("Tier")) {
                metaDataInfoObj = metaDataInfoList.get(jndex);
              }
            }
          }

          // metaDataInfoObj is set only inside the rule != null branch, so rule is non-null here.
          if (metaDataInfoObj != null) {
            isFavoriteValid = getStatusFromMetaDataInfo(metaDataInfoObj, rule.getGroupId());
          } else {
            isFavoriteValid = getStatusfromSinglePanel(panelArr[index].getPanelGraphArr());
          }
          
          //If any panel is not valid or panel contains only unauthorized or
          //discontinued graph then not allow to create favorite  
          if (!isFavoriteValid) {
            // The first invalid panel stops the scan.
            return false;
          }
        }
      }

      return isFavoriteValid;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "validateFavoriteFromPanels", "Exception :-", e);
    }
    return false;
  }
  
  /*Checking for Each Panel Graph
   *If it is a derived Graph
   *  Then check the privilages of tiers of all graphs used in its formula
   *else Simple check the privilages of tier of vector name
   *return false if the privilages of tier doesnot exist
   *otherwise return true*/

  private boolean getStatusfromSinglePanel(PanelGraphJsonInfo[] infoLineSeg) {
    boolean isFavoriteValid = true;

    try {
      // No graphs means nothing to restrict, so the panel passes.
      if (infoLineSeg == null) {
        return true;
      }
      
      for (int index = 0; index < infoLineSeg.length; index++) {
        PanelGraphJsonInfo eachPanelInfoObj = infoLineSeg[index];
        if (eachPanelInfoObj != null) {
          if (eachPanelInfoObj.isDerived()) {
            isFavoriteValid = parseDerivedGraph(eachPanelInfoObj);
            if (isFavoriteValid == false) {
              return false;
            }
          } else {

            int groupId = eachPanelInfoObj.getGroupId();
            // Non-vector groups have no tier and always pass.
            if (graphNames.isGroupTypeVector(groupId)) {
              String vectorName = getTierIndexFromInfoLine(groupId, eachPanelInfoObj.getVecName());

              // In reports mode a check applies only when the group's hierarchy contains "Tier",
              // and then the tier needs a privilege above 4.
              if (isFromReports) {
                String hirarchicalComponentByGroupId = graphNames.getHirarchicalComponentByGroupId(groupId);

                boolean isPrevilageRequierd = false;
                if (hirarchicalComponentByGroupId.contains("Tier")) {
                  isPrevilageRequierd = true;
                }

                if (isPrevilageRequierd) {
                  if (privilages.get(vectorName) == null || privilages.get(vectorName) <= 4) {
                    return false;
                  }
                }
              } else if (privilages.get(vectorName) == null) {
                // Outside reports mode a missing tier fails only when the group's hierarchy
                // contains "Tier", and any existing entry passes regardless of level.
                String hirarchicalComponentByGroupId = graphNames.getHirarchicalComponentByGroupId(groupId);

                boolean isPrevilageRequierd = false;
                if (hirarchicalComponentByGroupId.contains("Tier")) {
                  isPrevilageRequierd = true;
                }

                if (isPrevilageRequierd) {
                  isFavoriteValid = false;
                  return false;
                }
              }
            }
          }
        }
      }

      return isFavoriteValid;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "getStatusfromSinglePanel", "Exception :-", e);
    }
    return false;
  }

  /*Checking according to derived formula
    parse all derived or simple graph in derived ExpressionGraphNumbers list
    check all their vectors and 
     Simple check the privilages of vector name
  return false if the privilages of vector name doesnot exist
  otherwise return true*/
  private boolean parseDerivedGraph(PanelGraphJsonInfo obj) {

    boolean isOK = true;
    try {

      // Every graph referenced by the derived formula must pass for the derived graph to pass.
      ArrayList<GraphUniqueKeyDTO> expressionGraphNumbersForDiscontinuedGraphs = AutoActiveHandler.
              getExpressionGraphNumbersForDiscontinuedGraphs(obj.getDerFormula(), graphNames);

     
      for (int index = 0; index < expressionGraphNumbersForDiscontinuedGraphs.size(); index++) {

        String vectorName = "";
        // Only vector groups are checked, and all others pass.
        if (graphNames.isGroupTypeVector(expressionGraphNumbersForDiscontinuedGraphs.get(index).getGroupId())) {
          //get tier from vector name
          vectorName = getTierIndexFromInfoLine(expressionGraphNumbersForDiscontinuedGraphs.get(index).getGroupId(),
                  expressionGraphNumbersForDiscontinuedGraphs.get(index).getVectorName());

          if (isFromReports) {
            String hirarchicalComponentByGroupId = graphNames.getHirarchicalComponentByGroupId(expressionGraphNumbersForDiscontinuedGraphs.get(index).getGroupId());

            boolean isPrevilageRequierd = false;
            if (hirarchicalComponentByGroupId.contains("Tier")) {
              isPrevilageRequierd = true;
            }

            if (isPrevilageRequierd) {
              if (privilages.get(vectorName) == null || privilages.get(vectorName) <= 4) {
                return false;
              }
            }
          } else if (privilages.get(vectorName) == null) {
            // Unlike getStatusfromSinglePanel, outside reports mode a missing tier fails here
            // without checking whether the hierarchy contains "Tier".
            isOK = false;
            return false;
          }
        }
      }

      return isOK;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "isFavoriteEligibleToAddOrUpdate", "Exception :-", e);
    }

    return false;
  }


  //Get the tier part of the vector name using the hierarchy of the group
  //(first part if the hierarchy does not match the vector name)
  private String getTierIndexFromInfoLine(int groupId, String vectorName) {
    try {

      String hierarchy = graphNames.getHirarchicalComponentByGroupId(groupId);

      if (hierarchy == null) {
        // A null result finds no entry in a privilege map without a null key, so that vector
        // counts as unauthorized.
        return null;
      }
      // With hierarchy "Server>Tier>Instance" and vector "S1>T1>I1" the index is 1 and "T1" is
      // returned. With vector "S1>T1" the lengths differ and "S1" is returned.
      String[] hierarchyItems = hierarchy.split(">");
      String[] vectorItems = vectorName.split(">");

      int indexToBeUpdate = 0;
      // There is no break, so the last "Tier" level wins. With no "Tier" level, index 0 is used.
      for (int index = 0; index < hierarchyItems.length; index++) {
        if (hierarchyItems[index].equals("Tier")) {
          indexToBeUpdate = index;
        }
      }

      if (hierarchyItems.length != vectorItems.length) {
        indexToBeUpdate = 0;
      }

      return vectorItems[indexToBeUpdate].trim();
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "isFavoriteEligibleToAddOrUpdate", "Exception :-", e);
    }
    return null;
  }


  //if opeartion/Compone is same then check in the privilage hashmap
  //if operation is all then check the tier of every vector of the group
  //otherwise check the tier of every vector matching the operator value pattern
  public boolean getStatusFromMetaDataInfo(MetaDataInfo metaDataInfoObj, int groupId) {

    boolean isValid = true;
    try {

      String operatorValue = metaDataInfoObj.getOperatorValue();
      String operation = metaDataInfoObj.getOperatorName();

      // "Same" looks up the operator value itself as a tier name and does not consult the group's
      // vectors. In reports mode that tier needs a privilege above 4.
      if (operation.equals("Same")) {
        if (privilages.get(operatorValue) != null && (!isFromReports || privilages.get(operatorValue) > 4)) {
          return true;
        } else {
          return false;
        }
      } else if (operation.equals("All")) {
        // "All" requires every vector of the group to pass, and a group with no vectors passes.
        String[] vectorList = graphNames.getVectorNamesArrByGroupId(groupId);

        for (int index = 0; index < vectorList.length; index++) {
          String vecName = getTierIndexFromInfoLine(groupId, vectorList[index]);

          if (isFromReports) {
            String hirarchicalComponentByGroupId = graphNames.getHirarchicalComponentByGroupId(groupId);

            boolean isPrevilageRequierd = false;
            if (hirarchicalComponentByGroupId.contains("Tier")) {
              isPrevilageRequierd = true;
            }

            if (isPrevilageRequierd) {
              if (privilages.get(vecName) == null || privilages.get(vecName) <= 4) {
                return false;
              }
            }
          } else if (privilages.get(vecName) == null) {
            return false;
          }
        }

        return true;
      }
      String[] vectorList = graphNames.getVectorNamesArrByGroupId(groupId);

      // Any other operator treats the value as a wildcard pattern, where "*" becomes ".*" and "+"
      // becomes ".+". For example, "Web*" compiles as "Web.*". Other regex characters pass through
      // unchanged.
      if (operatorValue.contains("*")) {
        operatorValue = operatorValue.replace("*", ".*");
      }
      if (operatorValue.contains("+")) {
        operatorValue = operatorValue.replace("+", ".+");
      }

      Pattern p = Pattern.compile(operatorValue);

      // Only vectors matching the pattern are checked, and if none match the result stays true.
      for (int index = 0; index < vectorList.length; index++) {
        String vectorName = getTierIndexFromInfoLine(groupId, vectorList[index]).trim();

        if (graphNames.isVectorMachesPattern(vectorName, p)) {

          if (isFromReports) {
            if (privilages.get(vectorName) != null && privilages.get(vectorName) > 4) {
              isValid = true;
            } else {
              // In reports mode, a matching vector without a privilege above 4 fails immediately.
              isValid = false;
              return isValid;
            }
          } else if (privilages.get(vectorName) != null) {
            isValid = true;
          } else {
            // Outside reports mode, a matching vector with no entry fails immediately.
            isValid = false;
            return isValid;
          }
        }
      }

      return isValid;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "isFavoriteEligibleToAddOrUpdate", "Exception :-", e);
    }
    return false;
  }

  /**
   * This method will check for the add or update favorite. If vector is not
   * authorised then these will fill in the below array list.
   *
   * @param unAuthorizedList list which receives the unauthorized tier
   * @return true if the favorite can be added or updated
   */
  public boolean isFavoriteEligibleToAddOrUpdate(ArrayList<String> unAuthorizedList) {

    try {
      long start = System.currentTimeMillis();

      // unAuthorizedList must be non-null whenever privileges are missing or a tier fails, since
      // names are appended to it.
      if (favoriteJsonDTO == null) {
        Log.errorLog(className, "isFavoriteEligibleToAddOrUpdate", "", "", "getting favorite obj null.");
        return false;
      }

      PanelJsonInfo[] panelArr = favoriteJsonDTO.getPanelArr();

      // Missing or empty privileges are reported as "All" unauthorized.
      if (privilages == null || privilages.size() == 0) {
        unAuthorizedList.add("All");
        return false;
      }

      // An "All" entry decides alone: a level above 4 allows everything, and otherwise "All" is
      // reported.
      Integer allPrivilege = privilages.get("All");
      if (allPrivilege != null) {
        if (allPrivilege > 4) {
          return true;
        }
        unAuthorizedList.add("All");
        return false;
      }

      // A null panel array is rejected without adding anything to the list.
      if (panelArr == null) {
        return false;
      }

      for (int panelIndx = 0; panelIndx < panelArr.length; panelIndx++) {
        PanelJsonInfo panelObj = panelArr[panelIndx];
        if (panelObj != null) {
          PanelGraphJsonInfo[] panelGraphArr = panelObj.getPanelGraphArr();
          if (panelGraphArr != null) {
            for (int graphIndx = 0; graphIndx < panelGraphArr.length; graphIndx++) {
              PanelGraphJsonInfo infoLineObj = panelGraphArr[graphIndx];
              
              if (infoLineObj != null) {
                
                if (infoLineObj.isDerived()) {
                  String derFormula = infoLineObj.getDerFormula();
                  
                  ArrayList<GraphUniqueKeyDTO> expressionGraphNumbersForDiscontinuedGraphs = AutoActiveHandler.
                          getExpressionGraphNumbersForDiscontinuedGraphs(derFormula, graphNames);
                  
                  for (int indx = 0; indx < expressionGraphNumbersForDiscontinuedGraphs.size(); indx++) {

                    // Derived formulas check vector groups with id 10000 or more, while the
                    // plain-graph check below needs more than 10000, so group 10000 is checked
                    // only inside formulas.
                    if (graphNames.isGroupTypeVector(expressionGraphNumbersForDiscontinuedGraphs.get(indx).getGroupId())
                            && expressionGraphNumbersForDiscontinuedGraphs.get(indx).getGroupId() >= 10000) {
                      String vectorName = getTierIndexFromInfoLine(expressionGraphNumbersForDiscontinuedGraphs.get(indx).getGroupId(),
                              expressionGraphNumbersForDiscontinuedGraphs.get(indx).getVectorName());

                      Integer previlage = privilages.get("All");
                      if (previlage != null) {
                        if (previlage > 4) {
                          return true;
                        }
                        unAuthorizedList.add("All");
                        return false;
                      }

                      previlage = privilages.get(vectorName);
                      if (previlage == null || previlage <= 4) {
                        // Only the first unauthorized tier is reported, because the scan stops
                        // there.
                        unAuthorizedList.add(vectorName);
                        return false;
                      }
                    }
                  }
                } else {
                  String vecName = infoLineObj.getVecName();
                  int groupId = infoLineObj.getGroupId();
                  
                  if (graphNames.isGroupTypeVector(groupId) && groupId > 10000) {
                    String vectorName = getTierIndexFromInfoLine(groupId, vecName);

                    Integer previlage = privilages.get("All");
                    if (previlage != null) {
                      if (previlage > 4) {
                        return true;
                      }
                      unAuthorizedList.add("All");
                      return false;
                    }
                    
                    previlage = privilages.get(vectorName);
                    if (previlage == null || previlage <= 4) {
                      unAuthorizedList.add(vectorName);
                      return false;
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Early returns skip this log, so only runs that reach the end are timed.
      long end = System.currentTimeMillis();
      if (ModuleDebugLevel.webDashboardLogs > 1) {
        Log.debugLogAlways(className, "isFavoriteEligibleToAddOrUpdate", "", "", "Total time taken to check whether to update favorite = " + favoriteJsonDTO.getFavName() + " ,time is =" + (end - start));
      }

      return true;
    } catch (Exception e) {
      Log.stackTraceLog(className, "", "", "isFavoriteEligibleToAddOrUpdate", "Exception :-", e);
    }
    return false;
  }

  public boolean isFromReports() {
    return isFromReports;
  }

  public void setFromReports(boolean isFromReports) {
    this.isFromReports = isFromReports;
  }

}
