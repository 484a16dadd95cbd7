/*
 * Describes one parameter named rowKey with Java type java.lang.String, attached to the given
 * parent definition. It is not an accessor, collection, key or read-only value and has no
 * structure; ActionNodeDefinition creates it for actions that take a row key.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.binding.meta.Definition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.metaimpl.BaseValueObjectDefinition;

class ActionParameterDefinition extends BaseValueObjectDefinition implements ParameterDefinition {
    public ActionParameterDefinition(Definition parent) {
      super("rowKey", parent, "rowKey", "java.lang.String");
    }
    
    public boolean isAccessor() {
      return false;
    }

    public StructureDefinition getStructure() {
      return null;
    }

    public boolean isCollection() {
      return false;
    }

    public boolean isScalarCollection() {
      return false;
    }

    public boolean isReadOnly() {
      return false;
    }

    public boolean isKey() {
      return false;
    }

    public String getSourceTypeString() {
      // The source type is reported as the same string as the Java type.
      return getJavaTypeString();
    }
  }
