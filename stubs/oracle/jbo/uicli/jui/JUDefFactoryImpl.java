// Stand-in for the host's oracle.jbo.uicli.jui.JUDefFactoryImpl, so that this plug-in builds and runs here.
package oracle.jbo.uicli.jui;

import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Element;

/**
 * The JClient definition factory: the subtype of the Swing control definition that an element of
 * a JClient page definition stands for, or null for an element it does not define.
 */
public class JUDefFactoryImpl
{
    private static final Map<String, String> SUB_TYPES = new HashMap<String, String>();

    static
    {
        SUB_TYPES.put("iterator", "DCIterator");
        SUB_TYPES.put("methodIterator", "DCMethodIterator");
        SUB_TYPES.put("accessorIterator", "DCAccessorIterator");
        SUB_TYPES.put("variableIterator", "DCVariableIterator");
        SUB_TYPES.put("invokeAction", "DCInvokeAction");
        SUB_TYPES.put("attributeValues", "DCTextField");
        SUB_TYPES.put("label", "DCLabel");
        SUB_TYPES.put("buttonGroup", "DCButtonGroup");
        SUB_TYPES.put("list", "DCComboBox");
        SUB_TYPES.put("navigationlist", "DCComboBox");
        SUB_TYPES.put("formattedTextField", "DCFormattedTextField");
        SUB_TYPES.put("listSingleSel", "DCListSingleSel");
        SUB_TYPES.put("lovButton", "DCLovButton");
        SUB_TYPES.put("progressBar", "DCProgressBar");
        SUB_TYPES.put("progressBarAttr", "DCProgressBarAttr");
        SUB_TYPES.put("scrollBar", "DCScrollBar");
        SUB_TYPES.put("scrollBarAttr", "DCScrollBarAttr");
        SUB_TYPES.put("slider", "DCSlider");
        SUB_TYPES.put("sliderAttr", "DCSliderAttr");
        SUB_TYPES.put("spinner", "DCSpinner");
        SUB_TYPES.put("defaultControl", "DCDefaultControl");
        SUB_TYPES.put("tree", "DCTree");
        SUB_TYPES.put("table", "DCTable");
        SUB_TYPES.put("action", "DCAction");
        SUB_TYPES.put("methodAction", "DCMethodAction");
        SUB_TYPES.put("button", "DCButton");
    }

    public JUDefFactoryImpl()
    {
    }

    public String getSubTypeForElement(Element element)
    {
        if (element == null)
        {
            return null;
        }
        String name = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
        return SUB_TYPES.get(name.substring(name.indexOf(':') + 1));
    }
}
