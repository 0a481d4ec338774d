/*
 * Expands saved dashboard favorites against a parameter selection. It collects the vector names
 * their graphs can use and builds a level tree of those names. It then rewrites each panel's graph
 * list to the vectors matching a rule. The long constructor runs init, which fills vectorHierarchy
 * and commonMetaData through getAllVectorsList and PatternUtils; the short one leaves the tree
 * null. updateFavoriteByParamRule splits the rule on "$!" and sends plain graphs through
 * getGraphsMatchesActivePattern and isVectorMatched. It sends derived graphs through
 * updateDerivedGraphInfo, or updateDerivedGraphInfoForFilter when isFilterReq is set.
 * getMetaDataInfoList walks a tree separately to list next-level keys for a query.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pac1.Bean.EntityComponent;
import pac1.Bean.Favorite.DAO.AutoActiveHandler;
import pac1.Bean.GenerateDerivedExpression;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.ParseDerivedExp;
import pac1.Bean.PatternDataDTO;
import pac1.Bean.PatternUtils;

/**
 * One instance serves one request: the fields are set by a constructor, and the matching methods
 * read isFilterReq, graphNames, vectorHierarchy and favParamPatternAndLevel from them instead of
 * taking them as arguments.
 */
public class FavParameterizationHandler 
{
  private static String className = FavParameterizationHandler.class.getSimpleName();
  /**
   * Read only by getAllVectorsList during construction; updateFavoriteByParamRule works on the
   * favorite passed to it instead.
   */
  private FavoriteJsonDTO[] favoriteJsonDTO = null;  
  /**
   * Tree of vector levels built by init from the collected names. It stays null if init failed, if
   * PatternUtils left no pattern data, or if the short constructor was used. Filter-mode matching
   * resolves selections against it.
   */
  private PatternDataDTO vectorHierarchy = null;
  private GraphNames graphNames = null;
  /**
   * Shared leading '>'-separated levels of the groups' hierarchical components, written by
   * setCommonMetaDataInfo; stays "" until that runs.
   */
  String commonMetaData = "";
  /**
   * Chooses between two matching modes across the class. True matches a graph only against its own
   * vector, resolved through vectorHierarchy. False expands a graph to every vector of its group.
   */
  private boolean isFilterReq = false;
  private String selectedMetaData = null;
  /**
   * Read by isVectorMatched and getParametrisedVector on every call; when null or without a colon
   * both fall back to exact level comparison.
   */
  private String favParamPatternAndLevel = null;
  /**
   * With this set and isFilterReq false, getAllVectorsList takes groups from arrOfAvailGroupId
   * instead of walking the favorites' graphs, so that array is then required to be non-null.
   */
  private boolean isMultiDCEnv = false;
  private int[] arrOfAvailGroupId = null;

  /**
   * Stores the arguments and then runs init at once, so the favorites array (or the group id array
   * in the multi-DC non-filter case) is read here and vectorHierarchy and commonMetaData are ready
   * on return.
   */
  public FavParameterizationHandler(FavoriteJsonDTO[] favoriteJsonDTO, GraphNames graphNames, boolean isFilterReq, String selectedMetaData, boolean isMultiDCEnv, int[] arrOfAvailGroupId) 
  {
    if (ModuleDebugLevel.webDashboardLogs > 2)
               Log.debugLogAlways(className, "getAllVectorsList", "", "", "constructor  ..."+arrOfAvailGroupId);
    this.favoriteJsonDTO = favoriteJsonDTO;
    this.graphNames = graphNames;
    this.isFilterReq = isFilterReq;
    this.selectedMetaData = selectedMetaData;
    this.isMultiDCEnv = isMultiDCEnv;
    this.arrOfAvailGroupId = arrOfAvailGroupId;
    init();
  }

  /**
   * Leaves favoriteJsonDTO, vectorHierarchy and arrOfAvailGroupId null and skips init. In filter
   * mode isVectorMatched then finds no vector, because getVectorArraylist throws on the null tree
   * and returns null.
   */
  public FavParameterizationHandler(GraphNames graphNames, boolean isFilterReq, String selectedMetaData) 
  {
    this.graphNames = graphNames;
    this.isFilterReq = isFilterReq;
    this.selectedMetaData = selectedMetaData;
  }

  /**
   * Collects names, keeps them sorted and unique through the TreeSet, and builds the tree. Any
   * exception is logged and leaves vectorHierarchy null, so later calls must cope with a null
   * tree.
   */
  private void init() 
  {
    try 
    {
      long st = System.currentTimeMillis();
      TreeSet<String> finalVectorList = getAllVectorsList();
      long vectorSt = System.currentTimeMillis();
      // Timings are logged without the debug-level check used by most other debug lines here.
      Log.debugLogAlways(className, "init", "", "", "Total time taken for getting vectors list =" + (vectorSt - st) + ", for " + finalVectorList.size() + " vectors.");
      // PatternUtils takes an array, so the sorted set is copied in ascending order.
      String[] vectorList = finalVectorList.toArray(new String[finalVectorList.size()]);
      
      PatternDataDTO metaDataInfo = new PatternDataDTO();      
      PatternUtils.getMetaDataInfoHierarchicalStructure(metaDataInfo, vectorList);
      long vectorEt = System.currentTimeMillis();
      Log.debugLogAlways(className, "init", "", "", "Total time taken for creating FavParameterizationHandler object =" + (vectorEt - st));
      // A missing pattern map means no tree was built; returning before the assignment keeps
      // vectorHierarchy null instead of holding an empty DTO.
      if (metaDataInfo.getPatternData() == null) 
      {
        Log.errorLog(className, "createMetaDataInfoStructure", "", "", "hashMap from the PatterDataDto is null");
        return;
      }
      vectorHierarchy = metaDataInfo;
    } 
    catch (Exception ex) 
    {
      Log.stackTraceLog(className, "init", "", "", "Exception :-", ex);
    }
  }

