package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanMethodParameter;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.model.objects.Method;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.icons.OracleIcons;

/**
 * Base class tree view node for an introspected bean structure.
 */
public abstract class BeanStructureTreeNode extends DefaultDataControlAccessorNode
                                              implements ContainerNode
{
  /**
   * While null, every loader returns early and getDefinition() returns null.
   */
  private BeanStructure _bean;
  
  // cache for the getAttributeNode() method
  private HashMap _attributeNodes = new HashMap();

  // cache for the getAccessorNode() method
  private HashMap _accessorNodes = new HashMap();

  // flag for isDataControlBean() method
  private boolean _isDataControlBean = false;

      public BeanStructureTreeNode(DataControlsTreeModel model,DataControl session,boolean showAttribute)
      {
          this(model, session, new TreeNodesChooser(showAttribute));
          setNodeIcon(OracleIcons.getIcon("javafile.png"));
      }

      public BeanStructureTreeNode(DataControlsTreeModel model, DataControl session, TreeNodesChooser chooser)
      {
          super(model,session, chooser);
          // child leafs under the bean are loaded lazily
          setAllowsChildren(true);
          setNodeIcon(OracleIcons.getIcon("javafile.png"));
      }

      /**
       * Returns null when no attribute has that name or when the chooser hides attributes, because
       * then nothing is cached.
       */
      public BeanModelAttributeTreeNode getAttributeNode(String sName)
      {
        // make sure we've load all of the child tree nodes
        loadChildNodes();

        // return attribute node
        return(BeanModelAttributeTreeNode)_attributeNodes.get(sName);
      }

      public BeanModelAccessorTreeNode getAccessorNode(String sName)
      {
        // make sure we've load all of the child tree nodes
        loadChildNodes();

        // return accessor node
        return(BeanModelAccessorTreeNode)_accessorNodes.get(sName);
      }

      /**
       * general public accessor for _isDataControlBean flag
       * @param bSet
       */
      public void setIsDataControlBean(boolean bSet)
      {
          _isDataControlBean = bSet;
      }

      public boolean isDataControlBean()
      {
          return _isDataControlBean;
      }


      protected void setDTBean(BeanStructure bean)
      {
        _bean = bean;
      }

      protected BeanStructure getDTBean()
      {
        return _bean;
      }


  /**
   * determines if an attribute node will be expanded in the current configuration
   */
  boolean getShowAttributeNode()
  {
    return getTreeNodesChooser().getShowAttrs();
  }
  
  /**
   * return the list of bean attributes as list of strings
   */
  public ArrayList getAttributeNames()
  {
    ArrayList names = new ArrayList();
    // Returns an empty list, never null. The list follows the bean's attribute order and ignores
    // the chooser.
    if(_bean == null)
    {
      return names;
    }
    ArrayList adefs = _bean.getAttributes();
    if(adefs == null)
    {
      // there are no attributes for this bean
      return names;
    }
    GenericAttr aDef = null;
    for(int i=0;i<adefs.size();i++)
    {
      aDef = (GenericAttr)adefs.get(i);
      names.add(aDef.getName());
    } 
    return names;
  }
  
  /**
   * load all of attribute tree nodes for this bean node
   * can be called when a tree expansion is requested or preemptively when some other 
   * post processing wants to run on all of the attribute tree nodes
   */
  protected void addAttributes(String sParentInstance)
  {
    if(_bean == null)
    {
      return;
    }
    
    // Final copies so the anonymous task can use them.
    final BeanStructureTreeNode node = this;
    final String sInstance = sParentInstance;

    Task task = new Task()
    {
      public void run()
      {
        // iterate through  list of attributes and construct a node for it
        ArrayList adefs = _bean.getAttributes();
        if(adefs == null)
        {
          return;
        }
        // When attributes are hidden, no nodes are created and the attribute cache stays empty.
        if(!getShowAttributeNode())
        {
          return;
        }

        GenericAttr aDef = null;
        for(int i=0;i<adefs.size();i++)
        {
          aDef = (GenericAttr)adefs.get(i);
          BeanModelAttributeTreeNode attrNode = new BeanModelAttributeTreeNode(getModel(),
              getDataControl(), node, _bean, aDef);

          // A null parent instance gives the bare name; otherwise the result is like
          // "dc1.root.name".
          if(sInstance == null)
          {
            attrNode.setInstanceName(aDef.getName());
          }
          else
          {
            attrNode.setInstanceName(sInstance + "." + aDef.getName());
          }
          // add it to our cache
          _attributeNodes.put(aDef.getName(), attrNode);

          add(attrNode);
        }
      }
    };
    // Reading the attribute list and adding the nodes both happen under the transaction manager's
    // read lock.
    _bean.getTransactionManager().runTaskUnderReadLock(task);
  }

  /**
   * load the accessor tree nodes for this bean node
   * @param sParentInstance
   */
  protected void addAttributeAccessors(String sParentInstance)
  {
    if(_bean == null)
    {
      return;
    }

    final BeanStructureTreeNode node = this;
    final String sInstance = sParentInstance;

    Task task = new Task()
    {
      public void run()
      {
        //add the accessor bean tree node for each of the accessors defined for this judtbean
        ArrayList assocdefs = _bean.getAccesors();

        BeanAccessorAttribute aDef;
        for(int i = 0;i<assocdefs.size();i++)
        {
          aDef = (BeanAccessorAttribute)assocdefs.get(i);
          // create the appropriate tree node to represent accessor definition
          String sInstanceName;

          if(sInstance == null)
          {
              sInstanceName = aDef.getId();
          }
          else
          {
              // For example "dc1.root.items". The id is also the key in the accessor cache.
              sInstanceName = sInstance + "." + aDef.getId();
          }


          BeanModelAccessorTreeNode attrNode = new BeanModelAccessorTreeNode(
              getDataControl(),
              node, aDef, sInstanceName, getTreeNodesChooser());

          // add it to our cache
          _accessorNodes.put(aDef.getId(),attrNode);

          add(attrNode);
        }
      }
    };
    _bean.getTransactionManager().runTaskUnderReadLock(task);
  }


  /**
   * Only the "set"/"get" prefix and the argument count are checked, so "is" getters are not
   * matched, while any one-argument method starting with "set" is.
   */
  protected boolean isBeanAttribute(MethodDescriptor method)
  {
      // setter - one argument
    if(method.getMethod().getParameterTypes().length == 1 && method.getName().startsWith("set"))
      {
        return true;
      }
      // getter - no arguments
      else if(method.getMethod().getParameterTypes().length == 0 && method.getName().startsWith("get"))
      {
        return true;
      }

      return false;
  }

    /**
     * The node goes into the actions folder, not under this node.
     */
    protected BeanMethodNode addBeanMethodNode(
      final MethodDescriptor method)
  {
    BeanMethodNode methodNode = new BeanMethodNode(getModel(), getDataControl(), this, method);
    // All of action nodes are added to Actions Folder
    getActionsFolder().add(methodNode);
    return methodNode;
  }

  protected void addMethods(final String sParentInstance)
  {
    if(_bean == null)
    {
      return;
    }

    Task task = new Task()
    {
      public void run()
      {
        ArrayList methodList = getMethods(sParentInstance);

        for (int i = 0; i < methodList.size(); i++)
        {
          add( (BeanMethodNode) methodList.get(i));
        }
      }
    };
    _bean.getTransactionManager().runTaskUnderReadLock(task);
  }

    protected BeanMethodNode createMethodNode(String sParentInstance,
                                              MethodDescriptor method)
    {
        BeanMethodNode methodNode = null;

        // A data control bean gets a plain method node; any other bean gets a binding method node
        // whose iterator source is the method return node.
        if (isDataControlBean())
        {
            methodNode = new BeanMethodNode(getModel(), getDataControl(), this, method);
        }
        else
        {
            methodNode = new BeanBindingMethodNode(getDataControl(), method, this);
            methodNode.setIteratorSourcenode( (DataControlAccessorNode) getMethodReturnNode());
        }

        methodNode.setInstanceName(sParentInstance);
        return methodNode;
    }

    protected void initializeMethodNode(String sParentInstance,
                                        BeanMethodNode methodNode)
    {
      methodNode.setInstanceName(sParentInstance);

      // Only a void method with parameters is made expandable here; for other methods
      // allowsChildren is left as it was.
      Class rType=methodNode.getMethodDescriptor().getMethod().getReturnType();

      // if there are arguments expand the node
      if(rType.getName().equals("void"))
      {
          Class[] params = methodNode.getMethodDescriptor().getMethod().getParameterTypes();
          methodNode.setAllowsChildren( (params != null) && (params.length > 0));
      }

    }

  protected BeanMethodReturnNode createMethodReturnNode(BeanMethodNode methodNode,Method accessormethod)
  {
    BeanMethodReturnNode mNode = new BeanMethodReturnNode(getDataControl(),accessormethod,
      methodNode, getTreeNodesChooser());

    intializeMethodReturnNode(mNode);
    return mNode;
  }

  protected void intializeMethodReturnNode(BeanMethodReturnNode node)
  {

    node.setInstanceName(getInstanceName());

  }

  protected BeanMethodScalarReturnNode createScalarMethodReturnNode(BeanMethodNode methodNode)
  {
      BeanMethodScalarReturnNode node = new BeanMethodScalarReturnNode(getModel(),getDataControl(),
      methodNode.getMethodDescriptor().getMethod().getReturnType().getName(), methodNode);

      intializeScalarMethodReturnNode(node);

      return node;
  }

  protected void intializeScalarMethodReturnNode(BeanMethodScalarReturnNode node)
  {
          // Action path uses the data control as the instance name; however, the
          // action methods come from the dataProvider.  Fix the instance name.
          String sMethodPath = getInstanceName().replaceFirst("\\.root", ".dataProvider");
          node.setInstanceName(sMethodPath);
    }

  //match the method and its arguments to the accessor-defs.
  public Method findMethodAccessor(ArrayList methods,MethodDescriptor methodDescriptor)
  {
    Method method;
    for(int i=0;i<methods.size();i++)
    {
        method = (Method)methods.get(i);
        if(method.getId().equals(methodDescriptor.getMethod().getName()))
        {
          //match the parameters
          int nParams;
          ArrayList parameters = method.getParameters();
          nParams = methodDescriptor.getMethod().getParameterTypes() == null ? 0 : methodDescriptor.getMethod().getParameterTypes().length;
          if(parameters.size() == nParams)
          {
            //match all of the parameters
            boolean bMatchParams = true;
            for(int p=0;p<nParams;p++)
            {
              //match the parameter
              BeanMethodParameter param = (BeanMethodParameter)parameters.get(p);
              Class paramType = methodDescriptor.getMethod().getParameterTypes()[p];
              if(!param.getType().equals(paramType.getName()))
              {
                //parameter doesnt match stop
                bMatchParams = false;
                break;
              }
            }
            if(bMatchParams)
            {
              //found a match
              return method;
            }
          }

        }
    }
    return null;
  }

  public ArrayList getMethods(final String sParentInstance)
  {
    if (_bean == null)
    {
      return null;
    }

    final BeanStructureTreeNode node = this;

    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
          final ArrayList supportedMethodList = new ArrayList();

          // With the default BeanInfo, property getters and setters are hidden; with an explicit
          // BeanInfo they stay listed.
          boolean isDefaultBeanInfo = JdevUtils.getBeanStructureNodeObject(_bean).isDefaultBeanInfo();

          ArrayList methods = JdevUtils.getBeanStructureNodeObject(_bean).getMethods();
          for (int i = 0; i < methods.size(); i++)
          {
            MethodDescriptor method = (MethodDescriptor) methods.get(i);

            // Filter out methods from java.lang.Object
            if (method.getMethod().getDeclaringClass().equals(Object.class))
            {
              continue;
            }

            if (isDefaultBeanInfo)
            {
              // Filter out those methods corresponding to bean properties
              if (isBeanAttribute(method))
              {
                continue;
              }
            }

            BeanMethodNode methodNode = createMethodNode(sParentInstance, method);

              // Master and iterator source are left unset for methods of a data control bean.
              if (!_isDataControlBean)
              {
                  methodNode.setMasterNode(node);
                  methodNode.setIteratorSourcenode(node);
              }

            supportedMethodList.add(methodNode);

            // This sets the same instance name that createMethodNode already set, and may also
            // change allowsChildren.
            initializeMethodNode(sParentInstance, methodNode);

            // if the operation has a return node, then add it as a child node of the method node
            if (methodNode.hasReturnType())
            {
              Method accessormethod = null;
              accessormethod = _bean.findMethodAccessor(method.getName());
                // Without an accessor, a scalar return node is added and the node is forced to
                // allow children. With one, the return node is added only if the node already
                // allows children.
                if (accessormethod == null)
                {
                  BeanMethodScalarReturnNode node1 = createScalarMethodReturnNode(methodNode);
                  methodNode.add(node1);
                  methodNode.setAllowsChildren(true);
                }
                else
                {
                  if (methodNode.getAllowsChildren())
                  {
                    BeanMethodReturnNode mNode = createMethodReturnNode(methodNode, accessormethod);
                    methodNode.add(mNode);
                  }
                }
            }
          }
            return supportedMethodList;
        }
    };
    // The whole list, including the return child nodes, is built under the read lock.
    return (ArrayList)_bean.getTransactionManager().fetchUnderReadLock(task);
  }

  /**
   * generate the definition of the Binding interface.
   *
   * @return model object definition.
   */
  public NamedDefinition getDefinition()
  {
    // Not cached: each call builds a new JUDTBeanRowSetInfo.
    if (_bean == null)
      return null;

    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
            return new JUDTBeanRowSetInfo(_bean);
        }
    };
    return (NamedDefinition)_bean.getTransactionManager().fetchUnderReadLock(task);
}

}
