/*
 * Wraps a data control tree, built over the active project and workspace, for choosing an iterator
 * binding's data control and view. The GUI component stores the binding's model path and
 * definition through the setters, then calls refresh to select that definition in the tree.
 * nodeSeletionChanged writes a chosen node's data control and view name back into the binding and
 * configures the active project for that data control.
 */
package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227DataControlTreeNode;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.javatools.ui.TransparentPanel;

public class IteratorBindingCustomPIComponent extends TransparentPanel 
    implements TreeSelectionListener
{
    /**
     * The binding being edited; the cast methods below assume it is an IteratorBinding.
     */
    BaseObject obj = null;
    AppModelView _appModelView = null;
    /**
     * Set from the binding's model path; refresh only checks it for null, and getSelectedView
     * overwrites it with the tree's current view.
     */
    String _selectedView = null;
    StructureDefinition sDef = null;
    public IteratorBindingCustomPIComponent(BaseObject bndObj)
    {
        obj = bndObj;
        init();
    }
    
    public void init()
    {
        _appModelView = createAppModelView();
        // Add listener which will listen to the node selection changes
        _appModelView.addTreeSelectionListener(this); 
        setLayout(new BorderLayout(5, 10));
        
        JScrollPane scrPane = new JScrollPane(_appModelView);
        scrPane.setBackground(Color.WHITE);
        this.add(scrPane,BorderLayout.CENTER);  

    }
    /**
     * The tree gets a fresh IDE context holding the active project and workspace, not the current
     * editor's context.
     */
    private AppModelView createAppModelView()
    {
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    return new AppModelView(ctx);
  }
    /**
     * {@inheritDoc}
     */
    public void valueChanged(TreeSelectionEvent e)
    {

    }

    /**
     * Returns the currently selected node.
     */
    public DataControlTreeNode getSelectedNode()
    {
        return _appModelView.getSelectedNode();
    }

    /**
     * Updates the IteratorBinding with the data control of the given node
     * and configures the project; when the data control changed, the client
     * project of the current editor is configured too.
     */
    public void nodeSeletionChanged(DataControlTreeNode node)
    {
        // Read before the update so that a change of data control can be detected below.
        String oldDataControlName = ((IteratorBinding)obj).getDataControlName();
        String dataControlName = getDataControlNameOfNode(node);
        // Null nodes, and nodes that are neither JSR227 nor default data control nodes, change
        // nothing.
        if (dataControlName != null)
        {
          PageDefinition container =  ((IteratorBinding)obj).getBindingContainer();
          Application ctrlApp = container.getDesigntimeContext().getApplication();
          
          // Finds the node's data control in the container's application, or creates it there,
          // before the binding refers to it by name.
          DataControl dc = DataControlManager.findOrCreateDataControlInApplication(
                                 ctrlApp, node.getDataControl());

          ((IteratorBinding)obj).setVONameAndDataControl(getIterVoName(), dataControlName);

          if (Ide.getActiveProject() != null)
          {
            // Project configuration runs on every selection that yields a data control name, and
            // is skipped when no project is active.
            JdevUtils.runDataControlProjectConfigurer(dc,Ide.getActiveProject());
          }

          // The current editor's client project is configured only when the name actually changed;
          // for example, reselecting the same data control skips this step.
          if (!dataControlName.equals(oldDataControlName))
          {
              Context context = null;
              if(EditorManager.getEditorManager().getCurrentEditor() != null)
                context = EditorManager.getEditorManager().getCurrentEditor().getContext();
              if (context != null)
              {
                Project project = context.getProject();
                node.getDataControl().configureClientProject(context, project);
              }
          }
        }
    }
   
    public void setSelectedView(String selectedView)
    {
        _selectedView = selectedView;   
    }
        
    /**
     * Not a plain getter: replaces the stored view with the tree's current selection.
     */
    public String getSelectedView()
    {
        _selectedView = _appModelView.getSelectedView();
        return _selectedView;
    }
    
    public void setSelectedViewDef(StructureDefinition def)
    {
        sDef = def;
    }
    public StructureDefinition getSelectedViewDef()
    {
        return sDef;
    }
    /**
     * _selectedView only gates the call; the tree is given sDef, which is null when no data
     * control resolved.
     */
    public void refresh()
    {
     
     if(_selectedView != null)
     {
         _appModelView.setSelectedItem(sDef);
     }  

    }
    
    public String getIterVoName()
    {
        return _appModelView.getIteratorModelReference();
    }
    /** 
     * Returns the data control name for the specified node, or null if it doesn't
     * correspond to a data control name.
     * @param node the node to check
     */
    public String getDataControlNameOfNode(DataControlTreeNode node)
    {
        // JSR227 nodes give their definition's name, and default nodes give their data control's
        // full name.
        if (node == null)
        {
          return null;
        }
        if (node instanceof JSR227DataControlTreeNode)
        {
          return ((JSR227DataControlTreeNode)node).getDefinition().getName();
        }
        else if(node instanceof DefaultDataControlTreeNode)
        {
    	   DefaultDataControlTreeNode dtn = (DefaultDataControlTreeNode)node;
    	   return dtn.getDataControl().getFullName(); 
        } 
        return null;
    }      
}
