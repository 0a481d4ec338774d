/*
 * Static favorite helpers. The path lookups are passed straight to FavoriteUtils, the product code
 * comes from a system property, and favorites are read and written as JSON through one shared
 * Gson. Reading parses to a JsonObject first, so a top-level 'PANEL' key can mark the old layout
 * before the object is mapped to FavoriteJsonDTO. Both writers go through one private method that
 * creates parent folders and turns any failure into a logged false. readFavoriteJson throws on bad
 * files while readFavoriteJsonFile logs and returns null, so callers pick the failure style they
 * need.
 */
package com.dorrerio.webdashboard.favorite.utils;

import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.awt.Color;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;

import pac1.Bean.Favorite.Utils.FavoriteUtils;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.Log;
import pac1.Bean.ReportData;

/**
 * Favorite helpers of the web dashboard: the favorite roots (the same as FavoriteUtils), the
 * product name, and reading and writing favorites in the current JSON layout, which is
 * FavoriteJsonDTO as Gson writes it. The old layout (upper-case keys, panels under "PANEL") is read
 * by ParseJsonFav.
 */
public class WebFavoriteUtils {

  private static String className = "WebFavoriteUtils";

  // Colors are kept as packed RGB ints, as in the old layout.
  private static Gson gson = new GsonBuilder()
      .registerTypeAdapter(Color.class, (JsonSerializer<Color>) (src, type, ctx) -> new JsonPrimitive(src.getRGB()))
      .registerTypeAdapter(Color.class, (JsonDeserializer<Color>) (json, type, ctx) -> new Color(json.getAsInt()))
      .create();

  public static String getJSONFavoritePath() {
    return FavoriteUtils.getJSONFavoritePath();
  }

  public static String getJSONFavoritePathForMultiDC() {
    return FavoriteUtils.getJSONFavoritePathForMultiDC();
  }

  public static String getJSONFavoritePathForMobileView() {
    return FavoriteUtils.getJSONMobileFavoritePath();
  }

  /** True when the test run has NetCloud data, i.e. a NetCloud folder in its run directory. */
  public static boolean isNetCloudDirAval(int testRun) {
    // isDirectory is false both when the folder is missing and when NetCloud is a plain file, so
    // either case gives false.
    return new File(ReportData.getTestRunPath(testRun) + File.separator + "NetCloud").isDirectory();
  }

  /** Short product code (such as NS, NDE, NC, NV, NO) from the system property "product.name"; NS when unset. */
  public static String getProductName() {
    String productName = System.getProperty("product.name");
    // A blank or whitespace-only value counts as unset, and a set value comes back trimmed: ' NDE
    // ' gives 'NDE'.
    return productName == null || productName.trim().isEmpty() ? "NS" : productName.trim();
  }

  /**
   * Reads a favorite in the current layout. Returns null for a null path or a missing file, and
   * throws JsonParseException for a file in the old layout or one that is not a JSON object.
   */
  public static FavoriteJsonDTO readFavoriteJson(String favAbsPath, String favNameWithRelPath, byte debugLevel) throws Exception {
    // isFile is also false for a folder, so a folder path returns null the same way a missing file
    // does.
    if(favAbsPath == null || !new File(favAbsPath).isFile()) {
      if(debugLevel > 2)
        Log.debugLogAlways(className, "readFavoriteJson", "", "", "favorite file not found, path = " + favAbsPath + ", favNameWithRelPath = " + favNameWithRelPath);
      return null;
    }

    JsonObject jsonObject;
    // try-with-resources closes the reader on success and on every throw. FileReader decodes with
    // the platform default charset.
    try(Reader reader = new FileReader(favAbsPath)) {
      // getAsJsonObject throws IllegalStateException for a top-level array or primitive. Malformed
      // text makes parseReader throw a JsonSyntaxException instead, which is not caught here and
      // reaches the caller as it is.
      jsonObject = JsonParser.parseReader(reader).getAsJsonObject();
    } catch(IllegalStateException e) {
      // Turned into JsonParseException so callers see one exception type for both layout problems.
      throw new JsonParseException("favorite is not a JSON object, path = " + favAbsPath);
    }

    // Only the top level is checked: any object holding a PANEL key is refused, even one that also
    // has the current keys.
    if(jsonObject.has("PANEL"))
      throw new JsonParseException("favorite is in the old layout, path = " + favAbsPath);

    // Keys with no matching DTO field are skipped, and absent keys leave the field defaults.
    // Colour fields go through the reading adapter, where new Color(int) ignores the top byte and
    // sets full opacity, so a stored 1193046 (0x123456) reads back as #123456.
    return gson.fromJson(jsonObject, FavoriteJsonDTO.class);
  }

