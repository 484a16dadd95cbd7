package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.binding.meta.Definition;
import oracle.binding.meta.VariableDefinition;

/**
 *  This DragDropFilter class is used for DnD filtering based on
 *  the java type of the selected|dragged attribute and the
 *  binding type and the control class of the dnd context.
 *
 **/
public class AttrTypeDragDropFilter extends AbstractAttrDragDropFilter
{
   public AttrTypeDragDropFilter()
   {
      initCriteria();
   }
   
   //Java types treated as numeric
   public static final String[] KNOWN_NUMBER_TYPE = { 
         "Number",
         "java.lang.Number",
         "java.lang.Byte",
         "java.lang.Double",
         "java.lang.Float",
         "java.lang.Integer",
         "java.lang.Short",
         "java.lang.Long",
         "java.math.BigDecimal",
         "java.math.BigInteger",
         "oracle.jbo.domain.Number" };
   
   
   void initCriteria()
   {
      // Each control class appears in one criterion only, because isAllowControlDrop lets the
      // first criterion matching the control class decide.
      mBindingCriteria = new BindingCriteria [] {
         new BindingCriteria("DCDefaultControl", "oracle.jbo.uicli.controls.JUArrayComboBox", new String [] { "oracle.jbo.domain.Array" } ),

         new BindingCriteria("DCDefaultControl", "oracle.ord.controls.OrdMediaControl",
                             new String [] { "oracle.ord.im.OrdAudioDomain",
                                             "oracle.ord.im.OrdImageDomain",
                                             "oracle.ord.im.OrdVideoDomain" } ),
         new BindingCriteria("DCDefaultControl", "oracle.jbo.uicli.controls.JUImageControl",
                             new String [] { "oracle.ord.im.OrdImageDomain",
                                             "oracle.jbo.domain.BlobDomain",
                                             "oracle.jbo.domain.Raw" } ),
         new BindingCriteria("DCSliderAttr", "javax.swing.JSlider", KNOWN_NUMBER_TYPE),
         new BindingCriteria("DCScrollBarAttr", "javax.swing.JScrollBar", KNOWN_NUMBER_TYPE),
         new BindingCriteria("DCProgressBarAttr", "javax.swing.JProgressBar", KNOWN_NUMBER_TYPE)
      };
   }
 
   
   BindingCriteria [] getBindingCriteria()
   {
      return mBindingCriteria;  
   }
  
   /**
    * This widens the base check: a scalar method return node counts as an attribute even when its
    * definition type is not 30, but a null definition still does not.
    */
   public boolean isSelectedNodeAnAttr(DataControlTreeNode source)
   {
      Definition def = source.getDefinition();
      //If it's an attribute definition or a method return node, we can
      //consider filtering it.
      if(def == null)
         return false;
      if(def.getDefinitionType() == 30 ||
         source.isScalarMethodReturnNode())
         return true;
      return false;
   }
   
   /**
    * True means this filter has a criterion for the control class, so a non-attribute node is
    * never filtered here.
    */
   public boolean isSupportsControlClass(String controlClassName, DataControlTreeNode source)
   {
      //If we don't have an attribute, we'll only filter palette contributions (based
      //on other criteria), skipping DND. If the palette contribution is supported
      //for this control class, return true.
      if(isSelectedNodeAnAttr(source))
        return isSupportsControlClass(controlClassName);
      return false;
   }
   
   //Does it support this control for any type of binding or attribute?
   public boolean isSupportsControlClass(String controlClassName)
   {
      BindingCriteria [] criteria = getBindingCriteria();
      for(int i=0;i<criteria.length;i++)
      {
         if(criteria[i].supportsControlClass(controlClassName))
            return true;
      }
      return false;
   }
   
   public boolean isAllowControlDrop(String bindingType, String controlClassName, DataControlTreeNode source)
   {
      // The failed criterion is cleared on every call, so getErrorMessage reports only the latest
      // call.
      mFailedCriteria = null;
      if (isSelectedNodeAnAttr(source))
      {
         Definition def = getDefinition(source);
            // The cast relies on every node accepted by isSelectedNodeAnAttr having a
            // VariableDefinition, including scalar method return nodes.
            VariableDefinition attrDef   = (VariableDefinition) def;
            String attrJType          = attrDef.getJavaTypeString();
            BindingCriteria [] criteria = getBindingCriteria();

            for(int i=0;i<criteria.length;i++)
            {
               // Only the first criterion for this control class is consulted; if its binding type
               // or Java type does not match, the drop is refused and no later criterion is tried.
               if (criteria[i].supportsControlClass(controlClassName))
               {
                    if(criteria[i].supports(bindingType, controlClassName, attrJType))
                      return true;
                  mFailedCriteria  = criteria[i];
                  return false;
                }
            }
         }
      // Nodes that are not attributes, and control classes without any criterion, are always
      // allowed.
      return true;
   }
   
   //if we already know the binding type, control class name, and java type, this method doesn't
   //need to do any Definition lookups
   public boolean isAllowControlDrop(String bindingType, String controlClassName, String attrJType)
   {
       mFailedCriteria = null;
           BindingCriteria [] criteria = getBindingCriteria();

           for(int i=0;i<criteria.length;i++)
           {
               if (criteria[i].supportsControlClass(controlClassName))
               {
                   if (criteria[i].supports(bindingType, controlClassName, attrJType))
                      return true;
                  mFailedCriteria  = criteria[i];
                  return false;
                }
            }
         return true;
   }
   
   public String getErrorMessage()
   {
      // Returns an empty string when the last check passed or no check has run.
      if(mFailedCriteria != null)
        return mFailedCriteria.getErrorMessage();
      return "";
   }
   
   //Criteria checked by this filter
   BindingCriteria [] mBindingCriteria;
   //Last Failed Criteria
   BindingCriteria mFailedCriteria;

}
