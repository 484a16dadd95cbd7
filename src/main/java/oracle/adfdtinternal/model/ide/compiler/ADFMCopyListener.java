/*
 * Copies ADF model files into each project's output directory during a build and keeps that
 * output's META-INF/adfm.xml registry listing the .jpx, .xcfg, .dcx and .cpx paths found.
 * buildWillStart creates a per-build map of ProjectData nodes. initialize(Project) picks or builds
 * the current project's node together with its dependency graph. handleCopy then copies files and
 * records their paths on that node, and terminate writes the registry and reports duplicate or
 * missing entries. buildFinished drops all per-build state, and the identity-keyed map means a
 * project reached more than once is built only once.
 */
package oracle.adfdtinternal.model.ide.compiler;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.compiler.BuildSystemListener;
import oracle.ide.compiler.BuildSystemVetoException;
import oracle.ide.compiler.Compiler;
import oracle.ide.compiler.CopyListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.mom.xml.JTXMLTags;
import oracle.jdeveloper.compiler.CompilerContext;
import oracle.jdeveloper.compiler.IdeStorage;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.ojc.interfaces.Storage;
import oracle.ojc.storage.FileStorage;
import oracle.xml.parser.v2.XMLParseException;

public class ADFMCopyListener implements CopyListener, Addin, BuildSystemListener {

    /**
     * Path, relative to both the output directory and the ADFM content set, of the registry file
     * each project reads and writes.
     */
    private static final String ADFMXML = "META-INF/adfm.xml";

    /**
     * One registry helper, handed to every ProjectData for reading and updating adfm.xml files.
     */
    private MetadataRegistry _registry = MetadataRegistry.newInstance();

    /**
     * Maps a project's identity hash to its node for the current build. It is null outside a
     * build, so initialize(Project) needs buildWillStart to have run first.
     */
    private HashMap<Integer, ProjectData> _projects = null;

    /**
     * Node for the project currently being copied. It is set by initialize(Project) and cleared by
     * terminate, and handleCopy relies on it and on the two fields below.
     */
    private ProjectData _pData = null;

    private ContentSet _adfmContentSet = null;

    private URLPath _sourceUrlPath = null;

    public void initialize() {
        Compiler comp = Compiler.getCompiler();
        // Registers both as a copy hook and for build start and finish events.
        comp.addCopyListener(this);
        comp.addBuildSystemListener(this);
    }

    @Override
    public void buildWillStart(Context context) throws BuildSystemVetoException {
        if (UnifiedBuildSystem.showCompileProgress) {
            logContext(context);
        }
        // A fresh map for each build, so no node and no recorded path carries over between builds.
        _projects = new HashMap<Integer, ProjectData>();
    }

    @Override
    public void buildFinished(int errorCount, int warningCount, int infoCount) throws BuildSystemVetoException {
        _pData = null;
        _adfmContentSet = null;
        _sourceUrlPath = null;
        _projects = null;
    }

    @Override
    public void cleanWillStart(Context context) throws BuildSystemVetoException {
    }

    @Override
    public void cleanFinished(Context context) throws BuildSystemVetoException {
    }

    public void initialize(Project project) {
        // Collects every node created while building this project's graph, so a project met again
        // raises CircularDependencyException.
        HashSet<ProjectData> circularDeps = new HashSet<ProjectData>(8);
        // Keying by identity lets a Project object already built as another project's dependency
        // reuse its node and the paths its init() preloaded.
        Integer key = Integer.valueOf(System.identityHashCode(project));
        _pData = _projects.get(key);
        if (_pData == null) {
            try {
                _pData = new ProjectData(project, null, _projects, _registry, circularDeps);
            } catch (CircularDependencyException e) {
                // Cannot happen here: circularDeps starts out empty for
                // the top-level project.
            }
            _projects.put(key, _pData);
        }
        // Read again for each project because handleCopy resolves relative paths against this
        // content set and the source path below.
        _adfmContentSet = ADFMSettings.getInstance(project).getContentSet();
        _sourceUrlPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
    }

