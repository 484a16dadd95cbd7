/*
 * A table model whose rows are the Element nodes taken from the view's document. Starting at the
 * document's first child, it walks what the view's traversal yields and caches the elements in
 * _items, building the list lazily. Column count, names, classes and values all come from
 * XMLTableColumn objects in a column model that is also built lazily. A model listener rebuilds
 * the rows and fires row events when the DOM structure changes, and fires a single-row update when
 * an attribute changes.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.javatools.controls.nicetable.DefaultNiceTableModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLTableModel 
  extends DefaultNiceTableModel 
{
  public XMLTableModel(BaseTableGui gui, XmlKey  elementKey)
  {
    _elementKey = elementKey;
    _gui = gui;
    _gui.addModelListener(new Listener());
  }
  
  public XMLTableColumnModel getColumnModel()
  {
    // Built on first use; it stays null when the model has no GUI.
    if (_gui != null && _columnModel == null)
    {
      _columnModel = new XMLTableColumnModel(_gui,_elementKey);
    }
    
    return _columnModel;
  }

  /**
   * Clears the cached items, rebuilds them from the latest DOM contents
   * and notifies the table listeners.
   */
  public void clearItems()
  {
    _items = null;
    _ensureBuilt();
    fireTableDataChanged();
  }

  /**
   * Returns the number of elements in the list.
   */
  public int getSize()
  {
    // Without a GUI there is no view, so the table shows no rows.
    if (_view() == null)
    {
      return 0;
    }

    _view().acquireReadLock();
    try
    {
      _ensureBuilt();

      return _items.size();
    }
    finally
    {
      _view().releaseReadLock();
    }
  }

  /**
   * Returns the element in the list at the given index.
   * @param index int
   * @return Node
   */
  public Node getElementAt(int index)
  {
    _view().acquireReadLock();
    try
    {
      _ensureBuilt();

      // Unlike __getNodeForIndex, this does no range check, so an out-of-range index throws from
      // List.get.
      Node node = _items.get(index);
      return node;
    }
    finally
    {
      _view().releaseReadLock();
    }
  }

  /**
   * Returns the index of the given node. If that node is
   * not represented in this model, -1 is returned.
   * @param node Node
   * @return int
   */
  int __getIndexForNode(Node node)
  {
    // Unlike getSize and getElementAt, this takes no read lock.
    _ensureBuilt();

    return _items.indexOf(node);
  }

  Node __getNodeForIndex(int i)
  {
    _ensureBuilt();
    // Out-of-range input, such as -1 when nothing is selected, returns null instead of throwing.
    if (i >= 0 && i < _items.size())
    {
      return _items.get(i);
    }
    return null;
  }

  /**
   * Synchronized on the model, the same monitor _update uses, so building and rebuilding cannot
   * overlap.
   */
  private synchronized void _ensureBuilt ()
  {
    if (_items == null)
    {
      _items = _build();
    }
  }

  private List<Node> _build()
  {
    List<Node> items = new ArrayList<Node>();
    Document doc = _view().getDocument();
    Node firstChild = _traversal().getFirstChild(doc);

    // Keeps only Element nodes, in traversal order, and that order becomes the row order.
    for (Node node : _traversal().allNodes(firstChild))
    {
      if (!(node instanceof Element))
      {
        continue;
      }
      items.add(node);
    }
    
    return items;
  }

  private synchronized void _update(XmlModelEvent event)
  {
    // Only a list that is already built gets rebuilt; an unbuilt list is built later on first
    // access.
    if (_items != null && event.isDomStructureChanged())
    {
      int oldSize = _items.size();

      _items = _build();

      int newSize = _items.size();
      // For example, going from 5 rows to 3 deletes rows 3 to 4, and going from 3 to 5 inserts
      // rows 3 to 4. An empty result fires only the full data change below.
      if (newSize > 0)
      {
        if (newSize < oldSize)
        {
          fireTableRowsDeleted(newSize, oldSize-1);
        }
        else if (newSize > oldSize)
        {
          fireTableRowsInserted(oldSize, newSize-1);
        }
      }
      fireTableDataChanged();
    }
    else if (event.isDomAttributeChanged())
    {
      Node node= event.getChangeRoot();
      
      if (node != null)
      {
        int nodeIndex = __getIndexForNode(node);
        if ( nodeIndex != -1)
        {
          fireTableRowsUpdated(nodeIndex, nodeIndex);
        }
      }
      
    }
  }


  private TreeTraversal _traversal()
  {
    return _view().getTreeTraversal();
  }

  private XmlView _view()
    {
      if (_gui == null)
      {
        return null;
      }
      return _gui.getView();
    }


  private BaseTableGui _gui;
  private List<Node> _items = null;
  private XmlKey _elementKey;
  private XMLTableColumnModel _columnModel;
  /**
   * Set while the listener runs, so an event fired during _update is ignored, not handled again.
   */
  private boolean _handlingEvent = false;

  private class Listener extends XmlModelAdapter
   {
     public void modelChanged(XmlModelEvent event)
     {
       if (_handlingEvent)
       {
         return;
       }
       
       try
       {
         _handlingEvent = true;
         _update(event);
       }
       finally
       {
         _handlingEvent = false;
       }
     }
   }
  
  @Override
  public int getRowCount()
  {
    return getSize();
  }
  
  @Override
  public int getColumnCount()
  {
    return getColumnModel().getColumnCount();
  }
  
  @Override
  public Object getValueAt(int rowIndex, int columnIndex)
  {
    Node node = getElementAt(rowIndex);
    
    XMLTableColumn column = (XMLTableColumn) getColumnModel().getColumn(columnIndex);
    
    return column.getValue(node);
  }
  
  @Override
  public String getColumnName(int columnIndex)
  {
    XMLTableColumn column = (XMLTableColumn) getColumnModel().getColumn(columnIndex);

    return column.getHeaderValue().toString();
  }

  @Override
  public Class getColumnClass(int columnIndex)
  {
    XMLTableColumn column = (XMLTableColumn) getColumnModel().getColumn(columnIndex);
    
    return column.getColumnClass();
  }
  
  @Override
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    // Every cell reports as editable; whether a write takes effect depends on
    // XMLTableColumn.setValue.
    return true;
  }
  
  @Override
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    Node node = getElementAt(rowIndex);
    
    XMLTableColumn column = (XMLTableColumn) getColumnModel().getColumn(columnIndex);
    
    // The new value is written to the row's node through that column.
    column.setValue(node, aValue);
    
  }

}
