/*
 * Holds a key, an array of graph keys and a derived-data object, and merges a second set of graph
 * keys and derived rows into them. mergeFavoriteGraphInfo first loads the present entries into a
 * HashMap through the two private fill methods. It then builds new arrays that keep every old
 * entry in place and append each incoming entry only when the map lacks it. The derived object is
 * changed in place through its setters. Any exception is caught and logged, so a failure in the
 * derived part leaves the already merged graph array in place.
 */
package com.dorrerio.webdashboard.favorite.core;

import java.util.Arrays;
import java.util.HashMap;

import pac1.Bean.DerivedDataDTO;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;

public class FavoriteGraphInfo
{
  private String className = "FavoriteGraphInfo";

  private String dataKey = null;

  /**
   * Starts null; mergeFavoriteGraphInfo reads its length, so it must be set before merging
   * non-empty keys, or the resulting exception is only logged.
   */
  private GraphUniqueKeyDTO[] arrOfGraphUniqueKeyDTO = null;
  private DerivedDataDTO derivedDataDTOObj = null;

  public String getDataKey()
  {
    return dataKey;
  }

  public void setDataKey(String dataKey)
  {
    this.dataKey = dataKey;
  }

  public GraphUniqueKeyDTO[] getArrOfGraphUniqueKeyDTO()
  {
    return arrOfGraphUniqueKeyDTO;
  }

  public void setArrOfGraphUniqueKeyDTO(GraphUniqueKeyDTO[] arrOfGraphUniqueKeyDTO)
  {
    this.arrOfGraphUniqueKeyDTO = arrOfGraphUniqueKeyDTO;
  }

  public DerivedDataDTO getDerivedDataDTOObj()
  {
    return derivedDataDTOObj;
  }

  public void setDerivedDataDTOObj(DerivedDataDTO derivedDataDTOObj)
  {
    this.derivedDataDTOObj = derivedDataDTOObj;
  }

