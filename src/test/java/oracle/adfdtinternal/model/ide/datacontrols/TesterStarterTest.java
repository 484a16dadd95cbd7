/*
 * Checks that the Run and Debug context actions of DataControlActionProvider start a JdxTester for
 * an open binding document. Each test writes a Model.jpr project and a cpx or dcx file into a
 * temporary folder, and opens the file as an XML source node in that project's context. The run
 * helper then fires the chosen action and picks out the tester it added to the global list of
 * running testers. The plugin is started once, before any test of the class.
 */
package oracle.adfdtinternal.model.ide.datacontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.Action;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.jbotester.JdxTester;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Run and Debug from the context menu of an open cpx or dcx document start the tester on the data
 * control of the selected usage or of the only configuration.
 */
public class TesterStarterTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs once before all the tests in the class, so they share one started plugin.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void runStartsTheTesterOnTheSelectedUsageOfABindingRegistry() throws Exception
    {
        JDevXmlContext context = open("adfmsrc/model/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' id='DataBindings'><dataControlUsages>"
            + "<dc id='HrDataControl' path='model.Hr'/><dc id='AppModuleDataControl' path='model.AppModule'/>"
            + "</dataControlUsages></Application>");
        XmlModel model = context.getModel();
        // The second usage is both selected and passed to run. The expected usage id shows that
        // the tester follows that usage, AppModuleDataControl, and not the first one.
        model.getSelection().set(model.getDocument().getElementsByTagNameNS("*", "dc").item(1));
        JdxTester tester = run(context, model.getDocument().getElementsByTagNameNS("*", "dc").item(1), 0);
        // The expected name, model.DataBindings.cpx, is the file's folder under adfmsrc joined to
        // the file name with a dot.
        assertEquals("model.DataBindings.cpx", tester.getName());
        assertEquals("AppModuleDataControl", tester.getUsageId());
    }

    @Test
    public void debugStartsTheTesterOnTheOnlyDataControlOfAConfigurationWithTheWebServiceLibraries() throws Exception
    {
        JDevXmlContext context = open("adfmsrc/model/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1.0' id='DataControls' Package='model'>"
            + "<AdapterDataControl id='DeptService' ImplDef='oracle.adfinternal.model.adapter.webservice.WSDefinition'/>"
            + "</DataControlConfigs>");
        // The root's first child is the AdapterDataControl element because the XML has no
        // whitespace text between elements.
        JdxTester tester = run(context, context.getModel().getDocument().getDocumentElement().getFirstChild(), 1);
        // For the dcx the name is the Package attribute, model, joined with the data control id,
        // DeptService.
        assertEquals("model.DeptService", tester.getName());
        // The library list is compared in order.
        assertEquals("[BC4J Security, Web Service Data Control]", tester.getLibraryFiles().toString());
    }

    /**
     * Writes the project and the document under the temporary folder, with path relative to it,
     * and returns the document's XML context within that project.
     */
    private JDevXmlContext open(String path, String xml) throws Exception
    {
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");
        File file = WrittenFiles.write(folder.getRoot(), path, xml);
        return WrittenFiles.open(XMLSourceNode.class, file).getXmlContext(project);
    }

    /** Runs Run (0) or Debug (1) of the document's context menu at the node; the tester it started. */
    private static JdxTester run(JDevXmlContext context, org.w3c.dom.Node at, int action)
    {
        // Exactly two actions are expected, Run at index 0 and Debug at index 1, and the chosen
        // one must be enabled.
        List<Action> actions = new DataControlActionProvider().getContextualActions(context, null, at);
        assertEquals(2, actions.size());
        assertTrue(actions.get(action).isEnabled());
        // The counts before and after prove that the action started exactly one tester. The new
        // tester is read at index running, the old count, so it is taken to be appended at the
        // end.
        int running = JdxTester.getRunningTesters().size();
        actions.get(action).actionPerformed(null);
        List<JdxTester> testers = JdxTester.getRunningTesters();
        assertEquals(running + 1, testers.size());
        JdxTester tester = testers.get(running);
        // Debug, index 1, must start a debugging tester, and Run, index 0, one that is not
        // debugging.
        assertEquals(action == 1, tester.isDebug());
        return tester;
    }
}
