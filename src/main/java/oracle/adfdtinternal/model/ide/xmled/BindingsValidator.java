/*
 * Validator callback that prunes validators instead of reporting errors. It works only when the
 * IDE document is a binding-container node with a PageDefinition. It then takes the id attribute
 * of the validated element's parent, finds that control binding, and, if it is a CtrlValue, has a
 * CtrlValueValidationManager remove its unused validators. Each unmet condition ends the call
 * quietly, and so does any exception.
 */
package oracle.adfdtinternal.model.ide.xmled;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.validation.CtrlValueValidationManager;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;

public class BindingsValidator extends BaseValidatorCallback {
    public void validateElement(Element e, ErrorHandler eh) {
        try {

            XmlContext ctx = getContext();
            if (!(ctx instanceof JDevXmlContext)) {
                return;
            }

            JDevXmlContext jdevContext = (JDevXmlContext) ctx;
            XMLSourceNode srcNode = jdevContext.getIdeDocument();
            if (!(srcNode instanceof BindingContainerXmlNode)) {
                return;
            }

            BindingContainerXmlNode bcNode = (BindingContainerXmlNode) srcNode;
            PageDefinition pd = bcNode.getContainer();

            if (pd == null) {
                return;
            }

            Node parentNode = e.getParentNode();
            if (parentNode == null) {
                return;
            }
            
            // The cast assumes the parent is an Element; any other parent type throws a
            // ClassCastException, which the catch below swallows.
            Element parentEle = (Element)parentNode;
            String attr = parentEle.getAttribute("id");
            ControlBinding cb = pd.findControlBinding(attr);
            
            if (!(cb instanceof CtrlValue)) {
                return;
            }
            
            CtrlValue cv = (CtrlValue) cb;
            CtrlValueValidationManager cvm = new CtrlValueValidationManager(cv);
            // This changes the binding model as a side effect of validation, and nothing is passed
            // to the ErrorHandler.
            cvm.removeUnusedValidators();
            } catch (Exception ex) {
                return;
            }
    }

    /**
     * Attribute and document validation are deliberately empty; all work happens per element.
     */
    public void validateAttribute(Attr attribute, ErrorHandler eh) {
    }

    public void validateDocument(Document document, ErrorHandler eh) {

    }

}
