/*
 * Checks that opening a page definition as a model migrates its action bindings' Action values:
 * names already written stay as they are, while numeric ids are replaced by names. open writes a
 * page definition with the given action bindings to a temporary file, loads it through
 * BindingContainerXmlNode and returns its root element. actions lists the Action attributes in
 * document order, separated by spaces. The plug-in is started once for the class.
 */
package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertEquals;

import java.io.File;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Opening a page definition runs the migration on open over its action bindings' Action values.
 */
public class ActionNameMigrationTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs once before all tests, since both open page definitions through the started plug-in.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    /**
     * Each test writes mainPageDef.xml into its own temporary folder, with one Dept iterator that
     * action bindings can refer to.
     */
    private Element open(String actions) throws Exception
    {
        File file = WrittenFiles.write(folder.getRoot(), "mainPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1'" +
            " id='mainPageDef'><executables><iterator id='deptIter' Binds='Dept' DataControl='DeptBean'/></executables>" +
            "<bindings>" + actions + "</bindings></pageDefinition>");
        return WrittenFiles.model(BindingContainerXmlNode.class, file).getDocument().getDocumentElement();
    }

    private static String actions(Element root)
    {
        StringBuilder values = new StringBuilder();
        // getElementsByTagName matches the qualified name, so the unprefixed action elements are
        // found even though they sit in the default namespace.
        for (int i = 0; i < root.getElementsByTagName("action").getLength(); i++)
            values.append(((Element)root.getElementsByTagName("action").item(i)).getAttribute("Action")).append(' ');
        return values.toString().trim();
    }

    /**
     * Twenty seconds allowed, so an open that never finishes fails the test.
     */
    @Test(timeout = 20000)
    public void theActionNamesOfAPageDefinitionOpenAsWritten() throws Exception
    {
        Element root = open("<action id='Commit' DataControl='DeptBean' Action='commitTransaction'/>" +
                            "<action id='Next' IterBinding='deptIter' Action='next'/>");
        assertEquals("commitTransaction next", actions(root));
    }

    @Test(timeout = 20000)
    public void oldActionIdsAreMigratedToTheirNames() throws Exception
    {
        // The test expects 100 to become commitTransaction on the data-control binding and 12 to
        // become first on the iterator binding.
        Element root = open("<action id='Commit' DataControl='DeptBean' Action='100'/>" +
                            "<action id='First' IterBinding='deptIter' Action='12'/>");
        assertEquals("commitTransaction first", actions(root));
    }
}
