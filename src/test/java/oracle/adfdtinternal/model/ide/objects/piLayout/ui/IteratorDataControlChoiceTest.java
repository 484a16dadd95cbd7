/*
 * Writes a Model project containing a data control config that declares one bean data control, its
 * bean definition, an application file with no usages registered through META-INF/adfm.xml, and a
 * page definition whose iterator names data control None. The test shows the data control palette,
 * makes the workspace active and waits for the palette to settle. It then hands the first data
 * control node to the iterator's property inspector component as its new selection. The
 * application is expected to gain a dc usage for HrService, and the iterator to name HrService.
 * After each test, the palette is hidden.
 */
package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingDockeableWindow;
import oracle.adfdtinternal.model.ide.dbpanel.ShownPalette;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Choosing a data control for an iterator in its property inspector makes the application (.cpx)
 * use that data control.
 */
public class IteratorDataControlChoiceTest
{
    /**
     * JUnit gives each test its own folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept in a field so that close() can hide the palette this test showed.
     */
    private DataBindingDockeableWindow window;

    /**
     * Hides the palette again, so that it does not refill on the next test's workspace.
     */
    @After
    public void close() throws Exception
    {
        ShownPalette.hide(window);
    }

    @Test
    public void choosingADataControlAddsItsUsageToTheApplication() throws Exception
    {
        StartedPlugin.start();
        // Declares a single JavaBean data control, HrService, in package model. The test later
        // takes child 0 of the palette root as HrService, which relies on it being the only one
        // declared.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='HrService' BeanClass='model.HrService' Package='model'/></DataControlConfigs>");
        // The bean definition gives HrService one String attribute, 'title'.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/HrService.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='HrService'" +
              " Package='model' BeanClass='model.HrService' isJavaBased='true'><Attribute Name='title' Type='java.lang.String'/></JavaBean>");
        // dataControlUsages starts empty, so any usage found at the end was added by the choice.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/view/DataBindings.cpx",
              "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
              " Package='view' ClientType='Generic'><pageMap/><pageDefinitionUsages/><dataControlUsages/></Application>");
        // The registry path is relative to adfmsrc and points at the DataBindings.cpx written just
        // above.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/META-INF/adfm.xml",
              "<MetadataDirectory xmlns='http://xmlns.oracle.com/adfm/metainf'>" +
              "<DataBindingRegistry path='view/DataBindings.cpx'/></MetadataDirectory>");
        // The iterator 'it' starts out naming data control 'None'.
        File pageDef = WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/view/mainPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1' id='mainPageDef'>" +
              "<executables><iterator id='it' Binds='x' DataControl='None'/></executables></pageDefinition>");
        Project project = WrittenFiles.dataControlsProject(tmp.getRoot(), "Model/Model.jpr");
        Workspace workspace = WrittenFiles.workspace(tmp.getRoot(), "app.jws", project);
        // The palette is shown and its tree fetched before the workspace becomes active. The root
        // is read only after settle(), so that its children reflect the active workspace.
        window = ShownPalette.show();
        JTree tree = window.getDbPanel().getDataControlsTree();
        Ide.setActiveWorkspace(workspace);
        ShownPalette.settle();
        DataControlTreeNode hrService =
            (DataControlTreeNode)((DefaultMutableTreeNode)tree.getModel().getRoot()).getChildAt(0);

        BindingContainerXmlNode node = WrittenFiles.open(BindingContainerXmlNode.class, pageDef);
        // The project is set on the node before getContainer, whose design-time context later
        // supplies the application being checked.
        node.setProject(project);
        PageDefinition container = node.getContainer();
        IteratorBinding iterator = container.findIteratorBinding("it");
        // The palette's HrService node is passed to the component as the changed selection.
        new IteratorBindingCustomPIComponent(iterator).nodeSeletionChanged(hrService);

        Application application = container.getDesigntimeContext().getApplication();
        Element usage = application.findDataControlElement("HrService");
        // Local name and path are joined into one string, so a single assertion checks both:
        // element 'dc' with path 'model.HrService'.
        assertEquals("dc model.HrService", usage.getLocalName() + " " + usage.getAttribute("path"));
        assertEquals("HrService", iterator.getDataControlName());
    }
}
