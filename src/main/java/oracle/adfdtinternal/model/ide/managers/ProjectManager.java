/*
 * Static helpers that answer project questions for ADF model tooling: settings from ADFMSettings,
 * web.xml lookups, compile requests, and the default package, source path and Java content set.
 * The last three use the live project configuration when the project is open and otherwise parse
 * the project file with HashStructureIO. The compile helpers install JCompiler when no IDE
 * compiler is set and do nothing while the compiler is busy. Most failures are swallowed and come
 * back as false, null or empty values.
 */
package oracle.adfdtinternal.model.ide.managers;

import java.io.IOException;
import java.net.URL;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.Param;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public final class ProjectManager {


  public static String getADFPackageName(Project project) {
    return getProjectDefaultPackage(project);
  }
  
  public static String getPageDefinitionSubPackage(Project project) {
    return ADFMSettings.getInstance(project).getPageDefinitionSubPackage();
  }

  public static String getResourceProviderId(Project project) {
    return ADFMSettings.getInstance(project).getResourceProviderId();
  }

  public static boolean getDoNotCacheIterBindingResults(Project project) {
    return ADFMSettings.getInstance(project).getDoNotCacheIterBindingResults();
  }

  /**
   * Any throwable during the lookup, not only a missing node, is reported as false.
   */
  public static boolean hasWebXml(Project project) {
    try {
      WebAppNode node = WebAppNode.findInElement(project);
      if (node == null)
        return false;
      return true;
    } catch (Throwable ex) {
      return false;
    }
  }

  /**
   * Returns the CpxFileName context parameter, or null when there is no web.xml, no such
   * parameter, or any exception while reading.
   */
  public static String getCpxFileNameFromWebXml(Project project) {
    String sCpxFileName = null;
    try {
      WebAppNode node = WebAppNode.findInElement(project);
      if (node != null) {
        WebApp webApp = node.getWebApp();
        Param param = webApp.findContextParam("CpxFileName");
        if (param != null)
          sCpxFileName = param.getParamValue();
      }
    } catch (Exception ex) {
    }
    return sCpxFileName;
  }

  /**
   * Compiles one element in the project's context, passing builder to the compile call; returns
   * false if the compiler is busy or compile throws, otherwise true.
   */
  @SuppressWarnings("deprecation")
  public static boolean compileSourceNodeInProject(Project project, Element element, PostBuilder builder) {
    Context idecontext = new Context(project);
    idecontext.setElement(element);
    oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
    // Falls back to JCompiler as the static compiler, so later calls find one already set.
    if (compiler == null) {
            oracle.ide.compiler.Compiler.setCompiler(JCompiler.getInstance());
      compiler = oracle.ide.compiler.Compiler.getCompiler();
    }
    idecontext.setProject(project);
    try {
      if (compiler != null && compiler.isBusy(null)) {
        LogUtil.getLogger().warning("CompileIsBusy");
        return false;
      }
      compiler.compile(idecontext, false, builder, true);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Returns true only when compile reports success; a null project, a busy compiler or a failed
   * compile all give false, since the RuntimeException thrown on failure is caught just below.
   */
  @SuppressWarnings("deprecation")
  public static boolean compileProject(Project project) {
    if (project == null)
      return false;
    Context idecontext = new Context(project);
    oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
    if (compiler == null) {
        oracle.ide.compiler.Compiler.setCompiler(JCompiler.getInstance());
      compiler = oracle.ide.compiler.Compiler.getCompiler();
    }
    idecontext.setProject(project);
    try {
      if (compiler != null && compiler.isBusy(null)) {
        LogUtil.getLogger().warning("CompileIsBusy");
        return false;
      }
      if (!compiler.compile(idecontext, false, true, true))
        throw new RuntimeException(AdfDtRes.getString(9) + project.getURL());
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  public static void notifyClassPathChanged(URLPath oldClassPath, Project project) {
  }

  /**
   * Loads sClass by name and runs it as a ProjectConfigurer with a null first argument; other
   * types are ignored, and any load or configure error is shown to the user, not thrown.
   */
  public static void runProjectConfigurer(String sClass, Project project) {
    try {
      Object cfg = JBOClass.forName(sClass).newInstance();
      if (cfg instanceof ProjectConfigurer) {
        ProjectConfigurer configurer = (ProjectConfigurer)JBOClass.forName(sClass).newInstance();
        configurer.configureProject(null, project);
      }
    } catch (Exception ex) {
      JdevUtils.reportExceptionToUser(ex);
    }
  }

  /**
   * @param project the project
   * @return String package name
   */
  public static String getProjectDefaultPackage(Project project) {
    // Open projects use the JavaProject setting; closed ones read defaultPackage from the project
    // file, generate a name from the short label when it is absent, and use an empty string when
    // the file cannot be read.
    String defaultPackage = "";
    if (project.isOpen()) {
      defaultPackage = JavaProject.getInstance(project).getDefaultPackage();
    } else {
      // The project is not open: read the setting directly from the project file.
      URL url = project.getURL();
      final HashStructureIO io = new HashStructureIO("http://xmlns.oracle.com/ide/project", "jpr:project");
      try {
        final HashStructure hash = (HashStructure) io.load(url);
        defaultPackage = hash.getString("defaultPackage");
        if (defaultPackage == null) {
          defaultPackage = JavaProject.generateDefaultPackageName(project.getShortLabel());
        }
      } catch (IOException e) {
          defaultPackage = "";
        }
      }
    // Trimming turns a stored " com.example " into "com.example"; the null check skips trimming
    // when either source gave null.
    if (defaultPackage != null) {
      defaultPackage = defaultPackage.trim();
    }
    return defaultPackage;
  }
    
  /**
   * Returns null for a null project; for a closed project it gives the root directories of the
   * file's Java content set, or an empty URLPath when the file cannot be read.
   */
  public static URLPath getProjectSourcePath(Project project) {
    URLPath javaSourcePath = null;
    if (project == null)
      return null;
    if (project.isOpen()) {
      javaSourcePath = PathsConfiguration.getInstance(project).
          getProjectSourcePath();
    } else {
      // The project is not open: read the setting directly from the project file.
      URL url = project.getURL();
      final HashStructureIO io = new HashStructureIO("http://xmlns.oracle.com/ide/project", "jpr:project");
      try {
        final HashStructure hash = (HashStructure) io.load(url);
        ProjectContent pc = ProjectContent.getInstance(hash);
        ContentSet javaContentSet =
          pc.getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY);
        javaSourcePath = javaContentSet.getAllRootDirs();
      } catch (IOException e) {
          javaSourcePath = new URLPath();
        }
    }
    return javaSourcePath;
  }
  
  /**
   * Same open/closed split as getProjectSourcePath, but returns the ContentSet itself, and null
   * for a null project or an unreadable file; SourcePathFinder treats that null as not found.
   */
  public static ContentSet getJavaContentSet(Project project) {
    ContentSet contentSet = null;
    if (project == null)
      return null;
    if (project.isOpen()) {
      contentSet = PathsConfiguration.getInstance(project).getJavaContentSet();
    } else {
      // The project is not open: read the setting directly from the project file.
      URL url = project.getURL();
      final HashStructureIO io = new HashStructureIO("http://xmlns.oracle.com/ide/project", "jpr:project");
      try {
        final HashStructure hash = (HashStructure) io.load(url);
        ProjectContent pc = ProjectContent.getInstance(hash);
        contentSet =
            pc.getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY);
      } catch (IOException e) {
          contentSet = null;
        }
    }
    return contentSet;
  }

}
