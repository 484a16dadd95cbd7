/*
 * Writes a small page definition into a temporary folder, builds its XML model through
 * WrittenFiles with BindingContainerXmlNode as the node class, and queries that model's metadata
 * resolver. The first test checks which contextual actions the root element offers, and in what
 * order, and that child elements offer none. The second checks which new child elements the
 * resolver accepts under executables and under bindings. The classes helper turns an action list
 * into one bracketed string of simple class names, and element builds detached candidate elements
 * in the page definition namespace.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The page definition's context menus, as the metadata names their action providers.
 */
public class PageDefActionsTest
{
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the written
     * page definitions never meet across tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void thePageDefinitionOffersGenerateResourceBundleAndItsEditors() throws Exception
    {
        // The plugin is started before the model is built, and the resolver used below is taken
        // from that model.
        StartedPlugin.start();
        File file = WrittenFiles.write(folder.getRoot(), "mainPageDef.xml", "<?xml version='1.0' encoding='UTF-8'?>\n" +
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'>" +
            "<executables><iterator id='deptIter' Binds='Dept' DataControl='AppModuleDataControl'/></executables>" +
            "<bindings><action id='Commit' DataControl='AppModuleDataControl' Action='commitTransaction'/></bindings>" +
            "</pageDefinition>");
        XmlModel model = WrittenFiles.model(BindingContainerXmlNode.class, file);
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();

        // The query is made on the pageDefinition root, and the order of the list is part of the
        // assertion, so the resource bundle action must come first.
        List actions = resolver.getContextualActions(model.getDocument().getDocumentElement());
        assertEquals("[GenerateResourceBundleAction, EditSecurityAction, EditEventMapAction]", classes(actions));
        // Action.NAME is the Swing key for the text shown in the menu.
        assertEquals("Generate Resource Bundle", ((Action)actions.get(0)).getValue(Action.NAME));
        // An action binding element and an iterator element each get an empty list, which classes
        // prints as "[]".
        Element commit = (Element)model.getDocument().getElementsByTagNameNS("*", "action").item(0);
        assertEquals("[]", classes(resolver.getContextualActions(commit)));
        Element iterator = (Element)model.getDocument().getElementsByTagNameNS("*", "iterator").item(0);
        assertEquals("[]", classes(resolver.getContextualActions(iterator)));
    }

    @Test
    public void executablesTakeExecutablesAndOneVariableIterator() throws Exception
    {
        StartedPlugin.start();
        File file = WrittenFiles.write(folder.getRoot(), "insertPageDef.xml", "<?xml version='1.0' encoding='UTF-8'?>\n" +
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='insertPageDef'>" +
            "<executables><variableIterator id='variables'/></executables><bindings/></pageDefinition>");
        XmlModel model = WrittenFiles.model(BindingContainerXmlNode.class, file);
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        // Both sections are found with the wildcard namespace, so the lookup does not depend on
        // how the file declares its namespace.
        Element executables = (Element)model.getDocument().getElementsByTagNameNS("*", "executables").item(0);
        Element bindings = (Element)model.getDocument().getElementsByTagNameNS("*", "bindings").item(0);

        // Each candidate is a detached element made by element(). An iterator is accepted under
        // executables, but a variableIterator is refused there while the file already holds one,
        // and attributeValues is accepted only under bindings.
        assertEquals(true, resolver.isValidInsertion(executables, element(model, "iterator")));
        assertEquals(false, resolver.isValidInsertion(executables, element(model, "variableIterator")));
        assertEquals(false, resolver.isValidInsertion(executables, element(model, "attributeValues")));
        assertEquals(true, resolver.isValidInsertion(bindings, element(model, "attributeValues")));
    }

    /**
     * The element is created but not inserted. It carries the page definition namespace so the
     * resolver matches it against that namespace's metadata.
     */
    private static Element element(XmlModel model, String name)
    {
        return model.getDocument().createElementNS(BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE, name);
    }

    /**
     * Takes a raw List and maps each entry to its simple class name. For example, three actions
     * give "[GenerateResourceBundleAction, EditSecurityAction, EditEventMapAction]", and an empty
     * list gives "[]".
     */
    private static String classes(List actions)
    {
        List<String> names = new ArrayList<String>();
        for (Object action : actions)
            names.add(action.getClass().getSimpleName());
        return names.toString();
    }
}
