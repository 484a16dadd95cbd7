package oracle.adfdtinternal.model.ide.bean.ui.xmlef.editors;

import java.awt.Component;
import java.util.List;
import java.util.StringTokenizer;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ide.resourcebundle.ResourceBundlePropertyEditor;
import oracle.ide.resourcebundle.SelectTextPanel;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.Res;
import oracle.jbodt.common.ResourceOwner;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A property editor that keeps use the resourcebundle service api to extend
 * the StringEditor created by the Xml Extension framework. It must handle
 * a Resid element.
 */
public class ResourceBundleEditor extends StringPropertyEditor {
    private ResourceBundlePropertyEditor mEditor =null;
    private SelectTextPanel mResPanel =null;
    private NodeResourceBundle mBundle =null;
    private XmlModel mModel =null;
    private NodeObject mNodeObject = null;
    private Document mDoc = null;
    private PropertyStorage mPrj =null;
    /**
     * One manager is shared by every instance, and getBundleFromString fetches and releases
     * bundles through it.
     */
    private static ResourceBundleManagerDT sManager = (ResourceBundleManagerDT)ResourceBundleManagerImpl.getResourceBundleManager();
    
    /**
     * constructor
     */
    public ResourceBundleEditor(){
        super();
        mEditor = new ResourceBundlePropertyEditor();
        // mPrj is fixed here, so every later bundle lookup uses the project that was active when
        // the editor was built.
        mPrj = Ide.getActiveProject();
        mEditor.setProject((Project)mPrj);
        // Every getCustomEditor call hands out this same panel instance.
        mResPanel = (SelectTextPanel)mEditor.getCustomEditor();
    }

    /**
     * Inorder to extend from Xml Extension set a context to this class.
     * The use of this context is to be able to resolve the resourcebundle for
     * this property
     */
    public void setContext(PropertyEditorContext context) {
        // This must run first, because getXmlContext and getNodeObject read the fields the
        // superclass sets.
        super.setContext(context);
        mModel = getXmlContext().getModel();
        mDoc = mModel.getDocument();
        mNodeObject = getNodeObject();
    }

    /**
     * see the superclass
     */
    public void clearContext() {
        super.clearContext();
        mBundle = null;
    }

    
    /**
     * Show the select string panel 
     */
    public Component getCustomEditor() {
        Node nd = getNode();
        NodeResourceBundle selectedBundle =null;
        String selectedKey =null;
        // The bundle is resolved once, then reused here and by getValue and getQualifiedKey.
        if ((mBundle==null) && (mNodeObject!=null))
            mBundle =(NodeResourceBundle) mNodeObject.getResourceBundleWrapper(true);
        selectedBundle = mBundle;
        // A ResId node holding a resource EL expression supplies its own bundle and key, which
        // take the place of the node object's bundle.
        if ((nd!=null) && nd.getNodeName().equals("ResId")){
            String key = nd.getNodeValue();
            if ((key!=null) && ResourceELResolver.isResKeyEL(key)){
                ResourceELResolver.ResourceInfo rInfo = ResourceELResolver.resolveInfo(key);
                selectedBundle = (NodeResourceBundle)rInfo.getBundle();    
                selectedKey = rInfo.getResKey();
            }
        }  
        if (selectedBundle != null)
            mResPanel.setSelectedBundle(selectedBundle);
        if(selectedKey != null)
            mResPanel.setSelectedKey(selectedKey);
        return mResPanel; 
    }
    
