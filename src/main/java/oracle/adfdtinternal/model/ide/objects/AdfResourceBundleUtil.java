package oracle.adfdtinternal.model.ide.objects;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleManagerRT;
import oracle.javatools.resourcebundle.ResourceBundleOperationResult;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

/** This class helps developers with the resource bundle API.
 */
public class AdfResourceBundleUtil {

  private static final Logger LOG = Logger.getLogger(AdfResourceBundleUtil.class.getName());

  public AdfResourceBundleUtil() {
    super();
  }

  /** Tests whether a string is null or empty
   * @param testString
   * @return
   */
  public static boolean isEmptyString(String testString) {
    // Null and zero-length strings count as empty; whitespace-only strings do not.
    return((testString == null) || (testString.length() <= 0));
  }

  /** Call this method to create a node resource bundle.
   *
   * @param bundleURL
   * @return
   */
  public static ResourceBundleWrapper createNodeResourceBundleWrapper(URL bundleURL) {
    // Create a ResourceBundleWrapper.
    // Get the extension from the bundle file.
    ResourceBundleType bundleType = getResourceBundleTypeForExtension(URLFileSystem.getSuffix(bundleURL));

    ResourceBundleWrapper nodeResourceWrapper = null;

    // Create the ResourceBundleWrapper.
    try {
      // If no registered type matches the extension, bundleType is null. The outer catch absorbs
      // the resulting exception and the method returns null.
      nodeResourceWrapper = bundleType.getResourceBundleWrapperInstance();

      // If this ResourceBundleWrapper is not a node
      // resource bundle, then bail out.
      if (!(nodeResourceWrapper instanceof NodeResourceBundle)) {
        // This is caught by the outer catch, so the caller receives null.
        throw new IllegalStateException(bundleType.toString() + " must extend NodeResourceBundle");
      }

      NodeResourceBundle nodeResourceBundle = (NodeResourceBundle) nodeResourceWrapper;

      try {
        // Now try to create a node for the URL.
        Node node = NodeFactory.findOrCreate(bundleURL);

        // Set the resource bundle on the node.
        if (node != null) {
          // A null node leaves the bundle without a node.
          nodeResourceBundle.setResourceBundleNode(node);
        }
      } catch (IllegalAccessException iaEx) {
        nodeResourceWrapper = null;
        LOG.log(Level.WARNING, "Unable to create node for " + bundleURL, iaEx);
      } catch (InstantiationException instEx) {
        nodeResourceWrapper = null;
        LOG.log(Level.WARNING, "Unable to create node for " + bundleURL, instEx);
      }
    } catch (Exception exception) {
      nodeResourceWrapper = null;
      LOG.log(Level.WARNING, "Unable to create resource bundle for " + bundleURL, exception);
    }

    return(nodeResourceWrapper);
  }

  /**
   * Add one entry to a ResourceBundle.  This method involves by default showing an error dialog if it is unable to add the entry
   * @param key
   * @param text
   * @param metadata
   * @param bundle
   * @return
   * @see #addEntry
   */
  public static boolean addEntry(String key, String text, Map<String, String> metadata, ResourceBundleWrapper bundle) {
    // By default, updating an existing entry goes through the confirmation dialog.
    return addEntry(key, text, metadata, bundle, true);
  }

  /**
   * Add one entry to a ResourceBundle.
   * @param key
   * @param text
   * @param metadata
   * @param bundle
   * @param showDialog - if true we will show a dialog asking for confirmation if the value exists
   * @return
   */
  public static boolean addEntry(String key, String text, Map<String, String> metadata, ResourceBundleWrapper bundle, boolean showDialog) {
    // No bundle, so we will not do anything
    if (bundle == null) {
      // A missing bundle counts as success, so callers carry on.
      return true;
    }

    ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
    ResourceBundleManagerImpl dtRM = null;

    // Convert to DT if needed
    if (rm instanceof ResourceBundleManagerRT) {
      // A runtime manager is replaced by a design-time one for the length of this edit and
      // restored below. The runtime manager's type list is cleared first.
      dtRM = convertRTResourceManagerToDT(rm);
    }

    // Is there an existing entry with this key? If so get it
    String oldText = null;
    try {
      // A missing key and a failed lookup both leave oldText null, so the entry is treated as new.
      oldText = bundle.getString(key);
    } catch (Exception e) {
    }

    // add or update entry
    boolean changed = false;
    try {
      // No old entry and empty text does nothing; no old entry with text adds it; an old entry
      // with empty text deletes it and sets changed; equal text returns false; different
      // text updates it.
      if (oldText == null) {
        // no old entry exists. add if needed
        if (!isEmptyString(text)) {
          changed = bundle.addEntry(key, text, metadata);
        }
      } else {
        // has old entry
        if (isEmptyString(text)) {
          // delete old if needed
          bundle.deleteEntry(key);
          changed = true;
        } else {
          if (oldText.equals(text)) {
            changed = false;
          } else if (showDialog) {
            // update old entry if needed if we are to show a dialog
            changed = bundle.updateEntry(key, text, metadata);
          } else {
            // update old entry if needed if we do not show a dialog
            ResourceBundleOperationResult result = bundle.updateEntryNoDialog(key, text, metadata);
            // A null result counts as unchanged.
            changed = result == null ? false : result.getResult();
          }
        }
      }
    } catch (Exception exception) {
    }

    // Runs only when a design-time manager was installed above. Its type list is cleared and a new
    // runtime manager is made global again.
    if (dtRM != null) {
      ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
      ResourceBundleManager.getResourceBundleManager();
      ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());
    }

    return changed;
  }


  /** Based on the extension, get the actual ResourceBundleGroupType
  * @param extension
  * @return
  */
  public static ResourceBundleType getResourceBundleTypeForExtension(String extension) {
    // Returns the first registered type whose extension equals the argument exactly, or null if
    // none matches.
    ResourceBundleManager bMgr = ResourceBundleManager.getResourceBundleManager();
    List<ResourceBundleType> typeList = bMgr.getResourceBundleTypes();
    for (ResourceBundleType bundleType: typeList) {
      if (bundleType.getExtension().equals(extension)) {
        return bundleType;
      }
    }

    return null;
  }

  /**
   * Installs the new manager globally, so every caller of getResourceBundleManager sees it until
   * it is restored.
   */
  private static ResourceBundleManagerImpl convertRTResourceManagerToDT(ResourceBundleManager rm) {
      rm.getResourceBundleTypes().clear();
      ResourceBundleManagerImpl dtRM = new ResourceBundleManagerImpl();
      ResourceBundleManager.setResourceBundleManager(dtRM);
      return dtRM;
  }

}
