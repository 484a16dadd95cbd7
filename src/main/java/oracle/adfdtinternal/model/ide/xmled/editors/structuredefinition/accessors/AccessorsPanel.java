/*
 * Builds the accessor page of the structure definition editor. The accessors table sits in a
 * content panel under an expanded contents heading with an edit action, and a collapsed properties
 * heading holding the properties table is nested below it. The panel listens to the editor's
 * model. When the first newly selected node is an AccessorAttribute, it reloads the properties
 * table under a read lock and repaints it.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.accessors;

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

/**
 * 
 * The panel containing the Accessors definition portion of the structure 
 * definition editor
 *
 */
public class AccessorsPanel extends StructureDefinitionEditorGuiPanel 
                            implements XmlModelListener
{
  /**
   * Table of accessors, fetched from the GUI context; its component is the first child of the
   * content panel.
   */
  private AccessorsGui    _accessorsGui;
  /**
   * Table of the selected accessor's properties; refreshed by modelChanged.
   */
  private PropertiesGui   _propertiesGui;

  public AccessorsPanel(final StructureDefinitionEditorGui gui)
  {
    super(gui);

    TransparentPanel contentPanel = new TransparentPanel();
    contentPanel.setLayout(new VerticalFlowLayout());
    
    _accessorsGui = (AccessorsGui) gui.getGuiContext().getGui( 
                                                       Constants.USAGE_ACCESSOR);
    contentPanel.add(_accessorsGui.getComponent());
    
    HeaderPanel header = createHeading(contentPanel,
                                       StructureDefRes.getString(StructureDefRes.CONTENTS_TEXT), 
                                       null);

    header.getHeader().setExpanded(true);
    header.getHeader().setLevel(Header.Level.SUB);

    header.getHeader().addActionControl(new EditAccessorAction(gui));

    add(header);
    
    // -- Accessor properties Table
    _propertiesGui = (PropertiesGui) gui.getGuiContext().getGui( 
                                              Constants.USAGE_ACCESSOR_PROPERTIES);
    HeaderPanel propertiesHeader = 
      createHeading(_propertiesGui,
                    StructureDefRes.getString(StructureDefRes.PROPERTIES_TEXT),
                    OracleIcons.getIcon("folder.png")); 

    propertiesHeader.getHeader().setExpanded(false);
    propertiesHeader.getHeader().setLevel(Header.Level.SUBSUB);

    // The properties heading goes inside contentPanel, not this panel, so collapsing the contents
    // heading also hides it.
    contentPanel.add(propertiesHeader);
    
    // Registered last, after both table fields are set, so modelChanged never runs with a null
    // _propertiesGui.
    gui.addModelListener(this);
  }

  /**
   * Set the jdev view property on the tables
   * @param view The jdev view
   */
  @Override
  public void setOwningJDevView(View view)
  {
    super.setOwningJDevView(view);

    _accessorsGui.setOwningJDevView(view);
    _propertiesGui.setOwningJDevView(view);
  }


  @Override
  public void listenerDetached(XmlModelEvent event)
  {
  }

  @Override
  public void listenerAttached(XmlModelEvent event)
  {
  }

  @Override
  public void invalidate(XmlModelEvent event)
  {
  }

  /**
   * Listen to model selections
   * @param event An xml model event instance.
   */
  public void modelChanged(XmlModelEvent event)
  {
    if(event.isSelectionOrRangeSelectionChanged() ||
       event.isSelectionCleared() ||
       event.getCursorLocationPropertyChange() != null ||
       event.isDomTreeChanged())
    {
      // Only the first node in the added selections is examined; events that add no selection,
      // such as a pure DOM change, change nothing here.
      Iterator iter = event.getSelectionsAdded().iterator();
      
      if(iter.hasNext())
      {
        Node node = (Node)iter.next();
        
        if((node != null) &&
           (node.getNodeName().equals("AccessorAttribute")))
        {
          // -- Populate properties table
          _propertiesGui.getView().acquireReadLock();
          
          // The finally block releases the read lock even if the refresh throws, so this method
          // never leaves the view locked.
          try
          {
            _propertiesGui.refreshFromModel();
          }
          finally
          {
            _propertiesGui.getView().releaseReadLock();
          }
          
          // Revalidate and repaint run after the lock is released, so the layout pass does not
          // hold the model lock.
          _propertiesGui.getComponent().revalidate();
          _propertiesGui.getComponent().repaint();   
        } 
      } 
    } 
  }

  @Override
  public void noChange(XmlModelEvent event)
  { 
  }
}
