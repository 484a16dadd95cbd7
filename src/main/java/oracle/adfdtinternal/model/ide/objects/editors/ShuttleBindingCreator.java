package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.ShuttleRegion;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ShuttleBindingCreator extends BaseCreator {

    public ShuttleBindingCreator() {
        super();
    }

    public void setBindingId(BaseObject obj) {
       if(obj instanceof ShuttleRegion)
       {
       }
    }
    
    /**
     * 
     * Create the control binding node
     * 
     */
    public BaseObject createDTObject() {
      // Assumes the enclosing container is a PageDefinition; any other container type fails here
      // with a ClassCastException.
      PageDefinition container = (PageDefinition)findContainer();
      DefaultBindingFactoryImpl bindingFactory = (DefaultBindingFactoryImpl)container.getAppControlBindingFactory();
      
     // Register the Shuttle class qualifier with the custom binding factory.
      bindingFactory.addControlType("shuttleRegion", oracle.adfdt.model.objects.ShuttleRegion.class);

      // Runs after the "shuttleRegion" type is registered on the factory, so the element can be
      // turned into a ShuttleRegion. It reads _node, which createNode sets first.
      ControlBinding binding = bindingFactory.createControlBinding((Element)_node);
 
      return  binding;
    }
    
    /**
     * Need to generate binding Id for the current instance of control.
     * @param context
     * @param key
     * @param insertPosition
     * @param node
     */
    public Node createNode(XmlContext context, XmlKey key, DomPosition insertPosition, Node node) 
    {
       // _node must be assigned before createDTObject is called, because that method builds the
       // binding from it.
       _node = node;
      _context = (JDevXmlContext)context;

      // First create the design-time binding object
      ControlBinding bnd = (ControlBinding)createDTObject();
      
      // Set up the bind container and re-initialize the node state
      // that should not have been set up from above
      
      PageDefinition container = (PageDefinition)findContainer();
      // The container is set before initializeFromElement, which is passed that container's
      // transaction manager. The binding is then flagged as new before it gets an id and goes to
      // the editor.
      bnd.setBindingContainer(container);
      bnd.initializeFromElement(container.getTransactionManager(), (Element)node);
      bnd.setNewInstance(true);
      try
      {
        // Any exception from id generation is swallowed. The binding keeps the id it got from the
        // element, and the editor still opens.
        bnd.setId(generateUniqueControlBindingName(container, "DCShuttle"));
      }
      catch (Exception e)
      {
        // throw away exception
      }
      JUDTObjectEditor bindingEditor = BaseCustomizer.getEditorFactory(bnd.getNameSpaceUrl()).getEditorForBinding(bnd);
      boolean bRet = bindingEditor.showEditorInDialog(Ide.getMainWindow(), bnd.getCustomDialogTitle());
      // Only a confirmed dialog registers the binding's data control with the active project and
      // keeps the node.
      if(bRet)
      {
        setBindingId(bnd);
        JdevUtils.runDataControlProjectConfigurer(bnd.getDataControl(),Ide.getActiveProject());
        return node; // return the node
      }
      else
        return null;// return null which will inform the Studio to do not add the node to the document.      
    }
    
    /**
     * Returns baseName if no executable has that name. Otherwise it appends 1, 2, 3 and so on to
     * the original base until a name is free. For example, if DCShuttle and DCShuttle1 exist, it
     * returns DCShuttle2. There is no upper bound on the search.
     */
    protected String generateUniqueControlBindingName(PageDefinition container, 
                                                      String baseName)
    {
      int nIndex = 1;
      String baseControlName = baseName;
      ControlBinding binding;
     
      binding = container.findExecutable(baseName);
    
      while(binding != null)
      {
          baseName = baseControlName + nIndex++;
          binding = container.findExecutable(baseName);
      }
    
      return baseName;
    }
}
