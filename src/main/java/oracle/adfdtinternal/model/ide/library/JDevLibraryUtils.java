/*
 * Builds class loaders through which the design-time model finds data control descriptors for a
 * project, a workspace or the active IDE selection. getRuntimeClassLoader dispatches on its
 * context: a workspace gets one loader over the roots holding the resource signature in each swept
 * project, while a project gets a cached loader over its own class path plus its project
 * dependencies. ProjectClassLoader then turns each descriptor into DataControl objects and picks
 * which project owns the library it came from; initChild relies on state left by the preceding
 * getDataControls call. When nothing applies, a shared no-op loader that finds no resources and
 * yields no controls is returned.
 */
package oracle.adfdtinternal.model.ide.library;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.services.ServicesFactory;
import oracle.adfdt.library.loader.ClassLoaderManager;
import oracle.adfdt.library.loader.ProjectLibraryManager;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.InstanceFactory;
import oracle.adfdt.model.util.JarProviderUtils;
import oracle.adfdtinternal.library.util.LibraryUtils;
import oracle.adfdtinternal.library.util.LocatorUtils;
import oracle.adfdtinternal.library.util.WorkspaceProject;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.WorkingSet;
import oracle.ide.model.WorkingSets;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.DynamicLibraryProvider;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdevimpl.config.JProjectPaths;

public class JDevLibraryUtils extends JarProviderUtils {
    private static final Logger logger = Logger.getLogger(JDevLibraryUtils.class.getName());

