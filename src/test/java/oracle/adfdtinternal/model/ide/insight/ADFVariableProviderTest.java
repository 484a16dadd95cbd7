/*
 * Exercises the ADFVariableProvider that the started plug-in registers with the ELManager, calling
 * getProperties, getProperty, propertyExists and getReference with JSF EL tokens as EL insight
 * would. findRegisteredProvider runs once for the class and keeps the provider in a static field
 * that all tests share. Page definitions and pages are written into a per-test temporary folder
 * and opened as IDE nodes inside a project, and the Context built from that project and node is
 * what the provider reads bindings from.
 */
package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdeveloper.model.JspSourceNode;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The EL variable provider that the plug-in registers, asked as the host's EL insight asks it.
 */
public class ADFVariableProviderTest
{
    /**
     * Stays null when no registered provider is an ADFVariableProvider; every test then fails with
     * a NullPointerException.
     */
    private static VariableProvider provider;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void findRegisteredProvider() throws Exception
    {
        StartedPlugin.start();
        // If several registered providers match, the last one in the list is kept.
        for (VariableProvider registered : ELManager.getELManager().getVariableProviders())
            if (registered instanceof ADFVariableProvider)
                provider = registered;
    }

    @Test
    public void bindingsOfThePageDefinitionAreListedAndResolved() throws Exception
    {
        // The page definition gets the iterator empIter plus one attributeValues binding per id,
        // so three ids are expected under bindings.
        Context context = pageDefinitionContext("empName", "deptName");
        Map cache = new HashMap();
        // Tokens are the EL path before the property being completed; the same cache map is handed
        // to each call in this test.
        Set properties = provider.getProperties(context, null, ELType.JSF, Arrays.asList("bindings"), cache);
        List<String> labels = new ArrayList<String>();
        for (Object property : properties)
            labels.add(((Displayable)property).getShortLabel());
        // Sorted so the comparison does not depend on the iteration order of the returned set.
        Collections.sort(labels);
        // The executable empIter is listed alongside the two bindings.
        assertEquals(Arrays.asList("deptName", "empIter", "empName"), labels);

        Property binding = provider.getProperty(context, null, ELType.JSF, Arrays.asList("bindings", "empName"), cache);
        assertEquals("empName", binding.getShortLabel());
        // An id absent from the page definition and a root other than bindings both give null.
        assertNull(provider.getProperty(context, null, ELType.JSF, Arrays.asList("bindings", "other"), cache));
        assertNull(provider.getProperty(context, null, ELType.JSF, Arrays.asList("unknownRoot", "empName"), cache));
    }

    @Test
    public void commonPropertiesAreAcceptedWithoutALookup()
    {
        // A Context with no project or node, so these answers cannot come from any page
        // definition.
        Context context = new Context();
        Map cache = new HashMap();
        // Arguments are the property name first, then its parent tokens; inputValue under
        // bindings.empName, for example.
        assertTrue(exists(context, cache, "bindings"));
        assertTrue(exists(context, cache, "authenticated", "securityContext"));
        assertTrue(exists(context, cache, "inputValue", "bindings", "empName"));
        assertTrue(exists(context, cache, "label", "bindings", "empName", "hints"));
        assertTrue(exists(context, cache, "tooltip", "bindings", "empName", "hints", "ename"));
        // An unknown name under a binding, and a known name under data instead of bindings, are
        // both rejected.
        assertFalse(exists(context, cache, "noSuchProperty", "bindings", "empName"));
        assertFalse(exists(context, cache, "inputValue", "data", "empName"));
    }

    @Test
    public void aRowItemOutsideAnyTableOfAPageWithoutAJspRootHasNoReference() throws Exception
    {
        // A jspx page whose root is f:view rather than jsp:root, with a row expression that is not
        // inside any table.
        File file = WrittenFiles.write(folder.getRoot(), "main.jspx",
            "<f:view xmlns:f='http://java.sun.com/jsf/core' xmlns:af='http://xmlns.oracle.com/adf/faces/rich'>" +
            "<af:outputText value='#{row.ename}'/></f:view>");
        Project project = WrittenFiles.project(folder.getRoot(), "View.jpr");
        JspSourceNode page = WrittenFiles.open(JspSourceNode.class, file);
        XmlContext xmlContext = page.getXmlContext(project);
        Element text = (Element)xmlContext.getModel().getDocument().getElementsByTagNameNS("*", "outputText").item(0);
        // In the attribute value #{row.ename}, positions 6 to 11 cover ename.
        assertNull(provider.getReference(new Context(null, null, project, page), null, ELType.JSF,
                                         Arrays.asList("row", "ename"), null, xmlContext,
                                         text.getAttributeNode("value"), 6, 11, new HashMap()));
    }

    private static boolean exists(Context context, Map cache, String property, String... parents)
    {
        // Parents become the token list; with no parents the list is empty and the property is a
        // root one such as bindings.
        return provider.propertyExists(context, null, ELType.JSF, Arrays.asList(parents), property, cache);
    }

    private Context pageDefinitionContext(String... bindingIds) throws Exception
    {
        // Each requested id becomes an attributeValues binding on empIter, closed off before the
        // file is written.
        StringBuilder xml = new StringBuilder("<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' " +
            "version='11.1.1.0' id='mainPageDef'><executables><iterator id='empIter'/></executables><bindings>");
        for (String id : bindingIds)
            xml.append("<attributeValues id='").append(id).append("' IterBinding='empIter'/>");
        File file = WrittenFiles.write(folder.getRoot(), "mainPageDef.xml",
            xml.append("</bindings></pageDefinition>").toString());
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");
        // The node comes from NodeFactory by the file's URL, giving the provider an opened page
        // definition node rather than raw XML.
        return new Context(null, null, project, NodeFactory.findOrCreate(file.toURI().toURL()));
    }
}
