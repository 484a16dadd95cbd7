package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import java.util.ArrayList;
import java.util.List;

import javax.ide.view.GUIPanel;
import javax.swing.JLabel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.metadata.XmlKey;
import oracle.ide.inspector.layout.CustomGUIComponent;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Subclasses supply the XML keys that locate their binding element and build _gui from the binding
 * found there.
 */
public abstract class BaseGuiComponent extends CustomGUIComponent
{
    BaseObject obj = null;
    protected Object _gui;
    /**
     * The error label stands in when no subclass has built _gui, for example when no key matched a
     * row. The same component is passed as both GUIPanel arguments.
     */
    public GUIPanel getGUIPanel()
    {
        Object gui = null;
        if(_gui == null)
        {
            gui = new JLabel( "Error in constructing Custom editor!");
        }
        else
        {
            gui = _gui;
        }
        return new GUIPanel(gui,gui);
    }

    /* This will be called when the selected property node (Property string in PageDefinition file)
     * is selected.
     */
    public void onInitialize(PropertyModel model)
    {
        int row = -1;
        // Get the Representative keys.
        // For any Custom GUI to be operational an implementation class has to be written. For this
        // implementation class at least one Xml key will have to be passed which will be treated as 
        // representative keys. So these keys will split the PageDefinition xml tree in two components(GMO objects).
        // This split has to be done by being selective about the elements and attributes.
        // e.g. when the selected PD xml node is attributeBinding element the representative key selected could be the 
        // iterator attribute 
        ArrayList xmlKeyList = (ArrayList)getRepresentativePropertyKeys();
        // The first key that yields a row wins. If none match, row stays negative and obj and _gui
        // are left untouched.
        for(int i = 0 ; i < xmlKeyList.size() ; i++)
        {
            
            XmlKey xmlkey = (XmlKey)xmlKeyList.get(i);
            if(xmlkey != null)
            {
                row = PropertyModelUtils.findRowForXmlKey(model,xmlkey);
                if(row >= 0)
                    break;
            }
         }
        if (row < 0)
          return;

        // The ancestor of the matched attribute row is cast to Element as the binding element.
        Node node = PropertyModelUtils.getAncestorNode(model, row);
        
         ControlBindingFinder ctrlBndFinder = 
                    new ControlBindingFinder(null, (Element)node);
         // Whatever the finder returns is passed on, including null. Subclasses decide how to
         // handle a null binding.
         obj = ctrlBndFinder.getBindingObject();
         initializeFromDef(obj);
    }

    /**
     * Repeats the onInitialize lookup so the panel follows the newly selected node.
     */
    public void onUpdate(PropertyModel model)
    {
        int row = -1;
        ArrayList xmlKeyList = (ArrayList)getRepresentativePropertyKeys();
        for(int i = 0 ; i < xmlKeyList.size() ; i++)
        {
            
            XmlKey xmlkey = (XmlKey)xmlKeyList.get(i);
            if(xmlkey != null)
            {
                row = PropertyModelUtils.findRowForXmlKey(model,xmlkey);
                if(row >= 0)
                    break;
            }
         }
        
        if (row < 0)
          return;
        Node node = PropertyModelUtils.getAncestorNode(model, row);

        ControlBindingFinder ctrlBndFinder = 
                    new ControlBindingFinder(null, (Element)node);
        obj = ctrlBndFinder.getBindingObject();
    
        initializeFromDef(obj);
    }
    /**
     * Nothing is applied here.
     */
    public void onApply(PropertyModel model)
    {
   
    }
    
    protected abstract void initializeFromDef(BaseObject bndObj); 
    protected abstract List<XmlKey> getRepresentativePropertyKeys(); 
    /**
     * Matches only an attribute with no namespace. Returns null when the node has no attributes or
     * lacks this one.
     */
    public String getAttributeValueFromNode(Node node,String attrName)
    {
        if(node.getAttributes() != null)
        {
            Node n = node.getAttributes().getNamedItemNS(null,attrName);
            if(n != null)
                return n.getNodeValue();
        }
        return null;
    }
}
