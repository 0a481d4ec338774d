/*
 * Converts saved dashboard favorites into JSON files in the JSON favorite tree, either from
 * serialized .fav files or from older JSON favorites. A .fav path is deserialized into a
 * FavoriteDTO, and convertFavoriteDTOToFavoriteJsonDTO turns it into a FavoriteJsonDTO. That DTO
 * holds panel and graph entries plus a custom-metrics tree, built from the merge groups by
 * createRptGrpJsonObj, getRptNodeObj and getLeafNode, and is then written as JSON. The bulk modes
 * chosen in main walk the .fav tree or the JSON tree and run each file through the same
 * converters. The instance shares its debug level and graph names object across these calls, and
 * every method logs its failures instead of throwing them.
 */
package com.dorrerio.webdashboard.favorite.tools;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.favorite.utils.JsonFavKeywords;
import com.dorrerio.webdashboard.favorite.utils.ParseJsonFav;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;

import pac1.Bean.Config;
import pac1.Bean.Favorite.Core.CommonInfo;
import pac1.Bean.Favorite.Core.DerivedInfo;
import pac1.Bean.Favorite.Core.FavoriteDTO;
import pac1.Bean.Favorite.Core.MergeInfo;
import pac1.Bean.Favorite.Core.MergeNodeInfo;
import pac1.Bean.Favorite.Core.NormalGraphInfo;
import pac1.Bean.Favorite.Core.PanelGraphInfo;
import pac1.Bean.Favorite.Core.PanelInfo;
import pac1.Bean.Favorite.Utils.FavoriteInfo;
import pac1.Bean.Favorite.Utils.FavoriteKeywords;
import pac1.Bean.Favorite.Utils.FavoriteUtils;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.rptUtilsBean;
import pac1.Bean.webdashboard.tree.dto.CommonNodeInfo;
import pac1.Bean.webdashboard.tree.dto.CustomMetricsInfo;
import pac1.Bean.webdashboard.tree.dto.DerivedMergeInfo;
import pac1.Bean.webdashboard.tree.dto.DerivedNodeInfo;
import pac1.Bean.webdashboard.tree.dto.MergedNodeInfo;
import pac1.Bean.webdashboard.tree.dto.ReportGroupInfo;
import pac1.Bean.webdashboard.tree.dto.ReportInfo;

/**
 * Holds the logging level and the graph names object for one run; the four-argument constructor
 * converts a single favorite at once, while the byte-only constructor prepares an instance for the
 * bulk methods.
 */
public class FavoriteJsonConverter implements FavoriteKeywords, FavoriteInfo
{
  /**
   * Static so that main can use it too; every log call passes it as the source tag.
   */
  private static String className = "FavoriteJsonConverter";
  /**
   * Above 0 enables debug logs; values above 1 and 2 add finer timing and per-file messages.
   */
  private byte  debugLevel = 0;
  /**
   * Passed to NormalGraphInfo.getGraphUniqueKeyDTO when normal graphs are resolved for panels; it
   * stays null when the byte-only constructor is used, as main does.
   */
  private GraphNames graphNamesObj = null;
  /**
   * Assigned only by the four-argument constructor, which converts this path at once.
   */
  private String favNameWithRelPath = null;

  /**
   * This class is used to save a selected .fav file given 
   * by user into .json file.
   * 
   * @param debugLevel
   * @param graphNamesObj
   * @param favNameWithRelPathFromFav
   * @param isCallFromDBServlet
   */
  public FavoriteJsonConverter(byte debugLevel, GraphNames graphNamesObj, String favNameWithRelPathFromFav, boolean isCallFromDBServlet)
  {
    // Tests the parameter because the field still holds 0 at this point.
    if(debugLevel > 0)
    {
      Log.debugLogAlways(className, "FavoriteJsonConverter const.", "", "", "initializing favNameWithRelPath =" + favNameWithRelPathFromFav + ", isCallFromDBServlet = " + isCallFromDBServlet);
    }
    
    this.debugLevel = debugLevel;
    this.graphNamesObj = graphNamesObj;
    this.favNameWithRelPath = favNameWithRelPathFromFav;
    
    // The conversion runs inside the constructor, so building the object does the whole job; the
    // fields must be assigned first because the conversion reads debugLevel and graphNamesObj.
    convertFavoriteToJsonByRelativePath(favNameWithRelPath);
  }
  
  /**
   * Leaves graphNamesObj and favNameWithRelPath null; used by main for the bulk conversions.
   */
  public FavoriteJsonConverter(byte debugLevel)
  {
    this.debugLevel = debugLevel;
  }
  
  
  
  /**
   * Converts one .fav file given relative to Config.getWorkPath(). Its folder below the new
   * favorite path, derived below, is passed on as the JSON relative path.
   */
  public void convertFavoriteToJsonByRelativePath(String favPathToWriteJson) 
  {
    try 
    {
      // Logged regardless of debugLevel.
      Log.debugLogAlways(className, "convertFavoriteToJsonByRelativePath", " ", "", "Method Called.. relativeAbsPath = " + favPathToWriteJson); 
      // Sets a JVM-wide system property, so it affects every later user of java.io.tmpdir in the
      // process, not just this conversion.
      System.setProperty("java.io.tmpdir", "/tmp");
      String workPath = Config.getWorkPath();
      // The argument is trimmed and appended to the work path; a null argument throws here and
      // ends in the catch below.
      String fullPathOfFavorite = workPath + "/" + favPathToWriteJson.trim();
      File source = new File(fullPathOfFavorite);
      // getAbsolutePath does not resolve "." or ".." segments, so the prefix removed below must
      // match the path in the same textual form.
      String FavFilePath = source.getAbsolutePath();
      
      // path relative to the new favorite path, e.g. /system/default.fav
      String newPath= source.getAbsolutePath().replaceAll(FavoriteUtils.getNewFavoritePath(), "");

      // Example: newPath "/system/default.fav" gives indx 7, favFileName "/default.fav" (slash
      // and extension kept, used only in log lines) and favRelativePathToWriteJson "/system", the
      // folder the JSON is written to. With no "/", indx is -1, substring throws, and the catch
      // below logs it.
      int indx = newPath.lastIndexOf("/");
      String favFileName = newPath.substring(indx, newPath.length()); // file name
      
      // Keeps the leading slash, e.g. "/system"; the writer later joins it after another "/", and
      // the file system treats the doubled separator as one.
      String favRelativePathToWriteJson =  newPath.substring(0, indx); 
      
      if(debugLevel > 0)
        Log.debugLogAlways(className, "convertFavoriteToJsonByRelativePath","" ,"", "favRelativePathToWriteJson = " + favRelativePathToWriteJson + ",   FavFilePath = " + FavFilePath); 

      FavoriteDTO favoriteDto = null;
      // Returns null when the file yields no favorite, which is handled by the warning branch
      // rather than an exception.
      favoriteDto = FavoriteUtils.deSerializeFavorite(FavFilePath , debugLevel, (byte)1);
      if (favoriteDto != null) 
      {  
        // Writes below the JSON root in the folder derived above; the output file name comes from
        // the favorite name stored in the DTO, not from the .fav file name.
        convertFavoriteDTOToFavoriteJsonDTO(favRelativePathToWriteJson, favoriteDto);
       
        if(debugLevel > 0)
           Log.debugLogAlways(className, "convertFavoriteToJsonByRelativePath", "" ,"", " Converting " + favFileName + "  file to JSON file,  Conversion Done! ");
      } 
      else 
      {
       Log.errorLog(className, "convertFavoriteToJsonByRelativePath", "", "Warning: favoriteDTO is not available on path = " + FavFilePath + "", " ");
      }
    } 
    catch (Exception ex) 
    {
      // Every failure, including a bad path or a conversion error that escapes, stops here; the
      // caller gets no signal.
      Log.stackTraceLog(className,"convertFavoriteToJsonByRelativePath", "", "", "Exception = ", ex);
    }
  }
  
  
  
