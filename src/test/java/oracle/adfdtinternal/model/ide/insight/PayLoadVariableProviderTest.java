package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import oracle.adfdt.model.meta.PayloadDefinition;
import oracle.adfdt.model.objects.DTEventProducer;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;

import org.junit.Test;

/**
 * The "payLoad" EL variable that the contextual event editor registers: its properties are the
 * payload attributes of the chosen producer's event.
 */
public class PayLoadVariableProviderTest
{
    @Test
    public void payLoadListsTheAttributesOfTheProducersEventPayload()
    {
        PayLoadVariableProvider.registerVariableProvider();
        PayLoadVariableProvider provider = (PayLoadVariableProvider)PayLoadVariableProvider.getInstanceIfExists();
        assertTrue(ELManager.getELManager().getVariableProviders().contains(provider));
        Context context = context(producer("other", "deptSelected", "otherAttr"),
                                  producer("deptTable", "deptSelected", "deptId", "deptName"));
        try
        {
            provider.setProducerValue("deptTable");
            provider.setEventName("deptSelected");
            assertEquals(new HashSet<Object>(Arrays.asList("deptId", "deptName")),
                         provider.getProperties(context, null, ELType.JSF, Arrays.asList("payLoad")));
            provider.setEventName("otherEvent");
            assertTrue(provider.getProperties(context, null, ELType.JSF, Arrays.asList("payLoad")).isEmpty());
        }
        finally
        {
            provider.setProducerValue("");
            provider.setEventName("");
        }
        assertSame(provider, PayLoadVariableProvider.getPayLoadVariableProvider());
    }

    private static Context context(final DTEventProducer... producers)
    {
        final PageDefinition pageDefinition = new PageDefinition()
        {
            public List getEventProducers()
            {
                return Arrays.asList(producers);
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

    private static DTEventProducer producer(final String id, final String event, String... attributes)
    {
        final List<Object> definitions = new ArrayList<Object>();
        for (String attribute : attributes)
            definitions.add(proxy(AttributeDefinition.class, "getName", attribute));
        final DefinitionContainer container = proxy(DefinitionContainer.class, "iterator", definitions.iterator(),
                                                    "isEmpty", definitions.isEmpty());
        final StructureDefinition structure = proxy(StructureDefinition.class, "getAttributeDefinitions", container);
        return new DTEventProducer()
        {
            public String getId()
            {
                return id;
            }

            public PayloadDefinition getPayLoadStructure(String name)
            {
                if (!event.equals(name))
                    return null;
                return new PayloadDefinition()
                {
                    public StructureDefinition getStructure()
                    {
                        return structure;
                    }
                };
            }
        };
    }

    /**
     * An instance of the interface whose named methods give the paired values.
     */
    private static <T> T proxy(Class<T> type, final Object... answers)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                for (int i = 0; i < answers.length; i += 2)
                    if (answers[i].equals(method.getName()))
                        return answers[i + 1];
                return null;
            }
        }));
    }
}
