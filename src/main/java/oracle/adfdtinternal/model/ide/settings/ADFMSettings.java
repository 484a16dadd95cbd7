/*
 * Gives typed access to the ADFM settings kept in a project's HashStructure under the class name:
 * metadata package, page-definition subpackage, resource provider id, two flags and the content
 * set of source directories and filters. getInstance wraps a new adapter around that structure on
 * each call, so all instances for a project share the stored data rather than any state of their
 * own. For a project that is not open, the structure is loaded from the project file. Several
 * getters write their default back when it is first read. The static helpers resolve the ADFM
 * source directory, falling back to adfmsrc beside the project file.
 */
package oracle.adfdtinternal.model.ide.settings;

import java.io.IOException;
import java.net.URL;

import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.PatternFilters;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.jbo.dt.common.MessageBundleResourceDescriptor;
import oracle.jdeveloper.model.JavaProject;

public class ADFMSettings extends HashStructureAdapter
{
    
  public static final String DATA_KEY = 
    ADFMSettings.class.getName();

  public static final String METAFILE_PACKAGE = "metafilepackage"; 

  public static final String PAGEDEF_SUBPACKAGE = "pagedefsubpackage";

  public static final String RESOURCE_PROVIDER_ID = "resourceprovider";
  
  public static final String DO_NOT_CACHE_ITER_BINDING_RESULTS = 
    "notcacheibres";

  public static final String HAS_DATACONTROLS = 
    "hasDataControls";
  
  public static final String ADFM_SETTINGS_KEY =
    ADFMSettings.class.getName();
    
  public static final String CONTENT_SET_LOCAL_KEY =
    "adfmContentSet";
    
  /**
   * The slash-separated path to the content set, formed from the settings key and the local key
   * that getContentSet looks up inside the settings structure.
   */
  public static final String CONTENT_SET_KEY =
    ADFM_SETTINGS_KEY + "/" + CONTENT_SET_LOCAL_KEY;

    
  public ADFMSettings(HashStructure hash, PropertyStorage project)
  {
    super(hash);

    _project = project;
  }

  public static ADFMSettings getInstance(PropertyStorage project)
  {
    // Each call builds a new adapter; the values live in the hash, not in the adapter.
    return new ADFMSettings(getFastProjectStructure(project), project);
  }

  public static HashStructure getFastProjectStructure(PropertyStorage storage)
  {
    HashStructure value = null;


    if (storage instanceof Project)
    {
      // A project that is not open is read straight from its file
      Project project = (Project)storage;
      // An open project uses findOrCreate on itself; a closed one is read from the file at its
      // URL.
      if (project.isOpen())
      {
        value = findOrCreate(project, DATA_KEY);
      }
      else
      {
        URL url = project.getURL();
        // top-level hashstructure and the data key
        HashStructureIO io =
          new HashStructureIO("http://xmlns.oracle.com/ide/project",
                              "jpr:project");
        HashStructure hash;
        try
        {
          hash = (HashStructure)io.load(url);
          value = hash.getHashStructure(DATA_KEY);
        }
        catch (IOException e)
        {
          // A failed load, like a file with no structure under DATA_KEY, falls through to
          // findOrCreate on the project.
          value = null;
        }
      }
      if (value == null)
      {
        return findOrCreate(storage, DATA_KEY);
      }
      else
      {
        return value;
      }
    }
    else
    {
      return findOrCreate(storage, DATA_KEY);
    }
  }
  
  public String getMetaDataPackage()
  {
    String sPackage = "adfmsrc";

    // For a Project this is the Java project's default package; for other storage it is "adfmsrc".
    if (_project instanceof Project) 
    {
      sPackage = JavaProject.getInstance((Project) _project).getDefaultPackage();
    }
    
    return sPackage;
  }
  
  public void setMetaDataPackage(String sPackage) 
  {
    _hash.putString(METAFILE_PACKAGE, sPackage);
  }
  
  public boolean hasDataControls() {
    boolean value = _hash.getBoolean(HAS_DATACONTROLS, false);
    return value;
  }
  
  public void setHasDataControls(boolean value) {
    _hash.putBoolean(HAS_DATACONTROLS, value);
  }

  public String getPageDefinitionSubPackage()
  {
    String sDefault = "pageDefs";
    String sPackage = _hash.getString(PAGEDEF_SUBPACKAGE, sDefault);

    // The default is written back so the key is present in the stored data: a missing key reads as
    // "pageDefs" and is then stored as "pageDefs".
    if (sPackage.equals(sDefault)) 
    {
      _hash.putString(PAGEDEF_SUBPACKAGE, sDefault);
    }
    
    return sPackage;
  }