  /**
   * Writes an already built FavoriteJsonDTO into the JSON favorite tree. The folder is "/system"
   * for eleven fixed names, otherwise the DTO's relative path, otherwise the root. The file name
   * comes from ServerFileName. Example: name "sales", relPath "team", ServerFileName "sales" gives
   * <json root>/team/sales.json.
   */
  public void convertFavoriteJsonToFavoriteJsonDTO(FavoriteJsonDTO favoriteJsonDTO, String ServerFileName)
  {
    try
    {
      // Guards the null DTO inside the log message, since the real null check comes next.
      if(debugLevel > 0)
        Log.debugLogAlways(className, "convertFavoriteJsonToFavoriteJsonDTO","" , "", "Method Called. relativeFilePath = " + (favoriteJsonDTO != null ? favoriteJsonDTO.getFavRelPath() : null) + ", favName = " + ServerFileName);

      
      if(favoriteJsonDTO  == null)
      {
        Log.errorLog(className,"convertFavoriteJsonToFavoriteJsonDTO", "" , "", "favoriteJsonDTO is null for favName = " + ServerFileName + ". So returning..");
        return;
      }
      
      String favNameToWriteJson = null;
      // A null favorite name throws here and is only logged by the catch at the end.
      favNameToWriteJson =  favoriteJsonDTO.getFavName().trim();
      String jsonFavDirPath = WebFavoriteUtils.getJSONFavoritePath();
      // Names are compared after trimming and are case sensitive; a match sends the file to
      // "/system" even when the DTO carries its own relative path.
      if(favNameToWriteJson.equals("NSDefault") || favNameToWriteJson.equals("NSDefaultForGroupBased") ||
         favNameToWriteJson.equals("NDEDefault") || favNameToWriteJson.equals("NDEDefaultForGroupBased") ||
         favNameToWriteJson.equals("NCDefault")  || favNameToWriteJson.equals("NCDefaultForGroupBased") || 
         favNameToWriteJson.equals("default") || favNameToWriteJson.equals("netvision") || 
         favNameToWriteJson.equals("netstorm") || favNameToWriteJson.equals("WebAnalytics") || 
         favNameToWriteJson.equals("NDEHealth"))
      {
        jsonFavDirPath = jsonFavDirPath + "/system";
      }
      else if((favoriteJsonDTO.getFavRelPath() != null) && favoriteJsonDTO.getFavRelPath().length() != 0)
      {
        // Used only when the relative path is non-empty; otherwise the file lands directly in the
        // JSON root.
        jsonFavDirPath = jsonFavDirPath + "/" + favoriteJsonDTO.getFavRelPath();
      }

      // Creates any missing parent folders; on failure nothing is written.
      boolean dirExist = FavoriteUtils.createRecursiveDir((byte)0, jsonFavDirPath);
      if (!dirExist)
      {
        Log.errorLog(className, "convertFavoriteJsonToFavoriteJsonDTO","" ,"", " Directory is not created for favorite " + ServerFileName + " at path = " +jsonFavDirPath );
        return;
      }

      String newPath ;
      // Uses contains, not endsWith: "sales" becomes "sales.json", while "sales.json" or any name
      // holding ".json" anywhere is used unchanged.
      if(!ServerFileName.contains(".json"))
       newPath = jsonFavDirPath + "/" + ServerFileName.trim() + ".json";
      else
       newPath = jsonFavDirPath + "/" +  ServerFileName.trim();

      // The writer reports success as a boolean; only failures are logged outside debug mode.
      boolean successfullyCreated = WebFavoriteUtils.writeFavoriteJson(favoriteJsonDTO, newPath, debugLevel);

      if (successfullyCreated)
      {
        if(debugLevel > 0)
          Log.debugLogAlways(className, "convertFavoriteJsonToFavoriteJsonDTO", "","", "favoriteJsonDTO object is successfully written on it's specific path for favname =" + ServerFileName + ", and path =  " + favoriteJsonDTO.getFavRelPath());
      }
      else
      {
        Log.errorLog(className, "convertFavoriteJsonToFavoriteJsonDTO", "" ,"", "favoriteJsonDTO object is not successfully written on it's specific path for favname =" + ServerFileName + ", and path =  " + favoriteJsonDTO.getFavRelPath());
      }

    }
    catch(Exception ex)
    {
      // Exceptions are swallowed, so bulk callers continue with the next file.
      Log.stackTraceLog(className,"convertFavoriteJsonToFavoriteJsonDTO", "" , "", "Exception = ", ex);
    }
  }
  
