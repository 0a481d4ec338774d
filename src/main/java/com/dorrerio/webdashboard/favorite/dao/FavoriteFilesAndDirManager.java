/*
 * Builds a tree of favorite JSON files and folders as nested LinkedHashMap nodes for a
 * favorite-management view, ready for JSON serialization. The constructor records the product
 * name, whether a NetCloud directory exists and the SHOW_GROUP_DATA setting.
 * createFavoriteManageMentDataList resolves the login user's, the system and the scenario default
 * favorites into relative paths kept in fields, then walks the favorites root with
 * getListFilesForFolder. That recursive walk filters the system defaults by product and group
 * mode, applies privilege filtering, marks default favorites with their own icons and sorts
 * folders before files. setMultiDCEnv, setPrivilages and setGraphNames must be called before the
 * walk, because the walk reads the state they set.
 */
package com.dorrerio.webdashboard.favorite.dao;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.utils.FilterFavorites;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.Scenario;
import pac1.Bean.UserProp;

public class FavoriteFilesAndDirManager {
  
  /**
   * Tag passed to every log call in this class.
   */
  private static String className = "FavoriteFilesAndDirManager";
  /**
   * Gates debug logging: above 0 logs method entry, above 1 also dumps each built list.
   */
  private byte debugLevel = (byte) ModuleDebugLevel.webDashboardLogs;
  private String productName = null;
  /**
   * Stays -1 unless SHOW_GROUP_DATA parses; a positive value selects the group-based default
   * files, and 0 or less selects the plain ones.
   */
  private int enableGroupBasedTR = -1;
  /**
   * When true, the system folder lists only the NC default file and hides the health directories.
   */
  private boolean isNetCloudDirAval = false;
  /**
   * This field and the next hold default favorite paths relative to the root, without ".json";
   * they are set by createFavoriteManageMentDataList and only compared while picking icons.
   */
  String projDefFavNameWithRelPath = "";
  String usrDefFavNameWithRelPath = "";
  /**
   * Stripped from absolute file paths to get relative favorite paths, and used as the prefix when
   * locating the default files; setMultiDCEnv replaces it.
   */
  String favRootDirPath = WebFavoriteUtils.getJSONFavoritePath();
  /**
   * When null or empty, every favorite file is listed; otherwise each file passes through
   * FilterFavorites and the owner/public check.
   */
  HashMap<String, Integer> privilages = null;
  GraphNames graphNames = null;

  public GraphNames getGraphNames() {
    return graphNames;
  }

  public void setGraphNames(GraphNames graphNames) {
    this.graphNames = graphNames;
  }

  public HashMap<String, Integer> getPrivilages() {
    return privilages;
  }

  public void setPrivilages(HashMap<String, Integer> privilages) {
    this.privilages = privilages;
  }

  private String systemDefaultPath = "/webapps/sys/webdashboard/favorites/system/";
  /**
   * Holds "NA" when the scenario has no FAVORITE keyword, and that value is skipped during icon
   * matching.
   */
  String scenDefFavNameWithRelPath = "";
  boolean isMultiDCEnv = false;

  public boolean isMultiDCEnv() {
    return isMultiDCEnv;
  }

  /**
   * Switches the root together with the flag, so the root stripped from file paths matches the
   * directory that createFavoriteManageMentDataList walks.
   */
  public void setMultiDCEnv(boolean isMultiDCEnv) {
    this.isMultiDCEnv = isMultiDCEnv;
    if(isMultiDCEnv)
      favRootDirPath = WebFavoriteUtils.getJSONFavoritePathForMultiDC();
    else
      favRootDirPath = WebFavoriteUtils.getJSONFavoritePath();
      
    }

  public FavoriteFilesAndDirManager(int testRunNum, String productName) {
    this.productName = productName;
    isNetCloudDirAval = WebFavoriteUtils.isNetCloudDirAval(testRunNum);
    
    //KW_SHOW_GROUP_DATA
    String valArr[];
    try {
     valArr = Scenario.getKeywordValues("SHOW_GROUP_DATA", testRunNum);
        // Only the first keyword value is used; a missing or empty value leaves the field at -1,
        // meaning not group based.
        if (valArr != null && valArr.length != 0 && !valArr[0].equals(""))
          enableGroupBasedTR = Integer.parseInt(valArr[0].trim());
        else
          Log.debugLogAlways(className, "FavoriteTreeJson const.", "", "", " testNum = " + testRunNum + ", not Group Based");
    } catch (Exception e) {
      // A non-numeric value such as "yes" makes parseInt throw, which lands here and forces the
      // non-group mode.
      enableGroupBasedTR = -1;
      Log.errorLog(className, "FavoriteTreeJson const.", "", "", "Exception is coming while reading SHOW_GROUP_DATA keyword for TR = " + testRunNum);
    }
  }

