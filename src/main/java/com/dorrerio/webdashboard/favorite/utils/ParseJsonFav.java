/*
 * Converts dashboard favorites between JSON files and FavoriteJsonDTO objects, in both directions.
 * Loading starts in getFavoriteJSON, which resolves a name under the work-path favorites folder,
 * refuses any path outside it and falls back to a system file chosen by product.
 * getLoadingFavoriteJsonDTO then copies top-level fields, panels and each panel's graphs into the
 * DTO tree. Saving runs the other way: convertFavoriteJsonDTOToJson writes the top-level fields
 * and calls getPanelInfo for each panel, which calls getGraphsInfo for each graph. Exceptions are
 * caught and logged, and most methods then return null; the class keeps no state beyond its log
 * tag, so calls need no order.
 */
package com.dorrerio.webdashboard.favorite.utils;

import com.dorrerio.webdashboard.color.dto.WDColorRules;
import com.dorrerio.webdashboard.compare.dto.ComparedJSONDTO;
import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.favorite.dao.DefaultFavoriteJson;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Path;
import java.util.ArrayList;

import pac1.Bean.Config;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.webdashboard.tree.dto.CustomMetricsInfo;

/**
 * Instance methods use no instance fields, so any new instance can be used for saving or for
 * collecting graph keys.
 */