  /**
   * This Method is used to Convert  provided FavoriteDTO into FavoriteJsonDTO.
   * And Write it over the Path.
   * 
   * @param relativeFilePath
   * @param favoriteDto  : if this is null then no favoriteFile will be written on the provided path.
   */
  public void convertFavoriteDTOToFavoriteJsonDTO(String relativeFilePath, FavoriteDTO favoriteDto)
  {
    try
    {
      if(debugLevel > 0)
        Log.debugLogAlways(className, "convertFavoriteDTOToFavoriteJsonDTO","" , "", "Method Called. relativeFilePath = " + relativeFilePath);
      
      if(favoriteDto == null)
      {
        Log.errorLog(className,"convertFavoriteDTOToFavoriteJsonDTO", "" , "", "favoriteDTO is null for Path = " + relativeFilePath + ". So returning..");
        return;
      }
      
      CommonInfo   commonInfo     = null;
      PanelInfo[]  arrPanelInfo   = null;
      commonInfo   = favoriteDto.getCommonInfo();
      arrPanelInfo = favoriteDto.getArrPanelInfo();
      
      // CommonInfo and the panel array are both required; either one null ends the call with only
      // a log line.
      if((commonInfo == null) )
      {
        Log.errorLog(className,"convertFavoriteDTOToFavoriteJsonDTO", "" , "", "commonInfo is null for Path = " + relativeFilePath + ". So returning..");
        return;
      }
      
      // Only null is rejected here; an empty array passes and then fails on the first-panel access
      // below.
      if((arrPanelInfo == null))
      {
        Log.errorLog(className,"convertFavoriteDTOToFavoriteJsonDTO", "" , "", "arrPanelInfo is null for Path = " + relativeFilePath + ". So returning..");
        return;
      }
      

      FavoriteJsonDTO favoriteJsonDto = new FavoriteJsonDTO();
      // Success flag and message are fixed values for every converted favorite.
      favoriteJsonDto.setIsSuccess(true);
      favoriteJsonDto.setErrMsg("object is available for loading");
      // Slashes are stripped from the stored name, e.g. "/reports/daily" becomes "reportsdaily",
      // but the output file name further down uses the unstripped, trimmed name.
      favoriteJsonDto.setFavName(favoriteDto.getFavoriteName().replaceAll("/", ""));
      
      favoriteJsonDto.setUpdateBy(commonInfo.getUserName());
      favoriteJsonDto.setFavDesc(commonInfo.getFavoriteDesc());
      favoriteJsonDto.setFavRelPath(relativeFilePath);
      // Taken from CommonInfo, independent of the array length that drives the panel loop below.
      favoriteJsonDto.setNumOfPanels(commonInfo.getNumOfVisiblePanels());
      
      
      // Layout is always 1 for converted favorites.
      favoriteJsonDto.setLayoutId(1);
      // overall time settings are taken from the first panel
      favoriteJsonDto.setGraphTime(arrPanelInfo[0].getDataKey());
      // Panel 0 must exist and be non-null; otherwise these first-panel reads throw and the outer
      // catch ends the conversion with nothing written.
      favoriteJsonDto.setPreset(arrPanelInfo[0].getSelectedPreset());
      favoriteJsonDto.setViewBy(arrPanelInfo[0].getResolution());
      favoriteJsonDto.setStrResolution(arrPanelInfo[0].getResolutionString());
      
      
      // The output array matches the input length, so panel positions are kept even when input
      // panels are null.
      PanelJsonInfo[] arrPanelJsonInfo = new PanelJsonInfo[arrPanelInfo.length];
      
      // The byte counter limits the loop to 127 panels; at 128 it wraps to -128, the array access
      // throws, and the outer catch abandons the file.
      for(byte pannelIndex = 0; pannelIndex < arrPanelInfo.length; pannelIndex++)
      {
        // Created before the null check, so a null input panel still leaves an empty PanelJsonInfo
        // in its slot.
        arrPanelJsonInfo[pannelIndex] = new PanelJsonInfo();
        
        if(arrPanelInfo[pannelIndex] == null)
        {
          Log.errorLog(className,"convertFavoriteDTOToFavoriteJsonDTO", "" , "", "arrPanelInfo is null. For PanelIndex =" + pannelIndex + ". So continuing.");
          continue;
        }
        
        arrPanelJsonInfo[pannelIndex].setCurPanelIndex(pannelIndex);
        arrPanelJsonInfo[pannelIndex].setPanelCaption(arrPanelInfo[pannelIndex].getPanelCaption());
        // Starts as the raw panel type; custom-html panels are reset to 0 further down.
        arrPanelJsonInfo[pannelIndex].setChartType(arrPanelInfo[pannelIndex].getPanelType());
        
        // The USA flag is copied only for the two geo-map types and left at its default otherwise.
        if((arrPanelInfo[pannelIndex].getPanelType() == JsonFavKeywords.GEO_MAP_BY_AVG) || (arrPanelInfo[pannelIndex].getPanelType() == JsonFavKeywords.GEO_MAP_BY_LAST))
        {
          arrPanelJsonInfo[pannelIndex].setIsGeoByUSA(arrPanelInfo[pannelIndex].isGeoMapByUSA());
        }
        
        // True only for pie types with at most five graphs; see isPieChartOnPanel.
        if(isPieChartOnPanel(arrPanelInfo[pannelIndex]))
          arrPanelJsonInfo[pannelIndex].setShowLegen(true);
        else
          arrPanelJsonInfo[pannelIndex].setShowLegen(false);
          
        // The geo, legend and dial checks read the raw type from PanelInfo, so resetting the chart
        // type here does not change them.
        if(arrPanelInfo[pannelIndex].getPanelType() == 32) //Custom-html panel chart-type set purpose
        {
          arrPanelJsonInfo[pannelIndex].setChartType((byte)0);
        }
        
        // Only types 17 to 20 carry the dial/meter expression.
        if(isPanelDialOrMeter(arrPanelInfo[pannelIndex]))
        {
          arrPanelJsonInfo[pannelIndex].setDial_Meter_Exp(arrPanelInfo[pannelIndex].getDialMeterExp());
        }
        
        // Copied from PanelInfo as stored; it is not checked against the graph array length.
        arrPanelJsonInfo[pannelIndex].setNumOfGraphs(arrPanelInfo[pannelIndex].getNumOfGraphsOnAPanel());
        PanelGraphInfo[] arrPanelGraphInfo = arrPanelInfo[pannelIndex].getArrPanelGraphInfo();
        
        // The continue also skips setPanelGraphArr, so such a panel keeps no graph array at all.
        if(arrPanelGraphInfo == null)
        {
          Log.errorLog(className,"convertFavoriteDTOToFavoriteJsonDTO", "" , "", "arrPanelGraphInfo is null for PanelIndex = " + pannelIndex + ". So continuing..");
          continue;
        }
        // Slots for null input graphs stay null, while slots skipped after creation hold an empty
        // entry.
        PanelGraphJsonInfo[] panelGraphJsonInfo = new PanelGraphJsonInfo[arrPanelGraphInfo.length];
        for(int graphIndex = 0; graphIndex < arrPanelGraphInfo.length; graphIndex++)
        {
          if(arrPanelGraphInfo[graphIndex] == null)
          {
            Log.errorLog(className,"convertFavoriteDTOToFavoriteJsonDTO", "" , "", "arrPanelGraphInfos is null for PanelIndex = " + pannelIndex + ". So continuing..");
            continue;
          }
          
          // Created before the branch checks, so a later continue leaves this empty entry in
          // place.
          panelGraphJsonInfo[graphIndex]  = new PanelGraphJsonInfo();
          
          // A graph is treated as normal only when it is not flagged derived and has no derived
          // formula; a graph not flagged derived but carrying a formula takes the derived branch.
          if((!arrPanelGraphInfo[graphIndex].isDerivedGraph()) && ((arrPanelGraphInfo[graphIndex].getDerivedInfo() == null) || arrPanelGraphInfo[graphIndex].getDerivedInfo().getDerivedFormula() == null))
          {
            NormalGraphInfo normalGraphInfo = arrPanelGraphInfo[graphIndex].getNormalGraphInfo(); 
            
            if(normalGraphInfo == null)
            {
              Log.errorLog(className, "getGraphsInfo", "", "", "NormalGraphInfoObj is null. For GraphIndex =" + graphIndex + ", PanelIndex = " + pannelIndex + ". So continuing.");
              continue;
            }
            
            // Always false here, since the branch requires the derived flag to be false.
            panelGraphJsonInfo[graphIndex].setDerived(arrPanelGraphInfo[graphIndex].isDerivedGraph());
            // Resolved through the shared graphNamesObj; a null result leaves the entry with only
            // its derived flag.
            GraphUniqueKeyDTO graphUniqueKeyDTO = normalGraphInfo.getGraphUniqueKeyDTO(graphNamesObj);
            
            if(graphUniqueKeyDTO != null)
            {
              panelGraphJsonInfo[graphIndex].setGraphUniqueKeyDTO(graphUniqueKeyDTO);
              panelGraphJsonInfo[graphIndex].setGroupId(graphUniqueKeyDTO.getGroupId());
              panelGraphJsonInfo[graphIndex].setGraphId(graphUniqueKeyDTO.getGraphId());
              panelGraphJsonInfo[graphIndex].setVecName(graphUniqueKeyDTO.getVectorName());
              // Data type and formula are stored as strings, so a null formula becomes the text
              // "null".
              panelGraphJsonInfo[graphIndex].setGraphDatatype(graphUniqueKeyDTO.getGraphDataType()  +"");
              panelGraphJsonInfo[graphIndex].setGraphFormula(graphUniqueKeyDTO.getGraphFormula() + "");
              
              // The color is copied only when the unique key resolved, because it sits inside that
              // branch.
              if(normalGraphInfo.getColor() != null)
                panelGraphJsonInfo[graphIndex].setColor(normalGraphInfo.getColor());
            }
            else
            {
              Log.errorLog(className, "getGraphsInfo", "","","GraphUniqueKeyDTOObj is null. For GraphIndex =" + graphIndex + ". So contiuing.");
            }
          }
          else 
          {
            // Reached for flagged-derived graphs or graphs with a formula; a null DerivedInfo
            // leaves the empty entry created above.
            DerivedInfo derivedInfo = arrPanelGraphInfo[graphIndex].getDerivedInfo();
            
            if(derivedInfo == null)
            {
              Log.errorLog(className, "getGraphsInfo", "", "", "DerivedInfoObj is null. For GraphIndex =" + graphIndex + ". So continuing.");
              continue;
            }

            // Forced to true even when the flag was false and only a formula sent the graph here.
            panelGraphJsonInfo[graphIndex].setDerived(true);
            panelGraphJsonInfo[graphIndex].setDerGroupName(derivedInfo.getDerivedGroupName());
            panelGraphJsonInfo[graphIndex].setGroupId(derivedInfo.getDerivedGroupID());
            // This value is replaced a few lines below by the graph description, so the stored
            // description is the derived graph's own.
            panelGraphJsonInfo[graphIndex].setDerGraphDesc(derivedInfo.getDerivedGroupDesc());
            panelGraphJsonInfo[graphIndex].setDerGraphName(derivedInfo.getDerivedGraphName());
            // A null formula throws here and the outer catch abandons the whole file. Negative
            // hashes are negated, e.g. -42 becomes 42; Integer.MIN_VALUE stays negative because
            // its negation overflows to itself.
            int derGraphNumber = derivedInfo.getDerivedFormula().hashCode();
            if(Math.signum(derGraphNumber)== -1)
              derGraphNumber = derGraphNumber * -1;
            
            panelGraphJsonInfo[graphIndex].setDerGraphNumber(derGraphNumber);
            panelGraphJsonInfo[graphIndex].setDerGraphDesc(derivedInfo.getDerivedGraphDesc());
            panelGraphJsonInfo[graphIndex].setDerFormula(derivedInfo.getDerivedFormula());
            panelGraphJsonInfo[graphIndex].setPattern(derivedInfo.getPattern());
            panelGraphJsonInfo[graphIndex].setPatternFormula(derivedInfo.getPatternFormula());
            
            if(derivedInfo.getColor() != null)
              panelGraphJsonInfo[graphIndex].setColor(derivedInfo.getColor());
          }
        }
        // Reached only when the panel had a graph array.
        arrPanelJsonInfo[pannelIndex].setPanelGraphArr(panelGraphJsonInfo);
      }
      
      favoriteJsonDto.setPanelArr(arrPanelJsonInfo);
      
      MergeInfo[]    arrMergeInfo = null;
      // A null merge array throws at the loop below, and the outer catch then ends the call before
      // anything is written.
      arrMergeInfo = favoriteDto.getArrMergeInfo();

      // Two buckets are kept under fixed keys: "Derived Metrics" for groups whose nodes are all
      // derived and "Merged Metrics" for the rest. The null checks create each map or bucket when
      // the fresh object does not already provide it.
      CustomMetricsInfo customMetricsInfo = new CustomMetricsInfo();
      HashMap<String, DerivedMergeInfo>  hmDerMergeInfo =  customMetricsInfo.getHmDerMergeInfo();
      if(hmDerMergeInfo == null)
      {
        hmDerMergeInfo =  new HashMap<String, DerivedMergeInfo>();
        customMetricsInfo.setHmDerMergeInfo(hmDerMergeInfo);
      }
      
      DerivedMergeInfo   derivedMergeInfo = null;
      derivedMergeInfo = hmDerMergeInfo.get("Derived Metrics");
      if(derivedMergeInfo == null)
      {
        derivedMergeInfo = new DerivedMergeInfo();
        hmDerMergeInfo.put("Derived Metrics", derivedMergeInfo);
      }
      
      derivedMergeInfo.setIsDerived(true);
      
      
      DerivedMergeInfo mergedMergeInfo = null;
      mergedMergeInfo =  hmDerMergeInfo.get("Merged Metrics");
      if(mergedMergeInfo == null)
      {
        mergedMergeInfo =  new DerivedMergeInfo();
        hmDerMergeInfo.put("Merged Metrics", mergedMergeInfo);
      }
      
      mergedMergeInfo.setIsDerived(false);
      
      // Each MergeInfo becomes one ReportGroupInfo; createRptGrpJsonObj fills it and returns true
      // only when every node in the group is derived.
      for(int rptGrpIndex = 0; rptGrpIndex < arrMergeInfo.length; rptGrpIndex++)
      {
        ReportGroupInfo reportGroupInfo = new ReportGroupInfo();
        
        boolean isDerived = createRptGrpJsonObj(reportGroupInfo, arrMergeInfo[rptGrpIndex]);
   
        if(isDerived)
        {
          HashMap<String, ReportGroupInfo> hmReportGroups = derivedMergeInfo.getHmReportGroups();
          
          if(hmReportGroups == null)
          {
            hmReportGroups =  new HashMap<String, ReportGroupInfo>();
            derivedMergeInfo.setHmReportGroups(hmReportGroups);
          }
          
          // Keyed by group name with no null check; a later group with the same name replaces the
          // earlier one.
          hmReportGroups.put(reportGroupInfo.getGroupName(), reportGroupInfo);
        }
        else
        {
          HashMap<String, ReportGroupInfo> hmReportGroups = mergedMergeInfo.getHmReportGroups();
          
          if(hmReportGroups == null)
          {
            hmReportGroups =  new HashMap<String, ReportGroupInfo>();
            mergedMergeInfo.setHmReportGroups(hmReportGroups);
          }
          // Merged groups with a null name or the literal "null" are dropped with an error log,
          // for example a group whose conversion failed before its name was set.
          if(reportGroupInfo.getGroupName() != null && !reportGroupInfo.getGroupName().equals("null"))
            hmReportGroups.put(reportGroupInfo.getGroupName(), reportGroupInfo);
          else
            Log.errorLog(className, "convertToJSON","", "", "getting group name null.");
        }
      }
      
      // Both buckets get the same node type after all groups are placed.
      derivedMergeInfo.setNodeType("Metrics");
      mergedMergeInfo.setNodeType("Metrics");
      
      favoriteJsonDto.setCustomMetricsInfo(customMetricsInfo);

      
      // This root comes from FavoriteUtils, while convertFavoriteJsonToFavoriteJsonDTO takes its
      // root from WebFavoriteUtils.
      String strJsonFavPath = FavoriteUtils.getJSONFavoritePath();
      
      if(relativeFilePath != null && relativeFilePath.length() != 0)
      {
        strJsonFavPath = strJsonFavPath + "/" + relativeFilePath;
      } 
      
      // Only four names go to "/system", and only when no relative path was given. Example: "" and
      // "default" give <root>/system/default.json, while relative path "/system" reaches the same
      // folder through the branch above.
      if((relativeFilePath == null || relativeFilePath.length() == 0) && 
          (favoriteDto.getFavoriteName().trim().equals("default") || 
           favoriteDto.getFavoriteName().trim().equals("WebAnalytics")||
           favoriteDto.getFavoriteName().trim().equals("netstorm")||
           favoriteDto.getFavoriteName().trim().equals("netvision")))
      {
        strJsonFavPath = strJsonFavPath + "/system";
      }
      
      boolean dirExist = FavoriteUtils.createRecursiveDir((byte)0, strJsonFavPath);
      
      if (!dirExist)
      {
        Log.errorLog(className, "convertFavoriteDTOToFavoriteJsonDTO","" ,"", " Directory is not created for favorite " + favoriteDto.getFavoriteName() + " at path = " + strJsonFavPath );
        return;
      }

      // The file name is the trimmed favorite name as deserialized, with any slashes still in it,
      // unlike the stored name.
      boolean successfullyCreated = WebFavoriteUtils.writeFavoriteJson(favoriteJsonDto, strJsonFavPath + "/" + favoriteDto.getFavoriteName().trim() + ".json", debugLevel);
      

      if (successfullyCreated)
      {
        if(debugLevel > 0)
          Log.debugLogAlways(className, "convertFavoriteDTOToFavoriteJsonDTO", "","", "JSON object is successfully written on it's specific path for favname =" + favoriteDto.getFavoriteName() + ", and path =  " + relativeFilePath);
      }
      else
      {
        Log.errorLog(className, "convertFavoriteDTOToFavoriteJsonDTO", "" ,"", "JSON object is not successfully written on it's specific path for favname =" + favoriteDto.getFavoriteName() + ", and path =  " + relativeFilePath);
      }
    }
    catch(Exception ex)
    {
      // Logged only; callers cannot tell a failed conversion from a successful one.
      Log.stackTraceLog(className,"convertFavoriteDTOToFavoriteJsonDTO", "" , "", "Exception = ", ex);
    }

  }

