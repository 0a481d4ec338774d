/*
 * Assigns hex colors to dashboard graphs and builds supporting data for the color-rule grid. The
 * active palette (hexColorList), its theme id, a round-robin cursor (colorIndex) and a
 * key-to-color cache (hmColorPicker) are shared across calls. A palette is loaded by
 * setHexColorList, by its default fallback, or by getListMonoColors for monochromatic themes.
 * getMetricsColorBasedOnKey then takes the next palette color for each key that
 * generateKeyFromRule derives from the color rules. The palette must be loaded before colors are
 * picked, and generateKeyFromRule relies on graphNamesObj being set.
 */
package com.dorrerio.webdashboard.color.main;

import com.dorrerio.webdashboard.color.dto.ColumnDefDTO;
import com.dorrerio.webdashboard.color.dto.WDColorRules;
import com.dorrerio.webdashboard.color.dto.WDMonoColorDTO;
import com.dorrerio.webdashboard.favorite.core.FavoriteJsonDTO;
import com.dorrerio.webdashboard.favorite.core.PanelGraphJsonInfo;
import com.dorrerio.webdashboard.favorite.core.PanelJsonInfo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import pac1.Bean.EntityComponent;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;
import pac1.Bean.NSColor;
import pac1.Bean.ParseDerivedExp;
import pac1.Bean.PatternDataDTO;

/**
 * Every color call reads or advances the instance's palette, cursor and cache, so results depend
 * on the earlier calls made on the same instance.
 */
public class ColorManager 
{
	/**
	 * Used only as the class tag in log calls.
	 */
	String className = "ColorManager";
	/**
	 * Active palette of hex strings such as "#ff0000"; getMetricsColorBasedOnKey,
	 * getMonoColorForPerWidget and getColorForGraph index into it.
	 */
	ArrayList<String> hexColorList = null;
	/**
	 * Theme id of the loaded palette, or "_default" after the fallback; getMetricsColorBasedOnKey
	 * compares it with fixed ids to decide whether to darken, brighten or keep the picked color.
	 */
	private String currentTheme = null;
	/**
	 * Next palette position to hand out; it wraps modulo the palette size when it reaches the end
	 * and is reset to 0 whenever a monochromatic palette is loaded.
	 */
	private int colorIndex = 0 ;
	/**
	 * Maps a rule-derived key plus stats type to its unshaded hex color, so graphs that share a
	 * key get the same color; nothing in this class clears it.
	 */
	private HashMap<String,String> hmColorPicker = new HashMap<String,String>();
	ArrayList<String> monoChromaticColors = null;
	
	/*set the debug level*/
	private int debugLevel = ModuleDebugLevel.webDashboardLogs;
	
	/**
	 * Queried by generateKeyFromRule to tell vector groups from scalar ones and to get a group's
	 * hierarchy path.
	 */
	GraphNames graphNamesObj = null;
	public void setGraphNamesObj(GraphNames graphNamesObjpara)
	{
		graphNamesObj = graphNamesObjpara;
	}
	/**
	 * @return the graphNamesObj
	 */
	public GraphNames getGraphNamesObj()
	{
		return graphNamesObj;
	}
	
	/**
	 * When true, derived graphs are keyed like plain graphs in generateKeyFromRule, using the
	 * vector name and group and graph ids.
	 */
	private boolean multiDcEnv = false;
	/**
	 * @return the multiDcEnv
	 */
	public boolean isMultiDcEnv() {
		return multiDcEnv;
	}
	/**
	 * @param multiDcEnv the multiDcEnv to set
	 */
	public void setMultiDcEnv(boolean multiDcEnv) {
		this.multiDcEnv = multiDcEnv;
	}
	/**
	 * @return the hmColorPicker
	 */
	public HashMap<String, String> getHmColorPicker() {
		return hmColorPicker;
	}
	/**
	 * @param hmColorPicker the hmColorPicker to set
	 */
	public void setHmColorPicker(HashMap<String, String> hmColorPicker) {
		this.hmColorPicker = hmColorPicker;
	}
	/**
	 * @return the currentTheme
	 */
	public String getCurrentTheme() {
		return currentTheme;
	}

	/**
	 * @param currentTheme the currentTheme to set
	 */
	public void setCurrentTheme(String currentTheme)
	{
		this.currentTheme = currentTheme;
	}
	/**
	 * @return the colorIndex
	 */
	public int getColorIndex()
	{
		return colorIndex;
	}
	/**
	 * @param colorIndex the colorIndex to set
	 */
	public void setColorIndex(int colorIndex)
	{
		this.colorIndex = colorIndex;
	}
	public void setMonoChromaticColors(ArrayList<String> monoChromaticColorsPara)
	{
		monoChromaticColors = monoChromaticColorsPara;
	}
	public ArrayList<String> getMonoChromaticColors()
	{
		return monoChromaticColors;
	}
	
	/**
	 * Builds the list of keys available at the level reached by the given comma separated levels.
	 * @param levels
	 * @param patternDataDTO
	 * @return
	 */
	
