/*
 * Node for a bean accessor attribute under a master accessor node; it acts both as a bean
 * structure and as a source for iterator bindings. It names its iterator after the accessor id,
 * picks the iterator subtype by whether the master needs an iterator, and matches existing
 * iterators by data control and model path. Its binding definition is built lazily from the
 * accessor and the master's definition.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adfdt.model.meta.bean.BeanModelAccessorDefinition;
import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

public class BeanModelAccessorTreeNode extends BeanStructureTreeNode implements DataControlAccessorNode
{

  /**
   * The accessor attribute shown by this node; its id is used as the node text, tooltip, model
   * name and default binding name.
   */
  private BeanAccessorAttribute _def;
  /**
   * Cached by getDefinition, and null until that method first runs.
   */
  private AccessorDefinition _definition;

  public BeanModelAccessorTreeNode(DataControl dataControl, DataControlAccessorNode masterNode, 
                                   BeanAccessorAttribute def, String instanceName, TreeNodesChooser chooser)
  {

    super(masterNode.getModel(), dataControl, chooser);
    _def = def;
    setMasterNode(masterNode);
    setAllowsChildren(true);
    setUserObject(_def);
    setInstanceName(instanceName);
    setDTBean(def.getBeanDefinition());
    setShouldExpand(false);

    // A single object and a collection get different icons.
    if ( !_def.isCollection())
       setNodeIcon(OracleIcons.getIcon("objecttype.png"));
    else
       setNodeIcon(OracleIcons.getIcon("accessorattribute.png"));
  }
  
  /**
   * Each kind of child, accessors included, is added only when the chooser enables it.
   */
  public void loadChildNodes()
  {
    if (getTreeNodesChooser().getShowAttrs())
      addAttributes(getInstanceName());

    if (getTreeNodesChooser().getShowAccessorNodes())
      addAttributeAccessors(getInstanceName());

    if (getTreeNodesChooser().getShowActionNodes())
    {
      addActionNodes();
    }

    if (getTreeNodesChooser().getShowViewObjectMethods())
      addMethods(getInstanceName());
  }
 
  public int getNodeType()
  {
    return ACCESSOR_NODE;
  }

  public String getModelObjectType()
  {
    return _def.getBeanClass();
  }

  public ArrayList getAttributeBindings()
  {
    // With no bean but with a class name, this offers only the name of the collection element
    // attribute, or an empty list when no such attribute is created.
    if (getDTBean() == null && _def.getBeanClass() != null)
    {
      ArrayList names = new ArrayList();
      GenericAttr attr =  _def.createCollectionElementAttribute();
        if (attr != null)
          names.add(attr.getName());
      return names;
    }
    else
      return getAttributeNames();
  }

  public String getModelObjectName()
  {
    return _def.getId();
  }

  public String getNodeText()
  {
   return _def.getId();
  }

  public String getTooltipText()
  {
    return _def.getId();
  }

  // DataControlAccessorNode Support **************************************************************
  public String getIteratorModelReference()
  {
    if (getMasterNode() == null)
      return getInstanceName(); //both the same for root nodes.

    // Under a master, only the accessor id is returned, not the instance name.
    return _def.getId();
  }


  public String getIteratorName()
  {
    // Example: id "emp.dept" gives "emp_deptIterator".
    String sName = _def.getId()+"Iterator";
    sName = sName.replace('.','_'); //ensure _ name ids for EL parser
    return sName;
  }

  public String getIteratorSubType()
  {
    // Gives DCAccessorIterator only when a master exists and itself needs an iterator, and a plain
    // DCIterator otherwise.
    if (getMasterNode() != null &&  getMasterNode().requiresIterator())
      return "DCAccessorIterator";
    return "DCIterator";
  }
  
  public String getDefaultBindingName()
  {
      return _def.getId();
  }    

    public boolean isReadyForBinding()
    {
        if (_def == null)
          return false;
        // Tests the cached field, so what is checked is the definition that getDefinition has
        // built so far.
        if (!JSR227Util.isReadyForBinding(_definition))
            return false;
          //The definition isn't ready for binding when there's no beanClass or elementAttribute.
          //In this situation it isn't possible for the binding container to create any instances of the RowIterator as 
          //it doesn't know what type they are.
         if (_def.getBeanClass() == null && _def.getElementAttribute() == null ) 
           return false ;
        return true;
    }    

  public void initializeIteratorBinding(IteratorBinding iterator)
  {
    if (iterator instanceof AccessorIterator)
    {
      // Only accessor iterators get the bean class; other iterator kinds are left as they are.
      AccessorIterator iter = (AccessorIterator)iterator;
      iter.setBeanClass(_def.getBeanClass());
    }
  }

  public boolean iteratorRepresentsNode(IteratorBinding iterator)
  {
    // A node matches an iterator only when both name the same data control and have equal model
    // paths.
    if (iterator == null || iterator.getDataControlName() == null)
      return false;

    if (!iterator.getDataControlName().equals(getDataControl().getId()))
     return false;

    String sIteratorPath = iterator.getModelPath();
    String sMyPath = getModelPath();
  
    if (!sIteratorPath.equals(sMyPath))
      return false;

    return true;
  }

  public NamedDefinition getDefinition()
  {
    // The parent definition comes from the master when there is one, and the inherited definition
    // is cast to a structure definition.
    if ( _definition == null)
    {     
      Definition parentDef = null;
      if (getMasterNode() != null)
        parentDef = getMasterNode().getDefinition();

      _definition = new BeanModelAccessorDefinition(_def, parentDef, (StructureDefinition) super.getDefinition());
    }
    return _definition;
  }
  
   public boolean isOperationSupported(int nOperation)
   {    
      switch(nOperation)
      {          
        // navigation operations apply only to collections
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:                
          if (!_def.isCollection())
             return false;         
      }    
      // The allowed navigation cases and every other operation fall through to the inherited
      // check.
      return super.isOperationSupported(nOperation);   
   }     
}
