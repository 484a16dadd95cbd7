/*
 * Naming rules for control bindings: one method decides whether an existing binding may be reused,
 * the other builds a binding name for a tree node in a page definition from a suggested base and a
 * prefix and suffix.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

public interface BindingNameGenerator {
  public boolean     reuseExistingBinding(ControlBinding cb);
  public String      generateControlBindingName (PageDefinition pageDef, DataControlTreeNode treeNode, 
                                               String suggestedBase, 
                                               String newBasePrefix, String newBaseSuffix);  
}
