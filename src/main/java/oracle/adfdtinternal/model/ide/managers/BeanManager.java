package oracle.adfdtinternal.model.ide.managers;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.adf.model.generic.BeanUtils;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jdeveloper.java.JavaManager;

/**
 * BeanManager is a convenience class to create Bean resources
 */
public final class BeanManager {
  /**
   * Return codes of getAttributeType. Everything not primitive and not a collection counts as
   * TYPE_OBJECT.
   */
  public static int TYPE_OBJECT = 0;
  public static int TYPE_COLLECTION = 1;
  public static int TYPE_PRIMITIVE = 2;

  /**
   * Uses BeanModelXmlNode as the node class when a structure definition node has to be created.
   */
  public static BeanStructure findOrCreateBean(Project project,
                                               final String sClass) {
    return findOrCreateBean(project, sClass, BeanModelXmlNode.class);
  }

  /**
   * Finds the structure definition node for the class, or creates one if none exists. The bean
   * class is filled in only when the bean has none yet. A node of another type raises a
   * RuntimeException. Any other failure is reported to the user and null is returned.
   */
  public static BeanStructure findOrCreateBean(Project project,
                                               final String sClass,
                                               Class  nodeClass ) {

    Node jdNode = null;
    try {
      jdNode = NodeManager.getInstance().findStructureDefNode(project, sClass);
      if ( jdNode == null ) jdNode =
        NodeCreator.getInstance().createStructureDefNode(project, nodeClass, sClass );

      // An existing node found for the class may be of another type. The cast then throws, and the
      // message built below names the expected and the actual node class.
      BeanModelXmlNode node = (BeanModelXmlNode)jdNode;
      final BeanStructure bean = node.getBean();

      // Runs through the bean's transaction manager, so the change is recorded under the
      // "initbean" transaction. A class already set on the bean is never overwritten.
      Task task =
        new Task() {
          public void run() {
            if (bean.getBeanClass() == null) {
              bean.setBeanClass(sClass);
            }
          }
        };

      bean.getTransactionManager().runTaskUnderTransaction("initbean", task);
      return bean;
    } catch (ClassCastException e) {
      String sMessage =
        AdfDtRes.format(12, 
                  BeanModelXmlNode.class.getName(),
                  jdNode.getClass().getName() );
      throw new RuntimeException( sMessage );
    } catch ( Exception ex ) {
      JdevUtils.reportExceptionToUser(ex);
      return null;
    }
  }


  /**
   * When no node exists, setProject is called on null, and the exception is caught below. A
   * missing node therefore yields null, just like a failing setProject.
   */
  public static BeanStructure findDTBean(Project project, String sClass) {
    BeanModelXmlNode jdNode = NodeManager.getInstance().findStructureDefNode(project, sClass);
    BeanStructure bean = null; 
    try {
      jdNode.setProject(project); 
    } catch (Exception ex){
      return null;
    }
    bean = jdNode.getBean();
    return bean ;
  }


  /**
   * Determines if the specified class corresponds to a collection type class.
   * @param propClass The java class to be validated
   * @return <CODE>true</CODE> if the class is of a collection type, <CODE>false</CODE> if not.
   *  This method will return false if the specified class is a primitive or a bean.
   */
  public static boolean isCollectionType(Class propClass) {
    // Row is counted as a collection type too, so a single-row attribute is classified as
    // TYPE_COLLECTION.
    if (propClass == null) return false;
    if (Collection.class.isAssignableFrom(propClass)) return true;
    if (Iterator.class.isAssignableFrom(propClass)) return true;
    if (propClass.isArray()) return true;
    if (Map.class.isAssignableFrom(propClass)) return true;

    if (RowSet.class.isAssignableFrom(propClass)) return true;
    if (RowIterator.class.isAssignableFrom(propClass)) return true;
    if (Row.class.isAssignableFrom(propClass)) return true;

    return false;
  }

  public static boolean shouldHaveMetaData(String sType) {
      return !BeanUtils.skipMetaData(sType);
  }

