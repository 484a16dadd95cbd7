/*
 * Fills a BeanStructure from the BeanInfo of a named Java class. build stores the project, bean
 * and class name and gets the BeanInfo from BeanManager. Inside a transaction task it turns
 * property descriptors and then method descriptors into BeanPartBuilder subclasses, clears the
 * bean's child nodes, runs one builder per method name and saves the bean node to XML. Part
 * builders read the target bean back through getDTBean. Every instance shares two static fields: a
 * registry of completed class names and a flag that is true while a build task runs.
 */
package oracle.adfdtinternal.model.ide.objects.builders;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.method.ArrayMethodBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.method.CollectionMethodBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.method.ObjectMethodBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.method.SimpleMethodBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.property.ArrayPropertyBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.property.CollectionPropertyBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.property.ObjectPropertyBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.property.SimplePropertyBuilder;
import oracle.ide.model.Project;

public final class BeanXmlBuilder {

  private BeanStructure _bean;
  private String _className;
  private Project _project;
  private BeanInfo _beanInfo;
  private ArrayList _builders = new ArrayList();
  /**
   * Used as a set of class names, each key mapping to itself, and shared by all builders until
   * clearCompletedClasses empties it.
   */
  private static HashMap _processedClasses = new HashMap();
  /**
   * Static, so one running build makes isBuilderRunning true for every caller; cleared at the end
   * of the task and again in build's catch.
   */
  private static boolean _isBuilderRunning = false;

public BeanXmlBuilder() {
  }

  public static boolean isBuilderRunning() {
    return _isBuilderRunning;
  }

  public static void addCompletedClass(String sClass) {
    _processedClasses.put(sClass,sClass);
  }

  public static boolean hasClassBeenCompleted(String sClass) {

    return (_processedClasses.get(sClass) != null);
  }

  public static void clearCompletedClasses() {

    _processedClasses.clear();
  }

  protected final ArrayList getBuilders() {
    return _builders;
  }

  public Project getProject() {
    return _project;
  }

  public final BeanStructure getDTBean() {
    return _bean;
  }

  public final String getClassName() {
    return _className;
  }

  private void addBuilder(BeanPartBuilder theBuilder) {
    if(theBuilder == null)
      return;
    _builders.add(theBuilder);
  }


  /**
   * Returns null for the class property, for properties without a getter, and for getters declared
   * in java. or javax. classes. Otherwise a return type that BeanManager treats as neither a
   * collection nor needing metadata gets a SimplePropertyBuilder. The rest are checked for array
   * first, then collection, with ObjectPropertyBuilder as the fallback.
   */
  private BeanPartBuilder createPropertyBuilder(PropertyDescriptor thePropDesc) {

    BeanPartBuilder builder = null;

//Ignore getClass methods.
    if(thePropDesc.getName().equals("class") || thePropDesc.getReadMethod() == null)
      return null;

//Ignore Basic Java declarations
    String sClass = thePropDesc.getReadMethod().getDeclaringClass().getName();
    if(sClass.startsWith("java.") || sClass.startsWith("javax."))
      return null;

    Class clsReturnType = thePropDesc.getReadMethod().getReturnType();
    if(clsReturnType == null)
    return null;

    boolean isCollectionType = BeanManager.isCollectionType(clsReturnType);
    boolean bRequiresMetaData = BeanManager.shouldHaveMetaData(clsReturnType);

    if(!bRequiresMetaData && !isCollectionType)
      builder = new SimplePropertyBuilder(this,thePropDesc);
    else {
      if(clsReturnType.isArray())
        builder = new ArrayPropertyBuilder(this,thePropDesc);
      else if(isCollectionType)
        builder = new CollectionPropertyBuilder(this,thePropDesc);
      else
        builder = new ObjectPropertyBuilder(this,thePropDesc);
    }

    return builder;
  }
  private void createPropertyBuilders() {
    PropertyDescriptor[] props = _beanInfo.getPropertyDescriptors();
    BeanPartBuilder tempBuffer;
//Simple property builders are added first, accessor builders after them.
    ArrayList beanAccessorBuilders = new ArrayList();
    // Example: descriptors address, name and phones, where only name is simple, give the order
    // name, address, phones.
    for(int a=0;a<props.length;a++) {
      tempBuffer = createPropertyBuilder(props[a]);
      if(tempBuffer != null) {
        if(tempBuffer instanceof SimplePropertyBuilder) {
        addBuilder(tempBuffer);
        }
        else {
          beanAccessorBuilders.add(tempBuffer);
        }
      }
    }

    for(int b=0;b<beanAccessorBuilders.size();b++)
      addBuilder((BeanPartBuilder)beanAccessorBuilders.get(b));
    }

//Create a builder based on the method's return type
    private BeanPartBuilder createMethodBuilder(MethodDescriptor theMethod){
      BeanPartBuilder builder = null;
      // Method.getReturnType yields void.class rather than null for void methods; void.class
      // counts as primitive, so such methods reach the isPrimitive check below.
      Class clsReturnType = theMethod.getMethod().getReturnType();
//Methods without a return type get a simple builder.
      if(clsReturnType == null)
        return new SimpleMethodBuilder(this,theMethod);

      String sClass = theMethod.getMethod().getDeclaringClass().getName();
      if(sClass.startsWith("java.") || sClass.startsWith("javax."))
        return null;

      // Skips any parameterless get-prefixed method, so property getters handled above get no
      // second builder.
      if(theMethod.getMethod().getName().startsWith("get") &&
        (theMethod.getMethod().getParameterTypes() == null ||
         theMethod.getMethod().getParameterTypes().length == 0)
        ){
        return null;
      }
      boolean isCollectionType = BeanManager.isCollectionType(clsReturnType);
      // Here primitiveness, not BeanManager's metadata test, picks the simple builder; other types
      // go to array, collection, then object.
      if(clsReturnType.isPrimitive() && ! isCollectionType)
        builder = new SimpleMethodBuilder(this,theMethod);
      else {
        if(clsReturnType.isArray())
          builder = new ArrayMethodBuilder(this,theMethod);
        else if(isCollectionType)
          builder = new CollectionMethodBuilder(this,theMethod);
        else
          builder = new ObjectMethodBuilder(this,theMethod);
      }

      return builder;
    }


