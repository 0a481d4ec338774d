package com.dorrerio.webdashboard.favorite.dao;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;
import com.dorrerio.webdashboard.favorite.utils.JsonFavKeywords;
import com.dorrerio.webdashboard.favorite.utils.ParseJsonFav;
import com.dorrerio.webdashboard.favorite.utils.WebFavoriteUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Path;
import java.nio.file.Paths;

import pac1.Bean.Log;

/* This class to save, delete, edit or copy favorite
 * 
 */
public class SaveJsonFavorite implements Serializable {

  private static final long serialVersionUID = -4806494984598170888L;
  /**
   * Because this field is transient, it is null after deserialization, since field initializers do
   * not run then.
   */
  private transient String className = "SaveJsonFavorite";
  
  private String favNameWithRelPath = "";
  private String oldFavNameWithRelPath = "";
  private JsonObject favoriteJsonObj = null;
  private FavoriteJsonDTO favJsonDTOObj = null;

  private String favName = null;
  private String favoriteDesc = "NA";
  private byte debugLevel = 0;
  /**
   * This is resolved when the object is created. It stays the single-DC path until
   * setMultiDCEnv(true) is called.
   */
  private String favoritePath = WebFavoriteUtils.getJSONFavoritePath();
  boolean isMultiDCEnv = false;
  
  public boolean isMultiDCEnv() {
    return isMultiDCEnv;
  }
  
  /**
   * This overwrites any path set by setFavoritePath. Call it first if a custom path must survive.
   */
  public void setMultiDCEnv(boolean isMultiDCEnv) {
    this.isMultiDCEnv = isMultiDCEnv;
    
    if(isMultiDCEnv){
      favoritePath = WebFavoriteUtils.getJSONFavoritePathForMultiDC();
    } else {
      favoritePath = WebFavoriteUtils.getJSONFavoritePath();
    }
  }

  public String getFavoritePath() {
    return favoritePath;
  }

  public void setFavoritePath(String favoritePath) {
    this.favoritePath = favoritePath;
  }
  private boolean isCompareEnable = false;
  private byte mode = 0;
  
  /*
   * 
   * @param favNameWithRelPath Path of favorite with relative path
   * @param favJsonDTOObj FavoriteJsonDTO object for save it in Json format
   * @param favName Name of favorite
   * @param favoriteDesc Description of favorite
   */
  public SaveJsonFavorite(String favNameWithRelPath, FavoriteJsonDTO favJsonDTOObj, String favName, String favoriteDesc, byte mode, boolean isCompareEnable)
  {
    this.favNameWithRelPath = favNameWithRelPath;
    this.favJsonDTOObj = favJsonDTOObj;
    this.favName = favName;
    this.favoriteDesc = favoriteDesc;
    this.mode = mode;
    this.isCompareEnable = isCompareEnable;
  }
 
  /*
   * 
   * @param oldFavNameWithRelPath Old path of favorite with relative path
   * @param favNameWithRelPath Path of favorite with relative path
   * @param favJsonDTOObj FavoriteJsonDTO object for save it in Json format
   * @param favName Name of favorite
   * @param favoriteDesc Description of favorite
   */  
  public SaveJsonFavorite(String oldFavNameWithRelPath, String favNameWithRelPath, FavoriteJsonDTO favJsonDTOObj, String favName, String favoriteDesc, byte mode)
  {
    this.oldFavNameWithRelPath = oldFavNameWithRelPath; //old favorite name with old path
    this.favNameWithRelPath = favNameWithRelPath;
    this.favJsonDTOObj = favJsonDTOObj;
    this.favName = favName;
    this.favoriteDesc = favoriteDesc;
    this.mode = mode;
  }
  
  public byte getMode () {
    return mode;
  }
  public String getFavNameWithRelPath() {
    return favNameWithRelPath;
  }

  public JsonObject getFavoriteJsonObj() {
    return favoriteJsonObj;
  }
  
  public String getFavName() {
    return favName;
  }

  public String getFavoriteDesc() {
    return favoriteDesc;
  }
  
  public String getOldFavNamewithPath(){
    return oldFavNameWithRelPath;
  }

  /**
   * Rejects any path that leaves favoritePath once normalised, e.g. "a/../../x" is refused.
   * Path.startsWith compares whole name elements, so a sibling like "fav2" does not pass for a
   * base of "fav". The base directory itself counts as inside.
   */
  private boolean isWithinFavoritePath(String path) {
    Path base = Paths.get(favoritePath + "/").toAbsolutePath().normalize();
    Path target = Paths.get(path).toAbsolutePath().normalize();
    return target.startsWith(base);
  }

