package oracle.adfdtinternal.model.ide.managers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;

import org.junit.Test;

/**
 * The per-project node cache that the application and configuration managers look their nodes up
 * in, kept in step by the host's node factory events.
 */
public class NodeCacheTest
{
    private static class LoadedProject extends Project
    {
        public boolean isLoaded()
        {
            return true;
        }
    }

    private static final UpdateMessage CACHED = new UpdateMessage(NodeFactory.NODE_CACHED, null, null);
    private static final UpdateMessage UNCACHED = new UpdateMessage(NodeFactory.NODE_CACHED + 1, null, null);

    @Test
    public void aCachedNullIsAHitAndAnUnloadedProjectIsNeverCached()
    {
        NodeCache<CpxNode> cache = new NodeCache<CpxNode>(CpxNode.class);
        boolean[] cached = { true };
        Project project = new LoadedProject();
        assertNull(cache.get(project, cached));
        assertFalse(cached[0]);

        cache.put(project, null);
        assertNull(cache.get(project, cached));
        assertTrue(cached[0]);
        cache.remove(project, "test");
        cache.get(project, cached);
        assertFalse(cached[0]);

        Project unloaded = new Project();
        cache.put(unloaded, new CpxNode());
        assertTrue(unloaded.getTransientProperties().isEmpty());
    }

    @Test
    public void factoryEventsCacheAndEvictTheNodeInItsProject() throws Exception
    {
        NodeCache<CpxNode> cache = new NodeCache<CpxNode>(CpxNode.class);
        boolean[] cached = new boolean[1];
        Project project = new LoadedProject();
        CpxNode node = new CpxNode(new URL("file:/app/model/DataBindings.cpx"));
        node.setProject(project);

        cache.update(node, CACHED);
        assertSame(node, cache.get(project, cached));
        // Another cache of the same node type shares the entry.
        assertSame(node, new NodeCache<CpxNode>(CpxNode.class).get(project, cached));
        cache.update(node, UNCACHED);
        assertNull(cache.get(project, cached));
        assertFalse(cached[0]);

        // A node not yet given its project goes to the project being created on this thread.
        Project creating = new LoadedProject();
        CpxNode fresh = new CpxNode();
        NodeCreator.setTLProject(creating);
        try
        {
            cache.update(fresh, CACHED);
        }
        finally
        {
            NodeCreator.setTLProject(null);
        }
        assertSame(fresh, cache.get(creating, cached));
        // With neither, the event is ignored.
        cache.update(new CpxNode(), UNCACHED);
        assertSame(fresh, cache.get(creating, cached));
    }
}
