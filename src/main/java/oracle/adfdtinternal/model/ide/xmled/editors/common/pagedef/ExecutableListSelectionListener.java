/*
 * Keeps a page model panel's data control tree in step with the node selected or changed in the
 * XML model. On a selection, clear or DOM change it picks one node: the first added selection,
 * else the first changed node, else the first selected node. It clears the binding highlights and,
 * if that node names a data control or binds an iterator, asks the panel's data control tree to
 * show it. It reads the panel's _bindingsList, _dataControlsTree and _gui fields directly, and any
 * exception ends in a repaint.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.util.Collections;
import java.util.Iterator;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

import org.w3c.dom.Node;

public class ExecutableListSelectionListener implements XmlModelListener
{
  protected BasePageModelPanel _modelPanel;

  public ExecutableListSelectionListener(BasePageModelPanel modelPanel)
  {
    super();
    _modelPanel = modelPanel;
  }

  public void listenerAttached(XmlModelEvent event)
  {
    //No implementation needed
  }

  public void modelChanged(XmlModelEvent event)
  {
    try
    {
      if (event.isSelectionOrRangeSelectionChanged() || event.isSelectionCleared() ||
          event.isDomTreeChanged() || event.isDomStructureChanged())
      {
        // Fallback order: added selections, then changed nodes, then the model's current
        // selection.
        Iterator iter = event.getSelectionsAdded().iterator();
        if (!iter.hasNext())
        {
          try
          {
            // Any exception while reading change details counts as having no changed nodes.
            iter = event.getNodeChangeDetails().getChangedNodes().iterator();
          }
          catch (Exception e2)
          {
            iter = null;
          }
        }
        if ( iter == null || !iter.hasNext())
        {
          iter = event.getModel().getSelection().getSelectedNodes();
        }

        // Highlights are cleared on every handled event, before any node is looked at.
        _modelPanel._bindingsList.setHighlightedNodes(Collections.EMPTY_LIST);

        if (iter.hasNext())
        {
          // Only the first node is used, even when several were selected or changed.
          Node node = (Node) iter.next();
          if(node.getParentNode().getNodeName().equals("executables"))
          {
            // For a child of executables, the old tree selection is cleared even if the node names
            // no data control.
            _modelPanel._dataControlsTree.clearSelection();
          }
          // For example, an iterator element with DataControl or Binds goes on to the tree, while
          // invokeAction and methodAction elements are skipped, as are nodes with neither
          // attribute.
          if(node != null && node.getAttributes() != null 
            && (node.getAttributes().getNamedItem("DataControl") != null || node.getAttributes().getNamedItem("Binds") != null)
            && !node.getNodeName().equals("invokeAction") && !node.getNodeName().equals("methodAction"))
          {
            JDevXmlContext context = 
              (JDevXmlContext) _modelPanel._gui.getView().getContext();
            // The document behind the view's context is taken as the page definition node that
            // supplies the binding container.
            BindingContainerXmlNode pageDefNode = (BindingContainerXmlNode) context.getIdeDocument();
            _modelPanel._dataControlsTree.activateDataControlForExecutable(pageDefNode, node);
          }
        }

        _modelPanel.invalidate();
        _modelPanel.repaint();

      }
    }
    catch (Exception e)
    {
      // unexpected problem, just repaint
      _modelPanel.invalidate();
      _modelPanel.repaint();
    }
  }

  public void invalidate(XmlModelEvent event)
  {
    //No implementation needed
  }

  public void noChange(XmlModelEvent event)
  {
    //No implementation needed
  }

  public void listenerDetached(XmlModelEvent event)
  {
    //No implementation needed
  }
}
