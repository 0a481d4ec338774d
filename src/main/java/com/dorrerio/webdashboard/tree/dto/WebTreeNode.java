/*
 * Models one node of an in-memory tree: each node holds its children in a LinkedHashMap keyed by
 * string, in insertion order, and a reference back to its parent. Linking takes two separate
 * steps. setParentTreeNodeInfo never adds the node to the parent's map, and putting a child in the
 * map never sets its parent. Group or graph details hang off the node in their own objects.
 */
package com.dorrerio.webdashboard.tree.dto;

import com.dorrerio.webdashboard.tree.dao.WebTreeNodeInterface;

import java.util.LinkedHashMap;

/**
 * WebTreeNode is a class that is used for storing WebTree Information.
 */

public class WebTreeNode implements WebTreeNodeInterface{

   private String nodeName =  null;
   /**
    * nodeType is -1 until setNodeType runs.
    */
   private int nodeType =  -1;
   /**
    * Created empty so getHmTreeNode() returns a map before any child is added; setTreeNodeInfoMap
    * can replace it, even with null.
    */
   private LinkedHashMap<String, WebTreeNode> treeNodeInfoMap = new LinkedHashMap<>();
   private String metaDataType =  null;
   private WebTreeNode parentTreeNodeInfo;
   private boolean specialNode = false;
   
   private  WebTreeGroupNodeInfo webTreeGroupNodeInfo;   	
   private WebTreeGraphNodeInfo webTreeGraphNodeInfo;
   

   public boolean isSpecialNode() {
    return specialNode;
  }

  public void setSpecialNode(boolean specialNode) {
    this.specialNode = specialNode;
  }

  public String getNodeName() {
    return nodeName;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public int getNodeType() {
    return nodeType;
  }

  public void setNodeType(int nodeType) {
    this.nodeType = nodeType;
  }

  public String getMetaDataType() {
    return metaDataType;
  }

  public void setMetaDataType(String metaDataType) {
    this.metaDataType = metaDataType;
  }

  public WebTreeNode getParentTreeNodeInfo() {
    return parentTreeNodeInfo;
  }

  public void setParentTreeNodeInfo(WebTreeNode parentTreeNodeInfo) {
    this.parentTreeNodeInfo = parentTreeNodeInfo;
  }
  
  
	public WebTreeGroupNodeInfo getWebTreeGroupNodeInfo() {
    return webTreeGroupNodeInfo;
  }

  public void setWebTreeGroupNodeInfo(WebTreeGroupNodeInfo webTreeGroupNodeInfo) {
    this.webTreeGroupNodeInfo = webTreeGroupNodeInfo;
  }

  public WebTreeGraphNodeInfo getWebTreeGraphNodeInfo() {
    return webTreeGraphNodeInfo;
  }

  public void setWebTreeGraphNodeInfo(WebTreeGraphNodeInfo webTreeGraphNodeInfo) {
    this.webTreeGraphNodeInfo = webTreeGraphNodeInfo;
  }

  public void setTreeNodeInfoMap(LinkedHashMap<String, WebTreeNode> treeNodeInfoMap) {
    this.treeNodeInfoMap =  treeNodeInfoMap;
  }

  @Override
  public LinkedHashMap<String, WebTreeNode> getHmTreeNode() {
    return treeNodeInfoMap;
  }
  
  @Override
  public String toString() {
    // Prints only the parent's name. Printing the whole parent would print its child map, which
    // holds this node, and recurse without end.
    String parentNodeName = "null";
    if(parentTreeNodeInfo != null)
      parentNodeName = parentTreeNodeInfo.getNodeName();
    
    return "WebTreeNode [nodeName=" + nodeName + 
        ", nodeType=" + nodeType + 
        ", treeNodeInfoMap=" + treeNodeInfoMap + 
        ", metaDataType=" + metaDataType + 
        ", parentTreeNodeInfo=" + parentNodeName + "]";  
  }

 
}