	public ArrayList<String> getMetaDataInfoList(String levels, PatternDataDTO patternDataDTO)
	{
		// Each comma-separated token descends one level: listOfPatternDataMap holds the maps at
		// the current depth and levelList holds their child keys. For example, "Tier1,Any" first
		// selects component Tier1 from the top level, then expands every child of Tier1. Any
		// exception yields null.
		try
		{
			ArrayList<String> levelList = new ArrayList<String>();
			ArrayList<LinkedHashMap<String, EntityComponent>> listOfPatternDataMap = new ArrayList<LinkedHashMap<String, EntityComponent>>();
			
			// No levels, or the literal text "null", means the top-level keys are returned,
			// preceded by "Any".
			if(levels == null || levels.trim().equals("null"))
			{
				LinkedHashMap<String,EntityComponent> patternData = patternDataDTO.getPatternData();
				
				levelList.add(0, "Any");
				Set<String> keys = patternData.keySet();
				levelList.addAll(keys);
				return levelList;
			}
			
			String str[] = levels.split(",");
	        for(int i = 0; i < str.length; i++)
	        {
	        	// A wildcard token expands every component at the current depth instead of
	        	// selecting one by name.
	        	if(str[i].equals("Any") || str[i].equals("All"))
	        	{
	        		// With no level reached yet, the expansion starts from the top-level pattern
	        		// data.
	        		if(listOfPatternDataMap.size() == 0)
	        		{
	        			LinkedHashMap<String, EntityComponent> patternData = patternDataDTO.getPatternData();
	    				
	        			/** This list is used for adding all keys */
	        			ArrayList<String> keyList = new ArrayList<String>();
	        			
	        			
		        		ArrayList<LinkedHashMap<String, EntityComponent>> allPatternDataMap = new ArrayList<LinkedHashMap<String, EntityComponent>>();
		        		
		        		
		        		for(Map.Entry<String, EntityComponent> entry : patternData.entrySet())
		        		{
		        			EntityComponent component = entry.getValue();
		        			LinkedHashMap<String, EntityComponent> pData = component.getPatternData();
		        			allPatternDataMap.add(pData);
		        			
		        			Set<String> keys = pData.keySet();
		        			keyList.addAll(keys);
		        		}
		        		
		        		listOfPatternDataMap = allPatternDataMap;
	        			levelList = keyList;
	        		}
	        		else
	        		{
	        			/** This list is used for adding all keys */
	        			ArrayList<String> keyList = new ArrayList<String>();
	        			
	        			
		        		ArrayList<LinkedHashMap<String, EntityComponent>> allPatternDataMap = new ArrayList<LinkedHashMap<String, EntityComponent>>();
		        		
		        		
	        			for(int j = 0; j < listOfPatternDataMap.size(); j++)
	            		{
	        				LinkedHashMap<String,EntityComponent> patternData = listOfPatternDataMap.get(j);
	    					
	        				for(Map.Entry<String, EntityComponent> entry : patternData.entrySet())
		        			{		        				
		        				EntityComponent component = entry.getValue();
			        			LinkedHashMap<String, EntityComponent> patternData1 = component.getPatternData();
			        			allPatternDataMap.add(patternData1);
			        			
			        			// A child's key set is skipped only when every one of its keys is
			        			// already listed.
			        			if(!keyList.containsAll(patternData1.keySet()))
			        				keyList.addAll(patternData1.keySet()); 
		        			}
		        		}
	        			
	        			listOfPatternDataMap = allPatternDataMap;
		        		levelList = keyList;
	        		}
	        		continue;
	        	}
	        	
	        	// A named token is resolved against the top level on the first step and against
	        	// every current map afterwards.
	        	if(listOfPatternDataMap.size() == 0)
        		{
        			/** This list is used for adding all keys */
        			ArrayList<String> keyList = new ArrayList<String>();
        			
        			
	        		ArrayList<LinkedHashMap<String, EntityComponent>> allPatternDataMap = new ArrayList<LinkedHashMap<String, EntityComponent>>();
	        		
	        		EntityComponent component = patternDataDTO.getPatternData().get(str[i]);
	        		
	        		// An unknown name leaves both lists unchanged, so the following token is again
	        		// looked up at the top level.
	        		if(component != null)
	        		{
	        			LinkedHashMap<String, EntityComponent> pData = component.getPatternData();
	        			allPatternDataMap.add(pData);
	        			keyList.addAll(pData.keySet());
	        			
	        			listOfPatternDataMap = allPatternDataMap;
	        			levelList = keyList;
	        		}
        		}
        		else
        		{
        			/** This list is used for adding all keys */
        			ArrayList<String> keyList = new ArrayList<String>();
        			
        			
	        		ArrayList<LinkedHashMap<String, EntityComponent>> allPatternDataMap = new ArrayList<LinkedHashMap<String, EntityComponent>>();
        			// Maps that lack the named component contribute nothing; if none has it, both
        			// lists become empty.
        			for(int j = 0; j < listOfPatternDataMap.size(); j++)
            		{
        				LinkedHashMap<String,EntityComponent> patternData = listOfPatternDataMap.get(j);
    					
        				EntityComponent component = patternData.get(str[i]);
    	        		
    	        		if(component != null)
    	        		{
    	        			LinkedHashMap<String, EntityComponent> pData = component.getPatternData();
    	        			allPatternDataMap.add(pData);
    	        			keyList.addAll(pData.keySet());
    	        		}
	        		}
        			
        			listOfPatternDataMap = allPatternDataMap;
	        		levelList = keyList;
        		}
	        }
	        // Whatever depth is reached, "Any" is always the first entry.
	        levelList.add(0, "Any");
			return levelList;
		}
		catch(Exception e)
		{
			Log.stackTraceLog(className, "getListOfLevel","","","Exception :-", e);
		}
		return null;
	}
	
