package com.dorrerio.webdashboard.tree.utils;

import com.dorrerio.webdashboard.tree.constants.WebTreeNodeType;
import com.dorrerio.webdashboard.tree.dto.WebTreeNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import pac1.Bean.GraphName.GraphNameUtils;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphName.GroupGraphInfo;
import pac1.Bean.Log;
import pac1.Bean.ModuleDebugLevel;

public class WebTreeHierarchyGenerator
{
	private static String className = "WebTreeHierarchyGenerator";
	/**
	 * This value is used both as the split pattern and as the join text. ">" has no special
	 * meaning in a regular expression.
	 */
	private static String delimeter = ">";
	
	
	public static WebTreeNode getTreeNodeHierarchy(int groupID, int graphID,GraphNames GraphParseObj)
	{
		WebTreeNode webTreeNode = new WebTreeNode();

		try
		{
			Log.debugLogAlways(className, "getTreeNodeInfo", "", "", "Method Called groupID = " + groupID + ", graphID = " + graphID);

				String[] arrIndicesName = (String[]) GraphParseObj.getNameOfGroupIndicesByGroupId(groupID);
			
			if (arrIndicesName == null)
			{
				Log.errorLog(className, "getTreeNodeInfo", "", "", "arrIndicesName is null for group id = " + groupID + ", graphId = " + graphID);
				return null;
			}
			String[] arrVectorName = null;

			String hierarchicalComponent = GraphParseObj.getHirarchicalComponentByGroupId(groupID);
			// Delimiters are returned as tokens, so odd tokens are labels and even tokens are
			// separators. For example, "Tier!Business>Server" gives labels [Tier, Business,
			// Server] and separators [!, >]. This only holds while every label is followed by
			// exactly one separator. A group with no hierarchy has one label, as "NA".
			StringTokenizer metaStr = new StringTokenizer(hierarchicalComponent == null ? "NA" : hierarchicalComponent, "!>", true);
			ArrayList<String> lstMetaStr = new ArrayList<String>();
			ArrayList<String> lstDeaperator = new ArrayList<String>();
			
			int counter = 1;
			
			/**Parsing the meta data if the meta data come as Tier!Business>Server.*/ 
			
			while (metaStr.hasMoreTokens())
			{
				// TODO : In hierarchical Comporemts of gdf it's possible that hierarchical Component not separate by > as well as !
				// In this case or some other case our code may break
				// Solution isToken is seperator or not
				if (counter % 2 != 0)
					lstMetaStr.add(metaStr.nextToken());
				else
					lstDeaperator.add(metaStr.nextToken());
				counter++;
			}

			arrVectorName = lstMetaStr.toArray(new String[lstMetaStr.size()]);

			/**It is status of vector status like on,off. if status is true then on other wise off. */
			boolean[] arrVectorStatus = (boolean[]) ((GroupGraphInfo) GraphParseObj.getGroupGraphMap().get(groupID)).getGraphNameCommonInfo().getArrVectorStatus();

			ArrayList<String> arrVectorList = new ArrayList<String>();
			
			/** Used for dynamic hierarchical componentIt's is list of vector name and label header.*/
			String[] arrVectorToken = null;

			/** we are using arrIndicesName that is carrying only vector name to generate tree.
			 */
			for (int i = 0; i < arrVectorStatus.length; i++)
			{
				// Only indices whose status is false become tree paths. arrIndicesName is read at
				// the same position, so it must be at least as long as arrVectorStatus.
				if (!arrVectorStatus[i])
					arrVectorList.add(arrIndicesName[i]);
			}
			arrVectorToken = arrVectorList.toArray(new String[arrVectorList.size()]);
			
			if(ModuleDebugLevel.graphNamesLogs > 0)
				Log.debugLogAlways(className, "getTreeNodeInfo", "", "", "Final vector list for group ="+groupID + " ,is ="+arrVectorList);

			LinkedHashMap<String, WebTreeNode> hmRootTreeInfo = webTreeNode.getHmTreeNode();
			
			 WebTreeNode  parentNode = null;
				
			// This makes sure the root map exists before vectors are inserted.
			if (hmRootTreeInfo == null)
				webTreeNode.setTreeNodeInfoMap(new LinkedHashMap<String, WebTreeNode>());

		 hmRootTreeInfo = webTreeNode.getHmTreeNode();
			/** spl. variable is flag that carries  beginning vector is special or not */
			boolean isSpl = false;
			// for breadcrumb
			for (int i = 0; i < arrVectorToken.length; i++)
			{
				String vectorName = arrVectorToken[i];

				// since it is new special node.. it clear spl flag.
				isSpl = false;

				if (vectorName.contains("!"))
					isSpl = true;

				// Turning "!" into ">" lets a single split produce every level, whether a level
				// was separated by "!" or ">".
				vectorName = vectorName.replace("!", delimeter);
				String[] vectorNameArr = vectorName.split(delimeter);
				
				// Checking if first element is special and current metaVector is not found special vector then re size the vector name array
				if(lstDeaperator.size() > 0 &&  lstDeaperator.get(0).equals("!") && isSpl == false)
					// resize the vector array here.
					vectorNameArr = resizeVectorArr(vectorNameArr);
				
				if (vectorNameArr == null || vectorNameArr.length == 0)
				{
					Log.errorLog(className, "getTreeNodeInfo", "", "", "vectorName name may be null or zero length.");
					continue;
				}

				LinkedHashMap<String, WebTreeNode> tempTreeMap = hmRootTreeInfo;

				// each vector starts its own path from the root
				parentNode = null;
				
				int min = 0;
				
				int vectorNameArrLen = vectorNameArr.length;
				
				// Levels beyond the label count are not dropped. They are joined back onto the
				// leaf below.
				if(vectorNameArrLen < arrVectorName.length)
					min = vectorNameArrLen;
				else
					min = arrVectorName.length;
				
				// for breadcrumb
				for (int index = 0; index < min; index++)
				{
					// means this is label
					String metaDataType = arrVectorName[index].trim();
					boolean isLeaf = index == (arrVectorName.length - 1);
					String nodeName = vectorNameArr[index].trim();

					// At the last label, any extra vector parts are appended with ">". For
					// example, labels Tier>Server and vector "T1>S1>X" give the leaf "S1>X". Only
					// the first part is trimmed.
					if (isLeaf == true && vectorNameArr.length > index)
					     for (int l = index + 1;  l < vectorNameArr.length; l++)
					    	 nodeName = nodeName + delimeter + vectorNameArr[l];

					// An existing key is reused, so vectors that share a prefix share nodes.
					// parentNode follows the last node on the current path.
					if (tempTreeMap.containsKey(nodeName))
					{
						WebTreeNode tempTreeNode = tempTreeMap.get(nodeName);
					    tempTreeMap = tempTreeNode.getHmTreeNode();
						if (tempTreeNode != null)
							parentNode = tempTreeNode;
					}
					else
					{
						WebTreeNode treeNodeInfo = new WebTreeNode();
						
						treeNodeInfo.setNodeName(nodeName);
						
						treeNodeInfo.setMetaDataType(metaDataType);
						// this is is special node
						if (index == 0 && lstDeaperator.size() > 0 &&  lstDeaperator.get(0).equals("!"))
							treeNodeInfo.setSpecialNode(true);

						treeNodeInfo.setNodeType(WebTreeNodeType.VECTOR.getNodeType());

						treeNodeInfo.setParentTreeNodeInfo(parentNode);

						tempTreeMap.put(nodeName, treeNodeInfo);
						tempTreeMap = treeNodeInfo.getHmTreeNode();
						parentNode = treeNodeInfo;
					}
				}
			}

			webTreeNode.setTreeNodeInfoMap(hmRootTreeInfo);
			webTreeNode.setNodeType(WebTreeNodeType.VECTOR.getNodeType());

		}
		catch (Exception e)
		{
			Log.stackTraceLog(className, "getTreeNodeInfo", "", "", "Exception - ", e);
		}
		// Null is returned only when the group has no indices. After an exception, the partly
		// built tree is still returned.
		return webTreeNode;
	}
	/** It's is used when vector name do not have <b>Special key</b> in LabelHeader(@Cluser>"*") and Meta vector is speceial(@Cluscer!"*">"*"). 
	 * in this case we List now change  Ex-:<b> Now Unknown is Special key>*</b>
	 **/
	public static String[] resizeVectorArr(String[] vectorArrToken) {

		try {
				int vectorArrLength = vectorArrToken.length +1;
				String[] resizeArr = new String[vectorArrLength];
				int increment = 0;
	
				// This Loop is using for keeping the previous value in META Vector.
				for(int i = 0; i < vectorArrLength; i++) {
					if(i == 0) {
						resizeArr[i] = "Unknown";
					}else{
						resizeArr[i] = vectorArrToken[increment];
						increment++;
					}
				}
				return resizeArr;
		}catch(Exception e) {
			e.printStackTrace();
			return vectorArrToken;
		}

	}
	
