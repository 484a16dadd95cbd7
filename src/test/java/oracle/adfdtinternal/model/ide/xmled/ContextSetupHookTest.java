/*
 * Writes page definitions into temporary folders, opens them through the started plug-in, and
 * compares the file text before and after, so the setup hook's effect shows on disk as well as in
 * the loaded DOM. A file at the current version, and a file in a foreign namespace, must come back
 * unchanged. A file at an older version gains Refresh='ifNeeded' on its iterators and version
 * 11.1.1, unless the file is read-only; in that case neither the DOM nor the file changes. The
 * plug-in is started once for the class, before any file is opened.
 */
package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The setup hook that the plug-in registers for every XML context: a file is checked from its
 * root element when it is opened, and an old one is migrated and written back.
 */
public class ContextSetupHookTest
{
    /**
     * Namespace of page definitions; the written XML and the getElementsByTagNameNS lookups both
     * depend on it.
     */
    private static final String UIMODEL = "http://xmlns.oracle.com/adfm/uimodel";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    private File write(String xml) throws Exception
    {
        // Each call gets its own subfolder, so two files written by one test never share a path.
        return WrittenFiles.write(folder.newFolder(), "mainPageDef.xml", xml);
    }

    private static Element open(File file) throws Exception
    {
        XMLSourceNode node = WrittenFiles.open(XMLSourceNode.class, file);
        // The root is read after the model has loaded, so it reflects whatever the hook changed.
        return node.getModel(new Project()).getDocument().getDocumentElement();
    }

    @Test
    public void currentFilesAndForeignFilesAreLeftAlone() throws Exception
    {
        // The version is above 11.1.1 and the iterator already has Refresh, so there is nothing to
        // migrate.
        String current = "<pageDefinition xmlns='" + UIMODEL + "' version='11.1.1.56.60' id='p'>" +
                         "<executables><iterator id='i' Refresh='ifNeeded'/></executables>" +
                         "<bindings><attributeValues id='a' IterBinding='i'/></bindings></pageDefinition>";
        File file = write(current);
        open(file);
        assertEquals(current, WrittenFiles.read(file));
        // The root is in an unrelated namespace, so the hook must leave the file as written.
        String foreign = "<DCContainer xmlns='http://example.com/other'/>";
        file = write(foreign);
        open(file);
        assertEquals(foreign, WrittenFiles.read(file));
    }

    @Test
    public void aFileThatNeedsMigrationButIsReadOnlyIsNotMigrated() throws Exception
    {
        String old = "<pageDefinition xmlns='" + UIMODEL + "' version='10.1.3.41.57' id='p'>" +
                     "<executables><iterator id='i'/></executables></pageDefinition>";
        File file = write(old);
        // The file is made read-only before it is opened; the assertions below expect the
        // migration to be skipped both in memory and on disk.
        file.setWritable(false);
        Element iterator = (Element)open(file).getElementsByTagNameNS(UIMODEL, "iterator").item(0);
        assertFalse(iterator.hasAttribute("Refresh"));
        assertEquals(old, WrittenFiles.read(file));
    }

    @Test
    public void anOldPageDefinitionIsMigratedWhenOpenedAndWrittenBack() throws Exception
    {
        // Version 10.1.3.41.57 is older than the 11.1.1 that the assertions expect after
        // migration.
        File file = write("<pageDefinition xmlns='" + UIMODEL + "' version='10.1.3.41.57' id='p'>" +
                          "<executables><iterator id='i'/></executables></pageDefinition>");
        Element root = open(file);
        assertEquals("ifNeeded", ((Element)root.getElementsByTagNameNS(UIMODEL, "iterator").item(0))
                     .getAttribute("Refresh"));
        assertEquals("11.1.1", root.getAttribute("version"));
        String written = WrittenFiles.read(file);
        // The input uses single quotes but the checks look for double quotes, so they only pass if
        // the file was actually rewritten.
        assertTrue(written.contains("Refresh=\"ifNeeded\"") && written.contains("version=\"11.1.1\""));
    }
}
