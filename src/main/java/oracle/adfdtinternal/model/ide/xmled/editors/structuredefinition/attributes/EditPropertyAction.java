/*
 * Lets the user point a Property element that has a ResId attribute at a different resource bundle
 * key. It acts only after setBeanStructureNodeObject has supplied the bean's node object. A run
 * reads the selected node, shows the resource key chooser, and writes the chosen key into ResId
 * inside a model transaction. When the key is not an EL expression and the bean has no resource
 * bundle definition, it adds one. It then refreshes the properties panel.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.awt.Component;
import java.awt.event.ActionEvent;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditElementAction;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.jbo.dt.common.ResourceELResolver;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EditPropertyAction 
  extends EditElementAction
{
  StructureDefinitionEditorGui _gui;
  private BeanStructure mBean = null;
  /**
   * Null until setBeanStructureNodeObject is called; while null, actionPerformed does nothing.
   */
  private BeanStructureNodeObject mBeanNodeObject = null;

  public EditPropertyAction(StructureDefinitionEditorGui gui)
  {
    super(gui);
    _gui = gui;
  }

  public boolean shouldEdit(Node node)
  {
    // ResId is looked up with no namespace; a Property element without it is not edited by this
    // action.
    if(node.getNodeName().equals(getElementName()) 
       && ((node.getAttributes().getNamedItemNS(null, "ResId")) != null) )
    {
      return true;
    }
    return false;
  }

  public void setBeanStructureNodeObject(BeanStructure bean, BeanStructureNodeObject nodeObj)
  {
    mBean = bean;
    mBeanNodeObject = nodeObj;
  }

  public String getElementName()
  {
    return "Property";
  }

  public void actionPerformed(ActionEvent ae)
  {
    Node node;
    // The read lock is held only while the selection is read and is released in finally.
    _gui.getGuiContext().getModel().acquireReadLock();
    try
    {
        // edit property requires we have selected attribute
        node = _gui.getView().getSelection().getFirstSelectedNode();
   
    }
    finally
    {
        _gui.getGuiContext().getModel().releaseReadLock();
    }

    if(node != null && (mBeanNodeObject != null))
    {
      // The chooser uses the bean node object's property storage and resource bundle, with the
      // selected tab as parent. Cancelling returns null and ends the action with nothing changed.
      final ResourceBundleKey resBundleKey = ResourceBundleKeyChooser.showChooserDialog(mBeanNodeObject.getPropertyStorage(), _gui.getSelectedTabbedComponent(),
                                                     (NodeResourceBundle)mBeanNodeObject.getResourceBundleWrapper(true), null, "");

      if (resBundleKey == null)
          return;

      // Now we modify the ResId of the selected Property node for the key we chose,
      // adding the resource bundle definition if needed.
      _gui.getGuiContext().getModel().startTransaction("Updating ResId In Edit Property Action");
      try
      {
        // The chosen key and bundle id become the value stored in ResId; isResKeyEL tells whether
        // that value is an EL expression.
        String resId = ResourceELResolver.getKey(resBundleKey.getKey(), resBundleKey.getBundleId(), mBeanNodeObject);
        if (ResourceELResolver.isResKeyEL(resId) ) // An EL expression does not need a resource bundle definition.
        {         
        // update the node for the expression
            node.getAttributes().getNamedItem("ResId").setNodeValue(resId);
        } 
        else
        {
            // update the node for the resource id
            node.getAttributes().getNamedItem("ResId").setNodeValue(resId);
            //check to see if we have any resourcebundle entry create it if needed
            Element elem = mBeanNodeObject.findChild("ResourceBundle");
            // A bundle definition is added only when the bean has no ResourceBundle child. If
            // adding it fails, the error is logged and the transaction still commits with the new
            // ResId.
            if (elem == null)
            {
              try
              {
                mBeanNodeObject.updateResourceDefElement();
              }
              catch (Exception ex)
              {
                LogUtil.getLogger().throwing(this.getClass().getName(), "actionPerformed", ex);
              }
            }

        }

        _gui.getGuiContext().getModel().commitTransaction();
      }
      catch (Exception ex)
      {
        // Any other exception rolls back the transaction, undoing the ResId change, and is logged
        // rather than rethrown.
        _gui.getGuiContext().getModel().rollbackTransaction();
        LogUtil.getLogger().throwing(this.getClass().getName(), "actionPerformed", ex);
      }

      // The panel is refreshed after either commit or rollback, so it redraws from the model's
      // current state.
      Component attributePanel = _gui.getSelectedTabbedComponent();
       if(attributePanel instanceof AttributesPanel)
       {
         ((AttributesPanel)attributePanel).refreshPropertiesGui();
       }
    }
  } // end actionPerformed()
}
