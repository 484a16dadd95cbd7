/*
 * Looks up a relative name as a resource on the project's runtime class loader and returns the
 * node NodeFactory finds or creates for the URL it gives.
 */
package oracle.adfdtinternal.model.ide.managers.finders;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.model.util.JarProviderUtils;
import oracle.adfdtinternal.model.ide.managers.NodeFinder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

public class LibraryFinder implements NodeFinder {
  private Logger  logger = Logger.getLogger(LibraryFinder.class.getName());

  @Override
  public Node find(Project project, Class nodeClass, String relativeName) {
    ClassLoader classLoader= JarProviderUtils.getInstance().getRuntimeClassLoader(null, project);
    URL url= classLoader.getResource(relativeName);
    if (url!=null) {
      try {
        return NodeFactory.findOrCreate(nodeClass, url);
      } catch (Exception e){
        // A failed node creation is logged as a warning and falls through to the same null result
        // as a missing resource.
        logger.log(Level.WARNING,"",e);
      }
    }
    // The guard avoids building the message string unless FINE logging is on.
    if( logger.isLoggable(Level.FINE) ){
      logger.fine("Couldn't find " +relativeName +" in the libraries of " + project);
    }
    return null;
  }
}
