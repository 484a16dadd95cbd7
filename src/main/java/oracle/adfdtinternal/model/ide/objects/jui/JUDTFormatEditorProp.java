/*
 * Editor property nested in JUDTTable that keeps four formatter definitions (number, date, mask
 * and regular expression) as child elements of its own XML element. Initialization stamps the
 * runtime and design-time class names and then makes sure each child exists, appending one with
 * default attributes where it is missing. Each get*Format method finds its child again, creating
 * it if needed, and returns a new JUDTFormattedTextField wrapper initialized from that element.
 * ActiveFormatter records the selected formatter.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.uicli.jui.JUFormatEditorPropDef;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTFormatEditorProp extends JUDTTable.JUDTEditorProp
{
    /**
     * The superclass call runs first so the attribute writes and child lookups below act on the
     * element it has just loaded.
     */
    public void initializeFromElement(TransactionManager manager, Element element)
    {
        super.initializeFromElement(manager, element);
        // These two writes replace any RTClass and DTClass values read from XML, so a loaded
        // element always names these classes.
        setAttribute("RTClass", JUFormatEditorPropDef.class.getName());
        setAttribute("DTClass", JUDTFormatEditorProp.class.getName());
        // Children already present are kept as they are; only missing ones are appended, in
        // number, date, mask, regexp order.
        findOrCreateNumberFormatElement();
        findOrCreateDateFormatElement();
        findOrCreateMaskFormatElement();
        findOrCreateRegExpFormatElement();
    }

    /**
     * Returns the first DateFormatDef that getElementsByTagName finds, appending a default one
     * when the result is null or empty; any later duplicates are ignored.
     */
    private Element findOrCreateDateFormatElement()
    {
        NodeList list = getElementsByTagName("DateFormatDef");
        Element dateFormatElement = null;
        if(list == null || list.getLength() == 0)
        {
            dateFormatElement = createDateFormatElement();
        } else
        {
            dateFormatElement = (Element)list.item(0);
        }
        return dateFormatElement;
    }

    private Element createDateFormatElement()
    {
        
        // The element goes into this object's namespace while FormatString is created with no
        // namespace, so it is a plain unqualified attribute.
        Element elem = getDocument().createElementNS(getNameSpaceUrl(), "DateFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "FormatString");
        // Default date pattern: two-digit month, two-digit day, four-digit year.
        attribute.setValue("MM/dd/yyyy");
        elem.setAttributeNode(attribute);
        appendChild(elem);
        return elem;
    }

    public JUDTFormattedTextField.JUDTDateFormat getDateFormat()
    {
        JUDTFormattedTextField.JUDTDateFormat dateFormat = new JUDTFormattedTextField.JUDTDateFormat();
        Element dateFormatElement = findOrCreateDateFormatElement();
        // A new wrapper is built on every call, so two calls never return the same object.
        dateFormat.initializeFromElement(getTransactionManager(), dateFormatElement);
        return dateFormat;
    }

    /**
     * Same find-or-create rule as for dates, applied to NumberFormatDef.
     */
    private Element findOrCreateNumberFormatElement()
    {
        NodeList list = getElementsByTagName("NumberFormatDef");
        Element numberFormatElement = null;
        if(list == null || list.getLength() == 0)
        {
            numberFormatElement = createNumberFormatElement();
        } else
        {
            numberFormatElement = (Element)list.item(0);
        }
        return numberFormatElement;
    }

    private Element createNumberFormatElement()
    {
        Element elem = getDocument().createElementNS(getNameSpaceUrl(), "NumberFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "FormatString");
        // Default number pattern with seven integer and two fraction digit placeholders.
        attribute.setValue("0000000.00");
        elem.setAttributeNode(attribute);
        appendChild(elem);
        return elem;
    }

    public JUDTFormattedTextField.JUDTNumberFormat getNumberFormat()
    {
        JUDTFormattedTextField.JUDTNumberFormat numberFormat = new JUDTFormattedTextField.JUDTNumberFormat();
        Element numberFormatElement = findOrCreateNumberFormatElement();
        numberFormat.initializeFromElement(getTransactionManager(), numberFormatElement);
        return numberFormat;
    }

    private Element findOrCreateRegExpFormatElement()
    {
        NodeList list = getElementsByTagName("RegExpFormatDef");
        Element regexpFormatElement = null;
        if(list == null || list.getLength() == 0)
        {
            regexpFormatElement = createRegExpFormatElement();
        } else
        {
            regexpFormatElement = (Element)list.item(0);
        }
        return regexpFormatElement;
    }

    private Element createRegExpFormatElement()
    {
        Element elem = getDocument().createElementNS(getNameSpaceUrl(), "RegExpFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "Pattern");
        // Only Pattern is written; Flag is left unset, which JUDTRegExpFormat.getFlag reports as
        // 0.
        attribute.setValue("");
        elem.setAttributeNode(attribute);
        appendChild(elem);
        return elem;
    }

    public JUDTFormattedTextField.JUDTRegExpFormat getRegExpFormat()
    {
        JUDTFormattedTextField.JUDTRegExpFormat regexpFormat = new JUDTFormattedTextField.JUDTRegExpFormat();
        Element regexpFormatElement = findOrCreateRegExpFormatElement();
        regexpFormat.initializeFromElement(getTransactionManager(), regexpFormatElement);
        return regexpFormat;
    }

    private Element findOrCreateMaskFormatElement()
    {
        NodeList list = getElementsByTagName("MaskFormatDef");
        Element maskFormatElement = null;
        if(list == null || list.getLength() == 0)
        {
            maskFormatElement = createMaskFormatElement();
        } else
        {
            maskFormatElement = (Element)list.item(0);
        }
        return maskFormatElement;
    }

    private Element createMaskFormatElement()
    {
        Element elem = getDocument().createElementNS(getNameSpaceUrl(), "MaskFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "FormatString");
        // The default mask here is four asterisks, not the ten that JUDTFormattedTextField uses,
        // and both preset flags start as the string false.
        attribute.setValue("****");
        elem.setAttributeNode(attribute);
        attribute = getOwnerDocument().createAttributeNS(null, "SocSecNumberSelected");
        attribute.setValue("false");
        elem.setAttributeNode(attribute);
        attribute = getOwnerDocument().createAttributeNS(null, "USPhoneNumberSelected");
        attribute.setValue("false");
        elem.setAttributeNode(attribute);
        appendChild(elem);
        return elem;
    }

    public JUDTFormattedTextField.JUDTMaskFormat getMaskFormat()
    {
        JUDTFormattedTextField.JUDTMaskFormat maskFormat = new JUDTFormattedTextField.JUDTMaskFormat();
        Element maskFormatElement = findOrCreateMaskFormatElement();
        maskFormat.initializeFromElement(getTransactionManager(), maskFormatElement);
        return maskFormat;
    }

    /**
     * Reads ActiveFormatter with no fallback for an absent attribute, unlike
     * JUDTFormattedTextField, which returns 2.
     */
    public int getActiveFormatter()
    {
        return getIntAttribute("ActiveFormatter");
    }

    public void setActiveFormatter(int f)
    {
        setIntAttribute("ActiveFormatter", f);
    }

    /**
     * The runtime definition is created lazily on first request and cached in the inherited _RTDef
     * field, so later calls return the same instance.
     */
    protected DCDefBase getRTDef()
    {
        if(_RTDef == null)
            _RTDef = new JUFormatEditorPropDef();
        return _RTDef;
    }

    /**
     * The editor name is kept in the generic Name attribute.
     */
    public String getEditorName()
    {
        return getAttribute("Name");
    }

    public void setEditorName(String editorName)
    {
        setAttribute("Name", editorName);
    }

    public void setBindingContainer(PageDefinition bindingContainer)
    {
    }
}
