// Stand-in for the host's oracle.jbo.dt.ui.entity.RulesPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Lists the rules of the object it edits (the list its getValidatorsList hands out: elements, or
 * validators over them) in the rules tree. Add puts a rule of the kind and values given below the
 * list at the end of it, Edit gives the selected rule those values, Remove takes it out; each sets
 * changesDone, and the owner writes the list back. Values are given one a line, as name=value.
 */
public class RulesPanel extends DtuWizardPanel
{
    public boolean changesDone;

    private static final String VALIDATION_NS = "http://xmlns.oracle.com/adfm/validation";
    private static final String[] KINDS = { "CompareValidationBean", "LengthValidationBean", "ListValidationBean",
                                            "MethodValidationBean", "RangeValidationBean", "RegExpValidationBean" };

    private final Object validatedObject;
    private final JTree rulesTree;
    private final List rules;
    private final JComboBox kind = new JComboBox(KINDS);
    private final JTextArea values = new JTextArea(4, 30);
    private boolean entered;

    /**
     * The parent frame and resourceOwner are ignored here; the stub edits each rule as raw
     * name=value text in place of the host's form-based rule editors.
     */
    public RulesPanel(Frame parent, Object validatedObject, ResourceOwner resourceOwner, JTree rulesTree,
                      Object[] attributes)
    {
        this.validatedObject = validatedObject;
        this.rulesTree = rulesTree;
        rules = rulesOf(validatedObject);
        values.setText(newValues(validatedObject, attributes));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(button("Add", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                rules.add(entry(newRule((String)kind.getSelectedItem(), values.getText())));
                changed();
            }
        }));
        buttons.add(button("Edit", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Row numbers of the tree are taken as indexes into rules.
                int selected = rulesTree.getMinSelectionRow();
                if (selected >= 0)
                {
                    rules.set(selected, edited(rules.get(selected), values.getText()));
                    changed();
                }
            }
        }));
        buttons.add(button("Remove", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int selected = rulesTree.getMinSelectionRow();
                if (selected >= 0)
                {
                    rules.remove(selected);
                    changed();
                }
            }
        }));
        rulesTree.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                int selected = rulesTree.getMinSelectionRow();
                if (selected >= 0)
                {
                    Element rule = element(rules.get(selected));
                    kind.setSelectedItem(rule.getLocalName());
                    values.setText(valuesOf(rule));
                }
            }
        });
        JPanel below = new JPanel(new BorderLayout());
        below.add(fields(kind, values), BorderLayout.CENTER);
        below.add(buttons, BorderLayout.SOUTH);
        setLayout(new BorderLayout(0, 5));
        add(new JScrollPane(rulesTree), BorderLayout.CENTER);
        add(below, BorderLayout.SOUTH);
        showRules();
    }

    /**
     * Shows the kind and values of one rule of the attribute: the validator given, or a new one.
     * OK gives the validator those values, or adds the new one to the attribute's list, and answers
     * it; Cancel answers null.
     */
    public static BaseValidator invokeRulesEditPanel(Frame parent, ResourceOwner resourceOwner, Object attribute,
                                                     BaseValidator validator, Object[] attributes)
    {
        JComboBox kind = new JComboBox(KINDS);
        JTextArea values = new JTextArea(4, 30);
        if (validator == null)
        {
            values.setText(newValues(attribute, attributes));
        }
        else
        {
            kind.setSelectedItem(validator.getElement().getLocalName());
            kind.setEnabled(false);
            values.setText(valuesOf(validator.getElement()));
        }
        if (JOptionPane.showConfirmDialog(parent, fields(kind, values), "Validation Rule", JOptionPane.OK_CANCEL_OPTION,
                                          JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
        {
            return null;
        }
        if (validator != null)
        {
            setValues(validator.getElement(), values.getText());
            return validator;
        }
        BaseValidator created = new BaseValidator(newRule((String)kind.getSelectedItem(), values.getText()));
        rulesOf(attribute).add(created);
        return created;
    }

    public void enter(NamedObject object)
    {
        entered = true;
    }

    public boolean isEntered()
    {
        return entered;
    }

    public String getPanelName()
    {
        return "Validation";
    }

    private void changed()
    {
        changesDone = true;
        showRules();
    }

    private void showRules()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        for (Object rule : rules)
        {
            Element element = element(rule);
            root.add(new DefaultMutableTreeNode(element.getLocalName() + ": " + valuesOf(element).replace('\n', ' ')));
        }
        rulesTree.setModel(new DefaultTreeModel(root));
    }

    /**
     * An element of the list, or a validator over it: a validator for an attribute's list.
     */
    private Object entry(Element rule)
    {
        return validatedObject instanceof AttributeInterface ? new BaseValidator(rule) : rule;
    }

    /**
     * The rule with those values: a validator takes them itself, an element of the file is
     * replaced by a copy.
     */
    private static Object edited(Object rule, String text)
    {
        // A validator's element is changed in place; a bare element is deep-copied first, and the
        // copy replaces it in the list.
        Element element = rule instanceof BaseValidator ? ((BaseValidator)rule).getElement()
                                                        : (Element)((Element)rule).cloneNode(true);
        setValues(element, text);
        return rule instanceof BaseValidator ? rule : element;
    }

    private static Element element(Object rule)
    {
        return rule instanceof BaseValidator ? ((BaseValidator)rule).getElement() : (Element)rule;
    }

    private static List rulesOf(Object owner)
    {
        try
        {
            Object list = owner.getClass().getMethod("getValidatorsList").invoke(owner);
            // An owner without a getValidatorsList method, or whose method fails or gives
            // something other than a List, gets a new empty list, so changes made to it are kept
            // nowhere.
            return list instanceof List ? (List)list : new ArrayList();
        }
        catch (Exception e)
        {
            return new ArrayList();
        }
    }

    /**
     * A new rule's values: the attribute it is on.
     */
    private static String newValues(Object validatedObject, Object[] attributes)
    {
        Object attribute = validatedObject instanceof GenericAttr ? validatedObject
                                                                  : attributes != null && attributes.length > 0 ? attributes[0] : null;
        if (attribute instanceof GenericAttr)
        {
            attribute = ((GenericAttr)attribute).getName();
        }
        return attribute == null ? "" : "OnAttribute=" + attribute + "\n";
    }

    private static Element newRule(String kind, String text)
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element rule = factory.newDocumentBuilder().newDocument().createElementNS(VALIDATION_NS, "validation:" + kind);
            setValues(rule, text);
            return rule;
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static String valuesOf(Element rule)
    {
        StringBuilder text = new StringBuilder();
        NamedNodeMap map = rule.getAttributes();
        for (int i = 0; i < map.getLength(); i++)
        {
            Attr attribute = (Attr)map.item(i);
            if (!attribute.getName().startsWith("xmlns"))
            {
                text.append(attribute.getName()).append('=').append(attribute.getValue()).append('\n');
            }
        }
        return text.toString();
    }

    /**
     * Gives the rule the values of the text (name=value, one a line) in place of those it had.
     */
    private static void setValues(Element rule, String text)
    {
        NamedNodeMap map = rule.getAttributes();
        // Walks from the end, because removing an attribute shifts the later indexes of the live
        // map; xmlns declarations are kept so the element keeps its namespace.
        for (int i = map.getLength() - 1; i >= 0; i--)
        {
            if (!map.item(i).getNodeName().startsWith("xmlns"))
            {
                rule.removeAttributeNode((Attr)map.item(i));
            }
        }
        for (String line : text.split("\n"))
        {
            int equals = line.indexOf('=');
            // A line with no '=' or starting with '=' is skipped; "max = 10" becomes max="10"
            // after trimming both sides.
            if (equals > 0)
            {
                rule.setAttributeNS(null, line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
    }

    private static JPanel fields(JComboBox kind, JTextArea values)
    {
        JPanel fields = new JPanel(new BorderLayout(0, 5));
        fields.add(kind, BorderLayout.NORTH);
        fields.add(new JScrollPane(values), BorderLayout.CENTER);
        return fields;
    }

    private static JButton button(String text, ActionListener listener)
    {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        return button;
    }
}
