/*
 * Lets the user add a validation rule to the attribute selected in the structure definition
 * editor. The action listens to the editor's XML model. It is enabled only while the model is
 * writable and the first newly added selection is an Attribute element. When run, it walks from
 * that node up to its JavaBean element and loads the bean definition named by its BeanClass. It
 * then opens the rules editor for the attribute, saves any new rule into the XML, and restores the
 * selection on the node.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.bean.util.BeanDtuUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbodt.common.BaseValidator;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class CreateValidatorAction 
  extends AbstractAction 
  implements XmlModelListener
{
  /**
   * Editor that supplies the model, view, selection and locks; this action registers on it as a
   * model listener so modelChanged can drive enablement.
   */
  private StructureDefinitionEditorGui _gui;
  /**
   * Bean definition looked up by the latest run of actionPerformed; each run replaces it.
   */
  private BeanStructure mBean;

  public CreateValidatorAction(StructureDefinitionEditorGui gui)
  {
    this.putValue(Action.SMALL_ICON, OracleIcons.getIcon("add.png"));
    _gui = gui;
    _gui.addModelListener(this);
    // start off disabled until we get a node selection
    setEnabled(false);
  }

  public void actionPerformed(ActionEvent event)
  {
    Node node;
    // The selection is read under the model's read lock, released in finally so an exception while
    // reading cannot leave the lock held.
    _gui.getGuiContext().getModel().acquireReadLock();
    try
    {
      // create validator requires we have selected an attribute
      node = _gui.getView().getSelection().getFirstSelectedNode();
    }
    finally
    {
      _gui.getGuiContext().getModel().releaseReadLock();
    }
    
    if (node != null)
    {
      String attributeName = node.getAttributes().getNamedItem("Name").getNodeValue();

      // now we can pop up the dialog to allow the user to choose the validation
      String sElementName = null;

      // Find the BeanDef for this attribute node
      Node beanNode = node;
      sElementName = beanNode.getNodeName();
      // Climbs parent links until a JavaBean element is found; an Attribute whose parent is
      // JavaBean takes one step. Past the root the parent is null, sElementName becomes empty and
      // the loop ends with beanNode null.
      while (beanNode != null && !sElementName.equals("JavaBean"))
      {
        beanNode = beanNode.getParentNode();
        sElementName = (beanNode != null) ? beanNode.getNodeName() : "";
      }

      // Without a JavaBean ancestor, or without a BeanClass attribute on it, the action does
      // nothing.
      if (beanNode != null && beanNode.getNodeName().equals("JavaBean"))
      {
        final NamedNodeMap namedAttribsMap = beanNode.getAttributes();
        if (namedAttribsMap != null)
        {
          String beanClass = null;
          if (namedAttribsMap.getNamedItem("BeanClass") != null)
            beanClass = beanNode.getAttributes().getNamedItem("BeanClass").getNodeValue();

          if (beanClass != null)
          {
            // Look up the bean definition for the bean class
            BeanStructure judtBean;
            judtBean = BeanDtuUtil.getBeanDefinition(_gui.getGuiContext(),beanClass);

            // use the bean hashmap and get the attribute info of the prop
            GenericAttr attribute = judtBean.findAttribute(attributeName);
            mBean = judtBean;

            // Edit a new validation rule for the attribute.
            attribute.setContainer(JdevUtils.getBeanStructureNodeObject(mBean));
            // The attribute's container is set to the bean's node object before the rules editor
            // opens; a null result means no rule was created.
            BaseValidator val = RulesPanel.invokeRulesEditPanel(null, mBean.getResourceOwner(), attribute, null, mBean.getAttributes().toArray());

            // Only a new rule is saved: first into the attribute's validators, then the whole bean
            // definition is written into the XML. A failure in that save is shown in an exception
            // dialog, not thrown.
            if (val != null)
            {
              attribute.saveValidators();
              // Save what is in memory i.e the JUDT BeanDef into the xml
              try
              {
                JdevUtils.getBeanStructureNodeObject(mBean).saveBean();
              }
              catch (Exception e)
              {
                ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
              }
            }

            // Selection is restored on a later event-queue turn, whether or not a rule was added.
            // Selection and cursor are set in one model transaction, which is rolled back if
            // either step throws.
            SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  try
                  {
                    _gui.getGuiContext().getModel().startTransaction("Restore Selection");
                    // update selection
                    _gui.getView().getSelection().set(node);
                    _gui.getView().getSelection().setCursorLocation(DomPositionFactory.createDomPosition(node, 0));
                    _gui.getGuiContext().getModel().commitTransaction();
                  }
                  catch(Exception e)
                  {
                    e.printStackTrace();
                    _gui.getGuiContext().getModel().rollbackTransaction();
                  }
                }
              });
          }
        }
      }
    }
  }


  public void listenerAttached(XmlModelEvent xmlModelEvent)
  {
  }


  public void invalidate(XmlModelEvent event)
  {
  }

  public void modelChanged(XmlModelEvent event)
  {
  
    if (event.getModel().isReadOnly())
    {
      setEnabled(false);
      return;
    }
    // Cursor-location changes count here too. Only the first added selection decides: an Attribute
    // element enables the action, anything else disables it. An event with no added selection
    // leaves the current state unchanged.
    if (event.isSelectionOrRangeSelectionChanged() ||
        event.isSelectionCleared() || 
        event.getCursorLocationPropertyChange() != null ||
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
}
