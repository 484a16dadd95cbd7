/*
 * Checks that the navigator filter swaps a data control configuration node in a folder's element
 * list for a container element wrapping it. Other nodes, their order and the subfolder list stay
 * as they were.
 */
package oracle.adfdtinternal.model.ide.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.navigator.elements.DataControlContainerElement;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;

import org.junit.Test;

/**
 * The navigator filter shows a data control configuration as the container of its data controls.
 */
public class ADFMNavigatorContentFilterTest
{
    @Test
    public void configurationNodesAreShownAsDataControlContainers()
    {
        DataControlConfigurationNode dcx = new DataControlConfigurationNode();
        CpxNode cpx = new CpxNode();
        List<Object> elements = new ArrayList<Object>();
        elements.add(cpx);
        elements.add(dcx);
        List<Object> subdirs = new ArrayList<Object>();

        // Only the folder name and the two lists are passed in, and the other arguments are null,
        // so the result is read from the element list after the call.
        new ADFMNavigatorContentFilter().updateDir(null, "model", elements, subdirs, null);

        assertEquals(2, elements.size());
        // The CPX node is untouched and stays first, and the wrapper takes the configuration
        // node's slot.
        assertSame(cpx, elements.get(0));
        assertTrue(elements.get(1) instanceof DataControlContainerElement);
        assertSame(dcx, ((DataControlContainerElement)elements.get(1)).getData());
        assertTrue(subdirs.isEmpty());
    }
}
