/*
 * Drives the application service's data control lookup using an in-memory configuration, a fake
 * application and a proxied design-time context. Each test registers controls in the shared
 * configuration. It then asks the service to resolve a binding-file usage built by application(),
 * whose element kind and path decide the branch. A DataControl usage is looked up in the
 * configuration that the fake context hands out, and a BC4JDataControl usage is answered by the
 * application's own lookup. The tests also check which defining project the found control gets:
 * the one from the configuration's node, or null for a configuration created from a jar.
 */
package oracle.adfdtinternal.model.ide.jdev;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.ConfigurationNodeObject;
import oracle.ide.Context;
import oracle.ide.model.Project;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * How the application service finds the data control that a page's binding file names.
 */
public class JdevApplicationServiceTest
{
    private final Project model = new Project();
    private final Configuration config = new Configuration();
    {
        try
        {
            // The configuration is initialized from an empty DataControlConfigs root in its
            // namespace, so it starts with no controls. Any parser failure aborts construction of
            // the test instance.
            config.initializeFromElement(null, DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                                                   .createElementNS(Configuration.NAMESPACE, "DataControlConfigs"));
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
    /**
     * The fake application returns this for every business components lookup, whatever the name,
     * so assertSame can tell that branch apart from the configuration branch.
     */
    private final DataControl bc4j = new DataControl();
    private Element usage;

    @Test
    public void findsADataControlThroughItsConfigurationWithTheProjectThatDefinesIt() throws Exception
    {
        DataControl dept = dataControl("DeptDC");
        config.addDataControl(dept);
        DataControlConfigurationNode node = new DataControlConfigurationNode();
        node.setProject(model);
        ConfigurationNodeObject nodeObject = new ConfigurationNodeObject(null);
        nodeObject.setNode(node);
        // The node object carries the Model project, which the test expects the service to copy
        // onto the found control as its defining project.
        config.setNodeObjectAsObject(nodeObject);
        JdevApplicationService service = new JdevApplicationService(new Context());

        assertSame(dept, service.findClientDataControl(application("DataControl", "model.DeptDC"), "DeptDC"));
        assertSame(model, dept.getDefProject());
        assertNull(service.findClientDataControl(application("DataControl", "model.EmpDC"), "EmpDC"));
        // The fake configuration service answers only model.DataControls, so a usage path in
        // package other finds no configuration and yields null even though DeptDC is registered.
        assertNull(service.findClientDataControl(application("DataControl", "other.DeptDC"), "DeptDC"));
        assertSame(bc4j, service.findClientDataControl(application("BC4JDataControl", "model.HrAM"), "HrAM"));
    }

    @Test
    public void aDataControlFromALibraryGetsNoDefiningProject() throws Exception
    {
        DataControl dept = dataControl("DeptDC");
        config.addDataControl(dept);
        // The configuration is created from a jar URL and given no node object; the control must
        // still be found, but with no defining project.
        config.setCreatedFrom(new URL("jar:file:/work/lib/model.jar!/"));
        JdevApplicationService service = new JdevApplicationService(new Context());

        assertSame(dept, service.findClientDataControl(application("DataControl", "model.DeptDC"), "DeptDC"));
        assertNull(dept.getDefProject());
    }

    private static DataControl dataControl(String id) throws Exception
    {
        DataControl control = new DataControl();
        control.setId(id);
        return control;
    }

    private Application application(String kind, String path) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // The element is kept in a field because the anonymous application returns it for whatever
        // name it is asked.
        usage = doc.createElement(kind);
        usage.setAttribute("path", path);
        final Application application = new Application()
        {
            public Element findDataControlElement(String name)
            {
                return usage;
            }

            public DataControl findBC4JDataControl(String name)
            {
                return bc4j;
            }
        };
        final ConfigurationService configurations = new ConfigurationService()
        {
            public Configuration findConfiguration(String name)
            {
                return "model.DataControls".equals(name) ? config : null;
            }
        };
        // The proxy answers getConfigurationService with the fake service and returns null for
        // every other method, so the code under test can get nothing else from the context. A
        // method with a primitive return type would throw when unboxing that null.
        application.setDesigntimeContext((ModelDesignTimeContext)Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] { ModelDesignTimeContext.class }, new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    return method.getName().equals("getConfigurationService") ? configurations : null;
                }
            }));
        return application;
    }
}
