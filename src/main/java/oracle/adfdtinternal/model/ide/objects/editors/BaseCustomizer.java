/*
 * Handles customize requests on existing nodes of a page-definition document. customizeNode reads
 * the node's id attribute and looks it up first among control bindings, then among executables. It
 * then opens the editor that the shared factory provides for that binding. A node without an id
 * that is named eventMap opens the event map editor instead. Other contexts, other documents,
 * unknown ids and cancelled dialogs all give false.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Ide;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class BaseCustomizer implements NodeCustomizer, BindingCustomizer {
    /**
     * 
     * @return true if the editor completed normaly otherwise false
     */
    public boolean customizeNode(XmlContext context, Node node,
                                 XmlKey key) {

        // Only a JDevXmlContext exposes the IDE document that holds the page definition.
        if(context instanceof JDevXmlContext){

            XMLSourceNode srcNode = ((JDevXmlContext)context).getIdeDocument();
            if (srcNode instanceof BindingContainerXmlNode){
                
                BindingContainerXmlNode bcNode = (BindingContainerXmlNode)srcNode;
                PageDefinition container = bcNode.getContainer();
                // This is null for nodes without attributes or without an id attribute, which
                // leads to the eventMap branch.
                String bindingId = getBindingId(node);
                if(bindingId != null) {
                    ControlBinding binding = getControlBinding(container, bindingId);
                    if (binding != null) {
                        return showEditor(binding);
                    }
                } else {
                    // eventMap is reached only when there is no id, so an eventMap element that
                    // has an id is looked up as a binding instead.
                    if (node.getNodeName().equals("eventMap")) {
                        JUDTEventMapEditor editor = new JUDTEventMapEditor(container);
                        boolean bRet = editor.showEditorInDialog(Ide.getMainWindow(), "Event Map Editor");
                        if (bRet) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    protected ControlBinding getControlBinding(PageDefinition container,
                                               String bindingId) {
        ControlBinding binding = container.findControlBinding(bindingId);
		// Control bindings are searched first, so a control binding wins over an executable with
		// the same id.
		if (binding == null)
		{
			binding = container.findExecutable(bindingId);	
		}    
        return binding;
    }

    private String getBindingId(Node node) {
        String id = null;
            // DOM returns null attributes for nodes that are not elements, so those nodes get no
            // id.
            NamedNodeMap nodeMap = node.getAttributes();
            if (nodeMap != null){
                Node idNode = nodeMap.getNamedItem("id"); // do not localize
                if (idNode != null)
                    id = idNode.getNodeValue();
            }
        return id;
    }

    /**
     * Returns the shared editor factory; the namespace is not used
     */
    public static JUDTEditorFactory getEditorFactory(String namespace) {
        return JUDTEditorFactory.getInstance();
    }
    
    public boolean isNodeCustomizable(XmlContext context, Node n,
                                      XmlKey key) {
        // Every node is offered for customizing; customizeNode decides what actually opens.
        return true;
    }

    protected boolean showEditor(ControlBinding binding) {
        // This duplicates BaseCreator.showEditor: it gives false when the factory has no editor
        // for the binding.
        JUDTObjectEditor bindingEditor =
            getEditorFactory(binding.getNameSpaceUrl()).getEditorForBinding(binding);
        if (bindingEditor != null) {
            return bindingEditor.showEditorInDialog(Ide.getMainWindow(),
                                                    binding.getCustomDialogTitle());
        }   
        return false;
    }

    /**
     * No editor by default
     */
    public JUDTObjectEditor getBindingEditor(ControlBinding binding) {
        return null;
    }
}
