/*
 * Resolves a relative name against the project's Java content set from ProjectManager, which also
 * works for closed projects by reading the project file, and returns the node NodeFactory finds or
 * creates for that URL.
 */
package oracle.adfdtinternal.model.ide.managers.finders;

import java.net.URL;

import oracle.adfdtinternal.model.ide.managers.NodeFinder;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

public class SourcePathFinder implements NodeFinder {
  
  public SourcePathFinder() {
  }
  
  @Override
  public Node find(Project project, Class nodeClass, String sRelativeName) {
    ContentSet contentSet = ProjectManager.getJavaContentSet(project);
    // A null content set, such as from a null project or an unreadable project file, means nothing
    // can be found.
    if (contentSet == null)
      return null;
    URL url = contentSet.toQualifiedURL(sRelativeName);
    if (url != null) {
       try {
         return NodeFactory.findOrCreate(nodeClass, url);
       } catch (Exception e){
         e.printStackTrace();
         return null;
       }
    }
    return null;
  }
}