	/**
	 * Columns come out in a fixed order: S_No, then one column per level named level_1 to
	 * level_count, then Include_Graph, then Delete. For example, count 2 gives five columns; count
	 * 0 or less gives only the three fixed ones.
	 */
	public ArrayList<ColumnDefDTO> createColoumDefs(int count) {
		/* Creating all necessary objects to be send as a response to client side */
		ArrayList<ColumnDefDTO> colDefs = new ArrayList<ColumnDefDTO>();

		//Adding s.no for serial number
		ColumnDefDTO columnDefSNo = new ColumnDefDTO();
		columnDefSNo.setField("S_No");
		columnDefSNo.setDisplayName("S_No");
		columnDefSNo.setDataAttrName("S_No");
		columnDefSNo.setCellClass("grid-align");
		columnDefSNo.setHeaderCellClass("grid-align-center");
		columnDefSNo.setWidth("50");
		columnDefSNo.setHeaderTooltip("S.No.");
		columnDefSNo.setMinWidth("10");
		colDefs.add(columnDefSNo);
		
		for(int i = 1; i <= count; i++) {
			ColumnDefDTO columnDef = new ColumnDefDTO();
			
			columnDef.setField("level_"+i);
			columnDef.setDisplayName("level "+i);
			columnDef.setCellClass("grid-align");
			columnDef.setDisplayName("level "+i);
			columnDef.setHeaderCellClass("grid-align-center");
			columnDef.setWidth("*");
			columnDef.setMinWidth("20");
			colDefs.add(columnDef);
		}
		
		//Adding Graph Name
		ColumnDefDTO columnDef = new ColumnDefDTO();
		columnDef.setField("Include_Graph");
		columnDef.setDisplayName("Include Graph");
		columnDef.setDataAttrName("Include Graph");
		columnDef.setCellClass("grid-align");
		columnDef.setHeaderCellClass("grid-align-center");
		columnDef.setWidth("*");
		columnDef.setMinWidth("40");
		
		colDefs.add(columnDef);
		
		//Adding the delete option
		String deleteCol = "<md-button class='md-icon-button md-primary' aria-label='Delete' ng-click='grid.appScope.deleteRow(row)' style ='height:30px; width:30px; padding:0px; margin-top:-6px'>" 
				+ "<span class='glyphicon glyphicon-trash' aria-hidden='true'></span></md-button>";
		
		ColumnDefDTO columnDefDelete = new ColumnDefDTO();
		columnDefDelete.setField("Delete");
		columnDefDelete.setDisplayName("Delete");
		columnDefDelete.setDataAttrName("Delete");
		columnDefDelete.setCellClass("grid-align");
		columnDefDelete.setWidth("60");
		// The template draws a trash button whose click calls deleteRow on the grid's app scope
		// with the row.
		columnDefDelete.setCellTemplate(deleteCol);
		columnDefDelete.setMinWidth("30");
		colDefs.add(columnDefDelete);
		
		return colDefs;
	}

	public ArrayList<String> getHexColorList() 
	{
		return hexColorList;
	}

	
	/**
	 * The parameter shadows the field, and the field changes only when a theme matches. A null
	 * wdColor, an empty theme list, a null theme met before a match, or no match at all falls back
	 * to the default palette.
	 */
	public void setHexColorList(WDColor wdColor, String currentTheme) 
	{
		try {

			if (debugLevel > 2) 
			{
				Log.debugLogAlways(className, "setHexColorList", "", "", "method called.");
			}
			
			ArrayList<WDTheme> themes = null;
			if (wdColor == null) 
			{
				if (debugLevel > 2)
					Log.debugLogAlways(className, "setHexColorList", "", "", "getting wdColor null.");
				setDefaultHexCodeList();
				return;
			} 
			else 
			{
				themes = wdColor.getWdThemes();
			}
			if (themes == null || themes.size() == 0) 
			{
				if (debugLevel > 2)
					Log.debugLogAlways(className, "setHexColorList", "", "", "getting themes arraylist null or empty.");
				setDefaultHexCodeList();
				return;
			}

			WDTheme theme;
			for (int i = 0; i < themes.size(); i++) 
			{
				theme = themes.get(i);
				if (theme == null) 
				{
					if (debugLevel > 2)
						Log.debugLogAlways(className, "setHexColorList", "", "", "getting wdTheme null or empty.");
					setDefaultHexCodeList();
					return;
				}

				// The first theme whose name equals the requested id supplies the palette, and the
				// loop stops there.
				if (theme.getTheme().equals(currentTheme)) 
				{
					this.currentTheme = currentTheme;
					hexColorList = theme.getColors();
					return;
				}
				
			}
			setDefaultHexCodeList();
		} catch (Exception e) {
			Log.stackTraceLog(className, "setHexColorList", "", "", "Exception :-", e);
		}
	}
	
	/**
	 * Loads the shared NSColor palette and marks the theme as "_default", which
	 * getMetricsColorBasedOnKey treats as keep-as-is for shading.
	 */
	private void setDefaultHexCodeList() 
	{
		try {
			hexColorList = NSColor.getHexColorList();
			currentTheme = "_default";
		} catch (Exception e) {
			Log.stackTraceLog(className, "", "", "", "Exception :-", e);
		}
	}
	
