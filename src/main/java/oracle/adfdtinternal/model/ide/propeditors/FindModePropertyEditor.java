package oracle.adfdtinternal.model.ide.propeditors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;

import org.w3c.dom.Node;

/**
 * Fixed two-entry tag list. As a listener it warns when find mode is switched on while some
 * iterators use data controls without find mode support.
 */
public class FindModePropertyEditor extends AdfPropertyEditor 
                                    implements PropertyChangeListener {
    String[] _tags = new String[2];
    
    public FindModePropertyEditor() {
        _tags[0] = AdfDtRes.getString(39);
        _tags[1] = AdfDtRes.getString(40);
    }
    
    public String [] getTags() {
        return  _tags;
    }
    
    
    public void propertyChange(PropertyChangeEvent evt) {
        //our findMode attributeValue has changed
        if (evt.getPropertyName().equalsIgnoreCase("findmode")) {
            // The inspector hands this editor no model object: then the page definition is the
            // one of the changed element.
            PageDefinition container = getBindingContainer() != null ? getBindingContainer()
                : new ControlBindingFinder(null, (Node) evt.getSource()).getBindingContainer();
            boolean bShowMessage = false;    
            String  sControls    = null;
            
            //if the findMode was set to true, we should warn the user
            //if there are any controls that do not support find
            if (container.getFindMode()) {
                
                ArrayList iterators = container.getIterators();
                
                // Iterators without a data control are skipped. Ids of unsupported controls are
                // joined one per line, e.g. "dc1\ndc2", and a control used by two iterators is
                // listed twice.
                for (int i = 0; i < iterators.size(); i++) {
                    IteratorBinding iterator = 
                        (IteratorBinding) iterators.get(i);
                        
                    DataControl control = iterator.getDataControl();
                    
                    if (control != null && !control.supportsFindMode()) {
                        bShowMessage = true;
                        
                        if (sControls == null) {
                            sControls = control.getId();
                        } else {
                            sControls += "\n" + control.getId();
                        }
                    }
                }
            }            
            
            //show a dialog to let the user know
            if (bShowMessage) {
                // Reached only when at least one unsupported control was found, so sControls is
                // not null.
                String sTitle = AdfDtRes.getString(34);
                String sMessage = AdfDtRes.format(35, sControls);
                String sHelpTopic = 
                    AdfDtRes.getString(36);
                    
                MessageDialog.information(Ide.getMainWindow(),
                    sMessage, sTitle, sHelpTopic);
            }
        }
    }
    

}
