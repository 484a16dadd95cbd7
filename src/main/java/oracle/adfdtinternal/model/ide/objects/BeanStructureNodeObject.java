package oracle.adfdtinternal.model.ide.objects;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfdt.model.objects.BeanMethodParameter;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Method;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanStructureDefinitionBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.StructureDefinitionBuilder;
import oracle.ide.model.Project;
import oracle.javatools.data.PropertyStorage;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbodt.common.ResourceOwner;

/**
 * This class encapsulates a bean object.
 */
public class BeanStructureNodeObject extends NodeObject implements ResourceOwner {

  // generation flag for the message bundle
  protected static int GEN_MSGBUNDLE = (128);

  public static final String MsgBundleKeyWord = "MsgBundle";
  protected HashMap mMsgMap = null;
  protected int mGenFlag = 4;
  protected HashMap mLocaleRes = null;
  protected LocaleContext mDefLocale = null;

  /**
   * Constructor of the bean node object.
   * @param txnManager
   */
  public BeanStructureNodeObject(TransactionManager txnManager) {
    super(txnManager);
  }

  /**
   * Overriding the getXMLElementTag() from node object.
   * @return "JavaBean" - the xml tag name of this element
   */
  public String getXMLElementTag() {
    return "JavaBean";
  }

  /**
   * Overriding the getNameSpaceUrl() from node object.
   * @return "http://xmlns.oracle.com/adfm/beanmodel" - the name space of this element
   */
  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/beanmodel";
  }

  public String getBeanClass() {
    return getAttribute("BeanClass");
  }

  /**
   * True only when a bean class is set and no "<BeanClass>BeanInfo" class can be loaded from the
   * project. With no bean class set, it returns false.
   */
  public final boolean isDefaultBeanInfo() {
    if (getBeanClass() != null) {
      java.lang.Class beanClass = oracle.adfdtinternal.model.ide.managers.BeanManager.loadClass(getProject(), getBeanClass() + "BeanInfo");
      if (beanClass == null) {
        return true;
      }
    }
    return false;
  }


  /**
   *
   * @return
   */
  protected java.lang.Class getBeanJavaClass() {
    if (getBeanClass() != null) {
      return BeanManager.loadClass(getProject(), getBeanClass());
    }
    return null;
  }

  /**
   * Retrieve the beanInfo for this object
   * @return
   */
  protected final BeanInfo getBeanInfo() {
    // May return null; getMethods checks for that.
    return BeanManager.getBeanInfo(getProject(), getBeanClass());
  }

  /**
   * Load the beanInfo of the bean class in the specified project.
   * Can return null if the bean info does not exist
   * @param project
   * @return
   */
  protected final BeanInfo getBeanInfo(Project project) {
    return BeanManager.getBeanInfo(project, getBeanClass());
  }


  /**
   * This method returns the message bundle name.
   *
   * @return The message bundle name.
   */
  public String getMsgBundleClassName() {
    // For example, id "Dept" gives "DeptMsgBundle".
    return new StringBuffer(getId()).append(MsgBundleKeyWord).toString();
  }

  /**
   * Retrieve the packageName for this object, from the Package attribute or else from the bean class name.
   */
  protected String getPackageName() {
    // An explicit Package attribute wins, even when it is empty. Otherwise the package is the bean
    // class name up to its last dot, so "model.beans.Dept" gives "model.beans". A class name
    // without a dot gives null.
    String packageName = null;
    if( this.hasAttribute("Package") ) {
      packageName = this.getAttribute("Package");
    } else {
      if( this.getBeanClass() != null &&
          this.getBeanClass().indexOf('.') != -1) {
        packageName = this.getBeanClass().substring(0, this.getBeanClass().lastIndexOf('.'));
      }
    }
    return packageName;
  }

  public StructureDefinitionBuilder updateWithClassChanges(final Object project) {

    // The builder is produced inside fetchUnderTransaction, so the class is read under the
    // transaction manager. It returns null when no bean class is set.
    FetchingTask task =
      new FetchingTask() {
      public Object run() {
        if (getBeanClass() == null) {
          return null;
        }
        return BeanStructureDefinitionBuilder.build((Project)project,getBeanClass());
      }
    };
    return (StructureDefinitionBuilder) getTransactionManager().fetchUnderTransaction("updateWithClassChanges", task);
  }

  public void setMsgBundleClass(String msgBundleClassArg) {
    setAttribute("MsgBundleClass", msgBundleClassArg);

  }

  /**
   * Only writes the metadata to the resource bundle; nothing else is saved here.
   */
  public void saveBean()
    throws Exception {

    // record meta-data information to resource bundle
    this.updateResourceDefElement();
  }

  public String getFullMsgBundleClassName() {
    // With no package, the bundle name alone is returned, for example "DeptMsgBundle".
    String packageName = getPackageName();
    if (packageName == null) {
      return getMsgBundleClassName();
    }
    return packageName + "." + getMsgBundleClassName();
  }


  protected LocaleContext getLocaleContext() {
    // Created on first use and reused afterwards.
    if (mDefLocale == null)
      mDefLocale = new DefLocaleContext();
    return mDefLocale;
  }

  /**
   * Matches on method name, then on exact parameter count, then on each parameter type in order
   * compared against Class.getName(). Array types therefore have to be stored in that form, for
   * example "[Ljava.lang.String;". Returns the first match, or null.
   */
  public Method findMethodAccessor(BeanStructure bean, MethodDescriptor methodDescriptor) {

    ArrayList methods = bean.getMethodAccessors();
    for (int i = 0; i < methods.size(); i++) {
      Method method = (Method) methods.get(i);
      if (method.getId().equals(methodDescriptor.getMethod().getName())) {

        ArrayList parameters = method.getParameters();
        int nParams = methodDescriptor.getMethod().getParameterTypes() == null ? 0 : methodDescriptor.getMethod().getParameterTypes().length;
        if (parameters.size() == nParams) {
          boolean matches = true;
          for (int p = 0; p < nParams; p++) {
            BeanMethodParameter param = (BeanMethodParameter) parameters.get(p);
            Class paramType = methodDescriptor.getMethod().getParameterTypes()[p];
            if (!(param.getType().equals(paramType.getName()))) {
              matches = false;
              break;
            }
          }
          if (matches) {
            return method;
          }
        }
      }
    }
    return null;
  }


  public PropertyStorage getPropertyStorage() {
    // The project serves as this object's property storage.
    return this.getProject();
  }

  public ArrayList getMethods() {
    // Returns a new list on every call. The list is empty when there is no bean info or no method
    // descriptors.
    ArrayList methodsList = new ArrayList();
    if (getBeanInfo() == null) {
      return methodsList;
    }

    MethodDescriptor methods[] = getBeanInfo().getMethodDescriptors();
    if (methods == null) {
      return methodsList;
    }
    for (int i = 0; i < methods.length; i++) {
      methodsList.add(methods[i]);
    }
    return methodsList;

  }


}
