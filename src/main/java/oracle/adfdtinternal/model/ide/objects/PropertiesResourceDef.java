/*
 * Persists and reloads a reference to a properties-file message bundle, stored as one dotted name
 * in the PropertiesFile attribute of a PropertiesBundle element. Reading from an element splits
 * that name into package and bundle name and resolves a .properties URL under the source path.
 * writeObject stores the name back, deriving it from the package and bundle name when none is
 * known. The package-based overload records the returned wrapper's bundle id for the next write.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;

import org.w3c.dom.Element;

public class PropertiesResourceDef extends AbstractResourceDef {


     public static String XML_ELEMENT_TAGNAME = "PropertiesBundle";
     
     public static String PNAME_PROPERTIES_FILENAME = "PropertiesFile";
     public static String EXTENSION=".properties";

    /**
     * Dotted properties name shared by both createResourceBundle overloads and writeObject; when
     * it is null or empty, writeObject must derive it.
     */
    private String mPropertiesFileName = null;

    @Override
    public ResourceBundleWrapper createResourceBundle(String packageName, URL urlForTheJboObject, PropertyStorage propertyStorage) {
        ResourceBundleWrapper wrapper = super.createResourceBundle(packageName, urlForTheJboObject, propertyStorage);
        
        // Without a wrapper the stored name is cleared, so a later write rebuilds it from the
        // package and bundle name.
        if (wrapper == null)
            mPropertiesFileName = null;
        else
           mPropertiesFileName = wrapper.getBundleId();
        
        return wrapper;
    }
    
    public ResourceBundleWrapper createResourceBundle(URL sourcePathURL, Element elem) {
        mPropertiesFileName = elem.getAttribute(PNAME_PROPERTIES_FILENAME);
        // A missing or empty attribute yields no bundle, and the package and bundle names keep
        // their earlier values.
        if (AdfResourceBundleUtil.isEmptyString(mPropertiesFileName)) {
            return null;
        }

        _packageName = JboNameUtil.getContainerPartOfName(mPropertiesFileName);
        _bundleName = JboNameUtil.getLastPartOfName(mPropertiesFileName);

        // Dots become '/' before ".properties" is added. For example, "a.b.Msg"
        // becomes "a/b/Msg.properties". The result is resolved relative
        // to sourcePathURL.
        String fullName = mPropertiesFileName.replace('.', '/');
        StringBuffer fullFileNameBuff = new StringBuffer(fullName);
        fullFileNameBuff.append(EXTENSION);


        URL propertiesFileURL = null;
        try {
            propertiesFileURL = new URL(sourcePathURL, fullFileNameBuff.toString());
        } catch (MalformedURLException e) {
            
            // Printing is the only handling; the URL stays null, so the method returns null.
            e.printStackTrace();
        }
        if (propertiesFileURL == null)
            return null;

        return getNodeResourceBundle(propertiesFileURL, mPropertiesFileName, null);
    }

    public String getXMLElementName() {
        return XML_ELEMENT_TAGNAME;
    }

    public String getXMLElementNamespace() {
        return NAMESPACE_URI;
    }

    public void writeObject(Element defElement) {
        if( defElement == null )
            return;
        
        // Example: package "a.b" and bundle "Msg" give "a.b.Msg", and an empty package gives
        // "Msg". The result stays in the field for later writes.
        if (AdfResourceBundleUtil.isEmptyString(mPropertiesFileName)) {
            if (AdfResourceBundleUtil.isEmptyString(this._packageName)) {
                mPropertiesFileName = _bundleName;
            } else {
                mPropertiesFileName = new StringBuffer(_packageName).append('.').append(_bundleName).toString();
            }
        }
        defElement.setAttribute(PNAME_PROPERTIES_FILENAME, mPropertiesFileName);
    }

    public String getExtension() {
        return EXTENSION;
    }

}