  /** As readFavoriteJson, but any failure is logged and gives null. */
  public static FavoriteJsonDTO readFavoriteJsonFile(String favAbsPath, String favNameWithRelPath, byte debugLevel) {
    // Catching Exception covers both JsonParseException cases and I/O failures, but not Errors.
    try {
      return readFavoriteJson(favAbsPath, favNameWithRelPath, debugLevel);
    } catch(Exception e) {
      Log.stackTraceLog(className, "readFavoriteJsonFile", "", "", "Cannot read favorite " + favNameWithRelPath + " at " + favAbsPath, e);
      return null;
    }
  }

  /** Writes the favorite in the current layout, creating missing folders. */
  public static boolean writeFavoriteJson(FavoriteJsonDTO favoriteJsonDTO, String favAbsPath, byte debugLevel) {
    // A null DTO returns false without opening the file, so an existing favorite is left as it
    // was.
    if(favoriteJsonDTO == null)
      return false;
    // The writing adapter stores getRGB, which includes the alpha byte: an opaque #123456 is
    // written as 0xFF123456, a negative int, and still reads back as #123456.
    return write(gson.toJsonTree(favoriteJsonDTO), favAbsPath, debugLevel);
  }

  /** Writes a favorite already built as JSON (the old layout), creating missing folders. */
  public static boolean writeFavorite(JsonObject favoriteJson, String favAbsPath, byte debugLevel) {
    if(favoriteJson == null)
      return false;
    return write(favoriteJson, favAbsPath, debugLevel);
  }

  /**
   * Shared by both public writers. FileWriter replaces any existing content of the file.
   */
  private static boolean write(JsonElement json, String favAbsPath, byte debugLevel) {
    File file = new File(favAbsPath);
    // getParentFile is null for a bare file name, which is then written relative to the working
    // directory. The result of mkdirs is not checked, so a folder that cannot be made shows up as
    // the FileWriter failure below.
    if(file.getParentFile() != null)
      file.getParentFile().mkdirs();
    // Any exception from opening or writing is logged and returned as false.
    try(Writer writer = new FileWriter(file)) {
      gson.toJson(json, writer);
      if(debugLevel > 2)
        Log.debugLogAlways(className, "write", "", "", "favorite written at " + favAbsPath);
      return true;
    } catch(Exception e) {
      Log.stackTraceLog(className, "write", "", "", "Cannot write favorite at " + favAbsPath, e);
      return false;
    }
  }

  /** Deletes a file, or a folder with everything in it. */
  public static boolean delete(File file) {
    // listFiles gives null for a plain file or an unreadable folder, so the loop runs only over
    // folder contents. Children are removed first because File.delete refuses a folder that is not
    // empty.
    File[] children = file.listFiles();
    if(children != null)
      for(File child : children)
        if(!delete(child))
          return false;
    // A path that no longer exists gives false here.
    return file.delete();
  }

  /**
   * Unlike the rest of this class it is an instance method. Each call builds a new ReportData, and
   * the result can be null when the run has no graph definitions, as BrowseTreeExample's check
   * shows.
   */
  public GraphNames getGraphNamesByTestRun(int testRun) {
    return new ReportData(testRun).createGraphNamesObj();
  }
}
