/*
 * Describes an operation's return value as a read-only, non-key, non-accessor attribute backed by
 * either a parsed Java type or a BC4J type. Its name is fixed as "return", its type string comes
 * from whichever backing type is set, and data-control lookup is delegated to the parent
 * operation.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.adfdt.model.meta.AbstractAttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.dt.objects.JboType;

public class JotScalarMethodReturnTypeDefinition extends AbstractAttributeDefinition implements OperationReturnDefinition {
  JotScalarMethodReturnTypeDefinition(OperationDefinition parent, JavaType variable) {
    super();
    mParent = parent;
    mVariable = variable;
  }
  
  JotScalarMethodReturnTypeDefinition(OperationDefinition parent, JboType variable) {
    super();
    mParent = parent;
    mJboVariable = variable;
  }


  public int getDefinitionType() {
    return 100;
  }

  public String getName() {
    return "return";// NOI18N
  }
  
  public String getFullName() {
    return null;
  }

  public boolean isReadOnly() {
    return true;
  }

  public boolean isKey() {
    return false;
  }

  public boolean isAccessor() {
    return false;
  }
  
  public String getJavaTypeString() {
    if (mVariable != null) {
      return mVariable.getQualifiedName();
    }
    else if (mJboVariable != null) {
      return mJboVariable.getTypeName();
    }
    return null;
  }

  public DataControlDefinition getDataControlDefinition() {
    if (mParent != null) {
      return mParent.getDataControlDefinition();
    }
    return null;
  }

  public Definition getDefinitionParent() {
    return mParent;
  }
  
  protected void initProperties() {
    super.initProperties();
    // Marks this return as not an accessor return type in the property map.
    mProperties.put("__IS_ACCESSOR_RETURN_TYPE", Boolean.FALSE);
    String displayText = null;
    if (mVariable != null) {
      displayText = mVariable.getName();
    } else if(mJboVariable != null){
      displayText = mJboVariable.getName();
    }
    // The label is the backing type's name, or "return" when neither type is set or the name is
    // null.
    if (displayText == null) {
      displayText = "return"; // NOI18N
    }
    
    mProperties.put("LABEL", displayText);
  }
  
  private OperationDefinition   mParent;
  private JavaType 	            mVariable = null;
  private JboType 	            mJboVariable = null;
}
