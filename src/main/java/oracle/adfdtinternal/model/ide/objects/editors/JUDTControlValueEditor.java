/*
 * Adds shared validation for control-binding editors whose edit panel lists selected attributes.
 * Each validator casts the panel from getEditPanel to the panel type it expects and skips every
 * check when no panel exists. It then either requires exactly one selected attribute or hands the
 * whole selection to validateAttributes. The list variant also checks the selected iterator name
 * first, and any failure comes back as a PropertyVetoException from the inherited checks.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.AttributeListBindPanel;
import oracle.adfdtinternal.model.ide.objects.piLayout.ui.AttributeBindingCustomPIPanel;

/********************************************************************/
public abstract class JUDTControlValueEditor extends JUDTControlEditor
{

   /*----------------------------------------------------------------*/
   /*  Constructors                                                  */
   /*----------------------------------------------------------------*/
   public JUDTControlValueEditor(ControlBinding def)
   {
      super(def);
   }

   /*----------------------------------------------------------------*/
   /*  public methods                                                */
   /*----------------------------------------------------------------*/   
   /**
    * validates the attribute bind panel for the intended iterator
    * if attribute is not overridden, selected list must be non-empty
    */
   public void validateAttributeBindPanel() throws PropertyVetoException
   {
      // The no-argument form always applies the multi-attribute rule, so a subclass that needs
      // exactly one attribute must call the boolean overload directly.
      validateAttributeBindPanel(false);
   }
   
   public void validateAttributeBindPanel(boolean singleAttribute) 
     throws PropertyVetoException
   {
      // The cast assumes the subclass's createEditPanel built an AttributeBindingCustomPIPanel; a
      // non-null panel of any other type fails here with ClassCastException before any validation
      // runs.
      AttributeBindingCustomPIPanel abp = 
         (AttributeBindingCustomPIPanel) getEditPanel();
      if (abp != null)
      {
         if (singleAttribute)
         {
            checkSingleAttributeSelected(abp.getSelectedAttributes());
         }
         else
         {
            validateAttributes(abp.getSelectedAttributes());
         }
      }
   }
   
      
   /*----------------------------------------------------------------*/   
   /**
    * validates the attribute bind panel for the intended iterator
    * if attribute is not overridden, selected list must be non-empty
    * or iterator name if overridden
    */
   public void validateAttributeListBindPanel() throws PropertyVetoException
   {
      validateAttributeListBindPanel(false);
   }
   
   public void validateAttributeListBindPanel(boolean singleAttribute) 
     throws PropertyVetoException
   {
      AttributeListBindPanel albp = (AttributeListBindPanel) getEditPanel();
      if (albp != null)
      {
         // The iterator is checked before the attributes, so if validateIteratorName vetoes, the
         // attribute selection is never examined.
         validateIteratorName(albp.getSelectedIteratorName());
         if (singleAttribute)
         {
            checkSingleAttributeSelected(albp.getSelectedAttributes());
         }
         else
         {
            validateAttributes(albp.getSelectedAttributes());
         }
      } 
   }
}
