package oracle.adfdtinternal.model.ide.managers;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;

/**
 * Caches one node per project for this node type, stored in the project's transient properties
 * under the type's class name. NodeFactory events keep the entry in step through the Observer
 * attachment.
 */
public class NodeCache<N extends Node> implements Observer {
  
  /**
   * A wrapper holding null is still a cache entry, so a cached null can be told apart from no
   * entry at all.
   */
  private static class NodeWrapper<N extends Node> {
    public N node;
    public NodeWrapper(N node) {
      this.node = node;
    }
  }
  
  public NodeCache(Class<? extends Node> nodeType) {
    // The key depends only on the node type, so every cache built for the same type shares one
    // entry per project.
    this.cacheKey = nodeType.getName();
    NodeFactory.attach(this, nodeType);
  }


  //logging
  private static Logger logger = Logger.getLogger(NodeCache.class.getName());

  
  /**
   * Gets the node from the project's transient storage
   * 
   * @param project
   * @param cached set to true when the project has a cached entry
   * @return the cached node, or null if there is none
   */
  public synchronized N get(Project project, boolean[] cached) {
    //Project can be in a weird in-between phase where it is not yet loaded
    //but is asked to create child nodes (specifically from the JMX infrastructure)
    //In this case we do not want to cache the child node because during the load
    //phase, the Node for this child might not have been created yet which will
    //cause a discrepancy
    if (project.isLoaded()) { 
      Map transientMap = project.getTransientProperties();
      NodeWrapper<N> wrapper = (NodeWrapper<N>)transientMap.get(cacheKey);
      if (wrapper != null) {
        // Set even when the wrapped node is null, so callers can treat a cached null as a hit and
        // skip creating the node.
        cached[0] = true;
        N node = wrapper.node;
        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "node cache hit on {0} for {1}", new Object[] {project,
             (node != null? node.getURL().toString(): "null")} );  
        }
        return node;
      } 
    } else {
      if (logger.isLoggable(Level.FINEST)) {
        logger.log(Level.FINEST, "Node cache get avoided until {0} is loaded", new Object[] {project});
      }
    }
    // The caller must pass an array of at least one element, because slot 0 is always written.
    cached[0] = false;
    return null;
  }
  
  /**
   * Removes the node from the project's transient storage
   * @param project
   * @param reason
   */
  public synchronized void remove(Project project, Object reason) {
    project.getTransientProperties().remove(cacheKey);
    if ( logger.isLoggable(Level.FINE) ) {
      logger.log(Level.FINE, "node cache removed on {0} because of {1}", new Object[] {project, reason});
    }
  }
  
  public synchronized void put(Project project, N node) {
    // A put on a project that is not loaded does nothing, matching get, which never reads before
    // the project is loaded.
    if (!project.isLoaded()) {
      //Node cache loads should be avoided if project is NOT in a ready state
      if (logger.isLoggable(Level.FINEST)) { 
        logger.log(Level.FINEST, "Node cache put avoided until {0} is loaded", new Object[]{project});
      }
      return;
    }
    
    Map transientMap = project.getTransientProperties();
    transientMap.put(cacheKey, new NodeWrapper<N>(node));
    if ( logger.isLoggable(Level.FINE) ) {
      logger.log(Level.FINE, "node cache load on {0} for {1}", new Object[] {project,
                 (node != null? node.getURL().toString(): "null")} );
    }
  }
  
  private String cacheKey;

  /**
   * Respond to node cache events: caches the node in the owning project's transient
   * properties when it is cached, and evicts the entry otherwise
   * 
   * @param observed
   * @param change
   */
  public void update(Object observed, UpdateMessage change) {
    if (logger.isLoggable(Level.FINER)) {
      logger.log(Level.FINER, "Observed: {0}\n"+
                 "   >>> Message: {1}",
                 new Object[] {observed, change});
    }
    // The owning project is resolved in this order: the node's own project, then the project
    // NodeCreator set on this thread, then the active project if it owns the node.
    Project p = null;
    if (observed instanceof BaseXmlNode) {
      p = ((BaseXmlNode)observed).getProject();
    }
    if (p == null) {
      if ((p = NodeCreator.getTLProject()) == null) {
        Project ap = Ide.getActiveProject();
        if ((ap != null) && ap.containsOwnedChild((BaseXmlNode)observed)) {
          p = ap;
        }
        else {
          if ( logger.isLoggable(Level.FINE) ) {
            logger.log(Level.FINE, "node cache event ignored for {0}", observed);
          }
          return;
        }
      }
    }
    // The project lookup runs outside the lock. Only the map change is synchronized, so it cannot
    // interleave with get, put or remove.
    synchronized (this) {
      // Any message other than NODE_CACHED evicts the entry.
      if (NodeFactory.NODE_CACHED == change.getMessageID()) {
        p.getTransientProperties().put(cacheKey, new NodeWrapper<N>((N)observed));
      }
      else {
        p.getTransientProperties().remove(cacheKey);
      }
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "{0} updated on {1} with {2}",
                   new Object[] {observed, p, change});
      }
    }
  }
}
