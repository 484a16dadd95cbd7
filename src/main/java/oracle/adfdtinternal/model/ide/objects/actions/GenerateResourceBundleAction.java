/*
 * Swing action that adds a resource-string entry to the page definition found for an XML node,
 * then saves it. actionPerformed looks that definition up through ControlBindingFinder and refuses
 * when a message bundle class is already set. It reports that refusal, or any save failure, in an
 * error dialog.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Node;

public class GenerateResourceBundleAction extends AbstractAction {
  Node node = null;
  XmlContext _context;
    
 
  public GenerateResourceBundleAction(XmlContext context , Node nodeArg)
  {
    super(Res.getString(Res.GENERATE_BUNDLE));
    node = nodeArg;
    _context = context;
  }
  
  public void actionPerformed(ActionEvent ae) 
  { 
    ControlBindingFinder bindingFinder = new ControlBindingFinder(_context, node);
    PageDefinition container = bindingFinder.getBindingContainer();
    // A null or empty class name both count as unset; any other value ends the action before
    // anything is written.
    String bundleClass = container.getMsgBundleClass();
    
    // Check whether the bundle name exists already
    if(bundleClass != null && !bundleClass.equals(""))
    {
      // show error dialog 
      JOptionPane.showMessageDialog(Ide.getMainWindow(),Res.getString(Res.FILE_EXISTS_ERROR),Res.getString(Res.ERROR),JOptionPane.ERROR_MESSAGE);
      return; 
    }
    
    // The pair comes from the Res entries KEY and VALUE, so with the English bundle the key is
    // "key" and the value is "value".
    JdevUtils.getPageDefinitionNodeObject(container).
        setResourceString(Res.getString(Res.KEY), Res.getString(Res.VALUE));
    
    // Save the bean object
    try
    {
      // Only the save sits in the try; an exception from setResourceString above propagates to the
      // caller.
      JdevUtils.getPageDefinitionNodeObject(container).saveBean();
    }
    catch(Exception e)
    {
      JOptionPane.showMessageDialog(Ide.getMainWindow(),e.toString(),Res.getString(Res.ERROR),JOptionPane.ERROR_MESSAGE);
    }
  }

}
