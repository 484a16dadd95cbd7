package oracle.adfdtinternal.model.ide.controls;

/**
 * Interface for nodes that are folders for some DataControl model object
 * and is heavy to load upfront completely.
 * This interface is used to make it convey that the node in question requires operations
 * of population and hence can be invoked from anywhere  preferably from the dc-tree
 * when the corresponding node is expanded
 * Example: All 'xyz' folders like 'Collections' which expands into further nodes
 **/
public interface ContainerNode
{
  /**
   * Load the child nodes.
   * Should do it exactly once
   */
  public void loadChildNodes();
}