  /**
   * Gathers names from one of two sources and, as a side effect, sets commonMetaData through
   * setCommonMetaDataInfo. The favorites are walked unless this is a multi-DC request without a
   * filter, which reads the available group ids instead. On an exception the names gathered so far
   * are returned.
   */
  private TreeSet<String> getAllVectorsList() 
  {
    TreeSet<String> finalVectorList = new TreeSet<String>();
    try
    {
        if (ModuleDebugLevel.webDashboardLogs > 2)
               Log.debugLogAlways(className, "getAllVectorsList", "", "", "method called , isMultiDCEnv = "+isMultiDCEnv +" ,isFilterReq = "+isFilterReq);
        // These two conditions and the else-if below cover every combination of the two flags
        // between them.
        if((isMultiDCEnv && isFilterReq) || (!isMultiDCEnv) )
        {
         // Hierarchical components of every vector group met, shared across all favorites so the
         // common prefix spans them all.
         ArrayList<String> metaDataList = new ArrayList<String>();
         for (int index = 0, length = favoriteJsonDTO.length; index < length; index++) 
         {
             FavoriteJsonDTO favJsonDto = favoriteJsonDTO[index];
             // Null favorites, panels and graphs are logged and skipped, so one bad entry does not
             // end the walk.
             if (favJsonDto == null) 
             {
               Log.errorLog(className, "getAllVectorsList", "", "", "Getting favoriteJsnDTO null");
               continue;
             }
            PanelJsonInfo[] panelArr = favJsonDto.getPanelArr();
            if (panelArr == null || panelArr.length == 0) 
            {
              Log.errorLog(className, "getAllVectorsList", "", "", "Getting panel array null or zero size so continuing.");
              continue;
            }
            // Reset for each favorite, so a group already expanded for an earlier favorite is
            // expanded again; the TreeSet absorbs the repeated names.
            ArrayList<Integer> uniqueGroups = new ArrayList<Integer>();

            for (int panelIndex = 0, panelSize = panelArr.length; panelIndex < panelSize; panelIndex++) 
            {
              PanelJsonInfo panelJsonInfo = panelArr[panelIndex];
              if (panelJsonInfo == null) 
              {
                Log.errorLog(className, "getAllVectorsList", "", "", "Getting panelJsonInfo null so continuing for panel =" + panelIndex);
                continue;
              }
              PanelGraphJsonInfo[] panelGraphJsonInfos = panelJsonInfo.getPanelGraphArr();
              if (panelGraphJsonInfos == null) 
              {
                Log.errorLog(className, "getAllVectorsList", "", "", "Getting panelGraphJsonInfos null so continuing for panel =" + panelIndex);
                continue;
              }
              for (int graphIndex = 0, graphSize = panelGraphJsonInfos.length; graphIndex < graphSize; graphIndex++) 
              {
                PanelGraphJsonInfo panelGraphJsonInfo = panelGraphJsonInfos[graphIndex];
                if (panelGraphJsonInfo == null) 
                {
                  Log.errorLog(className, "getAllVectorsList", "", "", "Getting panelGraphJsonInfo null so continuing for panel =" + panelIndex + ", graph =" + graphIndex);
                  continue;
                }
                ArrayList<GraphUniqueKeyDTO > dtoList = new ArrayList<GraphUniqueKeyDTO>();
                // A derived graph's formula can reference several graphs, so each referenced key
                // is taken; a formula yielding no key skips only this graph.
                if (panelGraphJsonInfo.isDerived()) 
                {
                  dtoList = AutoActiveHandler.getExpressionGraphNumbers(panelGraphJsonInfo.getDerFormula(), graphNames);
                  if (dtoList == null || dtoList.size() == 0) 
                  {
                    Log.errorLog(className, "getAllVectorsList", "", "", "getting dto list null for derived graph.");
                    continue;
                  }
                } 
                else 
                {
                  dtoList.add(panelGraphJsonInfo.getGraphUniqueKeyDTO());
                }
                if (ModuleDebugLevel.webDashboardLogs > 2)
                      Log.debugLogAlways(className, "getAllVectorsList", "", "", "isFilterReq = " + isFilterReq + "  ,dtoList size = " + dtoList.size() + "  , dto = " + dtoList);
                for (int vectorIndex = 0, vectorSize = dtoList.size(); vectorIndex < vectorSize; vectorIndex++) 
                {
                  GraphUniqueKeyDTO graphUniqueKeyDTO = dtoList.get(vectorIndex);
                  int groupId = dtoList.get(vectorIndex).getGroupId();
                  // Keys on non-vector groups add nothing, since those groups have no per-vector
                  // names.
                  if (graphNames.isGroupTypeVector(groupId))
                  {
                      // Filter mode keeps only the vector each graph already uses. Otherwise every
                      // vector of the group is gathered: a graph on group 10 whose group has
                      // vectors A and B adds both, even if the panel shows only A.
                      if(isFilterReq)
                         finalVectorList.add(graphUniqueKeyDTO.getVectorName());
                      else 
                           processVectorList(uniqueGroups , groupId , finalVectorList , metaDataList);
                  }
               }
            }
         }
         }
         // The groups of all favorites decide the result. In filter mode metaDataList stays empty
         // and the result is "".
         setCommonMetaDataInfo(metaDataList);
      }
      else if(isMultiDCEnv && !isFilterReq)
      {
          if (ModuleDebugLevel.webDashboardLogs > 2)
             Log.debugLogAlways(className, "getAllVectorsList", "", "", "handling for multiDc favorite parameters ..."+arrOfAvailGroupId);
          ArrayList<String> metaDataList = new ArrayList<String>();
          ArrayList<Integer> uniqueGroups = new ArrayList<Integer>();
          // Each id is handled like processVectorList, with one difference. A group with no vector
          // names, the first time it is met, also skips its metadata, because the continue jumps
          // past the lines below.
          for (int index = 0; index < arrOfAvailGroupId.length; index++)
          {
            int groupId = arrOfAvailGroupId[index];
            if (graphNames.isGroupTypeVector(groupId))
            {
              if (!uniqueGroups.contains(groupId)) 
              {
                uniqueGroups.add(groupId);
                String[] vectorArr = graphNames.getNameOfGroupIndicesByGroupId(groupId);
                if (vectorArr == null || vectorArr.length == 0) {
                  Log.errorLog(className, "finalVectorList", "", "", "Getting vector array null or zero size for group " + groupId);
                  continue;
                }
                for (int vecIndex = 0, vecSize = vectorArr.length; vecIndex < vecSize; vecIndex++) 
                {
                  finalVectorList.add(vectorArr[vecIndex]);
                }
              }
              // Recorded on every occurrence of a vector group, including repeats, and
              // deduplicated by value.
              String metaData = graphNames.getHirarchicalComponentByGroupId(groupId);
              if (!metaDataList.contains(metaData)) {
              metaDataList.add(metaData);
            }
          }
          }
          if (ModuleDebugLevel.webDashboardLogs > 2)
             Log.debugLogAlways(className, "getAllVectorsList", "", "", "multiDc favorite ,metaDataList = "+metaDataList+" ,finalVectorList ="+finalVectorList+" , uniqueGroups="+uniqueGroups);
          setCommonMetaDataInfo(metaDataList);
      }
      if (ModuleDebugLevel.webDashboardLogs > 2)
            Log.debugLogAlways(className, "getAllVectorsList", "", "", "finalVectorList = " + finalVectorList);
      return finalVectorList;
    } 
    catch (Exception ex) 
    {
      Log.stackTraceLog(className, "fillDTOList", "", "", "Exception :-", ex);
    }
    return finalVectorList;
  }
  

    /**
     * Adds all vector names of a group to finalVectorList at most once per uniqueGroups list. It
     * records the group's hierarchical component in metaDataList on every call, so a group with no
     * names still contributes it. Exceptions are logged and the lists keep what was added so far.
     */
    private void processVectorList(ArrayList<Integer> uniqueGroups , int groupId , TreeSet<String> finalVectorList , ArrayList<String> metaDataList)
    {
       try
       {
           if (ModuleDebugLevel.webDashboardLogs > 2)
                    Log.debugLogAlways(className, "processVectorList", "", "", "method called ,groupId = " + groupId);
             if (!uniqueGroups.contains(groupId)) 
             {
                uniqueGroups.add(groupId);
                String[] vectorArr = graphNames.getNameOfGroupIndicesByGroupId(groupId);
                if (vectorArr == null || vectorArr.length == 0)
                {
                   Log.errorLog(className, "processVectorList", "", "", "Getting vector array null or zero size for group " + groupId);
                } 
                else 
                {
                   for (int vecIndex = 0, vecSize = vectorArr.length; vecIndex < vecSize; vecIndex++) 
                   {
                      finalVectorList.add(vectorArr[vecIndex]);
                   }
                }
             }
             // Outside the first-time check, so the component is recorded even for an already
             // expanded group; contains keeps a single copy.
             String metaData = graphNames.getHirarchicalComponentByGroupId(groupId);
             if (!metaDataList.contains(metaData)) 
             {
                metaDataList.add(metaData);
             }

       } 
       catch (Exception ex) 
       {
        Log.stackTraceLog(className, "processVectorList", "", "", "Exception :-", ex);
       }
   }

  public FavoriteJsonDTO[] getFavoriteJsonDTO() 
  {
    return favoriteJsonDTO;
  }

