/*
 * Groups the data control's creatable types under one folder whose label and tooltip come from
 * resource strings. On first expansion it appends one CreatableTypeNode per creatable type, in
 * list order, through the tree model. A flag prevents a second load. The folder has no bindings,
 * model object name or model object type, so those getters return null.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.objects.CreatableType;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.javatools.icons.OracleIcons;

/**
 * Tree node class for the creatable types within a data control.
 */
public class CreatorsFolder extends DefaultDataControlTreeNode 
    implements BasicTreeNode, ContainerNode 
{

  public CreatorsFolder(DataControlsTreeModel model, DataControl dataControl) {
    super(model,dataControl);
    setNodeIcon(OracleIcons.getIcon("folder.png"));
    setAllowsChildren(true);
  }
  
  public String getNodeText() {
    return AdfDtRes.getString(113);
  }
  
  public String getTooltipText() {
    return AdfDtRes.getString(112);
  }

  public String toString() {
    return getNodeText();
  }

  public ArrayList getAttributeBindings() {
    return null;
  }
  
  public String getModelObjectName() {
    return null;
  }

  public String getModelObjectType() {
    return null;
  }

  public int getNodeType() { 
      return CREATORS_NODE; 
  }
  
  public void loadChildNodes() {
      
      if (_loadedChildNodes) {
          return;
      }
      
      // The list's order becomes the child order, because each node is appended at the current
      // child count.
      ArrayList list = getDataControl().getCreatableTypes();
      Iterator iter = list.iterator();
      while ( iter.hasNext()) {
          CreatableType type = (CreatableType) iter.next();
          CreatableTypeNode node = new CreatableTypeNode(getModel(), getDataControl(), type);
          getModel().insertNodeInto(node, this, getChildCount());
      }
      
      // Set after the loop so a later call does not add the types a second time.
      _loadedChildNodes = true; 
   }

   private boolean _loadedChildNodes = false;   
}