  /**
   * This Method is used to Convert  provided FavoriteDTO into JSON.
   * And Write it over the Path.
   * 
   * @param relativeFilePath
   * @param favoriteDto  : if this is null then no favoriteFile will be written on the provided path.
   */
  @Deprecated
  public void convertToJSON(String relativeFilePath, FavoriteDTO favoriteDto)
  {
    try
    {
      if(debugLevel > 0)
        Log.debugLogAlways(className, "convertToJSON","" , "", "Method Called. relativeFilePath = " + relativeFilePath);
      
      if(favoriteDto == null)
      {
        Log.errorLog(className,"convertToJSON", "" , "", "favoriteDTO is null for Path = " + relativeFilePath + ". So returning..");
        return;
      }
      
      CommonInfo   commonInfo     = null;
      PanelInfo[]  arrPanelInfo   = null;
      commonInfo   = favoriteDto.getCommonInfo();
      arrPanelInfo = favoriteDto.getArrPanelInfo();
      
      if((commonInfo == null) )
      {
        Log.errorLog(className,"convertToJSON", "" , "", "commonInfo is null for Path = " + relativeFilePath + ". So returning..");
        return;
      }
      
      if((arrPanelInfo == null))
      {
        Log.errorLog(className,"convertToJSON", "" , "", "arrPanelInfo is null for Path = " + relativeFilePath + ". So returning..");
        return;
      }
      
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("IsSuccess", true);
      jsonObject.addProperty("ErrorMsg", "object is available for loading");
      String favName = favoriteDto.getFavoriteName();
      // Unlike the DTO path, this slash-free name is also used for the system check and the output
      // file name.
      favName =   favName.replace("/", "");
      jsonObject.addProperty("FavoriteName",favName );
      jsonObject.addProperty("UpdatedBy", commonInfo.getUserName());
      jsonObject.addProperty("FavoriteDesc",commonInfo.getFavoriteDesc() );
      jsonObject.addProperty("FavRelPath", relativeFilePath);
      jsonObject.addProperty("NumOfPanels", commonInfo.getNumOfVisiblePanels());
      // LayoutId and WidgetId are written as the string "1", not as numbers.
      jsonObject.addProperty("LayoutId", "1");
      jsonObject.addProperty("WidgetId", "1");
      // overall time settings are taken from the first panel
      jsonObject.addProperty("GraphTime",arrPanelInfo[0].getDataKey() );
      jsonObject.addProperty("Preset", arrPanelInfo[0].getSelectedPreset());
      jsonObject.addProperty("ViewBy", arrPanelInfo[0].getResolution());
      jsonObject.addProperty("ResolutionString",arrPanelInfo[0].getResolutionString());

      JsonArray panelArray = new JsonArray();
      // Same 127-panel limit from the byte counter; a null result from getPanelInfo is added by
      // Gson's JsonArray.add as a JSON null element.
      for(byte pannelIndex = 0; pannelIndex < arrPanelInfo.length; pannelIndex++)
      {
        panelArray.add(getPanelInfo(arrPanelInfo, pannelIndex));
      }
      
      jsonObject.add("PANEL", panelArray);
      
      MergeInfo[]    arrMergeInfo = null;
      arrMergeInfo = favoriteDto.getArrMergeInfo();

      // Builds the same two metrics buckets as convertFavoriteDTOToFavoriteJsonDTO, with identical
      // grouping and null-name rules.
      CustomMetricsInfo customMetricsInfo = new CustomMetricsInfo();
      HashMap<String, DerivedMergeInfo>  hmDerMergeInfo =  customMetricsInfo.getHmDerMergeInfo();
      if(hmDerMergeInfo == null)
      {
        hmDerMergeInfo =  new HashMap<String, DerivedMergeInfo>();
        customMetricsInfo.setHmDerMergeInfo(hmDerMergeInfo);
      }
      
      DerivedMergeInfo   derivedMergeInfo = null;
      derivedMergeInfo = hmDerMergeInfo.get("Derived Metrics");
      if(derivedMergeInfo == null)
      {
        derivedMergeInfo = new DerivedMergeInfo();
        hmDerMergeInfo.put("Derived Metrics", derivedMergeInfo);
      }
      
      derivedMergeInfo.setIsDerived(true);
      
      DerivedMergeInfo mergedMergeInfo = null;
      mergedMergeInfo =  hmDerMergeInfo.get("Merged Metrics");
      if(mergedMergeInfo == null)
      {
        mergedMergeInfo =  new DerivedMergeInfo();
        hmDerMergeInfo.put("Merged Metrics", mergedMergeInfo);
      }
      
      mergedMergeInfo.setIsDerived(false);
      
      for(int rptGrpIndex = 0; rptGrpIndex < arrMergeInfo.length; rptGrpIndex++)
      {
        ReportGroupInfo reportGroupInfo = new ReportGroupInfo();
        
        boolean isDerived = createRptGrpJsonObj(reportGroupInfo, arrMergeInfo[rptGrpIndex]);
   
        if(isDerived)
        {
          HashMap<String, ReportGroupInfo> hmReportGroups = derivedMergeInfo.getHmReportGroups();
          
          if(hmReportGroups == null)
          {
            hmReportGroups =  new HashMap<String, ReportGroupInfo>();
            derivedMergeInfo.setHmReportGroups(hmReportGroups);
          }
          
          hmReportGroups.put(reportGroupInfo.getGroupName(), reportGroupInfo);
        }
        else
        {
          HashMap<String, ReportGroupInfo> hmReportGroups = mergedMergeInfo.getHmReportGroups();
          
          if(hmReportGroups == null)
          {
            hmReportGroups =  new HashMap<String, ReportGroupInfo>();
            mergedMergeInfo.setHmReportGroups(hmReportGroups);
          }
          if(reportGroupInfo.getGroupName() != null && !reportGroupInfo.getGroupName().equals("null"))
            hmReportGroups.put(reportGroupInfo.getGroupName(), reportGroupInfo);
          else
            Log.errorLog(className, "convertToJSON","", "", "getting group name null.");
        }
      }
      
      derivedMergeInfo.setNodeType("Metrics");
      mergedMergeInfo.setNodeType("Metrics");
      
      // The tree is converted with a default Gson instance and embedded under "customMetricsInfo".
      jsonObject.add("customMetricsInfo", new Gson().toJsonTree(customMetricsInfo, CustomMetricsInfo.class));
      
      String strJsonFavPath = FavoriteUtils.getJSONFavoritePath();
      
      if(relativeFilePath != null && relativeFilePath.length() != 0)
      {
        strJsonFavPath = strJsonFavPath + "/" + relativeFilePath;
      } 
      
      // Compares the slash-free name without trimming, so " default" with a leading space is not
      // routed to "/system".
      if((relativeFilePath == null || relativeFilePath.length() == 0) && (favName.equals("default") || favName.equals("WebAnalytics") || favName.equals("netstorm") || favName.equals("netvision") ))
      {
        strJsonFavPath = strJsonFavPath + "/system";
      }
      
      boolean dirExist = FavoriteUtils.createRecursiveDir((byte)0, strJsonFavPath);
      
      if (!dirExist)
      {
        Log.errorLog(className, "convertToJSON","" ,"", " Directory is not created for favorite " + favName + " at path = " + strJsonFavPath );
        return;
      }

      // Written pretty-printed; any existing file at the path is overwritten.
      boolean successfullyCreated = writeJSONFavorite(strJsonFavPath + "/" + favName.trim() + ".json", jsonObject);
      

      if (successfullyCreated)
      {
        if(debugLevel > 0)
          Log.debugLogAlways(className, "convertToJSON", "","", "JSON object is successfully written on it's specific path for favname =" + favName + ", and path =  " + relativeFilePath);
      }
      else
      {
        Log.errorLog(className, "convertToJSON", "" ,"", "JSON object is not successfully written on it's specific path for favname =" + favName + ", and path =  " + relativeFilePath);
      }
    }
    catch(Exception ex)
    {
      // Prints the trace to standard error as well as to the log.
      ex.printStackTrace();
      Log.stackTraceLog(className,"convertToJSON", "" , "", "Exception = ", ex);
    }
    
  }
    
  
  /**
   * Fills one report group from a MergeInfo: each merge node becomes a ReportInfo keyed by its
   * original report name. The group is derived when every node is derived, and the boolean result
   * selects the bucket. Any exception leaves the group unnamed and returns false, so the caller
   * drops it as a merged group with a null name.
   */
  private boolean createRptGrpJsonObj(ReportGroupInfo reportGroupInfo, MergeInfo mergeInfo)
  {
    boolean isDerived = false; 
     
    try
    {
      reportGroupInfo.setNodeType("Group");
      
      HashMap<String, ReportInfo>  hmReports =  reportGroupInfo.getHmReports();
      
      if(hmReports == null)
      {
        hmReports =  new HashMap<String, ReportInfo>();
        reportGroupInfo.setHmReports(hmReports);
      }
      
      // A null MergeInfo or node array throws here and ends in the catch with a false result.
      MergeNodeInfo[] arrMergeNodeInfo = mergeInfo.getArrMergeNodeInfo();
      
      int derivedCount = 0;
      for(int rptIndex = 0; rptIndex < arrMergeNodeInfo.length; rptIndex++)
      {
        ReportInfo rptInfo = new ReportInfo();
        // When hmReports already holds "Fusion_Node" and the node has a non-derived graph,
        // getRptNodeObj fills that entry instead, and rptInfo keeps its constructed state.
        getRptNodeObj(rptInfo, arrMergeNodeInfo[rptIndex], hmReports);
        if(rptInfo.getIsDerived())
          derivedCount++;
        
        // Nodes without a usable report name are not stored. A non-derived node is first stored as
        // "Fusion_Node", and later non-derived nodes then add their graphs to that same entry.
        if(rptInfo.getOrigRptName() != null && !rptInfo.getOrigRptName().equals("null"))
          hmReports.put(rptInfo.getOrigRptName(), rptInfo);
      }
      
      // An empty node array also matches (0 == 0), so the derived branch reads node 0, throws, and
      // the catch returns false.
      if(derivedCount == arrMergeNodeInfo.length)
      {
        isDerived = true;
        
        // Whichever way the comparison goes, the final name equals the merge group name: "CPU" vs
        // "CPU" keeps "CPU", "CPU" vs "Load" gives "Load". The lookup chain still has to be
        // non-null, or the catch applies.
        String groupName = arrMergeNodeInfo[0].getMergeGraphInfo().getPanelGraphInfoArr()[0].getDerivedInfo().getDerivedGroupName();
        
        if(!mergeInfo.getMergeGroupName().equals(groupName))
          groupName = mergeInfo.getMergeGroupName();
            
        // Description and id come from the first graph of the first node.
        reportGroupInfo.setGroupDesc(arrMergeNodeInfo[0].getMergeGraphInfo().getPanelGraphInfoArr()[0].getDerivedInfo().getDerivedGroupDesc());
        reportGroupInfo.setGroupId(arrMergeNodeInfo[0].getMergeGraphInfo().getPanelGraphInfoArr()[0].getDerivedInfo().getGroupId());
        reportGroupInfo.setGroupName(groupName);
      }
      else
      {
        isDerived = false;
        reportGroupInfo.setGroupDesc(mergeInfo.getMergeGroupDesc());
        reportGroupInfo.setGroupId(mergeInfo.getMergeGroupId());
        reportGroupInfo.setGroupName(mergeInfo.getMergeGroupName());
      }
    }
    catch(Exception ex)
    {
      Log.stackTraceLog(className, "createRptGrpJsonObj", "", "", "Exception = ", ex);
      isDerived = false;
    }
    
    return isDerived;
  }
  
 
 /**
  * Fills a report node with one "Graph" child per graph and then marks it derived or fusion.
  * Reassigning the parameter below only changes the local reference, so the caller's object is not
  * replaced.
  */
 private void getRptNodeObj(ReportInfo reportInfo, MergeNodeInfo mergeNodeInfo, HashMap<String, ReportInfo>  reportsMap)
 {
   try
   {
     // A null node is marked non-derived and left without a name, so the caller does not store it.
     if(mergeNodeInfo == null)
     {
       reportInfo.setIsDerived(false);
       Log.errorLog(className, "getRptNodeObj", "", "", "Getting arrRptName null.So making node non derived and returning.");
       return;
     }
     
     // non derived graphs are collected into the existing fusion node, if any; a node whose graphs
     // are all derived keeps its own report
     ReportInfo fusionNodeRptInfo = reportsMap.get("Fusion_Node");
     // A null merge graph info throws here and ends in the catch, leaving the node unnamed.
     PanelGraphInfo[] nodeGraphs = mergeNodeInfo.getMergeGraphInfo().getPanelGraphInfoArr();
     // A node counts as derived only when the array is non-null and every entry is non-null and
     // flagged derived. For example, [derived, normal] stops at index 1 with false.
     boolean isDerivedNode = nodeGraphs != null;
     for(int graphIndex = 0; isDerivedNode && graphIndex < nodeGraphs.length; graphIndex++)
       isDerivedNode = nodeGraphs[graphIndex] != null && nodeGraphs[graphIndex].isDerivedGraph();
     // Only nodes that are not all derived are redirected into an existing fusion entry; an
     // all-derived node always keeps its own report.
     if(fusionNodeRptInfo != null && !isDerivedNode)
       reportInfo = fusionNodeRptInfo;
     
     reportInfo.setNodeType("Report");
     
     // A LinkedHashMap keeps graphs in insertion order; when the fusion entry is reused, its map
     // grows with each further non-derived node's graphs.
     LinkedHashMap<String, CommonNodeInfo>  hmNodes =  reportInfo.getHmNodes();
     
     if(hmNodes == null)
     {
       hmNodes = new LinkedHashMap<String, CommonNodeInfo>();
       reportInfo.setHmNodes(hmNodes);
     }
     
     int derivedCount = 0;
     
     // Null here returns after the node type was set, leaving derived flag and name unset.
     PanelGraphInfo[] panelGraphInfo = mergeNodeInfo.getMergeGraphInfo().getPanelGraphInfoArr();
     
     if(panelGraphInfo == null)
     {
       Log.errorLog(className, "getRptNodeObj", "", "", "Getting PanelGraphInfo[] null.So returning.");
       return;
     }
     
     for(int graphIndex = 0; graphIndex < panelGraphInfo.length; graphIndex++)
     {
       CommonNodeInfo commonNodeInfo = new CommonNodeInfo();
       
       if(panelGraphInfo[graphIndex] == null)
       {
         Log.errorLog(className, "getRptNodeObj", "", "", "Getting PanelGraphInfo null so continuing the loop.");
         continue;
       }
       
       // getLeafNode fills the derived or the merged part, depending on the graph's flag, and logs
       // its own failures.
       getLeafNode(commonNodeInfo, panelGraphInfo[graphIndex]);
       
       if(panelGraphInfo[graphIndex].isDerivedGraph())
       {
         derivedCount += 1;
         // Keyed by derived graph name; a repeated name replaces the value but keeps its first
         // position in the map.
         hmNodes.put(commonNodeInfo.getDerNodeInfo().getDerivedGraphName(), commonNodeInfo);
       }
       else
       {
         // Keyed by the normal graph's name; if getLeafNode failed before setting it, the key is
         // null, which LinkedHashMap accepts.
         hmNodes.put(commonNodeInfo.getMerNodeInfo().getGraphName(), commonNodeInfo);
       }
     }
     
     // Null entries count as non-derived. An empty array matches (0 == 0), and the read of entry 0
     // below then throws into the catch.
     if(derivedCount == panelGraphInfo.length)
     {
       reportInfo.setIsDerived(true);
       // The report is named after the first graph, and the caller uses that name as its map key.
       reportInfo.setOrigRptName(panelGraphInfo[0].getDerivedInfo().getDerivedGraphName());
       // Falls back to the derived formula when no original formula was kept.
       String origformula = panelGraphInfo[0].getDerivedInfo().getOriginalformula();
       if(origformula == null)
         origformula = panelGraphInfo[0].getDerivedInfo().getDerivedFormula();
           
       reportInfo.setOrigFormula(origformula); 
     }
     else
     {
       // Mixed or normal nodes are all named "Fusion_Node", which makes the caller and later calls
       // merge them into one shared report.
       reportInfo.setIsDerived(false);
       reportInfo.setOrigFormula("NA");
       reportInfo.setOrigRptName("Fusion_Node");
     }
   }
   catch(Exception ex)
   {
     Log.stackTraceLog(className,"getRptNodeObj","", "", "Exception = ", ex);
   }
 }
 
