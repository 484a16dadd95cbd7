/*
 * Creates list control bindings, and supplies a fallback when a list binding has no attribute of
 * its own. The fallback takes the first attribute of the matching server-side list binding on the
 * iterator's view object.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.util.ArrayList;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewReferenceRowSetInfo;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Creator for list control bindings
 */
public class ListCtrlBindingCreator extends AttrBindingCreator {

    /**
     * Follows the path iterator binding, then its definition, then the view reference, then the
     * view, then that view's list bindings. It returns the first attribute name of the one whose
     * full name equals listBindingName. The result is an empty string when there is no iterator,
     * or the definition is not a view reference row set. It is also empty when no list binding
     * matches, or the match has no attribute names.
     */
    public String getServerSideAttribute(CtrlList ctrlList, String listBindingName){
     
     String sName= "";
     ArrayList serverListBindingsList= new ArrayList();    
     StructureDefinition sDef=null;
 
     IteratorBinding iteratorBinding = ctrlList.getIteratorBinding();
     if(iteratorBinding!=null){
       sDef =iteratorBinding.getDefinition(); 
     }
     
     if ((sDef!=null) && (sDef instanceof JUDTViewReferenceRowSetInfo)) { 
        JboViewReference viewReference = ((JUDTViewReferenceRowSetInfo)sDef).getViewReference();
        if (viewReference!=null) {
          JboView viewObj = viewReference.getView();
          if (viewObj!=null) {
              serverListBindingsList =  viewObj.getListBindingList();
          }
        }                  
      }   
     
     if (serverListBindingsList!=null && serverListBindingsList.size()>0) {
        JboListValue listObj = null;
         for (int i=0; i<serverListBindingsList.size(); i++) {
             listObj = (JboListValue)serverListBindingsList.get(i);
             // The first list binding with a matching full name ends the search, even if it yields
             // no attribute.
             if (listObj.getFullName().equals(listBindingName)) {

                 String[] serverSideListAttrNames = listObj.getAttrNames();
                 if(serverSideListAttrNames!=null && serverSideListAttrNames.length>0){
                   sName= serverSideListAttrNames[0];
                 }
                 return sName;
             }   
         }     
     } 
     return sName; // will be blank, means none of the attributes are available.
    }

    @Override
    public String getSelectedAttr(BaseObject dtObj){
      String sName = ((CtrlValue)dtObj).getFirstAttribute();

      // Only an empty first attribute triggers the lookup, while a null one is returned unchanged.
      // For example, "" with server list binding "EmpView.DeptList" returns that binding's first
      // attribute name.
      if (( sName != null) &&(sName.equalsIgnoreCase(""))){
        String listBindingName = ((CtrlList)dtObj).getServerListBindingName();     

        // With no server list binding name, the empty attribute is returned as is.
        if ((listBindingName != null) && (listBindingName.length()> 0)){
        
            sName=  getServerSideAttribute((CtrlList)dtObj, listBindingName);            
            
        }
      }
      return sName;
    }        
   
}
