/*
 * Runs binding creation when an XML node is inserted into a binding document. createNode records
 * the context and node, and asks the subclass for a binding through createDTObject. It then
 * attaches that binding to the page definition from findContainer, initializes it from the element
 * and opens an editor. If the editor is confirmed, the subclass assigns the id through
 * setBindingId and the node is returned. A null result rejects the insertion.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class BaseCreator implements NodeCreator {
    /**
     * Both fields are set at the start of createNode; findContainer and subclass methods read them
     * afterwards.
     */
    protected Node _node;
    protected JDevXmlContext _context;
    
    public BaseCreator() {
    }
    /**
     * Defined by each child
     */
    abstract protected BaseObject createDTObject();
    
    /**
     * Defined by each child
     */
    abstract protected void setBindingId(BaseObject bnd);
    
    /**
     * Uses the container of the IDE document directly when that document is a binding container
     * node; otherwise it searches from the context and the node.
     */
    public PageDefinition findContainer() {
        if (_context.getIdeDocument() instanceof BindingContainerXmlNode)
            return ((BindingContainerXmlNode)_context.getIdeDocument()).getContainer();

        ControlBindingFinder bindingFinder =
            new ControlBindingFinder(_context, _node);
        return bindingFinder.getBindingContainer();
    }
    
    public Node createNode(XmlContext context, XmlKey key,
                           DomPosition insertPosition, Node n) {
        _context = (JDevXmlContext)context;
        _node = n;
        
        // A subclass may return null here, and that case rejects the node below.
        ControlBinding binding = (ControlBinding) createDTObject();
        // Initialize Properties from DOM
        PageDefinition container = findContainer();
        
        if (binding != null) {
            binding.setBindingContainer(container);
            binding.setNewInstance(true);
            binding.initializeFromElement(container.getTransactionManager(),
                                          (Element)n);
            // If the editor is cancelled or none exists, control falls through to the null return.
            boolean bRet = showEditor(binding);
            if (bRet) {
                setBindingId(binding);
                return n;
            }
        }
        return null;
    }
    
    /**
     * Looks the editor up in the shared factory by namespace; without an editor the result is
     * false, so creation is abandoned.
     */
    protected boolean showEditor(ControlBinding binding) {
        JUDTObjectEditor bindingEditor =
            BaseCustomizer.getEditorFactory(binding.getNameSpaceUrl()).getEditorForBinding(binding);
        if (bindingEditor != null) {
            return bindingEditor.showEditorInDialog(Ide.getMainWindow(),
                                                    binding.getCustomDialogTitle());
        }   
        return false;
    }
}
