package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.adfdt.model.meta.AbstractAccessorDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Represents a nested application module definition 
 */
public class BC4JNestedAppModuleDefinition extends AbstractAccessorDefinition
{
  /**
   * Created in the constructor and never null. It holds this nested module's accessors and
   * operations.
   */
  private BC4JStructureDefinition mStructure;
  private DataControlDefinition mDataControlDefinition;
  private String mName;
  
  public BC4JNestedAppModuleDefinition(StructureDefinition parent, DataControlDefinition dcDef, String name)
  {
    super(parent);
    mName = name;
    mDataControlDefinition = dcDef;
    mStructure = new BC4JStructureDefinition(this, dcDef);
  }
  
  void addAccessor(AccessorDefinition accessorDef)
  {
    mStructure.addAccessor(accessorDef);
  }
  void addOperation(OperationDefinition operationDef)
  {
    mStructure.addOperation(operationDef);
  }

  public StructureDefinition getStructure()
  {
    return mStructure;
  }

  /**
   * This nested application will not have an 
   * implementation java type that is separate from the structure definition
   */
  public String getJavaTypeString()
  {
    return null;
  }
  
  public DataControlDefinition getDataControlDefinition()
  {
    return mDataControlDefinition;
  }

  /**
   * Returns name with which the accessor can be found in a binding expression.
   *
   */
  public String getName()
  {
    return mName;
  }
  
  /**
   * Return the named path which is used in EL. For example:
   * dc.Root.Dept.EmployeeView
   * This is usually in the following format: 
   * parent.getFullName() + "." + this.getName()
   * @return - the full path used in EL referencing this accessor definition.
   */  
  public String getFullName()
  {
    // With a named parent the result is "<parent full name>.<name>".
    NamedDefinition parentAccessor = this.getParentAccessor();
    String prefix = null;
    if (parentAccessor != null && parentAccessor.getFullName() != null)
    {
      prefix = parentAccessor.getFullName();
    }
    else
    {
      // Without a parent name, the ".Root" suffix gives "AppModuleDataControl.Root.Nested" for a
      // data control named "AppModuleDataControl". With neither the parent name nor the data
      // control name, the bare name is returned.
      if (this.getDataControlDefinition() != null &&
          this.getDataControlDefinition().getFullName() != null)
      {
        // Never return null for getFullName in a Nested, so adjust for empty DC expression
        prefix = this.getDataControlDefinition().getFullName() + ".Root";
      }
    }
    
    if (prefix == null)
      return getName();
    else
      return prefix + "." + this.getName();      
  }  
  
  public void initProperties()
  {
    super.initProperties();
    // Flags this accessor as a nested application module. It is added after the base properties
    // are set up.
    mProperties.put("__IS_NESTED_APPMODULE", Boolean.TRUE);
  }
}