  /**
   * Either part is skipped when its argument is null, and the graph part also when the array is
   * empty. Old entries keep their order and indexes, and incoming ones go after them. For example,
   * old keys [A, B] and incoming [B, C] give len 4, a map holding A and B, and the new array [A,
   * B, null, C]. A skipped duplicate leaves its slot null, so the length is always old plus
   * incoming.
   */
  public void mergeFavoriteGraphInfo(GraphUniqueKeyDTO[] arrOfGraphUniqueKeyDTOParam, DerivedDataDTO derivedDataDTOObjParam)
  {
    GraphUniqueKeyDTO[] arrOfGraphUniqueKeyDTOMain;
    try
    {
      if(arrOfGraphUniqueKeyDTOParam != null && arrOfGraphUniqueKeyDTOParam.length != 0)
      {
        arrOfGraphUniqueKeyDTOMain = getArrOfGraphUniqueKeyDTO();

	// Sized for the case where no incoming key is already present; never shrunk afterwards.
	int len = arrOfGraphUniqueKeyDTOMain.length + arrOfGraphUniqueKeyDTOParam.length;
	int j = 0;
	HashMap<GraphUniqueKeyDTO, Boolean> graphInfoMap = null;

     
	graphInfoMap = new HashMap<GraphUniqueKeyDTO, Boolean>(len);

	// Add old entries
	fillGraphInfoMapByAvailGraphs(graphInfoMap);
     

	GraphUniqueKeyDTO[] arrOfGraphUniqueKeyDTONew = new GraphUniqueKeyDTO[len];
	for(int i = 0 ; i < len ; i++)
	{
	  if(i < arrOfGraphUniqueKeyDTOMain.length)
	  {
	    arrOfGraphUniqueKeyDTONew[i] = arrOfGraphUniqueKeyDTOMain[i];
	  }
	  else
	  {
	    // Only old keys are in the map and nothing is added during the loop, so two equal incoming
	    // keys are both appended; lookup relies on the key type's hashCode and equals.
	    if(graphInfoMap.get(arrOfGraphUniqueKeyDTOParam[j]) == null) //give priority to old ones
              arrOfGraphUniqueKeyDTONew[i] = arrOfGraphUniqueKeyDTOParam[j];
            else if(ModuleDebugLevel.webDashboardLogs > 2) Log.debugLogAlways(className, "mergeFavoriteGraphInfo", "", "", "graph = " + arrOfGraphUniqueKeyDTOParam[j] + " is already available");

	    // j advances for every incoming entry, kept or skipped, so it always equals i minus the
	    // old length.
	    j++;	    
	  }

	}
	setArrOfGraphUniqueKeyDTO(arrOfGraphUniqueKeyDTONew);
      }

      if(derivedDataDTOObjParam !=  null)
      {
        // The stored object's arrays are read directly, so a null object or null number array ends
        // in the caught exception.
        DerivedDataDTO derivedDataDTOObjMain = getDerivedDataDTOObj();


        int j = 0;

	//Merge Derived Data Info
        int[] arrDerivedGraphNumberOld = derivedDataDTOObjMain.getArrDerivedGraphNumber();
        String[] arrDerivedGraphNameOld = derivedDataDTOObjMain.getArrDerivedGraphName();
        String[] arrDerivedGraphFormulaOld = derivedDataDTOObjMain.getArrDerivedGraphFormula();
        String[] arrPatternFormulaOld = derivedDataDTOObjMain.getArrPatternFormula();
        String[] arrPatternOld = derivedDataDTOObjMain.getArrPattern();
        int[] arrDerivedGroupIdOld = derivedDataDTOObjMain.getArrDerivedGroupId();
        int[] arrDerivedGraphIdOld = derivedDataDTOObjMain.getArrDerivedGraphId();

        // The graph-number arrays set the sizes; the name, formula, pattern-formula and pattern
        // arrays of both objects are read at the same indexes, so they must be at least as long.
        int len = arrDerivedGraphNumberOld.length + derivedDataDTOObjParam.getArrDerivedGraphNumber().length;

        HashMap<String, Boolean> derivedGraphInfoMap = null;

	derivedGraphInfoMap = new HashMap<String, Boolean>(len);

	// Add old entries
	fillMapForAvailDerivedGraphs(derivedGraphInfoMap);
     

       // Seven parallel arrays of equal length; a skipped duplicate leaves index i at 0 in the int
       // arrays and null in the String arrays.
       int[] arrDerivedGraphNumberNew = new int[len];
       String[] arrDerivedGraphNameNew = new String[len];
       String[] arrDerivedGraphFormulaNew = new String[len];
       String[] arrPatternFormulaNew = new String[len];
       String[] arrPatternNew = new String[len];
       int[] arrDerivedGroupIdNew = new int[len];
       int[] arrDerivedGraphIdNew = new int[len];


	for(int i = 0 ; i < len ; i++)
	{
	  if(i < arrDerivedGraphNumberOld.length)
	  {
	    arrDerivedGraphNumberNew[i] = arrDerivedGraphNumberOld[i];
	    arrDerivedGraphNameNew[i]   = arrDerivedGraphNameOld[i];
	    arrDerivedGraphFormulaNew[i] = arrDerivedGraphFormulaOld[i];
	    arrPatternFormulaNew[i] = arrPatternFormulaOld[i];
	    arrPatternNew[i] = arrPatternOld[i];

            // A missing id array is not an error: every row it would cover gets -1.
            if(arrDerivedGroupIdOld != null) arrDerivedGroupIdNew[i] = arrDerivedGroupIdOld[i];
	    else                             arrDerivedGroupIdNew[i] = -1;

            if(arrDerivedGraphIdOld != null) arrDerivedGraphIdNew[i] = arrDerivedGraphIdOld[i];
            else                             arrDerivedGraphIdNew[i] = -1;
          }
	  else
	  {
	    // Duplicates are found by formula string alone, so an incoming row whose formula equals an
	    // old one is dropped even if its name differs.
	    if(derivedGraphInfoMap.get(derivedDataDTOObjParam.getArrDerivedGraphFormula()[j]) == null) //give priority to old ones
	    {

	      arrDerivedGraphNumberNew[i] = derivedDataDTOObjParam.getArrDerivedGraphNumber()[j];
	      arrDerivedGraphNameNew[i] = derivedDataDTOObjParam.getArrDerivedGraphName()[j];
	      arrDerivedGraphFormulaNew[i] = derivedDataDTOObjParam.getArrDerivedGraphFormula()[j];
	      arrPatternFormulaNew[i] = derivedDataDTOObjParam.getArrPatternFormula()[j];
	      arrPatternNew[i] = derivedDataDTOObjParam.getArrPattern()[j];

              if(derivedDataDTOObjParam.getArrDerivedGroupId() != null) arrDerivedGroupIdNew[i] = derivedDataDTOObjParam.getArrDerivedGroupId()[j];
	      else                             arrDerivedGroupIdNew[i] = -1;

              if(derivedDataDTOObjParam.getArrDerivedGraphId() != null) arrDerivedGraphIdNew[i] = derivedDataDTOObjParam.getArrDerivedGraphId()[j];
              else                             arrDerivedGraphIdNew[i] = -1;

            } else if(ModuleDebugLevel.webDashboardLogs > 2) Log.debugLogAlways(className, "mergeFavoriteGraphInfo", "", "", "Derived graph for formula = " + derivedDataDTOObjParam.getArrDerivedGraphFormula()[j] + " is already available");

	    j++;	    
	  }

	}
        
	// The new arrays replace the old ones on the same stored object, so anyone else holding that
	// object sees the merged rows.
	derivedDataDTOObjMain.setArrDerivedGraphNumber(arrDerivedGraphNumberNew);
        derivedDataDTOObjMain.setArrDerivedGraphName(arrDerivedGraphNameNew);
        derivedDataDTOObjMain.setArrDerivedGraphFormula(arrDerivedGraphFormulaNew);


        derivedDataDTOObjMain.setArrPatternFormula(arrPatternFormulaNew);
        derivedDataDTOObjMain.setArrPattern(arrPatternNew);
        derivedDataDTOObjMain.setArrDerivedGroupId(arrDerivedGroupIdNew);


        derivedDataDTOObjMain.setArrDerivedGraphId(arrDerivedGraphIdNew);

	setDerivedDataDTOObj(derivedDataDTOObjMain);
      }

    }
    catch (Exception e)
    {
      Log.stackTraceLog(className, "updateFavoriteGraphInfo", "", "", "Exception = ", e);
    }
  }


