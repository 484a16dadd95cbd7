/*
 * A table whose mouse and mouse-motion events are all routed through the owning GUI's tree/list
 * helper. The helper calls back into the package-private __regular methods when it wants standard
 * table handling. After normal painting, the cursor or drop marker is painted on top while the
 * view's read lock is held.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.UIManager;

import oracle.bali.xml.model.XmlView;
import oracle.javatools.controls.nicetable.NiceTable;

public class XMLJTable extends NiceTable
{
    public XMLJTable(SwingTableGui gui)
    {
        _gui = gui;
        if (gui == null)
        { 
            throw new IllegalArgumentException("Gui required");
        }
          
        // The model and column model both come from the GUI. Event masks are enabled before the
        // helper attaches, so mouse events reach the overridden process methods.
        setModel(gui.getTableModel());
        setColumnModel(gui.getColumnModel());
          
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
          
        _gui = gui;
        _gui.__getHelper().attachMouseAndKeyboardSupport(XMLJTable.this);
        
        setBackground(UIManager.getColor("window"));
    }

    /**
     * Every motion event goes to the helper first; standard processing happens only if the helper
     * calls __regularProcessMouseMotionEvent.
     */
    protected void processMouseMotionEvent(MouseEvent e)
      {
        _gui.__getHelper().processMouseMotionEvent(XMLJTable.this, e);
      }

      protected void processMouseEvent(MouseEvent e)
      {
        _gui.__getHelper().processMouseEvent(XMLJTable.this, e);
      }

      /**
       * Lets the helper reach the superclass handling without passing back through the overridden
       * method.
       */
      void __regularProcessMouseEvent(MouseEvent e)
      {
        super.processMouseEvent(e);
      }

      void __regularProcessMouseMotionEvent(MouseEvent e)
      {
        super.processMouseMotionEvent(e);
      }

      protected void paintComponent(Graphics g) 
      {
        // The cells are painted first, so the marker drawn afterwards lies on top of them.
        super.paintComponent(g);
        
        XmlView view = _gui.getView();
        view.acquireReadLock();
        try
        {
          _gui.paintCursorOrDropPosition(this, g);
        }
        finally
        {
          view.releaseReadLock();
        }

      }
      
      /**
       * On a double-click release over a Boolean-class column, stops any cell edit in progress so
       * the edit is committed.
       */
      static final class MyListener extends MouseAdapter
          {
            private XMLJTable _table;
    

            public MyListener(XMLJTable table)
            {
              _table = table;
            }

            public void mouseReleased(MouseEvent e)
            {
              if (e.getClickCount() == 2)
              {
                Point click = new Point(e.getX(), e.getY());
                int col = _table.columnAtPoint(click);
                _table.rowAtPoint(click);
                Class columnClass = _table.getColumnClass(col);

                if (columnClass == Boolean.class)
                {
                  if (_table.isEditing())
                  {
                      _table.getCellEditor().stopCellEditing();
                  }
                }
              }
            }
        }


  private SwingTableGui _gui;
}