	/**
	 * Builds graph key to hex color entries for every graph of every panel. Keys are either
	 * derGroupName_derReportName_derGraphNumber_statsType for derived graphs or
	 * groupId_graphId_vecName_statsType for others. The first graph to produce a key wins. Because
	 * the exception is caught after the loops, a failure part-way returns the entries collected so
	 * far.
	 */
	public HashMap<String, String> changeMetricsColorInFavorite(FavoriteJsonDTO dtoObj,boolean keepColor) 
	{
		HashMap<String, String> metricsColorManageMent = new HashMap<String, String>();
		try 
		{
			ArrayList<WDColorRules> colorRules = dtoObj.getColorRules();
			PanelJsonInfo[] panelArr = dtoObj.getPanelArr();
			
			String key = null;
			String colorString = null;
				for(int i=0; i<panelArr.length;i++)
				{
				 PanelJsonInfo panel = dtoObj.getPanelArr()[i];
				  if(panel==null)
					{
					  if (debugLevel > 2)
							Log.debugLogAlways(className, "changeMetricsColorInFavorite", "", "", "panel is blank so continuing the outer loop.");
						continue;
					}
					
				    // Clearing the panel's monochromatic theme makes later getColorForGraph calls
				    // for this panel use the rule-based palette path.
				    panel.setPanelWiseMonochromaticTheme(null);
	
					PanelGraphJsonInfo[] panelGraphDTOarr = panel.getPanelGraphArr();
					if (panelGraphDTOarr == null)
					{
						if (debugLevel > 2)
							Log.debugLogAlways(className, "changeMetricsColorInFavorite", "", "", "panel is blank so continuing the outer loop.");
						continue;
					}
	
					for (int j = 0; j < panelGraphDTOarr.length; j++) {
						
						PanelGraphJsonInfo metrics = panelGraphDTOarr[j];
	
						if (metrics.isDerived()) 
						{
							if(keepColor)
							{ 
								if(metrics.getColor() != null)
								{
									// A derived graph that keeps its own color is keyed without
									// the stats type suffix, unlike the other derived keys.
									key = metrics.getDerGroupName()+"_"+metrics.getDerReportName()+"_"+metrics.getDerGraphNumber();
		
									// getRGB returns ARGB, so an opaque color prints as eight hex
									// digits starting with "ff", and dropping two leaves RRGGBB;
									// for example, red 0xFFFF0000 gives "#ff0000".
									colorString = "#" + Integer.toHexString(metrics.getColor().getRGB()).substring(2);
									
								}
								else
								{
									key = metrics.getDerGroupName()+"_"+metrics.getDerReportName()+"_"+metrics.getDerGraphNumber()+"_"+metrics.getGraphStatsType();
									
									colorString = getMetricsColorBasedOnKey(metrics, colorRules, panel.getChartType());
								}
							}
							else
							{
								key = metrics.getDerGroupName()+"_"+metrics.getDerReportName()+"_"+metrics.getDerGraphNumber()+"_"+metrics.getGraphStatsType();
								
								colorString = getMetricsColorBasedOnKey(metrics, colorRules, panel.getChartType());
							}
							if(!metricsColorManageMent.containsKey(key))
							  metricsColorManageMent.put(key, colorString);
						} else // Non-derived graph
						{
							if(keepColor)
							{
								if(metrics.getColor() != null)
								{ 	
									key = metrics.getGroupId()+"_"+metrics.getGraphId()+"_"+metrics.getVecName()+"_"+metrics.getGraphStatsType();
		
									colorString = "#" + Integer.toHexString(metrics.getColor().getRGB()).substring(2);
									
								}
								else
								{
									key = metrics.getGroupId()+"_"+metrics.getGraphId()+"_"+metrics.getVecName()+"_"+metrics.getGraphStatsType();
									
									colorString = getMetricsColorBasedOnKey(metrics, colorRules, panel.getChartType());
								}
							}
							else
							{
								key = metrics.getGroupId()+"_"+metrics.getGraphId()+"_"+metrics.getVecName()+"_"+metrics.getGraphStatsType();
								
								colorString = getMetricsColorBasedOnKey(metrics, colorRules, panel.getChartType());
							}
							if(!metricsColorManageMent.containsKey(key))
							  metricsColorManageMent.put(key, colorString);
	
						}
						// Without keepColor, the graph's stored color is cleared after its new
						// color has been recorded in the map.
						if(keepColor == false) metrics.setColor(null);
					}
	
				}
		} catch (Exception e) {

			Log.stackTraceLog(className, "changeMetricsColorInFavorite", "", "", "Excepion", e);
	
		}
	
		return metricsColorManageMent;
	}

