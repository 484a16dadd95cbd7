/*
 * Brings a bean structure in a project into line with a StructureDefinition. build() finds or
 * creates the bean for the definition's full class name and re-points the bean at a deep copy of
 * its element. It prunes attributes, accessors, methods and constructors that the definition no
 * longer holds, then adds or updates them from the definition, and finally swaps the edited copy
 * into the document. Structures reached through accessors, return types and parameters are built
 * recursively by fresh builders in generateXmlIfNecessary. Two static registries are shared by
 * every instance until clearCompletedClasses: one holds class names already built, the other holds
 * creatable class names.
 */
package oracle.adfdtinternal.model.ide.objects.builders;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanMethodParameter;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.ConstructorMethod;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.model.objects.Method;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

public class StructureDefinitionBuilder 
{
  public static void addCompletedClass(String sClass)
  {
    // The key and the value are both the class name, so registering a name twice just overwrites
    // the entry.
    _processedClasses.put(sClass,sClass);
  }
 
  protected static void addCreatableClass(String aclass)
  {
    _creatableClasses.add(aclass);
  }

  public ArrayList getCreatableClasses()
  {
    // Returns the static list itself rather than a copy, so callers see later additions and the
    // clearing done by clearCompletedClasses.
    return _creatableClasses;
  }
  
  public static boolean hasClassBeenCompleted(String sClass)
  {
    return _processedClasses.get(sClass) != null;
  }
    
  public static void clearCompletedClasses()
  { 
    // Both registries are static and shared by all builders. Without this call between independent
    // runs, classes built earlier would be skipped by build().
    _processedClasses.clear();
    _creatableClasses.clear();
  }
  
  /*
   * The full class name
   */  
  public String getClassName()
  {
    return _className;
  }
        
  protected void removeUnusedAttributes()
  {
    // Bean attributes are matched by name against the definition's attribute definitions. Any
    // attribute with no definition is removed.
    ArrayList attributes = _bean.getAttributes();
    for (int i = 0; i < attributes.size(); i++)
    {
      GenericAttr attr = (GenericAttr)attributes.get(i);
      if (_definition.getAttributeDefinitions().find(attr.getName()) == null)
        attr.removeFromParent();
    }
  }
  
  protected void removeUnusedAccessors()
  {
    // Accessors are matched by id, not by name, against the definition's accessor definitions.
    ArrayList attributes = _bean.getAccesors();
    for (int i = 0; i < attributes.size(); i++)
    {
      BeanAccessorAttribute attr = (BeanAccessorAttribute)attributes.get(i);
      if (_definition.getAccessorDefinitions().find(attr.getId()) == null)
        attr.removeFromParent();
    }
  }
   
  protected ArrayList getConstructors()
  {
    // Copies every constructor operation definition into a new list, which removeUnusedConstuctors
    // scans for a signature match.
    ArrayList list = new ArrayList();
    DefinitionContainer operations = _definition.getConstructorOperationDefinitions();
    for (Iterator operationsIter = operations.iterator(); operationsIter.hasNext(); )
    {
      OperationDefinition operation = (OperationDefinition)operationsIter.next();
      list.add(operation);
    }
    
    return list;
  } 

  protected ArrayList getOperationsWithName(String sName)
  {
    ArrayList list = new ArrayList();
    DefinitionContainer operations = _definition.getOperationDefinitions();
    for (Iterator operationsIter = operations.iterator(); operationsIter.hasNext(); )
    {
      OperationDefinition operation = (OperationDefinition)operationsIter.next();
      // Overloads share a name, so an overloaded foo(int) and foo(String) both land in the list.
      if (operation.getName().equals(sName))
        list.add(operation);
    }
    
    return list;
  }

