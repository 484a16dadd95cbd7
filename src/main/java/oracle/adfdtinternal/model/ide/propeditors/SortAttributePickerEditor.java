package oracle.adfdtinternal.model.ide.propeditors;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.objects.JboAttributeInfo;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Node;

/**
 * Offers the sortable attribute names of the iterator binding that encloses the edited element.
 */
public class SortAttributePickerEditor extends PropertyEditorSupport implements ContextualPropertyEditor {
    /**
     * Intialize the property editor with the data that it needs for
     * selecting values for the property.
     *
     * @param context an object which encapsulates the XML metadata for
     *                which this property is being edited
     */
    public void setContext(PropertyEditorContext context) {
        _setContext(context.getXmlContext(), context.getKey(), context.getNode(), context.getOwnerNode());
    }

    /**
     * Notifies the class that it is no longer needed for editing the
     * property
     */
    public void clearContext() {
        _setContext(null, null, null, null);
    }

    private void _setContext(XmlContext context, XmlKey key, Node node, Node ownerNode) {
        m_XmlContext = context;
        m_Key = key;
        m_Node = node;
        m_OwnerNode = ownerNode;
    }

    private XmlContext m_XmlContext;
    private XmlKey m_Key;
    private Node m_Node;
    private Node m_OwnerNode;

    protected final XmlContext getXmlContext() {
        return m_XmlContext;
    }

    protected final XmlKey getKey() {
        return m_Key;
    }

    protected final Node getNode() {
        return m_Node;
    }
    
    protected final Node getOwnerNode() {
        return m_OwnerNode;
    }

    /**
     * Returns the names of the sortable attributes of the iterator binding
     * that encloses the edited node.
     */
    public String[] getTags() {
        // The owner node's grandparent is taken as the iterator binding element. This needs a
        // context set through setContext and at least two ancestors, or it throws.
        Node iterNode = (getOwnerNode().getParentNode()).getParentNode();
        ControlBindingFinder finder = new ControlBindingFinder(m_XmlContext, iterNode);
        // Assumes the finder resolves that element to an IteratorBinding. Any other binding type
        // fails the cast.
        IteratorBinding iterBinding = (IteratorBinding)finder.getBindingObject();
        StructureDefinition sDef = iterBinding.getDefinition();
        DefinitionContainer defContainer = sDef.getAttributeDefinitions();
        Iterator iter = defContainer.iterator();
        
        ArrayList sortAttrList = new ArrayList(2);
        
        while (iter.hasNext()) {
            AttributeDefinition attrInfo = (AttributeDefinition)iter.next();
            // Definitions of type JboAttributeInfo are filtered by isSortable. All other
            // definition types are always listed.
            if (attrInfo instanceof JboAttributeInfo) {
                if (((JboAttributeInfo)attrInfo).isSortable())
                    sortAttrList.add(attrInfo.getName());
            }
            else    //Always add to list if the definition is not a JboAttributeInfo
                sortAttrList.add(attrInfo.getName());
        }
        // Keeps the definitions' iteration order. With no attributes, the result is a zero-length
        // array.
        String[] attrNames = new String[sortAttrList.size()];
        
        for (int i=0;i<sortAttrList.size();i++)
            attrNames[i] = (String)sortAttrList.get(i);
        return attrNames;
    }
}