  public void setFavoriteJsonDTO(FavoriteJsonDTO[] favoriteJsonDTO) 
  {
    this.favoriteJsonDTO = favoriteJsonDTO;
  }
  
  public PatternDataDTO getVectorHierarchy() 
  {
    return vectorHierarchy;
  }

  /**
   * Lets a caller supply the tree when the short constructor was used, since that constructor
   * never builds one.
   */
  public void setVectorHierarchy(PatternDataDTO vectorHierarchy) 
  {
    this.vectorHierarchy = vectorHierarchy;
  }  

   /**
    * Rewrites a derived graph for filter mode and returns the same object changed in place. It
    * returns null when the graph has no original formula, when the rewrite yields nothing, or on
    * an exception; the caller then skips the graph.
    */
   private PanelGraphJsonInfo updateDerivedGraphInfoForFilter(PanelGraphJsonInfo panelGraphJsonInfo, String[] selectedVectorArr, GraphNames graphNames)
   {
    try
    {
        if(panelGraphJsonInfo.getOriginalFormula() != null)
        {
          // The current derived formula feeds the rewrite; getOriginalFormula is only tested for
          // presence above.
          String originalFrmula = panelGraphJsonInfo.getDerFormula();
          // Selected levels are turned into full vector names through vectorHierarchy, so the
          // formula is narrowed to vectors present in the tree.
          ArrayList<String> filtredList = getVectorArraylist(vectorHierarchy , selectedVectorArr);
          Log.debugLogAlways(className, "updateDerivedGraphInfoForFilter  = ", "", "", "selectedVectorArr=" + Arrays.toString(selectedVectorArr));
          Log.debugLogAlways(className, "updateDerivedGraphInfoForFilter  = ", "", "", "filteredList=" + filtredList);
          String replacedFormula= ParseDerivedExp.getExpressionGraphNumbersForFilter(originalFrmula, graphNames, filtredList);  
          Log.debugLogAlways(className, "updateDerivedGraphInfoForFilter  = ", "", "", "replacedFormula=" + replacedFormula);
          if(replacedFormula == null || replacedFormula.equals(""))
              return null;
          // The number is the formula's hash made non-negative, so an identical rewritten formula
          // always gets the same number; a hash of -1234 becomes 1234.
          int graphNumber = replacedFormula.hashCode();
          if(Math.signum(graphNumber)==-1.0)
              graphNumber*=-1;
          panelGraphJsonInfo.setDerived(true);
          panelGraphJsonInfo.setDerGraphNumber(graphNumber);
          panelGraphJsonInfo.setDerFormula(replacedFormula);
        }
       else
          panelGraphJsonInfo = null;            
          return panelGraphJsonInfo;
    }
    catch (Exception ex)
    {
        Log.stackTraceLog(className, "updateDerivedGraphInfoForFilter", "", "", "Exception :-", ex);
    }
    return null;  
}
   
  /**
   * Rewrites each panel of favJsonDto in place to the graphs matching paramRule and returns every
   * panel's distinct keys, appended panel by panel. A key used in two panels therefore appears
   * twice. No panels or a blank rule give an empty list. After an exception the keys collected so
   * far are returned and panels already rewritten stay rewritten.
   */
  public ArrayList<GraphUniqueKeyDTO> updateFavoriteByParamRule(String paramRule, FavoriteJsonDTO favJsonDto) 
  {
    ArrayList<GraphUniqueKeyDTO> arrAllGraphList = new ArrayList<GraphUniqueKeyDTO>();
    try 
    {
      PanelJsonInfo[] panelArr = favJsonDto.getPanelArr();
      if (panelArr == null || panelArr.length == 0 || paramRule == null || paramRule.trim().equals(""))
      {
        return arrAllGraphList;
      }
      // One selection per level joined by the literal "$!" ($ escaped for the regex):
      // "Tier1$!All$!Any" gives ["Tier1","All","Any"]. A level may hold alternatives joined by
      // "@", which getVectorArraylist splits.
      String selectedVectorArr[] = paramRule.split("\\$!");
      long st = System.currentTimeMillis();
      for (int panelIndex = 0, panelSize = panelArr.length; panelIndex < panelSize; panelIndex++) 
      {
        PanelJsonInfo panelJsonInfo = panelArr[panelIndex];
        if (panelJsonInfo == null) 
        {
          continue;
        }
        PanelGraphJsonInfo[] panelGraphJsonInfos = panelJsonInfo.getPanelGraphArr();
        if (panelGraphJsonInfos == null || panelGraphJsonInfos.length == 0) 
        {
          continue;
        }
        // The new list replaces the panel's graphs; the map dedupes keys within this panel only
        // and its keys are what get returned.
        ArrayList<PanelGraphJsonInfo> arrPanelGraphJsonInfo  = new ArrayList<PanelGraphJsonInfo>();
        HashMap<GraphUniqueKeyDTO, GraphUniqueKeyDTO> hmFavoriteGraphNumberUniqueList = new HashMap<GraphUniqueKeyDTO, GraphUniqueKeyDTO>();
        // A comma list of byte codes such as "2,3" makes one matched vector yield one key per
        // code.
        String stats = panelJsonInfo.getGraphStatsType();
        for (int j = 0, graphSize = panelGraphJsonInfos.length; j < graphSize; j++) 
        {   
          PanelGraphJsonInfo graphInfo = panelGraphJsonInfos[j];
          if (graphInfo == null)
            continue;
          if (graphInfo.isDerived()) 
          {
              // In filter mode the formula is rewritten by replacement and its keys re-read from
              // the new formula. Otherwise updateDerivedGraphInfo swaps each referenced vector
              // graph and fills the map itself.
              if(isFilterReq)
              {
                PanelGraphJsonInfo infoPanelGraphJsonInfo = updateDerivedGraphInfoForFilter(graphInfo,selectedVectorArr,graphNames);
                Log.debugLogAlways(className, "updateFavoriteByParamRule  = ", "", "", "graphInfo=" + infoPanelGraphJsonInfo);
                if(infoPanelGraphJsonInfo == null)
                {
                  Log.errorLog(className, "updateFavoriteByParamRule", "", "", "getting graphInfo null for derived graph.");
                  continue;
                }
               ArrayList<GraphUniqueKeyDTO> arrMatchedGraphList = AutoActiveHandler.getExpressionGraphNumbers(infoPanelGraphJsonInfo.getDerFormula(), graphNames);
               Log.debugLogAlways(className, "updateFavoriteByParamRule  = ", "", "", "arrMatchedGraphList=" + arrMatchedGraphList);
                    if (arrMatchedGraphList != null)
                  {
                    for (int k = 0, matchedGraphSize = arrMatchedGraphList.size(); k < matchedGraphSize; k++) 
                    {
                      GraphUniqueKeyDTO graphUniqueKeyDTO = arrMatchedGraphList.get(k);
                        // First key wins; a key already seen in this panel is not replaced.
                        if(hmFavoriteGraphNumberUniqueList.get(graphUniqueKeyDTO) == null)
                            hmFavoriteGraphNumberUniqueList.put(graphUniqueKeyDTO, graphUniqueKeyDTO);
                    }
                  }
               arrPanelGraphJsonInfo.add(infoPanelGraphJsonInfo);
               Log.debugLogAlways(className, "updateFavoriteByParamRule  = ", "", "", "newGraphList=" + arrPanelGraphJsonInfo);
              }
        else 
              {
                PanelGraphJsonInfo infoPanelGraphJsonInfo = updateDerivedGraphInfo(graphInfo, paramRule, selectedVectorArr, hmFavoriteGraphNumberUniqueList);

                if (infoPanelGraphJsonInfo == null) 
                {
                    Log.errorLog(className, "updateFavoriteByParamRule", "", "", "getting PanelGraphJsonInfo null for derived graph.");
                    continue;
                }
                arrPanelGraphJsonInfo.add(infoPanelGraphJsonInfo);
                }
          }
              else if (graphNames.isGroupTypeVector(graphInfo.getGraphUniqueKeyDTO().getGroupId())) 
              {
              // Only vector-group graphs reach here, so a non-derived graph on a non-vector group
              // gets no entry and is not carried into the rewritten panel.
              ArrayList<GraphUniqueKeyDTO> arrMatchedGraphList = getGraphsMatchesActivePattern(graphInfo.getGraphUniqueKeyDTO(), paramRule, selectedVectorArr, stats);
              if (ModuleDebugLevel.webDashboardLogs > 2)
                  Log.debugLogAlways(className, "updateFavoriteByParamRule", "", "", "panel -" + panelIndex + ", graph =" + arrMatchedGraphList);
              if (arrMatchedGraphList != null)
              {
              for (int k = 0, graphSize1 = arrMatchedGraphList.size(); k < graphSize1; k++) 
              {
                    GraphUniqueKeyDTO graphUniqueKeyDTO = arrMatchedGraphList.get(k);
                   // Each key new to this panel becomes a fresh graph entry holding only that key,
                   // so overlapping matches from two graphs give one entry.
                   if(hmFavoriteGraphNumberUniqueList.get(graphUniqueKeyDTO) == null)
                   {
                        hmFavoriteGraphNumberUniqueList.put(graphUniqueKeyDTO, graphUniqueKeyDTO);
                        PanelGraphJsonInfo panelGraphInfo = new PanelGraphJsonInfo();
                        panelGraphInfo.setGraphUniqueKeyDTO(graphUniqueKeyDTO);
                        arrPanelGraphJsonInfo.add(panelGraphInfo);

                   }    
              }
            }
          }
          }
        // An empty list still replaces the panel's graphs, leaving a panel with zero graphs when
        // nothing matched.
        PanelGraphJsonInfo[] graphJsonInfos = new PanelGraphJsonInfo[arrPanelGraphJsonInfo.size()];

        panelJsonInfo.setPanelGraphArr(arrPanelGraphJsonInfo.toArray(graphJsonInfos));
        panelJsonInfo.setNumOfGraphs(graphJsonInfos.length);
        // The caption follows the first graph unless it was overridden; with no graphs the old
        // caption stays.
        if(graphJsonInfos.length > 0 && !panelJsonInfo.isCaptionOverridden())
            {
            if(graphJsonInfos[0].isDerived())
            {
                panelJsonInfo.setPanelCaption(panelJsonInfo.panelGraphArr[0].getDerReportName());
            }
            else
            {
                GraphUniqueKeyDTO graphUniqueKeyDTO = graphJsonInfos[0].getGraphUniqueKeyDTO();
                String panelCaption = graphNames.getGraphNameByGraphUniqueKeyDTO(graphUniqueKeyDTO, true);
                byte statsType= graphUniqueKeyDTO.getGraphStatsType();
                // stats type: 1 = min, 2 = max, 3 = count, 4 = sum of count
                if (2 == statsType)
                    panelCaption = "Max "+panelCaption;
                else if(3 == statsType)
                    panelCaption = "Count "+" "+panelCaption;
                else if(1 == statsType)
                    panelCaption = "Min "+panelCaption;
                else if(4 == statsType)
                    panelCaption = "SumCount "+panelCaption;
                // Stats type 2 and graph name "Hits" give "Max Hits - " followed by the first
                // entry's getVecName value; type 3 leaves two spaces after "Count".
                panelJsonInfo.setPanelCaption(panelCaption+" - "+panelJsonInfo.panelGraphArr[0].getVecName());
            }
            }
        // HashMap key order is unspecified, so keys within one panel come back in no fixed order.
        arrAllGraphList.addAll(hmFavoriteGraphNumberUniqueList.keySet());
      }
      long et = System.currentTimeMillis();
      Log.debugLogAlways(className, "Total time Taken by updateFavoriteByParamRule ", "", "", "method" + (et - st));
      Log.debugLogAlways(className, "Total Graphs = ", "", "", "" + arrAllGraphList.size());
      return arrAllGraphList;
    } 
    catch (Exception ex) 
    {
      Log.stackTraceLog(className, "updateFavoriteByParamRule", "", "", "Exception :-", ex);
    }
    return arrAllGraphList;
  }