    public boolean supportsCustomEditor() {
        if (mNodeObject!=null) {
            // getValue casts the node object to ResourceOwner, so the custom editor is offered
            // only when that cast holds.
            if (mNodeObject instanceof ResourceOwner) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * @return the text set by the custom editor  in a form 
     * that xmlef can understand
     */
    public Object getValue() {
        // An empty editor over an inherited (merged) value yields an empty string instead of null.
        if ((mEditor.getValue()==null) && (getOverriddenVal()!=null))
            return "";
        
        // Values already in resource EL form are passed through unchanged.
        if (ResourceELResolver.isResKeyEL((String)mEditor.getValue()))
            return mEditor.getValue();

        // The bundle id comes from the text's own prefix when that names a known bundle; otherwise
        // the node object's bundle is used.
        String bundleName = getBundleFromString((String)mEditor.getValue());
        if (bundleName == null) {
            if (mBundle==null)
                mBundle =(NodeResourceBundle) mNodeObject.getResourceBundleWrapper(false);
            if (mBundle!=null)
                bundleName = mBundle.getBundleId();
        }
        String value = getKeyFromString(bundleName, (String)mEditor.getValue()); 
        
        // A blank key clears the property, and any other key becomes an EL key for the node
        // object.
        if ((value==null) || (value.trim().length() == 0))
            return null;
        else
            return ResourceELResolver.getKey(value, bundleName, (ResourceOwner)mNodeObject);
    }

    /**
     * Sets the value to the custom editor and set the text to this as
     * XMLef requires of the property editor 
     */
    public void setValue(Object value) {
        if (value!=null){      
            // The value must be a String. Blank text clears the custom editor, but the superclass
            // still receives the original value.
            if(((String) value).trim().length() > 0)
                mEditor.setValue(getQualifiedKey((String)value));
            else mEditor.setValue(null);
        }
        else
            mEditor.setValue(null);  
        super.setValue(value);  
    }
   
    /***
     * Set the new text  using the resource bundle api and set the 
     * key representing the text on to the custom editor.
     * If the oldkey resolves to a value different from what is passed in
     * in the text ask for confirmation .
     * If there is an overridden value in the bean and if the same value is
     * passed in then do not create a new entry.
     * 
     * in case the passed text is empty the property is cleared
     */
    public void setAsText(String text) throws IllegalArgumentException{
        String key=null;
        boolean saveEdit=true;
        boolean ret=false;
        // Null or blank text leaves key null, so setValue(null) clears the property.
        if ((text!=null) && (text.trim().length()>0)){
            if (getNode() != null){      
                String oldResId = getNode().getNodeValue();
                String existingText = null;
                if (ResourceELResolver.isResKeyEL(oldResId))
                    existingText = ResourceELResolver.resolve(oldResId);
                else if (mNodeObject != null)
                    existingText = mNodeObject.getResourceString(oldResId);
                // Text that differs from what the current ResId resolves to needs confirmation,
                // and declining skips every change.
                if((existingText != null) && !existingText.equals(text)){            
                    ret = MessageDialog.optionalConfirm(this.getClass().getName(), 
                                                        Ide.getMainWindow(),
                                                        Res.getString(2),
                                                        Res.getString(3),
                                                         null);
                    if (!ret){
                        saveEdit = false;
                    }   
                }               
            }   
            
            // Without a node object the raw text itself becomes the value.
            if ((mNodeObject!=null) && saveEdit ){ 
                // Entering the inherited value again adds no bundle entry and leaves the property
                // as it is.
                if ((getOverriddenVal()!=null) && getOverriddenVal().equals(text))
                    return;    
                key =createUniqueKey();
                // ret is true only after the user confirmed, so the last argument is true exactly
                // when no confirmation was asked.
                mNodeObject.setResourceString(key, text, !ret);
                mEditor.setAsText(this.getQualifiedKey(key));
            }
            else
                key = text;
        }
        if (saveEdit)
            setValue(key); 
    }
    
     
    public String getAsText(){
        String key = mEditor.getAsText();
        String text = key;
        // EL keys resolve directly. A #{bundle.key} form is stripped to its key, which is then
        // looked up in the node object.
        if (ResourceELResolver.isResKeyEL(key))
            text = ResourceELResolver.resolve(key);
        else{
            String bundleName = getBundleFromString(key);
            text = this.getKeyFromString(bundleName,key);
            if ((text!=null) && (mNodeObject !=null))
               text = mNodeObject.getResourceString(text);
        }   
                  
        return text;
    }
    
    
    /**
     * @return the overriden propery value is if it exists
     */
    private  String getOverriddenVal(){
        XmlKey curKey= this.getKey();
        String propName = null;
        List<QualifiedName> lst = curKey.getElementQNamePath();
        // The property name is the last element of the key's qualified-name path.
        if ((lst!=null) && (lst.size()>0))
            propName = lst.get(lst.size()-1).getName();
        if (propName!=null){
            GenericAttr attr = this.getAttribute();
            if (attr!=null){
                String val = attr.getNamedProperty(propName);
                String mergedVal = (String)attr.getMergedProperties().get(propName);      
                // Only a merged value, with no own value on the attribute, counts as overridden.
                if ((val==null)&& (mergedVal!=null)){
                    return  mergedVal;
                }  
            }
        }
        return null;
    }
    
    /**
     * Get the key out of the resource Id passed in
     */
    private String getKeyFromString(String bundleId, String text){
        String id = bundleId;
        int idx = 0;
        if (((bundleId==null) || (bundleId.trim().length()==0)) && (mBundle!=null))
            id = mBundle.getBundleId();
        // idx is the length of "#{" plus the bundle id. The extra 1 skips the dot, and the last
        // character dropped is the closing brace. Example: id "a.B" (3), text "#{a.B.key}": idx 5,
        // substring(6, 9) gives "key".
        if (id!=null)
            idx = id.length() +2;
        if ((text!=null) &&(idx>0) ){ 
            return  text.substring(idx+1, text.length()-1);
        }
        // With no bundle id available, the text is returned unchanged.
        return text;
    }
    
    /**
     * Get the  bundleId out from the  resource String element passed in.
     * use the stringtokenizer to parse the string and then call the resource bundle
     * api to find if this is an existing bundle
     * @param name
     * @return bundle id or null if not an existing one
     */
    private String getBundleFromString(String name){
        if ((name!=null) && (name.trim().length()>0)){
            // This skips the leading "#{" and tries growing dotted prefixes. For "#{a.B.key}" it
            // checks "a", then "a.B", then "a.B.key}", and the shortest prefix that is a known
            // bundle wins.
            StringTokenizer st = new StringTokenizer(name.substring(2,name.length()), ".");
            StringBuilder bundleName = new StringBuilder(20);
            while (st.hasMoreTokens()){
                bundleName.append(st.nextToken());
                ResourceBundleWrapper rb = sManager.getBundle(mPrj, bundleName.toString(), false);
                if ((rb!=null) && rb.getBundleId().equals(bundleName.toString())){
                    sManager.releaseBundle(rb);
                    return bundleName.toString();
                }
                // Every fetched wrapper is released, whether or not it matched.
                sManager.releaseBundle(rb);
                bundleName.append('.');
            }
        }   
        return null;
    }
    
    /**
     * Get the qualified key, that is #{bundleId.resourceKey}
     * @param resourceKey - the resource key that should be be qualified
     */
    private String getQualifiedKey(String resourceKey){
        String bundleId = null;
        // EL keys and keys with no resolvable bundle are returned as given. Example: key "k" with
        // bundle "a.B" becomes "#{a.B.k}".
        if (!ResourceELResolver.isResKeyEL(resourceKey)){
            if ((mBundle==null) && (mNodeObject!=null))
                mBundle =(NodeResourceBundle)  mNodeObject.getResourceBundleWrapper(true);  
            if  ( mBundle!=null) 
                bundleId = mBundle.getBundleId();
            if (bundleId!=null){   
                StringBuffer qKey = new StringBuffer("#{");
                qKey.append(bundleId);
                qKey.append('.');
                qKey.append(resourceKey);
                qKey.append('}');
                return qKey.toString();
            }   
        }
        return resourceKey;
    }

}