 /**
  * Marks the node as a graph and fills either its derived part from DerivedInfo or its merged part
  * from the graph's favorite unique key. An exception leaves the node partly filled and is only
  * logged.
  */
 private void  getLeafNode(CommonNodeInfo commonNodeInfo, PanelGraphInfo panelGraphInfo)
 {
   try
   {
     commonNodeInfo.setNodeType("Graph");
     
     if(panelGraphInfo.isDerivedGraph())
     {
       DerivedNodeInfo derivedNodeInfo = commonNodeInfo.getDerNodeInfo();
       DerivedInfo derInfo = panelGraphInfo.getDerivedInfo();
       
       if(derivedNodeInfo == null)
       {
         derivedNodeInfo = new DerivedNodeInfo();
         commonNodeInfo.setDerNodeInfo(derivedNodeInfo);
       }
       
       String formula = derInfo.getDerivedFormula();
       // A null formula throws here, after the derived part was already attached. Negative hashes
       // are negated the same way as in the panel conversion, e.g. -123 gives 123.
       int formulaNum = formula.hashCode();
       
       if(Math.signum(formulaNum)== -1)
         formulaNum = formulaNum * -1;
       
       derivedNodeInfo.setDerivedFormula(formula);
       derivedNodeInfo.setDerivedGraphDesc(derInfo.getDerivedGraphDesc());
       derivedNodeInfo.setDerivedGraphId(derInfo.getDerivedGraphId());
       derivedNodeInfo.setDerivedGraphName(derInfo.getDerivedGraphName());
       derivedNodeInfo.setDerivedNumber(formulaNum);
       derivedNodeInfo.setIsDerived(true);
       derivedNodeInfo.setPattern(derInfo.getPattern());
       derivedNodeInfo.setPatternFormula(derInfo.getPatternFormula());
       derivedNodeInfo.setDerivedGroupName(derInfo.getDerivedGroupName());
       derivedNodeInfo.setDerivedReportName(derInfo.getOriginalReportName());
       
       if(derInfo.getColor() != null)
       derivedNodeInfo.setColor(derInfo.getColor().getRGB());
     }
     else
     {
       MergedNodeInfo mergeNodeInfo  = commonNodeInfo.getMerNodeInfo();
       if(mergeNodeInfo == null)
       {
         mergeNodeInfo = new MergedNodeInfo();
         commonNodeInfo.setMerNodeInfo(mergeNodeInfo);
       }
       
       NormalGraphInfo normalGraphInfo = panelGraphInfo.getNormalGraphInfo();
       
       // Uses getFavoriteUniqueKeyDTO without graphNamesObj, unlike the panel path; a null key
       // throws here and leaves the graph name unset.
       mergeNodeInfo.setGraphId(normalGraphInfo.getFavoriteUniqueKeyDTO().getGraphId());
       mergeNodeInfo.setGraphName(normalGraphInfo.getGraphName());
       mergeNodeInfo.setGroupId(normalGraphInfo.getFavoriteUniqueKeyDTO().getGroupId());
       mergeNodeInfo.setIsDerived(false);
       // The setter name is used as declared on MergedNodeInfo.
       mergeNodeInfo.setVeectorName(normalGraphInfo.getFavoriteUniqueKeyDTO().getVectorName());
       
       if(normalGraphInfo.getColor() != null)
       mergeNodeInfo.setColor(normalGraphInfo.getColor().getRGB());
     }
   }
   catch(Exception ex)
   {
    Log.stackTraceLog(className, "getLeafNode", "", "", "Exception = ",ex);
   }
 }
 
