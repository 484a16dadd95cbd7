/*
 * Checks that the business components container listener marks the data control manager's set as
 * changed on module added, removed and changed events. It does so only while the listener's static
 * tree notification flag is on. The manager's private dirty flag is read and reset by reflection
 * before each event, so each result reflects one action. The flag, the static setting and the
 * events system property are all restored afterwards.
 */
package oracle.adfdtinternal.model.ide.listeners.bc4j;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboChangeEvent;

import org.junit.Test;

/**
 * Changes to a business components application's modules mark the data control set as changed.
 */
public class JboContainerChangeListenerImplTest
{
    private static final String NO_EVENTS = "ADFMDisableDataControlEvents";

    private final JboContainerChangeListenerImpl listener = new JboContainerChangeListenerImpl();

    @Test
    public void anAddedRemovedOrChangedModuleMarksTheSetChangedOnlyWhileTheTreeIsNotified() throws Exception
    {
        StartedPlugin.start();
        DataControlManager manager = DataControlManager.getInstance();
        // The dirty flag is private, so it is opened by reflection. Its value is saved so the
        // shared manager can be restored after the test.
        Field dirty = DataControlManager.class.getDeclaredField("dataControlSetDirty");
        dirty.setAccessible(true);
        boolean wasDirty = dirty.getBoolean(manager);
        String noEvents = System.getProperty(NO_EVENTS);
        // The property is set for the test and, in finally, restored or cleared if it was unset.
        System.setProperty(NO_EVENTS, "true");
        try
        {
            assertEquals(Arrays.asList(true, true, true), marks(manager, dirty));
            JboContainerChangeListenerImpl.setNotifyDataControlTree(false);
            assertEquals(Arrays.asList(false, false, false), marks(manager, dirty));
        }
        finally
        {
            // The notification flag is static and shared, so it is turned back on even when an
            // assertion fails.
            JboContainerChangeListenerImpl.setNotifyDataControlTree(true);
            dirty.setBoolean(manager, wasDirty);
            if (noEvents == null)
                System.clearProperty(NO_EVENTS);
            else
                System.setProperty(NO_EVENTS, noEvents);
        }
    }

    /**
     * Whether adding a new module, removing one and changing one each mark the set changed.
     */
    private List<Boolean> marks(DataControlManager manager, Field dirty) throws Exception
    {
        // The event's object is a new application module, and the same event is used for all three
        // actions.
        JboChangeEvent event = new JboChangeEvent()
        {
            public Object getJboObject()
            {
                return new JboAppModule()
                {
                    public boolean isNew()
                    {
                        return true;
                    }
                };
            }
        };
        dirty.setBoolean(manager, false);
        listener.childAddedAction(event);
        boolean added = dirty.getBoolean(manager);
        dirty.setBoolean(manager, false);
        listener.childRemovedAction(event);
        boolean removed = dirty.getBoolean(manager);
        dirty.setBoolean(manager, false);
        listener.objectChangedAction(event);
        return Arrays.asList(added, removed, dirty.getBoolean(manager));
    }
}