  /**
   * Returns an empty list when anything throws or the favorites directory does not exist, so
   * callers never receive null.
   */
  public ArrayList<LinkedHashMap<String, Object>> createFavoriteManageMentDataList(int testRunNum, String userName, String loginUserGrpID) {
    ArrayList<LinkedHashMap<String, Object>> favTreeDTOList = new ArrayList<>();

    try {
      if (debugLevel > 0)
        Log.debugLogAlways(className, "createFavoriteManageMentDataList", "", "", "Method Called.");

      new UserProp(true).readFile();

      // Scenario name is expected as ScenarioDir/ScenarioName
      String scenarioShortName = Scenario.getScenarioName(testRunNum);

      String scenarioName, scenarioDir, userFav, systemFav, scenarioFavorite;
      String[] scenarioDetail = null;
      // Expects "dir/name", e.g. "web/checkout" gives dir "web" and name "checkout"; a value
      // without "/" throws at index 1, is logged below and yields an empty list.
      scenarioDetail = scenarioShortName.split("/");
      scenarioDir = scenarioDetail[0];
      scenarioName = scenarioDetail[1];
      
      LoginFavorite userFavDTO = new LoginFavorite(userName, loginUserGrpID, scenarioDir, scenarioName);
      userFavDTO.setMultiDCEnv(isMultiDCEnv());
      
      userFav = userFavDTO.getLoginFavorite(userName, testRunNum, false);
      systemFav = userFavDTO.getSystemDefaultFavorite();
      scenarioFavorite = getScenarioFav(testRunNum);
      
      // Built-in default names live under system, e.g. "NSDefault" becomes "system/NSDefault" and
      // later matches <root>/system/NSDefault.json; any other value is already relative to the
      // root.
      if(systemFav.equals("NSDefault") || systemFav.equals("NSDefaultForGroupBased") || systemFav.equals("NDEDefault") || systemFav.equals("NDEDefaultForGroupBased") || systemFav.equals("NCDefault") || systemFav.equals("NCDefaultForGroupBased") || systemFav.equals("default") || systemFav.equals("netvision") || systemFav.equals("netstorm") || systemFav.equals("WebAnalytics") || systemFav.equals("NDEHealth/NDEHealth")){ //default favorites are kept in the system directory
        projDefFavNameWithRelPath = "system/" + systemFav;
      }else {
        projDefFavNameWithRelPath = systemFav;
      }
      
      if(userFav.equals("NSDefault") || userFav.equals("NSDefaultForGroupBased") || userFav.equals("NDEDefault") || userFav.equals("NDEDefaultForGroupBased") || userFav.equals("NCDefault") || userFav.equals("NCDefaultForGroupBased") || userFav.equals("default") || userFav.equals("netvision") || userFav.equals("netstorm") || userFav.equals("WebAnalytics") || userFav.equals("NDEHealth/NDEHealth")){ //default favorites are kept in the system directory
        usrDefFavNameWithRelPath = "system/" + userFav;
      }else {
        usrDefFavNameWithRelPath = userFav;
      }
      
      if(scenarioFavorite.equals("NSDefault") || scenarioFavorite.equals("NSDefaultForGroupBased") || scenarioFavorite.equals("NDEDefault") || scenarioFavorite.equals("NDEDefaultForGroupBased") || scenarioFavorite.equals("NCDefault") || scenarioFavorite.equals("NCDefaultForGroupBased") || scenarioFavorite.equals("default") || scenarioFavorite.equals("netvision") || scenarioFavorite.equals("netstorm") || scenarioFavorite.equals("WebAnalytics") || scenarioFavorite.equals("NDEHealth/NDEHealth")){ //default favorites are kept in the system directory
        scenDefFavNameWithRelPath = "system/" + scenarioFavorite;
      }else {
          scenDefFavNameWithRelPath = scenarioFavorite;
      }

      // Picks the same root that setMultiDCEnv chose for favRootDirPath, so relative paths
      // computed during the walk line up.
      File fileDirPath = new File(WebFavoriteUtils.getJSONFavoritePath());
      if(isMultiDCEnv())
        fileDirPath = new File(WebFavoriteUtils.getJSONFavoritePathForMultiDC());
      
      if (fileDirPath.exists())
        favTreeDTOList = getListFilesForFolder(userName, fileDirPath);
      else
        Log.errorLog(className, "createFavoriteManageMentDataList", "", "", " fileObj is null. May be favorites directory is not available.");
      
    } catch (Exception e) {
      Log.stackTraceLog(className, "createFavoriteManageMentDataList", "", "", "Exception - ", e);
    }
    return favTreeDTOList;
  }
  
