/*
 * Edits attribute bindings by moving the iterator name and attribute names between a CtrlAttrs
 * definition and an AttributeBindingCustomPIPanel. Validation first requires a selected iterator.
 * It then checks the attribute bind panel and, for default controls whose class the drag-and-drop
 * filter supports, whether the selected attribute's type suits that control class. The dialog
 * title follows whether the binding is new, and a few default control class names replace it with
 * their own title and help topic. The boolean editor extends this class and overrides these steps.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAttrs;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.XMLTagToSubTypeMap;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTDefaultControl;
import oracle.adfdtinternal.model.ide.objects.piLayout.ui.AttributeBindingCustomPIPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;

/**
 * This class works together with AttributeBindingCustomPIPanel
 */
public class JUDTControlAttrEditor
     extends JUDTControlValueEditor {
   public JUDTControlAttrEditor(ControlBinding def) {
      super(def);
   }

    public void initFromDef() {
       CtrlAttrs def = (CtrlAttrs)getControlDef();
       if (def == null) {
           return;
       }
      // The attribute names are read before the panel is looked up; a null definition has already
      // returned above.
      String[] attrs = def.getAttrNames();
      AttributeBindingCustomPIPanel alb = (AttributeBindingCustomPIPanel) getEditPanel();
      if (alb != null) {
            alb.setBaseObjectDef(def);
          alb.setSelectedIterator(def.getIterBindingName());
          // Only the first attribute name goes to the panel; a null or empty array leaves the
          // panel's attribute selection as it was.
          if (attrs != null && attrs.length > 0) {
              alb.setSelectedAttr(attrs[0]);    //This should be a setSelectedAttrS
          }
              
          
       }
    }

    /**
     * Title for the Default controls
     */
    private void setDefaultControlTitle() {
        // The generic create or edit title is set first; for a JUDTDefaultControl whose class name
        // matches one of the listed classes, it is then replaced by that control's title.
        Object obj = getControlDef();
       if(obj!=null)
       {
          if(((ControlBinding)obj).isNewInstance())
          {
               mDlg.setTitle(Res.getString(Res.CREATE_ATTRIBUTE_BINDING));
          }
          else
             mDlg.setTitle(Res.getString(Res.EDIT_ATTRIBUTE_BINDING));
         }
        if(obj instanceof JUDTDefaultControl) {
            JUDTDefaultControl defaultControl = (JUDTDefaultControl)obj;
        String cntrlClassName = defaultControl.getControlClassName();
        // A default control with no class name keeps the generic title.
        if(cntrlClassName == null) {
            return;
        }
        if (cntrlClassName.equals("oracle.ord.controls.OrdMediaControl")) {
            mDlg.setTitle(Res.getString(Res.ORDMEDIACONTROL_TITLE));
            // For the two image-style control classes a help topic is also registered on the edit
            // panel; the combo box class gets only a title.
            HelpSystem.getHelpSystem().registerTopic(findOrCreateEditPanel(), 
                                "f1_modelordmedia_html");
        }
        else if (cntrlClassName.equals("oracle.jbo.uicli.controls.JUImageControl")) {
            mDlg.setTitle(Res.getString(Res.JUIMAGECONTROL_TITLE));
            HelpSystem.getHelpSystem().registerTopic(findOrCreateEditPanel(), 
                                   "f1_modeljuimage_html");
        }
        else if(cntrlClassName.equals("oracle.jbo.uicli.controls.JUArrayComboBox")) {
            mDlg.setTitle(Res.getString(Res.JUARRAYCOMBOBOX_TITLE));
        }
        }
    }
     

   public void validateEditPanel() throws PropertyVetoException
   {
       AttributeBindingCustomPIPanel alb = (AttributeBindingCustomPIPanel)getEditPanel();
       String iteratorName = alb.getSelectedIteratorName(); 
       // A null or empty iterator name gives an error dialog and a veto before any attribute check
       // runs.
       if(iteratorName!=null && !iteratorName.equals(""))
       {
          validateAttributeBindPanel(true);
          validateDefaultControl();                
       }
      else
      {
         //show an error error:choose iterator name first
          String title = getParentTitle( alb);
          String error = Res.getString(Res.ITERATOR_NOT_SELECTED);
          showErrorDialog(title, error);
          throw new PropertyVetoException(error, null);
      }
   }


   /**
    * Checks that the selected attribute type is allowed for the default control class.
    */
    private void validateDefaultControl() throws PropertyVetoException {
        Object obj = getControlDef();
        // Only default controls get this type check; other bindings pass.
        if(obj instanceof JUDTDefaultControl) {
            JUDTDefaultControl defaultControl = (JUDTDefaultControl)obj;
            AttributeBindingCustomPIPanel alb =   (AttributeBindingCustomPIPanel)getEditPanel();
             // The filter decides which control classes it covers; classes it does not support
             // skip the type check entirely.
             AttrTypeDragDropFilter filter = new  AttrTypeDragDropFilter();
            String cntrlClassName = defaultControl.getControlClassName();
            if(cntrlClassName == null) {
                return;
            }
             if (filter.isSupportsControlClass(cntrlClassName)) {
            
             // The control's XML element tag is mapped to a sub type, and that sub type, the class
             // name and the selected attribute's type together decide whether the combination is
             // allowed; if not, the filter's own message is shown and the edit is vetoed.
             String subType = XMLTagToSubTypeMap.getSubType(defaultControl.getXMLElementTag());
             if (!filter.isAllowControlDrop(subType, 
                                            defaultControl.getControlClassName(),
                                           alb.getAttributeType(alb.getSelectedAttribute()))) {
                 
                                       String error = filter.getErrorMessage();
                                       String title =  getParentTitle(alb);
           
              showErrorDialog(title, error);
              throw new PropertyVetoException(error, null);
          }
            }
      }
    }
    
    @Override
    protected JEWTDialog findOrCreateEditDialog(Component parent, 
                                                String title)
    {
        super.findOrCreateEditDialog(parent,title);
        setDefaultControlTitle();
        return mDlg;
    }

    public void saveToDef() {
       CtrlAttrs def = (CtrlAttrs)getControlDef();
       AttributeBindingCustomPIPanel alb =   (AttributeBindingCustomPIPanel)getEditPanel();

       // The iterator name is always written, but a null attribute array leaves the stored
       // attribute names as they were.
       String[] attr = alb.getSelectedAttributes();
       def.setIterBindingName(alb.getSelectedIteratorName());
       if(attr != null)
            def.setAttrNames(attr);
    }

    protected JPanel createEditPanel() {
       AttributeBindingCustomPIPanel abp = new AttributeBindingCustomPIPanel(getJUDTObject());
       return abp;
    }
    private void dump(String pre,
                      String s) {
    }
}