  /*
   * To save or update favorite for json object
   * @return true if favorite saved/updated successfully otherwise false
   * Save the json Object in json file
   */
  public boolean saveOrUpdateFavoriteJSON(){
    
    try{
      
      Log.debugLogAlways(className, "saveOrUpdateFavorite", "", "", "Method Called. favoritePath = "+favoritePath+", isMultiDCEnv = "+isMultiDCEnv);

      // Only the relative name is trimmed. The containment check runs on the final path, with
      // ".json" already added.
      String favFilePath = favoritePath + "/" + getFavNameWithRelPath().trim()+".json";
      
      if(!isWithinFavoritePath(favFilePath)){
        Log.errorLog(className, "saveOrUpdateFavorite", "", "", "Favorite path is outside favorite directory. favFilePath = " + favFilePath);
        return false;
      }
      
      // This changes the panels of favJsonDTOObj in place before the write. The written file and
      // the caller's DTO both lose the cleared graphs.
      if(favJsonDTOObj.getRuleType() != JsonFavKeywords.NO_RULE_APPLIED)
        updateFavoritePanelBasedOnRule(favJsonDTOObj);
      
      return WebFavoriteUtils.writeFavoriteJson(favJsonDTOObj, favFilePath, debugLevel);
      
    }catch(Exception e){
      
      Log.stackTraceLog(className, "saveOrUpdateFavorite", "", "", "Exception - ", e);
      return false;
    }
  }

  /*
   * To save or update favorite for json object
   * @return true if favorite saved/updated successfully otherwise false
   */
  @Deprecated
  public boolean saveOrUpdateFavorite(){
    
    try{
      
      Log.debugLogAlways(className, "saveOrUpdateFavorite", "", "", "Method Called. favoritePath = "+favoritePath);

      String favFilePath = favoritePath + "/" + getFavNameWithRelPath().trim()+".json";
      
      if(!isWithinFavoritePath(favFilePath)){
        Log.errorLog(className, "saveOrUpdateFavorite", "", "", "Favorite path is outside favorite directory. favFilePath = " + favFilePath);
        return false;
      }
      if(favJsonDTOObj.getRuleType() != JsonFavKeywords.NO_RULE_APPLIED)
        updateFavoritePanelBasedOnRule(favJsonDTOObj);

      JsonObject object = new ParseJsonFav().convertFavoriteJsonDTOToJson(getFavJsonDTOObj(), isCompareEnable);
      
      if(object == null || object.isJsonNull()){

        Log.errorLog(className, "saveOrUpdateFavorite", "", "", "favJsonObj is null.");
        return false;
      }
      
      return WebFavoriteUtils.writeFavorite(object, favFilePath, debugLevel);
      
    }catch(Exception e){
      
      Log.stackTraceLog(className, "saveOrUpdateFavorite", "", "", "Exception - ", e);
      return false;
    }
  }

  //Global rule (not in multi DC) - clear the graphs of every panel from the global rule start index onward
  //Widget rule - clear the graphs of panels having a widget rule, except derived widgets
  public void updateFavoritePanelBasedOnRule(FavoriteJsonDTO favDTOObj){
    Log.debugLogAlways(className, "updateFavoritePanelBasedOnRule", "", "", "Method Called. ");

    // Any exception is logged and swallowed. Panels cleared before the failure stay cleared, and a
    // missing global rule info clears nothing.
    try{
      int ruleType = 0;
      
      ruleType = favDTOObj.getRuleType();
      int grStartIndx = 0;
      PanelJsonInfo[] panelArr =  null;
      PanelGraphJsonInfo[] clearPanelGrArr = new PanelGraphJsonInfo[]{};

      // A global rule is skipped in a multi-DC environment, and clearing starts at the global rule
      // start index. With 5 panels and a start index of 2, panels 2, 3 and 4 are cleared. A
      // negative index clears all panels; an index of 5 or more clears none.
      if((!isMultiDCEnv) && (ruleType == JsonFavKeywords.GLOBAL_RULE)){
        panelArr = favDTOObj.getPanelArr();
        grStartIndx = favDTOObj.getGlobalRuleInfo().getGlobalRuleStartIndex();

        for(int i = 0; i < panelArr.length; i++){
          
          if(grStartIndx <= i){
            
            //Resetting each panel favorite graph
            panelArr[i].setPanelGraphArr(clearPanelGrArr);
            panelArr[i].setNumOfGraphs(0);
          }
        }
        
      } else if(ruleType == JsonFavKeywords.WIDGET_RULE){
        panelArr = favDTOObj.getPanelArr();

        for(int i = 0; i < panelArr.length; i++){
          
          // Widget rules set the graph array to null, while global rules set an empty array. Code
          // that reads these panels must handle both.
          if(panelArr[i].getWidgetRuleInfo() != null && panelArr[i].getDerivedDataDTO() == null){//derived widget should not changed
            
            //Resetting each panel favorite graph
            panelArr[i].setPanelGraphArr(null);
            panelArr[i].setNumOfGraphs(0);
          }
        }
      }

    }catch(Exception e){
      Log.stackTraceLog(className, "updateFavoritePanelBasedOnRule", "", "", "Exception - ", e);
    }
  }
  /*
   * To delete favorite 
   * @param oldFavNameWithRelPath Path of favorite with relative path
   * @return true if favorite deleted successfully otherwise false
   */
  public boolean deleteFavorite(String oldFavNameWithRelPath){
    this.oldFavNameWithRelPath = oldFavNameWithRelPath;
    return deleteFavorite();
  }

