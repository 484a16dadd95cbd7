/*
 * Writes a page definition with two attribute bindings and one method action, then opens it
 * through its navigator node. It hands the resulting container to the event map editor, which
 * fills a producer tree and a consumer tree, each from its own root. Only the binding that
 * declares events is expected among the producers, and its event names are read from the editor's
 * producerEventDefMap. The children helper turns each tree's top level into a list of user objects
 * for comparison.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The event map editor's trees list the page definition's event producers, the bindings that
 * declare events, and its event consumers, the method actions that handle them.
 */
public class EventMapTreesTest
{
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so the written page
     * definition never outlives the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theTreesListTheProducingBindingsAndTheHandlingMethodActions() throws Exception
    {
        StartedPlugin.start();
        // Of the two attribute bindings, only 'name' carries an events element in the
        // contextualevent namespace, with two events. 'loc' has none, and 'onName' is the single
        // method action.
        File file = WrittenFiles.write(tmp.getRoot(), "mainPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1'" +
            " id='mainPageDef'><executables><iterator id='deptIter' Binds='Dept' DataControl='DeptBean'/></executables>" +
            "<bindings><attributeValues id='name' IterBinding='deptIter'>" +
            "<events xmlns='http://xmlns.oracle.com/adfm/contextualevent'><event name='nameChanged'/>" +
            "<event name='nameCleared'/></events><AttrNames><Item Value='name'/></AttrNames></attributeValues>" +
            "<attributeValues id='loc' IterBinding='deptIter'><AttrNames><Item Value='loc'/></AttrNames></attributeValues>" +
            "<methodAction id='onName' DataControl='DeptBean' MethodName='onName'/></bindings></pageDefinition>");
        PageDefinition container = WrittenFiles.open(BindingContainerXmlNode.class, file).getContainer();
        JUDTEventMapEditor editor = new JUDTEventMapEditor(container);

        DefaultMutableTreeNode producers = new DefaultMutableTreeNode("producers");
        // The expected list is [name] rather than [name, loc], because 'loc' declares no events.
        assertTrue(editor.addEventProducersToTree(producers, container));
        assertEquals("[name]", children(producers).toString());
        // The map is keyed by binding id, and its value is expected to list the declared events in
        // document order.
        assertEquals("[nameChanged, nameCleared]", editor.producerEventDefMap.get("name").toString());
        DefaultMutableTreeNode consumers = new DefaultMutableTreeNode("consumers");
        // The consumers get their own root, so children(consumers) sees only what this call added.
        assertTrue(editor.addEventConsumersToTree(consumers, container));
        assertEquals("[onName]", children(consumers).toString());
    }

    /**
     * Collects the user object of each direct child in index order. Deeper nodes are not visited,
     * and a node without children yields [].
     */
    private static List<Object> children(DefaultMutableTreeNode node)
    {
        List<Object> children = new ArrayList<Object>();
        for (int i = 0; i < node.getChildCount(); i++)
            children.add(((DefaultMutableTreeNode)node.getChildAt(i)).getUserObject());
        return children;
    }
}
