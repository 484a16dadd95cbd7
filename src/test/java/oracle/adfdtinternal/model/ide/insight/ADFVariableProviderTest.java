package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.model.Project;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The EL variable provider that the plug-in registers, asked as the host's EL insight asks it.
 */
public class ADFVariableProviderTest
{
    private static VariableProvider provider;

    @BeforeClass
    public static void findRegisteredProvider() throws Exception
    {
        StartedPlugin.start();
        for (VariableProvider registered : ELManager.getELManager().getVariableProviders())
            if (registered instanceof ADFVariableProvider)
                provider = registered;
    }

    @Test
    public void bindingsOfThePageDefinitionAreListedAndResolved() throws Exception
    {
        Context context = pageDefinitionContext("empName", "deptName");
        Map cache = new HashMap();
        Set properties = provider.getProperties(context, null, ELType.JSF, Arrays.asList("bindings"), cache);
        List<String> labels = new ArrayList<String>();
        for (Object property : properties)
            labels.add(((Displayable)property).getShortLabel());
        Collections.sort(labels);
        assertEquals(Arrays.asList("deptName", "empName"), labels);

        Property binding = provider.getProperty(context, null, ELType.JSF, Arrays.asList("bindings", "empName"), cache);
        assertEquals("empName", binding.getShortLabel());
        assertNull(provider.getProperty(context, null, ELType.JSF, Arrays.asList("bindings", "other"), cache));
        assertNull(provider.getProperty(context, null, ELType.JSF, Arrays.asList("unknownRoot", "empName"), cache));
    }

    @Test
    public void commonPropertiesAreAcceptedWithoutALookup()
    {
        Context context = new Context();
        Map cache = new HashMap();
        assertTrue(exists(context, cache, "bindings"));
        assertTrue(exists(context, cache, "authenticated", "securityContext"));
        assertTrue(exists(context, cache, "inputValue", "bindings", "empName"));
        assertTrue(exists(context, cache, "label", "bindings", "empName", "hints"));
        assertTrue(exists(context, cache, "tooltip", "bindings", "empName", "hints", "ename"));
        assertFalse(exists(context, cache, "noSuchProperty", "bindings", "empName"));
        assertFalse(exists(context, cache, "inputValue", "data", "empName"));
    }

    private static boolean exists(Context context, Map cache, String property, String... parents)
    {
        return provider.propertyExists(context, null, ELType.JSF, Arrays.asList(parents), property, cache);
    }

    private static Context pageDefinitionContext(String... bindingIds) throws Exception
    {
        final ArrayList<ControlBinding> bindings = new ArrayList<ControlBinding>();
        for (String id : bindingIds)
        {
            CtrlValue binding = new CtrlValue();
            binding.setId(id);
            bindings.add(binding);
        }
        final PageDefinition pageDefinition = new PageDefinition()
        {
            public ArrayList getControlDefs()
            {
                return bindings;
            }
        };
        BindingContainerXmlNode node = new BindingContainerXmlNode()
        {
            public PageDefinition getContainer()
            {
                return pageDefinition;
            }
        };
        return new Context(null, null, new Project(), node);
    }
}
