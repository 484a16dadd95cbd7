/*
 * Builds the page definition shown for a form node on first request, then caches it. The JUDTForm
 * container and a PageDefinitionNodeObject share one JDevTransactionManager over the project's XML
 * context, and the node object links back to this node.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTForm;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * UIFormXmlNode represents a UDT - a form.
 * This node associates the correct nodeobject and model with the object.
 */
public class UIFormXmlNode extends BindingContainerXmlNode {
  
  @Override
  public PageDefinition getContainer() {
    // Once built, the same container is returned without rereading the document.
    if (_container != null) { 
        return _container ;
    }

    JDevXmlContext context = getXmlContext(getProject());
    JDevTransactionManager txnManager =
      new JDevTransactionManager(context);

    Node node = getDocumentElement(context);

    // The container and its node object must use the same transaction manager so their fetches go
    // through one context.
    _container = new JUDTForm(txnManager);

    PageDefinitionNodeObject nodeObject = new PageDefinitionNodeObject(txnManager);
      
      nodeObject.setNode(this); 
      _container.setNodeObjectAsObject(nodeObject);
      

    // With no document element, the empty container is still cached and returned, and no project
    // is set on the node object.
    if (node != null) {
        _container.initializeFromElement(txnManager, (Element) node);
        nodeObject.initializeFromElement(txnManager, (Element) node);
      nodeObject.setProject(getProject());
    }

    return _container;
  }

  JUDTForm _container = null;
}
