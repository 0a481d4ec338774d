/*
 * Builds, once and inside the constructor, the navigation tree of metrics, groups and graphs for
 * one test run from a GraphNames object. In the default layout each metrics name becomes a root
 * whose children are groups, and each group holds its graphs plus any hierarchy that
 * WebTreeHierarchyGenerator returns. In the group-at-level layout the roots are instead the first
 * vector components, and the group node is spliced in at the requested depth of each vector path.
 * Both layouts record group name to metrics name in hmGroupVSmatrics. Afterwards
 * createMetaDataInfoStructure derives a PatternDataDTO and the deepest hierarchy level from the
 * groups' hierarchical component strings, and the getters expose the finished results.
 */
package com.dorrerio.webdashboard.tree.main;

import com.dorrerio.webdashboard.tree.constants.WebTreeNodeType;
import com.dorrerio.webdashboard.tree.dto.WebTreeGraphNodeInfo;
import com.dorrerio.webdashboard.tree.dto.WebTreeGroupNodeInfo;
import com.dorrerio.webdashboard.tree.dto.WebTreeNode;
import com.dorrerio.webdashboard.tree.utils.WebTreeHierarchyGenerator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.StringTokenizer;

import pac1.Bean.GraphName.GraphNameUtils;
import pac1.Bean.GraphName.GraphNames;
import pac1.Bean.GraphName.GroupGraphInfo;
import pac1.Bean.Log;
import pac1.Bean.PatternDataDTO;
import pac1.Bean.PatternUtils;

/**
 * All building happens in the constructors, so the getters return finished structures. The setters
 * only replace a field and never rebuild anything.
 */
public class WebTreeStructure 
{
  /**
   * Tag passed as the first argument of every Log call in this class.
   */
  private static String className = "WebTreeStructure";
  
  /**
   * Roots of the finished tree, kept in insertion order. The default layout keys them by metrics
   * name. The group-at-level layout keys them by the first vector component, and adds metrics-name
   * roots only for Test Metrics groups.
   */
  private LinkedHashMap<String,WebTreeNode> hmWebTreeNode = null;//It is Tree Node Info to contain Data Structure Structure
  private GraphNames  graphNames = null;//It is graphName object
  /**
   * Read by both builders during construction; changing it later does not rebuild the tree.
   */
  public boolean hideTestMetrics;//True if we need to hide test Metrics from tree.
  /**
   * Group name to metrics name for each group that reaches the end of its loop pass. A repeated
   * group name overwrites the earlier entry, and groups skipped with continue get no entry.
   */
  private LinkedHashMap<String,String> hmGroupVSmatrics = new LinkedHashMap<String,String>();//This group wise metrics name are maintaining.
  /**
   * Stays null when PatternUtils leaves the pattern data null or throws.
   */
  private PatternDataDTO hmMetaDataInfoStructure = null;//Meta data hierarchical structure built from the hierarchical components of groups
  /**
   * Depth returned by PatternUtils; stays 0 if that call is never reached.
   */
  private int maxHierarchyLevel;//It is max Hierarchy level till which we need to take Tree Node Structure Info
  
  /**
   * Always uses the default layout of metrics, then group, then graphs, and then builds the
   * metadata structure. Failures inside the builders are logged, not thrown, so construction
   * completes even when a builder stops partway.
   */
  public WebTreeStructure(GraphNames graphNames, boolean hideTestMetrics)
  {
      Log.debugLogAlways(className, "WebTreeStructure : Constructor : Group At zero", "", "", "hideTestMetrics"+hideTestMetrics);
      // Start time for the duration log below. The seconds figure uses integer division, so 1999
      // ms logs as 1 sec.
      long t1 = System.currentTimeMillis();
      this.hideTestMetrics = hideTestMetrics;
      this.graphNames = graphNames;
      // Must exist before the builders run, since both of them add roots to it.
      this.hmWebTreeNode = new LinkedHashMap<String,WebTreeNode>();
      
      // The metadata step reads only graphNames, not the tree, so these two calls do not depend on
      // each other's output.
      createTreeDataStructure();
      createMetaDataInfoStructure();//MetaDataInfoStructure
      
      long t2 = System.currentTimeMillis();
      Log.debugLogAlways(className, "WebTreeStructure : Constructor", "", "", "Time taken for creating TreeDataStructure for test run number "+ graphNames.getTestRun() + " = "+ (t2-t1) + "  MiliSecond/s , " + (t2-t1)/1000 + " Secs.");
  }
  
  
  //Constructor for the Group At level 
  public WebTreeStructure(GraphNames graphNames, boolean hideTestMetrics, int groupAtLevel)
  {
      Log.debugLogAlways(className, "WebTreeStructure : Constructor", "", "", "hideTestMetrics"+hideTestMetrics+", group at level ="+groupAtLevel);

      long t1 = System.currentTimeMillis();
      this.hideTestMetrics = hideTestMetrics;
      this.graphNames = graphNames;
      this.hmWebTreeNode = new LinkedHashMap<String,WebTreeNode>();
      // Level 0 means vector paths are not split around a group node.
      if(groupAtLevel == 0)
        createTreeDataStructure();
      else
        createTreeGroupAtLevel(groupAtLevel);

      createMetaDataInfoStructure();//MetaDataInfoStructure
      
      long t2 = System.currentTimeMillis();
      Log.debugLogAlways(className, "WebTreeStructure : Constructor", "", "", "Time taken for creating TreeDataStructure for test run number "+ graphNames.getTestRun() + " = "+ (t2-t1) + "  MiliSecond/s , " + (t2-t1)/1000 + " Secs.");
  }
  