	/**It's is used for both (Drop down filter and bread crumb filter)
	 * @return <b> LIST</b> that is carrying String group name .
	 *************/
	public static ArrayList<String> getNextHierarchyForGroupAtBeginning(String currentBreadCrum, LinkedHashMap<String, WebTreeNode> tree) 
	{
		try
		{
			Set<String> allLevelClusterSet = new HashSet<String>();
			ArrayList<LinkedHashMap<String, WebTreeNode>> tempTreeArr = new ArrayList<LinkedHashMap<String, WebTreeNode>>();

			// Break Bread crum on the basis of $!
			if (currentBreadCrum != null && !currentBreadCrum.toString().trim().equals("null"))
			{
				String[] breadArr = currentBreadCrum.split("\\$!");

				for (int i = 0; i < breadArr.length; i++)
				{
					// TODO: In bread crum if one of level is working as regular
					// expression for all then ignore that label
					// Currently we are ignore regular expression
					if (breadArr[i].equals("Any") || breadArr[i].equals("All") || breadArr[i].contains("@"))
					{
						// A wildcard as the first matched level takes the children of every root
						// node.
						if (tempTreeArr.size() == 0)
						{
							Set<String> tempSet = new HashSet<String>();
							ArrayList<LinkedHashMap<String, WebTreeNode>> tempMapArr = new ArrayList<LinkedHashMap<String, WebTreeNode>>();
							for (Map.Entry<String, WebTreeNode> keyVal : tree.entrySet())
							{
								WebTreeNode value = keyVal.getValue();
								LinkedHashMap<String, WebTreeNode> temp = value.getHmTreeNode();

								tempMapArr.add(temp);
								tempSet.addAll(temp.keySet());
							}
							tempTreeArr = tempMapArr;
							allLevelClusterSet = tempSet;
							continue;
						}
						Set<String> tempSet = new HashSet<String>();
						ArrayList<LinkedHashMap<String, WebTreeNode>> tempMapArr = new ArrayList<LinkedHashMap<String, WebTreeNode>>();
						for (int j = 0; j < tempTreeArr.size(); j++)
						{
							for (Map.Entry<String, WebTreeNode> keyVal : tempTreeArr.get(j).entrySet())
							{
								WebTreeNode value = keyVal.getValue();
								LinkedHashMap<String, WebTreeNode> temp = value.getHmTreeNode();

								tempMapArr.add(temp);
								tempSet.addAll(temp.keySet());
							}
						}
						tempTreeArr = tempMapArr;
						allLevelClusterSet = tempSet;
						continue;
					}
					// A named level with nothing matched yet is looked up at the root. If it is
					// absent, the state stays empty and the next level is again looked up at the
					// root.
					if (tempTreeArr.size() == 0)
					{
						Set<String> tempSet = new HashSet<String>();
						ArrayList<LinkedHashMap<String, WebTreeNode>> tempMapArr = new ArrayList<LinkedHashMap<String, WebTreeNode>>();

						LinkedHashMap<String, WebTreeNode> temp = new LinkedHashMap<String, WebTreeNode>();
						WebTreeNode tree1 = tree.get(breadArr[i]);
						if (tree1 != null) {
							temp = tree1.getHmTreeNode();
							tempMapArr.add(temp);
							tempSet.addAll(temp.keySet());
							tempTreeArr = tempMapArr;
							allLevelClusterSet = tempSet;
						}
						continue;
					}
					Set<String> tempSet = new HashSet<String>();
					ArrayList<LinkedHashMap<String, WebTreeNode>> tempMapArr = new ArrayList<LinkedHashMap<String, WebTreeNode>>();

					WebTreeNode tempNode = null;
					for (int j = 0; j < tempTreeArr.size(); j++)
					{
						tempNode = tempTreeArr.get(j).get(breadArr[i]);
						if (tempNode != null)
						{
							LinkedHashMap<String, WebTreeNode> temp = tempNode.getHmTreeNode();
							tempMapArr.add(temp);
							tempSet.addAll(temp.keySet());
						}
					}
					tempTreeArr = tempMapArr;
					allLevelClusterSet = tempSet;
				}
			}
			else
				allLevelClusterSet.addAll(tree.keySet());

			// The set removes names that repeat across different branches.
			return new ArrayList<String>(allLevelClusterSet);
		}
		catch (Exception e)
		{
			Log.stackTraceLog(className, "getListOfLevel", "", "", "Exception :-", e);
			return null;
		}
	}

