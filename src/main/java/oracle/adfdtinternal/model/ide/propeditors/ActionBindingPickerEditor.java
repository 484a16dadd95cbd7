package oracle.adfdtinternal.model.ide.propeditors;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;

import org.w3c.dom.Node;

/**
 * Offers the ids of the action bindings of the current page definition as drop-down choices.
 */
public class ActionBindingPickerEditor extends PropertyEditorSupport implements ContextualPropertyEditor
{

  private XmlContext m_XmlContext;
  private XmlKey m_Key;
  private Node m_Node;
  private Node m_OwnerNode;

  public ActionBindingPickerEditor()
  {
    super();
  }

  public void setContext(PropertyEditorContext context)
  {
    _setContext(context.getXmlContext(), context.getKey(), context.getNode(),
                context.getOwnerNode());
  }

  /** Implements ContextualPropertyEditor#clearContext(). */

  public void clearContext()
  {
    // Clearing sets all four context fields to null, after which getTags returns null.
    _setContext(null, null, null, null);
  }

  /**
   * Sets the context of this editor.
   * @param xmlContext The current XML context.
   * @param key The property key that this editor should modify.
   * @param node A node in the list with the <code>key</code>.
   * @param ownerNode The parent node of <code>node</code>.
   */
  private void _setContext(XmlContext xmlContext, XmlKey key, Node node,
                           Node ownerNode)
  {
    m_XmlContext = xmlContext;
    m_Key = key;
    m_Node = node;
    m_OwnerNode = ownerNode;
  }

  /**
   * Overriding this method to return the ids of the action bindings
   * of the page definition to show up as the choices in the drop down.
   * @return String[] - array of values meant for a drop down
   */
  public String[] getTags()
  {
    XMLSourceNode document = null;
    BindingContainerXmlNode contNode = null;
    PageDefinition container = null;

    // Choices exist only in a JDevXmlContext whose document is a BindingContainerXmlNode; in any
    // other case getTags returns null, which a PropertyEditor reports as having no fixed set of
    // tags.
    if (getXmlContext() instanceof JDevXmlContext)
    {
      document = 
             ((JDevXmlContext)getXmlContext()).getIdeDocument();
      /**
       * The document must be a binding container document model
       */
      if (document instanceof BindingContainerXmlNode)
      {
        contNode = (BindingContainerXmlNode)document;
        if (contNode != null)
        {
          /**
           * Set the active project in order to get the container object
           */
          contNode.setProject(Ide.getActiveProject());

          /**
           * Get the container object
           */
          container = contNode.getContainer();
        }
      }
    }

    if (container != null)
    {
        /**
         * Get the array of control bindings
         */
        ArrayList controlDefs = container.getControlDefs();
        
        ArrayList methodActionsIdList = new ArrayList();
        
        /**
         * Loop through the control defs collecting each action
         * binding id.
         */
        for (int i=0, j=controlDefs.size(); i<j; i++)
        {
          ControlBinding binding = (ControlBinding)controlDefs.get(i);

          // Only CtrlAction bindings are collected, in page definition order. With none, an empty
          // array is returned, not null.
          if (binding instanceof CtrlAction)
            methodActionsIdList.add(binding.getId());
        }

        int size = methodActionsIdList.size();
        /**
         * Create the array of proper size
         */
        String [] idArr = new String[size];
        /**
         * Add each item inside the array
         */
        for (int k=0; k< size; k++)
        {
          idArr[k] = (String)methodActionsIdList.get(k);
        }
        return idArr;
    }
    
    return null;
  }

  @Override
  public void setValue(Object value)
  {
    // Null is stored as "", so getAsText returns "" instead of null.
    if (value == null)
      value = "";
    super.setValue(value);
  }

  public void setXmlContext(XmlContext xmlContext)
  {
    m_XmlContext = xmlContext;
  }

  public XmlContext getXmlContext()
  {
    return m_XmlContext;
  }

  public void setKey(XmlKey key)
  {
    m_Key = key;
  }

  public XmlKey getKey()
  {
    return m_Key;
  }

  public void setNode(Node node)
  {
    m_Node = node;
  }

  public Node getNode()
  {
    return m_Node;
  }

  public void setOwnerNode(Node ownerNode)
  {
    m_OwnerNode = ownerNode;
  }

  public Node getOwnerNode()
  {
    return m_OwnerNode;
  }
}
