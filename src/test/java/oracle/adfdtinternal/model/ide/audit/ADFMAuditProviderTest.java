package oracle.adfdtinternal.model.ide.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.placeholderdc.objects.JUDTPlaceholderDataControl;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.AuditProvider;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Rule;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.model.ModelAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Audits documents with the analyzers of the provider that the plug-in registers, walking them as
 * the host does: enter the document, enter each element, exit the document.
 */
public class ADFMAuditProviderTest
{
    private static List<Analyzer> analyzers;

    @org.junit.Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @BeforeClass
    public static void createAnalyzers() throws Exception
    {
        StartedPlugin.start();
        AuditProvider provider = null;
        for (AuditProvider registered : AuditManager.getAuditManager().getProviders())
            if (registered instanceof ADFMAuditProvider)
                provider = registered;
        analyzers = new ArrayList<Analyzer>();
        for (Class analyzerClass : provider.getAnalyzers())
            analyzers.add((Analyzer)analyzerClass.newInstance());
    }

    @Test
    public void cpxPagePathsWithAnExtensionAndDuplicateCpxFilesAreReported() throws Exception
    {
        File app = temporaryFolder.newFolder("App");
        Project project = new Project();
        project.setURL(new File(app, "App.jpr").toURI().toURL());
        File cpx = new File(app, "adfmsrc/view/DataBindings.cpx");
        CpxNode node = new CpxNode(cpx.toURI().toURL());
        String content = "<Application><pageMap>" +
                         "<page path='view/pageDefs/MainPageDef.xml'/><page path='view.pageDefs.OtherPageDef'/>" +
                         "</pageMap></Application>";
        assertEquals(Arrays.asList("view/pageDefs/MainPageDef.xml"), audit(node, project, content));

        // A library on the project's run path holding a cpx of the same name is a duplicate.
        File library = temporaryFolder.newFolder("lib");
        File duplicate = new File(library, "view/DataBindings.cpx");
        duplicate.getParentFile().mkdirs();
        duplicate.createNewFile();
        WorkspaceProject.getRunLibraryPath(project).add(library.toURI().toURL());
        assertEquals(Arrays.asList(duplicate.toURI().toURL().getPath(), "view/pageDefs/MainPageDef.xml"),
                     audit(node, project, content));

        // The same content in a page definition is not a cpx file: nothing to report.
        assertEquals(0, audit(new BindingContainerXmlNode(), project, content).size());
    }

    @Test
    public void dcxFilesDuplicatedOnTheRunLibraryPathAreReported() throws Exception
    {
        File app = temporaryFolder.newFolder("App");
        Project project = new Project();
        project.setURL(new File(app, "App.jpr").toURI().toURL());
        DataControlConfigurationNode node = new DataControlConfigurationNode();
        node.setURL(new File(app, "adfmsrc/model/DataControls.dcx").toURI().toURL());
        String content = "<DataControlConfigs><AdapterDataControl id='dc'/></DataControlConfigs>";
        assertEquals(0, audit(node, project, content).size());

        File library = temporaryFolder.newFolder("lib");
        File duplicate = new File(library, "model/DataControls.dcx");
        duplicate.getParentFile().mkdirs();
        duplicate.createNewFile();
        WorkspaceProject.getRunLibraryPath(project).add(library.toURI().toURL());
        assertEquals(Arrays.asList(duplicate.toURI().toURL().getPath()), audit(node, project, content));
    }

    @Test
    public void bindingsToAPlaceholderDataControlAreReported() throws Exception
    {
        DataControl placeholder = new JUDTPlaceholderDataControl("AuditTestPlaceholderDC");
        DataControl real = new JUDTPlaceholderDataControl("AuditTestRealDC")
        {
        };
        DataControlManager.getInstance().addDataControl(placeholder);
        DataControlManager.getInstance().addDataControl(real);
        try
        {
            String pageDef = "<pageDefinition><executables>" +
                             "<iterator id='a' DataControl='AuditTestPlaceholderDC'/>" +
                             "<iterator id='b' DataControl='AuditTestRealDC'/>" +
                             "<iterator id='c' DataControl='UnknownDC'/>" +
                             "</executables></pageDefinition>";
            assertEquals(Arrays.asList("AuditTestPlaceholderDC"), audit(new BindingContainerXmlNode(), new Project(), pageDef));
        }
        finally
        {
            DataControlManager.getInstance().removeDataControl(placeholder);
            DataControlManager.getInstance().removeDataControl(real);
        }
    }

    @Test
    public void structuresWithAttributesButNoPrimaryKeyAreReported() throws Exception
    {
        String bean = "<JavaBean><Attribute Name='a'/></JavaBean>";
        assertEquals(Arrays.asList("model.Dept"), audit(beanNode("model.Dept", false, false), new Project(), bean));
        assertEquals(0, audit(beanNode("model.Emp", false, true), new Project(), bean).size());
        assertEquals(0, audit(beanNode("model.None"), new Project(), bean).size());
    }

    private static BeanModelXmlNode beanNode(final String fullName, final boolean... primaryKeys)
    {
        return new BeanModelXmlNode()
        {
            public BeanStructure getBean()
            {
                return new BeanStructure()
                {
                    public ArrayList<GenericAttr> getAttributes()
                    {
                        ArrayList<GenericAttr> attrs = new ArrayList<GenericAttr>();
                        for (boolean primaryKey : primaryKeys)
                        {
                            GenericAttr attr = new GenericAttr();
                            attr.setPrimaryKey(primaryKey);
                            attrs.add(attr);
                        }
                        return attrs;
                    }

                    public String getFullName()
                    {
                        return fullName;
                    }
                };
            }
        };
    }

    /**
     * Runs every analyzer over the document and returns the parameters of the violations reported.
     */
    private static List<Object> audit(Node node, Project project, String xml) throws Exception
    {
        final List<Object> reported = new ArrayList<Object>();
        AuditContext context = new AuditContext(new ModelAdapter(node), project)
        {
            public ViolationReport report(Rule rule)
            {
                return new ViolationReport(rule)
                {
                    public void addParameter(String name, Object value)
                    {
                        reported.add(value);
                    }
                };
            }
        };
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        for (Analyzer analyzer : analyzers)
        {
            assertTrue(analyzer.getRules().length > 0);
            analyzer.enter(context, document);
            NodeList elements = document.getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++)
                analyzer.enter(context, (Element)elements.item(i));
            analyzer.exit(context, document);
        }
        return reported;
    }
}