  protected void removeUnusedMethods()
  {
    // Built-in operations are dropped unconditionally here. buildBuiltInOperations adds the
    // current ones back later in the same task.
    _bean.removeBuiltInOperations();
    
    ArrayList methods = _bean.getMethodAccessors();
    for (int i = 0; i < methods.size(); i++)
    {
      Method method = (Method)methods.get(i);
      // The find by id only shows whether some operation of that name exists. The loop below then
      // keeps the method only if representsOperation matches one of the same-named overloads, so a
      // method whose signature changed is removed even though its name survives.
      OperationDefinition operation = (OperationDefinition)_definition.getOperationDefinitions().find(method.getId());
      if (operation != null)
      {
        ArrayList operations = getOperationsWithName(method.getId());
        boolean bFoundMatch = false;
        for (int nOperation=0; nOperation < operations.size();nOperation++)
        {
          if (method.representsOperation((OperationDefinition)operations.get(nOperation)))
          {
            bFoundMatch = true;
            break;
          }
        }
        if (!bFoundMatch)
          method.removeFromParent();
      }
      else
        method.removeFromParent();
    }
  }
 
  protected void removeUnusedConstuctors()
  {
    ArrayList methods = _bean.getConstructors();

    for (int i = 0; i < methods.size(); i++)
    {
      ConstructorMethod method = (ConstructorMethod)methods.get(i);
      OperationDefinition operation = (OperationDefinition)_definition.getConstructorOperationDefinitions().find(method.getId());
      if (operation != null)
      {
        // Unlike methods, constructors are compared against every constructor definition, not only
        // those sharing the id.
        ArrayList operations = getConstructors();
        boolean bFoundMatch = false;
        for (int nOperation=0; nOperation < operations.size(); nOperation++)
        {
          if (method.representsOperation((OperationDefinition)operations.get(nOperation)))
          {
            bFoundMatch = true;
            break;
          }
        }
        if (!bFoundMatch)
          method.removeFromParent();
      }
      else
      {
        method.removeFromParent();
      }          
    }
  }

  protected void buildAtributes()
  {
    
    Iterator iter = _definition.getAttributeDefinitions().iterator();
    while (iter.hasNext())
    {
      AttributeDefinition attrDef = (AttributeDefinition)iter.next();
      // An existing attribute is reused by name. Its field name and key flag are set only when it
      // is first created, so later builds do not overwrite them.
      GenericAttr attribute = _bean.findAttribute(attrDef.getName()); 
      if (attribute == null)
      {
        attribute = _bean.createAttribute();
        _bean.addAttribute(attribute);
        attribute.setName(attrDef.getName());
        attribute.setFieldName(attrDef.getName());
        attribute.setPrimaryKey(attrDef.isKey());
      }
      
      if (attrDef.isReadOnly())
        attribute.setUpdateableFlag((byte) 0);
      else 
        attribute.setUpdateableFlag((byte) 2);            
      
      // A Boolean IsNotNull property is applied to the not-null flag and then removed from
      // getProperties(), so the property transfer below does not copy it as a UI hint as well.
      Object val = attrDef.getProperty("IsNotNull");
      if (val != null && val instanceof Boolean)
      {  
        attribute.setNotNull(((Boolean)val).booleanValue());
        attrDef.getProperties().remove("IsNotNull");
      }
      
      transferAttributeProperties(attrDef,attribute);
    
      attribute.setType(attrDef.getJavaTypeString());
      attribute.setFieldType(attrDef.getSourceTypeString());    
      transferAttributeProperties(attrDef,attribute);
    }    
  }
  
  /**
   * Returns null for a null structure. Otherwise it returns the full class name of the nested
   * structure, even when that class was already built and build() returned early, because the name
   * is set in the constructor. A failure is logged at info level and yields null, so one nested
   * structure cannot abort the parent's build.
   */
  private String generateXmlIfNecessary(StructureDefinition structure)
  {
    try
    {
      if (structure == null)
        return null;
        
      StructureDefinitionBuilder builder = new StructureDefinitionBuilder(structure,_project);
      builder.build();
      return builder.getClassName();
    }
    catch (Exception e)
    {
      LogUtil.getLogger().info(e);
      return null;
    }
  }
  