  //This method is for giving group at level.
  private void createTreeGroupAtLevel(int groupAtLevel) 
  {
    try
    {
     
      String groupName;
      
      // A null array raises an exception that the outer catch logs, ending the build with whatever
      // roots were added so far.
      int[] groupIdArr = graphNames.getGroupIdArray();
      // Keys are component names joined by '>', with the group name inserted at the group level.
      // For example, with groupAtLevel 1 the vector T1>S1 of group G gives the keys T1 and
      // T1>G>S1.
      LinkedHashMap<String, WebTreeNode> hmDataStructure = new LinkedHashMap<String, WebTreeNode>();
      for(int i=0; i < groupIdArr.length; i++ )
      {
        int groupId = groupIdArr[i];
        boolean isVectorGroup = this.graphNames.isGroupTypeVector(groupId);
        groupName = graphNames.getGroupNameByGroupId(groupId).trim();
        
        String metricsName = graphNames.getMetricsNameByGroupId(groupId);
        // Only groups outside Test Metrics are laid out by vector path; Test Metrics groups go to
        // the else branch below.
        if(!metricsName.equals("Test Metrics"))// Here we are checking if the Metrics Name is not test metrics.
        {
        
          String[] arrIndicesName = graphNames.getNameOfGroupIndicesByGroupId(groupId); // Getting Indices names array
          // Skipping here also skips the hmGroupVSmatrics entry for this group.
          if(arrIndicesName == null)
          {
           Log.errorLog(className, "getTreeNodeInfo", "", "", "arrIndicesName is null for group id = "+ groupId);
           continue;
          }
          
          GroupGraphInfo groupGraphInfo = (GroupGraphInfo) this.graphNames.getGroupGraphMap().get(groupId); // getting group based graph info object.
          // A true entry marks a deleted vector. Entries are matched to arrIndicesName by
          // position, so the two arrays must line up.
          boolean[] arrVectorStatus = groupGraphInfo.getGraphNameCommonInfo().getArrVectorStatus(); // for gettng reference for arrVectorStatus that containing deleted index
          ArrayList<String> arrIndicesNameNotDeleted = new ArrayList<String>();
          
          // Keeps the live vectors in their original order; deleted ones get no tree nodes at all.
          for(int k = 0; k < arrVectorStatus.length; k++) // now figuring out indieces names those are not deleted
          {
           if(!arrVectorStatus[k]) // Here we are checking if vector is not deleted
             arrIndicesNameNotDeleted.add(arrIndicesName[k]); 
          }
          
          //Here we are converting the list of not deleted indices names to an array.
          String[] resizeArr = new String[arrIndicesNameNotDeleted.size()];
          arrIndicesNameNotDeleted.toArray(resizeArr);
          
          String hirarchicalComponent = graphNames.getHirarchicalComponentByGroupId(groupIdArr[i]);
          
          // With returnDelims true, the tokens alternate between component and delimiter. For
          // example, "Tier!Server>Instance" gives components [Tier, Server, Instance] and
          // delimiters [!, >]. StringTokenizer returns no empty tokens, so two adjacent delimiters
          // would shift the odd/even split below. A group with no hierarchy has one level, as "NA".
          StringTokenizer st  = new StringTokenizer(hirarchicalComponent == null ? "NA" : hirarchicalComponent,"!>", true);
          
          ArrayList<String> lst_HrchyComp = new ArrayList<String>();
          ArrayList<String> lst_Delimeter = new ArrayList<String>();
          // Starting the count at 1 makes the first token, a component, fall on the odd branch.
          int tokenNumber = 1;
          
          while(st.hasMoreTokens())
          {
            if(tokenNumber%2 != 0)
              lst_HrchyComp.add(st.nextToken());
            else
            { 
              lst_Delimeter.add(st.nextToken());
            }
              tokenNumber++;
           
          }
          
          // Its length is the number of hierarchy levels, and entry k becomes the metadata type of
          // every vector node at level k.
          String[] hrchyCompArr = new String [lst_HrchyComp.size()];
          lst_HrchyComp.toArray(hrchyCompArr);
          
          // Each live vector is placed along its own path. Paths sharing a prefix converge on the
          // same nodes through hmDataStructure.
          for(int j = 0; j < resizeArr.length; j++)
          {
            String graphName = resizeArr[j];
            boolean containDelimeter = true; 
          
            // Recorded before the '!' is rewritten, since after the replace the two separators can
            // no longer be told apart.
            if(!graphName.contains("!"))
              containDelimeter = false;
            
            // From here on both separators split levels alike; for example A!B>C becomes [A, B,
            // C].
            graphName = graphName.replace("!", ">");
            String[] splitVectroName = graphName.split(">");
            
            if(lst_Delimeter.size() > 0)
            {
              // When the hierarchy starts with '!' but this vector has no '!', the vector lacks
              // the level before that separator, so a placeholder first level is added.
              if(lst_Delimeter.get(0).equals("!") && !containDelimeter)
              {
                splitVectroName = resizeVectorArr(splitVectroName);
              }
            }
            int infoLineLength = hrchyCompArr.length;//Here we are getting the line length defined in gdf.
            // Extra parts beyond the hierarchy depth are folded into the last level. A 2-level
            // hierarchy turns [T1, S1, a, b] into [T1, S1>a>b]; vectors of equal or smaller length
            // are left as they are.
            if(infoLineLength > 0 && infoLineLength < splitVectroName.length)
            {//Here we are checking if vector name is greater then info_line length 
              splitVectroName = getValidateVectorNode(splitVectroName,infoLineLength);
            }
          
            // Seeds the path key with the top component, so the first lookup inside the loop is
            // for the root node.
            String vectorComp = splitVectroName[0];

            int fixedGroupAtLevel = groupAtLevel; // Here we are creating separate local object for group at level per group because of some group not having level as we are giving.
            //check level is valid or not (if level is greater then the vector resize it).
            if(groupAtLevel > splitVectroName.length)
            {
              fixedGroupAtLevel = splitVectroName.length;
            }
            // Walks the levels top down, extending vectorComp by one component at a time.
            for( int k = 0; k < splitVectroName.length ; k++)
            {
              WebTreeNode treeNodeFolder = null;
              WebTreeNode treeNodeGroup = null;
              // Looked up before vectorComp is extended, so this is the node of the previous
              // level, the parent of level k. At k 0 it is null whenever the root is new.
              WebTreeNode webTreeNode = hmDataStructure.get(vectorComp);
              if(k == 0)
              {
               vectorComp = splitVectroName[k];
              }
              else if(k == fixedGroupAtLevel) // HERE we are checking if group at level is present then inserted the group node 
              {
                // Inserting the group name into the key separates the subtrees of different groups
                // from this level down, while keeping the shared levels above it.
                vectorComp += ">"+groupName+">"+splitVectroName[k];
              }
              else
              {
                vectorComp += ">"+splitVectroName[k];
              }
              
              // An existing path means an earlier vector or group already built this level; the
              // node is reused, not recreated.
              if(hmDataStructure.get(vectorComp) != null)
              {
              
               WebTreeNode webTreeNodeContent = hmDataStructure.get(vectorComp);
               
                // True only at the last level when fixedGroupAtLevel equals the vector length,
                // that is, when the requested level is not inside the vector. The group then hangs
                // under the shared leaf, keyed by group name, so another group reaching the same
                // leaf adds its own entry.
                if(k == splitVectroName.length -1 && k < fixedGroupAtLevel)// Here we are putting the group in the file node when fixedGroupAtlevel is wrong 
                {
                  if(webTreeNodeContent.getHmTreeNode() == null)
                    webTreeNodeContent.setTreeNodeInfoMap(new LinkedHashMap<String,WebTreeNode>());
                    
                  // The group node carries one GRAPH node per graph id of the group, named by
                  // graph name. These children live in the group info's graph map, not in the
                  // tree-node map.
                  treeNodeGroup = new WebTreeNode();
                  treeNodeGroup.setNodeName(groupName);
                  treeNodeGroup.setNodeType(WebTreeNodeType.GROUP.getNodeType());
                  WebTreeGroupNodeInfo webTreeGroupNodeInfo = null;
                  
                  if(treeNodeGroup.getWebTreeGroupNodeInfo() == null)
                  {
                    webTreeGroupNodeInfo = new WebTreeGroupNodeInfo();
                    treeNodeGroup.setWebTreeGroupNodeInfo(webTreeGroupNodeInfo);
                    webTreeGroupNodeInfo.setGroupId(groupId);
                    webTreeGroupNodeInfo.setGroupName(groupName);
                    webTreeGroupNodeInfo.setGroupTypeVector(isVectorGroup);

                    LinkedHashMap<String,WebTreeNode> hmGraphName = webTreeGroupNodeInfo.getHmGraphNodes();
                    if(hmGraphName == null)
                    {
                      hmGraphName = new LinkedHashMap<String,WebTreeNode> ();
                      webTreeGroupNodeInfo.setHmGraphNodes(hmGraphName);
                        
                    }
                  
                    // Graph ids arrive in the order graphNames gives them, and the LinkedHashMap
                    // keeps that order.
                    short[] graphIds = graphNames.getGraphIdArrayByGroupId(groupId);
                    
                    // Graph names act as keys, so two graph ids with the same name share one node,
                    // whose id ends up as the later one.
                    for(int l = 0; l < graphIds.length; l++)
                    {
                      String groupGraphName = graphNames.getGraphNameByGroupIdGraphId(groupId, graphIds[l]);//its graphName
                      WebTreeNode graphNode = hmGraphName.get(groupGraphName);

                      if(graphNode == null)
                      {
                        graphNode = new WebTreeNode();
                        hmGraphName.put(groupGraphName, graphNode); 
                      }
                      graphNode.setNodeName(groupGraphName);//taking graph Name
                      graphNode.setNodeType(WebTreeNodeType.GRAPH.getNodeType());//taking weTreeNodeType Graph 
                      graphNode.setParentTreeNodeInfo(treeNodeGroup);//setting the parent to group
                      
                      WebTreeGraphNodeInfo webTreeGraphNodeInfo  = graphNode.getWebTreeGraphNodeInfo();
                      if(webTreeGraphNodeInfo == null)
                      {
                        webTreeGraphNodeInfo = new WebTreeGraphNodeInfo();
                        graphNode.setWebTreeGraphNodeInfo(webTreeGraphNodeInfo);
                        
                      }
                      webTreeGraphNodeInfo.setGraphId(graphIds[l]);
                      webTreeGraphNodeInfo.setGraphName(groupGraphName);
                      webTreeGraphNodeInfo.setGroupTypeVector(isVectorGroup);
                    }
                  }
                  // Put under the group name, so a repeated group name at this leaf replaces the
                  // earlier group node.
                  webTreeNodeContent.getHmTreeNode().put(groupName, treeNodeGroup);
                  
                }
              }
              else // HERE WE ARE FILING WebTreeNode (For CHILD CHILD relationShip).
              {
                // Each new level becomes a VECTOR node with an empty child map, ready for deeper
                // levels or for a group node.
                treeNodeFolder = new WebTreeNode();
                treeNodeFolder.setNodeName(splitVectroName[k]); // Here we are storing vector component name in the WebTreeNode.
                // Level k takes the k-th hierarchy component name; for example Server for level 1
                // of Tier!Server>Instance.
                treeNodeFolder.setMetaDataType(hrchyCompArr[k]); // Here we are storing group componets name 
                
                // Only the root level of a hierarchy that starts with '!' is flagged as special.
                if(k == 0 && lst_Delimeter.size() > 0)
                {
                  if(lst_Delimeter.get(0).equals("!"))
                  {
                    treeNodeFolder.setSpecialNode(true);
                  }
                }
                
                treeNodeFolder.setNodeType(WebTreeNodeType.VECTOR.getNodeType());//Setting the WebTreeNodeType to vector
                treeNodeFolder.setTreeNodeInfoMap(new LinkedHashMap<String,WebTreeNode>());
                // Registered by path before being linked to a parent, so later vectors sharing
                // this prefix find it.
                hmDataStructure.put(vectorComp, treeNodeFolder);//Here we are storing treeNodeFolderObject to hmDataStructure for making of treeNode
                
                // Every level after the first has a parent here, because the previous level was
                // either found or created in the prior pass.
                if(webTreeNode != null)
                {
                 
                  // At the group level the new node goes under the group node. That group node is
                  // found or created under the parent, so all vectors of this group passing
                  // through that parent share it.
                  if(fixedGroupAtLevel == k)
                  {  
                    // Relies on the parent having a child map, which holds for the VECTOR nodes
                    // built above since each gets one at creation.
                    WebTreeNode groupFile = webTreeNode.getHmTreeNode().get(groupName);//Here we are getting group from directory of webTreeNode

                    if(groupFile == null)
                    {
                      groupFile = new WebTreeNode();
                      groupFile.setNodeName(groupName);
                      groupFile.setNodeType(WebTreeNodeType.GROUP.getNodeType());
                      WebTreeGroupNodeInfo webTreeGroupNodeInfo = null;
                    
                      if(groupFile.getWebTreeGroupNodeInfo() == null)
                       {
                          webTreeGroupNodeInfo = new WebTreeGroupNodeInfo();
                          groupFile.setWebTreeGroupNodeInfo(webTreeGroupNodeInfo);
                          webTreeGroupNodeInfo.setGroupId(groupId);
                          webTreeGroupNodeInfo.setGroupName(groupName);
                          webTreeGroupNodeInfo.setGroupTypeVector(isVectorGroup);
                          
                          LinkedHashMap<String,WebTreeNode> hmGraphName = webTreeGroupNodeInfo.getHmGraphNodes();
                          if(hmGraphName == null)
                          {
                            hmGraphName = new LinkedHashMap<String,WebTreeNode> ();
                            webTreeGroupNodeInfo.setHmGraphNodes(hmGraphName);
                        
                          }
                          
                          short[] graphIds = graphNames.getGraphIdArrayByGroupId(groupId);
                           
                          for(int l = 0; l < graphIds.length; l++)
                          {
                            String groupGraphName = graphNames.getGraphNameByGroupIdGraphId(groupId, graphIds[l]);//its graphName
                            WebTreeNode graphNode = hmGraphName.get(groupGraphName);

                            if(graphNode == null)
                            {
                              graphNode = new WebTreeNode();
                              hmGraphName.put(groupGraphName, graphNode); 
                            }
                           graphNode.setNodeName(groupGraphName);//taking graph Name
                           graphNode.setNodeType(WebTreeNodeType.GRAPH.getNodeType());//taking weTreeNodeType Graph 
                           graphNode.setParentTreeNodeInfo(groupFile);//setting the parent to group
                         
                           WebTreeGraphNodeInfo webTreeGraphNodeInfo  = graphNode.getWebTreeGraphNodeInfo();
                           if(webTreeGraphNodeInfo == null)
                          {
                            webTreeGraphNodeInfo = new WebTreeGraphNodeInfo();
                            graphNode.setWebTreeGraphNodeInfo(webTreeGraphNodeInfo);
                        
                          }
                          webTreeGraphNodeInfo.setGraphId(graphIds[l]);
                          webTreeGraphNodeInfo.setGraphName(groupGraphName);
                          webTreeGraphNodeInfo.setGroupTypeVector(isVectorGroup);
                          }
                        }
                      
                      webTreeNode.getHmTreeNode().put(groupName, groupFile);//Here we are putting the WebTreeNode to its parent.
                      
                    }        
                    
                      // This local hides the field of the same name; it is the group node's
                      // children, not the tree roots.
                      LinkedHashMap<String,WebTreeNode> hmWebTreeNode = groupFile.getHmTreeNode();                    
                                          
                      if(hmWebTreeNode == null)
                      {  
                        hmWebTreeNode = new LinkedHashMap<String,WebTreeNode>();
                        groupFile.setTreeNodeInfoMap(hmWebTreeNode);
                      }
                      
                      // Keyed by component name only, since the group node already scopes it.
                      hmWebTreeNode.put(splitVectroName[k], treeNodeFolder);
                      
                  }    
                  else
                  {
                    // Last level, with the group level below the vector: the new node is linked to
                    // its parent as usual, and then the group node hangs under this new leaf.
                    if(k == splitVectroName.length-1 && k < fixedGroupAtLevel)// Here we are putting the group in the file node when fixedGroupAtlevel is wrong 
                  {
                      LinkedHashMap<String, WebTreeNode> lhfileName = webTreeNode.getHmTreeNode();
                      if(lhfileName == null)
                      {
                        lhfileName = new LinkedHashMap<String, WebTreeNode>();
                        webTreeNode.setTreeNodeInfoMap(lhfileName);
                      }
                      lhfileName.put(splitVectroName[k], treeNodeFolder);
                      webTreeNode.setTreeNodeInfoMap(lhfileName);
                      
                      // This is treeNodeFolder itself, fetched back from the parent's map; its
                      // child map was created when the node was built.
                      WebTreeNode groupFile = webTreeNode.getHmTreeNode().get(splitVectroName[k]);
                      
                      WebTreeNode groupContent = new WebTreeNode();
                      groupContent.setNodeName(groupName);
                      groupContent.setNodeType(WebTreeNodeType.GROUP.getNodeType());
                      WebTreeGroupNodeInfo webTreeGroupNodeInfo = null;
                    
                      if(groupContent.getWebTreeGroupNodeInfo() == null)
                      {
                          webTreeGroupNodeInfo = new WebTreeGroupNodeInfo();
                          groupContent.setWebTreeGroupNodeInfo(webTreeGroupNodeInfo);
                          webTreeGroupNodeInfo.setGroupId(groupId);
                          webTreeGroupNodeInfo.setGroupName(groupName);
                          webTreeGroupNodeInfo.setGroupTypeVector(isVectorGroup);
                          
                          LinkedHashMap<String,WebTreeNode> hmGraphName = webTreeGroupNodeInfo.getHmGraphNodes();
                          if(hmGraphName == null)
                          {
                            hmGraphName = new LinkedHashMap<String,WebTreeNode> ();
                            webTreeGroupNodeInfo.setHmGraphNodes(hmGraphName);
                        
                          }
                          
                          short[] graphIds = graphNames.getGraphIdArrayByGroupId(groupId);
                           
                          for(int l = 0; l < graphIds.length; l++)
                          {
                            String groupGraphName = graphNames.getGraphNameByGroupIdGraphId(groupId, graphIds[l]);//its graphName
                            WebTreeNode graphNode = hmGraphName.get(groupGraphName);

                            if(graphNode == null)
                            {
                              graphNode = new WebTreeNode();
                              hmGraphName.put(groupGraphName, graphNode); 
                            }
                           graphNode.setNodeName(groupGraphName);//taking graph Name
                           graphNode.setNodeType(WebTreeNodeType.GRAPH.getNodeType());//taking weTreeNodeType Graph 
                           graphNode.setParentTreeNodeInfo(groupContent);//setting the parent to group
                         
                           WebTreeGraphNodeInfo webTreeGraphNodeInfo  = graphNode.getWebTreeGraphNodeInfo();
                           if(webTreeGraphNodeInfo == null)
                          {
                            webTreeGraphNodeInfo = new WebTreeGraphNodeInfo();
                            graphNode.setWebTreeGraphNodeInfo(webTreeGraphNodeInfo);
                        
                          }
                          webTreeGraphNodeInfo.setGraphId(graphIds[l]);
                          webTreeGraphNodeInfo.setGraphName(groupGraphName);
                          webTreeGraphNodeInfo.setGroupTypeVector(isVectorGroup);
                          }
                      }
                      
                      groupFile.getHmTreeNode().put(groupName, groupContent);  
                  }
                  else
                  {
                    // A plain level between the root and the group, or below the group, is simply
                    // linked to its parent by component name.
                    LinkedHashMap<String, WebTreeNode> lhfileName = webTreeNode.getHmTreeNode();
                    if(lhfileName == null)
                    {
                      lhfileName = new LinkedHashMap<String, WebTreeNode>();
                      webTreeNode.setTreeNodeInfoMap(lhfileName);
                    }
                    lhfileName.put(splitVectroName[k], treeNodeFolder);
                    webTreeNode.setTreeNodeInfoMap(lhfileName);
                  }
                }    
                    
                }
                else if (k == splitVectroName.length-1 && k < fixedGroupAtLevel)// Here we are putting the group in the file node when fixedGroupAtlevel is wrong 
                {
                  WebTreeNode groupFile = new WebTreeNode();
                  groupFile.setNodeName(groupName);
                  groupFile.setNodeType(WebTreeNodeType.GROUP.getNodeType());
                  WebTreeGroupNodeInfo webTreeGroupNodeInfo = null;
                  
                  if(groupFile.getWebTreeGroupNodeInfo() == null)
                   {
                      webTreeGroupNodeInfo = new WebTreeGroupNodeInfo();
                      groupFile.setWebTreeGroupNodeInfo(webTreeGroupNodeInfo);
                      webTreeGroupNodeInfo.setGroupId(groupId);
                      webTreeGroupNodeInfo.setGroupName(groupName);
                      webTreeGroupNodeInfo.setGroupTypeVector(isVectorGroup);
                          
                      LinkedHashMap<String,WebTreeNode> hmGraphName = webTreeGroupNodeInfo.getHmGraphNodes();
                      if(hmGraphName == null)
                      {
                        hmGraphName = new LinkedHashMap<String,WebTreeNode> ();
                        webTreeGroupNodeInfo.setHmGraphNodes(hmGraphName);
                        
                      }
                          
                      short[] graphIds = graphNames.getGraphIdArrayByGroupId(groupId);
                           
                      for(int l = 0; l < graphIds.length; l++)
                      {
                        String groupGraphName = graphNames.getGraphNameByGroupIdGraphId(groupId, graphIds[l]);//its graphName
                        WebTreeNode graphNode = hmGraphName.get(groupGraphName);

                        if(graphNode == null)
                        {
                          graphNode = new WebTreeNode();
                          hmGraphName.put(groupGraphName, graphNode); 
                        }
                       graphNode.setNodeName(groupGraphName);//taking graph Name
                       graphNode.setNodeType(WebTreeNodeType.GRAPH.getNodeType());//taking weTreeNodeType Graph 
                       graphNode.setParentTreeNodeInfo(groupFile);//setting the parent to group
                         
                       WebTreeGraphNodeInfo webTreeGraphNodeInfo  = graphNode.getWebTreeGraphNodeInfo();
                       if(webTreeGraphNodeInfo == null)
                      {
                        webTreeGraphNodeInfo = new WebTreeGraphNodeInfo();
                        graphNode.setWebTreeGraphNodeInfo(webTreeGraphNodeInfo);
                        
                      }
                      webTreeGraphNodeInfo.setGraphId(graphIds[l]);
                      webTreeGraphNodeInfo.setGraphName(groupGraphName);
                      webTreeGraphNodeInfo.setGroupTypeVector(isVectorGroup);
                      }
                    }
                      
                      treeNodeFolder.getHmTreeNode().put(groupName, groupFile);   
                }
              }
            }
            
            // The top node comes from hmDataStructure rather than from a local variable, so a root
            // reused from an earlier vector is the one put again, keeping one entry per top
            // component.
            WebTreeNode topDirectory = hmDataStructure.get(splitVectroName[0]);//Here we get the topDirectory of the webTreeNode
            hmWebTreeNode.put(splitVectroName[0], topDirectory);// Here we are pushing the top Directory into main webTreeStructure.          
          }
        }
        else
        {
          // Test Metrics groups are skipped when hidden. Otherwise they get the default layout
          // under a Test Metrics root, beside the vector roots.
          if(hideTestMetrics)
          {
           Log.debugLogAlways(className, "createTreeDataStructure", "", "", "Hide Test Metrics according to product type");
           continue;
          }                
        createTreeMapByGroupID(metricsName,groupId,groupName);
        }
        
        // Reached for every group that no continue skips, including groups whose vectors were all
        // deleted and which therefore added no nodes.
        hmGroupVSmatrics.put(groupName, metricsName);
      }
    }
    catch(Exception e)
    {
      // Any exception ends the whole loop, leaving the groups processed so far in the tree.
      Log.stackTraceLog(className, "createTreeDataStructure", "", "", "Exception :-", e);
    }
    
  }