  /**
   * Primitives never get metadata. For an array only the first level is unwrapped: int[][] is
   * checked under the name "[I".
   */
  public static boolean shouldHaveMetaData(Class clsType) {
      if (clsType.isPrimitive())
          return false;
      String sType = clsType.getName();
      if (clsType.isArray()) {
          sType = clsType.getComponentType().getName();
      }
      return shouldHaveMetaData(sType);
    }

    /**
     * This determines whether the attribute is of collection type, primitive or of object type
     */
    public static int getAttributeType(Project project, String sClassName) {
      // An array is a collection; it is told here, as loadClass resolves an array name to its
      // component type. A name that cannot be loaded falls back to TYPE_OBJECT.
      JavaClass cls = JavaManager.getJavaManager(project).getClass(sClassName);
      if (cls != null && cls.isPrimitive()) return TYPE_PRIMITIVE;
      if (cls != null && cls.isArray()) return TYPE_COLLECTION;
      Class typeClass = loadClass(project,sClassName);
      int nType = TYPE_OBJECT;

      if (typeClass == null) return TYPE_OBJECT;

      if (typeClass.isPrimitive()) return TYPE_PRIMITIVE;

      if (isCollectionType(typeClass)) return TYPE_COLLECTION;

      return nType;

    }


   /**
   * Determines if a name corresponds to a class name in the given project.
   *
   * @param cName the name to be validated
   * @return <CODE>true</CODE> if the name corresponds to a class name <CODE>false</CODE> if not
   */
  public static final boolean isValidClass(Project project, String cName) {

    // Only checks that the class resolves, with no bean check. A null or empty name, a null
    // project, or any exception gives false; exceptions are logged first.
    boolean result = false;

    try {
      if ((cName == null) || (cName.equals(""))) {
        return false;
      } else if (project != null) {
        JavaManager mgr = JavaManager.getJavaManager(project);
        JavaClass cls = mgr.getClass(cName);
        result = isValidClass(cls, false);
      }
    } catch (Exception e) {
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.BeanManager", "isValidClass", e);
      e.printStackTrace();
    }

    return result;
  }

  /**
   * Same lookup as isValidClass, but with the JavaBean constructor check on. Any exception is
   * logged and gives false.
   */
  public static final boolean isValidJavaBean(Project project, String cName) {
    boolean result = false;

    try {
      JavaManager mgr = JavaManager.getJavaManager(project);
      JavaClass cls = mgr.getClass(cName);
      result = isValidClass(cls, true);
    } catch (Exception e) {
      LogUtil.getLogger().throwing("oracle.adfdtinternal.model.ide.managers.BeanManager", "isValidJavaBean", e);
      e.printStackTrace();
    }

    return result;
  }

  /**
   * A null class is never valid. Without the bean check, every resolved class is valid.
   */
  public static final boolean isValidClass(JavaClass cls, boolean checkIfJavaBean) {
    boolean isValid = false;

    if (cls != null) {

      isValid = true;

      // The constructor test runs only for public, concrete, non-primitive, non-array classes; any
      // other class stays valid.
      if (checkIfJavaBean && cls.isPublic() && !cls.isInterface() &&
          !cls.isPrimitive() && !cls.isArray()) {
        JavaMethod ctor = cls.getDeclaredConstructor(null);

        if (ctor != null) {
          isValid = ctor.isPublic();
        } else {
          isValid = cls.getDeclaredConstructors().size() == 0;
        }
      }
    }

    return isValid;
  }

  /**
   * Returns the BeanInfo for the specified bean class, loaded from the active project.
   *
   * @param sClass the name of the class
   * @return the BeanInfo or null if it cannot be resolved
   */
  public static final BeanInfo getBeanInfo(String sClass) {
    return getBeanInfo(Ide.getActiveProject(), sClass);
  }

