/*
 * setContext stores the XML context, key, node and owner node. getCustomEditor uses the owner
 * element's id to find the matching executable in the page definition of the document being
 * edited. It builds an iterator-binding panel with that view and definition preselected, refreshes
 * it, and wraps it in a panel. The wrapper listens for vetoable changes, and when the dialog
 * closes it hands the panel's selected data control node back to it. getAsText shows an empty
 * string instead of null.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.ide.log.LogManager;
import javax.swing.JPanel;

import oracle.adf.model.binding.DCUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.piLayout.ui.IteratorBindingCustomPIComponent;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Context;
import oracle.ide.Ide;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This property editor provides a custom component for the Properties Inspector
 * to edit an iterator binding of a page definition.
 */
public class IteratorEditPropEditor extends PropertyEditorSupport
  implements ContextualPropertyEditor
{
    // these fields capture the context in which we're getting our values
    private XmlContext m_XmlContext;
    private XmlKey     m_Key;
    private Node       m_Node;    // optional
    private Node       m_OwnerNode;
    
    /**
     * Created lazily by getContext and then cached; _setContext does not change it.
     */
    private Context       m_Context;
    private AttributeDef  m_AttributeDef;

    // Constructors

    public IteratorEditPropEditor() 
    {
    }

    public void setAsText(String text)
    {
        // The text becomes the value as is, with no parsing or check.
        setValue(text);
    }

    public void setContext(final PropertyEditorContext context)
    {
        _setContext(context.getXmlContext(), context.getKey(), context.getNode(), context.getOwnerNode());
    }

    public void clearContext()
    {
        _setContext(null, null, null, null);
    }

    private void _setContext(final XmlContext context, final XmlKey key,
                             final Node node, final Node ownerNode)
    {
        m_XmlContext = context;
        m_Key        = key;
        m_Node       = node;
        m_OwnerNode  = ownerNode;
    }

    protected final XmlContext getXmlContext() { return m_XmlContext; }
    protected final XmlKey     getKey()        { return m_Key; }
    protected final Node       getNode()       { return m_Node; }
    protected final Node       getOwnerNode()  { return m_OwnerNode; }

    protected final Context getContext()
    {
        // Built only once an XML context is present; the cast expects that context to be a
        // JDevXmlContext.
        if (m_Context == null && m_XmlContext != null)
            m_Context = JDevXmlContext.createContext((JDevXmlContext)m_XmlContext);
        return m_Context;
    }

    public final boolean supportsCustomEditor()
    {
        // Returning true makes the inspector ask for getCustomEditor.
        return true;
    }

    public final Component getCustomEditor()
    {
        // This is null when the document is not a binding container node or the owner has no id;
        // the panel is then still built and refreshed with no binding.
        IteratorBinding bndObj = (IteratorBinding) getIteratorBindingobject();

        IteratorBindingCustomPIComponent itrBindPanel = new IteratorBindingCustomPIComponent(bndObj);
        if(bndObj!=null){
            boolean suppressException = false;
            String dcName = bndObj.getAttribute("DataControl");
            // If DataControl is EL Expr we should not display
            // an Exception to the User that DataControl-Expr
            // is not found.
            if(DCUtil.isElExpr(dcName)) {
                suppressException = true;
            }
            try
           {
                // The view is chosen by model path first, and the definition only when the data
                // control resolves.
                itrBindPanel.setSelectedView(bndObj.getModelPath());
                if(bndObj.getDataControl()!=null)
                    itrBindPanel.setSelectedViewDef(bndObj.getDefinition());
           }
            catch(RuntimeException e){
                // For a plain data control name the runtime exception reaches the caller; for an
                // EL expression it is only logged.
                if (!suppressException) {
                    throw e;
                }
                LogManager.getLogManager().getMsgPage().log(e);
           }
            catch(Exception e){
                // Checked exceptions are printed, and the panel is still refreshed and returned.
                e.printStackTrace();
            }
        }
        itrBindPanel.refresh();

        // The inspector receives this wrapper, not the panel itself, so the wrapper can act as the
        // vetoable change listener.
        DataboundStringPanelWrapper databoundStringPanelWrapper =
            new DataboundStringPanelWrapper(itrBindPanel);
        return databoundStringPanelWrapper;
    }

    private final class DataboundStringPanelWrapper extends JPanel
        implements VetoableChangeListener
    {
        /**
         * Kept so that vetoableChange can read and reapply the user's selection.
         */
        private final IteratorBindingCustomPIComponent m_DataboundStringPanel;

        public DataboundStringPanelWrapper(final IteratorBindingCustomPIComponent itrBindPanel)
        {
            super();

            // Save the iterator binding panel
            //
            m_DataboundStringPanel = itrBindPanel;
            setLayout(new BorderLayout());
            add(itrBindPanel, BorderLayout.CENTER);
            setBackground(Color.WHITE);
        }

        /**
         * Called when user clicks OK in customized Properties Inspector.
         */
        public void vetoableChange(PropertyChangeEvent evt)
          throws PropertyVetoException
        {
            // Only dialog-closing events are handled; all others are ignored, and the method never
            // vetoes.
            if (JEWTDialog.isDialogClosingEvent(evt)) {
                //
                // A user selected Data Control from IteratorPIPanel and clicks OK in PI window
                // Then set DataControl attribute value
                //
                DataControlTreeNode dcTreeNode =
                    m_DataboundStringPanel.getSelectedNode();
                // The selected node, which may be null, is passed back to the panel on close.
                m_DataboundStringPanel.nodeSeletionChanged(dcTreeNode);
            }
        }
    }

    private BaseObject getIteratorBindingobject(){
        // The binding is found only through a JDevXmlContext whose document is a
        // BindingContainerXmlNode; any other case returns null.
        if (getXmlContext() instanceof JDevXmlContext) {
            XMLSourceNode xmlSourceNode = 
                     ((JDevXmlContext)getXmlContext()).getIdeDocument();
            if (xmlSourceNode instanceof BindingContainerXmlNode) {
                BindingContainerXmlNode contNode = (BindingContainerXmlNode)xmlSourceNode;
                PageDefinition container = null;
                if(contNode!=null){
                    // The node is given the active project before its container is read.
                    contNode.setProject(Ide.getActiveProject());
                    container = contNode.getContainer(); 
                }
                if (container != null) {
                    // This reads the owner node stored by setContext, so setContext must have run
                    // first.
                    NamedNodeMap nodeMap = m_OwnerNode.getAttributes();
                    if (nodeMap != null)
                    {
                        Node idNode = nodeMap.getNamedItem("id");
                        
                        if(idNode != null)
                        {
                            String id = idNode.getNodeValue();
                            // getCustomEditor casts this result to IteratorBinding, so an
                            // executable of another type with this id would throw
                            // ClassCastException.
                            return container.findExecutable(id); 
                        }
                    }    
                }
            }
        }    
        return null;
    }
    
    public String getAsText()
    {
        Object value = getValue();

        // PropertyEditorSupport would return null for a null value; the inspector gets "" instead.
        if (value == null)
        {
            return "";
        }
        else
        {
            return super.getAsText();
        }
    }
}
