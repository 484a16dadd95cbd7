/*
 * Builds the operations page of the structure definition editor. One expandable section holds the
 * method-accessor table, with a nested, expanded parameters sub-section below it. Both table GUIs
 * are looked up from the shared GUI context by usage key and cast, so they must already be
 * registered there as OperationsGui and ParametersGui. The panel listens to the model, and when a
 * method accessor or constructor method becomes newly selected it refreshes the parameters table
 * under that table's view read lock. setOwningJDevView passes the owning view on to both child
 * tables.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations;

import java.util.Iterator;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefRes;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGuiPanel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;

import org.w3c.dom.Node;

public class OperationsPanel extends StructureDefinitionEditorGuiPanel 
        implements XmlModelListener
{
    private ParametersGui _parametersGui;
    private OperationsGui _accessorsGui;
    public OperationsPanel(StructureDefinitionEditorGui gui)
    {
        super(gui);
        TransparentPanel contentPanel = new TransparentPanel();
        contentPanel.setLayout(new VerticalFlowLayout());
        // A GUI of any other type registered under this usage throws ClassCastException here.
        _accessorsGui = (OperationsGui)gui.getGuiContext().getGui(Constants.USAGE_METHODACCESSOR);
        contentPanel.add(_accessorsGui.getComponent());
        HeaderPanel header = createHeading(contentPanel,
                                           StructureDefRes.getString(StructureDefRes.CONTENTS_TEXT),
                                           null);
        
        header.getHeader().setExpanded(true);
        add(header);
        _parametersGui = (ParametersGui)gui.getGuiContext().getGui(Constants.USAGE_METHOD_PARAMETERS);
        HeaderPanel parametersHeader = createHeading(_parametersGui, 
                                                     StructureDefRes.getString(StructureDefRes.PARAMETERS_TEXT),
                                                     OracleIcons.getIcon("folder.png"));
        // The parameters sub-header is added to contentPanel, not to the panel itself, so
        // collapsing the outer header hides both tables.
        parametersHeader.getHeader().setLevel(Header.Level.SUBSUB);
        parametersHeader.getHeader().setExpanded(true);
        contentPanel.add(parametersHeader);
        
        // The listener is registered only after both GUI fields are assigned, so modelChanged
        // cannot run against a null _parametersGui.
        gui.addModelListener(this);
    }
    
    @Override
    public void setOwningJDevView(View view) {
        // Both child tables are given the same owning view as this panel.
        super.setOwningJDevView(view);
        _parametersGui.setOwningJDevView(view);
        _accessorsGui.setOwningJDevView(view);
    }


    public void listenerAttached(XmlModelEvent xmlModelEvent)
    {
    }

    public void invalidate(XmlModelEvent xmlModelEvent)
    {
    }

    public void modelChanged(XmlModelEvent xmlModelEvent)
    {
        // Any selection, cursor or DOM-tree change triggers the check below. Whether anything is
        // refreshed still depends on a node having been added to the selection.
        if (xmlModelEvent.isSelectionOrRangeSelectionChanged() || 
            xmlModelEvent.isSelectionCleared() || 
            xmlModelEvent.getCursorLocationPropertyChange() != null ||
            xmlModelEvent.isDomTreeChanged())
        {
            //get the first newly selected node
            Iterator iter = xmlModelEvent.getSelectionsAdded().iterator();
            // If the event added no selection (for example, a DOM change alone), nothing is
            // refreshed.
            if (iter.hasNext())
            {
                Node node = (Node)iter.next();
              if (node != null)
              {
                // A selected BuiltinOperation does not refresh the parameters table; only these
                // two element names do.
                if (node.getNodeName().equals("MethodAccessor") ||
                    node.getNodeName().equals("ConstructorMethod"))
                {
              // The view lock is released in finally, so a failing refresh does not leave the
              // parameters view locked.
              _parametersGui.getView().acquireReadLock();
              try
              {
                _parametersGui.refreshFromModel();
              }
              finally
              {
                _parametersGui.getView().releaseReadLock();
              }
                  
                  // Layout and repaint happen after the lock is released, so the table is redrawn
                  // with the rows from the refresh.
                  _parametersGui.getComponent().revalidate();      
                  _parametersGui.getComponent().repaint();
                }
              }   
            }
        }
    }

    public void noChange(XmlModelEvent xmlModelEvent)
    {
    }
    public void listenerDetached(XmlModelEvent xmlModelEvent)
    {
    }

}