  protected void buildBuiltInOperations()
  {
    Iterator iter = _definition.getOperationDefinitions().iterator();
    while (iter.hasNext())
    {
      OperationDefinition operationDef = (OperationDefinition)iter.next();      
     
      // Operations with id 999 are skipped here because buildMethods turns them into method
      // accessors. Every other operation becomes a built-in operation.
      if (operationDef.getOperationId() == 999)
        continue;
     
      _bean.addBuiltinOperation(operationDef);
    }
  }
  
  protected void buildConstructors()
  {
    Iterator iter = _definition.getConstructorOperationDefinitions().iterator();
    
    // The class counts as creatable when it has at least one constructor definition, unless
    // __HIDE_FROM_CREATORS_LIST__ holds a non-empty value. This check does not consume the
    // iterator.
    if (iter.hasNext())
    {
      String sHideFromCreators = (String)_definition.getProperty("__HIDE_FROM_CREATORS_LIST__");
      
      if (sHideFromCreators == null || sHideFromCreators.equals(""))
        addCreatableClass(getClassName());
    }
      
    while (iter.hasNext())
    {
      OperationDefinition operationDef = (OperationDefinition)iter.next();      
     
      // Only constructor definitions with id 999 become ConstructorMethods.
      if (operationDef.getOperationId() != 999)
        continue;
      
      ConstructorMethod method = _bean.createConstructorMethod();
      method.initializeUsingDefinition(operationDef);      
      
      Iterator paramIter = operationDef.getOperationParameters().iterator();
      while (paramIter.hasNext())
      {
        ParameterDefinition paramDef = (ParameterDefinition)paramIter.next();
        if (paramDef.isAccessor())
        {
          // The structure of each accessor-typed parameter is built so that it exists before the
          // constructor refers to it.
          generateXmlIfNecessary(((AccessorDefinition)paramDef).getStructure());
        }
      }    
      
      ConstructorMethod searchMethod = _bean.findConstructorMethod(method);
      
      if (searchMethod == null)
      {
        _bean.addConstructorMethod(method);
      }
      else 
      { 
        // When a matching constructor already exists, only its parameter ids are renamed, paired
        // by position with the definition's parameters. This relies on the existing constructor
        // having at least as many parameters as the definition; otherwise params.get throws.
        paramIter =operationDef.getOperationParameters().iterator();
        int nParamIndex = 0;
        ArrayList params = searchMethod.getParameters();
        while (paramIter.hasNext())
        {
          ParameterDefinition paramDef = (ParameterDefinition)paramIter.next();
          BeanMethodParameter beanParam= (BeanMethodParameter)params.get(nParamIndex++);
          
          try 
          {
           beanParam.setId(paramDef.getName());
          }
          catch (PropertyVetoException e) 
          {
            LogUtil.getLogger().fine(e);
          }
        }                 
      }     
    }    
  }
    