	/**
	 * The key is the rule key plus "_" plus the stats type. A cached key reuses its color;
	 * otherwise the cursor's color is taken, the cursor advances and the color is cached. The
	 * cached value is unshaded, so shading is applied again on every call. Any failure, such as an
	 * empty palette (modulo by zero) or a null theme, returns null.
	 */
	public String getMetricsColorBasedOnKey(PanelGraphJsonInfo metricsDTO, ArrayList<WDColorRules> colorRulesList, byte chartType)
	{
		Color selectedSetOfColor;
		String key = null;
		try 
		{
			key = generateKeyFromRule(metricsDTO, colorRulesList);
			key = key + "_" + metricsDTO.getGraphStatsType();
			if (debugLevel > 2)
				Log.debugLogAlways(className, "getMetricsColorBasedOnKey", "", "", "the final Key for the color Mgt==" + key);
			
			String hexColor = null;

			if (hmColorPicker.containsKey(key)) //Generated Key Contains
			{
				 hexColor = hmColorPicker.get(key);
			}
			else
			{
				int size = hexColorList.size();
				// Wraps the cursor: with 10 colors and colorIndex 12, index 2 is used and
				// colorIndex becomes 3.
				if(colorIndex >= size) 
					colorIndex = colorIndex % size;
				
				 hexColor = hexColorList.get(colorIndex);
				colorIndex++;
				hmColorPicker.put(key, hexColor);
			}
			
			Color selectedColor = parseStringtoColor(hexColor);
			
			// For these two theme ids, chart types 0, 3 and 4 get a darker shade, and other chart
			// types keep the color.
			if(currentTheme.equals("5") || currentTheme.equals("9"))
			{
				if(chartType == 0 || chartType == 4|| chartType == 3)
				{
						// darker scales each channel by 0.7, so "#ff0000" becomes (178,0,0), which
						// is "#b20000".
						selectedSetOfColor = selectedColor.darker();
						hexColor = "#" + Integer.toHexString(selectedSetOfColor.getRGB()).substring(2);
				}else
				{
					hexColor = "#" + Integer.toHexString(selectedColor.getRGB()).substring(2);
				}
			}else
			{
				// For other themes, chart types 0, 3 and 4 keep the picked color, and other chart
				// types are brightened unless the theme is "-1" or "_default".
				if(chartType == 0|| chartType == 4 || chartType == 3)
				{
					//Custom and default themes keep the picked color as is.
					if(currentTheme.equals("-1") || currentTheme.equals("_default"))
					{ 
						if (debugLevel > 2)
							Log.debugLogAlways(className, "getMetricsColorBasedOnKey", "", "","LRM Code picked, bypass the light shade..");
					}else
					{
							hexColor = "#" + Integer.toHexString(selectedColor.getRGB()).substring(2);
					}
				}else
				{
					selectedSetOfColor = selectedColor.brighter();
					if(currentTheme.equals("-1") || currentTheme.equals("_default"))
					{ 
						if (debugLevel > 2)
							Log.debugLogAlways(className, "getMetricsColorBasedOnKey", "", "","LRM Code picked, bypass the lighter shade..");
					}else
					{
						hexColor = "#" + Integer.toHexString(selectedSetOfColor.getRGB()).substring(2);
					}
					
				}
			
			}
			return hexColor;
		} catch (Exception e) {
			Log.stackTraceLog(className, "getMetricsColorBasedOnKey", "", "", "Exception", e);
	    }
		return null;
	}


	/**
	 * Gathers three parts for the graph: the hierarchy text to match rules against, the graph name
	 * used as the key path, and an id suffix. The first rule that matches returns its key, with
	 * ">" and the suffix appended when the rule includes the graph. With no match, or no rules,
	 * the key is graphName>suffix; for example, vecName "T1>S1", group 10 and graph 3 give
	 * "T1>S1>10>3".
	 */
	public String generateKeyFromRule(PanelGraphJsonInfo metrics,
			ArrayList<WDColorRules> colorRulesList) {
		
		String stringToMatch = null;
		String key = null;
		String lastGroupId = null;
		try 
		{
			
			boolean groupTypeVector = false;
			
			int groupId = metrics.getGroupId();
			int graphId = metrics.getGraphId();
			
			groupTypeVector = graphNamesObj.isGroupTypeVector(groupId);
			boolean isDerived = metrics.isDerived();
			String graphName = "";
			// Derived graphs outside a multi-DC environment take their name, metadata and graph
			// number from the derived fields.
			if(isDerived && multiDcEnv == false)
			{
				if(ParseDerivedExp.getVectorNameList() == null)
				{
					String formula = metrics.getDerFormula();
				    // Takes the text from just after the first "[" up to, but not including, the
				    // formula's last character; for example, "sum[T1>S1]" gives "T1>S1".
				    graphName = formula.substring(formula.indexOf("[")+1,formula.length()-1);
				}else
				{
					graphName = metrics.getDerGraphName();
				}
				stringToMatch = metrics.getMetaDataInfo();
				
				if(stringToMatch == null || stringToMatch.equals("null"))
				{
					stringToMatch = "NA";
				}
				
				lastGroupId = metrics.getDerGraphNumber() + "" ;
			} else
			{
				// Scalar groups match as "Any", but the private overload still returns null for
				// them unless the graph is derived, so they always fall through to the default
				// key.
				if (groupTypeVector) 
				{
					stringToMatch = graphNamesObj.getHirarchicalComponentByGroupId(groupId);
				}else
				{
					stringToMatch = "Any";
				}
				
				graphName = metrics.getVecName();
				lastGroupId = groupId+">"+graphId;
			}
            
			
			if (colorRulesList != null)
			{
				for (int i = 0; i < colorRulesList.size(); i++)
				{
					WDColorRules colorRules = colorRulesList.get(i);
					key = generateKeyFromRule(colorRules, stringToMatch, graphName, groupTypeVector,isDerived);
					if (key != null)
					{
						if (colorRules.isIncludeGraph())
						{
							return (key + ">" + lastGroupId);
						}
						return key;
					}
				}
			}
			key = (graphName + ">" + lastGroupId);
			return key;
		} catch (Exception e)
		{
			Log.stackTraceLog(className, "generateKeyFromRule", "", "", "Exception", e);
	
		}
		return null;
	}