  /**
   * Reduces the list to the longest run of leading '>'-separated levels that every entry shares,
   * carrying the shrinking prefix as baseMetaData. "Tier>Server>App" and "Tier>Server>Inst" give
   * "Tier>Server", and "A>B" with "C>D" gives "". An empty list gives "". A null entry makes split
   * throw, which is logged and leaves commonMetaData unchanged.
   */
  public void setCommonMetaDataInfo(ArrayList<String> metaDataList)
  {
    String commonMetaDataInfo = "";
    try {
      String baseMetaData = "";
      if(metaDataList.size()>0)
         baseMetaData = metaDataList.get(0);
      for (int i = 0; i < metaDataList.size(); i++) 
      {
        String metaData = "";
        String metaDataInfo = metaDataList.get(i);
        String[] baseMetaDataArr = baseMetaData.split(">");
        String[] metaDataInfoArr = metaDataInfo.split(">");
        // Only levels present in both are compared, so a shorter entry trims the prefix to its own
        // depth: "A>B>C" then "A>B" gives "A>B".
        int minLength = baseMetaDataArr.length;
        if (baseMetaDataArr.length > metaDataInfoArr.length) {
          minLength = metaDataInfoArr.length;
        }
        for (int j = 0; j < minLength; j++) {
          boolean addWildCard = true;
          if (!baseMetaDataArr[j].equals(metaDataInfoArr[j])) {
            addWildCard = false;
            // The base shrinks to the matched prefix, here and after the loop for a shorter entry.
            if (metaData.length() < baseMetaData.length()) {
              baseMetaData = metaData;
            }
            break;
          }
          if (addWildCard) {
            // The separator goes in front and a leading one is stripped, so the first level gets
            // no '>'.
            metaData = metaData + ">" + baseMetaDataArr[j];
            if (metaData.startsWith(">")) {
              metaData = metaData.substring(1, metaData.length());
            }
          }
        }
        // Each iteration replaces the base with the prefix just matched, so later entries are
        // compared only with what all earlier ones share.
        baseMetaData = metaData;
        // Only the last iteration's prefix becomes the result; because the base only shrinks, it
        // is common to all entries.
        if (i == metaDataList.size() - 1) {
          commonMetaDataInfo = metaData;
        }
      }
      this.commonMetaData = commonMetaDataInfo;
    } catch (Exception ex) {
      Log.stackTraceLog(className, "setCommonMetaDataInfo", "", "", "Exception :-", ex);
    }
  }
  