  /**
   * Build methods accessors for the Bean Definition.
   */
  protected void buildMethods()
  {
    Iterator iter = _definition.getOperationDefinitions().iterator();
    while (iter.hasNext())
    {
      OperationDefinition operationDef = (OperationDefinition)iter.next();      
     
      if (operationDef.getOperationId() != 999)
        continue;
      
      Method method = _bean.createMethod();
      method.initializeUsingDefinition(operationDef);      
      
      // A non-scalar accessor return type has its structure built, and its class name becomes the
      // method's bean class. That name is null if the structure is null or its build failed.
      if (operationDef.getOperationReturnType() != null && operationDef.getOperationReturnType().isAccessor())
      {
        AccessorDefinition returnType = (AccessorDefinition)operationDef.getOperationReturnType();
        
        if (returnType.isScalarCollection() || returnType.isScalarCollection())
        {
          //handle scalar collections here...
        }
        else
        {
          String sFullName = generateXmlIfNecessary(returnType.getStructure());
          method.setBeanClass(sFullName,false);
        }        
      }
      
      OperationReturnDefinition returnDef = operationDef.getOperationReturnType();
      if (returnDef != null)
      {
        method.setReturnNodeName(returnDef.getName());
        method.setReturnType(returnDef.getJavaTypeString());        
      }
      if (returnDef != null && returnDef.isAccessor())
      {
        AccessorDefinition returnAccessorDef = (AccessorDefinition)returnDef;
        if (returnAccessorDef.isCollection()) 
        {
           StructureDefinition strDef = null;
           if ((strDef = returnAccessorDef.getCollectionStructure()) != null)
           {
             if (! returnAccessorDef.isScalarCollection())
             {
               generateXmlIfNecessary(strDef);
             }
             
             // When the build above already ran, this call finds the class completed and just
             // returns the name. For a scalar collection, this is the only build of the collection
             // structure.
             if (returnAccessorDef.getCollectionStructure() != null)
              generateXmlIfNecessary(returnAccessorDef.getCollectionStructure());  
              
             method.setCollectionBeanClass(strDef.getFullName(),false);
           }
        }
      }

      Iterator paramIter = operationDef.getOperationParameters().iterator();
      while (paramIter.hasNext())
      {
        ParameterDefinition paramDef = (ParameterDefinition)paramIter.next();
        if (paramDef.isAccessor())
        {
          generateXmlIfNecessary(((AccessorDefinition)paramDef).getStructure());
        }
      }
      
      // On a match, the bean class and collection class are copied only when non-null, so an
      // existing value is never cleared. The return type is always overwritten, and parameter ids
      // are renamed by position as in buildConstructors.
      Method searchMethod = _bean.findMethodAccessor(method);
  
      if (searchMethod == null)
      {
        _bean.addMethodAccessor(method);
      }
      else 
      {
        if (method.getBeanClass() != null)
          searchMethod.setBeanClass(method.getBeanClass(),false);
        
          if (method.getCollectionBeanClass() != null)
            searchMethod.setCollectionBeanClass(method.getCollectionBeanClass());
          
          searchMethod.setReturnType(method.getReturnType());
        
        paramIter =operationDef.getOperationParameters().iterator();
        int nParamIndex = 0;
        ArrayList params = searchMethod.getParameters();
        while (paramIter.hasNext())
        {
          ParameterDefinition paramDef = (ParameterDefinition)paramIter.next();
          BeanMethodParameter beanParam= (BeanMethodParameter)params.get(nParamIndex++);
          
          try 
          {
           beanParam.setId(paramDef.getName());
          }
          catch (PropertyVetoException e) 
          {
            LogUtil.getLogger().fine(e);
          }
        }                 
      }     
    }
  }