  //It is used for getting tree dataStructure.
  private void createTreeDataStructure()
  {
    try
    {
      String groupName;
      
      int[] groupIdArr = graphNames.getGroupIdArray();
      if(groupIdArr == null)
      {
        // Returning leaves hmWebTreeNode empty, and the constructor still goes on to the metadata
        // step.
        Log.errorLog(className, "createTreeDataStructure", "", "", "Getting groupID array null from graphNames so retuning.");
        return;
      }
      for(int i=0; i < groupIdArr.length; i++ )
      {
       
        int groupId = groupIdArr[i];
        // Only vector groups are checked here; a scalar group is always kept at this step.
        if(graphNames.isGroupTypeVector(groupId)) // Here we are checking if group is of vector type then check whether all its vectors are deleted
        {
          // Now we have find out if vector are deleted then do not add group in metrics
          boolean all_vector_deleted = true;
          
          GroupGraphInfo groupGraphInfo = (GroupGraphInfo) this.graphNames.getGroupGraphMap().get(groupId); // getting group based graph info object.
          boolean[] arrVectorStatus = groupGraphInfo.getGraphNameCommonInfo().getArrVectorStatus(); // for gettng reference for arrVectorStatus that containing deleted index
           
           for(int k = 0; k < arrVectorStatus.length; k++) // now figuring out indieces names those are not deleted
           {
            // The first live vector, a false entry, keeps the group. An empty status array leaves
            // the flag true, so such a group is skipped.
            if(!arrVectorStatus[k] && all_vector_deleted) // here we are checking if vector is not deleted
            {
             all_vector_deleted = false;
             break;
            }
           }
           
           if(all_vector_deleted) // Here if all vector are deleted then go for next group
           {
             Log.debugLogAlways(className, "createTreeDataStructure", "", "", "All vectors are deleted then no need to add group in metrics");
             continue;
           }
          
        }
        // Because of trim, the tree and hmGroupVSmatrics use the name without leading or trailing
        // spaces.
        groupName = graphNames.getGroupNameByGroupId(groupId).trim();
        
        String metricsName = graphNames.getMetricsNameByGroupId(groupId);
        // Here we hide test Metrics from the Tree if required.
        if(hideTestMetrics && metricsName.equals("Test Metrics"))
        {
         Log.debugLogAlways(className, "createTreeDataStructure", "", "", "Hide Test Metrics according to product type");
         continue;
        }
        
        createTreeMapByGroupID(metricsName,groupId,groupName);
        
        hmGroupVSmatrics.put(groupName, metricsName);
        
      }
      
    }
    catch(Exception e)
    {
      // One failing group ends the loop; the groups before it stay in the tree.
      Log.stackTraceLog(className, "createTreeDataStructure", "", "", "Exception :-", e);
    }
  }
  

