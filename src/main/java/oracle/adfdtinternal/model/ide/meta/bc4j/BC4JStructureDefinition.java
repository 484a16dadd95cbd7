package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.adfdt.model.meta.AbstractStructureDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;

/**
 * Implementation of a Structure definition
 * that holds accessor definitions and operation definitions
 * in an ArrayList Definition Container.
 *
 */
public class BC4JStructureDefinition extends AbstractStructureDefinition
{
  
  private DataControlDefinition mDataControlDefinition;
  /**
   * Supplies getName and getFullName, so it must be non-null before either is called.
   */
  private NamedDefinition mParent;
  
  protected ArrayListDefinitionContainer mAccessors = new ArrayListDefinitionContainer();
  protected ArrayListDefinitionContainer mOperations = new ArrayListDefinitionContainer();
  
  /**
   * Used for root StructureDefinition
   * @param dcDef will return object name for getName and getFullName
   */
  public BC4JStructureDefinition(DataControlDefinition dcDef)
  {
    // The root structure's parent is the data control itself, so it reports the data control's
    // name and full name.
    this.mDataControlDefinition = dcDef;
    this.mParent = dcDef;
  }

  /**
   * Used for embedded StructureDefinitions of other accessors in a data control.
   * @param parent 
   * @param dcDef 
   */
  public BC4JStructureDefinition(NamedDefinition parent, DataControlDefinition dcDef)
  {
    // Embedded structures take their names from the owning accessor, for example a nested
    // application module.
    mParent = parent;
    mDataControlDefinition = dcDef;
  }
  
  /**
   * Returns the data control definition
   */
  public DataControlDefinition getDataControlDefinition()
  {
    return mDataControlDefinition;
  }
  
  // AttributeDefinition methods

  /**
   * @return - A collection of attributes.
   */
  public DefinitionContainer getAttributeDefinitions()
  {
    // This structure never holds attributes.
    return EmptyDefinitionContainer.getInstance();
  }
  
  // AccessorDefinition methods
  /**
   * adds the argument AccessorDefinition to the list returned by getAccessorDefinitions
   * @param aDef
   */
  void addAccessor(AccessorDefinition aDef)
  {
    // Package-private, so only this package adds entries. No duplicate check is made here.
    mAccessors.add(aDef);
  }

  /**
   * @return - A collection of accessors of this structure.
   */
  public DefinitionContainer getAccessorDefinitions()
  {
    // Returns the field itself, so additions made after this call are visible to the caller.
    return mAccessors;
  }

  // OperationDefinition methods
  /**
   * adds the argument OperationDefinition to the list returned by getOperationDefinitions
   * @param oDef
   */
  void addOperation(OperationDefinition oDef)
  {
    mOperations.add(oDef);
  }

  /**
   * @return - A collection of operations of this structure.
   */
  public DefinitionContainer getOperationDefinitions()
  {
    return mOperations;
  }  
  
  // abstract Definition methods
  
  /**
   * @return - the contiaining Data Control or Structure definition.
   */
  public Definition getDefinitionParent()
  {
    return mParent;
  }
 
  /**
   * @return - same as corresponding Data Control name
   */
  public String getName()
  {
    return mParent.getName();
  }  

  /**
   * @return - Same as Data Control's full name.
   */
  public String getFullName()
  {
    return mParent.getFullName();
  }
}