  /**
   * Build query accessors for the Bean Definition.
   */
  protected void buildAccessors() throws Exception
  {
    Iterator iter = _definition.getAccessorDefinitions().iterator();
    
    // The set is emptied before each accessor pass.
    Set attributeNames = getAttributeNames();    
    attributeNames.clear();
    
    String accName;
    
    // accCount counts every accessor visited, not only the renamed ones. It is incremented at the
    // end of each loop pass.
    int accCount = 0;
    
    while (iter.hasNext())
    {
      AccessorDefinition attrDef = (AccessorDefinition)iter.next();
      
      BeanAccessorAttribute attribute = null;
      attribute = _bean.createAccessor();
      
      // An accessor named like its structure gets a numbered id and keeps the name as its source name
      try
      {
        accName = attrDef.getName();
        // For a structure named Dept whose second accessor is also named Dept, accCount is 1, so
        // the id becomes Dept1 and the source name stays Dept. A failure while setting the id is
        // printed and the accessor is still processed.
        if ( _definition.getName().equals(accName) )
        {
          attribute.setId(_definition.getName()+accCount);
          attribute.setAccessorSourceName(accName);
        }
        else
        {
          attribute.setId(accName);
          attribute.setAccessorName(attrDef.getName()); 
        }
        
      }
      catch ( Exception e)
      {
        e.printStackTrace();
      }
      attribute.seIsCollection(attrDef.isCollection());
      attribute.setFieldType(attrDef.getJavaTypeString());

      transferAccessorProperties(attrDef,attribute);
      // The RemoveMethod and AddMethod properties are copied only when present, so an absent value
      // leaves the accessor's setting untouched.
      if (attrDef.getProperty("RemoveMethod")!= null)
      {
        (attribute).setRemoveMethod((String)attrDef.getProperty("RemoveMethod"));
      }

      if (attrDef.getProperty("AddMethod") != null)
      { 
        (attribute).setAddMethod((String)attrDef.getProperty("AddMethod"));
      }

      if (attrDef.isScalarCollection())
      {
        // The element type comes from the first attribute definition of the accessor's structure.
        // That structure must have at least one, or next() throws.
        AttributeDefinition def = (AttributeDefinition)attrDef.getStructure().getAttributeDefinitions().iterator().next();
        GenericAttr attr = null;

        attr = attribute.getElementAttribute();                
        
        // An element attribute is created and appended only when the accessor has none; an
        // existing one is retyped in place.
        if (attr == null)
        {
          attr = attribute.createCollectionElementAttribute();
          String elementName = attr.getName();
          attr.setName(elementName);
          attribute.appendChild(attr);
        }
        
        attr.setType(def.getJavaTypeString());        
        attr.setFieldType(def.getJavaTypeString());
        if (attrDef.getCollectionStructure() != null)
          generateXmlIfNecessary(attrDef.getCollectionStructure());
      }    
      else 
      {
        //need to cleanup and get rid of the scalar member as were no longer scalar collections
        
        GenericAttr attr = attribute.getElementAttribute();
        
        if (attr != null)
          attr.removeFromParent();
           
        String sClass = generateXmlIfNecessary(attrDef.getStructure()); 
        
        attribute.setBeanClass(sClass);
        
        if (attrDef.getCollectionStructure() != null)
          generateXmlIfNecessary(attrDef.getCollectionStructure());
      }
      
     // This runs for both scalar and non-scalar accessors, after any collection structure has been
     // built.
     if (attrDef.getCollectionStructure() != null)
        attribute.setCollectionBeanClass(attrDef.getCollectionStructure().getFullName());
        
      BeanStructure attributeBean = attribute.getBeanDefinition();
      
      // The accessor's own bean definition, if it has one, is kept in step with the accessor's
      // bean class.
      if (attributeBean != null)
        attributeBean.setBeanClass(attribute.getBeanClass());
                
      // A new accessor object is created on every pass but is added only when no accessor with
      // that id exists. Otherwise only non-null bean classes and the collection flag are copied
      // onto the existing one.
      BeanAccessorAttribute searchAttribute = _bean.findAccessor(attribute.getId());
      
      if (searchAttribute == null)
      {
        _bean.addAccessor(attribute);
      }
      else 
      {
        if (attribute.getBeanClass() != null)
          searchAttribute.setBeanClass(attribute.getBeanClass());
          
        if (attribute.getCollectionBeanClass() != null)
          searchAttribute.setCollectionBeanClass(attribute.getCollectionBeanClass());
          
        searchAttribute.seIsCollection(attribute.isCollection());
      }     
      accCount++;
    }
    
  }

  protected void removeUnusedElements()
  {
    // Pruning runs before the build steps inside the task, so each surviving element is then
    // updated rather than duplicated.
    removeUnusedAttributes();
    removeUnusedAccessors();
    removeUnusedMethods();
    removeUnusedConstuctors();
  }
 