	/**
	 * Applies to vector groups and derived graphs only; rule, match text and path are split on ">"
	 * and compared position by position. Each position where neither the rule nor the match text
	 * is "Any" must be equal, and adds the path segment at that position to the key. For example,
	 * rule "Tier>Server", match "Tier>Server" and path "T1>S1" give "T1>S1", while rule
	 * "Any>Server" gives "S1".
	 */
	private String generateKeyFromRule(WDColorRules colorRules, String stringToMatch,
			String hirachicalPath, boolean groupTypeVector,boolean isDerived) {
		try {
			
			String key = null;
			if (groupTypeVector  || isDerived)
			{
				String ruleToArray[] = null;
				String stringToMatchArray[] = null;
				String hirachicalPathAraay[] = null;

				ruleToArray = colorRules.getRule().split(">");
				stringToMatchArray = stringToMatch.split(">");
				hirachicalPathAraay = hirachicalPath.split(">");
				String[] tempRuleToArray = stringToMatchArray;

				// When the first segments differ and the rule does not start with "Any", the match
				// text's first segment is dropped to line it up with the rule.
				if (stringToMatchArray[0].equals(ruleToArray[0]) || ruleToArray[0].equals("Any")) 
				{
					tempRuleToArray = stringToMatchArray;
				} 
				else 
				{
					tempRuleToArray = Arrays.copyOfRange(stringToMatchArray, 1,stringToMatchArray.length);
				}

				// A rule longer than the match text is padded: the match side with "Any", so those
				// positions always pass, and the path with "NA".
				if (ruleToArray.length > tempRuleToArray.length) 
				{
					String tempRuleToArray1[] = new String[ruleToArray.length];
					String hirachicalPathAraay1[] = new String[ruleToArray.length];
					// copyOf pads with nulls, which the two loops below replace.
					tempRuleToArray1 = Arrays.copyOf(tempRuleToArray,ruleToArray.length);
					hirachicalPathAraay1 = Arrays.copyOf(hirachicalPathAraay,ruleToArray.length);
					for (int i = hirachicalPathAraay.length; i < ruleToArray.length; i++) 
						hirachicalPathAraay1[i] = "NA";
					for (int i = tempRuleToArray.length; i < ruleToArray.length; i++) 
						tempRuleToArray1[i] = "Any";
					tempRuleToArray = tempRuleToArray1;
					hirachicalPathAraay = hirachicalPathAraay1;
				}

				//Matching Rule.
				boolean rulePass = true;
				for (int i = 0; i < ruleToArray.length; i++) 
				{
					if (!ruleToArray[i].equals("Any") && !tempRuleToArray[i].equals("Any")) 
					{
						if (!ruleToArray[i].equals(tempRuleToArray[i])) 
						{
							rulePass = false;
							break;
						} else 
						{
							// The key starts as null, so the first append produces "null>segment";
							// that prefix is stripped below.
							key += ">" + hirachicalPathAraay[i];
						}
					}
				}

				// If no position was compared concretely, the key is still null and the rule
				// counts as not matching, even when nothing failed.
				if (rulePass && key != null && !key.equals("null")) 
				{
					// The key starts from null, so drop that leading part.
					if(key.contains("null>"))
						key = key.replace("null>", "");
						
					return (key);
				} else 
				{
					return (null);
				}
			} else
			{
				if (debugLevel > 2)
					Log.debugLogAlways(className, "generateKeyFromRule", "", "", "group is scaller so returning null.");
				return null;
			}
		} catch (Exception e) 
		{
			Log.stackTraceLog(className, "generateKeyFromRule", "", "", "Exception", e);
		}
		return null;
	}


	/**
	 * Expects "#rrggbb"; Color(int) makes the color opaque, so its getRGB later starts with "ff"
	 * as the hex conversions assume.
	 */
	private Color parseStringtoColor(String hexColor)
	{
		// Skip the leading '#'.
		 return new Color(Integer.parseInt(hexColor.substring(1), 16));
	}

