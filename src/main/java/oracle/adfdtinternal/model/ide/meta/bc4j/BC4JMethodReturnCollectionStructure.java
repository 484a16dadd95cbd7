/*
 * Collection structure for a collection returned by an operation. Its standard operations are the
 * collection-return-type set that BC4JUtil builds.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.Collection;

import oracle.adfdt.model.meta.AbstractCollectionStructure;
import oracle.binding.meta.OperationReturnDefinition;

/**
* Structure definition for any Collection returned from an operation.
*/
public class BC4JMethodReturnCollectionStructure extends AbstractCollectionStructure
{
  public BC4JMethodReturnCollectionStructure(OperationReturnDefinition parent)
  {
    super(parent);
  }
  
  /**
   * Supplies this structure's standard operations by passing this structure to BC4JUtil's
   * collection-return-type builder.
   */
  protected Collection getStandardoperations()
  {
    return BC4JUtil.addStandardOperationsForCollectionReturnType(this);
  }  
  
}
