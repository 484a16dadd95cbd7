/*
 * Creates a new iterator binding element in a page definition and lets the user configure it in a
 * dialog before accepting it. createNode stores the DOM node and XML context, builds a binding
 * object for that node through createDTObject, and attaches it to the page definition found by
 * findContainer. It then gives the binding a generated unique id and opens the binding's editor.
 * Only a confirmed dialog returns the node; a cancelled one returns null.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IteratorBindingCreator extends BaseCreator {

    @Override
    protected BaseObject createDTObject() {
        // The binding is built by the page definition's own factory from _node, so _node must be
        // set before this runs, as createNode does first.
        PageDefinition container = findContainer();
        DefaultBindingFactoryImpl bndFactory = container.getAppControlBindingFactory();
        return bndFactory.createIteratorBinding((Element)_node);
    }
    
     @Override
     public Node createNode(XmlContext context,
                            XmlKey key,
                            DomPosition position,
                            Node node) {
        // These fields are assigned before createDTObject and findContainer are called, because
        // both read them.
        _node = node;
        _context = (JDevXmlContext)context;
     
        ControlBinding binding = ((ControlBinding)createDTObject());
        PageDefinition container = findContainer();
        binding.setBindingContainer(container);
        binding.initializeFromElement(container.getTransactionManager(), 
                                   (Element)node);
        binding.setNewInstance(true);
        // The id is generated from the base name "DCIterator" so that it differs from the other
        // iterator ids in the container; if generation throws, the binding keeps the id it already
        // had.
        try {
            binding.setId(ADFBindingGeneratorUtil.generateUniqueIteratorBindingName(container,
                "DCIterator"));
        } catch (Exception e) {
        }
        JUDTObjectEditor bindingEditor = BaseCustomizer.getEditorFactory(binding.getNameSpaceUrl()).getEditorForBinding(binding);
        boolean bRet = bindingEditor.showEditorInDialog(Ide.getMainWindow(),binding.getCustomDialogTitle());
        
        // On confirmation the data control's project configurer is run for the active project
        // before the node is returned.
        if (bRet){
            this.setBindingId(binding);
            // run the data control project configurer
            JdevUtils.runDataControlProjectConfigurer(binding.getDataControl(), Ide.getActiveProject());
            return node;
        }
        return null;
    }
    
    /**
     * Left empty because createNode already assigned the generated id, so the call made after the
     * dialog is confirmed must not change it.
     */
    @Override
    public void setBindingId(BaseObject bnd){
        //the id is already set in createNode
    }
}
