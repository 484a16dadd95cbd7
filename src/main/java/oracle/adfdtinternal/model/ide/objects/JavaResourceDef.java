/*
 * Persists and reloads a reference to a Java-class message bundle, stored as one dotted class name
 * in the MsgBundleClass attribute of a JavaResourceBundle element. The element-based
 * createResourceBundle reads that name, splits it into package and bundle name, and resolves a
 * .java URL under the source path. writeObject writes the name back, building it from the package
 * and bundle name when none was read or created. The package-based overload records the bundle id
 * of the wrapper the superclass returns, so a later writeObject stores that id.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;

import org.w3c.dom.Element;

/**
 * This class provides functionality to access, manipulate and persist a Java based
 * Resource Bundle Definition.
 */
public class JavaResourceDef extends AbstractResourceDef {


    public static String XML_ELEMENT_TAGNAME = "JavaResourceBundle";

    public static String PNAME_BUNDLE_FILENAME_TAG = "MsgBundleClass";
    public static String EXTENSION=".java";

    /**
     * Dotted bundle class name; when it is null or empty, writeObject derives it.
     */
    private String mBundleFileName = null;
    


    @Override
    public ResourceBundleWrapper createResourceBundle(String packageName, URL urlForTheJboObject, PropertyStorage propertyStorage) {
        ResourceBundleWrapper wrapper = super.createResourceBundle(packageName, urlForTheJboObject, propertyStorage);

        // A failed creation clears the name, so writeObject falls back to the package and bundle
        // name.
        if (wrapper == null)
            mBundleFileName = null;
        else
           mBundleFileName = wrapper.getBundleId();

        return wrapper;
    }
    public ResourceBundleWrapper createResourceBundle(URL sourcePathURL, Element elem) {
        mBundleFileName = elem.getAttribute(PNAME_BUNDLE_FILENAME_TAG);
        // An element whose attribute is empty yields no bundle, and the package and bundle names
        // keep their previous values.
        if (AdfResourceBundleUtil.isEmptyString(mBundleFileName)) {
            return null;
        }

        _packageName = JboNameUtil.getContainerPartOfName(mBundleFileName);
        _bundleName = JboNameUtil.getLastPartOfName(mBundleFileName);

        // Dots become the URL separator '/' before the extension is added. For example, "a.b.Msg"
        // becomes "a/b/Msg.java". The result is resolved relative to
        // sourcePathURL.
        String fullName = mBundleFileName.replace('.', '/');
        StringBuffer fullFileNameBuff = new StringBuffer(fullName);
        fullFileNameBuff.append(EXTENSION);


        URL javaFileURL = null;
        try {
            javaFileURL = new URL(sourcePathURL, fullFileNameBuff.toString());
        } catch (MalformedURLException e) {
           // A malformed URL is only printed; javaFileURL stays null, so null is returned below.
           e.printStackTrace();
        }
        if (javaFileURL == null)
            return null;

        return getNodeResourceBundle(javaFileURL, mBundleFileName, null);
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
        // Example: package "a.b" and bundle "Msg" give "a.b.Msg", and an empty package gives just
        // "Msg". The derived name stays in the field, so later writes reuse it.
        if (AdfResourceBundleUtil.isEmptyString(mBundleFileName)) {
            if (AdfResourceBundleUtil.isEmptyString(this._packageName)) {
                mBundleFileName = _bundleName;
            } else {
                mBundleFileName = new StringBuffer(_packageName).append('.').append(_bundleName).toString();
            }
        }
        defElement.setAttribute(PNAME_BUNDLE_FILENAME_TAG, mBundleFileName);
    }

    public String getExtension() {
        return EXTENSION;
    }

}
