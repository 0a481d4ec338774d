/*
 * Loads a saved dashboard favorite from a JSON file into a FavoriteJsonDTO held by this object.
 * When the file is missing, it falls back through a chain of default favorites. A constructor
 * stores its arguments through setAllArgs, and only a client call goes on to fillFavoriteJsonData.
 * That method picks the base folder (normal, mobile view or multi-DC), rejects names that resolve
 * outside that folder, and reads the file. If the file is absent, it tries a system default chosen
 * by product and the SHOW_GROUP_DATA keyword, then system/default.json, and finally
 * DefaultFavoriteJson built in memory. Callers then read the result through getFavoriteJsonDTOObj.
 */
package com.dorrerio.webdashboard.favorite.dao;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.utils.ParseJsonFav;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import pac1.Bean.Log;
import pac1.Bean.Scenario;

public class FavoriteJsonData implements Serializable {

  private static final long serialVersionUID = 8288899546309600111L;

  private transient String className = "FavoriteJsonData";
  /**
   * Favorite name relative to the favorite base folder, without the ".json" extension, which
   * fillFavoriteJsonData appends when it builds the file path.
   */
  private String favNameWithRelPath = "";
  private String favName = null;
  /**
   * Threshold for logging: each message is written only when debugLevel exceeds that message's
   * level, for example above 2 for argument traces.
   */
  private byte debugLevel = 0;
  private JsonObject favJsonObject = null; 
  private FavoriteJsonDTO favoriteJsonDTOObj = null;
  /**
   * Test run number, used to look up the SHOW_GROUP_DATA keyword and to check for a NetCloud
   * directory. -1 until a constructor sets it.
   */
  private int testRun = -1;
  boolean isMultiDc = false;
  /**
   * Selects the mobile-view favorite folder and, for group-based defaults, the MobileDefault
   * favorite. Only the seven-argument constructor sets it before loading; calling setMobileView
   * later does not reload anything.
   */
  private boolean isMobileView = false;

  

  public boolean isMobileView() {
    return isMobileView;
  }

  public void setMobileView(boolean isMobileView) {
    this.isMobileView = isMobileView;
  }

  public FavoriteJsonData(int testRun, String favNameWithRelPath, String favName, byte debugLevel, boolean isCalledFromClient) {
    setAllArgs(testRun, favNameWithRelPath, favName, debugLevel, isCalledFromClient, false);
  }
  public FavoriteJsonData(int testRun, String favNameWithRelPath, String favName, byte debugLevel, boolean isCalledFromClient , boolean isMultiDc, boolean isMobileView) {
    // Set before setAllArgs because fillFavoriteJsonData reads isMobileView while building the
    // path.
    this.isMobileView = isMobileView;
    setAllArgs(testRun, favNameWithRelPath, favName, debugLevel, isCalledFromClient, isMultiDc);
  }
  public FavoriteJsonData(int testRun, String favNameWithRelPath, String favName, byte debugLevel, boolean isCalledFromClient , boolean isMultiDc) {
    setAllArgs(testRun, favNameWithRelPath, favName, debugLevel, isCalledFromClient, isMultiDc);
  }

  /**
   * Shared by all constructors. The file is read only when isCalledFromClient is true; otherwise
   * only the fields are stored and favoriteJsonDTOObj stays null.
   */
  public void setAllArgs(int testRun, String favNameWithRelPath, String favName, byte debugLevel, boolean isCalledFromClient,boolean isMultiDc) {

    if(debugLevel > 2)
      Log.debugLogAlways(className, "FavoriteJsonData Const.", "", "", "favNameWithRelPath = " + favNameWithRelPath + ",  favName = " + favName + ", isCalledFromClient = " + isCalledFromClient + ", testRun = " + testRun+" , isMultiDc = "+isMultiDc);

    this.favNameWithRelPath = favNameWithRelPath;
    this.favName = favName;
    this.debugLevel = debugLevel;
    this.testRun = testRun;
    this.isMultiDc = isMultiDc;

    if (isCalledFromClient)
    {
      fillFavoriteJsonData();
    } 
    else
    {  
      if(debugLevel > 3)
        Log.debugLogAlways(className, "FavoriteJsonData Const.", "", "", "this call is not from client.");
    }
  }

