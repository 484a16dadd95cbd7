package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JSeparator;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.Res;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.ResourceOwner;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is the Action that performs the work for Creating a Property Action from the GUI in
 * the Attributes of the BeanDef Editor. This Action is shared by a toolbar menu button in the
 * Attributes tab of the Bean DT and the corresponding actions here are used for
 * Resource Translatable and Resource Non-Translatable Bean properties.
 */
public class CreatePropertyAction
  extends MenuToolButton
  implements XmlModelListener
{
  private StructureDefinitionEditorGui _gui;
  private BeanStructure mBean = null;
  private BeanStructureNodeObject mBeanNodeObject = null;

  /**
   * The popup items take their flags as (isCancel, isTranslatable): the first item is
   * translatable, the second non-translatable, and the one after the separator is cancel.
   */
  public CreatePropertyAction(StructureDefinitionEditorGui gui, ToggleAction mToggleActionNew)
  {
    super(mToggleActionNew);
    _gui = gui;
    _gui.addModelListener(this);
      // start off disabled until we get a node selection
    setEnabled(false);
    this.addPopupItem(new ToggleActionTransOrNontransOrCancel(Res.getString(12),
                                                    null, false, true));
    this.addPopupItem(new ToggleActionTransOrNontransOrCancel(Res.getString(13),
                                                    null, false, false));
    this.add(new JSeparator());
    this.addPopupItem(new ToggleActionTransOrNontransOrCancel(Res.getString(14),
                                                            null, true, false));

    // make the button and its popup menu focusable
    setFocusable(true);
    getPopupMenu().setFocusable(true);
  }

  public void listenerAttached(XmlModelEvent xmlModelEvent)
  {
  }


  public void invalidate(XmlModelEvent event)
  {
  }

  /**
   * A read-only model always disables the button. Otherwise the first added selection decides:
   * enabled only for an element named "Attribute". If the event adds nothing, such as a cleared
   * selection, the enabled state is left as it was.
   */
  public void modelChanged(XmlModelEvent event)
  {

    if (event.getModel().isReadOnly())
    {
      setEnabled(false);
      return;
    }

    if (event.isSelectionOrRangeSelectionChanged() ||
        event.isSelectionCleared() || 
        event.isDomTreeChanged()
        )
    {
      Iterator iter = event.getSelectionsAdded().iterator();
      if (iter.hasNext())
      {
        Node node = (Node)iter.next();
        //check to see if it is an Attribute
        if (node.getNodeName().equals("Attribute"))
        {
          setEnabled(true);
        }
        else
          setEnabled(false);
      }
    }
  }

  public void noChange(XmlModelEvent xmlModelEvent)
  {
  }

  public void listenerDetached(XmlModelEvent xmlModelEvent)
  {
  }
  
  /**
   * Both create items do nothing until a non-null node object has been set here.
   */
  public void setBeanStructureNodeObject(BeanStructure bean, BeanStructureNodeObject nodeObj)
  {
    mBean = bean;
    mBeanNodeObject = nodeObj;
  }


  /**
   * One popup item. The cancel item returns without touching the model.
   */
  class ToggleActionTransOrNontransOrCancel extends ToggleAction
  {
    private boolean isTranslatable = false;
    private boolean isCancel = false;

    public ToggleActionTransOrNontransOrCancel(String name, ImageIcon image, boolean isCancel,
                                               boolean isTranslatable)
    {
      super(name,image);
      this.isCancel = isCancel;
      this.isTranslatable = isTranslatable;
    }

    public void actionPerformed(ActionEvent e)
    {
      if(isCancel)
        return;
      else
        doAction(isTranslatable);
    }


    protected void doAction(boolean isTranslatable)
    {
      if(isTranslatable)
      {
        invokeAddTransHint();
      }
      else
      {
        invokeAddNonTransHint();
      }
    }

    /**
     * This method is run when Create Translatable Property action is performed
     */
    protected void invokeAddTransHint()
    {
      // The read lock covers only reading the selection. The chooser dialog and the hint change
      // below run after it is released.
      Node node;
      _gui.getGuiContext().getModel().acquireReadLock();
      try
      {
        // create property requires we have selected attribute
        node = _gui.getView().getSelection().getFirstSelectedNode();
      }
      finally
      {
        _gui.getGuiContext().getModel().releaseReadLock();
      }
      if(node != null)
      {

        // now we will pop up a new dialog to allow the user
        // to choose the property
        String attributeName = node.getAttributes().getNamedItem("Name").getNodeValue();

        // now use the bean hashmap and get the attribute info
        GenericAttr attribute = null;

        // Only add a property when a bean node object has been set.
        if (mBeanNodeObject != null)
        {
          // The selected node's Name value must match an attribute of mBean, because the result is
          // used directly.
          attribute = mBean.findAttribute(attributeName);

          attribute.setContainer(mBeanNodeObject);
          
          // For example, if hints "Property" and "Property1" already hold values, this yields
          // "Property2".
          String name = getUniqueHintName("Property", attribute);

          // The owner comes from the attribute's AttributeInterface view first, or else from the
          // attribute itself when it is a ResourceOwner.
          ResourceOwner resOwner = null;
            if (attribute instanceof AttributeInterface)
            {
                resOwner = ((AttributeInterface)attribute).getResourceOwner();
            }
            else
            {
                if (attribute instanceof ResourceOwner)
                {
                    resOwner = (ResourceOwner)attribute;
                }
            }
        
          final ResourceBundleKey resBundleKey = ResourceBundleKeyChooser.showChooserDialog(resOwner.getPropertyStorage(), _gui.getSelectedTabbedComponent(),
                                                (NodeResourceBundle)resOwner.getResourceBundleWrapper(true), null, "");

          // A null key means the chooser was dismissed, so no hint is added.
          if (resBundleKey == null)
              return;


          String resId = ResourceELResolver.getKey(resBundleKey.getKey(), resBundleKey.getBundleId(), mBeanNodeObject);
          
          //check to see if we have any resourcebundle entry create it if needed
          if (!ResourceELResolver.isResKeyEL(resId))
          {
            // A ResourceBundle definition is created only for a non-EL id when none exists yet. If
            // creating it fails, the failure is logged and the hint is still added.
            Element elem = mBeanNodeObject.findChild("ResourceBundle");
            if (elem == null)
            {
              try
              {
                mBeanNodeObject.updateResourceDefElement();
              }
              catch (Exception ex)
              {
                LogUtil.getLogger().throwing(this.getClass().getName(), "invokeAddTransHint", ex);
              }
            }
          }
          
          attribute.addHint("ResId", name, resId );
        }
      }
    }


    /**
     * This method is run when Create Non Translatable Property action is performed
     */
    protected void invokeAddNonTransHint()
    {
        
      Node node;
      _gui.getGuiContext().getModel().acquireReadLock();
      try
      {
        // create property requires we have selected attribute
        node = _gui.getView().getSelection().getFirstSelectedNode();
      }
      finally
      {
        _gui.getGuiContext().getModel().releaseReadLock();
      }
      
      if (node != null)
      {
        String attributeName = node.getAttributes().getNamedItem("Name").getNodeValue();

        // now use the bean hashmap and get the attribute info
        GenericAttr attribute = null;

        // Only add a property when a bean node object has been set.
        if (mBeanNodeObject != null) 
        {
          attribute = mBean.findAttribute(attributeName);
          // Unlike the translatable path, the container here is looked up from mBean rather than
          // taken from mBeanNodeObject.
          attribute.setContainer(JdevUtils.getBeanStructureNodeObject(mBean));

          String name = getUniqueHintName("Property", attribute);

          // The 8 characters are the length of "Property". For example, "Property12" gives
          // "Value12", and a bare "Property" gives "Value".
          String value = "Value";

          // carry the numeric suffix of the hint name over to the value
          if (name.length() > 8)
            value += name.substring(8, name.length());

          attribute.addUIHint(name, value);
        }
      }
    }

    /**
     * Find a unique hint name starting with the given propertyname.
     * 
     * These hints are used to write in properties for the attribute like
     * "Property1" = "Value1"
     */
    protected String getUniqueHintName(final String propertyName, GenericAttr attribute)
    {
      // Tries propertyName, then propertyName1, propertyName2 and so on, returning the first name
      // with no hint or an empty-string hint. A null hint map returns the bare name. If every name
      // through propertyName9999 is taken, propertyName9999 is returned.
      String uniqueVal;
      HashMap uiHints = null;
      int counter = 1;

      uniqueVal = propertyName;

      while (counter < 10000)
      {
        uiHints = attribute.getUIHints();
        if (uiHints == null)
        {
          return uniqueVal;
        }
                
        // A hint whose value is "" counts as free. With {Property:"a", Property1:""}, the result
        // is "Property1".
        if (uiHints.get(uniqueVal) == null || uiHints.get(uniqueVal).equals(""))
        {
          return uniqueVal;
        }

        uniqueVal = propertyName + counter;

        counter++;
      }

      return uniqueVal;
    }

  }
  
}