  /*
   * To delete favorite at oldFavNameWithRelPath
   * @return true if favorite deleted successfully otherwise false
   */
  public boolean deleteFavorite(){
    
    try{

      // oldFavNameWithRelPath is taken without the ".json" extension. After the first constructor
      // it is "" unless deleteFavorite(String) sets it.
      String favPathToDelete = favoritePath + "/" + oldFavNameWithRelPath;
      Log.debugLogAlways(className, "deleteFavorite", "", "", "Method Called. favPathToDelete = "+favPathToDelete+",  isMultiDCEnv = "+isMultiDCEnv);

      if(!isWithinFavoritePath(favPathToDelete + ".json")){
        Log.errorLog(className, "deleteFavorite", "", "", "Favorite path is outside favorite directory. favPathToDelete = " + favPathToDelete);
        return false;
      }

      // File.delete returns false when the file does not exist, so a missing favorite reports
      // failure.
      return new File(favPathToDelete + ".json").delete();

    }catch(Exception e){
      Log.stackTraceLog(className, "deleteFavorite", "", "", "Exception - ", e);
      return false;
    }
  }
  
  /*
   * To delete directory in favorite
   * @return true if Directory of favorite deleted successfully otherwise false
   */
  public boolean deleteFavoriteDir(){
    
    try{
      // This uses favNameWithRelPath, not the old path, and removes the directory through
      // WebFavoriteUtils.delete.
      String pathToDeleteDirectory = favoritePath + "/" + favNameWithRelPath;
      Log.debugLogAlways(className, "deleteFavoriteDir", "", "", "Method Called. pathToDeleteDirectory = "+pathToDeleteDirectory+", isMultiDCEnv = "+isMultiDCEnv);

      if(!isWithinFavoritePath(pathToDeleteDirectory)){
        Log.errorLog(className, "deleteFavoriteDir", "", "", "Directory path is outside favorite directory. pathToDeleteDirectory = " + pathToDeleteDirectory);
        return false;
      }

      return WebFavoriteUtils.delete(new File(pathToDeleteDirectory));
      
    }catch(Exception e){
      Log.stackTraceLog(className, "deleteFavoriteDir", "", "", "Exception - ", e);
      return false;
    }
  }

  @Override
  public String toString() {
    return "SaveJsonFavorite [favNameWithRelPath = " +
           favNameWithRelPath + ", favName = " + favName +
           ", favoriteDesc = " + favoriteDesc + ", favoriteJsonObj = " + favoriteJsonObj + "]";
  }
  
  public FavoriteJsonDTO getFavJsonDTOObj() {
    return favJsonDTOObj;
  }

  public void setFavJsonDTOObj(FavoriteJsonDTO favJsonDTOObj) {
    this.favJsonDTOObj = favJsonDTOObj;
  }

  /*
   * To edit or copy favorite 
   * @return true if favorite written successfully otherwise false
   * mode == EDIT_FAVORITE for Edit favorite
   */
  public boolean editORCopyFavorite(){
    
    try{
      
      if(debugLevel > 0)
        Log.debugLogAlways(className, "editORCopyFavorite", "", "", "Method Called. isMultiDCEnv = "+isMultiDCEnv);
      
      String favPathToWrite = favoritePath + "/" + favNameWithRelPath + ".json";
      
      if(!isWithinFavoritePath(favPathToWrite)){
        Log.errorLog(className, "editORCopyFavorite", "", "", "Favorite path is outside favorite directory. favPathToWrite = " + favPathToWrite);
        return false;
      }
      
      if(debugLevel > 0)
         Log.debugLogAlways(className, "editORCopyFavorite", "", "", "Method Called. OldFavPath:"+oldFavNameWithRelPath+" ,favoritePath = "+favoritePath+", favPathToWrite = "+favPathToWrite+", isMultiDCEnv = "+isMultiDCEnv);
         
      // For edit (EDIT_FAVORITE) the old file is deleted before the new one is written. If the delete
      // fails, the write still runs and the old file stays, so the result is a copy. When old and
      // new paths are the same, the file is deleted and then rewritten.
      if(mode == JsonFavKeywords.EDIT_FAVORITE){
        if(deleteFavorite() && (debugLevel > 0)){
          Log.debugLogAlways(className, "editORCopyFavorite", "", "", "For Edit Favorite : favorite at old favPath deleted Successfully. isMultiDCEnv = "+isMultiDCEnv);
        }
      }
      
      return WebFavoriteUtils.writeFavoriteJson(favJsonDTOObj, favPathToWrite, debugLevel);
      
    } catch(Exception e){
      Log.stackTraceLog(className, "editORCopyFavorite", "", "", "Exception - ", e);
      return false;
    } 
  }
}
