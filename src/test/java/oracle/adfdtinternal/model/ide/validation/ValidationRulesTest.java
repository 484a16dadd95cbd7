/*
 * Checks how JUDTValidationRulesEditor reads a binding's rules into its validation manager and
 * writes them back with saveToDef, and that the edit action and editor title come from the bundle.
 * Bindings are parsed from strings into namespace-aware DOM elements and wrapped in an anonymous
 * CtrlValue that returns that element and its own SimpleTransactionManager. The first test shows
 * that saveToDef leaves the element unchanged until the panel's changesDone flag is set. After
 * that, the rule children are replaced by the edited list, following AttrNames.
 */
package oracle.adfdtinternal.model.ide.validation;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.bali.xml.model.XmlContext;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The validation rules of a value binding, as the rules editor reads, edits and saves them.
 */
public class ValidationRulesTest
{
    /**
     * The namespace bound to prefix v on every rule element in these tests.
     */
    private static final String NS = CtrlValueValidationManager.VALIDATION_NS;

    @Test
    public void theRulesEditorSavesTheEditedRulesOnlyWhenThePanelChangedThem() throws Exception
    {
        Element binding = parse("<attributeValues id='name' xmlns:v='" + NS + "'>" +
                                "<AttrNames/><v:LengthValidationBean/><v:RangeValidationBean/></attributeValues>");
        // "Name" becomes the binding's single attribute name.
        CtrlValue ctrlValue = ctrlValue(binding, "Name");
        PageDefinitionNodeObject nodeObject = new PageDefinitionNodeObject(new SimpleTransactionManager());
        PageDefinition pageDefinition = new PageDefinition();
        pageDefinition.setNodeObjectAsObject(nodeObject);
        // Gives the control value a binding container: a page definition whose node object has its
        // own transaction manager.
        ctrlValue.setBindingContainer(pageDefinition);

        // A null XmlContext is passed; no editor window is shown in this test.
        JUDTValidationRulesEditor editor = new JUDTValidationRulesEditor(ctrlValue, (XmlContext)null);
        editor.prepareEditor();
        List<Element> rules = editor.validationManager.getValidatorsList();
        assertEquals("[LengthValidationBean, RangeValidationBean]", names(rules));
        // The list is edited in place: Length is removed and a RegExp rule is added at the end,
        // giving Range, RegExp.
        rules.remove(0);
        rules.add(parse("<v:RegExpValidationBean xmlns:v='" + NS + "'/>"));
        // With changesDone still false, saveToDef leaves the children as AttrNames, Length, Range.
        editor.saveToDef();
        assertEquals("[AttrNames, LengthValidationBean, RangeValidationBean]", children(binding));

        // Once the panel reports changes, the edited list replaces the rule children; AttrNames
        // stays first, followed by Range and RegExp.
        editor.valPanel.changesDone = true;
        editor.saveToDef();
        assertEquals("[AttrNames, RangeValidationBean, RegExpValidationBean]", children(binding));
    }

    @Test
    public void theEditActionIsNamedFromTheBundle() throws Exception
    {
        // A bare attributeValues element is enough; the action's name comes from the bundle, not
        // from the binding.
        RuleEditAction action = new RuleEditAction(ctrlValue(parse("<attributeValues/>")), null);
        assertEquals("Edit Validation Rules...", action.getValue(Action.NAME));
        assertEquals("Validation Rules Editor", Res.getString(Res.RULES_EDITOR_TITLE));
    }

    private static CtrlValue ctrlValue(final Element element, String... attrNames)
    {
        final TransactionManager transactionManager = new SimpleTransactionManager();
        // Only getElement and getTransactionManager are overridden; each call to this helper
        // creates its own transaction manager.
        CtrlValue ctrlValue = new CtrlValue()
        {
            public Element getElement()
            {
                return element;
            }

            public TransactionManager getTransactionManager()
            {
                return transactionManager;
            }
        };
        ctrlValue.setAttrNames(attrNames);
        return ctrlValue;
    }

    private static String names(List<Element> elements)
    {
        List<String> names = new ArrayList<String>();
        for (Element element : elements)
            names.add(element.getLocalName());
        return names.toString();
    }

    private static String children(Element parent)
    {
        List<String> names = new ArrayList<String>();
        // Walks every child node, not only elements; the parsed strings contain no whitespace, so
        // each child here is an element with a local name.
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
            names.add(child.getLocalName());
        return names.toString();
    }

    private static Element parse(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness makes getLocalName return "LengthValidationBean" for prefixed
        // elements; without it getLocalName gives null.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }
}
