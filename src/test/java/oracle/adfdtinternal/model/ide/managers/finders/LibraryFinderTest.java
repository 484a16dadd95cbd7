/*
 * Checks that a page definition held only inside a jar on the project's additional class path is
 * found by its dotted name. The test builds the jar by hand, adds its URL to the project paths and
 * expects the found node's URL to point into the jar entry.
 */
package oracle.adfdtinternal.model.ide.managers.finders;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.model.Project;
import oracle.jdevimpl.config.JProjectPaths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A page definition that only a library of the project holds is found through the project's
 * runtime class loader.
 */
public class LibraryFinderTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aLibraryPageDefinitionIsFoundThroughTheProjectsLibraries() throws Exception
    {
        StartedPlugin.start();
        File jar = folder.newFile("pages.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        // The entry path lib/pages/libPageDef.xml corresponds to the dotted name
        // lib.pages.libPageDef looked up below.
        out.putNextEntry(new ZipEntry("lib/pages/libPageDef.xml"));
        out.write(("<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='libPageDef'>"
                   + "<executables/><bindings/></pageDefinition>").getBytes("UTF-8"));
        // Closing writes the jar's central directory, without which the archive cannot be read
        // back as a jar.
        out.close();
        Project project = WrittenFiles.project(folder.newFolder("View"), "View.jpr");
        JProjectPaths.getInstance(project).getAdditionalClassPath().add(jar.toURI().toURL());

        BindingContainerXmlNode node =
            NodeManager.getInstance().findPageDefinitionNode(project, "lib.pages.libPageDef");
        // A jar: URL, with !/ separating the archive from the entry, shows that the node was read
        // from the library and not from a project folder.
        assertEquals("jar:" + jar.toURI().toURL() + "!/lib/pages/libPageDef.xml", node.getURL().toString());
    }
}
