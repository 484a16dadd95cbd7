package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

public abstract class BaseTableGui
    extends XmlGui 
{
    private XmlKey _elementKey;
    
    public BaseTableGui(XmlView view, XmlKey elementKey)
    {
        super(view);
        _elementKey = elementKey;
    }

    /**
     * Refreshes display from underlying data model. 
     * All rows are removed.
     */ 
    public void refreshFromModel()
    {
        _getTableModel().clearItems();
    }
    
    /**
     * Returns the table model being displayed.
     */
    public TableModel getTableModel()
    {
        return _getTableModel();
    }
    
    /**
     * Returns the table column model being displayed.
     */
    public TableColumnModel getColumnModel()
    {
        return _getTableModel().getColumnModel();
    }
    
    /**
     * Returns the index of the node, where 0 represents the topmost row of the 
     * table.
     */
   public final int getIndexForNode(Node node)
   {
        // Depends on getTableModel returning an XMLTableModel. An override that returns any other
        // TableModel makes this cast fail.
        return ((XMLTableModel)getTableModel()).__getIndexForNode(node);
   }
 
   /**
    * Returns the XML node at the index.
    */
   public final Node getNodeForIndex(int index)
   {
        return ((XMLTableModel)getTableModel()).__getNodeForIndex(index);
   }

   /**
    * Builds the model on first use. Synchronized so that two first calls at the same time cannot
    * create two models.
    */
   private synchronized XMLTableModel _getTableModel()
   {
        if (_tableModel == null)
            _tableModel = new XMLTableModel(this, _elementKey);

        return _tableModel;
   }
    
   private XMLTableModel _tableModel = null;
}