  private void fillFavoriteJsonData() {
    try {
      if (debugLevel > 4) {
        Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "Method Called, isMultiDc = "+isMultiDc);
      }
      long starttime = System.currentTimeMillis();

      String favBaseDir = WebFavoriteUtils.getJSONFavoritePath();
      String favPath = favBaseDir + "/" + favNameWithRelPath + ".json";
      // Later choices override earlier ones, so with both flags set the multi-DC folder wins over
      // the mobile-view folder.
      if(isMobileView)
      {
        favBaseDir = WebFavoriteUtils.getJSONFavoritePathForMobileView();
        favPath = favBaseDir + "/" + favNameWithRelPath + ".json";
        Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "getting fav load path  in mobile view case = "+favPath);
      }
      if(isMultiDc)
      {
        favBaseDir = WebFavoriteUtils.getJSONFavoritePathForMultiDC();
        favPath = favBaseDir + "/" + favNameWithRelPath + ".json";
        Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "getting fav load path  in multiDC case = "+favPath);
      }

      // Blocks relative names that climb out of the base folder. With base /fav and name "../x",
      // the path /fav/../x.json resolves to /x.json and is rejected. The DTO then carries only an
      // error message.
      if(!isInsideFolder(favBaseDir, favPath))
      {
        Log.errorLog(className, "fillFavoriteJsonData", "", "", "favorite path is outside of favorite folder, path = " + favPath + ", TR = " + testRun);
        favoriteJsonDTOObj = new FavoriteJsonDTO();
        favoriteJsonDTOObj.setErrMsg("Favorite is not available at " + favPath);
        return;
      }

      File favFile = new File(favPath);
      // The default chain below runs only when the file does not exist. If the file exists but
      // readFavoriteJson returns null, no default is tried.
      if(favFile.exists())
      {
        favoriteJsonDTOObj = WebFavoriteUtils.readFavoriteJson(favPath,favNameWithRelPath , debugLevel);
      }
      else // read from default
      {
       if (debugLevel > 2)
         Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "favorite json object is null at " + favPath + ", so we are going to load default favorite and isMultiDc = "+isMultiDc);
       String defaultFavorite = null;
       String defaultFavoriteFileName = null;
       String productName = null;

       // In the multi-DC case favPath already points into the multi-DC folder, so this rebuilds
       // the same path. While it is still missing, the DTO gets an error message and the method
       // returns without loading a default.
       if(isMultiDc)
       {
         String multiDcFilePAth = WebFavoriteUtils.getJSONFavoritePathForMultiDC() + "/" + favNameWithRelPath + ".json";
         File multiDcFileObj = new File(multiDcFilePAth);
         if(multiDcFileObj.exists())
         {
           favoriteJsonDTOObj = WebFavoriteUtils.readFavoriteJson(multiDcFilePAth,favNameWithRelPath,debugLevel);
         }
         if (favoriteJsonDTOObj == null)
         {
           Log.errorLog(className, "fillFavoriteJsonData", "", "", "favoriteJsonDTOObj is not available at ="+multiDcFilePAth+"TR = "+testRun);
           favoriteJsonDTOObj = new FavoriteJsonDTO();
           favoriteJsonDTOObj.setErrMsg("Favorite is not available at "+multiDcFilePAth);
           return;
         }
       }  
       
       
       productName = WebFavoriteUtils.getProductName().trim();

       int showGroupDataValue = -1;
       try
       {
         // A missing or empty first value leaves showGroupDataValue at -1. A non-numeric value
         // throws, and the catch below resets it to -1. For example, "1" gives group-based
         // defaults and "0" gives the plain ones.
         String value[] = Scenario.getKeywordValues("SHOW_GROUP_DATA", testRun);

         if (value == null || value.length == 0 || value[0].equals(""))
         {
           if (debugLevel > 2)
             Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", " testNum = " + testRun + ", not Group Based");
         }
         else
         {
           showGroupDataValue = Integer.parseInt(value[0].trim());
         }
       }
       catch (Exception e)
       {
         if (debugLevel > 4)
           Log.errorLog(className, "fillFavoriteJsonData", "", "", "Exception is coming while reading SHOW_GROUP_DATA keyword for TR = " + testRun);
         showGroupDataValue = -1;
       }
       if (debugLevel > 2)
         Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", " SHOW_GROUP_DATA = " + showGroupDataValue + "" + "  for TR = " + testRun+", isMultiDC = "+isMultiDc+", ProductName = "+productName);

       // Only positive values select the group-based defaults; 0 and -1 fall through to the
       // per-product plain defaults.
       if (showGroupDataValue > 0)
       {
         if(isMobileView)
         {
           defaultFavorite = WebFavoriteUtils.getJSONFavoritePathForMobileView() + "/" + "MobileDefault"+".json";
           defaultFavoriteFileName = "MobileDefault"+".json";
         }
         else
         {
           // The NetCloud check takes priority over the product name. The names are compared in
           // lower case, so "NC" and "nc" match alike.
           if(productName.toLowerCase().equals("nc") || WebFavoriteUtils.isNetCloudDirAval(testRun))
           {
             defaultFavorite = WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "NCDefaultForGroupBased" + ".json";
             defaultFavoriteFileName = "NCDefaultForGroupBased" + ".json";
           }
           else if(productName.toLowerCase().equals("nde"))
           {
             defaultFavorite = WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "NDEDefaultForGroupBased" + ".json";
             defaultFavoriteFileName = "NDEDefaultForGroupBased" + ".json";
           }
           else if(productName.toLowerCase().equals("ns") || productName.toLowerCase().equals("no"))
           {
             defaultFavorite =  WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "NSDefaultForGroupBased" + ".json";
             defaultFavoriteFileName = "NSDefaultForGroupBased" + ".json";
             
           }
         }
         // The second argument is the favorite name relative to the favorite root, e.g.
         // "/system/NCDefaultForGroupBased.json". The first argument is the absolute file path.
         favoriteJsonDTOObj = WebFavoriteUtils.readFavoriteJson(defaultFavorite, "/system" + "/" + defaultFavoriteFileName , debugLevel);
       }
       else
       {
         // Mobile view plays no part in this branch; the product alone picks the file.
         if(productName.toLowerCase().equals("nc") || WebFavoriteUtils.isNetCloudDirAval(testRun))
         {
           defaultFavorite =  WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "NCDefault" + ".json";
           defaultFavoriteFileName = "NCDefault" + ".json";
         }
         else if(productName.toLowerCase().equals("nde"))
         {
           // get NDEDefault.json from system dir
           defaultFavorite = WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "NDEDefault" + ".json";
           defaultFavoriteFileName = "NDEDefault" + ".json";
         }
         else if(productName.toLowerCase().equals("ns"))
         {
           // get NSDefault.json from system dir
           defaultFavorite = WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "NSDefault" + ".json";
           defaultFavoriteFileName = "NSDefault" + ".json";
         }
         else if(productName.toLowerCase().equals("nv"))
         {
           // get netvision.json from system dir
           defaultFavorite = WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "netvision" + ".json";
           defaultFavoriteFileName = "netvision" + ".json";
         }
         else if(productName.toLowerCase().equals("no"))
         {
           // get NODefault.json from system dir
           defaultFavorite = WebFavoriteUtils.getJSONFavoritePath() + "/" + "system" + "/" + "NODefault" + ".json";
           defaultFavoriteFileName = "NODefault" + ".json";
         }
       
         favoriteJsonDTOObj = WebFavoriteUtils.readFavoriteJson(defaultFavorite,"/system" + "/" +defaultFavoriteFileName,debugLevel);
       }
       // Reached when the product-specific read gave null, for example because that system file is
       // absent. system/default.json is tried next.
       if (favoriteJsonDTOObj == null) // read from default
       {
       if (debugLevel > 2)
         Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "favorite json object is null at " + defaultFavorite + ", so we are going to load default favorite");
       defaultFavorite = WebFavoriteUtils.getJSONFavoritePath() + "//" + "system" + "/" + "default" + ".json";
       favoriteJsonDTOObj = WebFavoriteUtils.readFavoriteJson(defaultFavorite, "/system" + "/" + "default.json" , debugLevel);
       }
       // Last resort: the favorite built in memory by DefaultFavoriteJson.
       if (favoriteJsonDTOObj == null)
       {
         if (debugLevel > 2)
           Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "favorite json object is null at " + defaultFavorite + ", so we are going to load default favorite from web dashboard memory");
         // fall back to the built-in default favorite
         DefaultFavoriteJson defaultFavObj = new DefaultFavoriteJson(debugLevel, null);
         favoriteJsonDTOObj = defaultFavObj.getDefaultFavoriteJsonDTO();
       }
      }
      // The elapsed time covers path resolution, the keyword lookup and every file read, and it is
      // logged only above debug level 1.
      long endtime = System.currentTimeMillis();
      if (debugLevel > 1)
        Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "Total Time Taken in creating FavoriteDTO = " + (endtime - starttime) + " ms.");
    } catch (Exception e) {
      // Any exception, including the IOException from isInsideFolder, is only logged.
      // favoriteJsonDTOObj keeps whatever value it had at that point, possibly null.
      Log.stackTraceLog(className, "fillFavoriteJsonData", "", "", "Exception = ", e);
    }
  }

  /**
   * Both paths are made canonical, which resolves "." and ".." segments and symbolic links. The
   * target must then start with the base path plus a separator. That separator stops a sibling
   * such as /data/favorites/x.json from matching the base /data/fav.
   */
  private static boolean isInsideFolder(String baseDir, String path) throws IOException {
    String base = new File(baseDir + "/").getCanonicalPath();
    String target = new File(path).getCanonicalPath();
    // A canonical root such as "/" already ends with the separator, so none is added in that case.
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    return target.startsWith(prefix);
  }

  /**
   * Alternative loader that goes through ParseJsonFav instead of reading the file directly. It
   * falls back from the named favorite to /system/_default, then to the DefaultFavoriteJson built
   * in memory.
   */
  private void fillFavoriteData() {
    try {
      if (debugLevel > 3) {
        Log.debugLogAlways(className, "fillFavoriteData", "", "", "Method Called.");
      }
      
      favoriteJsonDTOObj = ParseJsonFav.getLoadingFavoriteJsonDTO(favNameWithRelPath, favName);

      if (favoriteJsonDTOObj == null) {
        if (debugLevel > 3) {
          Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "favorite json object is null at " + favNameWithRelPath + ", so we are going to load default favorite");
        }
        String defaultFav = "/system/_default";
        favoriteJsonDTOObj = ParseJsonFav.getLoadingFavoriteJsonDTO(defaultFav, "_default");
        if (favoriteJsonDTOObj == null) {
          if (debugLevel > 3) {
            Log.debugLogAlways(className, "fillFavoriteJsonData", "", "", "favorite json object is null at " + defaultFav + ", so we are going to load default favorite from web dashboard memory");
          }
          // fall back to the built-in default favorite
          DefaultFavoriteJson defaultFavoriteJsonObj = new DefaultFavoriteJson(debugLevel, null);
          favoriteJsonDTOObj = defaultFavoriteJsonObj.getDefaultFavoriteJsonDTO();
        }
      }
    } catch (Exception e) {
      Log.stackTraceLog(className, "fillFavoriteData", "", "", "Exception = ", e);
    }
  }

  public String getFavNameWithRelPath() {
    return favNameWithRelPath;
  }

  public void setFavNameWithRelPath(String favNameWithRelPath) {
    this.favNameWithRelPath = favNameWithRelPath;
  }

  public String getFavName() {
    return favName;
  }

  public void setFavName(String favName) {
    this.favName = favName;
  }

  /**
   * Serializes favJsonObject, which only setFavJsonObject sets, into a JSON string with Gson. It
   * returns null when the object is unset or serialization throws. It is independent of
   * favoriteJsonDTOObj.
   */
  public String getFavJsonObject() {
    String favObj =null;
    try
    {
      if(favJsonObject != null )
      {
        favObj = new GsonBuilder().create().toJson(favJsonObject);
        if (debugLevel > 2) 
          Log.debugLogAlways(className, "getFavJsonObject", "", "", "favJsonObject = " + favObj);
      }
      else
      {
        if (debugLevel > 2) 
          Log.debugLogAlways(className, "getFavJsonObject", "", "", "favJsonObject is null");
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getFavJsonObject", "", "", "Exception = ", e);
    }
    return favObj;
  }

  public void setFavJsonObject(JsonObject favJsonObject) {
    this.favJsonObject = favJsonObject;
  }

  public FavoriteJsonDTO getFavoriteJsonDTOObj() {
    return favoriteJsonDTOObj;
  }

  public void setFavoriteJsonDTOObj(FavoriteJsonDTO favoriteJsonDTOObj) {
    this.favoriteJsonDTOObj = favoriteJsonDTOObj;
  }
}
