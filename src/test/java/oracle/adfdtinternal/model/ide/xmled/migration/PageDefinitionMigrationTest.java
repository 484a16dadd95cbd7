/*
 * Checks what opening an old page definition gives back. The test writes an XML page definition of
 * version 10.1.3.41.57 into a temporary folder and opens it through MigrationDocs.open. It then
 * checks the attributes on the returned root element. Each attribute in the input is there to set
 * off one expected rewrite.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.first;
import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Opening an old page definition: the registered setup hook rewrites it through the page
 * definition migrator and the binding migrators that MigratorFactory finds for its children.
 */
public class PageDefinitionMigrationTest
{
    /**
     * JUnit makes a new folder before the test and deletes it afterwards, so no migrated file is
     * left for another run.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The XML text and the getElementsByTagNameNS lookup must use the same namespace; if they
     * differ, the lookups find no nodes.
     */
    private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

    /**
     * 20000 ms is 20 seconds; if opening or migrating hangs, the test fails instead of blocking
     * the build.
     */
    @Test(timeout = 20000)
    public void openingAnOldPageDefinitionMigratesItsBindings() throws Exception
    {
        // The second nodeDefinition has no id, and the iterator has no Refresh attribute; the
        // asserts below depend on both.
        String xml = (
            "<pageDefinition xmlns='" + NS + "' version='10.1.3.41.57' id='p1PageDef' Package='view'>"
            + "<parameters><parameter id='p' value='x' option='1'/></parameters>"
            + "<executables>"
            + "<iterator id='EmpIter' Binds='Emp' RangeSize='10' DataControl='AppModule'/>"
            + "<invokeAction id='init' Binds='getEmp' Refresh='ifRequired'/>"
            + "</executables>"
            + "<bindings>"
            + "<list id='l1' IterBinding='EmpIter' ListOperMode='1' NullValueFlag='2' ShouldScroll='true'"
            + " isDynamic='true'/>"
            + "<tree id='T1' IterBinding='EmpIter'><nodeDefinition id='n' DefName='Emp'/>"
            + "<nodeDefinition DefName='Dept'/></tree>"
            + "</bindings>"
            + "</pageDefinition>");

        // The root is expected to be the document as it stands after the migration ran while
        // opening.
        Element root = open(folder, xml);

        assertEquals("pageDefinition", root.getLocalName());
        assertEquals("p1PageDef", root.getAttribute("id"));
        assertEquals("final", first(root, "parameter").getAttribute("option"));
        // The iterator had no Refresh in the input, so "ifNeeded" here must have been added by the
        // migration.
        assertEquals("ifNeeded", first(root, "iterator").getAttribute("Refresh"));
        assertEquals("ifNeeded", first(root, "invokeAction").getAttribute("Refresh"));
        Element list = first(root, "list");
        // The numeric modes in the input ('1' and '2') are expected back as the names given in
        // these two asserts.
        assertEquals("navigation", list.getAttribute("ListOperMode"));
        assertEquals("end", list.getAttribute("NullValueFlag"));
        assertFalse(list.hasAttribute("ShouldScroll"));
        assertFalse(list.hasAttribute("isDynamic"));
        NodeList nodeDefs = root.getElementsByTagNameNS(NS, "nodeDefinition");
        // The name is the tree id followed by the node's position: "T1" plus 0 gives "T10" and
        // "T1" plus 1 gives "T11". The first node's old id is also expected to be removed.
        assertEquals("T10", ((Element)nodeDefs.item(0)).getAttribute("Name"));
        assertFalse(((Element)nodeDefs.item(0)).hasAttribute("id"));
        assertEquals("T11", ((Element)nodeDefs.item(1)).getAttribute("Name"));
    }
}