    /**
     * Expands one graph key into keys for every vector fitting the selection, one per stats code.
     * With graphNames null it returns the key unchanged. It returns null for a null key or name, a
     * non-vector group, a group without vector names, or any exception, including a non-numeric
     * stats code. Otherwise it returns a list that may be empty.
     */
    public ArrayList<GraphUniqueKeyDTO> getGraphsMatchesActivePattern(GraphUniqueKeyDTO graphUniqueKeyDTO, String actualVectorName,String[] vectorArr, String stats) 
    {
        try 
        {
            ArrayList<GraphUniqueKeyDTO> matchedGraphList = new ArrayList<GraphUniqueKeyDTO>();
            if (graphNames == null)
            {
                matchedGraphList.add(graphUniqueKeyDTO);
                return matchedGraphList;
            }
            
            if (graphUniqueKeyDTO == null || actualVectorName == null) 
            {
                return null;
            }
            int groupId = graphUniqueKeyDTO.getGroupId();
            short graphId = graphUniqueKeyDTO.getGraphId();

            if (!graphNames.isGroupTypeVector(groupId))
            {
                return null;
            }

            String[] vectorNames ;
            // Filter mode tests just the graph's own vector; otherwise every vector of its group
            // is a candidate.
            if(isFilterReq)
            {
                vectorNames = new String[1];
                vectorNames[0] = graphUniqueKeyDTO.getVectorName();
            }
            else
                vectorNames = graphNames.getVectorNamesArrByGroupId(groupId);
            
            if (vectorNames == null) 
            {
                return null;
            }
            
            int beginIndex = 0;
            int endIndex = vectorNames.length;
            boolean isVectorMatched = true;
            
            
            // The graph's own levels; an "Any" in the selection means keep this graph's value at
            // that level.
            String[] vectorArr1  = graphUniqueKeyDTO.getVectorName().split(">");
            // A level that is exactly "Any" selects the parametrised branch. In filter mode the
            // per-vector matcher is always used.
            if(isFilterReq || !Arrays.asList(vectorArr).contains("Any"))
            {
            for (int i = beginIndex; i < endIndex; i++) 
            {
                String vectorName = vectorNames[i];
               
                String[] actualvectorArr = vectorName.split(">");
                 // Each candidate is judged on its own; the previous candidate's result does not
                 // carry over.
                 isVectorMatched = isVectorMatched(actualvectorArr , vectorArr,vectorArr1);
                if (ModuleDebugLevel.webDashboardLogs > 2)
                      Log.debugLogAlways(className, "getGraphsMatchesActivePattern", "", "", "actualvectorArr =" + Arrays.toString(actualvectorArr) + ", isVectorMatched =" + isVectorMatched);
                if (isVectorMatched) 
                {
                    {
                        // Besides a null reference, the strings "null" and "NA" mean no stats.
                        // Stats "1,2" give two keys per matched vector, with types 1 and 2.
                        if (stats != null && !stats.equals("null") && !stats.equals("NA")) 
                        {
                            String[] statSplit = stats.split(",");
                            for (int st = 0, stsize = statSplit.length; st < stsize; st++) {
                                matchedGraphList.add(new GraphUniqueKeyDTO(groupId, graphId, vectorName, Byte.parseByte(statSplit[st]), graphNames));
                            }
                        } else 
                        {
                            matchedGraphList.add(new GraphUniqueKeyDTO(groupId, graphId, vectorName, (byte) 0, graphNames));
                        }
                    }
                }
            }
        }
        else
        {
            // Here at most one key per stats code is built, and its vector is actualVectorName as
            // the caller passed it, not a name from the group; updateFavoriteByParamRule passes
            // its whole paramRule.
            ArrayList<String> vectorList = getParametrisedVector(vectorArr,vectorArr1,actualVectorName);
            for(int j=0;j<vectorList.size();j++)
            {
              // As above, missing, "null" or "NA" stats give one key with type 0.
              if (stats != null && !stats.equals("null") && !stats.equals("NA")) 
                        {
                            String[] statSplit = stats.split(",");
                            for (int st = 0, stsize = statSplit.length; st < stsize; st++) 
                            {
                                matchedGraphList.add(new GraphUniqueKeyDTO(groupId, graphId,vectorList.get(j), Byte.parseByte(statSplit[st]), graphNames));
                            }
                        } 
              else
                  matchedGraphList.add(new GraphUniqueKeyDTO(groupId, graphId, vectorList.get(j), (byte) 0, graphNames));
            }
            
        }
            
            return matchedGraphList;
        } 
        catch (Exception e) 
        {
            Log.stackTraceLog(className, "isGraphMatchesActivePattern", "", "", "Exception :-", e);
            return null;
        }
    }
    
  
  /**
   * Decides whether one candidate (actualvectorArr, its '>' levels) fits the selected levels
   * vectorArr, using the graph's own levels vectorArr1 to resolve "Any". Filter mode compares
   * against full names resolved from vectorHierarchy; otherwise the selection is compared
   * directly. An exception, such as a non-numeric level index, yields false.
   */
  private boolean isVectorMatched(String actualvectorArr[],String vectorArr[],String [] vectorArr1 )
  {
      boolean isVectorMatched = true;
      try
      {
      String regex = null;
      int levelIndex = 0;
      // favParamPatternAndLevel has the form "<regex>:<level index>"
      if (favParamPatternAndLevel !=null && favParamPatternAndLevel.contains(":"))
      {
          // Only the first two colon parts are used: "Web.*:1" applies regex "Web.*" to the second
          // level.
          String[] patternLevel = favParamPatternAndLevel.split(":");
          regex = patternLevel[0];
          levelIndex = Integer.parseInt(patternLevel[1]);
      }
      
      if(isFilterReq)
      {
          // Each resolved name is tried in turn and the first that matches ends the search.
          ArrayList<String> filtredList = getVectorArraylist(vectorHierarchy , vectorArr);
           if (ModuleDebugLevel.webDashboardLogs > 2)
              Log.debugLogAlways(className, "isVectorMatched", "", "", "filteredList =" +filtredList);
           if(filtredList == null || filtredList.size() == 0)
           {
              isVectorMatched = false;
              return false;
           }
           for(int k=0;k<filtredList.size();k++)
           {
               String vectorArray[] = filtredList.get(k).split(">");
               isVectorMatched = false;
               int endIndex = vectorArray.length;
               // Levels beyond the shorter array are not compared, so a shorter resolved name
               // accepts any deeper candidate sharing its leading levels.
               if(vectorArray.length > actualvectorArr.length)
                   endIndex = actualvectorArr.length;
               for (int j = 0; j < endIndex; j++) 
               {
                   if (ModuleDebugLevel.webDashboardLogs > 2)
                      Log.debugLogAlways(className, "isVectorMatched", "", "", "filter vectorArr[j] =" + vectorArray[j] + ", actualvectorArr[j] =" + actualvectorArr[j]);
                   // An "Any" level can reject a candidate but never sets the flag, so the outcome
                   // comes from the last "All" or equal level compared.
                   if (vectorArray[j].equals("Any")) 
                   {
                      if (j < vectorArr1.length && !actualvectorArr[j].equals(vectorArr1[j])) 
                      {
                         isVectorMatched = false;
                         break;
                      }
                   } 
                   else if (vectorArray[j].equals("All"))
                   {
                      isVectorMatched = true;
                   } 
                   else 
                   {
                      if (!vectorArray[j].equals(actualvectorArr[j])) 
                      {
                        isVectorMatched = false;
                        break;
                      } 
                      else 
                      {
                        isVectorMatched = true;
                      }
                   }
                }
                if(isVectorMatched)
                    break;
           }
           if(!isVectorMatched)
                return false;
      }
      else
      {
         // Only levels present in both arrays are compared, so a candidate deeper than the
         // selection is judged by its leading levels alone.
         int endIndex = vectorArr.length;
      if (vectorArr.length > actualvectorArr.length) 
      {
         endIndex = actualvectorArr.length;
      }

      for (int j = 0; j < endIndex; j++) 
      {
          
          if (vectorArr[j].equals("Any")) 
          {
              if (regex == null)
              {
                  if (j < vectorArr1.length && !actualvectorArr[j].equals(vectorArr1[j])) 
                  {
                    isVectorMatched = false;
                    break;
                  }
              }
              else
              {
                // With a regex only the level at levelIndex is tested against it, by full match;
                // the other "Any" levels must still equal the graph's own.
                if (j < vectorArr1.length && j == levelIndex) 
                {
                    if (!Pattern.matches(regex, actualvectorArr[j]))
                    {
                        isVectorMatched = false;
                        break;
                    }
                }
                else if (j < vectorArr1.length && !actualvectorArr[j].equals(vectorArr1[j])) 
                {
                   isVectorMatched = false;
                   break;
                }
              }
          } 
          else if (vectorArr[j].equals("All"))
          {
              isVectorMatched = true;
              continue;
          } 
          else if (vectorArr[j].equals(actualvectorArr[j]) && !vectorArr[j].startsWith("PATTERN-")) 
          {
              isVectorMatched = true;
              continue;
          } 
          else if (vectorArr[j].startsWith("PATTERN-"))
         {
             // "PATTERN-Web*" becomes "Web.*", which must match the whole level: "WebServer1"
             // passes, "MyWebServer" fails. Characters other than '*' keep their regex meaning.
             String[] split = vectorArr[j].split("PATTERN-");
             String pattern = split[1].replace("*", ".*");
            if(Pattern.matches(pattern,actualvectorArr[j]))
            {
                isVectorMatched =true;
                continue;
            }
            else
            {
                isVectorMatched = false;
                break;
            }
         }
          else 
          {
              isVectorMatched = false;
              break;
          }
      }
    }  
    }
    catch(Exception ex)
    {
       Log.stackTraceLog(className, "isVectorMatched", "", "", "", ex);
       isVectorMatched = false;
    }
    return isVectorMatched;
  }
  
