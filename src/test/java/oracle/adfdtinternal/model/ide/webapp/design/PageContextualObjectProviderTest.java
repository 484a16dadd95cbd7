/*
 * Checks the provider that puts a "bindings" object into the design-time EL context of a page. The
 * first test finds it among the providers registered with DTEManager after the plug-in starts. It
 * expects no bindings for a request with no project, and none for a plain project. The second test
 * writes a DataBindings.cpx, a DataControls.dcx, two page definitions and a project that has data
 * controls. It then expects a PageDefinitionWrapper for the page bound to a JavaBean data control
 * and nothing for the page whose data control is a placeholder. Requests are proxies that read and
 * write attributes in a map and return a fixed path info.
 */
package oracle.adfdtinternal.model.ide.webapp.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.design.ContextualObjectProvider;
import oracle.jdeveloper.webapp.design.DTEManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The provider of the "bindings" EL variable that the plug-in registers with the page designer.
 */
public class PageContextualObjectProviderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void isRegisteredAtStartAndGivesNoBindingsToAPageOutsideAnAdfProject() throws Exception
    {
        StartedPlugin.start();
        PageContextualObjectProvider provider = null;
        // If several registered providers match, the last one found is kept.
        for (ContextualObjectProvider registered : DTEManager.getInstance().getContextualObjectProviders())
            if (registered instanceof PageContextualObjectProvider)
                provider = (PageContextualObjectProvider)registered;

        Map<String, Object> attributes = new HashMap<String, Object>();
        // The request carries no Project attribute, so the provider has no project to look in and
        // sets no bindings.
        provider.updateELContextObjects(request(attributes, "/dept.jspx"), getClass().getClassLoader());
        assertNull(attributes.get("bindings"));
        // The project is now present, but Plain.jpr declares no ADF model data, so there are still
        // no bindings.
        attributes.put(Project.class.getName(), WrittenFiles.project(tmp.getRoot(), "Plain.jpr"));
        provider.updateELContextObjects(request(attributes, "/dept.jspx"), getClass().getClassLoader());
        assertNull(attributes.get("bindings"));
    }

    @Test
    public void aPageBoundToRealDataControlsGetsItsDesignTimeBindings() throws Exception
    {
        StartedPlugin.start();
        // The pageMap maps a page path to a usage id, and pageDefinitionUsages maps that id to a
        // dotted path. For example /emp.jspx goes to empPageDef, then to view.pageDefs.empPageDef,
        // which is the file adfmsrc/view/pageDefs/empPageDef.xml.
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/view/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application'" +
              " version='11.1.1.0' id='DataBindings' Package='view'>" +
              "<pageMap><page path='/dept.jspx' usageId='deptPageDef'/><page path='/emp.jspx' usageId='empPageDef'/>" +
              "</pageMap><pageDefinitionUsages><page id='deptPageDef' path='view.pageDefs.deptPageDef'/>" +
              "<page id='empPageDef' path='view.pageDefs.empPageDef'/></pageDefinitionUsages>" +
              "<dataControlUsages><dc id='DeptDC' path='view.DeptDC'/><dc id='EmpDC' path='view.EmpDC'/>" +
              "</dataControlUsages></Application>");
        // DeptDC is a placeholder and EmpDC a JavaBean data control, so only /emp.jspx is bound to
        // a real data control.
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/view/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration'" +
              " version='11.1.1.0' id='DataControls' Package='view'>" +
              "<PlaceholderDataControl id='DeptDC'/><JavaBeanDataControl id='EmpDC' BeanClass='model.Emp'/>" +
              "</DataControlConfigs>");
        // The two page definitions differ only in id and data control, so any difference in
        // outcome comes from the kind of data control.
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/view/pageDefs/deptPageDef.xml", pageDef("deptPageDef", "DeptDC"));
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/view/pageDefs/empPageDef.xml", pageDef("empPageDef", "EmpDC"));
        // hasDataControls is true in the ADFMSettings data hash, and the metadata files sit under
        // adfmsrc, the default folder beside Model.jpr.
        WrittenFiles.write(tmp.getRoot(), "Model.jpr", "<jpr:project xmlns:jpr='http://xmlns.oracle.com/ide/project'>" +
              "<value n='defaultPackage' v='view'/><hash n='" + ADFMSettings.DATA_KEY + "'>" +
              "<value n='hasDataControls' v='true'/></hash></jpr:project>");
        Project project = WrittenFiles.project(tmp.getRoot(), "Model.jpr");
        // Built directly rather than taken from the registry; the plug-in is already started
        // above.
        PageContextualObjectProvider provider = new PageContextualObjectProvider();

        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put(Project.class.getName(), project);
        // The path info "/emp.jspx" is looked up in the pageMap; the provider's result reaches the
        // map through the proxy's setAttribute.
        provider.updateELContextObjects(request(attributes, "/emp.jspx"), getClass().getClassLoader());
        assertTrue(attributes.get("bindings") instanceof PageDefinitionWrapper);
        // each binding and executable of the page by its id, wrapped once
        Map<?, ?> bindings = (Map<?, ?>)attributes.get("bindings");
        assertEquals("ename", ((ControlBindingWrapper)bindings.get("ename"))._controlBnd.getId());
        // Executables and bindings are both reachable by id: "it" is the iterator and "ename" the
        // attribute binding, and an unknown id gives null.
        assertEquals("it", ((ControlBindingWrapper)bindings.get("it"))._controlBnd.getId());
        // Repeated lookups return the same wrapper object, not a new one each time.
        assertSame(bindings.get("it"), bindings.get("it"));
        assertNull(bindings.get("none"));

        // only placeholders: the runtime's bindings are wanted, and without the runtime there are none
        attributes.clear();
        // clear removed the project as well, so it is put back; the emp page's bindings are gone
        // before the dept request.
        attributes.put(Project.class.getName(), project);
        provider.updateELContextObjects(request(attributes, "/dept.jspx"), getClass().getClassLoader());
        assertNull(attributes.get("bindings"));
    }

    private static String pageDef(String id, String dataControl)
    {
        // One iterator "it" over the given data control and one attributeValues binding "ename" on
        // it.
        return "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='" + id +
               "' Package='view.pageDefs'><executables><iterator id='it' Binds='root' DataControl='" + dataControl +
               "' Refresh='ifNeeded'/></executables><bindings><attributeValues id='ename' IterBinding='it'>" +
               "<AttrNames><Item Value='ename'/></AttrNames></attributeValues></bindings></pageDefinition>";
    }

    private static HttpServletRequest request(final Map<String, Object> attributes, final String pathInfo)
    {
        // getAttribute reads the map, setAttribute writes to it, and getPathInfo returns the fixed
        // page path; every other method, setAttribute included, returns null.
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
