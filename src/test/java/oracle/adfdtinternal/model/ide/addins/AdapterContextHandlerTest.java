/*
 * Starts the plug-in, takes the adapter framework's "jdev" context handler, registers stub data
 * controls with the shared DataControlManager, then calls createMetaDC and getDefinition on the
 * handler. AdapterControl records the calls the handler makes on it, so the test can count them.
 * Every control registered through add() is removed after each test, so the shared manager holds
 * none of them in later tests.
 */
package oracle.adfdtinternal.model.ide.addins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.ContextHandler;
import oracle.adf.model.adapter.MetaDef;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.binding.meta.StructureDefinition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The adapter framework asks the IDE's context handler, registered under "jdev", to refresh the
 * design-time data control of an adapter definition.
 */
public class AdapterContextHandlerTest
{
    /**
     * A minimal adapter definition: name and full name are both the constructor argument, and it
     * has no structure, no parent, no property values and an empty property table.
     */
    static class AdapterDef extends AbstractDefinition
    {
        private final String name;

        AdapterDef(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return name;
        }

        public StructureDefinition getStructure()
        {
            return null;
        }

        public oracle.binding.meta.Definition getDefinitionParent()
        {
            return null;
        }

        public String getFullName()
        {
            return name;
        }

        public Object getProperty(String propertyName)
        {
            return null;
        }

        public Hashtable getProperties()
        {
            return new Hashtable();
        }
    }

    /**
     * isSameType always answers true, so the handler takes this control as a match. The two setup
     * calls are only recorded, and native_ is set by the test.
     */
    static class AdapterControl extends JUDTAdapterDataControl
    {
        final List<AbstractDefinition> initializedFrom = new ArrayList<AbstractDefinition>();
        final List<Object> cached = new ArrayList<Object>();
        AbstractDefinition native_;

        public boolean isSameType(AbstractDefinition definition)
        {
            return true;
        }

        public void initializeFromDef(AbstractDefinition definition)
        {
            initializedFrom.add(definition);
        }

        public void cacheStructureDefinition(Object project)
        {
            cached.add(project);
        }

        public AbstractDefinition getNativeDataControlDefinition()
        {
            return native_;
        }
    }

    /**
     * The manager from getInstance outlives a test, so each control the test adds is kept here for
     * removeControls.
     */
    private final List<DataControl> added = new ArrayList<DataControl>();
    private ContextHandler handler;

    @Before
    public void start() throws Exception
    {
        StartedPlugin.start();
        // The handler is looked up only after the plug-in has started.
        handler = MetaDef.getHandler("jdev");
    }

    @After
    public void removeControls()
    {
        for (DataControl control : added)
            DataControlManager.getInstance().removeDataControl(control);
    }

    @Test
    public void reinitializesTheExistingAdapterDataControl() throws Exception
    {
        // The control's id equals the definition's name, so the handler finds this control for it.
        AdapterControl control = add(new AdapterControl(), "DeptService");
        control.native_ = new AdapterDef("DeptService");
        AdapterDef definition = new AdapterDef("DeptService");

        // Expects the handler to reinitialize the existing control once from this exact definition
        // and to call cacheStructureDefinition once. It also expects getDefinition to return the
        // control's native definition.
        handler.createMetaDC(definition, new HashMap());
        assertEquals(1, control.initializedFrom.size());
        assertSame(definition, control.initializedFrom.get(0));
        assertEquals(1, control.cached.size());
        assertSame(control.native_, handler.getDefinition("DeptService", new HashMap()));
    }

    @Test
    public void refusesADataControlOfAnotherKindWithTheSameName() throws Exception
    {
        // A plain DataControl under the same id has the name but not the adapter kind.
        add(new DataControl(), "EmpService");
        try
        {
            handler.createMetaDC(new AdapterDef("EmpService"), new HashMap());
            fail();
        }
        catch (Exception e)
        {
            // The exact message is asserted, so any change in the handler's wording breaks this
            // test.
            assertEquals("Another data control exists with same name but of different type.", e.getMessage());
        }
        // After the refusal the plain control yields no definition.
        assertNull(handler.getDefinition("EmpService", new HashMap()));
    }

    /**
     * The id is set before adding, so the manager can find the control by it.
     */
    private <T extends DataControl> T add(T control, String id) throws Exception
    {
        control.setId(id);
        DataControlManager.getInstance().addDataControl(control);
        added.add(control);
        return control;
    }
}