	/**
	 * Loads the theme palette when autoColor is set, otherwise the mcTheme monochromatic palette.
	 * It then colors one panel, when panelIndex is given, or every panel. The result maps each
	 * panel index to its graph key to color map. Each colored panel records panelTheme, or mcTheme
	 * when panelTheme is null, as its monochromatic theme. A non-numeric or out-of-range
	 * panelIndex ends in the catch and null.
	 */
	public HashMap<Integer, HashMap<String, String>> getPanelWiseMonoColor(WDColor wdColor, FavoriteJsonDTO dtoObj,String mcTheme, String panelIndex, boolean autoColor, String panelTheme) 
	{
		HashMap<Integer, HashMap<String, String>> allPanelWiseMonoColor = new HashMap<Integer, HashMap<String, String>> ();
		try 
		{
			HashMap<String, String> panelWiseMonoColor = null;
			
			if(ModuleDebugLevel.webDashboardLogs>2)
				Log.debugLogAlways(className, "getPanelWiseMonoColor", "", "", "Method Called. Getting panel wise monoColors.");
			
			if(autoColor)
			   setHexColorList(wdColor, currentTheme);
			else
			   getListMonoColors(mcTheme, wdColor);
			
			PanelJsonInfo[] panelArr = dtoObj.getPanelArr();

			if(panelIndex != null)
			{
				  int panelIndexInt = Integer.parseInt(panelIndex);

				  PanelGraphJsonInfo[] panelGraphDTOarr = panelArr[panelIndexInt].getPanelGraphArr();
				  
				  // In monochromatic mode each panel restarts at the palette's first color; in
				  // auto mode the cursor and cache carry on across panels.
				  if(!autoColor)
				  	colorIndex = 0;
				  panelWiseMonoColor = getMonoColorForPerWidget(panelGraphDTOarr, autoColor, panelArr[panelIndexInt].getChartType());
				  allPanelWiseMonoColor.put(panelIndexInt, panelWiseMonoColor);
				  if(panelTheme != null)
					  dtoObj.getPanelArr()[panelIndexInt].setPanelWiseMonochromaticTheme(panelTheme);
				  else
					  dtoObj.getPanelArr()[panelIndexInt].setPanelWiseMonochromaticTheme(mcTheme);
				 return allPanelWiseMonoColor;
			}else
			{
				for(int i=0; i<panelArr.length;i++)
				{
					if(panelTheme != null)
					  dtoObj.getPanelArr()[i].setPanelWiseMonochromaticTheme(panelTheme);
					else
						dtoObj.getPanelArr()[i].setPanelWiseMonochromaticTheme(mcTheme);
					
					PanelGraphJsonInfo[] panelGraphDTOarr = panelArr[i].getPanelGraphArr();
					
					if(!autoColor)
					   colorIndex = 0;
					
					// Panels without graphs get their theme set but no entry in the result.
					if (panelGraphDTOarr != null)
					{
						panelWiseMonoColor = getMonoColorForPerWidget(panelGraphDTOarr, autoColor, panelArr[i].getChartType());
						allPanelWiseMonoColor.put(i, panelWiseMonoColor);
					}
				}
				return allPanelWiseMonoColor;
			}

		} catch (Exception e) {
			Log.stackTraceLog(className, "getPanelWiseMonoColor", "", "","Exception - ", e);
		}
		return null;
	}

	/**
	 * Loads the palette of the monochromatic theme named mcTheme and resets the cursor. With no
	 * match, the palette and cursor stay as they were; the loop does not stop, so the last
	 * matching theme wins.
	 */
	public void getListMonoColors(String mcTheme, WDColor wdColor)
	{
		try 
		{
			if(ModuleDebugLevel.webDashboardLogs>2)
				Log.debugLogAlways(className, "getListMonoColors", "", "", "Method Called.");
			
			WDTheme theme = null;

			ArrayList<WDTheme> themes = wdColor.getMonochromaticColor();

			for (int i = 0; i < themes.size(); i++)
			{
				theme = themes.get(i);

				if (theme != null && theme.getTheme().equals(mcTheme))
				{
					this.hexColorList = theme.getColors();
					colorIndex = 0;
				}
			}
		} catch (Exception e) 
		{
			Log.stackTraceLog(className, "getListMonoColors", "", "", "Exception - ",e);
		}
	}
	
	/**
	 * The index parameter shadows the field. An out-of-range index is wrapped, and the wrapped
	 * value is written back to the field; for example, size 5 and index 7 return the color at 2
	 * and set colorIndex to 2. An in-range index leaves the field alone, and an empty list ends in
	 * null.
	 */
	public String getMonoChromaticColor(ArrayList<String> colorList, int colorIndex)
	{
		String hexColor = null;
		try 
		{
			if(ModuleDebugLevel.webDashboardLogs>2)
				Log.debugLogAlways(className, "getMonoChromaticColor", "", "", "Method Called.");
			
			if(colorList.size() <=  colorIndex)
			{
				colorIndex = colorIndex % colorList.size();
				this.colorIndex = colorIndex;
			}
			
			hexColor = colorList.get(colorIndex);
			return hexColor;
		} catch (Exception e)
		{
			Log.stackTraceLog(className, "getMonoChromaticColor", "", "","Exception - ", e);
		}
		return null;
	}
	
	@Override
	public String toString() {
		return "ColorManager [className=" + className + ", hexColorList=" + hexColorList + ", currentTheme="
				+ currentTheme + ", colorIndex=" + colorIndex + ", hmColorPicker=" + hmColorPicker + ", graphNamesObj="
				+ graphNamesObj + "]";
	}

	public String getColorForGraph(PanelGraphJsonInfo info, ArrayList<WDColorRules> colorRules, byte chartType, final boolean autoColor, WDColor wdColor, PanelJsonInfo panelJsonDTO, FavoriteJsonDTO dtoObj, int colorIndex) 
	{
		String colorForGraph = null;
		try 
		{
			if(ModuleDebugLevel.webDashboardLogs>2)
				Log.debugLogAlways(className, "getColorForGraph", "", "", "Method Called.");
			// Because the final operand repeats the first test, the monochromatic branch is taken
			// whenever the panel's theme is non-null, regardless of autoColor and colorRules.
			if(panelJsonDTO.getPanelWiseMonochromaticTheme() != null && (autoColor || colorRules == null || panelJsonDTO.getPanelWiseMonochromaticTheme() != null))
			{
				// "auto" picks the monochromatic theme mapped from the current palette theme
				// through wdColor's mapping.
				if(panelJsonDTO.getPanelWiseMonochromaticTheme().equals("auto"))
				{
					
					getListMonoColors(getMappedColor(currentTheme, wdColor), wdColor);
					panelJsonDTO.setPanelWiseMonochromaticTheme("auto");
				}else
				{
					getListMonoColors(panelJsonDTO.getPanelWiseMonochromaticTheme(), wdColor);
				}
				
				  // Uses the colorIndex argument, not the field that getListMonoColors just reset.
				  colorForGraph = getMonoChromaticColor(getHexColorList(), colorIndex);
			} else 
			{
				// Reloads the current theme's palette before the rule-based pick, so a
				// monochromatic palette loaded earlier does not leak into this graph.
				setHexColorList(wdColor, currentTheme);
				colorForGraph = getMetricsColorBasedOnKey(info, colorRules, chartType);
			}

			return colorForGraph;
		} catch (Exception e) {
			Log.stackTraceLog(className, "getColorForGraph", "", "","Exception - ", e);
		}
		return null;
	}
	
