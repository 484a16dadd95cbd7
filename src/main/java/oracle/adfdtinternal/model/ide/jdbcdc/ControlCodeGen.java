/*
 * One-method contract: generate code from a data control tree node and a control.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

public interface ControlCodeGen {
  public void generateCode(DataControlTreeNode treeNode, Object control);
}
