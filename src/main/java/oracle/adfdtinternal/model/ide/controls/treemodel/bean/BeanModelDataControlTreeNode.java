package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.binding.meta.NamedDefinition;

/**
 *  Tree node for a bean.
 */
public class BeanModelDataControlTreeNode extends BeanStructureTreeNode implements ContainerNode
{
    // remember if we already loaded children for this bean structure
    private boolean _loadedChildren = false;

    // cache the tooltipText
    private String _tooltipText;


    /**
     * The chain runs this(..., true), then the boolean constructor, then the chooser constructor.
     * Afterwards, shouldExpand is reset to false, overriding the true set there.
     */
    public BeanModelDataControlTreeNode(DataControlsTreeModel model, DataControl session)
    {
        this(model, session, true);
        setShouldExpand(false);
        setIsDataControlBean(true);
        // This reads the data control's current bean definition through the getDTBean() override,
        // not the value cached in the base class.
        BeanStructure bean = getDTBean();
        if (bean == null)
          _tooltipText = getDataControl().getId();
        else
          _tooltipText = getDataControl().getId() + " (" + bean.getBeanClass() + ")";
    }

    public int getNodeType()
    {
        // this is different from the base class 
        return DATA_CONTROL_NODE;
    }

    /**
     * Returns the name of the model object this node represents
     * @return a model object name
     */
    public String getModelObjectName()
    {
        return getDataControl().getId();
    }

    /**
     * Does the parent node expect a leaf child node or an iterator node?
     */
    public boolean requiresIterator()
    {
        return false;
    }

    public BeanModelDataControlTreeNode(DataControlsTreeModel model, DataControl session, boolean showAttribute)
    {
        this(model, session, new TreeNodesChooser(showAttribute));
    }

    /**
     * Returns the bean structure of the data control for this node. 
     */
    public BeanStructure getDTBean()
    {
        return getDataControl().getBeanDefinition();
    }

    /**
     * Returns a human readable tooltip for this node. 
     */
    public String getTooltipText()
    {
        return _tooltipText;
    }

    /**
     * Returns the user visible text for the tree node. 
     */
    public String getNodeText()
    {
        return getDataControl().getId();
    }

    /**
     * Returns the definition of the Bean object. 
     */
    public NamedDefinition getDefinition()
    {
      // No cache here: every call with a bean definition builds a new JUDTBeanRowSetInfo.
      if (getDataControl().getBeanDefinition() == null)
        return null;
      NamedDefinition parentDef = null;
      if (getMasterNode() != null)
      {
        parentDef = getMasterNode().getDefinition();
      }
      return new JUDTBeanRowSetInfo(getDataControl().getBeanDefinition(), parentDef,getDataControl().getDataControlDefinition());

    }

    /**
     * Returns a list of attribute binding for this node. 
     * @return the names of the bean attributes
     */
    public ArrayList getAttributeBindings()
    {
        return getAttributeNames();
    }

    /**
     * Returns a model object name, the Java bean class for this node. 
     */
    public String getModelObjectType()
    {
        return getDTBean().getBeanClass();
    }

    /**
     * Return the text to appear in an unexpanded node
     */
    public String toString()
    {
        return getNodeText();
    }

    /**
     * Returns whether the bean of this node is a collection type.
     */
    protected boolean isCollectionType()
    {
      BeanStructure bean = getDTBean();
      return bean != null && bean.isCollectionType();
    }

    /**
     * Loads the attribute, accessor, action, method and transaction nodes
     * of the bean once, as selected by the tree nodes chooser.
     */
    public void loadChildNodes()
    {
      // The flag is set before loading, so getAttributeNode() and getAccessorNode() can call this
      // without adding duplicates. If loading fails partway, it is not retried.
      if (_loadedChildren)
        return;
      _loadedChildren = true;
      TreeNodesChooser chooser = getTreeNodesChooser();
      if(chooser.getShowAttrs())
      {
        // need to read bean properties
        addAttributes(getInstanceName());
      }
      
      // Accessors are added whatever the chooser says.
      addAttributeAccessors(getInstanceName());

      if(chooser.getShowActionNodes())
      {
        // add the action node if needed ....
        if(isCollectionType())
        {
          addActionNodes();
        }
      }
      if (chooser.getShowViewObjectMethods())
      {
        // Restore the dataprovider in the instance name in case we are showing methods.
        if (getInstanceName().endsWith(".root"))
        {
          // Methods come from the dataProvider, so "dc1.root" becomes "dc1.dataProvider".
          String sMethodPath = getInstanceName().replaceFirst("\\.root$", ".dataProvider");
          addMethods(sMethodPath);
        }
        else
        {
          addMethods(getInstanceName());
        }
      }
      // Transaction nodes are keyed by the data control id, not by the instance name.
      addTransactionNodes(getDataControl().getId());
    }

  /**
   * Transaction and reset state operations are supported only if the data control supports them
   * @param nOperation
   */
  public boolean isOperationSupported(int nOperation)
  {
    // Operation numbers other than 100, 101 and 102 are always reported as supported.
    switch (nOperation)
    {
      // the transaction operations
    case 100: case 101:
      if (!getDataControl().supportsTransactions())
        return false;
      break;
    case 102: 
      if (!getDataControl().supportsResetState())
        return false;
      break;
    }
    return true;
  }

  public BeanModelDataControlTreeNode(DataControlsTreeModel model, DataControl session, TreeNodesChooser chooser)
    {
        super(model, session, chooser);
        setNodeIcon(session.getIcon());
        setIsDataControlBean(true);
        setShouldExpand(true);
        setUserObject(session);

        // child nodes are loaded on first expansion
        setAllowsChildren(true);

        BeanStructure bean = session.getBeanDefinition();
        // A missing bean is logged with a stack trace, but construction goes on; the base-class
        // loaders then add no attribute, accessor or method children.
        if (bean == null)
        {
          // lets print the stack trace for this case
          Exception e = new Exception("JUDTBeanNULL");
          LogUtil.getLogger().throwing(
          getClass().getName(), "BeanModelDataControlTreeNode", e);
          e.printStackTrace();
        }
        setDTBean(bean);
        // This replaces the data control set as the user object above, so the user object ends up
        // being the bean, which may be null.
        setUserObject(bean);
        // Child instance names are prefixed with this, e.g. "dc1.root.name".
        setInstanceName(getDataControl().getId() + ".root");
        if (bean == null)
          _tooltipText = getDataControl().getId();
        else
          _tooltipText = getDataControl().getId() + " (" + bean.getBeanClass() + ")";

    }
}