	/**
	 * Returns the monochromatic theme name mapped to the given theme, or null when no mapping
	 * exists.
	 */
	public String getMappedColor(String currentTheme, WDColor wdColor) 
	{
		String mappedTheme = null;
		try 
		{
				
			if(ModuleDebugLevel.webDashboardLogs>2)
				Log.debugLogAlways(className, "getMappedColor", "", "", "Method Called.");
			
			Map<String, String> themesMap = wdColor.getMapping();
	
			mappedTheme =  themesMap.get(currentTheme);
			return mappedTheme;

		} catch (Exception e) {
			Log.stackTraceLog(className, "getMappedColor", "", "","Exception - ", e);
		}
		return null;
		
	}
	
	/**
	 * Pairs the mapped best monochromatic theme for rTheme with every monochromatic theme's
	 * colors. Each color list is sorted as strings in a cloned list, so wdColor's own lists keep
	 * their order. A later theme with a duplicate name replaces the earlier one.
	 */
	public WDMonoColorDTO getMonoChromaticColors(String rTheme, WDColor wdColor) 
	{
		  WDMonoColorDTO monoColorDTO  = new WDMonoColorDTO();
		  String bestColor = null;
		  
		  try 
		  {
				bestColor =  getMappedColor(rTheme, wdColor);
				monoColorDTO.setBestColorForCurrentTheme(bestColor);
				ArrayList<WDTheme> colors = wdColor.getMonochromaticColor();
				HashMap<String,ArrayList<String>> listColors = new HashMap<String, ArrayList<String>>();
				for(int i=0; i<colors.size();i++) {
				String colorOfCurTheme = colors.get(i).getTheme();
				ArrayList<String> colorlst = colors.get(i).getColors();
				ArrayList<String> colorList = (ArrayList<String>) colorlst.clone();
				
				Collections.sort(colorList);
				listColors.put(colorOfCurTheme, colorList);
				}
				monoColorDTO.setColorList(listColors);
				return monoColorDTO;
				 
	} catch (Exception e) 
		{
			Log.stackTraceLog(className, "getMonoChromaticColors", "", "","Exception - ", e);
		}
		
		return null;
	}

	/**
	 * Colors each graph of one panel, using the same key formats as changeMetricsColorInFavorite.
	 * Auto mode picks rule-less palette colors, so the key is graphName>suffix. Otherwise each
	 * graph takes the next monochromatic color and advances the cursor. A later graph with the
	 * same key overwrites the earlier entry.
	 */
	private HashMap<String, String> getMonoColorForPerWidget(PanelGraphJsonInfo[] panelGraphDTOarr, boolean autoColor, byte chartType) 
	{
		HashMap<String, String> monoColorList = new HashMap<String, String>();
		try 
		{
			if(ModuleDebugLevel.webDashboardLogs>2)
				Log.debugLogAlways(className, "getMonoColorForPerWidget", "", "", "Method Called.");
			
			String colorString = null;
			String key = null;
			for (int j = 0; j < panelGraphDTOarr.length; j++)
			{	
				PanelGraphJsonInfo metrics = panelGraphDTOarr[j];
				
				// Clears the stored color first, so each graph is recolored from the palette.
				metrics.setColor(null); 
				
				if (panelGraphDTOarr[j].isDerived())
				{
					key = metrics.getDerGroupName()+"_"+metrics.getDerReportName()+"_"+metrics.getDerGraphNumber()+"_"+metrics.getGraphStatsType();
					if(metrics.getColor() != null)
					{
					    colorString = "#" + Integer.toHexString(metrics.getColor().getRGB()).substring(2);
					}else
					{
						if(autoColor)
							colorString = getMetricsColorBasedOnKey(metrics, null, chartType);
						else
						{
							colorString = getMonoChromaticColor(hexColorList, colorIndex);
							colorIndex++;
						}
					}
				}  else {
					
					key = metrics.getGroupId()+"_"+metrics.getGraphId()+"_"+metrics.getVecName()+"_"+metrics.getGraphStatsType();
					if(metrics.getColor() != null)
					{
						colorString = "#" + Integer.toHexString(metrics.getColor().getRGB()).substring(2);
						
					}else
					{
						if(autoColor)
							colorString = getMetricsColorBasedOnKey(metrics, null, chartType);
						else
						{
							colorString = getMonoChromaticColor(hexColorList, colorIndex);
							colorIndex++;
						}
					}
				}
				monoColorList.put(key, colorString);
			}
			
			return monoColorList;
		} catch (Exception e) {
			
			Log.stackTraceLog(className, "getMonoColorForPerWidget", "", "","Exception - ", e);
		}
		return null;
	}
	
}
