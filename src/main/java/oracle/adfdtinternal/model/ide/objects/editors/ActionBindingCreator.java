/*
 * Creates an action binding when an action element is inserted, and shows an action editor before
 * the node is accepted. createNode first records the context and node, then builds the binding
 * from the element through the container's control binding factory. It attaches the binding to its
 * page definition and opens a JUDTActionEditor. After the editor is confirmed, method actions get
 * a unique id taken from their method name. The node is kept only if the binding ends up with an
 * id; otherwise the null return rejects it.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTAction;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ActionBindingCreator extends BaseCreator {
    public ActionBindingCreator() {
        super();
    }
    
    /**
     * Set only by createNode, before setBindingId reads it, so setBindingId depends on createNode
     * having run first.
     */
    PageDefinition baseContainer = null;
    public BaseObject createDTObject() {
        // findContainer reads _context and _node, so both must be set before this method is
        // called.
        DefaultBindingFactoryImpl bndFactory = findContainer().getAppControlBindingFactory();
        ControlBinding ctrlBnd = bndFactory.createControlBinding((Element)_node);
        ctrlBnd.setNewInstance(true);
        return (BaseObject) ctrlBnd;
    }
    
    public void setBindingId(BaseObject bnd) {
        // Only method actions get a generated id, derived from the method name
        try {
            if (bnd instanceof CtrlMethodAction) {
                bnd.setId(ADFBindingGeneratorUtil.getUniqueBindingName(baseContainer, 
                                                                       (ControlBinding)bnd,
                                                                       ((CtrlMethodAction)bnd).getMethodName()));
            }
        } catch (Exception e) {
            // On failure the binding keeps its previous id, which may be null; createNode then
            // returns null.
            e.printStackTrace();
        }
    }
    
    public Node createNode(XmlContext context, XmlKey key,
                           DomPosition insertPosition, Node n) {
        // These must be set before createDTObject, whose findContainer call reads them.
        _node = n;
        _context = (JDevXmlContext)context;
        CtrlAction binding = (CtrlAction) createDTObject();
        baseContainer = findContainer();
        binding.setBindingContainer(baseContainer);
        binding.setNewInstance(true);
        binding.initializeFromElement(baseContainer.getTransactionManager(),
                                      (Element)n);
        
        // The element's node name is passed with the binding, unlike the generic factory lookup in
        // BaseCreator.
        JUDTActionEditor editor = new JUDTActionEditor(binding, n.getNodeName());
        boolean bRet = editor.showEditorInDialog(Ide.getMainWindow(), binding.getCustomDialogTitle());
        if (bRet) {
            // JUDTAction bindings keep whatever id they already have; only other actions go
            // through setBindingId.
            if (!(binding instanceof JUDTAction)) {
                setBindingId(binding);
            }
            
            // Even a confirmed editor rejects the node when the binding still has no id.
            if (binding.getId() != null)
                return n;
        }
        return null;
        
    } 
}
