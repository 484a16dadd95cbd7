/*
 * Represents a scalar operation parameter as a non-accessor attribute definition built from either
 * a parsed Java variable or a BC4J type. The type string is fixed at construction. The name
 * prefers the Java variable's own name and falls back to a name set through setParamName or copied
 * from the BC4J type.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.adfdt.model.meta.AbstractAttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.dt.objects.JboType;

public class JotScalarParameterDefinition extends AbstractAttributeDefinition
                                          implements ParameterDefinition {

  /**
   * The type string is captured once, here. A null param, or one whose type cannot be resolved,
   * leaves it null.
   */
  JotScalarParameterDefinition(OperationDefinition parent,
                               JavaVariable param) { 
    super();
    mParent = parent;
    mParam = param;
    if (param != null) {
      JavaType resType = param.getResolvedType();
      mJavaTypeString = resType != null ? resType.getQualifiedName() : null;
    }
  }
  
  JotScalarParameterDefinition(OperationDefinition parent,
                               JboType param) { 
    super();
    mParent = parent;
    mJboParam = param;
    // Unlike the Java path, this path seeds _paramName, so getName returns the BC4J name unless
    // setParamName replaces it.
    mJavaTypeString = param.getTypeName();
    _paramName = param.getName();
  }
  
  public int getDefinitionType() {
    return 70;
  }
  
  public boolean isAccessor() {
    return false;
  }
  
  public void setParamName(String paramName) {
    _paramName = paramName;
  } 

  /**
   * Example: a Java variable with an empty name, after setParamName("id"), gives "id", while a
   * non-empty variable name always wins over _paramName.
   */
  public String getName() {
    String name = _paramName;
    if (mParam != null) {
      name = mParam.getName();
      if (name == null || name.length() == 0) {
        name =  _paramName;
      }
    }
    return name;
  }

  public String getFullName() {
    return getName();
  }
  
  public String getJavaTypeString() {
    return mJavaTypeString;
  }
  
  /**
   * Returns null when no parent operation was given.
   */
  public DataControlDefinition getDataControlDefinition() {
    if (mParent != null) {
      return mParent.getDataControlDefinition();
    }
    return null;
  }
  
  public Definition getDefinitionParent() {
    return mParent;
  }
  
  private OperationDefinition   mParent;
  private JavaVariable          mParam = null;
  private JboType               mJboParam = null;
  private String                mJavaTypeString;
  private String                _paramName;
}