  /**
   * Swaps every vector graph in a derived formula for its match under the selection and rebuilds
   * the formula. The formula and number change only after all checks pass, so a null return leaves
   * them as they were. The new keys are put into hmFavoriteGraphNumberUniqueList before the
   * rebuilt formula is checked, so a failed rebuild still leaves them there.
   */
  private PanelGraphJsonInfo updateDerivedGraphInfo(PanelGraphJsonInfo panelGraphJsonInfo, String actualVectorName,String selectedVectorArr[], HashMap<GraphUniqueKeyDTO, GraphUniqueKeyDTO> hmFavoriteGraphNumberUniqueList)
  {
     try 
      {
          String originalFormula = panelGraphJsonInfo.getDerFormula();
          GenerateDerivedExpression genDerExp = new GenerateDerivedExpression();
          // Parsing fills genDerExp's graph list, read next through getListGraphs, and the same
          // instance later rebuilds the formula from parsedFormula.
          String parsedFormula = genDerExp.genDerivedMathExpression(originalFormula, graphNames);
          if(parsedFormula == null || parsedFormula.length() == 0) {
              Log.errorLog(className, "updateDerivedGraphInfo", "", "", "getting null or blank expression for =" + parsedFormula);
              return null;
            }
            ArrayList<GraphUniqueKeyDTO>  oldGraphList = genDerExp.getListGraphs();
            if(oldGraphList == null || oldGraphList.size() == 0)
            {
              Log.errorLog(className, "updateDerivedGraphInfo", "", "", "getting oldGraphList null or zero.");
              return null;
            }
            ArrayList<GraphUniqueKeyDTO> newGraphList = new ArrayList<GraphUniqueKeyDTO>();
            for(int i=0,oldListSize=oldGraphList.size();i<oldListSize;i++)
            {
              GraphUniqueKeyDTO oldGraphUniqueKeyDTO = oldGraphList.get(i);
              if (graphNames.isGroupTypeVector(oldGraphUniqueKeyDTO.getGroupId()))
              {
                // Stats are passed as null, so each replacement key gets stats type 0.
                ArrayList<GraphUniqueKeyDTO> newArrMatchedGraphList = getGraphsMatchesActivePattern(oldGraphUniqueKeyDTO, actualVectorName, selectedVectorArr, null);
                if(newArrMatchedGraphList == null || newArrMatchedGraphList.size()==0)
                {
                  Log.errorLog(className, "updateDerivedGraphInfo", "", "", "newArrMatchedGraphList null or size zero for dto =" + oldGraphUniqueKeyDTO);
                  continue;
                }
                newGraphList.addAll(newArrMatchedGraphList);
              }
              else
                newGraphList.add(oldGraphUniqueKeyDTO);
            }
            // Only the totals are compared. Overall, each original graph must yield exactly one
            // replacement (a non-vector graph is kept as it is), so a formula that holds a vector
            // graph matching several vectors is rejected unless the counts happen to balance.
            if(newGraphList.size() != oldGraphList.size())
            {
              Log.errorLog(className, "updateDerivedGraphInfo", "", "", "GraphUniqueKeyDTO list size mismatched for " + originalFormula);
              return null;
            }
            for(int k=0;k<newGraphList.size();k++)
            {
              GraphUniqueKeyDTO graphUniqueKeyDTO = newGraphList.get(k);
              // put overwrites an equal key already in the panel map, unlike the first-wins checks
              // in the caller.
              hmFavoriteGraphNumberUniqueList.put(graphUniqueKeyDTO, graphUniqueKeyDTO);
            }
            String newParsedFormula = genDerExp.getOriginalFrmulaFromParsedExp(newGraphList, parsedFormula);
            if(newParsedFormula == null)
            {
              Log.errorLog(className, "updateDerivedGraphInfo", "", "", "Getting newParsedFormula null for " + originalFormula);
              return null;
            }
            panelGraphJsonInfo.setDerFormula(newParsedFormula);
            // Same non-negative hash numbering as the filter path, so the number follows the
            // rebuilt formula text.
            int graphNumber = newParsedFormula.hashCode();
            if(Math.signum(graphNumber)==-1.0)
                graphNumber*=-1;
            panelGraphJsonInfo.setDerGraphNumber(graphNumber);
          return panelGraphJsonInfo;
      } 
      catch (Exception ex)
      {
        Log.stackTraceLog(className, "updateDerivedGraphInfo", "", "", "Exception:-",ex);
      }
      return null;
  }

    public GraphNames getGraphNames() {
        return graphNames;
    }

    public void setGraphNames(GraphNames graphNames) {
        this.graphNames = graphNames;
    }

    /**
     * Stays "" with the short constructor, which never runs init.
     */
    public String getCommonMetaData() {
        return commonMetaData;
    }

    public void setCommonMetaData(String commonMetaData) {
        this.commonMetaData = commonMetaData;
    }
   
    public String getSelectedMetaData() {
        return selectedMetaData;
    }

    public void setSelectedMetaData(String selectedMetaData) {
        this.selectedMetaData = selectedMetaData;
    }
        
  public static void main(String[] args) {
    
        
    }
    
