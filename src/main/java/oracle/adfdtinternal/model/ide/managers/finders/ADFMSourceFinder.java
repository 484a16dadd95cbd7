/*
 * Resolves a relative name against the content set in the project's ADFM settings and returns the
 * node NodeFactory finds or creates for that URL. Null comes back when the name maps to no URL or
 * node creation fails, with the error printed.
 */
package oracle.adfdtinternal.model.ide.managers.finders;

import java.net.URL;

import oracle.adfdtinternal.model.ide.managers.NodeFinder;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

public class ADFMSourceFinder implements NodeFinder  {
  
  public ADFMSourceFinder() {
  }
  
  @Override
  public Node find(Project project, Class nodeClass, String sRelativeName) {
    ADFMSettings settings = ADFMSettings.getInstance(project);
    ContentSet contentSet = settings.getContentSet();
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
