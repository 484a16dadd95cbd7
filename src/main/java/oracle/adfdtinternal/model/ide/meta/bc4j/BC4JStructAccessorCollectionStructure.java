/*
 * Collection structure for accessors that return collections. Its standard operations are the
 * struct-accessor set that BC4JUtil builds.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.Collection;

import oracle.adfdt.model.meta.AbstractCollectionStructure;
import oracle.binding.meta.AccessorDefinition;

/**
* Standard Implementation of CollectionStructureDefinition for accessors that return collections
*/
public class BC4JStructAccessorCollectionStructure extends AbstractCollectionStructure
{
  public BC4JStructAccessorCollectionStructure(AccessorDefinition parent)
  {
    super(parent);
  }
 
  /**
   * Supplies this structure's standard operations by passing this structure to BC4JUtil's
   * struct-accessor builder.
   */
  protected Collection getStandardoperations()
  {
    return BC4JUtil.addStandardOperationsForStructAccessor(this);
  }  
}
