package oracle.adfdtinternal.model.ide.objects;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.index.IndexManager;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;
import oracle.jbodt.common.ResourceBundleDef;

/**
 * Base for resource bundle definitions. The bundle is always placed in a "common" sub-package next
 * to the object's file, and subclasses supply only the file extension.
 */
public abstract class AbstractResourceDef implements ResourceBundleDef {
    protected String _packageName = null;
    protected String _bundleName = null;
    private ResourceBundleManager resourceBundleManager;

    public static String  NAMESPACE_URI   = "http://xmlns.oracle.com/adfm/resourcebundle";

    public AbstractResourceDef() {
        super();
    }

    /** Create the resource bundle and return the node for this content
     * @param packageName
     * @param urlForObject
     * @return
     */
    public ResourceBundleWrapper createResourceBundle(String packageName, URL urlForObject, PropertyStorage propertyStorage) {
        // Without a source URL there is no directory to put the bundle in, so no bundle is
        // created.
        if (urlForObject == null) {
            return null;
        }
        // Calculate what the content node should be called
        // We always put this into the a sub-package "common"
        if (AdfResourceBundleUtil.isEmptyString(packageName)) {
            // A null or empty package gives the package "common" itself; otherwise "model" becomes
            // "model.common".
            _packageName = "common";
        }
        else {
            _packageName = new StringBuilder().append(packageName).append(".").append("common").toString();
        }

        // Now determine what the actual bundle class should be
        File parentObject = new File(urlForObject.getFile());
        String parentDirectory = parentObject.getParent();
        String fileNameWithExtension = parentObject.getName();
        String fileName = JboNameUtil.getFirstPartOfName(fileNameWithExtension);

        StringBuffer fileUrlBuilder = new StringBuffer(parentDirectory);

        _bundleName = getResourceFileName(fileName);

        // get the actual resource bundle class name with extension
        String resourceFileName = fileUrlBuilder.append(File.separator).append("common").append(File.separator).append(_bundleName).append(getExtension()).toString();

        // get the File for the resource bundle file
        File resourceFile = new File(resourceFileName);
        URL resourceURL = null;

        try
        {
            resourceURL = resourceFile.toURL();
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        // A failed URL conversion has only been printed above, so the caller gets null rather than
        // an exception.
        if (resourceURL == null) {
            return null;
        }
        // Fully qualified bundle name, for example "model.common.DeptMsgBundle".
        return getNodeResourceBundle(resourceURL, _packageName + "." + _bundleName, propertyStorage);
    }


    /**
     * The manager is looked up once and then cached. A design-time manager loads through the
     * property storage only when storage is given and an index manager exists; otherwise it loads
     * by URL. Any other manager gets a node-backed wrapper built from the URL.
     */
    protected ResourceBundleWrapper getNodeResourceBundle(URL bundleURL, String resourceBundleFileName, PropertyStorage propertyStorage) {
        if (bundleURL == null) {
            return null;
        }
        ResourceBundleWrapper bundle = null;
        if (resourceBundleManager == null) {
            resourceBundleManager = ResourceBundleManager.getResourceBundleManager();
        }
        if (resourceBundleManager instanceof ResourceBundleManagerDT) {
            if (!(propertyStorage !=null && IndexManager.getIndexManager()!= null)) {
                 bundle = ((ResourceBundleManagerDT)resourceBundleManager).getBundle(bundleURL, resourceBundleFileName);
            }
            else {
                 bundle = ((ResourceBundleManagerDT)resourceBundleManager).getBundle(propertyStorage, resourceBundleFileName, true);
            }
        }
        else {
            bundle = AdfResourceBundleUtil.createNodeResourceBundleWrapper(bundleURL);
        }
        return bundle;
    }


    /** Helper method to calculate what the file name should be
     * based on an input parent name
     * @param parentFileName
     * @return
     */
    protected String getResourceFileName(String parentFileName) {
        // For example, "Dept" becomes "DeptMsgBundle".
        return new StringBuffer(parentFileName).append("MsgBundle").toString();
    }

    /**
     * Appended directly after the bundle name, so it must include any separating dot.
     */
    protected abstract String getExtension();
}