    /**
     * Shared by every instance; caches one loader per project, and the static block rethrows any
     * setup failure so the class fails to initialise rather than run with an unready manager.
     */
    private static ClassLoaderManager loaderMgr;
    static {
        try {
            loaderMgr = new ProjectLibraryManager();
            loaderMgr.initialize();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runtime loader for sweeping data controls of activated project.
     * @return loader which sweeps activated project
     */
    public ClassLoader getRuntimeClassLoader(ClassLoader parent) {
        // With no active project the caller gets the shared no-op loader instead of null.
        Project proj = Ide.getActiveProject();
        if (proj != null)
            return getRuntimeClassLoader(parent, proj);
        return nopLoader;
    }

    /**
     * For each project that the current working set does not exclude and that has data controls,
     * asks its project loader for every resource named RES_SIG and cuts that name off each URL,
     * leaving the jar or directory root that holds it; the map's keys keep first-found order and
     * drop roots shared by several projects.
     */
    private Set<URL> getSweepUrls(Workspace wksp) throws IOException {
        WorkingSets workingsets = WorkingSets.getInstance(wksp);
        WorkingSet currentWorkingSet = null;
        // Without a WorkingSets instance nothing is excluded, so every project is checked.
        if (workingsets != null)
            currentWorkingSet = workingsets.getCurrentWorkingSet();

        LinkedHashMap<URL, Object> urls = new LinkedHashMap<URL, Object>();
        Object dummyValue = new Object();
        for (Project child : wksp.projects()) {
            if (currentWorkingSet == null || !currentWorkingSet.isExcluded(child)) {
                if (ADFMSettings.getInstance(child).hasDataControls()) {
                    Enumeration<URL> svas =
                        getRuntimeClassLoader(null, child).getResources(RES_SIG);
                    while (svas.hasMoreElements()) {
                        String urlStr = svas.nextElement().toString();
                        // E.g. a URL equal to root + RES_SIG becomes just root, since RES_SIG_LEN
                        // is the signature's length.
                        urlStr = urlStr.substring(0, urlStr.length() - RES_SIG_LEN);
                        urls.put(newURL(urlStr), dummyValue);
                    }
                }
            }
        }

        return urls.keySet();
    }

    /**
     * Turns MalformedURLException into an unchecked exception carrying the bad string, so the
     * sweep loop needs no extra handler.
     */
    private URL newURL(String urlStr) {
        try {
          return new URL(urlStr);
        } catch (MalformedURLException e) {
          throw new RuntimeException(urlStr, e);
        }
    }
    /**
     * No sweep roots gives the no-op loader; otherwise a single ProjectClassLoader covers all
     * roots, tied to the project WorkspaceProject maps the workspace to.
     */
    private ClassLoader getWorkspaceLoader(ClassLoader parent, Workspace wksp) {
        try {
            URL[] urls = getSweepUrls(wksp).toArray(new URL[0]);
            if (urls.length == 0) {
                return nopLoader;
            }
            WorkspaceProject wp = WorkspaceProject.getInstance(wksp);
            return new ProjectClassLoader(urls, parent, wp.getProject());
        } catch (Exception e) {
            // don't want to fail the caller's code with a checked exception
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Computed once on demand as the parent of an empty LoaderUtil loader; it is the parent
     * expected in a cached loader's chain when the caller passes null.
     */
    private ClassLoader nopParent = null;

    /**
     * Has a null parent, returns an empty enumeration from getResources, reports no data controls
     * and ignores initChild, so callers can use it without null checks.
     */
    public static class NopRuntimeLoader extends ClassLoader implements InstanceFactory {
        public Enumeration<URL> getResources(String name) throws IOException {
            return new Enumeration<URL>() {
                public boolean hasMoreElements() {
                    return false;
                }

                public URL nextElement() {
                    return null;
                }
            };
        }

        public NopRuntimeLoader() {
            super(null);
        }

        public Collection<DataControl> getDataControls(URL url, String pathOnly) {
            return Collections.emptyList();
        }

        public void initChild(DataControl control) {
        }
    }

    /**
     * One shared instance serves every empty result.
     */
    private static final NopRuntimeLoader nopLoader = new NopRuntimeLoader();

    /**
     * Runtime loader for sweeping data controls of given applications node or project.
     * If applications node is given, all projects within are swept. If context is
     * null, the active applications node is swept.
     * @param context Applications node or Project or used as beginning of sweep
     * @return loader which sweeps what is given by given context
     */
    @Override
    public ClassLoader getRuntimeClassLoader(ClassLoader parent, Object context) {
        // A null context means the active workspace, a Workspace is swept whole, and a Project or
        // a Context's project gets a project loader; any other type leaves project null.
        Project project = null;
        if (context == null) {
            Workspace wksp = Ide.getActiveWorkspace();
            if (wksp != null)
                return getWorkspaceLoader(parent, wksp);

            return nopLoader;
        } else if (context instanceof Workspace)
            return getWorkspaceLoader(parent, ((Workspace)context));
        else if (context instanceof Project)
            project = (Project)context;
        else if (context instanceof Context)
            project = ((Context)context).getProject();
        if (project == null)
            return nopLoader;
        // A cached loader is reused only if the requested parent (nopParent for null) appears
        // somewhere in its parent chain; e.g. a loader built with parent P is reused when P is
        // asked for, but a request with a different parent Q builds a new loader that replaces the
        // cache entry.
        ClassLoader loader = loaderMgr.getCachedLoader(project);
        if (loader != null) {
            if (nopParent == null) {
                nopParent = LoaderUtil.getLoader(new URL[0], null).getParent();
            }
            ClassLoader cmpParent = parent == null ? nopParent : parent;
            for (ClassLoader wrkParent = loader.getParent(); wrkParent != null; wrkParent =
                                                                                wrkParent.getParent()) {
                if (wrkParent == cmpParent) {
                    return loader;
                }
            }
        }
        // The class path is recomputed on every cache miss, so the new loader reflects current
        // project settings.
        URL[] urls = getURLsForProject(project);
        try {
            return loaderMgr.putCachedLoader(project,
                                             new ProjectClassLoader(urls, parent, project));
        } catch (Exception ex) {
            throw new RuntimeException(project.getLongLabel(), ex);
        }
    }

    /**
     * Does no loading itself: its parent is a loader over the given URLs. The config and projUsed
     * fields are written by getDataControls and read by initChild, so each descriptor must be
     * fully processed before the next one is read.
     */
    public static class ProjectClassLoader extends ClassLoader implements InstanceFactory {
        private Project project;
        private Configuration config;
        private Project projUsed;

        public ProjectClassLoader(URL[] urls, ClassLoader parent, Project project) {
            super(LocatorUtils.newJRLClassLoader(urls, parent));
            this.project = project;
            projUsed = null;
        }

        /**
         * Compares the string form of each run library path entry with libUrl; a null project or
         * URL counts as not found.
         */
        private boolean isInLibraryPath(Project project, URL libUrl) {
            if (project == null || libUrl == null) {
                return false;
            }
            String libUrlStr = libUrl.toString();
            for (Iterator iter = WorkspaceProject.getRunLibraryPath(project).asList().iterator();
                 iter.hasNext(); ) {
                Object url = (URL)iter.next();
                if (url != null && url.toString().equals(libUrlStr)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the first project in the workspace, other than the active project, that has data
         * controls and lists libUrl in its run library path; the active project is skipped because
         * getDataControls has already tested it.
         */
        private Project findClosestReferringProject(Workspace wksp, URL libUrl) {
            Project actProj = Ide.getActiveProject();
            if (wksp == null) {
                return null;
            }
            for (Iterator children = wksp.getChildren(); children.hasNext(); ) {
                Object child = children.next();
                if (!(child instanceof Project)) {
                    continue;
                }
                if (child == actProj || !ADFMSettings.getInstance((Project) child).hasDataControls()) {
                    continue;
                }
                if (isInLibraryPath((Project)child, libUrl)) {
                    return (Project)child;
                }
            }
            return null;
        }

        /**
         * Searches every open workspace except the active one, which getDataControls has already
         * searched, returning the first match.
         */
        private Project findClosestReferringProject(Workspaces wksps, URL libUrl) {
            Workspace actWksp = Ide.getActiveWorkspace();
            if (wksps == null) {
                return null;
            }
            for (Iterator children = wksps.getChildren(); children.hasNext(); ) {
                Object child = children.next();
                if (child == actWksp || !(child instanceof Workspace)) {
                    continue;
                }
                Project wrk = findClosestReferringProject((Workspace)child, libUrl);
                if (wrk != null) {
                    return wrk;
                }
            }
            return null;
        }

        /**
         * pathOnly is the descriptor's path below its library root, so cutting it off dcxUrl gives
         * libUrl; e.g. "jar:file:/a/lib.jar!/META-INF/x.dcx" with pathOnly "META-INF/x.dcx" gives
         * "jar:file:/a/lib.jar!/".
         */
        public Collection<DataControl> getDataControls(URL dcxUrl, String pathOnly) {
            try {
                Node jdNode = NodeFactory.findOrCreate(DataControlConfigurationNode.class, dcxUrl);
                if (jdNode != null) {
                    String urlStr = dcxUrl.toString();
                    int urlLen = urlStr.length();
                    URL libUrl = new URL(urlStr.substring(0, urlLen - pathOnly.length()));

                    // Cleared so a project found for an earlier descriptor is not reused for this
                    // one.
                    projUsed = null;
                    // Owner search order: this loader's project, the active project, other
                    // projects in the active workspace, then projects in other workspaces.
                    if (isInLibraryPath(project, libUrl)) {
                        projUsed = project;
                    } else {
                        Project actProj = Ide.getActiveProject();
                        if (isInLibraryPath(actProj, libUrl)) {
                            projUsed = actProj;
                        } else {
                            Workspace actWksp = Ide.getActiveWorkspace();
                            Project wrk = findClosestReferringProject(actWksp, libUrl);
                            if (wrk != null) {
                                projUsed = wrk;
                            } else {
                                Workspaces wksps = Ide.getWorkspaces();
                                wrk = findClosestReferringProject(wksps, libUrl);
                                if (wrk != null) {
                                    projUsed = wrk;
                                }
                            }
                        }
                    }

                    if (projUsed == null) {
                        // The warning is not logged for libraries under a "/.adf/" path; the
                        // active project, possibly null, becomes the owner.
                        if (libUrl.getPath().indexOf("/.adf/") == -1) {
                            logger.warning(">>> Couldn't find any project using " + libUrl);
                        }
                        projUsed = Ide.getActiveProject();
                    }

                    if (jdNode instanceof BaseXmlNode)
                        ((BaseXmlNode) jdNode).setProject(projUsed);
                    // The cast relies on findOrCreate having returned the requested node class.
                    config =
                            ((DataControlConfigurationNode) jdNode).getConfiguration();
                    // Records the library root so the configuration and initChild know where these
                    // controls came from.
                    config.setCreatedFrom(libUrl);
                    return config.getDataControls();
                } else {
                    logger.warning("NodeFactory couldn't handle " + dcxUrl);
                }
            } catch (Exception ex) {
                // Any failure is logged and yields an empty list, so one bad descriptor does not
                // stop a sweep.
                logger.log(Level.WARNING, "Processing: " + dcxUrl, ex);
            }
            return Collections.emptyList();
        }

        /**
         * Must follow a successful getDataControls, since config is assigned only there.
         */
        public void initChild(DataControl control) {
            control.setConfigurationParent(config);
            if (config.getCreatedFrom() == null)
                control.setDefProject(projUsed);
        }
    }

    /**
     * Collects, in this order, the project's additional class path and the ADF jars from its
     * libraries, then for each dependency on a different project (by identity and by string form)
     * that project's output directory, additional class path and ADF jars; the set keeps each URL
     * at its first position, and each dynamic library provider may then amend the path before its
     * entries are returned.
     */
    private final URL[] getURLsForProject(Project project) {
        LinkedHashSet<URL> linkedSet = new LinkedHashSet<URL>();
        linkedSet.addAll(JProjectPaths.getInstance(project).getAdditionalClassPath().asList());
        addADFJarsToSet(project, linkedSet);
        for (Iterator<Dependable> deps =
             DependencyConfiguration.getInstance(project).getDependencies(); deps.hasNext(); ) {
            Object src = deps.next().getSource();
            if (src instanceof Project && project != src &&
                !String.valueOf(project).equals(String.valueOf(src))) {
                Project proj = (Project)src;
                linkedSet.add(JavaProject.getInstance(proj).getOutputDirectory());
                linkedSet.addAll(JProjectPaths.getInstance(proj).getAdditionalClassPath().asList());
                addADFJarsToSet(proj, linkedSet);
            }
        }
        URLPath classPath = new URLPath(new ArrayList(linkedSet));
        JLibraryManager mgr = JLibraryManager.getInstance();
        for (DynamicLibraryProvider provider : mgr.getDynamicLibraryProviders()) {
            provider.updateClassPath(project, classPath);
        }
        return classPath.getEntries();
    }

    /**
     * An IOException is logged under the project's label and the set keeps whatever was already in
     * it, so one project's library problem does not abort the class path.
     */
    private final void addADFJarsToSet(Project project, LinkedHashSet<URL> urlList) {
        try {
            urlList.addAll(LibraryUtils.getADFJarsFromProjectLibraries(project, false));
        } catch (IOException ex) {
            logger.log(Level.WARNING, project.getLongLabel(), ex);
        }
    }

    /**
     * Name of the service file for the resource service, whose presence under a root marks it for
     * the workspace sweep.
     */
    private static final String RES_SIG =
        ServicesFactory.getServiceFileName("oracle.adf.common.services.ResourceService");
    private static final int RES_SIG_LEN = RES_SIG.length();
}
