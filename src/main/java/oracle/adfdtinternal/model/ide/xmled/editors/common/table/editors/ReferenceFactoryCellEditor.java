/*
 * Turns a table cell into a link to the referenced declaration instead of a text editor. When
 * editing starts, the editor finds the attribute node behind the cell and posts a GotoDeclaration
 * task to the event thread. That task ends the edit and asks the reference factory for references
 * on the node's value. It then resolves the first reference on a background thread under the
 * model's read lock. The resulting go-to command and the hiding of the wait cursor are posted back
 * to the event thread.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table.editors;

import java.awt.Component;
import java.util.Collection;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.xmled.editors.common.table.XMLTableColumn;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.XMLTableModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.ide.Ide;

import org.w3c.dom.Node;

public class ReferenceFactoryCellEditor extends DefaultCellEditor
{
  private ReferenceFactory _factory;
  private XmlContext _ctx;
  
  public ReferenceFactoryCellEditor(XmlContext ctx, ReferenceFactory factory)
  {
    super(new JTextField());
    
    JTextField field = (JTextField)this.getComponent();
    _factory = factory;
    _ctx = ctx;
  }
  
  /**
   * The column model is read from the XMLTableModel, not from the JTable, so the column index must
   * match that model's columns. The value is set into the text field only so the returned
   * component shows it briefly.
   */
  public Component   getTableCellEditorComponent(JTable table, 
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column)
  {
    delegate.setValue(value);     
    XMLTableModel model = (XMLTableModel)table.getModel();
    XMLTableColumn tableColumn = (XMLTableColumn)model.getColumnModel().getColumn(column);
    Node node = model.getElementAt(row);
    Node attributeNode = tableColumn.getAttributeNode(node);   
    // Deferred so it runs after JTable has installed this editor; otherwise the stopCellEditing
    // call in run would find no edit to end.
    SwingUtilities.invokeLater(new GotoDeclaration(table, attributeNode));
    return editorComponent;    
  }
  
  /**
   * Holds the table and the cell's attribute node so the reference lookup can run after
   * getTableCellEditorComponent has returned.
   */
  private class GotoDeclaration implements Runnable
  {
    private Node _node;
    private JTable _table;
    
    public GotoDeclaration(JTable table, Node node)
    {
      _node = node;
      _table = table;
    }
    
    public void run()
    {
      // Ends the edit that was just started, committing the unchanged value, so the cell never
      // stays open for typing.
      if(_table.isEditing())
        _table.getCellEditor().stopCellEditing();

      // The node's own value is the text searched for references. If the collection is empty,
      // nothing happens and the edit is simply closed.
      Collection<Reference> references = _factory.getReferences(_ctx, _node, _node.getNodeValue());
      if(references.size() > 0)
      {
        // Only the first reference is followed, even when the factory returns several.
        Reference reference = references.iterator().next();
        JDevXmlContext context = (JDevXmlContext)_ctx.getModel().getContext();
        goToDeclaration(context, reference);
      }
    }
    
    /**
     * Open the target of the given reference in the editor 
     * 
     * @param context the context whose model is read-locked during the lookup
     * @param ref the reference to perform the operation
     */
    public void goToDeclaration(final JDevXmlContext context, final Reference ref)
    {
      // Shown on the calling event thread; it is hidden only by the task posted in the finally
      // block below.
      Ide.getWaitCursor().show();
      Runnable r = new Runnable()
      {
        public void run()
        {
          XmlModel model = context.getModel();
          // The read lock is held while findDeclaration walks the model and is always released in
          // finally, even if the lookup throws.
          model.acquireReadLock();
          try
          {
            if (ref != null)
            {
              final JDevDependencyContext dc = new JDevDependencyContext();     
              final Declaration decl = ref.findDeclaration(dc);
              // A declaration that is missing, or that lacks the gotoSelfCommand command, is
              // silently ignored.
              if (decl != null  && decl.supportsCommand("gotoSelfCommand"))
              {
                // The command is posted to the event thread because it opens an editor, which is
                // Swing work that must not run on this background thread.
                SwingUtilities.invokeLater(new Runnable()
                {
                  @Override
                  public void run()
                  {
                    decl.performCommand(dc, "gotoSelfCommand", null);
                  }
                });
              }
            }
          }
          finally
          {
            model.releaseReadLock();
            // Posted from finally so the cursor is restored even when the lookup throws.
            SwingUtilities.invokeLater(new Runnable()
            {
              @Override
              public void run()
              {
                Ide.getWaitCursor().hide();
              }
            });
          }
        }
      };

      // Runs the lookup off the event thread so the UI stays responsive while the lock is held and
      // declarations are resolved.
      Thread t = new Thread(r, "Go To Declaration");
      t.start();
    }
  }
}