    /**
     * Resolves selected levels to full vector names by walking vectorHierarchy one level per
     * element, keeping a frontier of tree nodes. "All" takes every child and "@" separates
     * alternatives. A node with no children stays in the frontier, so a branch shallower than the
     * selection still yields its name. Returns distinct names, or null on any exception, including
     * a null tree.
     */
    private ArrayList<String> getVectorArraylist(PatternDataDTO vectorHierarchy,String [] selectedVectorArr)
        {
            try
            {
             ArrayList<EntityComponent> parsedList = new ArrayList<EntityComponent>();
             // With a tree Tier1>{S1,S2} and selection ["Tier1","S1@S2"], the frontier goes
             // [Tier1] then [S1,S2], giving "Tier1>S1" and "Tier1>S2".
             for(int index=0;index<selectedVectorArr.length;index++)
             {
                 String [] tempArr = selectedVectorArr[index].split("@");
                 ArrayList<EntityComponent> tempList = new ArrayList<EntityComponent>();
                 for(int j=0;j<tempArr.length;j++)
                 {
                     // The first level looks up from the root. If a level matched nothing, so do
                     // the levels after it.
                     if(index == 0)
                     {
                         LinkedHashMap<String, EntityComponent> patternDataTemp = vectorHierarchy.getPatternData();
                         if(tempArr[j].equals("All"))
                         {
                             for (Map.Entry<String, EntityComponent> entry : patternDataTemp.entrySet()) 
                             {
                                 tempList.add(entry.getValue());
                             }
                         }
                         else
                         {
                             EntityComponent enCom = patternDataTemp.get(tempArr[j]);
                             if(enCom != null)
                                tempList.add(enCom);
                         }
                     }
                     else
                     {
                      LinkedHashMap<String, EntityComponent> parsedHash  = null;
                      EntityComponent enCom = null;
                      for(int k=0;k<parsedList.size();k++)
                      {
                          parsedHash = parsedList.get(k).getPatternData();
                          // A leaf is re-added once per alternative, so it can appear several
                          // times; names are deduplicated at the end.
                          if(parsedHash.size()== 0)
                             tempList.add(parsedList.get(k));
                          else if(tempArr[j].equals("All"))
                         {
                             for (Map.Entry<String, EntityComponent> entry : parsedHash.entrySet()) 
                             {
                                 tempList.add(entry.getValue());
                             }
                         }
                         else
                         {
                             enCom = parsedHash.get(tempArr[j]);
                            if(enCom != null)
                             tempList.add(enCom);
                         } 
                      }
                    }     
                 }
               // A node that matches no alternative at this level drops out of the frontier here.
               parsedList =  tempList;
             }
             ArrayList<String> vectorNameList = new ArrayList<String>();
             for(int k=0;k<parsedList.size();k++)
             {
                String vectorName = getVectorName(parsedList.get(k),null);
                if(!vectorNameList.contains(vectorName))
                   vectorNameList.add(vectorName);
             }
             return vectorNameList;
            }
            catch(Exception ex)
            {
               return null;
            }
        }
    
    /**
     * Builds a node's full name by prepending each ancestor's entity name and recursing until a
     * node without a parent. Leaf S1 under Tier1 gives "S1", then "Tier1>S1". Returns null on an
     * exception.
     */
    private String  getVectorName(EntityComponent entityComponent,String newEntityGroupName)
    {
       try
       {
            String entityGroupName = null;
            if(newEntityGroupName ==null)
                entityGroupName = entityComponent.getEntityName();
            else
                entityGroupName = entityComponent.getEntityName()+">"+newEntityGroupName;
            EntityComponent parentComEnt = entityComponent.getParentComponent();
            if(parentComEnt == null)
                return entityGroupName;
            return getVectorName(parentComEnt, entityGroupName);
       }
       catch(Exception ex)
       {
         Log.stackTraceLog(className, "getVectorName", "", "", "Exception = ", ex);
       }
       return null;
    }
    
