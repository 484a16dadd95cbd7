/*
 * Callback that receives a data control accessor node passed to it.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;

public interface AccessorNodeVisitor {
  public void visit(DataControlAccessorNode node);
}