    private void createMethodBuilders() {
      MethodDescriptor[] meths = _beanInfo.getMethodDescriptors();
      for(int a=0;a<meths.length;a++)
        addBuilder(createMethodBuilder(meths[a]));
    }

    private void createBuilders() {
        _builders.clear();
        createPropertyBuilders();
        createMethodBuilders();
    }
    private boolean loadBeanInfo() {
      // A null result triggers one more identical lookup; if that is also null, build skips the
      // task and leaves the bean's child nodes untouched.
      _beanInfo = BeanManager.getBeanInfo(_project,_className);
      if(_beanInfo == null)
        _beanInfo = BeanManager.getBeanInfo(_project,_className);
      return _beanInfo != null;

    }

    private void clearBeanContents() {
      getDTBean().removeChildNodes();
    }

    /**
     * Keys property descriptors by name and removes each attribute with no matching descriptor or
     * a different field type name. For example, an attribute age recorded as int is removed once
     * the property becomes long. Accessors are matched by id the same way, but one whose
     * descriptor has no property type is kept.
     */
    private void removeObsoleteAttributesAndAccessors() {
      PropertyDescriptor[] isDesc = _beanInfo.getPropertyDescriptors();
      if(isDesc == null)
        return;
      HashMap oMap = new HashMap();
      PropertyDescriptor tempDesc = null;
      for(int a=0;a<isDesc.length;a++) {
        tempDesc = isDesc[a];
        oMap.put(tempDesc.getName(),tempDesc);
      }

      ArrayList attrs = getDTBean().getAttributes();
      Iterator iter = attrs.iterator();

      GenericAttr tempAttr;
      while(iter.hasNext()) {
        tempAttr = (GenericAttr) iter.next();
        if(oMap.get(tempAttr.getName()) == null)
          tempAttr.removeFromParent();
        else {

          PropertyDescriptor pd = (PropertyDescriptor) oMap.get(tempAttr.getName());
          String sType = tempAttr.getFieldType();
          String sNewType = pd.getPropertyType().getName();
          if(sType == null || ! sType.equals(sNewType))
            tempAttr.removeFromParent();
        }
      }

      ArrayList accs = getDTBean().getAccesors();
      iter = accs.iterator();

      BeanAccessorAttribute tempAcc;
      while(iter.hasNext()) {
        tempAcc = (BeanAccessorAttribute) iter.next();
        if(oMap.get(tempAcc.getId()) == null)
          tempAcc.removeFromParent();

        PropertyDescriptor pd = (PropertyDescriptor) oMap.get(tempAcc.getId());
        String sType = tempAcc.getFieldType();
        if(pd != null && pd.getPropertyType() != null){
          String sNewType = pd.getPropertyType().getName();
          if(sType == null || ! sType.equals(sNewType))
            tempAcc.removeFromParent();
        }
      }
    }

    /**
     * Builders run in list order: simple properties, then the other properties, then methods. Only
     * the first builder for each method name runs, so a property builder wins over a method
     * builder with the same name. Builders with a null name are only logged.
     */
    private void populateBean() {
      clearBeanContents();
      BeanPartBuilder tempBuilder;
      HashMap methodNames = new HashMap();
      for(int a=0;a<_builders.size();a++) {
          tempBuilder = (BeanPartBuilder) _builders.get(a);

          if(tempBuilder.getMethodName() == null)
            LogUtil.getLogger().warning(getClass().getName(), "popluateBean", "nullMNameinBuilder");
          else {
            if(methodNames.get(tempBuilder.getMethodName()) == null) {
              tempBuilder.buildPart();
              methodNames.put(tempBuilder.getMethodName(),tempBuilder);
            }
          }
      }
      methodNames.clear();


    }

    /**
     * Nothing is built when no BeanInfo is found. Builder creation, population and the XML save
     * run as one task named initbean under the bean's transaction manager. An exception reaching
     * the catch clears the running flag and is logged, not rethrown.
     */
    public void build(Project project, BeanStructure bean, String className) {

    try{
      _project = project;
      _bean = bean;
      bean.setIsJavaBased(true);
      _className = className;

      if(_bean != null && loadBeanInfo()) {
        Task runtask = new Task(){
            public void run() {
              _isBuilderRunning = true;
              createBuilders();
              populateBean();
              JdevUtils.getBeanStructureNodeObject(_bean).saveToXML();
              _isBuilderRunning = false;
          }};

        bean.getTransactionManager().runTaskUnderTransaction("initbean", runtask);

      }
    }catch(Exception e) {
      _isBuilderRunning = false;
      LogUtil.getLogger().throwing(getClass().getName(), "build",e);
      e.printStackTrace();
    }

  }
}