    public void terminate() {
        try {
            // Writes the registry; the finally clears the current-project fields even if this
            // throws.
            _pData.projectFinished();
        } finally {
            _pData = null;
            _adfmContentSet = null;
            _sourceUrlPath = null;
        }
    }

    // Copy the specified file
    public boolean handleCopy(URL srcURL, URL[] outputURL) {
        String srcUrlStr = srcURL.toString();
        // Path relative to the ADFM content set, or null when the file lies outside it.
        String sFileRelativePath = _adfmContentSet.toRelativePath(srcURL);
        if (sFileRelativePath == null) {
            // Not in the ADFM content set: still register .jpx/.xcfg files
            // found in the project source path, but don't copy them
            if (srcUrlStr.endsWith(".jpx") || srcUrlStr.endsWith(".xcfg")) {
                // Falls back to the project source path; a .jpx or .xcfg outside it too is
                // ignored.
                sFileRelativePath = _sourceUrlPath.toRelativePath(srcURL);
                if (sFileRelativePath != null) {
                    _pData.addPathItem(sFileRelativePath);
                    if (srcUrlStr.endsWith(".jpx"))
                        checkBLUJpx(sFileRelativePath);
                }
            }
            return false;
        }
        
        // Registry-listed types are recorded before copying, and a .jpx may add a second #blu
        // entry; other files are copied but not recorded.
        if (srcUrlStr.endsWith(".jpx") || srcUrlStr.endsWith(".xcfg")) {
            _pData.addPathItem(sFileRelativePath);
            if (srcUrlStr.endsWith(".jpx"))
                checkBLUJpx(sFileRelativePath);
        }
        if (srcUrlStr.endsWith(".dcx") || srcUrlStr.endsWith(".cpx"))
            _pData.addPathItem(sFileRelativePath);

        // The destination keeps the same relative path, e.g. model/App.jpx in the content set
        // becomes model/App.jpx under the output directory.
        URL destinationUrl = URLFactory.newURL(_pData._outputUrl, sFileRelativePath);
        try {
            // Copies only when the source timestamp is newer, yet returns true in both cases, so
            // an up-to-date file still counts as handled.
            if (URLFileSystem.lastModified(srcURL) > URLFileSystem.lastModified(destinationUrl)) {
                if (UnifiedBuildSystem.showCompileProgress) {
                    Compiler.getCompiler().logOutMsg(MessageFormat.format(Res.get("COPYING_LOG_MSG"),
                                                                          srcURL) +
                                                     NL);
                }
                URLFileSystem.copy(srcURL, destinationUrl);
            }
            return true;
        } 
        catch (IOException e) {
            // The failure is logged against the source file and reported by returning false.
            UnifiedBuildSystem.ideLog.error(new FileStorage(new File(srcURL.getPath())), 0, 0, 0,
                                            e.getMessage());
            e.printStackTrace(System.err);
            return false;
        }
    }

    /**
     * Records path#blu as an extra entry when the project's application has business logic units,
     * e.g. model/App.jpx also yields model/App.jpx#blu. The extra entry passes through the same
     * duplicate check.
     */
    private void checkBLUJpx(String sFileRelativePath) {
        JboApplication app = JdvApplication.findApplicationInstance(_pData._project);
        if (app != null && app.hasBusLogicUnits()) {
            _pData.addPathItem(sFileRelativePath + "#blu");
        }
    }

    /*
     * A private inner class that encapsulates the logic required to deal
     * with potentially generating an ADF Metadata Registry from a graph
     * of projects.
     *
     * Each instance of this class represents an individual project and
     * specific runtime data (items to include in the registry, reference to
     * adfm.xml outputs, etc).
     */
    private static class ProjectData {
        /**
         * hashCode and equals both read this, so it must be set before the node goes into any hash
         * set.
         */
        private Project _project;