  public void setPageDefinitionSubPackage(String PageDefinitionSubPackage)
  {
    _hash.putString(PAGEDEF_SUBPACKAGE, PageDefinitionSubPackage);
  }

  public String getResourceProviderId()
  {
    String sResId = _hash.getString(RESOURCE_PROVIDER_ID);
    
    // A missing id is filled with the message bundle provider's id and stored, so later reads
    // return the same value.
    if (sResId == null) 
    {
      // default to the message bundle provider
      sResId = new MessageBundleResourceDescriptor().getResourceId();
      _hash.putString(RESOURCE_PROVIDER_ID, sResId);
    }
    
    return sResId;
  }
  
  public void setResourceProviderId(String resId)
  {
    _hash.putString(RESOURCE_PROVIDER_ID, resId);
  }
    
   
  public boolean getDoNotCacheIterBindingResults()
  {
    boolean value = _hash.getBoolean(DO_NOT_CACHE_ITER_BINDING_RESULTS, false);
    return value;
  }
  
  public void setDoNotCacheIterBindingResults(boolean value)
  {
     _hash.putBoolean(DO_NOT_CACHE_ITER_BINDING_RESULTS, value);
  }
  
  public ContentSet getContentSet()
  {
    // An existing content set is wrapped as it is; a new one gets defaults only when the storage
    // is a Project.
    HashStructure hash = _hash.getHashStructure(CONTENT_SET_LOCAL_KEY);
    if (hash != null)
    {  
      return new ContentSet(hash);
    }
    else
    {
      // create the content set and fill in its defaults
      hash = _hash.getOrCreateHashStructure(CONTENT_SET_LOCAL_KEY);
      ContentSet set = new ContentSet(hash);
      if (_project instanceof Project)
      {
        ensureContentSetDefaults(set, (Project)_project);
      }
      return set;
    }
  }
  
  public static URL getSourceDirectory(Project project) 
  {
    ADFMSettings settings = ADFMSettings.getInstance(project);
    URL url = settings == null ? null : 
                      settings.getContentSet().getURLPath().getFirstEntry();
    // If the first path entry is missing, the default directory is used, which may still be null
    // when the project has no URL.
    if (url == null)
      url = getDefaultPath(project);
    return url;
  }
  
  public static String getDefaultPathString(Project project) 
  {
    URL baseURL = project.getURL();
    ADFMSettings settings = ADFMSettings.getInstance(project);
    if (settings != null) {
      URLPath path = settings.getContentSet().getURLPath();
      if (path != null) {
        URL defaultPath = path.getFirstEntry();
        if (defaultPath != null) {
            // Returns the first entry relative to the project file's URL; getContentSet creates a
            // default entry when the set is new, so the "adfmsrc" literal is reached only when no
            // first entry exists.
            return URLFileSystem.toRelativeSpec(defaultPath, baseURL);
        }
      }
    }
    return "adfmsrc";
  }

  public static URL getMetadataDirectory(Project project)
  {
    ADFMSettings settings = ADFMSettings.getInstance(project);
    if (settings != null)
    {
      URLPath path = settings.getContentSet().getURLPath();
      if (path != null)
      {
        URL defaultPath = path.getFirstEntry();
        if (defaultPath != null)
          return defaultPath;
      }
    }
    return getDefaultPath(project);    
  }
    
  public static URL getDefaultPath(Project project)
  {
    URL retval = null;
    URL baseURL = project.getURL();
    if (baseURL != null)
    {
      String pathName = ADFMSettings.getDefaultPathString(project);
      // The path string is resolved against the directory that contains the project file; with no
      // project URL the result is null.
      retval = URLFactory.newDirURL(URLFileSystem.getParent(baseURL), pathName);
    }
    return retval;
  }

  public static void ensureContentSetDefaults(ContentSet contentSet, Project project)
  {
    // Add the default adfmsrc path entry
    contentSet.getURLPath()
              .add(URLFactory.newDirURL(URLFileSystem.getParent(project.getURL()), 
                                        "adfmsrc"));
    PatternFilters filters = contentSet.getPatternFilters();
    if (!filters.containsFilters())
    {
      filters.addInclude("**");
    }        
  }

  /**
   * The storage passed at construction; it is used only when it is a Project, for project-specific
   * defaults.
   */
  private PropertyStorage _project;
  
  String PageDefinitionSubPackage;
  
}
