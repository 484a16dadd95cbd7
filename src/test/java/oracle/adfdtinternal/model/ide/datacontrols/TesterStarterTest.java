package oracle.adfdtinternal.model.ide.datacontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.jbotester.JdxTester;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Starting the data control tester from an open cpx or dcx document, through the starters that the
 * addin registered with the tester factory.
 */
public class TesterStarterTest
{
    private static final File APP = new File("/work/app/Model");

    static class OpenDocument
    {
        final Document document;
        final Selection selection = new Selection();
        final JDevXmlContext context;

        OpenDocument(String xml, final Project project) throws Exception
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            final XmlModel model = new XmlModel(null)
            {
                public Document getDocument()
                {
                    return document;
                }

                public Selection getSelection()
                {
                    return selection;
                }
            };
            context = new JDevXmlContext()
            {
                public XmlModel getModel()
                {
                    return model;
                }

                public Project getProject()
                {
                    return project;
                }
            };
        }
    }

    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void testsTheSelectedUsageOfABindingRegistry() throws Exception
    {
        Project project = project();
        final OpenDocument open =
            new OpenDocument("<Application><dataControlUsages><dc id=\"HrDataControl\"/><dc id=\"AppModuleDataControl\"/>"
                             + "</dataControlUsages></Application>", project);
        CpxNode cpx = new CpxNode()
        {
            public JDevXmlContext getXmlContext(Project p)
            {
                return open.context;
            }
        };
        cpx.setURL(URLFactory.newFileURL(new File(APP, "adfmsrc/model/DataBindings.cpx")));

        assertNull(canStart(CpxNode.class, project, cpx));
        open.selection.set(open.document.getElementsByTagName("dc").item(1));
        JdxTester tester = canStart(CpxNode.class, project, cpx);
        assertEquals("model.DataBindings.cpx", tester.getName());
        assertEquals("AppModuleDataControl", tester.getUsageId());
    }

    @Test
    public void testsTheOnlyDataControlOfAConfiguration() throws Exception
    {
        Project project = project();
        final OpenDocument open =
            new OpenDocument("<DataControlConfigs Package=\"model\"><AdapterDataControl id=\"DeptService\" "
                             + "ImplDef=\"no.such.Definition\"/></DataControlConfigs>", project);
        DataControlConfigurationNode dcx = new DataControlConfigurationNode()
        {
            public JDevXmlContext getXmlContext(Project p)
            {
                return open.context;
            }
        };
        dcx.setURL(URLFactory.newFileURL(new File(APP, "adfmsrc/model/DataControls.dcx")));

        JdxTester tester = canStart(DataControlConfigurationNode.class, project, dcx);
        assertEquals("model.DeptService", tester.getName());
        assertEquals(new ArrayList<String>(), tester.getLibraryFiles());
    }

    private static JdxTester canStart(Class<? extends Node> nodeClass, Project project, Node node)
    {
        Context context = new Context(null, null, project, node);
        return (JdxTester) TesterStarterFactory.getHandler(nodeClass).canStart(context, node, new ArrayList());
    }

    private static Project project()
    {
        Project project = new Project();
        project.setURL(URLFactory.newFileURL(new File(APP, "Model.jpr")));
        return project;
    }
}
