/*
 * Finds the editor for a control binding by asking the XML metadata of the binding's page
 * definition for a customizer. getEditorForBinding builds an element key from the binding's
 * namespace and tag, looks up the registered NodeCustomizer, and delegates to it when it is a
 * BindingCustomizer. In every other case, including a missing node object or model, it returns
 * null.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Ide;

public class JUDTEditorFactory
{
    private static JUDTEditorFactory _instance = null;
    
    protected JUDTEditorFactory()
    {
    
    }
    
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static JUDTEditorFactory getInstance()
    {
        if ( _instance == null)
            _instance = new JUDTEditorFactory();
        return _instance;    
    }
    
    public JUDTObjectEditor getEditorForBinding(ControlBinding binding)
    {
       JUDTObjectEditor bindingEditor = null;
       
       PageDefinitionNodeObject pgeDEfobj = 
       (PageDefinitionNodeObject)binding.getBindingContainer().getNodeObjectAsObject();
       if( pgeDEfobj != null)
       {
               // The page definition's node is cast to BaseXmlNode, and the model comes from its
               // XML context for the IDE's active project.
               XmlModel model = ((BaseXmlNode)pgeDEfobj.getNode()).getXmlContext(Ide.getActiveProject()).getModel();
               if (model != null)
               {
                   XmlKey elemKey = null;
                   XmlMetadataResolver resolver = model.getXmlMetadataResolver();
                   // A shuttleRegion is keyed by its full path pageDefinition, executables,
                   // shuttleRegion, all in the binding's namespace; every other tag is keyed by
                   // namespace and tag alone.
                   if (binding.getXMLElementTag().equals("shuttleRegion"))
                   {
                       ArrayList list = new ArrayList(3);
                       list.add(QualifiedName.getQualifiedName(binding.getNameSpaceUrl(),"pageDefinition"));
                       list.add(QualifiedName.getQualifiedName(binding.getNameSpaceUrl(),"executables"));
                       list.add(QualifiedName.getQualifiedName(binding.getNameSpaceUrl(),binding.getXMLElementTag()));
                       elemKey = ImmutableXmlKey.createElementKey(list);
                   }
                   else
                       elemKey = ImmutableXmlKey.createElementKey(binding.getNameSpaceUrl(),binding.getXMLElementTag());
                   NodeCustomizer nodecustomizer = resolver.getCustomizer(elemKey);
                   // A customizer of any other type, or none at all, leaves the method returning
                   // null.
                   if(nodecustomizer instanceof BindingCustomizer)
                       return ((BindingCustomizer) nodecustomizer).getBindingEditor(binding);
               }
       }
       return bindingEditor;       
    }
    
    
    /**
     * Shows a modal error message parented on the IDE main window.
     */
    protected void showErrorDialog(String title, String msg)
    {
        Component parent = Ide.getMainWindow();
        JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.ERROR_MESSAGE);

    }
}
