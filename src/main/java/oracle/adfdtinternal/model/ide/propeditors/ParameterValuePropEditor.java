package oracle.adfdtinternal.model.ide.propeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.providers.ADFJSPVariableProvider;
import oracle.adfdtinternal.model.ide.providers.JSFManagedBeanProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.grammar.GrammarUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Context;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * Property editor whose custom editor is an EL expression builder dialog. The edited text is
 * stored as the value unchanged.
 */
public class ParameterValuePropEditor extends PropertyEditorSupport implements ContextualPropertyEditor
{
 
  private static final String PARAMETER = "parameter";

  public void setAsText(String text)
  {
    setValue(text);
  }  

  // ContextualPropertyEditor Methods 
  
  public void setContext(PropertyEditorContext context)
  {
    _setContext(context.getXmlContext(), context.getKey(), context.getNode(), context.getOwnerNode());
  }

  public void clearContext()
  {
    _setContext(null, null, null, null);
  }

  private void _setContext(XmlContext context, XmlKey key, Node node, Node ownerNode)
  {
    m_XmlContext = context;
    m_Key = key;
    m_Node = node;
    m_OwnerNode = ownerNode;
    m_Context = null;
    m_AttributeDef = null;
  }

  protected final XmlContext getXmlContext()
  {
    return m_XmlContext;
  }

  protected final XmlKey getKey()
  {
    return m_Key;
  }

  protected final Node getNode()
  {
    return m_Node;
  }

  protected final Node getOwnerNode()
  {
    return m_OwnerNode;
  }

  /**
   * Returns an Oracle IDE context whose purpose is to indicate which node
   * an operation, such as popping up an Expression Builder dialog, applies
   * to. This default implementation calls JDevXmlContext.createContext()
   *
   * @return An <code>oracle.ide.Context</code> object.
   *
   * @see #getXmlContext
   * @see oracle.bali.xml.gui.jdev.JDevXmlContext
   */
  protected final Context getContext()
  {
    // Created on first use and cached. Stays null while no XML context is set.
    if (m_Context == null && m_XmlContext != null)
      m_Context = JDevXmlContext.createContext((JDevXmlContext)m_XmlContext);
    return m_Context;
  }

  /**
   * Gets the attribute definition for the node corresponding to the current context.
   */
  protected final AttributeDef getAttributeDef()
  {
    // Looked up only when the edited node is an attribute and a key is set. Otherwise this returns
    // null.
    if (m_AttributeDef == null && m_XmlContext != null 
        && m_Key != null && m_Node instanceof Attr)
    {
      m_AttributeDef = GrammarUtils.getAttributeDef(
        m_XmlContext.getGrammarProvider(), m_Key);
    }

    return m_AttributeDef;
  }

  public final boolean supportsCustomEditor()
  {
    return true;
  }

  public final Component getCustomEditor()
  {
    // The variable providers are registered before the panel is built. ADFJSPVariableProvider
    // registers itself only on its first call.
    JSFManagedBeanProvider.registerVariableProvider();
    ADFJSPVariableProvider.registerVariableProvider();

    List elTypeList = new ArrayList();
    elTypeList.add(ELType.JSP);
    elTypeList.add(ELType.JSF);

    // Requires setContext to have been called. Otherwise getContext() is null and the next line
    // throws.
    Context context = getContext(); 
       
    //In case the context is a pagedef then fetch the view context and pass it into createContext
    if (context.getNode() instanceof BindingContainerXmlNode) {
        BindingContainerXmlNode bcNode = (BindingContainerXmlNode)context.getNode();
        XMLSourceNode  viewnode = NodeManager.getInstance().findViewNodeFromPageDefinition(bcNode.getContainer());
        // If no view page is found for the page definition, the page definition's own context is
        // kept.
        if(viewnode != null) {
            context = new Context(viewnode);
        }
    }
    
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context); 
    ELExpressionBuilderPanel databoundStringPanel = new 
      ELExpressionBuilderPanel(xmlContext.createContext(),
        new JspLocation(getOwnerNode(),
                        getAttributeDef()), elTypeList, false, null);

    databoundStringPanel.initialize();

    // Initialize the editor panel with the current text
    databoundStringPanel.setExpressionText(getAsText());

    //returned panel must be wrapped and listen for ok events to set the value
                
    DataboundStringPanelWrapper  databoundStringPanelWrapper= new DataboundStringPanelWrapper(databoundStringPanel);
    // Registers the panel with the expression builder help topic, so help opens on that page.
    HelpSystem.getHelpSystem().registerTopic(databoundStringPanelWrapper, "f1_expressionbuilder_html");
    return databoundStringPanelWrapper;
  }
  // If value is null, getAsText returns the string "null"
  // This override changes that to an empty string
  public String getAsText()
  {
    Object value = getValue();
    return value == null ? "" : super.getAsText();
  }
  // Wrap the ExpressionBuilder panel in JPanel and add some more capabilities
  private final class DataboundStringPanelWrapper extends JPanel implements VetoableChangeListener
  {
  
    public DataboundStringPanelWrapper(ELExpressionBuilderPanel databoundStringPanel)
    {
      m_DataboundStringPanel = databoundStringPanel;
      setLayout(new BorderLayout());
      add(databoundStringPanel, BorderLayout.CENTER);
    }
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
      if (JEWTDialog.isDialogClosingEvent(evt))
      {
        // Attributes of a "parameter" element take getExpressionText(). All other attributes take
        // getExpressionText(false).
        if ( isAttrOfParameterElement()) {
       	// Intercept the closing of the dialog and call setAsText(), passing it the current text which may have been modified
	      ParameterValuePropEditor.this.setAsText(m_DataboundStringPanel.getExpressionText());
	    } else {          
          ParameterValuePropEditor.this.setAsText(m_DataboundStringPanel.getExpressionText(false));
        }
      }
    }


    // The wrapped expression builder panel
    private final ELExpressionBuilderPanel m_DataboundStringPanel;
  }

    /**
      * Whether the current attribute being edited belongs to a parameter element.
      */
    private boolean isAttrOfParameterElement() {
    
        Node ownerNode = getOwnerNode();

        // Matches the exact, case-sensitive node name. A missing owner node counts as not a
        // parameter.
        if(ownerNode != null && ownerNode.getNodeName().equals(PARAMETER)) {
            return true;
        }
        return false;
    }
   
  
  private XmlContext m_XmlContext;
  private XmlKey m_Key;
  private Node m_Node;
  private Node m_OwnerNode;
  private Context m_Context;
  private AttributeDef m_AttributeDef;
}
