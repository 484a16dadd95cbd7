/*
 * Presents XML elements as a Swing table and keeps the table's row selection and the XML model's
 * selection in step in both directions. The JTable and its scroll pane are created together on the
 * first getComponent call, and that call also attaches the listeners and the drop target.
 * ChangeCoordinator receives both model events and table selection events. A table selection is
 * pushed into the model inside a transaction that runs later on the event thread, while a model
 * selection is pulled into the table under a read lock. The _working and _updatingSelection flags
 * stop one direction's update from firing the other, and ListHelper maps rows to nodes for the
 * shared tree/list helper.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.gui.swing.ContextMenuListener;
import oracle.bali.xml.gui.swing.explorer.SwingTreeListDropHandler;
import oracle.bali.xml.gui.swing.explorer.SwingTreeListHelper;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.event.XmlModelAdapter;

import org.w3c.dom.Node;

public class SwingTableGui
  extends BaseTableGui 
  implements ComponentXmlGui<JComponent>
{
  public SwingTableGui(XmlView view, XmlKey elementKey)
  {
    super(view, elementKey);
  }

  /**
   * Callers get the bare table, not the scroll pane that getComponent returns; if the table does
   * not exist yet, it is built first as a side effect.
   */
  public JTable getTable()
  {
    if (_table == null)
    {
      getComponent();  // Force component creation
    }
    
    return _table;
  }
  
  @Override
  public JComponent getComponent()
  {
    // This runs once only, and its order matters: listeners and the drop target must be attached
    // before the first selection pull, and the scroll pane wraps the already configured table.
    if (_table == null)
    {
      _table = new XMLJTable(this);
      _configureTable();
      _syncSelectionFromModel();
      _tableScrollPane = new XMLJTableScrollPane(_table);
    }

    return _tableScrollPane;  
  }
  
  /**
   * Reports false before the table exists, so neither sync direction does anything until
   * getComponent has run.
   */
  private boolean isVisible()
   {
     return _table != null ? _table.isVisible() : false;
   }
  
  

  /**
   * One coordinator is registered on both the model and the table's selection model, so both sync
   * directions share a single re-entry flag.
   */
  private void _configureTable()
  {
    _table.setDragEnabled(true);
    getGuiContext().getModel().addModelListener(_changeCoordinator);
    _table.getSelectionModel().addListSelectionListener(_changeCoordinator);
    @SuppressWarnings("unchecked")
    SwingTreeListDropHandler<JTable> dropHandler;
    // Drops on the table are resolved through _listHelper, which maps drop points to rows and
    // nodes.
    dropHandler = new SwingTreeListDropHandler<JTable>(_listHelper);
    _table.setDropTarget(new DropTarget(_table, dropHandler));
  }
  
  protected void showPopupMenu(MouseEvent event, int clickedRow)
  {
    // The context menu comes from replaying the release event on a fresh ContextMenuListener;
    // clickedRow is not used here.
    new ContextMenuListener(_table,this).mouseReleased(event);
  }
  
  protected boolean invokeDefaultAction(InputEvent event, int clickedRow)
  {
    // Returns false, which reports that no default action was taken for the click.
    return false;
  }


  protected final void paintCursorOrDropPosition(JTable list, Graphics g)
  {
    // XMLJTable calls this from paintComponent while it holds the view's read lock.
    _listHelper.paintCursorOrDropPosition(list, g);
  }

  SwingTreeListHelper<SwingTableGui, JTable> __getHelper()
  {
    return _listHelper;
  }
  
  private void _syncSelectionToModel()
  {
    // Skips when a push is already queued or running, or when the table is hidden.
    if (_updatingSelection || !isVisible())
    {
      return;
    }
    // The flag is set before the Runnable is queued and cleared only in its finally block, so
    // table selection changes made while a push is pending are dropped, and model-to-table pulls
    // also stay idle.
    _updatingSelection = true;

    // Push the table selection into the model later on the event thread.
    SwingUtilities.invokeLater(new Runnable()
      {
        @SuppressWarnings("unchecked")
        public void run()
          {
            try
              {
                // Any exception in the block below rolls back the transaction instead of
                // committing it.
                getView().getBaseModel().startTransaction("_syncSelectionToModel");
                  Selection selection = getView().getBaseModel().getSelection();
                  // Clear selection
                  if (_table.getSelectedRow() == -1)
                  {
                    selection.clear();
                  }
                  // User has picked some list items -
                  // add them to the model selection.
                  else
                  {
                    int[] indices = _table.getSelectedRows();
                    Collection<Node> nodes;
                    nodes = new ArrayList<Node>(indices.length);
            
                    // Rows whose lookup returns null are skipped, so the model may end up
                    // selecting fewer nodes than there are selected rows.
                    for (int i : indices)
                    {
                      Node node = getNodeForIndex(i);
                      if (node != null)
                      {
                        nodes.add(node);
                      }
                    }
                
                    selection.set(nodes);
                    
                    // Set cursor to be just after the node that the
                    // lead selection is on.
                    int leadRow = _table.getSelectedRow();
                    Node leadNode = getNodeForIndex(leadRow);
                    if (leadNode != null)
                    { 
                      selection.setCursorLocation(
                        DomPositionFactory.
                          createInsideOrAfterPosition(leadNode));
                    }
                  }
                
                getView().getBaseModel().commitTransaction();
              }
            catch (Exception e)
              {
                e.printStackTrace();
                getView().getBaseModel().rollbackTransaction();
              }
            finally
              {
                // Clearing the flag here lets later selection changes sync again in either
                // direction.
                _updatingSelection = false;                
              }
          }
      });
  }
  
  /**
   * Pulls the model selection into the table. The read lock is held only while nodes are mapped to
   * rows, and the table is changed after it is released. If the first node has no row (-1), the
   * whole selection is cleared. Otherwise each index that has a row is selected, so {2, 5} selects
   * rows 2 and 5.
   */
  private void _syncSelectionFromModel()
  {
    // Uses the same guard as the push, so while a push is pending the model cannot overwrite the
    // table's selection.
    if ( _updatingSelection || !isVisible())
    {
      return;
    }
    
    // Get selection from model
    int[] selectedIndices;
    
    getView().getBaseModel().acquireReadLock();
    try
      {
          Selection selection = getView().getBaseModel().getSelection();
          selectedIndices = new int[selection.getSelectedNodesCount()];
          
          Iterator<Node> itor = selection.getSelectedNodes();
          int i=0;
          while (itor.hasNext())
          {
            Node node = itor.next();
            // getIndexForNode gives -1 for a node that has no row, and that value is kept in the
            // array.
            selectedIndices[i] = getIndexForNode(node);
            i++;
          }
      }
    finally
      {
        getView().getBaseModel().releaseReadLock();
      }

    // Afterwards, synchronize the results with the list
    // (this may be the same thread or the event thread)
    if ((selectedIndices == null) 
          || (selectedIndices.length <=0) 
          || (selectedIndices[0] == -1))
    {
      _table.clearSelection();
    }
    else
    {
      // Selection starts empty, then each mapped row is added as a one-row interval. When this is
      // reached from modelChanged, the coordinator's _working flag keeps these changes from being
      // pushed back.
      _table.clearSelection();
      for (int index : selectedIndices)
      {
        if (index != -1)
        {
          _table.addRowSelectionInterval(index, index);
        }
      }
    }
  }
  
  @Override
  protected void handleShown()
  {
    super.handleShown();
    // Brings the table up to date with any model selection changes that were skipped while it was
    // hidden.
    _syncSelectionFromModel();
  }



  private final ListHelper _listHelper = new ListHelper();
  
  private XMLJTable _table;
  private JScrollPane _tableScrollPane;
  /**
   * True from the moment a table-to-model push is queued until it finishes on the event thread.
   */
  private boolean _updatingSelection=false;
  private ChangeCoordinator _changeCoordinator = new ChangeCoordinator();
    
  
  /**
   * Routes model events and table selection events into the two sync directions, with _working
   * blocking re-entry while either one runs.
   */
  private class ChangeCoordinator
    extends XmlModelAdapter
    implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      if (!_working)
      {
        // Waits until adjusting ends, so a drag across several rows pushes one selection, not one
        // per intermediate row.
        if (!e.getValueIsAdjusting())
        {
          try
          {
            _working = true;
            _syncSelectionToModel();
          }
          finally
          {
            _working = false;
          }
        }
      }
    }
    
    public void modelChanged(XmlModelEvent event)
    {
      if (!_working)
      {
        if (event.isSelectionChanged())
        {
          try
          {
            _working = true;
            _syncSelectionFromModel();
          }
          finally
          {
            _working = false;
          }
        }
      }
      // Drop and cursor location changes only repaint, and this happens even while _working is
      // set.
      if ((event.getDropLocationPropertyChange() != null)
          || (event.getCursorLocationPropertyChange() != null))
      {
        _table.repaint();
      } 
    }
    
    private boolean _working = false;
  }

  /**
   * Adapts the JTable to the shared tree/list helper by mapping rows to nodes and passing mouse
   * and menu handling back to the table and the outer class.
   */
  private class ListHelper
    extends SwingTreeListHelper<SwingTableGui, JTable>
  {
    ListHelper()
    {
      super(SwingTableGui.this);
    }

    @Override
    protected int getRowIfVisible(JTable list, Node node)
    {
      // Gives the row index whatever the scroll position is, and -1 for a node that has no row.
      int index = getIndexForNode(node);

      return index;
    }

    @Override
    protected Rectangle getBoundsIfVisible(JTable list, int row)
    { 
      // Uses the cell in column 0, spacing included, and returns null when that cell is scrolled
      // out of the visible area.
      Rectangle bounds = list.getCellRect(row, 0, true);
      if (bounds == null || !list.getVisibleRect().intersects(bounds))
      {
        return null;
      }

      return bounds;
    }

    @Override
    protected Node getNodeAt(JTable table, int x, int y)
    {
      // rowAtPoint gives -1 for a point below the last row, and that case returns null.
      int row = getTable().rowAtPoint(new Point(x,y));
      if (row >= 0)
      {
        return getNodeForIndex(row);
      }
      return null;
    }

    @Override
    protected int getRowCount(JTable component)
    {

      return component.getModel().getRowCount();
    }

    @Override
    protected Node getNodeForRow(JTable component, int row)
    {
      return getNodeForIndex(row);
    }

    protected void regularProcessMouseEvent(JTable list, MouseEvent event)
    {
      ((XMLJTable)list).__regularProcessMouseEvent(event);
    }

    protected void regularProcessMouseMotionEvent(JTable list,
                                                  MouseEvent event)
    {
      ((XMLJTable)list).__regularProcessMouseMotionEvent(event);
    }

    @Override
    protected int getRowAt(JTable component, int x, int y)
    {
      return component.rowAtPoint(new Point(x,y));
    }

    protected void regularProcessMouseEvent(MouseEvent event)
    {
      ((XMLJTable)event.getComponent()).__regularProcessMouseEvent(event);
    }

    protected void regularProcessMouseMotionEvent(MouseEvent event)
    {
      ((XMLJTable)event.getComponent()).__regularProcessMouseMotionEvent(event);
    }

    protected boolean invokeDefaultAction(InputEvent e, int clickedRow)
    {
      return SwingTableGui.this.invokeDefaultAction(e, clickedRow);
    }

    protected void showPopupMenu(MouseEvent e, int clickedRow)
    {
      SwingTableGui.this.showPopupMenu(e, clickedRow);
    }

    @Override
    protected int getLeadSelectionRow(JTable component)
    {
       // Returns the smallest selected index, or -1 when no row is selected.
       return component.getSelectedRow();
    }

  }

}
