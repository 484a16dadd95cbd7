/*
 * Checks that the first contextual action on a page definition's root element writes a message
 * bundle beside the file and links the file to it. The test makes the project active, opens the
 * page definition's XML model and fires the action. It then reads back both the new properties
 * file and the rewritten page definition.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.swing.Action;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.objects.actions.Res;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Generate Resource Bundle from the page definition's context menu.
 */
public class GenerateResourceBundleTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clears the active project after the test so that later tests do not inherit this one.
     */
    @After
    public void noActiveProject()
    {
        Ide.setActiveProject(null);
    }

    @Test
    public void generateResourceBundleWritesThePageDefinitionsBundle() throws Exception
    {
        StartedPlugin.start();
        Project project = WrittenFiles.project(folder.getRoot(), "View.jpr");
        // Made active before the model is opened and the action is fired; the After method undoes
        // this.
        Ide.setActiveProject(project);
        File file = WrittenFiles.write(folder.getRoot(), "src/view/mainPageDef.xml", "<?xml version='1.0' encoding='UTF-8'?>\n" +
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'" +
            " Package='view'><bindings/></pageDefinition>");
        XmlModel model = WrittenFiles.open(BindingContainerXmlNode.class, file).getXmlContext(project).getModel();
        // The bundle action is expected first among the root element's contextual actions, and it
        // is fired with a null event.
        List actions = model.getXmlMetadataResolver().getContextualActions(model.getDocument().getDocumentElement());
        ((Action)actions.get(0)).actionPerformed(null);

        Properties bundle = new Properties();
        // The bundle is written to a common folder beside the page definition and named after the
        // definition id plus MsgBundle.
        InputStream in = new FileInputStream(new File(file.getParentFile(), "common/mainPageDefMsgBundle.properties"));
        bundle.load(in);
        in.close();
        // The new bundle holds one sample entry, the resource key and value, so
        // Properties.toString prints a single {key=value}.
        assertEquals("{" + Res.getString(Res.KEY) + "=" + Res.getString(Res.VALUE) + "}", bundle.toString());
        Element def = (Element)XmlNodeDocumentTest.read(file).getElementsByTagNameNS("*", "PropertiesBundle").item(0);
        // The page definition now names its bundle by package view, folder common and bundle name.
        assertEquals("view.common.mainPageDefMsgBundle", def.getAttribute("PropertiesFile"));
    }
}
