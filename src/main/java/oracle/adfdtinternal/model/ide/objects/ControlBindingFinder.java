/*
 * Given an XML context and a selected DOM node, finds the page definition behind the document. If
 * the node has an id attribute, it also finds the control or iterator binding with that id and the
 * enclosing pageDefinition element. All the work happens in the constructor; the getters only
 * return the results, which stay null where a step found nothing. The container comes first from
 * the node registered for the document's URL, and otherwise from the current IDE context through
 * PageDefinitionManager.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ControlBindingFinder {
  private PageDefinition container;
  private BaseObject binding;
  private Node rootNode;
  protected JDevXmlContext _context;

  public ControlBindingFinder(XmlContext context, Node selectedNode) {
    init(context, selectedNode);
  }

  private void init(XmlContext context, Node node) {
    _context = (JDevXmlContext) context;
    BindingContainerXmlNode xmlNode = null;
    oracle.ide.model.Node factNode = null;
    oracle.ide.model.Node ctxNode = null;
    // Without an XML context, the document node comes from getContext, which checks the current
    // editor first and then the last active view.
    if (_context != null) {
      ctxNode = _context.getIdeDocument();
    } else {
      ctxNode = getContext().getNode();
    }

    if (ctxNode != null) {
      factNode = NodeFactory.find(ctxNode.getURL());
    }

    // The node's project is set to the active project before the container is read from it.
    if (factNode instanceof BindingContainerXmlNode) {
      xmlNode = (BindingContainerXmlNode) factNode;
      xmlNode.setProject(Ide.getActiveProject());
      container = xmlNode.getContainer();
    } else {
      container = PageDefinitionManager.findPageDefinition(getContext());
      if (container != null) {
        xmlNode = JdevUtils.getPageDefinitionNode(container);
      } else {
        xmlNode = null;
      }
    }

    // In DOM only element nodes have attributes, and getAttributes returns null for the others, so
    // then binding and rootNode stay null.
    NamedNodeMap nodeMap = node.getAttributes();
    if (nodeMap != null) {
      Node idNode = nodeMap.getNamedItem("id");
      if (idNode != null) {
        String id = idNode.getNodeValue();

        // find the enclosing pageDefinition node
        Node tempNode = node;
        String tempElementName = node.getNodeName();

        // Walks up from the selected node to the nearest element named pageDefinition; the
        // selected node counts if it is one itself.
        while (!tempElementName.equals("pageDefinition")) {
          tempNode = tempNode.getParentNode();
          tempElementName = tempNode.getNodeName();
        }

        rootNode = tempNode;

        // no container yet: obtain one through the node's XML context
        if (container == null && xmlNode != null) {
          // The node's XML context for the active project supplies an IDE context in which the
          // page definition is found or created.
          JDevXmlContext jDevXmlContext = xmlNode.getXmlContext(Ide.getActiveProject());
          Context ideContext = jDevXmlContext.createContext();
          container = PageDefinitionManager.findOrCreatePageDefinition(ideContext);
        }

        if (container != null) {
          // A control binding wins over an iterator binding that has the same id; the iterator
          // lookup runs only on a miss.
          binding = container.findControlBinding(id);
        }

        if (binding == null && container != null) {
          // see if found an iterator binding
          binding = container.findIteratorBinding(id);

        }
      }
    }
  }


  public BaseObject getBindingObject() {
    return binding;
  }

  public Node getRootNode() {
    return rootNode;
  }

  public PageDefinition getBindingContainer() {
    return container;
  }

  /**
   * Uses the current editor's context when an editor is open, and otherwise the context of the
   * main window's last active view.
   */
  public static final Context getContext() {
    if (EditorManager.getEditorManager().getCurrentEditor() == null) {
      return Ide.getMainWindow().getLastActiveView().getContext();
    } else {
      return EditorManager.getEditorManager().getCurrentEditor().getContext();
    }
  }

}