  /**
   * Returns one node per kept entry in ojectPath, recursing into subfolders; if listing or reading
   * throws, the error is logged and the nodes gathered so far are still sorted and returned.
   */
  public ArrayList<LinkedHashMap<String, Object>> getListFilesForFolder(String userName, File ojectPath) {
    if (debugLevel > 0)
      Log.debugLogAlways(className, "getListFilesForFolder", "", "", "Method Called. userName = " + userName + ", fileOjectPath = "+ojectPath.getName());
    ArrayList<LinkedHashMap<String, Object>> favTreeDTOList = new ArrayList<LinkedHashMap<String, Object>>();

    try {
      for (final File fileEntry : ojectPath.listFiles()) {
        // Directories always pass this check; only non-JSON files are skipped.
        if(!fileEntry.isDirectory() && !fileEntry.getAbsolutePath().endsWith(".json")){ //If file is tar.gz, swp, swn, swm then contining forward.
          Log.debugLogAlways(className, "getListFilesForFolder", "", "", "Either file is tar.gz/.swp/.swp/.swn/.swm etc. or cvs.So continuing... fileAbsPath = "+fileEntry.getAbsolutePath());
          continue;
        }

        // In favorites/system only the default favorites matching the product and group setting are listed
        if (!fileEntry.isDirectory() && productName != null && ojectPath.getName().equals("system") && ojectPath.getParentFile().getName().equals("favorites")) {
          if(isNetCloudDirAval){

            // For NetCloud a group-based run shows only NCDefaultForGroupBased.json, and otherwise
            // only NCDefault.json; every other system file is hidden.
            if(!((enableGroupBasedTR > 0 && fileEntry.getName().equals("NCDefaultForGroupBased.json")) || (enableGroupBasedTR <= 0 && fileEntry.getName().equals("NCDefault.json"))))
              continue;

          }else if(productName.toLowerCase().equals("netocean") || productName.toLowerCase().trim().equals("no")){

            // For netocean or "no", default.json shows in both modes, alongside
            // NSDefaultForGroupBased.json or NODefault.json.
            if(!((enableGroupBasedTR > 0 && fileEntry.getName().equals("NSDefaultForGroupBased.json")) || (enableGroupBasedTR <= 0 && fileEntry.getName().equals("NODefault.json")) || fileEntry.getName().equals("default.json")))
              continue;

          }else if(productName.toLowerCase().equals("netstorm")){

            if(!((enableGroupBasedTR > 0 && fileEntry.getName().equals("NSDefaultForGroupBased.json")) || (enableGroupBasedTR <= 0 && fileEntry.getName().equals("NSDefault.json")) || fileEntry.getName().equals("default.json")))
              continue;

          }else if(productName.toLowerCase().equals("netdiagnostics")){

            // For netdiagnostics, default.json shows only in non-group mode; for any product name
            // not matched above, system files are not filtered.
            if(!((enableGroupBasedTR > 0 && fileEntry.getName().equals("NDEDefaultForGroupBased.json")) || (enableGroupBasedTR <= 0 && (fileEntry.getName().equals("NDEDefault.json") || fileEntry.getName().equals("default.json")))))
              continue;
          }
        }
      
        if(fileEntry.isDirectory() && productName != null){

            // Health directories directly under system are hidden for netstorm, NetCloud and
            // netocean, and stay visible for other products.
            if((fileEntry.getName().equals("NDEHealth") || fileEntry.getName().equals("SystemHealth")) && fileEntry.getParentFile().getName().equals("system")){
              
              boolean isProductNo = productName.toLowerCase().equals("netocean") || productName.toLowerCase().trim().equals("no");

              if(productName.toLowerCase().equals("netstorm") || isNetCloudDirAval || isProductNo)
                continue;//Hiding NDEHealth and SystemHealth directories
            }
          
        }
        
        LinkedHashMap<String, Object> favTreeJSONObject = new LinkedHashMap<String, Object>();
        HashMap<String, Object> stateMap;
        
        if (fileEntry.isDirectory()) {//directory
          // System_Health under system is skipped for every product, including when no product
          // name is set.
          if(fileEntry.getName().equals("System_Health") && fileEntry.getParentFile().getName().equals("system"))//SystemHealth folder in disable mode
            continue;
          
          stateMap = new HashMap<String, Object>();
          stateMap.put("disabled", false);// Is the node disabled? Indicates whether the node can be selected/checked or not.
          stateMap.put("opened", false); // Is the node open? Indicates whether the node is opened or not.
          stateMap.put("selected", false);
          favTreeJSONObject.put("state", stateMap);
          favTreeJSONObject.put("text", fileEntry.getName());
          favTreeJSONObject.put("type", "Folder");
          favTreeJSONObject.put("children", getListFilesForFolder(userName, fileEntry));
          
          // An empty child list, including a folder whose files were all filtered out, is replaced
          // by false and labelled as an empty directory.
          if(favTreeJSONObject.get("children").equals(new ArrayList<>())){
          favTreeJSONObject.put("children", false);
          favTreeJSONObject.put("favDesc", "Empty directory");
          }
          
          favTreeJSONObject.put("icon","modules/images/favFolder.png");
          favTreeJSONObject.put("isPublicFav", false); //For directories there is no need of this key, Still for maintaining UniForm added it
          favTreeJSONObject.put("isReadWriteFav", false); //For directories there is no need of this key, Still for maintaining UniForm added it
        } 
        else {
          
          stateMap = new HashMap<String, Object>();
          stateMap.put("disabled", false);// Is the node disabled? Indicates whether the node can be selected/checked or not.
          stateMap.put("opened", false); // Is the node open? Indicates whether the node is opened or not.
          stateMap.put("selected", false);
          favTreeJSONObject.put("state", stateMap);   
          // Removes every ".json" occurrence in the name, not just the suffix.
          favTreeJSONObject.put("text", fileEntry.getName().replace(".json", ""));
          favTreeJSONObject.put("type", "File");
          favTreeJSONObject.put("children", false);
          favTreeJSONObject.put("icon","modules/images/Favorite.png");
          
          String favDesc = "No description for this favorite";
          FavoriteJsonDTO favoriteJsonDTO = null;

          // Plain text removal of the root path; it gives the relative path only when the absolute
          // path starts with favRootDirPath.
          String fullFavRelPath = fileEntry.getAbsolutePath().replace(favRootDirPath, "");
          favoriteJsonDTO = WebFavoriteUtils.readFavoriteJsonFile(fileEntry.getAbsolutePath(), fullFavRelPath, debugLevel);
            if (favoriteJsonDTO != null) {
              favDesc = favoriteJsonDTO.getFavDesc();
              String favRelPath = favoriteJsonDTO.getFavRelPath();
              favTreeJSONObject.put("isPublicFav", favoriteJsonDTO.getIsPublic());
              favTreeJSONObject.put("isReadWriteFav", favoriteJsonDTO.isReadWrite());
            }  else {
                favTreeJSONObject.put("isPublicFav", false);
                favTreeJSONObject.put("isReadWriteFav", false);
              }
            
            // Empty, missing and "undefined" descriptions all get the same placeholder.
            if (favDesc == null || favDesc.equals("") || favDesc.equals("undefined"))
              favDesc = "No description for this favorite";
            
            //Privilages apply on Fav.
            if(privilages != null && privilages.size() != 0) {
               // FilterFavorites is built before the null check, so it can receive a null DTO;
               // unreadable files are then skipped below.
               FilterFavorites filter = new FilterFavorites(graphNames, privilages, favoriteJsonDTO);
                   
                  if(favoriteJsonDTO == null) {
                    Log.errorLog(className, "getListFilesForFolder", "", "", "May be backup file detected, favoriteJsonDTO null, so continuing ");
                    continue;
                  }
                  else if(!((favoriteJsonDTO.getUpdateBy().equals(userName) || favoriteJsonDTO.getIsPublic()) && filter.parseEachFav()))
                    continue;                  
            }

            favTreeJSONObject.put("favDesc", favDesc);
            
            // The project, user and scenario defaults are checked in this order and each match
            // overwrites the icon, so the scenario default icon wins over the user one, which wins
            // over the project one.
            if(projDefFavNameWithRelPath != null && !projDefFavNameWithRelPath.equals("")){
              // Matched by comparing absolute paths, so the file must sit exactly at
              // root/relative-path.json.
              File projDefFileObj = new File(favRootDirPath+"/"+projDefFavNameWithRelPath+".json");

              if (fileEntry.getAbsolutePath().equals(projDefFileObj.getAbsolutePath())) {
                favTreeJSONObject.put("icon","modules/images/projectDefaultFav.png");
              }
            }
            
            if(usrDefFavNameWithRelPath != null && !usrDefFavNameWithRelPath.equals("")){
              File usrDefFileObj = new File(favRootDirPath+"/"+usrDefFavNameWithRelPath+".json");

              if (fileEntry.getAbsolutePath().equals(usrDefFileObj.getAbsolutePath())) {
               favTreeJSONObject.put("icon","modules/images/defaultFav.png");
              }
            }
            
            // "NA" is the value getScenarioFav returns when the scenario has no favorite.
            if(scenDefFavNameWithRelPath != null && !scenDefFavNameWithRelPath.equals("") && !scenDefFavNameWithRelPath.equals("NA")){
              File scenDefFileObj = new File(favRootDirPath+"/"+scenDefFavNameWithRelPath+".json");

              if (fileEntry.getAbsolutePath().equals(scenDefFileObj.getAbsolutePath())) {
               favTreeJSONObject.put("icon","modules/images/scenDefaultFav.png");
              }
            }
        
        }
        favTreeDTOList.add(favTreeJSONObject);
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "getListFilesForFolder", "", "", "Exception = ", e);
    }

    // Folders first, then by name
    Collections.sort(favTreeDTOList,new Comparator<LinkedHashMap<String, Object>>() {
      @Override
      public int compare(LinkedHashMap<String, Object> c1, LinkedHashMap<String, Object> c2) {
       
        int n1 = 0;

        // Reads entries by position: index 1 must be "text" and index 2 must be "type", which
        // holds because both node branches put state, text and type first and in that order;
        // reordering those puts breaks the sort.
        Map.Entry[] mapArr1 = new Map.Entry[c1.entrySet().size()];
        c1.entrySet().toArray(mapArr1);

        Map.Entry[] mapArr2 = new Map.Entry[c2.entrySet().size()];
        c2.entrySet().toArray(mapArr2);

        
        String t1 = "" + mapArr1[1].getValue();//Key is text
        String t2 = "" + mapArr2[1].getValue();

        String f1 = "" + mapArr1[2].getValue();//Key is type
        String f2 = "" + mapArr2[2].getValue();

        if (f2.equals("Folder") && f1.equals("File"))
          n1 = 1;
        else if (f2.equals("File") && f1.equals("Folder"))
          n1 = -1;
        else
         n1 = t1.compareToIgnoreCase(t2);
            return n1;
      }
    });

    
    if (debugLevel > 1)
      Log.debugLogAlways(className, "getListFilesForFolder", "", "", "favTreeDTOList = " + favTreeDTOList);

    return  favTreeDTOList;
  }
  
  /**
   * Returns the first FAVORITE keyword value, or "NA" when it is missing, empty, itself "NA", or
   * the lookup throws.
   */
  public String getScenarioFav(int testRunNum) {
    
    String valArr[];
    
    try {
      
      valArr = Scenario.getKeywordValues("FAVORITE", testRunNum);

      if(valArr == null || valArr.length == 0 || valArr[0].equals("") || valArr[0].equals("NA"))
        return "NA";
      
      if (debugLevel > 0)
        Log.debugLogAlways(className, "getScenarioFav", "", "", "FAVORITE = " + valArr[0]);

      return valArr[0];

    } catch (Exception e) {
      Log.stackTraceLog(className, "getScenarioFav", "", "", "Exception = ", e);
    }
    
    return "NA";
  }
  
  
  /**
   * Builds the list for a fixed test run and user and converts it to JSON text with Gson.
   */
  public static void main(String args[]) {
    FavoriteFilesAndDirManager fav = new FavoriteFilesAndDirManager(11127, "netstorm");
    Gson gson = new GsonBuilder().create();
    gson.toJson(fav.createFavoriteManageMentDataList(11127, "netstorm", "netstorm"));
  }
}
