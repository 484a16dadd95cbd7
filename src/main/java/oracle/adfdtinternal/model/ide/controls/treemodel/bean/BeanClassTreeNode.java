/*
 * Represents a bean structure in the data controls tree: the bean's id is the text, tooltip and
 * model name, and its class is the model type. Children are built lazily, filtered by the chooser,
 * on the first loadChildNodes call made once the node is ready for binding.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;

public class BeanClassTreeNode extends BeanStructureTreeNode
{
  private boolean _loadedChildren = false;
  
  public BeanClassTreeNode(DataControlsTreeModel model, DataControl session, BeanStructure bean, TreeNodesChooser chooser)
  {
    super(model, session, chooser);
    setDTBean(bean);
    setShouldExpand(false);
    setUserObject(bean);     
  }

  public int getNodeType()
  {
    return JAVA_BEAN;
  }  

  public ArrayList getAttributeBindings()
  {
    return getAttributeNames();
  }


  public String getModelObjectName()
  {
    return getDTBean().getId();
  }

  public String getModelObjectType()
  {
    return getDTBean().getBeanClass();
  }


  public String getNodeText()
  {
    return getDTBean().getId();
  }

  public String getTooltipText()
  {
    return getDTBean().getId();
  }
  
  public String toString()
  {
    return getNodeText();
  }

  public boolean isCollectionType()
  {
    return getDTBean().isCollectionType();
  }

  public void loadChildNodes()
  {
    // Returning before the flag is set lets a later call still load children once the node becomes
    // ready.
    if (!isReadyForBinding())
     return;

    if (_loadedChildren)
      return;
    _loadedChildren = true;

    TreeNodesChooser chooser = getTreeNodesChooser();

    if (chooser.getShowAttrs())
      addAttributes(getInstanceName());


    // Accessors are added whatever the chooser says.
    addAttributeAccessors(getInstanceName());

    if (chooser.getShowActionNodes() && isCollectionType())
    {
      addActionNodes();
    }

    if (chooser.getShowViewObjectMethods())
    {
      // Methods for a root instance live on its data provider: "dc.root" drops the five-character
      // suffix to give "dc" and becomes "dc.dataProvider".
      if (getInstanceName().endsWith(".root"))
      {
        String sMethodPath = getInstanceName().substring(0, getInstanceName().length() - ".root".length()) + ".dataProvider";
        addMethods(sMethodPath);
      }
      else
      {
        addMethods(getInstanceName());
      }
    }
  }
}