public class ParseJsonFav 
 {

  /**
   * Class tag passed to every Log call in this file.
   */
  public static transient String className = "ParseJsonFav";
  
  
  /**
   * Builds a DTO from the favorite file named by favNameWithRelPath; favName is used only in log
   * text. It returns the built-in default favorite when the file cannot be read or parsed, and
   * null when the parsed object has no PANEL array. Otherwise it returns the DTO as filled so far:
   * any exception is caught at the end and logged, and the panel array is attached only after
   * every panel is read, so a failure part-way leaves the DTO without panels.
   */
  public static FavoriteJsonDTO getLoadingFavoriteJsonDTO(String favNameWithRelPath, String favName){
    long t1 = System.currentTimeMillis();
    if(ModuleDebugLevel.webDashboardLogs > 2)
      Log.debugLogAlways(className, "getLoadingFavoriteJsonDTO", "", "", "JSON Fav Name = "+ favName + ", favNamewithRelPath = " + favNameWithRelPath);
    
    FavoriteJsonDTO favoriteJsonDTO = new FavoriteJsonDTO();

    try 
    {
      JsonArray arrPanels = null;
      JsonObject objPanel = null;     
      String jsonFileName = null;
      
      // The suffix is added only when absent, so 'sales/daily' becomes 'sales/daily.json' and
      // 'daily.json' is used unchanged; a name that contains .json elsewhere, such as
      // 'a.json.bak', is also left as is.
      if(!favNameWithRelPath.contains(".json"))
        jsonFileName =favNameWithRelPath+ ".json".trim();
      else
        jsonFileName = favNameWithRelPath;
      
      JsonObject jsonObject = getFavoriteJSON(jsonFileName);
      
      
      // Null covers a missing file with no system fallback, a path outside the favorites folder
      // and any parse error; in each case the in-memory default favorite replaces the file and
      // none of the parsing below runs.
      if (jsonObject == null) 
      {
        Log.errorLog(className, "getLoadingFavoriteJsonDTO", "", "", "Error in Getting JSON Favorite file. fileName = " + favName + ", at path = " + favNameWithRelPath +". So going to load memory favorite");
        DefaultFavoriteJson defaultFavoriteJson = new DefaultFavoriteJson((byte) ModuleDebugLevel.webDashboardLogs, null);
        return defaultFavoriteJson.getDefaultFavoriteJsonDTO();
      } 
      
      //Set custom metrics information in JSON DTO
      if(jsonObject.get("customMetricsInfo") != null){
        JsonObject customMetricsJsonObj  = jsonObject.get("customMetricsInfo").getAsJsonObject();
        CustomMetricsInfo customMetricsInfo =new Gson().fromJson(customMetricsJsonObj,CustomMetricsInfo.class);
        if(customMetricsInfo != null)
          favoriteJsonDTO.setCustomMetricsInfo(customMetricsInfo);
      } 
      
      //Set compare information in JSON DTO
      if(jsonObject.get("compareInfo") != null){
        JsonObject compareInfoJsonObj  = jsonObject.get("compareInfo").getAsJsonObject();
        ComparedJSONDTO comparedJSONDTO = new Gson().fromJson(compareInfoJsonObj, ComparedJSONDTO.class);
        if(comparedJSONDTO != null)
          favoriteJsonDTO.setCompareJsonDTO(comparedJSONDTO);
      }
      if(jsonObject.get("colorRules") != null){
        JsonArray colorRulesJsonArr  = jsonObject.get("colorRules").getAsJsonArray();
        // The TypeToken carries the generic element type, which Gson needs to build WDColorRules
        // objects instead of generic maps for each entry.
        ArrayList<WDColorRules> colorRulesArr = new Gson().fromJson(colorRulesJsonArr,  new TypeToken<ArrayList<WDColorRules>>(){}.getType());
        if(colorRulesArr != null)
          favoriteJsonDTO.setColorRules(colorRulesArr);  
      }
      
      
      // Scalar fields are copied only when the key exists and is not JSON null; this matches the
      // writer below, which emits JSON null for DTO string fields that are null.
      if(jsonObject.get("IsSuccess") != null && !jsonObject.get("IsSuccess").isJsonNull())
        favoriteJsonDTO.setIsSuccess(jsonObject.get("IsSuccess").getAsBoolean());

      if(jsonObject.get("ErrorMsg") != null && !jsonObject.get("ErrorMsg").isJsonNull())
        favoriteJsonDTO.setErrMsg(jsonObject.get("ErrorMsg").getAsString());

      
      if(jsonObject.get("FavoriteName") != null && !jsonObject.get("FavoriteName").isJsonNull())
        favoriteJsonDTO.setFavName(jsonObject.get("FavoriteName").getAsString());
        
      if(jsonObject.get("UpdatedBy") != null && !jsonObject.get("UpdatedBy").isJsonNull())
        favoriteJsonDTO.setUpdateBy(jsonObject.get("UpdatedBy").getAsString());
      
      if(jsonObject.get("FavoriteDesc") != null && !jsonObject.get("FavoriteDesc").isJsonNull())
        favoriteJsonDTO.setFavDesc(jsonObject.get("FavoriteDesc").getAsString());
      
      if(jsonObject.get("FavRelPath") != null && !jsonObject.get("FavRelPath").isJsonNull())
        favoriteJsonDTO.setFavRelPath(jsonObject.get("FavRelPath").getAsString());
      
      if(jsonObject.get("NumOfPanels") != null && !jsonObject.get("NumOfPanels").isJsonNull())
        favoriteJsonDTO.setNumOfPanels(jsonObject.get("NumOfPanels").getAsInt());
     
      
      //Layout id defaults to -1 when not present.
      if(jsonObject.get("LayoutId") != null)
      favoriteJsonDTO.setLayoutId(jsonObject.get("LayoutId").getAsInt());
      else
      {
          favoriteJsonDTO.setLayoutId(-1);
      }
      
      if(jsonObject.get("GraphTime") != null && !jsonObject.get("GraphTime").isJsonNull())
        favoriteJsonDTO.setGraphTime(jsonObject.get("GraphTime").getAsString());
     
      if(jsonObject.get("Preset") != null && !jsonObject.get("Preset").isJsonNull())
      favoriteJsonDTO.setPreset(jsonObject.get("Preset").getAsString());
     
      if(jsonObject.get("GraphTimeLabel") != null && !jsonObject.get("GraphTimeLabel").isJsonNull())
        favoriteJsonDTO.setGraphTimeLabel(jsonObject.get("GraphTimeLabel").getAsString());
     
      // Only absence is checked for these two flags, so when the key is present it must hold a
      // boolean; anything else throws into the outer catch.
      if(jsonObject.get("isRunning") != null)
        favoriteJsonDTO.setRunning(jsonObject.get("isRunning").getAsBoolean());
     
      
      if(jsonObject.get("isIncludeCurrentData") != null)
        favoriteJsonDTO.setIncludeCurrentData(jsonObject.get("isIncludeCurrentData").getAsBoolean());
      
      if(jsonObject.get("ViewBy") != null && !jsonObject.get("ViewBy").isJsonNull())
        favoriteJsonDTO.setViewBy(jsonObject.get("ViewBy").getAsString());
      
      
      if(jsonObject.get("ResolutionString") != null && !jsonObject.get("ResolutionString").isJsonNull())
        favoriteJsonDTO.setStrResolution(jsonObject.get("ResolutionString").getAsString());
      
      if(ModuleDebugLevel.webDashboardLogs > 1)
        Log.debugLogAlways(className, "getLoadingFavoriteJsonDTO", "", "", "favorite json = " + favoriteJsonDTO.toString());
      
      // The value is cast directly, so PANEL must be an array; a missing key gives null, and the
      // method then returns null instead of the partly filled DTO.
      arrPanels = new JsonArray();
      arrPanels = (JsonArray)jsonObject.get("PANEL");

      if(arrPanels == null){
      	Log.errorLog(className, "getLoadingFavoriteJsonDTO", "","", "jsonObject.get('PANEL') is coming null ");
      	return null;
      }
      // Slots follow file order; a null or JSON-null entry keeps a fresh PanelJsonInfo whose graph
      // array is never set, and getGraphDTOFromFavoriteDTO skips such panels.
      PanelJsonInfo[] arrPanelJsonInfo = new PanelJsonInfo[arrPanels.size()];      // Init arr


      for (int i = 0 ; i < arrPanels.size(); i++) 
      {
        arrPanelJsonInfo[i] = new PanelJsonInfo();
        PanelGraphJsonInfo[] arrPanelGraphInfo = null;
        JsonArray objArr = null;

        if ((arrPanels.get(i) == null) || (arrPanels.get(i).isJsonNull()))
        {
          Log.errorLog(className, "getLoadingFavoriteJsonDTO", "", "", "objPanel is null for index = " + i);
          continue;
        }

        objPanel = (JsonObject) arrPanels.get(i); 

        if ((objPanel.get("PanelCaption") != null))
          arrPanelJsonInfo[i].setPanelCaption(objPanel.get("PanelCaption").getAsString());

       

        // IsGeoByUSA is read only for the two geo-map chart types and is ignored for any other
        // type even if present.
        if (objPanel.get("ChartType") != null) {
          if((objPanel.get("ChartType").getAsByte() == JsonFavKeywords.GEO_MAP_BY_AVG) ||  (objPanel.get("ChartType").getAsByte() == JsonFavKeywords.GEO_MAP_BY_LAST))
          {
              if(objPanel.get("IsGeoByUSA") != null)
              arrPanelJsonInfo[i].setIsGeoByUSA(objPanel.get("IsGeoByUSA").getAsBoolean());
          }
          arrPanelJsonInfo[i].setChartType(objPanel.get("ChartType").getAsByte());
        }
        
        if (objPanel.get("isMinMaxGraph") != null)
            arrPanelJsonInfo[i].setIsMinMaxGraph(objPanel.get("isMinMaxGraph").getAsBoolean());


        // PanelNum is kept as the current panel index, but the writer replaces it with the panel's
        // array position on save.
        if ((objPanel.get("PanelNum")) != null)
          arrPanelJsonInfo[i].setCurPanelIndex(objPanel.get("PanelNum").getAsByte());

         if ((objPanel.get("IsShowLegend")) != null)
          arrPanelJsonInfo[i].setShowLegen(objPanel.get("IsShowLegend").getAsBoolean());

        if ((objPanel.get("NumOfGraphs")) != null)
          arrPanelJsonInfo[i].setNumOfGraphs(objPanel.get("NumOfGraphs").getAsInt());

        //FOR DIAL AND METER
        if(objPanel != null && objPanel.get("DialMeterExp") != null)
          arrPanelJsonInfo[i].setDial_Meter_Exp(objPanel.get("DialMeterExp").getAsString());
        
        if ((objPanel.get("ShowLegendOnWidget")) != null)
          arrPanelJsonInfo[i].setShowLegendOnWidget(objPanel.get("ShowLegendOnWidget").getAsBoolean());
        
        if ((objPanel.get("LegendPosition")) != null)
          arrPanelJsonInfo[i].setShowLegendPosition(objPanel.get("LegendPosition").getAsString());
        
        if(ModuleDebugLevel.webDashboardLogs > 2)
          Log.debugLogAlways(className, "getLoadingFavoriteJsonDTO", "", "", "panel json = " + arrPanelJsonInfo[i].toString());

        // Graphs must be present and an array: a missing key makes objArr null, and the size call
        // below then throws into the outer catch.
        objArr = new JsonArray();
        objArr = (JsonArray) objPanel.get("Graphs");

        arrPanelGraphInfo = new PanelGraphJsonInfo[objArr.size()];
        for (int j = 0; j < objArr.size(); j++) 
        {
          JsonObject obj = null;
          arrPanelGraphInfo[j] = new PanelGraphJsonInfo();

          // A JSON null here is what getPanelInfo writes for a graph it could not convert; the
          // slot keeps an empty PanelGraphJsonInfo and the loop moves on.
          if ((objArr.get(j) == null) || (objArr.get(j).isJsonNull()))
          {
            Log.errorLog(className, "getLoadingFavoriteJsonDTO", "", "", "objPanel is null for index = " + i);
            continue;
          }
          obj = (JsonObject) objArr.get(j);

          // IsDerived is required. The element's JSON text is parsed, so only the literal true
          // selects the derived branch; a string "true" prints with its quotes and parses as
          // false.
          arrPanelGraphInfo[j].setDerived(Boolean.parseBoolean(obj.get("IsDerived").toString()));

          if (Boolean.parseBoolean(obj.get("IsDerived").toString()))
          {
            if (obj.get("DerGroupName") != null)
              arrPanelGraphInfo[j].setDerGroupName(obj.get("DerGroupName").getAsString());

            if (obj.get("DerGroupId") != null)
              arrPanelGraphInfo[j].setDerGroupID(obj.get("DerGroupId").getAsInt());

            if (obj.get("DerGroupDesc") != null)
              arrPanelGraphInfo[j].setDerGroupDesc(obj.get("DerGroupDesc").getAsString());

           

            if (obj.get("DerGraphName") != null)
              arrPanelGraphInfo[j].setDerGraphName(obj.get("DerGraphName").getAsString());

            if (obj.get("DerGraphId") != null && !obj.get("DerGraphId").isJsonNull())
              arrPanelGraphInfo[j].setDerGraphId(obj.get("DerGraphId").getAsInt());


            if (obj.get("DerGraphNum") != null)
              arrPanelGraphInfo[j].setDerGraphNumber(obj.get("DerGraphNum").getAsInt());

            if (obj.get("DerGraphDesc") != null)
              arrPanelGraphInfo[j].setDerGraphDesc(obj.get("DerGraphDesc").getAsString());

            if (obj.get("DerFormula") != null)
              arrPanelGraphInfo[j].setDerFormula(obj.get("DerFormula").getAsString());
            
            // getNullAsEmptyString returns null, not an empty string, when the key is absent or
            // JSON null, so these setters may receive null.
            arrPanelGraphInfo[j].setPattern(getNullAsEmptyString(obj, "Pattern"));
            
            arrPanelGraphInfo[j].setPatternFormula(getNullAsEmptyString(obj, "PatternFormula"));
            
            
            
            // Color is stored as a packed RGB int; the single-int Color constructor ignores the
            // top byte and makes the color opaque. For example, the writer's getRGB for opaque red
            // is -65536 (0xFFFF0000), which reads back as red 255, green 0, blue 0, alpha 255.
            if(obj.get("Color") != null && obj.get("Color").getAsString() != null)
              arrPanelGraphInfo[j].setColor(new Color(obj.get("Color").getAsInt()));
            
            if(obj.get("isVisible") != null)
            arrPanelGraphInfo[j].setVisible(obj.get("isVisible").getAsBoolean());
            
           if(obj.get("MetaDataInfo") != null)
            arrPanelGraphInfo[j].setMetaDataInfo(obj.get("MetaDataInfo").getAsString());
            
          }
         
          else
          {  
            // Non-derived graphs require GroupId, GraphId and VectorName; a missing one throws and
            // ends the whole load in the outer catch.
            arrPanelGraphInfo[j].setGraphId(obj.get("GraphId").getAsInt());
            arrPanelGraphInfo[j].setVecName(obj.get("VectorName").getAsString());
            arrPanelGraphInfo[j].setGroupId(obj.get("GroupId").getAsInt());
            
           
           // The same three values also form the graph's unique key, which getGraphsInfo later
           // uses to write them back; the fourth argument is left null.
           GraphUniqueKeyDTO graphUniqueKeyDTO = new GraphUniqueKeyDTO(obj.get("GroupId").getAsInt(), obj.get("GraphId").getAsInt(), obj.get("VectorName").getAsString(), null);
           if(ModuleDebugLevel.webDashboardLogs > 3)
             Log.debugLogAlways(className, "getLoadingFavoriteJsonDTO", "", "", "graphUniqueKeyDTO= " + graphUniqueKeyDTO);
           
           arrPanelGraphInfo[j].setGraphUniqueKeyDTO(graphUniqueKeyDTO);
            
            arrPanelGraphInfo[j].setGraphDatatype(getNullAsEmptyString(obj, "GraphDataType"));
            
            arrPanelGraphInfo[j].setGraphFormula(getNullAsEmptyString(obj, "GraphFormula"));
            
            if(obj.get("Color") != null && obj.get("Color").getAsString() != null)
              arrPanelGraphInfo[j].setColor(new Color(obj.get("Color").getAsInt()));
            
            if(obj.get("isVisible") != null)
            arrPanelGraphInfo[j].setVisible(obj.get("isVisible").getAsBoolean());  

          }
          if(ModuleDebugLevel.webDashboardLogs > 3)
            Log.debugLogAlways(className, "getLoadingFavoriteJsonDTO", "", "", "panel json = " + arrPanelGraphInfo[j].toString());
          
        } // Graph Loop

        arrPanelJsonInfo[i].setPanelGraphArr(arrPanelGraphInfo);


      } // Panels Loop

      // Reached only when every panel was read without an exception.
      favoriteJsonDTO.setPanelArr(arrPanelJsonInfo);

    }
    catch (Exception ex)
    {
        Log.stackTraceLog(className, "getLoadingFavoriteJsonDTO", "","", "Exception - ", ex);
    }
    
    long t2 = System.currentTimeMillis();
    
    if(ModuleDebugLevel.webDashboardLogs > 0)
      Log.debugLogAlways(className, "getLoadingFavoriteJsonDTO", "", "", "Total Time Taken to convert = " + (t2 - t1) +"  MS.");
    
    
    return favoriteJsonDTO;
  }
  
  /**
   * Instance wrapper that treats fileName as the relative path and passes no display name. Because
   * getLoadingFavoriteJsonDTO catches exceptions inside its own body, its result, including null
   * for a file without PANEL, passes through unchanged.
   */
  public FavoriteJsonDTO getJsonFavDTO(String fileName){
    try{
      if(ModuleDebugLevel.webDashboardLogs > 0)
      Log.debugLogAlways(className, "getJsonFavDTO", "", "", "fileName = " + fileName);
      
      return getLoadingFavoriteJsonDTO(fileName, null);
      
    }catch(Exception e){
      Log.stackTraceLog(className, "", "", "", "Exception = ", e);
      return null;
    }
  }

  /**
   * Resolves favFileName relative to the favorites folder under the work path and parses it. It
   * returns null for a path that normalizes outside that folder, for a missing file with no usable
   * fallback, and for any read or parse failure, including a top-level value that is not an
   * object, which fails the cast.
   */
  public static JsonObject getFavoriteJSON(String favFileName) 
  {
      JsonObject jsonObj = null;

      try
      {
        String webDashFavPath = Config.getWorkPath()+"/webapps/sys/webdashboard/favorites/";
        String jsonFilePath = webDashFavPath + favFileName;
        if(ModuleDebugLevel.webDashboardLogs > 0)
          Log.debugLogAlways(className, "getFavoriteJSON", "", "", "jsonFilePath = " + jsonFilePath);

        File file = new File(jsonFilePath);
        // The check runs before the existence test, so a name such as 'a/../../x.json' is refused
        // even if that file exists.
        if(!isInsideFolder(new File(webDashFavPath), file)){
          Log.errorLog(className, "getFavoriteJSON", "", "", "JSON Favorite " + favFileName +  " is outside of favorites folder = " + webDashFavPath);
          return null;
        }
        // A missing file is replaced by a system favorite chosen by product name: NV and NC,
        // compared without case, get their own files, and any other non-empty name gets
        // default.json. With a null or empty product name the path stays unchanged, so the check
        // below fails and null is returned.
        if(!file.exists()){
          String productName = WebFavoriteUtils.getProductName();
          
          if(productName != null && !productName.isEmpty()){
            
            if(productName.equalsIgnoreCase("NV")){
              jsonFilePath = webDashFavPath + "system/netvision.json";
            }else if(productName.equalsIgnoreCase("NC")){ 
              jsonFilePath = webDashFavPath + "system/NCDefault.json";
            }else{
              jsonFilePath = webDashFavPath + "system/default.json";
            }
          }
          
          if(!new File(jsonFilePath).exists()){
            Log.errorLog(className, "getFavoriteJSON", "", "", "JSON Favorite " + favFileName +  " not exist in path = " + jsonFilePath);
            return null;
          }
        }
        // try-with-resources closes the reader even when parsing throws.
        try(FileReader fRead = new FileReader(jsonFilePath))
        {
          JsonParser jsonParser = new JsonParser();
          jsonObj = (JsonObject)jsonParser.parse(fRead);
        }
      }
      catch (Exception ex)
      {
          Log.stackTraceLog(className, "getFavoriteJSON", "", "", "Exception - ", ex);
          return null;
      }
      return jsonObj;
  }

  /**
   * Both paths are made absolute and normalized, so '.' and '..' segments are resolved before
   * comparing. Path.startsWith matches whole name elements, so '/w/favorites2/x.json' is not
   * inside '/w/favorites'.
   */
  private static boolean isInsideFolder(File baseDir, File file)
  {
    Path base = baseDir.toPath().toAbsolutePath().normalize();
    Path target = file.toPath().toAbsolutePath().normalize();
    return target.startsWith(base);
  }
  
  /**
   * Collects one GraphUniqueKeyDTO per graph entry of every panel, in panel then graph order. Each
   * key is built from the graph's own group id, graph id and vector name fields rather than its
   * stored unique key, and derived graphs are included too. Panels without a graph array are
   * skipped. Returns null for a null DTO or on any exception, such as a null panel array or a null
   * panel or graph entry, which discards the keys gathered so far.
   */
  public ArrayList<GraphUniqueKeyDTO> getGraphDTOFromFavoriteDTO(FavoriteJsonDTO favoriteJsonDTO)
  {
    try
    {
      if(ModuleDebugLevel.webDashboardLogs > 0)
        Log.debugLogAlways(className, "getGraphDTOFromFavoriteDTO", "", "", "favoriteJsonDTO = " + favoriteJsonDTO);
      
      ArrayList<GraphUniqueKeyDTO> arrGraphKeys = new ArrayList<GraphUniqueKeyDTO>();
      
      if(favoriteJsonDTO == null)
      {
        Log.errorLog(className, "getGraphDTOFromFavoriteDTO", "", "", "JSON Favorite DTO must not be null.");
        return null;
      }
      
      PanelGraphJsonInfo[] arrPanelGraphInfos = null;
      
      for(int i=0; i<favoriteJsonDTO.getPanelArr().length; i++)
      {
        PanelJsonInfo panelJsonInfo = favoriteJsonDTO.getPanelArr()[i];
        if(ModuleDebugLevel.webDashboardLogs > 2)
          Log.debugLogAlways(className, "getGraphDTOFromFavoriteDTO", "", "", "Panel " + i + ", DTO = " + panelJsonInfo);
        
        arrPanelGraphInfos = panelJsonInfo.getPanelGraphArr();
        
        if(arrPanelGraphInfos == null)
        {
          if(ModuleDebugLevel.webDashboardLogs > 3)
            Log.debugLogAlways(className, "getGraphDTOFromFavoriteDTO", "", "", "Panel graphs not available for panel = "+ i);
          continue;
        }
        
        for(int j=0; j< arrPanelGraphInfos.length; j++)
        {
          PanelGraphJsonInfo panelGraphJsonInfo = arrPanelGraphInfos[j];
          if(ModuleDebugLevel.webDashboardLogs > 3)
            Log.debugLogAlways(className, "getGraphDTOFromFavoriteDTO", "", "", "Panel " + i +", Graph = " + j + ", Panel Graph DTO = " + panelGraphJsonInfo);

          GraphUniqueKeyDTO graphUniqueKeyDTO =new GraphUniqueKeyDTO(panelGraphJsonInfo.getGroupId(), panelGraphJsonInfo.getGraphId(), panelGraphJsonInfo.getVecName(), null);
          arrGraphKeys.add(graphUniqueKeyDTO);
        }
      }
      
      return arrGraphKeys;
     
    }
    catch (Exception e)
    {
      Log.stackTraceLog(className, "getGraphDTOFromFavoriteDTO", "", "", "Exception - ", e);
      return null;
    }
    
  }
  
  /**
   * Serializes any object with a default Gson instance. It returns null if serialization throws,
   * for example on NaN or infinite floating values, which default Gson rejects.
   */
  public static String convertTOJSONString(Object obj)
  {
    try 
    {
       Gson gson = new GsonBuilder().create();
       
      return gson.toJson(obj);
    } 
    catch (Exception e)
    {
      Log.stackTraceLog(className, "convertTOJSONString", "", "", "Exception = ", e);
      return null;
    }
    
  }
  
  /**
   * Returns null, not an empty string, when the object is null, the element is missing, or it
   * holds JSON null. A value that getAsString cannot read, such as a nested object, throws inside
   * and also yields null; the error is logged only at debug level above 3.
   */
  public static String getNullAsEmptyString(JsonObject jsonObject, String elementName) 
  {
    try 
    {
      if((jsonObject == null) || (jsonObject.get(elementName) == null))
        return null;
      
      return jsonObject.get(elementName).isJsonNull() ? null : jsonObject.get(elementName).getAsString();
      
    } 
    catch (Exception e)
    {
      if(ModuleDebugLevel.webDashboardLogs > 3)
        Log.errorLog(className, "getNullAsEmptyString", "", "", "Error in reading element Name = "+ elementName);
      
      return null;
    }
    
   
  }
  

  /**
   * Converts a favorite DTO to its JSON form.
   */

  public JsonObject convertFavoriteJsonDTOToJson(FavoriteJsonDTO favJsonDTO, boolean includeCompareData) {
    // Returns null for a null DTO, a null panel array or any exception; otherwise it builds an
    // object with the keys that getLoadingFavoriteJsonDTO reads back.
    JsonArray arrPanels = null;
    try 
    {
    if(ModuleDebugLevel.webDashboardLogs > 0)
      Log.debugLogAlways(className, "convertFavoriteJsonDTOToJson", "", "", "Method Called..");


    long t1 = System.currentTimeMillis();
    JsonObject favJson = null;

    if (favJsonDTO == null) 
    {
      Log.errorLog(className, "convertFavoriteJsonDTOToJson", "", "", "favJsonDTO is null. So returning..");
      return favJson;
    }

    PanelJsonInfo[] arrPanelJsonInfo = favJsonDTO.getPanelArr();

    if (arrPanelJsonInfo == null) 
    {
      Log.errorLog(className, "convertFavoriteJsonDTOToJson", "", "", "arrPanelJsonInfo is null. So returning..");
      return favJson;
    }
    favJson = new JsonObject();
    
    
    //Success flag and message
    
    favJson.addProperty("IsSuccess", true);
    
    // IsSuccess, ErrorMsg and WidgetId are fixed values, so any success flag or message the DTO
    // carries is not written.
    favJson.addProperty("ErrorMsg", "object is available for loading");
    

    // addProperty turns null strings into JSON null, which the loader skips, leaving those DTO
    // fields unset on the next load.
    favJson.addProperty("FavoriteName", favJsonDTO.getFavName());
    favJson.addProperty("UpdatedBy", favJsonDTO.getUpdateBy());
    favJson.addProperty("FavoriteDesc", favJsonDTO.getFavDesc());
    favJson.addProperty("FavRelPath", favJsonDTO.getFavRelPath());
    favJson.addProperty("NumOfPanels", favJsonDTO.getNumOfPanels());
    // LayoutId is always written, so the -1 the loader sets for a missing key comes back as an
    // explicit -1.
    favJson.addProperty("LayoutId", favJsonDTO.getLayoutId());
    favJson.addProperty("WidgetId", "1");
    favJson.addProperty("GraphTime", favJsonDTO.getGraphTime());
    favJson.addProperty("Preset", favJsonDTO.getPreset());
    favJson.addProperty("GraphTimeLabel", favJsonDTO.getGraphTimeLabel());
    favJson.addProperty("isRunning", favJsonDTO.isRunning());
    favJson.addProperty("isIncludeCurrentData", favJsonDTO.isIncludeCurrentData());
    
    favJson.addProperty("ViewBy", favJsonDTO.getViewBy());
    favJson.addProperty("ResolutionString", favJsonDTO.getStrResolution());
    
    //Include custom metrics information if any
    CustomMetricsInfo customMetricsInfoDTO = favJsonDTO.getCustomMetricsInfo();
    if(customMetricsInfoDTO != null){
      favJson.add("customMetricsInfo", new Gson().toJsonTree(customMetricsInfoDTO, CustomMetricsInfo.class));
    }
    
    //Include compare information if any
    ComparedJSONDTO comparedDTO = favJsonDTO.getCompareJsonDTO();
    // Compare data is written only when the caller asks for it; this Gson allows NaN and infinite
    // values, which the default instances used elsewhere would reject with an exception.
    if(comparedDTO != null && includeCompareData){
      favJson.add("compareInfo", new GsonBuilder().serializeSpecialFloatingPointValues().create().toJsonTree(comparedDTO, ComparedJSONDTO.class));
    }
    ArrayList<WDColorRules> colorRulesDTO = favJsonDTO.getColorRules();
    if(colorRulesDTO != null){
      // As on load, the TypeToken supplies the list's element type.
      favJson.add("colorRules", new Gson().toJsonTree(colorRulesDTO, new TypeToken<ArrayList<WDColorRules>>(){}.getType()));
    }

    arrPanels = new JsonArray();

    // The loop index is passed as a byte and becomes each panel's PanelNum; a null returned by
    // getPanelInfo is stored as JSON null in the array, which the loader logs and skips.
    for (byte i = 0; i < arrPanelJsonInfo.length; i++) 
    {
      JsonObject objPanel = null;

      objPanel = getPanelInfo(arrPanelJsonInfo, i);

      arrPanels.add(objPanel);

    }

    favJson.add("PANEL", arrPanels); 

    long t2 = System.currentTimeMillis();
    // Integer division reports whole seconds, so a 1500 ms conversion logs 1 and anything under
    // 1000 ms logs 0.
    if(ModuleDebugLevel.webDashboardLogs > 0)
      Log.debugLogAlways(className, "convertFavoriteJsonDTOToJson", "", "", "Total Time Taken to convert = " + ((t2 - t1) / 1000) + " seconds.");
 
   
    return favJson;
    
  } catch (Exception e) 
  {
    Log.stackTraceLog(className, "convertFavoriteJsonDTOToJson", "", "", "Exception = ", e);
    
    return null;
  }
 
}
  
 /**
  * Writes one panel and its graphs. Returns null when the array or the entry at panelIndex is
  * null, or on any exception.
  */
 private JsonObject getPanelInfo(PanelJsonInfo arrPanelInfo[], byte panelIndex) 
 {
  try 
  {
    long t1 = System.currentTimeMillis();
    if(ModuleDebugLevel.webDashboardLogs > 0)
      Log.debugLogAlways(className, "getPanelInfo", "", "", "MethodCalled. for GraphIndex = " + panelIndex);

    if ((arrPanelInfo == null) || (arrPanelInfo[panelIndex] == null)) 
    {
      Log.errorLog(className, "getPanelInfo", "", "", "arrPanelInfo is null. For PanelIndex =" + panelIndex + ". So returning.");
      return null;
    }

    JsonObject panelJson = new JsonObject();

    

      
      // PanelNum is taken from the array position, not from the index stored in the DTO, so panels
      // are renumbered 0, 1, 2 in array order on every save.
      panelJson.addProperty("PanelNum", panelIndex);

      panelJson.addProperty("PanelCaption", arrPanelInfo[panelIndex].getPanelCaption());

      panelJson.addProperty("ChartType", arrPanelInfo[panelIndex].getChartType());
      panelJson.addProperty("isMinMaxGraph", arrPanelInfo[panelIndex].getIsMinMaxGraph());
      
      if((arrPanelInfo[panelIndex].getChartType() == JsonFavKeywords.GEO_MAP_BY_AVG) ||  (arrPanelInfo[panelIndex].getChartType() == JsonFavKeywords.GEO_MAP_BY_LAST)){
        panelJson.addProperty("IsGeoByUSA", arrPanelInfo[panelIndex].isGeoByUSA());
      }

        // IsShowLegend is recomputed, not copied: it is true only for a pie chart type with a
        // graph array of at most five entries, so a legend flag read from the file does not
        // survive a save.
        if(isPieChartOnPanel(arrPanelInfo[panelIndex]))
          panelJson.addProperty("IsShowLegend", true);
        else
          panelJson.addProperty("IsShowLegend", false);

      // DialMeterExp is written only for chart types 17 to 20, the values isPanelDialOrMeter
      // accepts.
      if(isPanelDialOrMeter(arrPanelInfo[panelIndex]))
        panelJson.addProperty("DialMeterExp", arrPanelInfo[panelIndex].getDial_Meter_Exp());

      panelJson.addProperty("NumOfGraphs", arrPanelInfo[panelIndex].getNumOfGraphs());

      panelJson.addProperty("ShowLegendOnWidget", arrPanelInfo[panelIndex].isShowLegendOnWidget());
      
      panelJson.addProperty("LegendPosition", arrPanelInfo[panelIndex].getShowLegendPosition());

      
      JsonArray arrPanelGraphInfos = new JsonArray(); ; 


      // The loop runs NumOfGraphs times, not over the array length. Array entries beyond that
      // count are not written; if NumOfGraphs is larger, getGraphsInfo fails on the missing index
      // and returns null. A null graph array yields an empty Graphs list.
      for (int i = 0; i < arrPanelInfo[panelIndex].getNumOfGraphs(); i++)
      {
        if (arrPanelInfo[panelIndex].getPanelGraphArr() == null) 
        {
          Log.errorLog(className, "getPanelInfo", "", "", "arrPanelGraphInfo is null for PanelIndex = " + panelIndex + ". So continuing..");
          continue;
        }
        
        // A null result, whether from a null entry, a missing unique key or an exception, is
        // stored as JSON null, which the loader logs and skips.
        JsonObject graphJsonObject = getGraphsInfo(arrPanelInfo[panelIndex].getPanelGraphArr(), i);
        arrPanelGraphInfos.add(graphJsonObject); 

      }

      
      panelJson.add("Graphs", arrPanelGraphInfos);

      long t2 = System.currentTimeMillis();
      if(ModuleDebugLevel.webDashboardLogs > 3)
        Log.debugLogAlways(className, "getPanelInfo", "", "", "Total Time Taken to convert = " + (t2 - t1) / 1000 + " seconds.");

      

      return panelJson;
    } 
    catch (Exception e) 
    {
      Log.stackTraceLog(className, "getPanelInfo", "", "", "Exception = ", e);
      return null;
    }
  }

/*
 * Convert graph Info of a panel to Json 
 * */

  private JsonObject getGraphsInfo(PanelGraphJsonInfo[] arrPanelGraphJsonInfo, int graphIndex) 
  {
    // Converts one graph to JSON. Derived graphs are written from their own Der* fields.
    // Non-derived graphs take group, graph and vector from their GraphUniqueKeyDTO and return null
    // when it is absent; data type and formula come from the graph itself.
    try 
    {
      long t1 = System.currentTimeMillis();
      if(ModuleDebugLevel.webDashboardLogs > 0)
        Log.debugLogAlways(className, "getGraphsInfo", "", "", "MethodCalled. for GraphIndex = " + graphIndex);

      // An index beyond the array throws here and is caught below, giving null.
      if ((arrPanelGraphJsonInfo == null) || (arrPanelGraphJsonInfo[graphIndex] == null)) 
      {
          Log.errorLog(className, "getGraphsInfo", "", "", "arrPanelGraphJsonInfo is null. For GraphIndex =" + graphIndex + ". So returning.");
          return null;
      }

      JsonObject graphJson = new JsonObject();

      if(arrPanelGraphJsonInfo[graphIndex] == null)
      {
        Log.errorLog(className, "getGraphsInfo", "", "", "arrPanelGraphInfo is null. For GraphIndex =" + graphIndex + ". So returning.");
        return null;
      }
      
      if (arrPanelGraphJsonInfo[graphIndex].isDerived()) 
      {
        // Derived and non-derived graphs write separate key sets matching the loader's two
        // branches; only IsDerived, Color and isVisible appear in both.
        graphJson.addProperty("IsDerived", arrPanelGraphJsonInfo[graphIndex].isDerived());

        graphJson.addProperty("DerGroupName", arrPanelGraphJsonInfo[graphIndex].getDerGroupName());

        graphJson.addProperty("DerGroupId", arrPanelGraphJsonInfo[graphIndex].getDerGroupID());

        graphJson.addProperty("DerGroupDesc", arrPanelGraphJsonInfo[graphIndex].getDerGroupDesc());
        
        graphJson.addProperty("DerGraphName", arrPanelGraphJsonInfo[graphIndex].getDerGraphName());
        
        graphJson.addProperty("DerGraphId", arrPanelGraphJsonInfo[graphIndex].getDerGraphId());

        graphJson.addProperty("DerGraphNum", arrPanelGraphJsonInfo[graphIndex].getDerGraphNumber());

        graphJson.addProperty("DerGraphDesc", arrPanelGraphJsonInfo[graphIndex].getDerGraphDesc());

        graphJson.addProperty("DerFormula", arrPanelGraphJsonInfo[graphIndex].getDerFormula());
        
        graphJson.addProperty("Pattern",arrPanelGraphJsonInfo[graphIndex].getPattern());
        graphJson.addProperty("PatternFormula",arrPanelGraphJsonInfo[graphIndex].getPatternFormula());
        
        // Color is omitted when null; otherwise the packed int from getRGB is stored, alpha byte
        // included.
        if(arrPanelGraphJsonInfo[graphIndex].getColor() != null)
          graphJson.addProperty("Color", arrPanelGraphJsonInfo[graphIndex].getColor().getRGB());
        
        graphJson.addProperty("isVisible", arrPanelGraphJsonInfo[graphIndex].isVisible());  
        
        graphJson.addProperty("MetaDataInfo", arrPanelGraphJsonInfo[graphIndex].getMetaDataInfo());

      }
      else
      {  
        graphJson.addProperty("IsDerived", arrPanelGraphJsonInfo[graphIndex].isDerived());
      
       GraphUniqueKeyDTO graphUniqueKeyDTO = arrPanelGraphJsonInfo[graphIndex].getGraphUniqueKeyDTO();
        
        
        if(graphUniqueKeyDTO == null)
        {  
          Log.errorLog(className, "getGraphsInfo", "", "", "GraphUniqueKeyDTOObj is null. For GraphIndex =" + graphIndex + ". So returning.");
          return null;
        }

        // Identity comes from the unique key built at load time, so changes to the graph's own
        // group, graph or vector fields are not written unless that key is replaced as well.
        graphJson.addProperty("GroupId", graphUniqueKeyDTO.getGroupId());

        graphJson.addProperty("GraphId", graphUniqueKeyDTO.getGraphId());

        graphJson.addProperty("VectorName", graphUniqueKeyDTO.getVectorName()); 

        graphJson.addProperty("GraphDataType", arrPanelGraphJsonInfo[graphIndex].getGraphDatatype());

        graphJson.addProperty("GraphFormula", arrPanelGraphJsonInfo[graphIndex].getGraphFormula());
        
        if(arrPanelGraphJsonInfo[graphIndex].getColor() != null)
          graphJson.addProperty("Color", arrPanelGraphJsonInfo[graphIndex].getColor().getRGB());
        
        graphJson.addProperty("isVisible", arrPanelGraphJsonInfo[graphIndex].isVisible());  

      }
     
      
     long t2 = System.currentTimeMillis();

     if(ModuleDebugLevel.webDashboardLogs > 3)
       Log.debugLogAlways(className, "getGraphsInfo", "", "", "Total Time Taken to convert = " + (t2 - t1) + " seconds."); 

      return graphJson;
    }
    catch (Exception e) 
    {
     Log.stackTraceLog(className, "getGraphsInfo", "", "", "Exception = ", e);
     return null; 
    } 
  }
  
  /**
   * Returns true for chart type values 17 through 20 and false for any other value. A null
   * panelInfo throws inside the try, is logged, and also gives false.
   */
  private static boolean isPanelDialOrMeter(PanelJsonInfo panelInfo){
    
    boolean isTRUE = false;
    try 
    {
      byte panelType = panelInfo.getChartType();
      
      if(ModuleDebugLevel.webDashboardLogs > 0)
        Log.debugLogAlways(className, "isPanelDialOrMeter", "", "", "MethodCalled. for panelType = " + panelType);
      
      switch (panelType) 
      {
        case 17:
        case 18:
        case 19:
        case 20:
          
          isTRUE = true;
          break;
        default:
          break;
      }
    } catch (Exception e) 
    {
      Log.stackTraceLog(className, "isPanelDialOrMeter", "", "", "Exception = ", e);
    }
    return isTRUE;
  }
  
  /**
   * Returns true only for the six pie chart types whose graph array exists and has at most five
   * entries; for example, five graphs give true and six give false. When the length test fails,
   * control falls through to default and the result stays false. A null panelInfo is caught and
   * yields false.
   */
  private static boolean isPieChartOnPanel(PanelJsonInfo panelInfo){
    
    boolean isTRUE = false;
    try 
    {
      byte panelType = panelInfo.getChartType();
      
      if(ModuleDebugLevel.webDashboardLogs > 0)
        Log.debugLogAlways(className, "isPanelDialOrMeter", "", "", "MethodCalled. for panelType = " + panelType);
      
      switch (panelType) 
      {
        
        case JsonFavKeywords.PIE_CHART_AVG_ALL:
        case JsonFavKeywords.PIE_CHART_AVG_BOTTOM10:
        case JsonFavKeywords.PIE_CHART_AVG_TOP10:
        case JsonFavKeywords.PIE_CHART_LAST_ALL:
        case JsonFavKeywords.PIE_CHART_LAST_BOTTOM10:
        case JsonFavKeywords.PIE_CHART_LAST_TOP10:
        {
          PanelGraphJsonInfo[] arrPanelGraphInfos = panelInfo.getPanelGraphArr();
          if(arrPanelGraphInfos != null){
            if(arrPanelGraphInfos.length <= 5){ // Legend is shown only when the panel has at most five graphs
              isTRUE = true;
              break;
            }
          }else{
            Log.errorLog(className, "isPanelDialOrMeter", "", "", "arrPanelGraphInfos is null.");
          }
        }
        default:
          break;
      }
    } catch (Exception e) 
    {
      Log.stackTraceLog(className, "isPanelDialOrMeter", "", "", "Exception = ", e);
    }
    return isTRUE;
  }
  
  public static void main(String[] args)
  {
  }   
}