        /**
         * Builds this node, then depth-first builds a node for each dependency that the shared map
         * does not hold yet. A dependency that closes a cycle is skipped with a warning.
         */
        public ProjectData(Project project, ArrayList<ProjectData> depData,
                           HashMap<Integer, ProjectData> projects, MetadataRegistry registry,
                           HashSet<ProjectData> circularDeps) throws CircularDependencyException {

            _project = project;
            // _project is assigned just above because contains() calls hashCode and equals, which
            // read it.
            if (circularDeps.contains(this))
                throw new CircularDependencyException();
            circularDeps.add(this);

            _outputUrl = JavaProject.getInstance(project).getOutputDirectory();
            _dstUrl = URLFactory.newURL(_outputUrl, ADFMXML);
            _srcUrl =
                    ADFMSettings.getInstance(project).getContentSet().toQualifiedURL(ADFMXML);

            Collection<Project> deps = getDependentProjects(project);
            // A null depData is replaced by a fresh list sized to the number of dependencies.
            if (depData == null) {
                depData = new ArrayList<ProjectData>(deps.size());
            }

            for (Project p : deps) {
                Integer key = Integer.valueOf(System.identityHashCode(p));
                ProjectData pd = projects.get(key);
                if (pd == null) {
                    try {
                        pd =
                                new ProjectData(p, null, projects, registry,
                                                circularDeps);
                    } catch (CircularDependencyException e) {
                        // The warning names the depending project and the dependency that closes
                        // the cycle. The dependency is then skipped, so the rest of the graph is
                        // still built.
                        compileWarning(new IdeStorage(p),
                                       MessageFormat.format(Res.get("CIRCULAR_ERR_MSG"),
                                                            project.getShortLabel(),
                                                            p.getShortLabel()));
                        continue;
                    }
                    // Stored before init() so that later lookups reuse it. init() preloads the
                    // paths from the dependency's existing output adfm.xml, while the top-level
                    // project gathers its paths through handleCopy.
                    projects.put(key, pd);
                    pd.init();
                }
                depData.add(pd);
            }

            _depData = depData;
            _registry = registry;
        }

        /**
         * Lower-cased URL string, or lower-cased short label, matching the case-insensitive
         * comparisons in equals.
         */
        public int hashCode() {
            URL url = _project.getURL();
            if (url != null) {
                return url.toString().toLowerCase().hashCode();
            }
            String sl = _project.getShortLabel();
            if (sl != null) {
                return sl.toLowerCase().hashCode();
            }
            return super.hashCode();
        }

        /**
         * Two nodes are equal when both projects have URLs that match ignoring case. When neither
         * has a URL, the short labels decide, and a URL on only one side means unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj instanceof ProjectData) {
                ProjectData pd = (ProjectData)obj;
                URL url1 = pd._project.getURL();
                URL url2 = _project.getURL();
                if (url1 != null) {
                    if (url2 != null)
                        return url1.toString().equalsIgnoreCase(url2.toString());
                    return false;
                }
                if (url2 != null)
                    return false;
                return fallbackCompare(pd._project, _project);
            }
            return super.equals(obj);
        }

        /**
         * Labels are compared ignoring case, and two null labels count as equal.
         */
        private boolean fallbackCompare(Project p1, Project p2) {
            String sl1 = p1.getShortLabel();
            String sl2 = p2.getShortLabel();
            if (sl1 != null) {
                return sl1.equalsIgnoreCase(sl2);
            }
            if (sl2 != null) {
                return sl2.equalsIgnoreCase(sl1);
            }
            return true;
        }

        /**
         * Checks this node first, and if it already holds path the search ends here. The result is
         * null when this node's output directory equals url, otherwise a duplicate message. If
         * this node lacks path, each dependency is searched in turn. E.g. model/App.jpx held by a
         * dependency that writes to another output folder gives a duplicate error.
         */
        private String findDuplicateMessage(String path, URL url) {
            if (_seenItems.contains(path)) {
                if (URLFileSystem.equals(_outputUrl, url)) {
                    return null;
                }
                return getDuplicateMsg(path, _outputUrl, url);
            }
            for (ProjectData p : _depData) {
                String msg = p.findDuplicateMessage(path, url);
                if (msg != null)
                    return msg;
            }
            return null;
        }

