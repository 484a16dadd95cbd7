/*
 * Contract for finding a page definition, or its usage id, from an IDE context and arbitrary data.
 */
package oracle.adfdtinternal.model.ide.managers.finders;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.Context;

public interface PageDefinitionFinder {
  public PageDefinition findPageDefinition(Context context, Object data);
  public String findPageDefinitionUsageId(Context context, Object data);
}
