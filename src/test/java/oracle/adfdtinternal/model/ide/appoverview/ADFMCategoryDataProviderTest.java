/*
 * Writes a small project tree mixing binding files with a web descriptor and a Java source, then
 * asks the Binding Files category for the project's URLs and checks that exactly the cpx, dcx and
 * page definition come back. Paths are made relative to the temporary root and collected in a
 * TreeSet, so the assertion does not depend on listing order.
 */
package oracle.adfdtinternal.model.ide.appoverview;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.Set;
import java.util.TreeSet;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.category.URLDataProvider;
import oracle.ide.model.Project;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The application overview's "Binding Files" category lists a project's binding files.
 */
public class ADFMCategoryDataProviderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheProjectsCpxDcxAndPageDefinitionsOnly() throws Exception
    {
        StartedPlugin.start();
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/view/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application'/>");
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/model/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration'/>");
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/view/pageDefs/mainPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' id='mainPageDef'/>");
        // The web descriptor and the Java source are decoys that must not be listed.
        WrittenFiles.write(tmp.getRoot(), "public_html/WEB-INF/web.xml",
            "<web-app xmlns='http://java.sun.com/xml/ns/javaee'/>");
        WrittenFiles.write(tmp.getRoot(), "src/model/Dept.java", "package model; public class Dept {}");
        Project project = WrittenFiles.project(tmp.getRoot(), "Model.jpr");

        Set<String> listed = new TreeSet<String>();
        // Strips the root's URI path, which ends with a slash because the directory exists, so
        // that for example the root plus adfmsrc/view/DataBindings.cpx becomes
        // adfmsrc/view/DataBindings.cpx.
        for (URL url : URLDataProvider.getCategory("Binding Files").list(project))
            listed.add(url.getPath().substring(tmp.getRoot().toURI().getPath().length()));
        assertEquals("[adfmsrc/model/DataControls.dcx, adfmsrc/view/DataBindings.cpx, "
                     + "adfmsrc/view/pageDefs/mainPageDef.xml]", listed.toString());
    }
}