    /**
     * Lists the keys at the level after the last part of a "$!"-joined query. It walks
     * metaDataInfo's tree with keyHashList holding the child maps of the nodes matched so far and
     * keyListSet holding their keys. A null query or the text "null" returns the root keys. Keys
     * come back in HashSet order, or null on an exception.
     */
    public ArrayList<String> getMetaDataInfoList(String queryString, PatternDataDTO metaDataInfo) 
    {
        try 
        {
            Set<String>  keyListSet = new HashSet<String >();
            String anyStr = "Any";

            ArrayList<HashMap> keyHashList = new ArrayList<HashMap>();
            if (queryString == null || queryString.trim().equals("null")) 
            {
                keyListSet.addAll(metaDataInfo.getPatternData().keySet());
                return new ArrayList<String>(keyListSet);
            }

            // With tree Tier1>{S1>{I1}}, Tier2>{S2}, query "Tier1" yields [S1]. For "All$!All",
            // the first part gives the maps of S1 and S2 and the second gives [I1].
            String[] queryParmarr = queryString.split("\\$!");
            for (int i = 0; i < queryParmarr.length; i++) 
            {
                if (ModuleDebugLevel.webDashboardLogs > 2)
                     Log.debugLogAlways(className, "getMetaDataInfoList", "", "", "queryParmLength[i]  ..." + queryParmarr[i]);
                // A PATTERN- part keeps only keys that fully match the pattern, with '*' turned
                // into '.*'.
                if (queryParmarr[i].startsWith("PATTERN-")) 
                {
                   String[] split = queryParmarr[i].split("PATTERN-");
                   String pattern = split[1].replace("*", ".*");
                   Pattern p = Pattern.compile(pattern);
                   if(i == 0)
                   {
                        Set<String>  keyListSetTemp = new HashSet<String >();
                        ArrayList<HashMap> keyHashListTemp = new ArrayList<HashMap>();
                        LinkedHashMap<String, EntityComponent> patternDataTemp = metaDataInfo.getPatternData();

                        for (Map.Entry<String, EntityComponent> entry : patternDataTemp.entrySet()) 
                        {
                            String key = entry.getKey();
  
                            Matcher m = p.matcher(key);		
                            if (!m.matches()) 
                            {  
                                continue;
                            }
                            EntityComponent enCom = patternDataTemp.get(key);
                            if(enCom != null)
                            {
                                LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                keyHashListTemp.add(patternDataArr);
                                keyListSetTemp.addAll(patternDataArr.keySet());
                            }
                        }

                        keyHashList = keyHashListTemp;
                        keyListSet = keyListSetTemp;            
                    }                    
                    else
                    {
                        Set<String>  keyListSetTemp = new HashSet<String >();
                        ArrayList<HashMap> keyHashListTemp = new ArrayList<HashMap>();
                        for(int k=0;k<keyHashList.size();k++)
                        {
                             LinkedHashMap<String, EntityComponent> patternDataTemp = (LinkedHashMap<String, EntityComponent>) keyHashList.get(k);     
                             for (Map.Entry<String, EntityComponent> entry : patternDataTemp.entrySet()) 
                             {
                                String key = entry.getKey();

                                Matcher m = p.matcher(key);		
                                if (!m.matches()) 
                                {  
                                    continue;
                                }
                                EntityComponent enCom = patternDataTemp.get(key);
                                if(enCom != null)
                                {
                                    LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                    keyHashListTemp.add(patternDataArr);
                                    keyListSetTemp.addAll(patternDataArr.keySet());
                                }
                            }
                        }
                        keyHashList = keyHashListTemp;
                        keyListSet = keyListSetTemp;
                    }
                }
                else  if (queryParmarr[i].equals(anyStr) || queryParmarr[i].equals("All") || (queryParmarr[i].contains("@"))) 
                {
                    String[] vectorArr = queryParmarr[i].split("@");
            
                    // The first part looks up from the root. A part after one that matched
                    // nothing finds nothing either.
                    if(i == 0)
                    {
                        Set<String>  keyListSetTemp = new HashSet<String >();
                        ArrayList<HashMap> keyHashListTemp = new ArrayList<HashMap>();
                        LinkedHashMap<String, EntityComponent> patternDataTemp = metaDataInfo.getPatternData();
                        if(queryParmarr[i].contains("@"))
                        {
                            for (int a = 0; a < vectorArr.length; a++) 
                            {
                               // At the first part, both "All" and "Any" in an "@" list take every
                               // root entry.
                               if (vectorArr[a].equals("All") || vectorArr[a].equals("Any")) 
                               {
                                 for (Map.Entry<String, EntityComponent> entry : patternDataTemp.entrySet()) 
                                 {
                                   EntityComponent enCom = entry.getValue();
                                   LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                   keyHashListTemp.add(patternDataArr);
                                   keyListSetTemp.addAll(patternDataArr.keySet());
                                 }
                               }
                               else
                               {
                                   EntityComponent enCom = patternDataTemp.get(vectorArr[a]);
                                   if(enCom != null)
                                   {
                                         LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                         keyHashListTemp.add(patternDataArr);
                                         keyListSetTemp.addAll(patternDataArr.keySet());
                                   }
                               }
                             }
                        }                        
                        else
                        {
                             for (Map.Entry<String, EntityComponent> entry : patternDataTemp.entrySet()) 
                             {
                               EntityComponent enCom = entry.getValue();
                               LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                               keyHashListTemp.add(patternDataArr);
                               keyListSetTemp.addAll(patternDataArr.keySet());
                             }
                        }                            
                      keyHashList = keyHashListTemp;
                      keyListSet = keyListSetTemp;            
                   }
                   else
                   {
                       Set<String>  keyListSetTemp = new HashSet<String >();
                       ArrayList<HashMap> keyHashListTemp = new ArrayList<HashMap>();
                       for(int k=0;k<keyHashList.size();k++)
                       {
                           LinkedHashMap<String, EntityComponent> patternDataTemp = (LinkedHashMap<String, EntityComponent>) keyHashList.get(k);
                           // One iterator serves the whole "@" list for this map, so a second
                           // "All" in the same list finds it spent and adds nothing.
                           Iterator<Map.Entry<String, EntityComponent>> iterator = patternDataTemp.entrySet().iterator();
                           if(queryParmarr[i].contains("@"))
                            {
                               for (int a = 0; a < vectorArr.length; a++) 
                               {
                                  // Past the first part, only "All" is a wildcard inside an "@"
                                  // list; "Any" there is looked up as a literal key.
                                  if (vectorArr[a].equals("All")) 
                                  {
                                    while (iterator.hasNext())
                                    {
                                      Map.Entry<String, EntityComponent> entry = iterator.next();
                                      EntityComponent enCom = entry.getValue();
                                      LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                      keyHashListTemp.add(patternDataArr);
                                      keyListSetTemp.addAll(patternDataArr.keySet());
                                    }
                                  }
                                  else
                                  {
                                    EntityComponent enCom = patternDataTemp.get(vectorArr[a]);
                                    if(enCom != null)
                                    {
                                      LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                      keyHashListTemp.add(patternDataArr);
                                      keyListSetTemp.addAll(patternDataArr.keySet());
                                    }
                                  }
                                }
                            }
                           else
                           {
                               while (iterator.hasNext())
                                {
                                  Map.Entry<String, EntityComponent> entry = iterator.next();
                                  EntityComponent enCom = entry.getValue();
                                  LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                  keyHashListTemp.add(patternDataArr);
                                  keyListSetTemp.addAll(patternDataArr.keySet());
                                } 
                           }
                       }
                       keyHashList = keyHashListTemp;
                       keyListSet = keyListSetTemp;  
                   }
                }
                else 
                {
                        // A plain name selects that single entry: from the root at the first part,
                        // later from each map in keyHashList.
                        if(i == 0)
                       {
                             ArrayList<HashMap> keyHashListTemp = new ArrayList<HashMap>();
                             // At the first part this reuses the initial set, still empty then, so
                             // the result equals using a new one.
                             Set<String>  keyListSetTemp = keyListSet;
                             LinkedHashMap<String, EntityComponent> patternDataTemp = metaDataInfo.getPatternData();                
                             EntityComponent enCom = patternDataTemp.get(queryParmarr[i]);
                              if(enCom != null)
                              {
                                     LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                     keyHashListTemp.add(patternDataArr);
                                     keyListSetTemp.addAll(patternDataArr.keySet());
                               }

                          keyHashList = keyHashListTemp;
                          keyListSet = keyListSetTemp;            
                       }
                       else
                       {
                           Set<String>  keyListSetTemp = new HashSet<String >();
                           ArrayList<HashMap> keyHashListTemp = new ArrayList<HashMap>();
                          for(int k=0;k<keyHashList.size();k++)
                          {
                              LinkedHashMap<String, EntityComponent> patternDataTemp = (LinkedHashMap<String, EntityComponent>) keyHashList.get(k);
                              EntityComponent enCom = patternDataTemp.get(queryParmarr[i]);
                              if(enCom != null)
                              {
                                     LinkedHashMap<String, EntityComponent> patternDataArr = enCom.getPatternData();
                                     keyHashListTemp.add(patternDataArr);
                                     keyListSetTemp.addAll(patternDataArr.keySet());
                              }
                          }
                           keyHashList = keyHashListTemp;
                           keyListSet = keyListSetTemp;  
                       }
                }
             }
             return new ArrayList<String>(keyListSet);
           } 
           catch (Exception ex) 
           {
              Log.stackTraceLog(className, "getListOfLevel", "", "", "Exception :-", ex);
           }
           return null;
         }
    
    public String getFavParamPatternAndLevel() {
        return favParamPatternAndLevel;
    }

    /**
     * Takes effect on the next match, since both matchers re-read and re-parse the value on each
     * call.
     */
    public void setFavParamPatternAndLevel(String favParamPatternAndLevel) {
        this.favParamPatternAndLevel = favParamPatternAndLevel;
    }
    
    /**
     * Returns a list holding vectorName once, or an empty list; the rule is read from
     * favParamPatternAndLevel as in isVectorMatched.
     */
    public ArrayList<String> getParametrisedVector(String [] vectorArr,String [] vectorArr1,String vectorName )
    {
        ArrayList<String> vectorList = new ArrayList<String>();
        
        try
        {
         Log.debugLog(className,"","","","Method called");
         String regex = null;  
         int levelIndex = 0;
         if (favParamPatternAndLevel !=null && favParamPatternAndLevel.contains(":"))
         {
             String[] patternLevel = favParamPatternAndLevel.split(":");
             regex = patternLevel[0];
             levelIndex = Integer.parseInt(patternLevel[1]);
         }
        // Each selected level j is checked against the graph's own level j, or against the regex
        // at levelIndex. Levels past the graph's depth always pass. vectorName is held once when
        // a level passes before the first failure.
        for (int j = 0; j < vectorArr.length; j++) 
        {

          // Without a regex, selection ["Tier1","Any"] and own levels ["Tier1","S1"] add
          // vectorName at level 0 and stop at level 1, since "Any" is compared as plain text; a
          // different level 0 would leave the list empty.
          if (regex == null) 
          {
            if (j < vectorArr1.length && !vectorArr[j].equals(vectorArr1[j])) 
            {
              break;
            }
            else if (!vectorList.contains(vectorName))
                vectorList.add(vectorName);
          } 
          else 
          {
            if (j < vectorArr1.length && j == levelIndex) 
            {
              // Here the regex tests the selected level itself, not a candidate vector's level as
              // in isVectorMatched.
              if (!Pattern.matches(regex, vectorArr[j])) 
              {
                break;
              }
              else if (!vectorList.contains(vectorName))
                vectorList.add(vectorName);
            }
            else
            {
               if (j < vectorArr1.length && !vectorArr[j].equals(vectorArr1[j])) 
               {
                break;
               }
               else if (!vectorList.contains(vectorName))
                vectorList.add(vectorName);
            }
          }
        }
        Log.debugLog(className,"getParametrisedVector","","","array of vector size - "+vectorList.size());
         
      }
      catch(Exception ex)
      {
          Log.stackTraceLog(className,"getParametrisedVector","" ,"" , "Exception :-", ex);
      }
      return vectorList; 
    }
  

}
