/*
 * Builds the return description for an operation from either a parsed Java type or a BC4J type.
 * The static create methods classify the type: scalar returns become
 * JotScalarMethodReturnTypeDefinition, while collections and, for Java types, bean-like structured
 * types become an instance of this class. Each instance holds a structure describing the returned
 * element and, for collections, a separate collection structure wrapping itself.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.Collection;
import java.util.Iterator;

import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.adfdt.model.meta.bean.BaseStructureDefinition;
import oracle.adfdt.model.meta.bean.ScalarCollectionStructure;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.dt.objects.JboType;
import oracle.jdeveloper.java.JavaManager;

/*
 * This is a definition for a method return type, defined either via a java method
 * or via a JboType.
 *
 * JotMethodReturnTypeDefinitions that return a collection or a bean-like structure
 * define the structure in the definition of the method return.
 * An additional BC4JMethodReturnCollectionStructure is introduced to describe
 * the accessor's collection.
 * Plain scalars are represented by JotScalarMethodReturnTypeDefinitions instead.
*/
public class JotMethodReturnTypeDefinition
  extends AbstractMethodReturnDefinition {
  private OperationDefinition _parent;
  private JavaType _variable = null;
  private JboType _jbovariable = null;
  private boolean _isCollection;
  private boolean _isScalarCollection;
  private StructureDefinition _structure;
  private StructureDefinition _collectionStructure;
  private String _displayPrompt;

  public static OperationReturnDefinition create(OperationDefinition parent,
                                                 JavaType variable,
                                                 oracle.ide.model.Project project) {
    // A missing Java type is treated as a scalar.
    if (variable == null)
      return new JotScalarMethodReturnTypeDefinition(parent, variable);
    boolean isCollection = false;
    boolean isStructuredType = false;
    Class paramClass = null;

    try {
      // An array is a collection of its component type, which replaces variable for the rest of
      // the classification.
      if (variable.isArray()) {
        // is this an array?
        isCollection = true;
        variable = variable.getComponentType();
      }

      String className = getVariableQualifiedName(variable);
      // For an array the loaded class is the component class; otherwise it is the declared class,
      // loaded before any type argument replaces variable below. Example: if BeanManager counts
      // List as a collection, List<Foo> loads List and variable then becomes Foo.
      paramClass =
          JavaManager.getJavaManager(project).getClassLoader().loadClass(className);
      if (!isCollection) {
        isCollection = BeanManager.isCollectionType(paramClass);
        if (isCollection) {
          // Only the first type argument is used; with none, variable stays the collection type
          // itself.
          Collection types = variable.getActualTypeArguments();
          if (types != null) {
            Iterator iter = types.iterator();
            if (iter.hasNext())
              variable = (JavaType)iter.next();
          }
        }
      }
    } catch (ClassNotFoundException e) {
      //  the class could not be loaded; go on with the resolved java type below
    }
    // If the class could not be loaded, paramClass stays null and only arrays count as
    // collections; non-collections are checked for metadata through their resolved type.
    if (!isCollection) {
      JavaType type = variable.getResolvedType();
      if (type != null) {
        String className = type.getQualifiedName();
        if (!type.isPrimitive() &&
            BeanManager.shouldHaveMetaData(className))
          isStructuredType = true;
      }
    }
    if (!isCollection && !isStructuredType)
      return new JotScalarMethodReturnTypeDefinition(parent, variable);
    // Collections and non-primitive types that BeanManager says should have metadata reach this
    // class.
    return new JotMethodReturnTypeDefinition(parent, variable, paramClass,
                                             isCollection);
  }

  /*
  * Very basic OperationReturnDefinition implementation for JboTypes
  */
  public static OperationReturnDefinition create(OperationDefinition parent,
                                                 JboType variable,
                                                 oracle.ide.model.Project project) {
    if (variable == null)
      return new JotScalarMethodReturnTypeDefinition(parent, variable);
    // For BC4J types no structured case is detected, so only collections reach this class.
    boolean isCollection = variable.isCollection();
    boolean isStructuredType = false;

    if (!isCollection && !isStructuredType)
      return new JotScalarMethodReturnTypeDefinition(parent, variable);
    return new JotMethodReturnTypeDefinition(parent, variable,
                                             variable.getElemType(),
                                             isCollection);
  }

  JotMethodReturnTypeDefinition(OperationDefinition parent,
                                JavaType variable, Class paramClass,
                                boolean isCollection) {
    this._parent = parent;
    this._variable = variable;
    this._isCollection = isCollection;
    if (_isCollection) {
      _collectionStructure = new BC4JMethodReturnCollectionStructure(this);
      // A loaded class that is neither a RowSet nor a RowIterator marks a scalar collection; a
      // RowSet-like class, or none when loading failed, gets a base structure bound to the data
      // control. Example: String[] loads String, so it becomes a scalar collection.
      if (paramClass != null && !RowSet.class.isAssignableFrom(paramClass) &&
          !RowIterator.class.isAssignableFrom(paramClass)) {
        _structure = new ScalarCollectionStructure(this);
        _isScalarCollection = true;
      } else
        _structure =
            new BaseStructureDefinition(this, getDataControlDefinition());
    } else
      _structure = new ScalarCollectionStructure(this);
  }

  JotMethodReturnTypeDefinition(OperationDefinition parent,
                                JboType variable, JboType elemType,
                                boolean isCollection) {
    _parent = parent;
    _jbovariable = variable;
    this._isCollection = isCollection;
    // BC4J collections are always treated as scalar collections; elemType is not stored.
    if (_isCollection) {
      _collectionStructure = new BC4JMethodReturnCollectionStructure(this);
      _structure = new ScalarCollectionStructure(this);
      _isScalarCollection = true;
    } else
      _structure = new ScalarCollectionStructure(this);
  }


  private static String getVariableQualifiedName(JavaType variable) {
    StringBuffer className = new StringBuffer();
    // A null or empty package gives the bare name; package java.util with name List gives
    // java.util.List.
    String packageName = variable.getPackageName();
    if (packageName != null && packageName.length() > 0) {
      className.append(packageName);
      className.append(".");
    }
    className.append(variable.getName());
    return className.toString();
  }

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
    return _isScalarCollection;
  }

  public String getJavaTypeString() {
    // For collections built from Java types this is the element type, for example Foo for
    // List<Foo>.
    if (_variable != null)
      return _variable.getQualifiedName();
    else if (_jbovariable != null)
      return _jbovariable.getTypeName();
    else
      return null;
  }

  public DataControlDefinition getDataControlDefinition() {
    if (_parent != null)
      return _parent.getDataControlDefinition();
    return null;
  }

  public Definition getDefinitionParent() {
    return _parent;
  }

  public String getName() {
    return "return";
  }

  public String getFullName() {
    return null;
  }

  protected void initProperties() {
    super.initProperties();
    // The accessor-return property mirrors the collection flag.
    mProperties.put("__IS_ACCESSOR_RETURN_TYPE", _isCollection);
    String displayText = "return";
    if (!_isCollection && _structure == null) { // scalar case
      if (_variable != null)
        displayText = _variable.getName();
      else if (_jbovariable != null)
        displayText = _jbovariable.getName();
    }
    mProperties.put("LABEL", displayText);
  }


  public StructureDefinition getCollectionStructure() {
    return _collectionStructure;
  }
}
