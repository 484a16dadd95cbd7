/*
 * Lets the user pick a data source iterator and then choose attributes from it, with a
 * DataSourceSelectPanel on top and a TreeShuttlePanel filling the rest. When the iterator
 * selection fires an action, the iterator's model path is looked up in an AppModelView built for
 * the active project and workspace. The matching data control node, with its children loaded,
 * becomes the shuttle's source tree. The selected iterator and attributes are read and written
 * through the two child panels.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Context;
import oracle.ide.Ide;

public class TableBindPanel extends JPanel
{

  public TableBindPanel( BaseObject mDef )
  {
    setLayout( new BorderLayout(5, 5) );
  
    // This runs first so _ctx and _chooser are ready before any listener can call
    // dataSourceChanged.
    initAppModuleView();
    _dataSourcePanel = new DataSourceSelectPanel( mDef );
    add( _dataSourcePanel, BorderLayout.NORTH );
    _tsp = new TreeShuttlePanel();
    add( _tsp );
    initListeners();
  }


  protected void initListeners()
  {
    _dataSourcePanel.addActionListener(
       new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        dataSourceChanged();
      }
    }
    );

  }


  private void dataSourceChanged()
  {
    IteratorBinding iterBinding = _dataSourcePanel.getSelectedIterator();
    // With no iterator selected the shuttle keeps whatever tree it had.
    if ( iterBinding == null )
    {
      return;
    }
    if ( _appModelView == null )
    {
      initAppModuleView();
    }
    else
    {
      // Each later change builds a fresh AppModelView from the same context and chooser instead of
      // reusing the previous one.
      _appModelView = new AppModelView( _ctx, _chooser );
    }

    String modelPath = iterBinding.getModelPath();

    
    _appModelView.setSelectedItem( modelPath );
    DataControlTreeNode node = _appModelView.getSelectedNode();
    // Only a DefaultDataControlTreeNode has its children loaded and is handed to the shuttle; any
    // other node, or none, leaves the shuttle unchanged.
    if ( node instanceof DefaultDataControlTreeNode )
    {
      ( ( DefaultDataControlTreeNode ) node ).loadChildNodes();
      _tsp.setModelNode( node );
    }

  }

  public void setSelectedIteratorName( String iterName)
  {
    _dataSourcePanel.setSelectedIterator(iterName);
  }
  public String getSelectedIteratorName()
  {
    return _dataSourcePanel.getSelectedIteratorId();
  }
  public String[] getSelectedAttributes()
  {
    return _tsp.getSelectedAttrs();
  }

  public void setSelectedAttributes( String[] attrs )
  {
    _attributeValues = attrs;
    _tsp.setSelectedAttrs( _attributeValues);
  }
  public void stateChanged( ChangeEvent e )
  {
  }

  public void setToHeader( String toHeader )
  {
  }

  private void initAppModuleView()
  {
    _ctx = Context.newIdeContext();
    _ctx.setProject( Ide.getActiveProject() );
    _ctx.setWorkspace( Ide.getActiveWorkspace() );

    _chooser = new TreeNodesChooser();
    // The chooser shows attributes and accessors and hides transactions, actions, method
    // parameters, method returns and criteria nodes.
    _chooser.setShowAttrs( true );
    _chooser.setShowTransactionNodes( false );
    _chooser.setShowActionNodes( false );
    _chooser.setShowAccessorNodes( true );
    _chooser.setShowMethodParameters( false );
    _chooser.setShowMethodReturn( false );
    _chooser.setShowCriteriaNodes( false );
    _appModelView = new AppModelView( _ctx, _chooser );
  }

  private TreeShuttlePanel _tsp;
  private AppModelView _appModelView = null;
  private DataSourceSelectPanel _dataSourcePanel;
  private String[] _attributeValues = null;
  private Context _ctx = null;
  private TreeNodesChooser _chooser;

}