  /**
   * Returns the BeanInfo for the specified bean class, loaded through the class loader
   * of the given project.
   *
   * @param sClass the name of the class
   * @return the BeanInfo or null if it cannot be resolved
   */
  public static final BeanInfo getBeanInfo(Project project, String sClass) {
    // A null name, a class that cannot be loaded, or an IntrospectionException gives null. For an
    // array name, the component type is introspected.
    BeanInfo beanInfo = null;

    if (sClass != null) {
      Class beanClass = loadClass(project,sClass);

      if (beanClass != null) {
        try {
          beanInfo = Introspector.getBeanInfo(beanClass);

          if (beanInfo == null && (project != null)) {
            ProjectManager.compileProject(project);
            // if no beaninfo then try again after compiling project
            beanInfo = Introspector.getBeanInfo(beanClass);
          }
        } catch (IntrospectionException e) {
          LogUtil.getLogger()
                 .throwing("oracle.adfdtinternal.model.ide.managers.BeanManager", "getBeanInfo", e);
          return null;
        }
      }
    }

    return beanInfo;
  }

  // Helper method to check if the specified class name is an array
  private static boolean isArray(Project project, String sClassName) {
    JavaManager mgr = JavaManager.getJavaManager(project);
    JavaClass cls = mgr.getClass(sClassName);

    if (cls != null) return cls.isArray();

    return false;
  }
  
  
  /**
   * Array names load their component type through the project's class loader. The lookup of cls
   * runs outside the try, so its exceptions reach the caller; only load failures are turned into
   * null.
   */
  public static Class loadClass(Project project, String sClassName){

    JavaManager mgr = JavaManager.getJavaManager(project);
    JavaClass cls = mgr.getClass(sClassName);
    Class beanClass = null;
    /**
     * load the class, or for an array its component type, through the project's class loader
     */
    try {
      if ((sClassName != null)&&(cls != null)) {
        if (cls.isArray()){
          beanClass = mgr.getClassLoader().loadClass(cls.getComponentType().getQualifiedName());
        } else {
          beanClass = mgr.getClassLoader().loadClass(cls.getQualifiedName());
        }
      }      
    } catch (Exception ex) {
      beanClass = null;
    }
    return beanClass; 
  }
  
  /**
   * Lookup failures are reported to the user and give null.
   */
  public static JavaClass loadJotclass(Project project, String sClassName){
    JavaClass aClass = null; 
    try {
      JavaManager mgr = JavaManager.getJavaManager(project);
      aClass = mgr.getClass(sClassName);
    } catch (Exception ex) {
      JdevUtils.reportExceptionToUser(ex);
    }
    return aClass;
  }
  
  /**
   * Find the bean definition for a give class name
   * @param project
   * @param className the java className
   * @return the bean definition, or null if none applies
   */
  public static BeanStructure findBeanDefinition(Project project, String className){
    // An array name is replaced by its component type name before the metadata check. Types that
    // skip metadata get no definition and return null.
    if ( className == null ) return null;
    if ( isArray(project, className)){        
        // loadClass already returns the component type for arrays
        Class beanClass = loadClass(project,className);
        if (beanClass == null) return null;
        className = beanClass.getName();
    }
    if(!shouldHaveMetaData(className))
      return null;

    try {
      return findDTBean(project, className );
    } catch (Exception ex) {
      JdevUtils.reportExceptionToUser(ex);
      return null;
    } 
  }
  
  /**
   * Find the structure definition of the bean whose constructor the ctrl method action calls
   */
  public static StructureDefinition
    findConstructorBeanStructureDefinition( DataControl dc, CtrlMethodAction action ) {
    return findConstructorBeanStructureDefinition((Object)dc.getDefProject(), action);
  }
  
  /**
   * Returns row set info only if the action's class has a bean definition with a constructor
   * matching the action's parameter types. Otherwise, or for a null action, it returns null.
   */
  public static StructureDefinition
        findConstructorBeanStructureDefinition( Object project, CtrlMethodAction action ) {
        if ( action == null ) return null;
        if ( !(project instanceof Project)) return null;
        Project jdevproject = (Project)project;
        String className = action.getClassName();
        BeanStructure bean = findDTBean(jdevproject, className );
        if ( bean != null && 
            bean.findConstructorMethod( action.getParameterTypes() ) != null ) {
           return new JUDTBeanRowSetInfo(bean);
          
        }
        return null; 
  }
  
}