        /**
         * Passing this project's own output directory makes re-adding one of its paths silent. A
         * path already held by a dependency with a different output directory becomes a compile
         * error and is not recorded.
         */
        private void addPathItem(String path) {
            String dupMsg = findDuplicateMessage(path, _outputUrl);
            if (dupMsg == null) {
                if (!_seenItems.contains(path)) {
                    _seenItems.add(path);
                }
            } else {
                compileError(new IdeStorage(_project), dupMsg);
            }
        }

        /**
         * Preloads the paths an existing output adfm.xml lists, keeping only those whose files
         * still exist under the output directory, so entries for deleted files drop out.
         */
        private void init() {
            if (!URLFileSystem.canRead(_dstUrl)) {
                // The adfm.xml does not exist - nothing more to do.
                return;
            }
            try {
                Iterator<String> pathIter =
                    _registry.getRegistryPaths(_dstUrl, WILDCARD, WILDCARD);
                while (pathIter.hasNext()) {
                    String path = pathIter.next();
                    if (path != null && path.length() != 0) {
                        if (!_seenItems.contains(path) &&
                            URLFileSystem.exists(URLFactory.newURL(_outputUrl, path))) {
                            _seenItems.add(path);
                        }
                    }
                }
            } catch (Exception e) {
                // Reported as a compile error rather than thrown, so a broken registry does not
                // abort building the graph.
                compileError(e.getMessage());
                e.printStackTrace(System.err);
            }
        }

        /**
         * Checks the source registry, walks the dependency graph for cross-project duplicates,
         * then merges this project's paths into the output adfm.xml. With no recorded paths,
         * nothing is written.
         */
        public void projectFinished() {
            try {
                validateSrcRegistry();
                getAllItems();
                if (_seenItems.size() == 0)
                    return;

                boolean updated = false;
                try {
                    updated =
                            _registry.updateElementsInMetadataRegistry(_seenItems,
                                                                       JTXMLTags.registryElementXref,
                                                                       _dstUrl);
                } catch (XMLParseException pe) {
                    // Unparsable output adfm.xml with no open node: delete and regenerate it
                    if (NodeManager.getInstance().findAdfmXmlNode(_project) == null) {
                        // When the adfm.xml is open in the IDE it is left alone and updated stays
                        // false. A parse failure on the retry goes to the outer catch.
                        URLFileSystem.deleteEx(_dstUrl);
                        updated =
                                _registry.updateElementsInMetadataRegistry(_seenItems,
                                                                           JTXMLTags.registryElementXref,
                                                                           _dstUrl);
                    }
                }
                if (updated && UnifiedBuildSystem.showCompileProgress) {
                    Compiler.getCompiler().logOutMsg(MessageFormat.format(Res.get("UPDATED_LOG_MSG"),
                                                                          _dstUrl) +
                                                     NL);
                }
            } catch (Exception e) {
                compileError(e.getMessage());
                e.printStackTrace(System.err);
            }
        }

        /**
         * Each non-empty path in the source adfm.xml must be recorded in this build or exist under
         * the output directory; otherwise a not-found error is reported. A null or unreadable
         * source registry skips the check.
         */
        private void validateSrcRegistry() throws Exception {
            if (_srcUrl == null || !URLFileSystem.canRead(_srcUrl))
                return;
            Iterator<String> pathIter =
                _registry.getRegistryPaths(_srcUrl, WILDCARD, WILDCARD);
            while (pathIter.hasNext()) {
                String path = pathIter.next();
                if (path != null && path.length() != 0) {
                    if (!_seenItems.contains(path) &&
                        !URLFileSystem.exists(URLFactory.newURL(_outputUrl, path))) {
                        compileError(getNotFoundMsg(path, _outputUrl));
                    }
                }
            }
        }

        /**
         * items and urls are parallel lists, where urls.get(i) is the output directory of the
         * first project that contributed items.get(i).
         */
        private ArrayList<String> getAllItems() {
            ArrayList<String> items = new ArrayList<String>();
            ArrayList<URL> urls = new ArrayList<URL>();
            HashSet<Project> seenProjects = new HashSet<Project>();

            accumItems(items, urls, new IdeStorage(_project), seenProjects);
            return items;
        }