  /**
   * Keys are the non-null formulas of the derived rows. A null object, or a null
   * or empty formula array, logs an error and leaves the map empty.
   */
  private void fillMapForAvailDerivedGraphs(HashMap<String, Boolean> derivedGraphInfoMap)
  {
    try
    {
      if(derivedDataDTOObj == null || derivedDataDTOObj.getArrDerivedGraphFormula() == null || derivedDataDTOObj.getArrDerivedGraphFormula().length == 0)
      {
        Log.errorLog(className, "fillMapForAvailDerivedGraphs", "", "", "derivedDataDTOObj not available");
        return;
      }

      for(int i = 0; i < derivedDataDTOObj.getArrDerivedGraphFormula().length; i++)
      {
        if(derivedDataDTOObj.getArrDerivedGraphFormula()[i] != null)
          derivedGraphInfoMap.put(derivedDataDTOObj.getArrDerivedGraphFormula()[i], true);
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "fillMapForAvailDerivedGraphs", "", "", "Exception = ", e);
    }
  }


  /**
   * Puts each non-null stored key into the map with value true; a null array logs an error and
   * leaves the map empty, so every incoming key then counts as new.
   */
  private void fillGraphInfoMapByAvailGraphs(HashMap<GraphUniqueKeyDTO, Boolean> graphInfoMap)
  {
    try
    {
      if(arrOfGraphUniqueKeyDTO == null)
      {
        Log.errorLog(className, "fillGraphInfoMapByAvailGraphs", "", "", "arrOfGraphUniqueKeyDTO not available");
        return;
      }

      for(int i = 0; i < arrOfGraphUniqueKeyDTO.length; i++)
      {
        if(arrOfGraphUniqueKeyDTO[i] != null)
          graphInfoMap.put(arrOfGraphUniqueKeyDTO[i], true);
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "fillGraphInfoMapByAvailGraphs", "", "", "Exception = ", e);
    }
  }


  /**
   * Builds log text; Arrays.toString prints the keys element by element, or "null" for a null
   * array.
   */
  public String logData()
  {
    return "FavoriteGraphInfo [dataKey=" + dataKey + ", arrOfGraphUniqueKeyDTO=" + Arrays.toString(arrOfGraphUniqueKeyDTO) + ", derivedDataDTOObj=" + derivedDataDTOObj + "]";
  }
}
