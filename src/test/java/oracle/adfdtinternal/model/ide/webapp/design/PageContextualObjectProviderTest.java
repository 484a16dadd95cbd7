package oracle.adfdtinternal.model.ide.webapp.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.ConfigurationService;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.design.ContextualObjectProvider;
import oracle.jdeveloper.webapp.design.DTEManager;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The provider of the "bindings" EL variable that the plug-in registers with the page designer.
 */
public class PageContextualObjectProviderTest
{
    private final Document doc;
    private final Map<String, Element> dataControls = new HashMap<String, Element>();
    private final Map<String, Element> configured = new HashMap<String, Element>();
    private final List<String> configLookups = new ArrayList<String>();

    public PageContextualObjectProviderTest() throws Exception
    {
        doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    @Test
    public void isRegisteredAtStartAndGivesNoBindingsToAPageOutsideAnAdfProject() throws Exception
    {
        StartedPlugin.start();
        PageContextualObjectProvider provider = null;
        for (ContextualObjectProvider registered : DTEManager.getInstance().getContextualObjectProviders())
            if (registered instanceof PageContextualObjectProvider)
                provider = (PageContextualObjectProvider)registered;

        Map<String, Object> attributes = new HashMap<String, Object>();
        provider.updateELContextObjects(request(attributes, "/dept.jspx"), getClass().getClassLoader());
        assertNull(attributes.get("bindings"));
        attributes.put(Project.class.getName(), new Project());
        provider.updateELContextObjects(request(attributes, "/dept.jspx"), getClass().getClassLoader());
        assertNull(attributes.get("bindings"));
    }

    @Test
    public void usesTheRuntimeBindingsOnlyWhenEveryDataControlIsAPlaceholder() throws Exception
    {
        PageContextualObjectProvider provider = new PageContextualObjectProvider();
        dataControl("DeptDC", "DataControl", "model.DeptDC", "PlaceholderDataControl");
        dataControl("EmpDC", "DataControl", "model.EmpDC", "PlaceholderDataControl");
        assertTrue(provider.isAllPlaceHolderDataControl(pageDef(iterator("DeptDC"), iterator("EmpDC"))));
        assertEquals("model.DataControls looked up once", 1, configLookups.size());

        dataControl("HrAM", "BC4JDataControl", "model.HrAM", "PlaceholderDataControl");
        dataControl("BeanDC", "DataControl", "model.BeanDC", "JavaBeanDataControl");
        assertFalse(provider.isAllPlaceHolderDataControl(pageDef(iterator("DeptDC"), iterator("HrAM"))));
        assertFalse(provider.isAllPlaceHolderDataControl(pageDef(iterator("DeptDC"), iterator("BeanDC"))));
        assertFalse(provider.isAllPlaceHolderDataControl(pageDef(iterator("DeptDC"), iterator("Unknown"))));
        assertFalse(provider.isAllPlaceHolderDataControl(pageDef(doc.createElement("variableIterator"))));
        assertFalse(provider.isAllPlaceHolderDataControl(pageDef()));
    }

    @Test
    public void designTimeBindingsAreReadWithThePageDefinitionsLoader() throws Exception
    {
        final ClassLoader policyLoader = new ClassLoader(null)
        {
        };
        PageDefinition pageDef = new PageDefinition();
        pageDef.put("deptIterator", new ControlBinding()
        {
            public Object get(Object key)
            {
                return Thread.currentThread().getContextClassLoader();
            }
        });
        pageDef.put("title", "Departments");
        PageDefinitionWrapper bindings = new PageDefinitionWrapper(pageDef, policyLoader);

        Map<?, ?> iterator = (Map<?, ?>)bindings.get("deptIterator");
        assertSame(iterator, bindings.get("deptIterator"));
        assertSame(policyLoader, iterator.get("currentRow"));
        assertEquals("Departments", bindings.get("title"));
    }

    private void dataControl(String id, String kind, String path, String kindInConfig)
    {
        Element element = doc.createElement(kind);
        element.setAttribute("path", path);
        dataControls.put(id, element);
        configured.put(id, doc.createElement(kindInConfig));
    }

    private Element iterator(String dataControl)
    {
        Element iterator = doc.createElement("iterator");
        iterator.setAttribute("DataControl", dataControl);
        return iterator;
    }

    private PageDefinition pageDef(Element... executables)
    {
        final Configuration config = new Configuration()
        {
            public Element findChildWitId(String id)
            {
                return configured.get(id);
            }
        };
        final Application application = new Application()
        {
            public Element findDataControlElement(String name)
            {
                return dataControls.get(name);
            }
        };
        final ConfigurationService configurations = new ConfigurationService()
        {
            public Configuration findConfiguration(String name)
            {
                configLookups.add(name);
                return "model.DataControls".equals(name) ? config : null;
            }
        };
        ModelDesignTimeContext context = (ModelDesignTimeContext)Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] { ModelDesignTimeContext.class }, new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    if (method.getName().equals("getApplication"))
                        return application;
                    return method.getName().equals("getConfigurationService") ? configurations : null;
                }
            });
        application.setDesigntimeContext(context);
        final ArrayList<Element> list = new ArrayList<Element>();
        for (Element executable : executables)
            list.add(executable);
        PageDefinition pageDef = new PageDefinition()
        {
            public ArrayList<Element> getExecutableElements()
            {
                return list;
            }
        };
        pageDef.setDesigntimeContext(context);
        return pageDef;
    }

    private static HttpServletRequest request(final Map<String, Object> attributes, final String pathInfo)
    {
        return (HttpServletRequest)Proxy.newProxyInstance(
            PageContextualObjectProviderTest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
            new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    if (method.getName().equals("getAttribute"))
                        return attributes.get(args[0]);
                    if (method.getName().equals("setAttribute"))
                        attributes.put((String)args[0], args[1]);
                    return method.getName().equals("getPathInfo") ? pathInfo : null;
                }
            });
    }
}
