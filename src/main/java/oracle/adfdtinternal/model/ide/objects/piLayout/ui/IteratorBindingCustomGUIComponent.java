/*
 * Shows an iterator binding's data control tree in the property inspector, inside a collapsed
 * header. Each initialize or update builds a new IteratorBindingCustomPIComponent, loads it with
 * the binding's model path and definition, refreshes it to select that definition, and stores it
 * as the inspector GUI. The iterator element's id attribute in the uimodel namespace is the only
 * key used to locate the binding.
 */
package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import java.util.ArrayList;
import java.util.List;

import javax.ide.log.LogManager;

import oracle.adf.model.binding.DCUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.javatools.ui.HeaderPanel;

public class IteratorBindingCustomGUIComponent extends BaseGuiComponent
{
    protected void initializeFromDef(BaseObject bndObj)
    {
        // Built before the null check, so a null binding still yields an empty panel rather than
        // no GUI.
        IteratorBindingCustomPIComponent itrBindPanel = new IteratorBindingCustomPIComponent((IteratorBinding)bndObj);

        if(bndObj != null)
        {    
               // When the DataControl is an EL expression, runtime failures
               // are logged instead of being rethrown
               boolean suppressException = false;
               
               String dcName = ((IteratorBinding) bndObj).getAttribute("DataControl");
               // With an EL-expression data control name, runtime exceptions from reading the path
               // or definition are logged; with any other name they propagate.
               if (DCUtil.isElExpr(dcName))
               {
                 suppressException = true;
               }          
               
                
               try
               {
                 itrBindPanel.setSelectedView(((IteratorBinding)bndObj).getModelPath());            
                 // The definition is read only when the data control resolves; otherwise it stays
                 // null.
                 if(((IteratorBinding)bndObj).getDataControl() != null) 
                 {
                     itrBindPanel.setSelectedViewDef(((IteratorBinding)bndObj).getDefinition());
                 }
               }
               catch (RuntimeException e)
               {
                   if (!suppressException)
                     throw e;
                   else
                     LogManager.getLogManager().getMsgPage().log(e);
               }
               catch (Exception e)
               {
                   e.printStackTrace();
               }

        }
        // Selects the stored definition in the tree only when a model path was set above.
        itrBindPanel.refresh();
        HeaderPanel header = new HeaderPanel(itrBindPanel);
        header.getHeader().setExpandable(true);
        header.getHeader().setExpanded(false);
        header.setComponentIndented(false);
        header.getHeader().setText("Data Control ");
       
        // Replaces any previous GUI, since each call builds a fresh panel.
        this._gui = header;     
        
    }
    
    //    Representative key in this case is the id attribute 
    //    of the iterator element
    protected List<XmlKey> getRepresentativePropertyKeys() 
    {
        ArrayList<XmlKey> list = new ArrayList<XmlKey>();
        list.add(_ITR_VALUE_KEY); 
        return list;
    }
    static final private XmlKey _ITR_VALUE_KEY = ImmutableXmlKey.createAttributeKey(
                                                  QualifiedName.getQualifiedName(
                                                  "http://xmlns.oracle.com/adfm/uimodel","iterator"),"id");

}