        /**
         * Dependencies are visited before this project, and seenProjects ensures each project is
         * visited once. A path already in items from a project with a different output directory
         * is reported against errStg, and dependencies report against the project that depends on
         * them.
         */
        private final void accumItems(ArrayList<String> items, ArrayList<URL> urls,
                                      Storage errStg, HashSet<Project> seenProjects) {
            if (!seenProjects.contains(_project)) {
                seenProjects.add(_project);
                for (ProjectData p : _depData) {
                    p.accumItems(items, urls, new IdeStorage(_project),
                                 seenProjects);
                }
                for (String path : _seenItems) {
                    int x = items.indexOf(path);
                    if (x == -1) {
                        items.add(path);
                        urls.add(_outputUrl);
                    } else {
                        URL url2 = urls.get(x);
                        if (!URLFileSystem.equals(_outputUrl, url2)) {
                            compileError(errStg,
                                         getDuplicateMsg(path, _outputUrl, url2));
                        }
                    }
                }
            }
        }

        /**
         * Only dependency sources that are other Projects count; the set drops repeats and the
         * project itself.
         */
        private Collection<Project> getDependentProjects(Project project) {
            HashSet<Project> deps = new HashSet<Project>();
            Iterator<Dependable> projectDeps =
                DependencyConfiguration.getInstance(project).getDependencies();
            while (projectDeps.hasNext()) {
                Dependable dep = projectDeps.next();
                Element depSrc = dep.getSource();
                if (depSrc instanceof Project &&
                        !depSrc.equals(project) && !deps.contains(depSrc))
                    deps.add((Project)depSrc);
            }
            return deps;
        }

        private final void compileError(String msg) {
            compileError(getStorage(), msg);
        }

        private final void compileError(Storage stg, String msg) {
            UnifiedBuildSystem.ideLog.error(stg, 0, 0, 0, msg);
        }

        private final void compileWarning(Storage stg, String msg) {
            UnifiedBuildSystem.ideLog.warning(stg, 0, 0, 0, msg);
        }

        /**
         * Storage for errors that come without one: the source adfm.xml if readable, otherwise the
         * output one. If no IDE node can be made it falls back to a plain file storage, and the
         * result is cached.
         */
        private Storage getStorage() {
            if (_storage == null) {
                URL url =
                    _srcUrl != null && URLFileSystem.canRead(_srcUrl) ? _srcUrl :
                    _dstUrl;
                try {
                    _storage =
                            new IdeStorage(NodeFactory.findOrCreate(XMLSourceNode.class,
                                                                    url));
                } catch (Exception e) {
                    _storage = new FileStorage(new File(url.getPath()));
                }
            }
            return _storage;
        }

        private String getNotFoundMsg(String path, URL url) {
            return MessageFormat.format(Res.get("NOTFOUND_ERR_MSG"), path,
                                        url);
        }

        private final String getDuplicateMsg(String path, URL url1, URL url2) {
            String[] args = getDisplayableSuffixes(url1, url2);
            String msg =
                MessageFormat.format(Res.get("DUPLICATE_ERR_MSG"), path,
                                     args[0], args[1]);
            return msg;
        }

        private String[] getDisplayableSuffixes(URL u1, URL u2) {
            // Find the longest identical path from the beginning.
            // This string will be discarded and the remaining path
            // (starting with a /) appended to ...

            String s1 = u1.toString();
            String s2 = u2.toString();
            String[] ret = new String[2];
            int min = Math.min(s1.length(), s2.length());
            int i = 0;
            int lastSlash = 0;
            // E.g. file:/a/b/out1/ and file:/a/b/out2/ first differ at index 13, and the last
            // shared slash is at 9, giving .../out1/ and .../out2/. If the first characters
            // differ, both strings are returned whole.
            for (; i < min; i++) {
                char c1 = s1.charAt(i);
                if (c1 != s2.charAt(i))
                    break;
                if (c1 == '/')
                    lastSlash = i;
            }
            if (i != 0) {
                ret[0] = ELLIPSIS + s1.substring(lastSlash);
                ret[1] = ELLIPSIS + s2.substring(lastSlash);
            } else {
                ret[0] = s1;
                ret[1] = s2;
            }
            return ret;
        }

