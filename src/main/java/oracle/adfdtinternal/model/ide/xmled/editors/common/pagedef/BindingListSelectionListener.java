/*
 * Keeps the panel's highlights in step with the bindings list's XML model. On selection, cursor or
 * DOM change events it picks one node: the first added selection, else the first changed node,
 * else the first current selection. A node with an IterBinding attribute is highlighted, together
 * with its matching executable. When an executable matches, its data control is activated in the
 * tree for the page definition document. Every qualifying event ends with a repaint of the panel,
 * and any exception is swallowed.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

import org.w3c.dom.Node;

public class BindingListSelectionListener implements XmlModelListener {
    protected BasePageModelPanel _modelPanel;
  public BindingListSelectionListener(BasePageModelPanel modelPanel) {
      _modelPanel = modelPanel;
  }


  public void modelChanged(XmlModelEvent modelEvent) {
      try {
          if (modelEvent.isSelectionOrRangeSelectionChanged() ||
              modelEvent.isSelectionCleared() ||
              modelEvent.getCursorLocationPropertyChange() != null ||
              modelEvent.isDomTreeChanged() ||
              modelEvent.isDomStructureChanged()) {
              {
                  // Added selections come first; the fallbacks apply only when there are none.
                  Iterator iter =
                      modelEvent.getSelectionsAdded().iterator();


                  if (!iter.hasNext()) {
                      try {
                          iter =
                                  modelEvent.getNodeChangeDetails().getChangedNodes().iterator();
                      } catch (Exception e) {
                          iter = null;
                      }
                  }

                  if (iter == null ||
                      !iter.hasNext())

                      iter =
                              modelEvent.getModel().getSelection().getSelectedNodes();

                  if (iter.hasNext()) {

                      // Only the first node from the chosen source is used.
                      Node node = (Node)iter.next();
                        if (node != null &&
                            node.getAttributes() != null &&
                            node.getAttributes().getNamedItem("IterBinding") !=
                            null) {
                              ArrayList<Node> hllist = new ArrayList<Node>();
                              hllist.add(node);
                              _modelPanel._bindingsList.setHighlightedNodes(hllist);
                              Node iteratorNode = _modelPanel.highlightIteratorForNode(node);
                              
                              // The data control is activated only when an executable with a
                              // matching id was found.
                              if (iteratorNode != null) {
                                  JDevXmlContext context = (JDevXmlContext)_modelPanel._gui.getView().getContext();
                                  BindingContainerXmlNode pageDefNode = (BindingContainerXmlNode)context.getIdeDocument();
                                  _modelPanel._dataControlsTree.activateDataControlForExecutable(pageDefNode,iteratorNode);
                              }
                        }


                  }
                
                  // The repaint runs even when the node has no IterBinding, so the lines are
                  // redrawn after the selection is cleared or changes.
                  _modelPanel.repaint();
              }

          }

      } catch (Exception e) {
      }
  }

  /**
   * These other model callbacks need no handling and are left empty.
   */
  public void listenerAttached(XmlModelEvent xmlModelEvent) {
  }

  public void invalidate(XmlModelEvent xmlModelEvent) {
  }

  public void noChange(XmlModelEvent xmlModelEvent) {
  }

  public void listenerDetached(XmlModelEvent xmlModelEvent) {
  }
}
