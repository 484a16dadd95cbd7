/*
 * Builds the attribute page of the structure definition editor. An attributes table sits under an
 * expanded heading with an edit action. Nested in its content panel are two collapsed
 * sub-headings: one for the validators table with create, edit and delete actions, and one for the
 * custom properties table with create, edit and delete property actions. The constructor then
 * reads the bean class from the JavaBean root of the edited document and hands the resolved bean
 * structure to the property actions and table. Selecting an Attribute node refreshes the
 * properties table under read locks, and refreshPropertiesGui does the same refresh on demand.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.bean.util.BeanDtuUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefRes;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGuiPanel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.controls.ToggleAction;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 
 * The panel containing the Attribute definition portion of the structure 
 * definition editor
 *
 */
public class AttributesPanel extends StructureDefinitionEditorGuiPanel 
                             implements XmlModelListener
{
  /**
   * The attributes table; its component is the first child of the content panel.
   */
  private AttributesGui    _attributesGui;
  private ValidatorsGui    _validatorsGui;
  private PropertiesGui    _propertiesGui;
  /**
   * Kept as fields so the constructor can give them the bean structure after they are added to the
   * heading.
   */
  private EditPropertyAction mEditPropertyAction = null;

  private CreatePropertyAction mCreatePropertyAction = null;

  public AttributesPanel(final StructureDefinitionEditorGui gui)
  {
    super(gui);

    // -- JDev table-based page
    TransparentPanel contentPanel = new TransparentPanel();
    contentPanel.setLayout(new VerticalFlowLayout());
    
    _attributesGui = (AttributesGui) gui.getGuiContext().getGui( 
                                                       Constants.USAGE_ATTRIBUTE);
    // This panel listens on the attributes table's model, so selections in that model drive
    // modelChanged.
    _attributesGui.addModelListener(this);
    contentPanel.add(_attributesGui.getComponent());

    // -- Create the attributes' pane
    HeaderPanel attributesHeader = createHeading(contentPanel, 
                                                 StructureDefRes.getString(StructureDefRes.ATTRIBUTES_TEXT),
                                                 null);
    
    attributesHeader.getHeader().setExpanded(true);
    attributesHeader.getHeader().setLevel(Header.Level.SUB);

    attributesHeader.getHeader().addActionControl(new EditAttributeAction(gui));
    add(attributesHeader);

    _validatorsGui = (ValidatorsGui) gui.getGuiContext().getGui( 
                                              Constants.USAGE_ATTRIBUTE_VALIDATORS);
    _validatorsGui.setEditorContainer(this);

    HeaderPanel validatorsHeader = 
      createHeading(_validatorsGui,
                    StructureDefRes.getString(StructureDefRes.VALIDATORS_TEXT),
                    OracleIcons.getIcon("validator.png")); 
    validatorsHeader.getHeader().setExpanded(false);
    validatorsHeader.getHeader().setLevel(Header.Level.SUBSUB);
    validatorsHeader.getHeader().addActionControl(new CreateValidatorAction(gui));
    validatorsHeader.getHeader().addActionControl(new EditValidatorAction(gui));
    validatorsHeader.getHeader().addActionControl(new DeleteValidatorAction(gui));

    contentPanel.add(validatorsHeader);
    
    // -- Attribute properties Table
    _propertiesGui = (PropertiesGui) 
                     gui.getGuiContext().getGui( Constants.USAGE_ATTRIBUTE_PROPERTIES);
    HeaderPanel propertiesHeader = 
      createHeading(_propertiesGui,
                    StructureDefRes.getString(StructureDefRes.CUSTOM_PROPERTIES_TEXT),
                    OracleIcons.getIcon("folder.png")); 
    propertiesHeader.getHeader().setExpanded(false);
    propertiesHeader.getHeader().setLevel(Header.Level.SUBSUB);

    mEditPropertyAction = new EditPropertyAction(gui);
    // The create action receives a ToggleActionPopup carrying the NEW command, the New label and a
    // create-custom-property tooltip.
    mCreatePropertyAction = new CreatePropertyAction(gui, new ToggleActionPopup
                                        ("NEW",
                                         StructureDefRes.getString(StructureDefRes.NEW),
                                         StructureDefRes.getString(StructureDefRes.CREATE_NEW_CUSTOM_PROPERTY)));
    
    
    propertiesHeader.getHeader().addActionControl(mCreatePropertyAction);

    propertiesHeader.getHeader().addActionControl(mEditPropertyAction);

    propertiesHeader.getHeader().addActionControl(new DeletePropertyAction(gui));
    
    contentPanel.add(propertiesHeader);


    //- Hand the bean structure of the edited bean to the property actions and table
    XmlModel xmlModel = gui.getView().getBaseModel();
    // Without a base model, no bean structure is set on the property actions or table.
    if (xmlModel != null)
    {
      Document beanDoc = null;
      // An exception while reading the document is logged and leaves beanDoc null, which skips the
      // bean lookup; the finally block releases the read lock in every case.
      try
      {
        xmlModel.acquireReadLock();
        beanDoc = xmlModel.getDocument();
      }
      catch (Exception ex)
      {
       LogUtil.getLogger().throwing(getClass().getName(),"AttributesPanel" , ex);  
      }
      finally
      {
         xmlModel.releaseReadLock();
      }
      
      // Only a document whose root element is JavaBean is handled; other roots leave the property
      // actions and table without a bean structure.
      if (beanDoc!=null && beanDoc.getDocumentElement().getNodeName().equals("JavaBean"))
      {
        BeanStructure judtBean = null;
        BeanStructureNodeObject nodeObject = null;
        
        String beanClass = null;
        Node javaBeanNode = beanDoc.getDocumentElement();
        if (javaBeanNode.getAttributes().getNamedItem("BeanClass")!=null)
          {
              beanClass = javaBeanNode.getAttributes().getNamedItem("BeanClass").getNodeValue();
          }
        // When the root has no BeanClass attribute, both values stay null and null is passed on to
        // all three receivers below.
        if (beanClass != null)
        {
          judtBean= BeanDtuUtil.getBeanDefinition(gui.getGuiContext(),
                                                beanClass );
          // The node object is derived from the bean definition looked up for that class in the
          // GUI context.
          nodeObject = JdevUtils.getBeanStructureNodeObject(judtBean);
        }
        
        // The create action, edit action and properties table all get the same bean and node
        // object pair.
        mCreatePropertyAction.setBeanStructureNodeObject(judtBean, nodeObject);
        mEditPropertyAction.setBeanStructureNodeObject(judtBean, nodeObject);        
        _propertiesGui.setBeanStructureNodeObject(judtBean, nodeObject);
      }
    }
  }
  
  /**
   * Set the jdev view property on the tables
   * @param view The jdev view
   */
  @Override
  public void setOwningJDevView(View view)
  {
    super.setOwningJDevView(view);

    _attributesGui.setOwningJDevView(view);
    _propertiesGui.setOwningJDevView(view);
    _validatorsGui.setOwningJDevView(view);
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
    // Reacts to selection, range selection, cleared selection, cursor location and DOM tree
    // changes, but acts only when the first newly selected node is an Attribute.
    if(event.isSelectionOrRangeSelectionChanged() ||
       event.isSelectionCleared() ||
       event.getCursorLocationPropertyChange() != null ||
       event.isDomTreeChanged())
    {
      Iterator iter = event.getSelectionsAdded().iterator();
      
      if(iter.hasNext())
      {
        Node node = (Node)iter.next();
        
        if((node != null) &&
           (node.getNodeName().equals("Attribute")))
        {
          // -- Lock the validators view
          _validatorsGui.getView().acquireReadLock();
          
          // -- Populate properties table
          _propertiesGui.getView().acquireReadLock();
          
          // Both read locks, taken validators first, are released in reverse order in the finally
          // block, so neither outlives the refresh even if it throws.
          try
          {
            _propertiesGui.refreshFromModel();            
          }
          finally
          {
            _propertiesGui.getView().releaseReadLock();
            _validatorsGui.getView().releaseReadLock();
          }
          
          // Revalidation and repainting of both tables run after the locks are released.
          _validatorsGui.getComponent().revalidate();
          _validatorsGui.getComponent().repaint();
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

  /**
   * Reloads the properties table under its view's read lock and repaints it, regardless of the
   * current selection; does nothing if the table field is null.
   */
  public void refreshPropertiesGui()
  {
    if (_propertiesGui != null)
    {
      _propertiesGui.getView().acquireReadLock();
          
      try
      {
        _propertiesGui.refreshFromModel();
      }
      finally
      {
        _propertiesGui.getView().releaseReadLock();
      }
          
      _propertiesGui.getComponent().revalidate();
      _propertiesGui.getComponent().repaint();      
    }
  }
  
    /**
     * Toggle action used as the popup of the create property action; it stores the action command
     * under ACTION_COMMAND_KEY and the tooltip as SHORT_DESCRIPTION, with the add icon.
     */
    class ToggleActionPopup extends ToggleAction
       {
      public ToggleActionPopup(String actionCommand, String name, String tooltip)
      {
          super(name, OracleIcons.getIcon("add.png"));      
          putValue(ACTION_COMMAND_KEY, actionCommand);
          putValue(SHORT_DESCRIPTION,tooltip);
      }
    
    public void  actionPerformed(ActionEvent e)
    {
        
    }

  }
}