        /**
         * Direct dependency nodes, searched by findDuplicateMessage and walked by accumItems.
         */
        private ArrayList<ProjectData> _depData = new ArrayList<ProjectData>();

        /**
         * Registry paths for this project in insertion order; both addPathItem and init skip paths
         * already present.
         */
        private ArrayList<String> _seenItems = new ArrayList<String>();

        /**
         * The adfm.xml in the content set; it may be null, which validateSrcRegistry and
         * getStorage check.
         */
        private URL _srcUrl = null;

        private URL _dstUrl = null;

        /**
         * The project's output directory, which handleCopy uses as the base for copy destinations.
         */
        public URL _outputUrl = null;

        private Storage _storage = null;

        private MetadataRegistry _registry = null;

        private static final String WILDCARD = "*";

        private static final String ELLIPSIS = "...";

        private static final String NL = "\n";
    }

    /**
     * Thrown when a project is met again while building one dependency traversal.
     */
    private static class CircularDependencyException extends Exception {
        public CircularDependencyException() {
            super();
        }
    }


    private static final String NL = "\n";

    /**
     * Writes one progress line naming the compile action, the selection, workspace, project and
     * node. Any failure is printed and swallowed, so logging cannot stop the build.
     */
    private void logContext(Context context) {
        try {
            String actionStr = "";
            IdeAction ideAction = CompilerContext.getCompileAction(context);
            if (ideAction != null) {
                String commandStr = ideAction.getCommand();
                if (commandStr != null && commandStr.length() != 0) {
                    // Keeps only the text after the last dot, e.g. a.b.Compile becomes Compile.
                    int i = commandStr.lastIndexOf('.');
                    if (i != -1) {
                        commandStr = commandStr.substring(i + 1);
                    }
                    actionStr = commandStr + " ";
                }
                // No command name: fall back to the numeric command id.
                else if (ideAction.getCommandId() != 0) {
                    commandStr = "" + ideAction.getCommandId();
                    actionStr = commandStr + " ";
                }
            }

            String selectionStr = "";
            Element[] selections = context.getSelection();
            if (selections != null && selections.length > 0) {
                selectionStr = "";
                for (int i = 0; i < selections.length; i++) {
                    String sel =
                            selections[i] != null ? selections[i].toString() : "";
                    // Shortens default toString forms such as oracle.ide.model.Project@1f to
                    // Project; with no dot before the @, everything before it is kept.
                    int x = sel.lastIndexOf('@');
                    if (x != -1) {
                        int y = sel.lastIndexOf('.', x);
                        sel = sel.substring(y + 1, x);
                    }
                    selectionStr += sel + " ";
                }
                selectionStr =
                        MessageFormat.format(Res.get("SELECTION_EQ"), selectionStr);
            }

            String msg =
                    MessageFormat.format(Res.get("CONTEXT_LOG_MSG"), actionStr,
                                         selectionStr,
                                         allOrNothing("APPLICATION_EQ",
                                                      context.getWorkspace()),
                                         allOrNothing("PROJECT_EQ",
                                                      context.getProject()),
                                         allOrNothing("NODE_EQ",
                                                      context.getNode()));

            Compiler.getCompiler().logOutMsg(msg + NL);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * Formats resource s1 with o2's text plus a trailing space. It returns an empty string when o2
     * is null or prints as empty, so absent parts vanish from the log line.
     */
    private String allOrNothing(String s1, Object o2) {
        if (o2 != null) {
            String s2 = o2.toString();
            if (s2.length() != 0) {
                return MessageFormat.format(Res.get(s1), s2 + " ");
            }
        }
        return "";
    }
}
