/*
 * Reads the settings of one controlDefinition XML element on demand: each query except the icon
 * looks up an attribute of the wrapped node at call time instead of caching it. Boolean queries
 * compare the attribute text with "true" and fall back to a fixed default when the attribute is
 * absent. Most compare case-sensitively, while createBindingsForAttributes and
 * requiresControlSelectionDialog ignore case. Child elements supply the template text and the
 * configurer class names.
 */
package oracle.adfdtinternal.model.ide.dbpanel.xmllistener;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.adfdtinternal.model.ide.dbpanel.DataComponentInfo;
import oracle.ide.util.GraphicsUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ControlDefinition implements DataComponentInfo {
    private Node _node;
    private ArrayList _configurers = new ArrayList();
    private Icon _icon = null;

    public ControlDefinition(Node node) {
        _node = node;
    }

    public Node getNode() {
        return _node;
    }

    public boolean useMasterIterator() {
        if (_node.getAttributes().getNamedItem("useMasterIterator") == null) {
            return false;
        }
        // Only the exact text "true" counts; a value such as "TRUE" or "yes" reads as false, as in
        // the other case-sensitive flags below.
        return _node.getAttributes().getNamedItem("useMasterIterator").getNodeValue().equals("true");
    }

    /**
     * Defaults to true when the attribute is missing, as saveAttributeSelections does; every other
     * flag here defaults to false.
     */
    public boolean requiresAttributeDefinitions() {
        if (_node.getAttributes().getNamedItem("requiresAttributeDefinitions") == null) {
            return true;
        }
        return _node.getAttributes().getNamedItem("requiresAttributeDefinitions").getNodeValue().equals("true");
    }

    /**
     * Null when the control is not limited to one method; otherwise XmlSettingsManager offers it
     * only for the tree node whose text equals this value.
     */
    public String getDisplayMethod() {
        if (_node.getAttributes().getNamedItem("showForMethod") == null) {
            return null;
        }
        return _node.getAttributes().getNamedItem("showForMethod").getNodeValue();
    }

    public boolean showForScalarResult() {
        if (_node.getAttributes().getNamedItem("showForScalarResult") == null) {
            return false;
        }
        return _node.getAttributes().getNamedItem("showForScalarResult").getNodeValue().equals("true");
    }

    public boolean requiresEditingSupport() {
        if (_node.getAttributes().getNamedItem("requiresEditingSupport") == null) {
            return false;
        }
        return _node.getAttributes().getNamedItem("requiresEditingSupport").getNodeValue().equals("true");
    }

    public boolean requiresStrutsSupport() {
        if (_node.getAttributes().getNamedItem("requiresStrutsSupport") == null) {
            return false;
        }
        return _node.getAttributes().getNamedItem("requiresStrutsSupport").getNodeValue().equals("true");
    }

    public boolean saveAttributeSelections() {
        if (_node.getAttributes().getNamedItem("saveAttributeSelections") == null) {
            return true;
        }
        return _node.getAttributes().getNamedItem("saveAttributeSelections").getNodeValue().equals("true");
    }

    public boolean requiresNavigationActions() {
        if (_node.getAttributes().getNamedItem("requiresNavigationActions") == null) {
            return false;
        }
        return _node.getAttributes().getNamedItem("requiresNavigationActions").getNodeValue().equals("true");
    }

    /**
     * Appends to the caller's list without clearing it, so calling twice adds the same class names
     * twice.
     */
    public void addControlConfigurers(ArrayList configurers) {
        readProjectConfigurers(configurers);
    }

    /**
     * The bindingType attribute must exist: when it is missing, getNamedItem returns null and this
     * call throws NullPointerException. getName relies on the name attribute in the same way.
     */
    public String getBindingTypeName() {
        return _node.getAttributes().getNamedItem("bindingType").getNodeValue();
    }

    public boolean createBindingsForAttributes() {
        if (_node.getAttributes().getNamedItem("createBindingsForAttributes") == null) {
            return false;
        }
        String sValue = _node.getAttributes().getNamedItem("createBindingsForAttributes").getNodeValue();
        if (sValue == null || sValue == "") {
            return false;
        }
        // Case is ignored, so "True" enables it.
        return sValue.equalsIgnoreCase("true");
    }

    /**
     * Only the first setup child is read. Each configureproject element inside it must carry a
     * configurer attribute, whose value is added as a class name.
     */
    private void readProjectConfigurers(ArrayList configurers) {
        NodeList nl = _node.getChildNodes();
        if (nl == null || nl.getLength() <= 0) {
            return;
        }
        Node setupnode = null;
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            if (node.getNodeName().equals("setup")) {
                setupnode = node;
                break;
            }
        }
        if (setupnode == null) {
            return;
        }
        NodeList childNodes = setupnode.getChildNodes();
        if (childNodes == null) {
            return;
        }
        for (int nChild = 0; nChild < childNodes.getLength(); nChild++) {
            if (childNodes.item(nChild).getNodeName().equals("configureproject")) {
                Node configurer = childNodes.item(nChild);
                String sClass = configurer.getAttributes().getNamedItem("configurer").getNodeValue();
                configurers.add(sClass);
            }
        }
    }

    public String getAttributeBindingType() {
        if (_node.getAttributes().getNamedItem("attributeBindingType") == null) {
            // Defaults to DCTextField, the same sub type XMLTagToSubTypeMap gives to
            // attributeValues.
            return "DCTextField";
        }
        return _node.getAttributes().getNamedItem("attributeBindingType").getNodeValue();
    }

    public String getName() {
        return _node.getAttributes().getNamedItem("name").getNodeValue();
    }

    /**
     * List and combo box renderers that call toString therefore show the control's name.
     */
    public String toString() {
        return getName();
    }

    /**
     * Takes the text of the first child of the first useTemplate element, and returns an empty
     * string when there is no such element. A useTemplate element must have a child node.
     */
    public String getTemplateText() {
        NodeList children = getNode().getChildNodes();
        String snippet = "";
        for (int nChild = 0; nChild < children.getLength(); nChild++) {
            if (children.item(nChild).getNodeName().equals("useTemplate")) {
                snippet = children.item(nChild).getFirstChild().getNodeValue();
                break;
            }
        }
        return snippet;
    }

    public Icon getIcon() {
        // The icon is cached only after an image loads, so a missing icon attribute or an
        // unloadable resource leaves _icon null and the lookup runs again on each call.
        if (_icon == null) {
            Node iconNode = _node.getAttributes().getNamedItem("icon");
            String sIcon = iconNode == null ? null : iconNode.getNodeValue();
            if (sIcon != null) {
                Image image = GraphicsUtils.loadFromResource(sIcon, getClass());
                if (image != null) {
                    _icon = new ImageIcon(image);
                }
            }
        }
        return _icon;
    }

    public String getControlSelectionHelperClass() {
        Node node = _node.getAttributes().getNamedItem("controlSelectionHelperClass");
        if (node == null) {
            // Returns an empty string, not null, when the attribute is absent.
            return "";
        }
        return node.getNodeValue();
    }

    public boolean requiresControlSelectionDialog() {
        Node node = _node.getAttributes().getNamedItem("requiresControlSelectionDialog");
        if (node == null) {
            return false;
        }
        return node.getNodeValue().equalsIgnoreCase("true");
    }

}
