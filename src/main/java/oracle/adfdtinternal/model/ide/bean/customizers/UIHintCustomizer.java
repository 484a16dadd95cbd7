/*
 * Opens the bean attribute wizard for any selected element and reports every node as customizable.
 * customizeNode returns true even when building or showing the dialog throws. readStringAttribute
 * gives subclasses an attribute's text, or null when the node has no attribute of that name.
 */
package oracle.adfdtinternal.model.ide.bean.customizers;

import oracle.adfdtinternal.model.ide.bean.ui.BeanAttributeWizard;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Ide;

import org.w3c.dom.Node;

public class UIHintCustomizer implements NodeCustomizer {

    public boolean customizeNode(XmlContext context, Node n, XmlKey key) {
        BeanAttributeWizard eoDlg;

        try {
            eoDlg = new BeanAttributeWizard(Ide.getMainWindow(), context, n);

            // The result of the dialog does not change what customizeNode returns.
            if (eoDlg.showDialog()) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isNodeCustomizable(XmlContext context, Node n,
                                      XmlKey key) {
        return true;
    }

    // read attribute value as string
    protected final String readStringAttribute(Node node, String name) {
        if (node.getAttributes().getNamedItem(name) != null)
            return node.getAttributes().getNamedItem(name).getNodeValue();
        return null;
    }
}
