/*
 * Calls three drag-and-drop filters directly, each with an accepted and a refused control, and
 * checks the error message each leaves behind. Nodes and definitions come from Answering.with,
 * given the methods they answer and the values they return, so no palette or project is needed.
 */
package oracle.adfdtinternal.model.ide.dbpanel.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static oracle.adfdtinternal.model.ide.controls.Answering.with;

import java.util.Arrays;

import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

import org.junit.Test;

/**
 * The filters that decide whether a control may be bound to the node dragged from the data
 * control panel, and the message shown when it may not.
 */
public class DragDropFiltersTest
{
    /**
     * A tree node whose getDefinition answers the given definition.
     */
    private static DataControlTreeNode node(NamedDefinition definition)
    {
        return with(DataControlTreeNode.class, "getDefinition", definition);
    }

    /**
     * A definition that answers getDefinitionType with the given number.
     */
    private static NamedDefinition ofType(int definitionType)
    {
        return with(NamedDefinition.class, "getDefinitionType", definitionType);
    }

    @Test
    public void parametersCannotBeBoundToButtonsOrLabels()
    {
        // For a node of definition type 70 the filter refuses the button but takes the text field,
        // while a type 30 node may go on a button.
        ScalarParameterDragDropFilter filter = new ScalarParameterDragDropFilter();
        DataControlTreeNode parameter = node(ofType(70));

        assertFalse(filter.isAllowControlDrop("DCButton", "javax.swing.JButton", parameter));
        // Read straight after the refusal, before the accepted calls.
        assertEquals(Res.getString(Res.CONTROL_PARAMETER_BIND_STR), filter.getErrorMessage());
        assertTrue(filter.isAllowControlDrop("DCTextField", "javax.swing.JTextField", parameter));
        assertTrue(filter.isAllowControlDrop("DCButton", "javax.swing.JButton", node(ofType(30))));
    }

    @Test
    public void attributeControlsAcceptOnlyTheirJavaTypes()
    {
        AttrTypeDragDropFilter filter = new AttrTypeDragDropFilter();
        // The slider's sub type is looked up from its XML tag sliderAttr rather than written out.
        String subType = XMLTagToSubTypeMap.getSubType("sliderAttr");

        // The third argument is the attribute's Java type name: Integer is accepted for the
        // slider, String is refused.
        assertTrue(filter.isAllowControlDrop(subType, "javax.swing.JSlider", "java.lang.Integer"));
        assertFalse(filter.isAllowControlDrop(subType, "javax.swing.JSlider", "java.lang.String"));
        String message = filter.getErrorMessage();
        // The message is the two resource strings joined, then the accepted type names, each after
        // a newline and a space; the last three are BigDecimal, BigInteger and
        // oracle.jbo.domain.Number.
        assertTrue(message.startsWith(Res.getString(Res.CONTROL_ATTR_BIND_STR) + Res.getString(Res.VALID_JAVA_ATTR_TYPE_STR2)));
        assertTrue(message.endsWith("\n java.math.BigDecimal\n java.math.BigInteger\n oracle.jbo.domain.Number"));
        assertTrue(filter.isAllowControlDrop("DCTextField", "javax.swing.JTextField", "java.lang.String"));
        // An accepted drop resets the message to the empty string, so it reflects only the latest
        // call.
        assertEquals("", filter.getErrorMessage());
    }

    @Test
    public void aGraphNeedsANumericAttributeInTheCollection()
    {
        ViewDragDropFilter filter = new ViewDragDropFilter();
        // The collection's only attribute, Name, is a String, so the collection has no numeric
        // attribute.
        AttributeDefinition name = with(AttributeDefinition.class, "getName", "Name",
                                        "getJavaTypeString", "java.lang.String");
        // isEmpty answers false, and iterator yields the single Name attribute.
        DefinitionContainer attributes = with(DefinitionContainer.class, "isEmpty", false,
                                              "iterator", Arrays.asList(name).iterator());
        StructureDefinition structure = with(StructureDefinition.class, "getAttributeDefinitions", attributes,
                                             "getDefinitionType", 40);
        // The node's definition and its iterator source node's definition are the same structure,
        // so either one the filter reads holds only Name.
        DataControlTreeNode collection = with(DataControlTreeNode.class, "getDefinition", structure,
                                              "getIteratorSourceNode",
                                              with(DataControlAccessorNode.class, "getDefinition", structure));

        // A graph needs a numeric attribute in the collection, so this drop is refused.
        assertFalse(filter.isAllowControlDrop("DCGraph", "oracle.dss.graph.Graph", collection));
        assertEquals(Res.getString(Res.CONTROL_VIEW_BIND_STR) + Res.getString(Res.NUMERIC_ATTRIBUTE_NULL_ERR_STR),
                     filter.getErrorMessage());
        // The same collection is accepted on a table.
        assertTrue(filter.isAllowControlDrop("DCTable", "javax.swing.JTable", collection));
    }
}
