/*
 * Builds operation parameter definitions from either a parsed Java variable or a BC4J parameter
 * type, choosing between this structured or collection definition and the scalar
 * JotScalarParameterDefinition. The JavaVariable factory loads the parameter's class through the
 * project's class loader to test for a collection, and otherwise treats a non-primitive type that
 * should carry bean metadata as a structure. Instances keep the parent operation so that
 * data-control lookup can be delegated to it. A non-collection instance wraps itself in a
 * ScalarCollectionStructure. The name comes from the Java variable when it has one, and otherwise
 * from a name set by setParamName or copied from the BC4J parameter.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.adfdt.model.meta.AbstractParameterDefinition;
import oracle.adfdt.model.meta.bean.ScalarCollectionStructure;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.dt.objects.JboParameterType;
import oracle.jdeveloper.java.JavaManager;

public class JotParameterParameterDefinition extends AbstractParameterDefinition {
  public static ParameterDefinition create(OperationDefinition parent,
                                           Project project,
                                           JavaVariable param) { 
    boolean isCollection = false;
    boolean isStructured = false;
    // An unresolved type leaves both flags false, so the parameter becomes scalar.
    JavaType type = param.getResolvedType();
    if (type != null) {
      String className = type.getQualifiedName();
      try {
        // If the class cannot be loaded, the exception is swallowed and isCollection stays false,
        // so the type falls through to the bean-metadata check below.
        Class paramClass = JavaManager.getJavaManager(project).getClassLoader().loadClass (className);
        isCollection = BeanManager.isCollectionType(paramClass);
      }
      catch (ClassNotFoundException e) {
      }
      
      // Collections skip the structure check, and primitive types are kept scalar.
      if (!isCollection && !type.isPrimitive()) {
        // a non-primitive type that should have bean metadata is treated as a structure
        if (BeanManager.shouldHaveMetaData(className)) {
          isStructured = true;
        }
      }
    }
    // Example: a type found to be a collection yields this class with isCollection true and no
    // structure, a type with bean metadata yields it with isCollection false, and an int yields
    // JotScalarParameterDefinition.
    if (isCollection || isStructured) {
      return new JotParameterParameterDefinition(parent, param, isCollection);
    }
    else {
      return new JotScalarParameterDefinition(parent, param);
    }
  }
  
  public static ParameterDefinition create(OperationDefinition parent,
                                           Project project,
                                           JboParameterType param) { 
    boolean isCollection = false;
    boolean isStructured = false;
    if (param.isCollection()) {
      //TODO do we care about isCollection
    }

    if (!isCollection && !isStructured) {
      return new JotScalarParameterDefinition(parent, param);
    }
    else {
      return new JotParameterParameterDefinition(parent, param, isCollection);
    }
  }

  JotParameterParameterDefinition (OperationDefinition parent,
                                   JavaVariable param,
                                   boolean isCollection) {
    _parent = parent;
    _param = param;
    _isCollection = isCollection;
    // Only a non-collection gets a structure, so getStructure returns null for a collection.
    if (!isCollection) {
      _structure = new ScalarCollectionStructure(this);
    }
  }
  
  JotParameterParameterDefinition (OperationDefinition parent,
                                   JboParameterType param,
                                   boolean isCollection) {
    _parent = parent;
    _param = null;
    _jboparam = param;
    _isCollection = isCollection;
    // The name is copied here because _param stays null on this path, so getName always falls back
    // to _paramName.
    _paramName = param.getName();
    if (!isCollection) {
      _structure = new ScalarCollectionStructure(this);
    }
  }  
  
  /**
   * Reports an accessor for both collection and structured parameters.
   */
  public boolean isAccessor() {
    return true;
  }
  
  public StructureDefinition getStructure() {
    return _structure;
  }
  
  public boolean isCollection() {
    return _isCollection;
  }
  
  public boolean isScalarCollection() {
    return false;
  }
  
  public String getJavaTypeString() {
    if (_param != null) {
      JavaType resType = _param.getResolvedType();
      // Arrays are described by their type descriptor rather than by their qualified name.
      if (resType.isArray()) {
        // the array descriptor may use '/' as package separator
        String resultStr = resType.getDescriptor();
        String retStr = resultStr.replaceAll("/", ".");// NOI18N
        return retStr;
      }
      return resType.getQualifiedName();
    }
    else if (_jboparam != null) {
      return _jboparam.getTypeName();
    }
    return null;
  }
  
  public DataControlDefinition getDataControlDefinition(){
    if (_parent != null) {
      return _parent.getDataControlDefinition();
    }
    return null;
  }
  
  public Definition getDefinitionParent() {
    return _parent;
  }
  
  public void setParamName(String paramName) {
    _paramName = paramName;
  }

  /**
   * Example: a Java variable named "dept" gives "dept", while an empty or null variable name falls
   * back to _paramName, which stays null unless setParamName or the BC4J constructor set it.
   */
  public String getName() {
    String name = _paramName;
    if (_param != null) {
      name = _param.getName();
      if (name == null || name.length() == 0) {
        name = _paramName;
      }
    }
    return name;
  }

  public String getFullName() {
    return getName();
  }
      
  private JavaVariable            _param;
  private JboParameterType        _jboparam = null;
  private OperationDefinition     _parent;
  private boolean                 _isCollection;
  private StructureDefinition     _structure = null;
  private String                  _paramName;
}