 /**
  * Builds one panel object for convertToJSON, or returns null when the panel is missing or an
  * exception occurs.
  */
 private JsonObject getPanelInfo(PanelInfo[] panelInfo, byte panelIndex)
{
  try
  {
    if(debugLevel > 0)
      Log.debugLogAlways(className, "getPanelInfo", "", "", "MethodCalled. for GraphIndex = " + panelIndex);
    
    if(panelInfo == null || panelInfo[panelIndex] == null)
    {
      Log.errorLog(className, "getPanelInfo", "", "", "arrPanelInfo is null. For PanelIndex =" + panelIndex + ". So returning.");
      return null;
    }
    
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("PanelNum", panelIndex);
    jsonObject.addProperty("PanelCaption", panelInfo[panelIndex].getPanelCaption());
    jsonObject.addProperty("ChartType", panelInfo[panelIndex].getPanelType());
    
    if((panelInfo[panelIndex].getPanelType() == JsonFavKeywords.GEO_MAP_BY_AVG) || (panelInfo[panelIndex].getPanelType() == JsonFavKeywords.GEO_MAP_BY_LAST))
    {
      jsonObject.addProperty("IsGeoByUSA", panelInfo[panelIndex].isGeoMapByUSA());
    }
    
    if(isPieChartOnPanel(panelInfo[panelIndex]))
      jsonObject.addProperty("IsShowLegend", true);
    else
      jsonObject.addProperty("IsShowLegend", false);
      
    // Gson's JsonObject.addProperty replaces an existing member of the same name, so custom-html
    // panels end up with ChartType 0.
    if(panelInfo[panelIndex].getPanelType() == 32) //Custom-html panel chart-type set purpose
    {
      jsonObject.addProperty("ChartType", (byte)0);
    }
    
    if(isPanelDialOrMeter(panelInfo[panelIndex]))
    {
      jsonObject.addProperty("DialMeterExp", panelInfo[panelIndex].getDialMeterExp());
    }
    
    jsonObject.addProperty("NumOfGraphs", panelInfo[panelIndex].getNumOfGraphsOnAPanel());
   JsonArray  jsonArray = new JsonArray();
      
   // Bounded by the stored graph count, not the array length. Extra indexes make getGraphsInfo
   // return null, which is added as a JSON null; a null array gives an empty "Graphs" list after
   // one log per iteration.
   for(int graphIndex = 0; graphIndex < panelInfo[panelIndex].getNumOfGraphsOnAPanel(); graphIndex++)
    {
      if(panelInfo[panelIndex].getArrPanelGraphInfo() == null)
      {
        Log.errorLog(className, "getPanelInfo", "", "", "arrPanelGraphInfo is null for PanelIndex = " + panelIndex + ". So continuing..");
        continue;
      }
      
      JsonObject graphJsonObject = getGraphsInfo(panelIndex, panelInfo[panelIndex].getArrPanelGraphInfo(),graphIndex );
      jsonArray.add(graphJsonObject);
    }

    jsonObject.add("Graphs", jsonArray);

    return jsonObject;
  }
  catch(Exception ex)
  {
    Log.stackTraceLog(className, "getPanelInfo", "", "", "Exception = ", ex);
  }
  
  return null;
}

/**
 * Builds one graph object for the legacy panel output, or returns null on any missing piece or
 * exception. The derived test here mirrors the one in convertFavoriteDTOToFavoriteJsonDTO.
 */
private JsonObject getGraphsInfo(int curPanelIndex, PanelGraphInfo[] arrPanelGraphInfo, int curGraphIndex)
{
  try
  {
    if(debugLevel > 0)
      Log.debugLogAlways(className, "getGraphsInfo", "", "", "MethodCalled. for GraphIndex = " + curGraphIndex);
    
    // An index past the array end throws instead; the catch below then returns null as well.
    if(arrPanelGraphInfo == null || arrPanelGraphInfo[curGraphIndex] == null)
    {
      Log.errorLog(className, "getGraphsInfo", "", "", "arrPanelGraphInfo is null. For GraphIndex =" + curGraphIndex + ". So returning.");
      return null;
    }
    
    JsonObject jsonObject = new JsonObject();
    
    // Derived graph
    if(arrPanelGraphInfo[curGraphIndex].isDerivedGraph()|| ((arrPanelGraphInfo[curGraphIndex].getDerivedInfo() != null) && arrPanelGraphInfo[curGraphIndex].getDerivedInfo().getDerivedFormula() != null))
    {
      DerivedInfo derivedInfo = arrPanelGraphInfo[curGraphIndex].getDerivedInfo();
      
      if(derivedInfo == null)
      {
        Log.errorLog(className, "getGraphsInfo", "", "", "DerivedInfoObj is null. For GraphIndex =" + curGraphIndex + ". So returning.");
        return null;
      }
      
      jsonObject.addProperty("IsDerived", true);
      jsonObject.addProperty("DerGroupName", derivedInfo.getDerivedGroupName());
      jsonObject.addProperty("DerGroupId", derivedInfo.getDerivedGroupID());
      jsonObject.addProperty("DerGroupDesc", derivedInfo.getDerivedGroupDesc());
      jsonObject.addProperty("DerGraphName", derivedInfo.getDerivedGraphName());
      // A flagged-derived graph without a formula throws here and yields null through the catch.
      int derGraphNumber = derivedInfo.getDerivedFormula().hashCode();
      if(Math.signum(derGraphNumber)== -1)
        derGraphNumber = derGraphNumber * -1;
      
      jsonObject.addProperty("DerGraphNum", derGraphNumber);
      jsonObject.addProperty("DerGraphDesc", derivedInfo.getDerivedGraphDesc());
      jsonObject.addProperty("DerFormula", derivedInfo.getDerivedFormula());
      jsonObject.addProperty("Pattern", derivedInfo.getPattern());
      jsonObject.addProperty("PatternFormula", derivedInfo.getPatternFormula());
      if(derivedInfo.getColor() != null)
        jsonObject.addProperty("Color", derivedInfo.getColor().getRGB());
      
      return jsonObject;
    }
    else
    {
      NormalGraphInfo normalGraphInfo = arrPanelGraphInfo[curGraphIndex].getNormalGraphInfo();
      
      if(normalGraphInfo == null)
      {
        Log.errorLog(className, "getGraphsInfo", "", "", "NormalGraphInfoObj is null. For GraphIndex =" + curGraphIndex + ", PanelIndex = " + curPanelIndex + ". So returning.");
        return null;
      }
      // Always false in this branch.
      jsonObject.addProperty("IsDerived", arrPanelGraphInfo[curGraphIndex].isDerivedGraph());
      GraphUniqueKeyDTO graphUniqueKeyDTO = normalGraphInfo.getGraphUniqueKeyDTO(graphNamesObj);
      if(graphUniqueKeyDTO != null)
      {
        jsonObject.addProperty("GroupId", graphUniqueKeyDTO.getGroupId());
        jsonObject.addProperty("GraphId", graphUniqueKeyDTO.getGraphId());
        jsonObject.addProperty("VectorName", graphUniqueKeyDTO.getVectorName());
        // Data type and formula are added with their own types here, whereas the DTO path converts
        // them to strings.
        jsonObject.addProperty("GraphDataType", graphUniqueKeyDTO.getGraphDataType());
        jsonObject.addProperty("GraphFormula", graphUniqueKeyDTO.getGraphFormula());
        
        if(normalGraphInfo.getColor() != null)
           jsonObject.addProperty("Color", normalGraphInfo.getColor().getRGB());
        
        return jsonObject;
      }
      else
      {
        Log.errorLog(className, "getGraphsInfo", "","","GraphUniqueKeyDTOObj is null. For GraphIndex =" + curGraphIndex + ". So returning.");
        return null;
      }
    }
  }
  catch(Exception ex)
  {
    Log.stackTraceLog(className, "getGraphsInfo","", "", "Exception = ",ex);
  }
  return null;
}




/**
 * Panel types 17 through 20 count; a null panel throws inside the try and yields false.
 */
private boolean isPanelDialOrMeter(PanelInfo panelInfo)
{
  boolean isPanelDialOrMeter = false;
  
  try
  {
    byte panelType = panelInfo.getPanelType();
    
    if(debugLevel > 0)
      Log.debugLogAlways(className, "isPanelDialOrMeter", "", "", "MethodCalled. for panelType = " + panelType);
    
    if(panelType == 17 || panelType == 18 || panelType == 19 || panelType == 20)
    {
      isPanelDialOrMeter = true;
    }
  }
  catch(Exception ex)
  {
    Log.stackTraceLog(className, "isPanelDialOrMeter", "", "", "Exception = ", ex);
  }
  
  return isPanelDialOrMeter;
}

/**
 * True for the six pie types when the graph array holds at most five graphs, e.g. a pie panel with
 * six graphs gives false. A null array or panel gives false.
 */
private boolean isPieChartOnPanel(PanelInfo panelInfo)
{
  boolean isPanelPiePanel = false;
  
  try
  {
    byte panelType = panelInfo.getPanelType();
    
    if(debugLevel > 0)
      Log.debugLogAlways(className, "isPanelDialOrMeter", "", "", "MethodCalled. for panelType = " + panelType);
    
    if((panelType == JsonFavKeywords.PIE_CHART_AVG_ALL || panelType == JsonFavKeywords.PIE_CHART_AVG_BOTTOM10 || panelType == JsonFavKeywords.PIE_CHART_AVG_TOP10 || panelType == JsonFavKeywords.PIE_CHART_LAST_ALL || panelType == JsonFavKeywords.PIE_CHART_LAST_BOTTOM10 || panelType == JsonFavKeywords.PIE_CHART_LAST_TOP10))
    {
      PanelGraphInfo[] panelGraphInfos = panelInfo.getArrPanelGraphInfo();
      
      if(panelGraphInfos != null )
      {
        // legend is shown only for up to 5 graphs
        if(panelGraphInfos.length <= 5)
          isPanelPiePanel = true;
      }
      else
        Log.errorLog(className, "isPanelDialOrMeter", "", "", "arrPanelGraphInfos is null.");
    }
  }
  catch(Exception ex)
  {
    Log.stackTraceLog(className, "isPanelDialOrMeter", "", "", "Exception = ", ex);
  }
  
  return isPanelPiePanel;
}

/**
 * Writes the object pretty-printed to the path, creating or truncating the file. The file's owner,
 * group and mode are then set, and the method returns true on success and false after logging any
 * exception.
 */
private boolean writeJSONFavorite(String pathToWrite, JsonObject jsonObject)
{
  try
  {
    if(debugLevel > 0)
      Log.debugLogAlways(className, "writeJSONFavorite", "", "","Method Called. pathToWrite = " + pathToWrite);
    
    long startTime = System.currentTimeMillis();

    // FileWriter uses the platform default character set and replaces any existing content.
    FileWriter fwObj = new FileWriter(pathToWrite);
    
    Gson gson = new GsonBuilder().setPrettyPrinting().create();
    
    gson.toJson(jsonObject, fwObj);
    
    // Runs while the writer may still hold buffered content; the data reaches the file at the
    // flush and close below.
    rptUtilsBean.changeFilePerm(pathToWrite, "netstorm", "netstorm", "775");
    if(debugLevel > 0)
    Log.debugLogAlways(className,"writeJSONFavorite", "", "", "Method End. favFilePath = " + pathToWrite);
    
    fwObj.flush();
    fwObj.close();

    long endTime = System.currentTimeMillis(); 
    

    // Integer division reports whole seconds, e.g. 1500 ms is logged as 1.
    if(debugLevel > 1)
      Log.debugLogAlways(className,"writeJSONFavorite", "", "", "Total Time Taken by method writeFavoriteDTO = " + (endTime - startTime)/1000 + " sec");
    
    return true;
  }
  catch(Exception ex)
  {
    Log.stackTraceLog(className,"writeJSONFavorite", "" , "", "Exception - ", ex);
  }
  
  return false;
}

/**
 * Finds every .fav file below the new favorite path, recursively. Each file's folder relative to
 * that root is derived, the favorite is deserialized, and it is converted into the matching folder
 * of the JSON tree. A failure in one file is logged and the walk goes on.
 */
public void convertAllAvailableFavToJson()
{
  long startTime = 0;
  long endTime = 0;

  try{
    startTime = System.currentTimeMillis();

    if(debugLevel > 0 ) 
      Log.debugLogAlways(className, "convertAllAvailableFavToJson"," ","","Converting .fav file to JSON file...");
    
    System.setProperty("java.io.tmpdir", "/tmp");
    String strFavPath = FavoriteUtils.getNewFavoritePath();
    String strJsonFavPath = WebFavoriteUtils.getJSONFavoritePath();
    String[] ext = new String[]{"fav"};
    String favName = "";
    String favFilePath = "";
    String onlyPath = "";
    
    // Commons IO's listFiles gathers the whole list up front, matching files that end in ".fav" at
    // any depth.
    List<File> allFiles = (List<File>) FileUtils.listFiles(new File(strFavPath), ext, true);
    
    for (File file : allFiles) 
    {
      try
      {
        favName = file.getName();
        
        if(debugLevel > 0 )
          Log.debugLogAlways(className, "convertAllAvailableFavToJson"," ",""," Converting into object file from " + favName + ", Please wait...  ******");
        String favAbsolutePath = file.getAbsolutePath();
        
        // Files outside the root are skipped. The root and its slash are stripped, e.g. root
        // "/w/fav" and file "/w/fav/team/a.fav" give "team/a.fav", folder "team" and JSON path
        // "<json>/team/a.json"; a root-level file gives folder "".
        if(favAbsolutePath.indexOf(strFavPath) == -1)
          continue;
        else
          favFilePath = favAbsolutePath.substring(strFavPath.length() + 1 , favAbsolutePath.length());
        
        int i = favFilePath.lastIndexOf("/");
        if(i != -1)
          onlyPath = favFilePath.substring(0 , i);
        else
          onlyPath = "";
        
        // Used only for the existence check; the file actually written is named after the favorite
        // name inside the DTO.
        String strJsonFilePath = strJsonFavPath + "/" + onlyPath + "/" +  favName.replace(".fav", ".json");
        
        boolean isFavAlreadyAvail =  false;
        isFavAlreadyAvail = isFileAlreadyAvailable(strJsonFilePath);   
        
        FavoriteDTO favoriteDto = null;
        
        // Always passes debug level 1 to the deserializer, whatever this instance's level is.
        favoriteDto = FavoriteUtils.deSerializeFavorite(favAbsolutePath, (byte)1, (byte)1);
       
        if (favoriteDto != null) 
        {  
          convertFavoriteDTOToFavoriteJsonDTO(onlyPath, favoriteDto);
         
          if(debugLevel > 2)
             Log.debugLogAlways(className, "convertAllAvailableFavToJson", "" ,"", " Converting into JSON file from " + favName + ", Conversion Done!");
        } 
        else 
        {
          Log.errorLog(className, "convertAllAvailableFavToJson", "", "Warning: favoriteDTO is not available on path = " + file.getAbsolutePath() + " " , " ");
        }
        
        // The check only adds this log line; it is made before conversion and does not skip it, so
        // an existing JSON file is rewritten.
        if(isFavAlreadyAvail)
        Log.debugLogAlways(className, "convertAllAvailableFavToJson", "", "", "Continuing Becuase Favorite Is Already Avail At Path = " + strJsonFilePath );
      }
      catch (Exception ex) 
      {
        Log.errorLog(className, "convertAllAvailableFavToJson", "", "Warning: Error in parsing " + file.getAbsolutePath() + " "  , " Exception: " + ex);
      }
    }

    endTime = System.currentTimeMillis();
    
    // Whole seconds by integer division, as in writeJSONFavorite.
    if(debugLevel > 2)
      Log.debugLogAlways(className, "convertAllAvailableFavToJson"," ", "", " Total Time Taken In Conversion " + allFiles.size()  + " fav = " + (endTime - startTime)/1000 + " seconds ");
  }
  catch (Exception ex) 
  {
    Log.stackTraceLog(className, "convertAllAvailableFavToJson", "", "","Exception -", ex);
  }
}



/**
 * Walks every .json file in the JSON favorite tree and reads it in the current format, falling
 * back to the older parser. The result is written back through
 * convertFavoriteJsonToFavoriteJsonDTO. That usually targets the same folder and name, except for
 * the fixed system names, which go to "/system".
 */
public void convertAllOldJsonFileNewJsonFormatFiles()
{
  long startTime = 0;
  long endTime = 0;

  try{
    startTime = System.currentTimeMillis();

    if(debugLevel > 0 ) 
      Log.debugLogAlways(className, "convertAllOldJsonFileNewJsonFormatFiles"," ","","Converting .fav file to JSON file...");
    
    System.setProperty("java.io.tmpdir", "/tmp");
    String strJsonFavPath = WebFavoriteUtils.getJSONFavoritePath();
    String[] ext = new String[]{"json"};
    String favName = "";
    String favFilePath = "";
    String onlyPath = "";
     
    // The file list is gathered before any writing, so files created during the walk are not
    // visited.
    List<File> allFiles = (List<File>) FileUtils.listFiles(new File(strJsonFavPath), ext, true);
    
    for (File file : allFiles) 
    {
      try
      {
        favName = file.getName();
        
        if(debugLevel > 0 )
          Log.debugLogAlways(className, "convertAllOldJsonFileNewJsonFormatFiles"," ",""," Converting into object file from " + favName + ", Please wait...  ******");
          
        String favPathOuterAndFileName = file.getAbsolutePath();
        
        // Same root stripping as in convertAllAvailableFavToJson, e.g. "<root>/team/a.json" gives
        // "team/a.json" and folder "team".
        if(favPathOuterAndFileName.indexOf(strJsonFavPath) == -1)
          continue;
        else
          favFilePath = favPathOuterAndFileName.substring(strJsonFavPath.length() + 1 , favPathOuterAndFileName.length());
        
        int i = favFilePath.lastIndexOf("/");
        if(i != -1)
          onlyPath = favFilePath.substring(0 , i);
        else
          onlyPath = "";
        
        JsonObject jsonObject = null;
        JsonParser parser =  new JsonParser();
        JsonReader jsonReader = null;
        FileReader fileReader = null;
        File favFile =  new File(favPathOuterAndFileName);
        fileReader = new FileReader(favFile);
        jsonReader = new JsonReader(fileReader); 
        
        FavoriteJsonDTO favoriteJsonDTO  = null;
        
        try
        {
          // Serves as a format probe: a file whose top level is not a JSON object throws a cast or
          // parse error, and so does a failing readFavoriteJson; either case falls to the older
          // parser.
          jsonObject= (JsonObject) parser.parse(jsonReader);
          
          // The second argument is the folder plus file name, e.g. "team/a.json"; a root-level
          // file gives "/a.json".
          favoriteJsonDTO = WebFavoriteUtils.readFavoriteJson(favPathOuterAndFileName, onlyPath + "/" + favName, debugLevel);  //old json file to read
        }
        catch(Exception ex)
        {
          favoriteJsonDTO = ParseJsonFav.getLoadingFavoriteJsonDTO(favFilePath, favFile.getName()); //old format, path relative to the favorites root
        }
        finally
        {
          // Closing the JsonReader also closes the FileReader under it, on both the normal and the
          // fallback path.
          jsonReader.close();
        }
       
        if (favoriteJsonDTO != null) 
        {  
          // The folder found during the walk replaces whatever relative path the file itself
          // stored.
          favoriteJsonDTO.setFavRelPath(onlyPath);
          // The name keeps its ".json" suffix, so the writer does not append another one.
          convertFavoriteJsonToFavoriteJsonDTO(favoriteJsonDTO , favName);  //new json file will be written at specific path
         
          if(debugLevel > 2)
             Log.debugLogAlways(className, "convertAllOldJsonFileNewJsonFormatFiles", "" ,"", " Converting into JSON file from " + favName + ", Conversion Done!");
        } 
        else 
        {
         Log.errorLog(className, "convertAllOldJsonFileNewJsonFormatFiles", "", "Warning: favoriteDTO is not available on path = " + file.getAbsolutePath() + " " , " ");
        }
      }
      catch (Exception ex) 
      {
        Log.errorLog(className, "convertAllOldJsonFileNewJsonFormatFiles", "", "Warning: Error in parsing " + file.getAbsolutePath() + " "  , " Exception: " + ex);
      }
    }

    endTime = System.currentTimeMillis();
    
    if(debugLevel > 2)
      Log.debugLogAlways(className, "convertAllOldJsonFileNewJsonFormatFiles"," ", "", " Total Time Taken In Conversion " + allFiles.size()  + " fav = " + (endTime - startTime)/1000 + " seconds ");
  }
  catch (Exception ex) 
  {
    Log.stackTraceLog(className, "convertAllOldJsonFileNewJsonFormatFiles", "", "", "Exception -", ex);
   
  }
}


/**
 * Returns true when a file or folder exists at the path, and false for null or on any exception.
 */
private boolean isFileAlreadyAvailable(String favFilePath)
{
  boolean   isFavoriteAvailable = false;
  
  try
  {
    String   pathToCheck = null;
    
    if(debugLevel > 0)
      Log.debugLogAlways(className, "isFileAlreadyAvailable","" , "", "favFilePath = " + favFilePath);
    
    if(favFilePath == null)
    {
      return isFavoriteAvailable;
    }
    
    pathToCheck = favFilePath;
   
    if(debugLevel > 1)
      Log.debugLogAlways(className, "isFileAlreadyAvailable","" , "", "checking favorite existance on path = " + pathToCheck);
    
    File file = new File(pathToCheck);
    if(file.exists())
      isFavoriteAvailable = true;
    else
      isFavoriteAvailable = false;
    
    if(debugLevel > 2)
      Log.debugLogAlways(className, "isFileAlreadyAvailable","" , "", "isFavoriteAvail = " + isFavoriteAvailable);
  }
  catch(Exception ex)
  {
    Log.stackTraceLog(className, "isFileAlreadyAvailable", "", "", "Exception = ", ex);
    isFavoriteAvailable = false;
  }
  
  return isFavoriteAvailable;
}



/**
 * Reads one line from standard input to pick the mode: "1" converts .fav files and "2" rewrites
 * old JSON files. Empty or non-numeric input fails parseInt and falls back to 2, as does end of
 * input, where readLine returns null.
 */
public static void main(String [] args)
{
  BufferedReader   br;
  int mode = 2;
  
  System.out.println("Enter 1 for converting all '.fav' files to '.json',  And it will not override the '.json' file if already available.");
  System.out.println("Enter 2 for converting all old '.json' files to new '.json' files");
  
  try
  {
    br = new BufferedReader(new InputStreamReader(System.in));
    String strMode = br.readLine();
    
    if(strMode != null)
    {
      mode = Integer.parseInt(strMode);
      br.close();
    }
  }
  catch(Exception ex)
  {
    Log.stackTraceLog(className, "FavoriteJsonConveter main","","","Exception = ", ex);
    mode = 2;
  }
 
  // Built with the byte-only constructor, so graphNamesObj stays null for the whole run.
  FavoriteJsonConverter favoriteJsonConverter = new FavoriteJsonConverter((byte)0);
  
  System.out.println("Please wait .......");
      
  switch (mode)
  {
    // The conversion methods log failures rather than reporting them, so the success message is
    // printed whatever happened to individual files.
    case 1:
          favoriteJsonConverter.convertAllAvailableFavToJson();
          System.out.println("All .favorites Successfully converted to Json");
          break;
    
    
    case 2:
          favoriteJsonConverter.convertAllOldJsonFileNewJsonFormatFiles();
          System.out.println("All old '.json' files Successfully converted to new '.Json' files");
          break;
    
   // Reached for any number other than 1 or 2; nothing is converted.
   default :
     System.out.println("You have entered wrong input please enter - ");
     System.out.println("1 for converting all '.fav' files to '.json'");
     System.out.println("2 for converting all old '.json' files to new '.json' files");
     break;
      
  }
      
 
}  
}
