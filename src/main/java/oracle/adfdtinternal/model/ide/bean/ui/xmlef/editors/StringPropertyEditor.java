/*
 * Property editor base for XML-driven inspection: setContext copies the XML context, key, node,
 * owner node and target node from a PropertyEditorContext, and protected getters expose them to
 * subclasses. getNodeObject and getBeanStructure lazily derive the bean and its node object from
 * the IDE document behind the XML context, caching them in mBean and mObj until clearContext.
 * getAttribute and createUniqueKey read the target node's Name attribute to find the bean
 * attribute and to build resource keys. Text edits are stored directly as the value.
 */
package oracle.adfdtinternal.model.ide.bean.ui.xmlef.editors;

import java.beans.PropertyEditorSupport;
import java.util.List;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Context;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base class for enhancing the default xml editors
 */
public class StringPropertyEditor extends PropertyEditorSupport implements ContextualPropertyEditor{
    private XmlContext m_XmlContext;
    private XmlKey m_Key;
    private Node m_Node;
    private Node m_OwnerNode;
    private Context m_Context;
    /**
     * Target node of the inspected property; its "Name" attribute identifies the bean attribute.
     */
    protected Node mInspectable = null;
    /**
     * Cache filled by getNodeObject and dropped by clearContext.
     */
    protected NodeObject mObj = null;
    private BeanStructure mBean = null;
    
    /**
     * Constructor
     */
    public StringPropertyEditor() {
        super();
    }
    
    /**
     * @return an empty string if there is no value set or the value if it already exists
     */
    public String getAsText() {
        // PropertyEditorSupport returns null for a null value, so this maps it to an empty string
        // for text fields.
        if (getValue() == null)
            return "";
        return super.getAsText();
    }

    public void setAsText(String text) {
        // Stores the raw text unchanged; subclasses override this to convert text before storing
        // it.
        setValue(text);
    }
    
    public void clearContext() {
        // The five context fields are reset, and so are the cached m_Context, mObj and mBean.
        _setContext(null, null, null, (Node) null,
                    (Node) null);
        m_Context = null;
        mObj = null;
        mBean = null;
    }

    /**
     * The target node becomes mInspectable; cached m_Context, mObj and mBean are not reset here,
     * so values from an earlier context stay until clearContext runs.
     */
    public void setContext(PropertyEditorContext context) {
        _setContext(context.getXmlContext(), context.getKey(),
                    context.getNode(), context.getOwnerNode(),
                    context.getTargetNode());
    }
    
    private void _setContext(XmlContext context, XmlKey key, 
                             Node node, Node owner ,Node inspectable) {
            m_XmlContext = context;
            m_Key = key;
            m_Node = node;
            m_OwnerNode = owner;
            mInspectable = inspectable;
        }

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
    
        protected final Context getContext() {
            // Built once per context; the cast requires the XML context to be a JDevXmlContext.
            if ((m_Context == null) && (m_XmlContext != null)) {
                m_Context = JDevXmlContext.createContext((JDevXmlContext) m_XmlContext);
            }
            return m_Context;
        }
        
        /**
         * @return nodeobject contains the data
         */
        protected NodeObject getNodeObject() {
          // Only a non-null result is cached, so when the IDE document is not a BeanModelXmlNode
          // the lookup repeats on every call. Also sets mBean as a side effect.
          if ((m_XmlContext!=null ) && (mObj==null)){
            XMLSourceNode srcNode = ((JDevXmlContext)m_XmlContext).getIdeDocument();
            if (srcNode!=null && (srcNode instanceof BeanModelXmlNode)){
              BeanModelXmlNode element = (BeanModelXmlNode)srcNode;
              mBean= element.getBean();
              mObj = JdevUtils.getBeanStructureNodeObject(mBean);
            } 
          } 
          return mObj;
        }
        
        protected BeanStructure getBeanStructure(){
          // mBean is shared with getNodeObject, so whichever runs first fills it for the other.
          if (mBean!=null)
            return mBean;
          if (m_XmlContext!=null){
            XMLSourceNode srcNode = ((JDevXmlContext)m_XmlContext).getIdeDocument();
            if (srcNode!=null && (srcNode instanceof BeanModelXmlNode)){
              BeanModelXmlNode element = (BeanModelXmlNode)srcNode;
              mBean= element.getBean();
            } 
          }
            return mBean;            
        }
        
        /**
         * @return the attribute GenericAttr
         */
        protected GenericAttr getAttribute() {
           GenericAttr attr=null;
           String name=null;
           // Only element targets carry a Name attribute; any other node type yields null.
           if ((mInspectable != null) && (mInspectable.getNodeType()==Node.ELEMENT_NODE)) {
             name = ((Element)mInspectable).getAttributeNS( null, "Name" );
              if (name !=null){              
                BeanStructure bean = getBeanStructure();
                if (bean!=null){
                  attr = bean.findAttribute(name);
                }
              }  
            }
            return attr;
        }
        
        /**
         * Builds a resource key from the optional package name, the
         * attribute name and the property name.
         */
        protected String createUniqueKey() {
        
            
            NodeObject beanObj = null;
            if (getNodeObject()!=null)
              beanObj = getNodeObject();
            if (beanObj !=null) {
        
                String propName = null;
                // getKey is dereferenced without a check, so a context must be set before this is
                // called.
                XmlKey curKey = this.getKey();
                List<QualifiedName> lst = curKey.getElementQNamePath();
                // The last element of the key path names the property, e.g. a path ending in Label
                // gives "Label".
                if ((lst!=null) && (lst.size()>0))
                    propName = lst.get(lst.size()-1).getName();
                      
                String name=null;
                if ((mInspectable != null) && (mInspectable.getNodeType()==Node.ELEMENT_NODE)) {
                    name = ((Element)mInspectable).getAttributeNS( null, "Name" );
                }
                
        
                GenericAttr attr=null;
                BeanStructure beanStruct = null;
                if (name !=null){
                    beanStruct = getBeanStructure();
                    attr = beanStruct.findAttribute(name);
                    StringBuffer packageQualifiedKey = new StringBuffer();
                    // A package prefix is added only when the node object uses the project's
                    // default bundle. Example: parent "pkg.Dept", attribute "Loc", property
                    // "Label" gives "pkg.Dept.Loc_Label"; otherwise "Loc_Label".
                    if ( attr != null && getNodeObject()!=null && getNodeObject().isDefaultBundleForProject()){
                        String packageName = attr.getParentFullName();
                        if ((packageName!=null) && (packageName.length()>0))
                            packageQualifiedKey.append(packageName).append(".");
                    }
        
                    packageQualifiedKey.append(name);
                    String resKey = packageQualifiedKey.append("_").append(propName).toString();
                    return resKey;
                }
            }
            // With no node object, no key is built. A target without a Name attribute gives an
            // empty name, so the key is "_" and the property name.
            return null;
        }
        
}
