package oracle.adfdtinternal.model.ide.controls.treemodel;

/**
 * Tree node representing the return value of a method
 * in a data control panel.
 *
 * @see DataControlsTreeModel
 */
public interface MethodReturnNode {
  /**
   * The method node that this return belongs to.
   */
  public DefaultDataControlTreeNode getMethodNode();
  /**
   * True when the return needs no iterator.
   */
  public boolean isScalar();
  public String getModelObjectType();
}
