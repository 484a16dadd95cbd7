package oracle.adfdtinternal.model.ide.managers;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * Finds Nodes in a Project.
 */
public interface NodeFinder{
  
  /**
   * Find a nodeName of given type in project.
   * 
   * @param project The project to search
   * @param nodeType the type of node to search for
   * @param nodeName a period delimited name for the node we search for.
   * @return The node that was found or null if it could not be found.
   */
  public Node find(Project project, Class nodeType, String nodeName);
}