	/**
	 * Names at the current level whose meta type equals dropDownType are appended to keyList. The
	 * maps of the next level are returned. When lstHmParent is empty, the root is used, the
	 * selected node's children are added to the caller's list, and that same list is returned.
	 * Otherwise a new list is returned, so callers must use the return value.
	 */
	public static ArrayList<LinkedHashMap<String, WebTreeNode>> getNextHierarchyForGroupAtNLevel( String selectedLevel,String dropDownType,LinkedHashMap<String, WebTreeNode> treeNodeInfoParent,ArrayList<LinkedHashMap<String, WebTreeNode>> lstHmParent, ArrayList<String> keyList) 
	{
		try
		{

			Set<String> noDupSet = new HashSet<String>();
			if (lstHmParent.size() == 0)
			{
				for (Map.Entry<String, WebTreeNode> keyVal : treeNodeInfoParent.entrySet())
				{
					String key = keyVal.getKey();
					WebTreeNode temp1 = keyVal.getValue();
					
					if (temp1.getMetaDataType().equals(dropDownType))
						noDupSet.add(key);

				}

				WebTreeNode selectedNode = treeNodeInfoParent.get(selectedLevel);
				
				if (selectedNode != null)
					lstHmParent.add(selectedNode.getHmTreeNode());

				keyList.addAll(new ArrayList<String>(noDupSet));
				return lstHmParent;
			}
			else
			{
				// "All" descends into every child at this level. Any other value follows only the
				// child with that key in each map.
				if (selectedLevel.equals("All"))
				{
					ArrayList<LinkedHashMap<String, WebTreeNode>> tempMapArr = new ArrayList<LinkedHashMap<String, WebTreeNode>>();
					for (int i = 0; i < lstHmParent.size(); i++)
					{
						LinkedHashMap<String, WebTreeNode> curList =  lstHmParent.get(i);
						for (Map.Entry<String, WebTreeNode> keyVal : curList.entrySet())
						{
							WebTreeNode value = keyVal.getValue();
							if (value != null && value.getMetaDataType() != null && value.getMetaDataType().equals(dropDownType))
							 {
								 noDupSet.add(keyVal.getKey());
							 }	
							// Children are taken from every node, including those whose type does
							// not match dropDownType.
							tempMapArr.add(keyVal.getValue().getHmTreeNode());
						}
						
					}
					
					// Add into parent hash map
					
					lstHmParent = tempMapArr;

				}
				else
				{
					ArrayList<LinkedHashMap<String, WebTreeNode>> tempMapArr = new ArrayList<LinkedHashMap<String, WebTreeNode>>();
					for (int i = 0; i < lstHmParent.size(); i++)
					{
						 LinkedHashMap<String, WebTreeNode> curList = lstHmParent.get(i);
						for (Map.Entry<String, WebTreeNode> keyVal : curList.entrySet())
						{
							WebTreeNode temp = keyVal.getValue();
							if (temp != null && temp.getMetaDataType() != null &&  temp.getMetaDataType().equals(dropDownType))
								noDupSet.add(keyVal.getKey());
						
						}
						WebTreeNode tempNode = curList.get(selectedLevel);
						if (tempNode != null)
							tempMapArr.add(tempNode.getHmTreeNode());
					}
					
					lstHmParent = tempMapArr;
				}

				keyList.addAll(new ArrayList<String>(noDupSet));
				return lstHmParent;
			}

		}
		catch (Exception e)
		{
			Log.stackTraceLog(className, "getListOfLevel", "", "", "Exception :-", e);
			return null;
		}
	}
	

	public static void main(String[] args)
	{
		int testid = 1345;
		System.currentTimeMillis();
		
		String[][] data = GraphNameUtils.readGDFFile("C:/home/example/work/webapps/logs/TR1345/20170510005346/testrun.gdf");

	
		GraphNames tree = new GraphNames(testid, data, null, null, false);
		
		String hierarchicalComponent = "Tier>Server";
		
		String[] hierarchy = hierarchicalComponent.split(">");
		
		String[] wildCards = new String[hierarchy.length];
		
		for(int i =0; i < hierarchy.length; i++)
				wildCards[i] = "*";
				
		WebTreeNode webTreeNode = getTreeNodeHierarchy(10108, 1, tree);
		
		if(webTreeNode == null)
			System.out.println("tree node info null");
			
		System.out.println(webTreeNode);
	}
}
