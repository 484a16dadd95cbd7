/*
 * Resource bundle definition for XLIFF bundles that keeps the dotted bundle id in mXliffFileName
 * across reads and writes. Reading an XliffBundle element takes the id attribute, splits it into
 * package and bundle name, and turns it into a .xlf path resolved against the source URL. The
 * other createResourceBundle overload records the bundle id of the wrapper the superclass returns.
 * writeObject writes the id back, and rebuilds it from package and bundle name when none is held.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;

import org.w3c.dom.Element;

public class XliffResourceDef extends AbstractResourceDef {

    /**
     * These are the element tag, the id attribute name and the file extension used in the bundle's
     * XML and on disk.
     */
    public static String XML_ELEMENT_TAGNAME = "XliffBundle";
    public static String PNAME_BUNDLE_ID = "id";
    public static String EXTENSION = ".xlf";


    /**
     * Holds the dotted bundle id, e.g. "model.common.Res". It is null until a bundle is created or
     * read, and again whenever the superclass returns no wrapper.
     */
    private String mXliffFileName = null;


    /** Constructor. */
    public XliffResourceDef() {
        super();
    }

    /** {@inheritDoc} */
    public ResourceBundleWrapper createResourceBundle(String packageName, URL urlForTheJboObject,
                                                     PropertyStorage propertyStorage) {
        ResourceBundleWrapper wrapper = super.createResourceBundle(packageName, urlForTheJboObject, propertyStorage);
        if(wrapper == null) {
            mXliffFileName = null;
        } else {
            mXliffFileName = wrapper.getBundleId();
        }
        return wrapper;
    }


    /** Reads a NodeResourceBundle. */
    public ResourceBundleWrapper createResourceBundle(URL sourcePathURL, Element elem) {

        // A missing or empty id makes this return null before the package or bundle name is
        // touched.
        mXliffFileName = elem.getAttribute(PNAME_BUNDLE_ID);

        if (AdfResourceBundleUtil.isEmptyString(mXliffFileName)) {
            return null;
        }

        // Splits the dotted id into its container part, used as the package, and its last part,
        // used as the bundle name.
        _packageName = JboNameUtil.getContainerPartOfName(mXliffFileName);
        _bundleName = JboNameUtil.getLastPartOfName(mXliffFileName);

        // For example, id "model.common.Res" becomes "model/common/Res.xlf". That path is resolved
        // against sourcePathURL.
        String fullName = mXliffFileName.replace('.', '/');
        StringBuffer fullFileNameBuff = new StringBuffer(fullName);
        fullFileNameBuff.append(EXTENSION);        

        URL propertiesFileURL = null;

        // A malformed URL is only printed, and the method then returns null instead of throwing.
        try {
            propertiesFileURL = new URL(sourcePathURL, fullFileNameBuff.toString());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (propertiesFileURL == null) {
            return null;
        }

        return getNodeResourceBundle(propertiesFileURL, mXliffFileName, null);
    }

    public String getXMLElementName() {
        return XML_ELEMENT_TAGNAME;
    }

    public String getXMLElementNamespace() {
        return NAMESPACE_URI;
    }

    public void writeObject(Element defElement) {
        if (defElement == null) {
            return;
        }

        // The id is rebuilt only when none is held: the bundle name alone when there is no
        // package, otherwise "package.bundle".
        if (AdfResourceBundleUtil.isEmptyString(mXliffFileName)) {
            if (AdfResourceBundleUtil.isEmptyString(_packageName)) {
                mXliffFileName = _bundleName;
            } else {
                mXliffFileName = _packageName + "." + _bundleName;
            }
        }

        defElement.setAttribute(PNAME_BUNDLE_ID, mXliffFileName);
    }


    public String getExtension() {
        return EXTENSION;
    }
}