  public void build() throws Exception
  {      
    // A null class name comes from a null definition. The class is marked completed before any
    // work, so a structure that refers back to itself stops at this check instead of recursing
    // without end.
    if (_className == null || _definition == null || hasClassBeenCompleted(_className))
      return;
    
    addCompletedClass(_className);
                      
    _bean = BeanManager.findOrCreateBean(_project,_className);
    
    // The bean's current transaction manager is saved here because the bean is re-initialized on
    // the clone below.
    TransactionManager txnManager = _bean.getTransactionManager();
         
    final Element originalElement = _bean.getElement();          
    final Element cloneelement = (Element)_bean.getElement().cloneNode(true);
    // From here on, every edit in the task changes the deep copy, not the element in the document.
    _bean.initializeFromElement(new SimpleTransactionManager(),cloneelement);


    Task task = new Task()
      {
        public void runHandlingExceptions() throws Exception
        {
          _bean.setId(_definition.getName());
          _bean.setBeanClass(_className);
          _bean.setIsJavaBased(false);
          String sBeanBased = (String)_definition.getProperty("IsBeanBased");
          if (sBeanBased != null)
            _bean.setIsJavaBased(sBeanBased.equals("true") ? true : false);
          removeUnusedElements();
          buildAtributes();
          buildAccessors();
          buildMethods();
          buildBuiltInOperations();
          buildConstructors();
        }
      };


       // The task runs under the transaction manager that the bean reports after being
       // re-initialized on the clone.
       _bean.getTransactionManager().runTaskUnderTransaction("initbean", task);
       // The bean is rebound to the original element and saved manager before the swap, because
       // replaceChild needs originalElement to still be a child of the document.
       _bean.initializeFromElement(txnManager,originalElement);

      Task task2 = new Task()
      {
        public void runHandlingExceptions() throws Exception
        {
          // Swaps the edited copy into the document in place of the original, as one transaction
          // named replacebean.
          _bean.getDocument().replaceChild(cloneelement,originalElement);
          _bean.clearElement();
          
        }
      };


       _bean.getTransactionManager().runTaskUnderTransaction("replacebean", task2);

     
    return;
  }
  
  public StructureDefinitionBuilder(StructureDefinition definition,Project project)
  {
    _definition = definition;
    _project = project;
    
    // With a null definition _className stays null, which makes build() a no-op.
    if (_definition != null)
      _className = _definition.getFullName();
  }  
 
  private Set getAttributeNames()
  {
    // The set is created lazily on first use.
    if (_attributeNames == null)
      _attributeNames = new HashSet();
    
    return _attributeNames;
  }

  public static void transferAttributeProperties(NamedDefinition definition, GenericAttr destination)
  {
    // Copies each property whose value is non-null and whose key does not start with "_" as a
    // string UI hint. For example, __HIDE_FROM_CREATORS_LIST__ is skipped, while IsNotNull would
    // be copied had buildAtributes not removed it. Keys are cast to String.
    Hashtable properties = definition.getProperties();
    
    if (properties == null || properties.isEmpty())
      return;
        
    Iterator iter = properties.keySet().iterator();    
    while (iter.hasNext())
    {  
      String sName = (String)iter.next();
        
      if (sName.startsWith("_"))
        continue;
              
      Object obj = properties.get(sName);
        
      if (obj != null)
        destination.addUIHint(sName,obj.toString());        
    }
  }

  public static void transferAccessorProperties(NamedDefinition definition, BeanAccessorAttribute destination)
  {
    // Applies the same rule as transferAttributeProperties, for accessors.
    Hashtable properties = definition.getProperties();
    
    if (properties == null || properties.isEmpty())
      return;
        
    Iterator iter = properties.keySet().iterator();    
    while (iter.hasNext())
    {  
      String sName = (String)iter.next();
        
      if (sName.startsWith("_"))
        continue;
              
      Object obj = properties.get(sName);
        
      if (obj != null)
        destination.addUIHint(sName,obj.toString());        
    }
  }


  private StructureDefinition _definition;
  /**
   * Set only by build(); it is null until build() runs.
   */
  private BeanStructure _bean;
  private Project _project;
  private String _className;
  private Set _attributeNames;
  /**
   * Shared by all instances; a class name in here makes build() return at once for that class.
   */
  static private HashMap _processedClasses = new HashMap();
    
  /**
   * Filled by buildConstructors and emptied only by clearCompletedClasses.
   */
  static private ArrayList _creatableClasses = new ArrayList();
}
