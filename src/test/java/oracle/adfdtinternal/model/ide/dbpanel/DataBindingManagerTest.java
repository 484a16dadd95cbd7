/*
 * Tests two naming rules of DataBindingManager: how getUniqueBindingName finds a binding id that a
 * page definition does not yet hold, and how getInitialControlName turns a data control tree
 * node's default binding name into a starting control name. The first test replaces the page's
 * taken-id check with a lookup in a fixed set. The second builds node and definition stubs with
 * with, passing method names each followed by a value, and chains the definitions through
 * getDefinitionParent.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static oracle.adfdtinternal.model.ide.controls.Answering.with;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.binding.meta.NamedDefinition;

import org.junit.Test;

/**
 * Names of the bindings that a drop from the data control panel creates in a page definition.
 */
public class DataBindingManagerTest
{
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own manager.
     */
    private final DataBindingManager manager = new DataBindingManager();

    @Test
    public void aTakenBindingNameGetsTheFirstFreeNumber()
    {
        // DeptName and DeptName1 are both taken, so the numbered search has to skip 1 before it
        // finds a free name.
        final Set<String> taken = new HashSet<String>(Arrays.asList("DeptName", "DeptName1"));
        PageDefinition page = new PageDefinition()
        {
            // The page answers the taken check from the set alone, so the expected names depend
            // only on these two entries.
            public boolean isBindingIdTaken(String name)
            {
                return taken.contains(name);
            }
        };
        page.setTransactionManager(new SimpleTransactionManager());
        DataControlTreeNode node = with(DataControlTreeNode.class);

        // Traced: DeptName is taken, DeptName1 is taken, DeptName2 is free, so DeptName2 comes
        // back.
        assertEquals("DeptName2", manager.getUniqueBindingName(page, node, "DeptName", "DeptIter", "DCTextField"));
        // With the extra true argument the suffix is an underscore and a number, and DeptName_1 is
        // not in the set, so it is the first free name.
        assertEquals("DeptName_1", manager.getUniqueBindingName(page, node, "DeptName", "DeptIter", "DCTextField", true));
        // A base name that is not taken comes back unchanged.
        assertEquals("Loc", manager.getUniqueBindingName(page, node, "Loc", "DeptIter", "DCTextField"));
    }

    @Test
    public void theInitialNameDropsDotsAndSpacesAndNamesTheNestedAccessor()
    {
        // The chain runs attribute, then the accessor named Emps, then a collection, then a
        // structure; the expected EmpsName shows that the accessor's name is put in front of the
        // attribute's default name.
        NamedDefinition structure = with(NamedDefinition.class, "getDefinitionType", 20);
        NamedDefinition collection = with(NamedDefinition.class, "getDefinitionType", 10, "getDefinitionParent", structure);
        NamedDefinition accessor = with(NamedDefinition.class, "getName", "Emps", "getDefinitionParent", collection);
        NamedDefinition attribute = with(NamedDefinition.class, "getDefinitionType", 30, "getDefinitionParent", accessor);

        // Traced: " Dept Name.x " loses its outer spaces and its inner space, and the dot becomes
        // an underscore, giving DeptName_x.
        assertEquals("DeptName_x", manager.getInitialControlName(
            with(DataControlTreeNode.class, "getDefaultBindingName", " Dept Name.x ")));
        assertEquals("EmpsName", manager.getInitialControlName(
            with(DataControlTreeNode.class, "getDefaultBindingName", "Name", "getDefinition", attribute)));
    }
}