  //It is used for getting the treeNodeMap info dataStructure
  private void createTreeMapByGroupID(String metricsName, int groupId,String groupName)
  {
    try
    {
      WebTreeNode webTreeNodeContentInfo = null;
      // Metrics roots are keyed by metrics name, so all groups of one metrics name gather under a
      // single root.
      webTreeNodeContentInfo = hmWebTreeNode.get(metricsName);
      
      if(webTreeNodeContentInfo == null)
      {
        webTreeNodeContentInfo = new WebTreeNode();
        hmWebTreeNode.put(metricsName, webTreeNodeContentInfo);
      }
      // Name, type and metadata type are reset on every call. They always equal the metrics name,
      // so reusing the root changes nothing.
      webTreeNodeContentInfo.setNodeName(metricsName);
      webTreeNodeContentInfo.setNodeType(WebTreeNodeType.METRICS.getNodeType());
      webTreeNodeContentInfo.setMetaDataType(metricsName);
      LinkedHashMap<String,WebTreeNode> hmTreeNodeInfo = webTreeNodeContentInfo.getHmTreeNode();
      
      if(hmTreeNodeInfo == null)
      {
        hmTreeNodeInfo = new LinkedHashMap<String,WebTreeNode>();
        webTreeNodeContentInfo.setTreeNodeInfoMap(hmTreeNodeInfo);
      }
      
      // A repeated group name under one metrics root reuses the same group node. Its graph map
      // then gains the later group's graphs, and the group id is overwritten.
      WebTreeNode treeNode = hmTreeNodeInfo.get(groupName);
      if(treeNode == null)
      {
        treeNode = new WebTreeNode();
        hmTreeNodeInfo.put(groupName,treeNode);
      }
      
      treeNode.setNodeName(groupName);//taking group Name
      treeNode.setNodeType(WebTreeNodeType.GROUP.getNodeType());//taking weTreeNodeType Group
      WebTreeGroupNodeInfo webTreeGroupNodeInfo = treeNode.getWebTreeGroupNodeInfo();
      
      if(webTreeGroupNodeInfo == null)
      {
        webTreeGroupNodeInfo = new WebTreeGroupNodeInfo();
        treeNode.setWebTreeGroupNodeInfo(webTreeGroupNodeInfo);
      }
      webTreeGroupNodeInfo.setGroupId(groupId);
      webTreeGroupNodeInfo.setGroupName(groupName);
      // The flag is only ever set to true here, so a reused group node once marked as vector stays
      // marked.
      boolean isVectorGroup = graphNames.isGroupTypeVector(groupId);
      if(isVectorGroup){
          webTreeGroupNodeInfo.setGroupTypeVector(true);
      }

      WebTreeNode currentTreeNodeHierarchy = WebTreeHierarchyGenerator.getTreeNodeHierarchy(groupId, 0,graphNames);
      
      short[] arrgraphId = graphNames.getGraphIdArrayByGroupId(groupId);//storing grapHNameId
      // Indexed by the same j as arrgraphId, so the two arrays must line up.
      String[] arrgraphNamesByGroupID = graphNames.getGraphNameArrayByGroupId(groupId);

      LinkedHashMap<String,WebTreeNode> hmGraphName = webTreeGroupNodeInfo.getHmGraphNodes();

      if(hmGraphName == null)
      {
        hmGraphName = new LinkedHashMap<String,WebTreeNode> ();
        webTreeGroupNodeInfo.setHmGraphNodes(hmGraphName);
      }
      
      // No hierarchy: each live graph gets one node per index name, so vectors appear as leaf
      // graphs directly under the group.
      if(currentTreeNodeHierarchy == null) // Now are we are checking if currentTreeHierarchy is null.
      {
        for(int j = 0; j < arrgraphId.length; j++)
        {
          if(!graphNames.getGraphStateByGroupIdGraphId(groupId, arrgraphId[j]).equals("I"))
          {
            String[] indices = graphNames.getNameOfIndicesByGroupIdAndGraphId(groupId, arrgraphId[j]);
            boolean isVectorGraph = graphNames.isGraphTypeVector(groupId, arrgraphId[j]);

            if(indices != null)
            {
              for(int k =0; k < indices.length; k++)
              {
                String graphName = indices[k];

                // Vector graphs get the graph name as a prefix, so graph Hits with index S1
                // becomes the key Hits - S1. Scalar graphs use the bare index name, so two of them
                // with equal index names share one node.
                if(isVectorGraph && arrgraphNamesByGroupID[j] != null )
                {
                  graphName = arrgraphNamesByGroupID[j]+" - "+graphName;
                }

                WebTreeNode graphCategNode = hmGraphName.get(graphName);

                if(graphCategNode == null)
                {
                  graphCategNode = new WebTreeNode();
                  hmGraphName.put(graphName, graphCategNode);
                  // The parent is set only on creation, so a node reused by name keeps its first
                  // parent.
                  graphCategNode.setParentTreeNodeInfo(treeNode);
                }

                graphCategNode.setNodeName(graphName);//taking graph Name
                graphCategNode.setNodeType(WebTreeNodeType.GRAPH.getNodeType());//taking weTreeNodeType Graph

                WebTreeGraphNodeInfo webTreeGraphNodeInfo  = graphCategNode.getWebTreeGraphNodeInfo();
                if(webTreeGraphNodeInfo == null)
                {
                  webTreeGraphNodeInfo = new WebTreeGraphNodeInfo();
                  graphCategNode.setWebTreeGraphNodeInfo(webTreeGraphNodeInfo);
                }
                webTreeGraphNodeInfo.setGraphName(graphName);
                webTreeGraphNodeInfo.setGraphId(arrgraphId[j]);
                // Stores the raw index name, without the graph-name prefix.
                webTreeGraphNodeInfo.setVector(indices[k]);
                webTreeGraphNodeInfo.setGroupTypeVector(isVectorGroup);
              }
            }
            else // Case when the indices array of the graph is null.
            {
              // Without indices the graph itself is the leaf, keyed by its graph name.
              String graphName = graphNames.getGraphNameArrayByGroupId(groupId)[j];

              WebTreeNode graphCategNode = hmGraphName.get(graphName);

              if(graphCategNode == null)
              {
                graphCategNode = new WebTreeNode();
                hmGraphName.put(graphName, graphCategNode);
                graphCategNode.setParentTreeNodeInfo(treeNode);
              }

              graphCategNode.setNodeName(graphName);//taking graph Name
              graphCategNode.setNodeType(WebTreeNodeType.GRAPH.getNodeType());//taking weTreeNodeType Graph

              WebTreeGraphNodeInfo webTreeGraphNodeInfo  = graphCategNode.getWebTreeGraphNodeInfo();
              if(webTreeGraphNodeInfo == null)
              {
                webTreeGraphNodeInfo = new WebTreeGraphNodeInfo();
                graphCategNode.setWebTreeGraphNodeInfo(webTreeGraphNodeInfo);

              }
              webTreeGraphNodeInfo.setGraphName(graphName);
              webTreeGraphNodeInfo.setGraphId(arrgraphId[j]);
              webTreeGraphNodeInfo.setGroupTypeVector(isVectorGroup);
            }
          }
        }
      }
      else // Here currentTreeNodeHierarchy is not null
      {
        // With a hierarchy the vectors live in the hierarchy subtree. The group therefore holds
        // one node per live graph, keyed by graph name and with no vector set.
        for(int j = 0; j < arrgraphId.length; j++)
        {
          String graphName = graphNames.getGraphNameArrayByGroupId(groupId)[j];

          if(!graphNames.getGraphStateByGroupIdGraphId(groupId, arrgraphId[j]).equals("I"))
          {
            WebTreeNode graphCategNode = hmGraphName.get(graphName);

            if(graphCategNode == null)
            {
              graphCategNode = new WebTreeNode();
              hmGraphName.put(graphName, graphCategNode);
              graphCategNode.setParentTreeNodeInfo(treeNode);
            }

            graphCategNode.setNodeName(graphName);//taking graph Name
            graphCategNode.setNodeType(WebTreeNodeType.GRAPH.getNodeType());//taking weTreeNodeType Graph

            WebTreeGraphNodeInfo webTreeGraphNodeInfo  = graphCategNode.getWebTreeGraphNodeInfo();
            if(webTreeGraphNodeInfo == null)
            {
              webTreeGraphNodeInfo = new WebTreeGraphNodeInfo();
              graphCategNode.setWebTreeGraphNodeInfo(webTreeGraphNodeInfo);

            }
            webTreeGraphNodeInfo.setGraphName(graphName);
            webTreeGraphNodeInfo.setGraphId(arrgraphId[j]);
            webTreeGraphNodeInfo.setGroupTypeVector(isVectorGroup);
          }
        }
      }
      // The group's tree children become the hierarchy root's children. The root object itself is
      // not linked into the tree, but it is given the group node as parent.
      if(currentTreeNodeHierarchy != null)
        treeNode.setTreeNodeInfoMap(currentTreeNodeHierarchy.getHmTreeNode());
        
      if(currentTreeNodeHierarchy != null)
        currentTreeNodeHierarchy.setParentTreeNodeInfo(treeNode);
      // Links the group back to its metrics root. This is set on every call, unlike the graph
      // parents.
      treeNode.setParentTreeNodeInfo(webTreeNodeContentInfo);
    }
    catch(Exception e)
    {
      // A failure leaves this group partly filled. The exception is not rethrown, so the caller
      // still records the group in hmGroupVSmatrics.
      Log.stackTraceLog(className, "createTreeMapByGroupID", "", "", "Exception :-", e);
    }
    
  }
  
  /**
   * Collects every group's hierarchical component string except null, '-' and NA, and passes them
   * to PatternUtils to build the pattern structure and return the deepest level. Duplicate strings
   * are passed as they are.
   */
  private void createMetaDataInfoStructure()
  {
    try
    {
     int[] groupIdArr = graphNames.getGroupIdArray();//Here we are getting group Id Array
     ArrayList<String> lstHrchyCompArray = new ArrayList<String>(); // Creating list for storing hierarchical components of groups
     
     for(int i=0; i < groupIdArr.length; i++ )
      {
        String heirachyComponents = graphNames.getHirarchicalComponentByGroupId(groupIdArr[i]);
        if(heirachyComponents != null && !heirachyComponents.equals("-") && !heirachyComponents.equals("NA"))
          lstHrchyCompArray.add(graphNames.getHirarchicalComponentByGroupId(groupIdArr[i]));
      }
     
     String[] resizeArr = new String[lstHrchyCompArray.size()];
     lstHrchyCompArray.toArray(resizeArr);
     
     PatternDataDTO patternDataDTO = new PatternDataDTO();
     // maxHierarchyLevel is assigned before the null check, so it keeps the returned value even
     // when the DTO is dropped.
     this.maxHierarchyLevel = PatternUtils.getMetaDataInfoHierarchicalStructure(patternDataDTO, resizeArr);
     if(patternDataDTO.getPatternData() == null)
     {
       Log.errorLog(className, "createMetaDataInfoStructure", "", "", "hashMap from the PatterDataDto is null");
       return;
     }
     this.hmMetaDataInfoStructure = patternDataDTO;
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "createMetaDataInfoStructure", "", "", "Exception :-", e);
      Log.errorLog(className, "createMetaDataInfoStructure", "", "", "Error in creating metaDataInfoStructure.");
    }
  }
  
  /**
   * Folds the parts of a vector name from index infoLineLength-1 onward into one last element
   * joined by '>'; for [a, b, c, d] and 2 it returns [a, b>c>d]. The caller passes infoLineLength
   * only between 1 and the vector length minus 1. On an exception it logs and returns what it has,
   * which may be partly filled.
   */
  public String[] getValidateVectorNode(String[] vectorName,int infoLineLength) // Here we are trying to get the Valid VectorNode array
  {
    String[] arryNodeName = null;
    try
    {
      Log.debugLogAlways(className, "getValidateVectorNode", "", "", "Method Called. infoLineLength = "+ infoLineLength);
      String dynamicString = "";//Creating string because some vectorName node contains '>' seperator which is not part of hierarchy level
      arryNodeName = new String[infoLineLength];
      
      for(int i = 0; i < arryNodeName.length; i++)
      {
        arryNodeName[i] = vectorName[i];//copying vectorName till infoLineLength final ThisLevel name will contains extra '>' seperator index value
        
        if(i+1 == arryNodeName.length)//Here we check if if current loop index is at last.
        {
          // Starts at the last kept index, so that element becomes the first part of the joined
          // string rather than being lost.
          for(int j = arryNodeName.length-1; j < vectorName.length; j++)//Now extra '>' string needs to be added to last element
          {
            dynamicString += ">"+vectorName[j];
          }

          // Drops the leading '>' added before the first joined part.
          arryNodeName[i] = dynamicString.substring(1,dynamicString.length());//Here we copied substring from infoLineLength - 1 to infoLineLength - vectorLineLength length index.  
        }
      }
      
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "getValidateVectorNode", "", "", "Exception - ", e);
    }
    return arryNodeName;
  }
  
 
  /**
   * Returns the live map, so changes made by a caller alter this tree.
   */
  public LinkedHashMap<String, WebTreeNode> getHmWebTreeNode() {
    return hmWebTreeNode;
  }
  
  /**
   * Replaces the roots without touching hmGroupVSmatrics or the metadata structure, which stay as
   * they were built.
   */
  public void setHmWebTreeNode(LinkedHashMap<String, WebTreeNode> hmWebTreeNode) 
  {
    this.hmWebTreeNode = hmWebTreeNode;
  }

  public GraphNames getGraphNamesObj() {
    return graphNames;
  }
  
  /**
   * Rebuilds nothing; the tree stays the one built from the constructor's GraphNames.
   */
  public void setGraphNames(GraphNames graphNames) {
    this.graphNames = graphNames;
  }
  
  public boolean isHideTestMetrics() {
    return hideTestMetrics;
  }
  public void setHideTestMetrics(boolean hideTestMetrics) {
    this.hideTestMetrics = hideTestMetrics;
  }
  public LinkedHashMap<String, String> getHmGroupVSmatrics() {
    return hmGroupVSmatrics;
  }
  public void setHmGroupVSmatrics(LinkedHashMap<String, String> hmGroupVSmatrics) {
    this.hmGroupVSmatrics = hmGroupVSmatrics;
  }

  public PatternDataDTO getHmMetaDataInfoStructure() {
    return hmMetaDataInfoStructure;
  }

  public void setHmMetaDataInfoStructure(PatternDataDTO hmMetaDataInfoStructure) {
    this.hmMetaDataInfoStructure = hmMetaDataInfoStructure;
  }

  public int getMaxHierarchyLevel() {
    return maxHierarchyLevel;
  }

  /**
   * Returns an array one element longer, with Unknown in front, so [S1, I1] gives [Unknown, S1,
   * I1]. If anything fails, the input array is returned unchanged.
   */
  private static String[] resizeVectorArr(String[] vectorName) //It is used for resisizeVector 
  {
    String[] reSizeArr = null;
    try
    {
      reSizeArr = new String[vectorName.length + 1];//one more element to store at first time
      int currentIndex = 0;//job is to fill the arr depending on index
      for(int i = 0 ; i < reSizeArr.length; i++)
      {
       
       if(i == 0)
       {
         reSizeArr[i] = "Unknown"; //initiallly store unknown.
       }
       else
       {
         reSizeArr[i] = vectorName[currentIndex];//Now copy old arrayElement to new element
         currentIndex++;
       }
      }
    }
    catch(Exception e)
    {
      Log.stackTraceLog(className, "resizeVectorArr", "", "", "Exception :-", e);
      return vectorName;
    }
    
    return reSizeArr;
  }
  
  /**
   * Only stores the value; the metadata structure is not recomputed.
   */
  public void setMaxHierarchyLevel(int maxHierarchyLevel) {
    this.maxHierarchyLevel = maxHierarchyLevel;
  }
  
  /**
   * Manual run: reads a GDF file into a string table, builds GraphNames for a fixed test run
   * number and prints the resulting tree.
   */
  public static void main(String[] args) 
  {
    int testRunNo = 11127;
    
    long t1 = System.currentTimeMillis();
    
    String rgdfFile[][] = GraphNameUtils.readGDFFile("C:/home/appuser/work/webapps/logs/TR1345/20170510005346/testrun.gdf");
    
    GraphNames graphNames = new GraphNames(testRunNo, rgdfFile,null, null, false);
    
    // Level 3 takes the createTreeGroupAtLevel path; passing 0 gives the default layout.
    WebTreeStructure webTreeStructure = new WebTreeStructure(graphNames,false, 3);
    
    System.out.println("webTreeStructure =====================");
    
    System.out.println(webTreeStructure.getHmWebTreeNode());
  }
   
}
