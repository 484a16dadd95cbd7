// Stand-in for the host's oracle.ide.compiler.Compiler, so that this plug-in builds and runs here.
// A build compiles the project's Java sources with the JDK's compiler into the project's output
// directory, hands every file of the project's content sets to the copy listeners and the
// translators, and tells the build system listeners and the post-builder how it went.
package oracle.ide.compiler;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import oracle.ide.Context;
import oracle.ide.model.ContentSet;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.ojc.interfaces.Storage;
import oracle.ojc.storage.FileStorage;

public class Compiler
{
    private static Compiler compiler;

    private final List<CopyListener> copyListeners = new ArrayList<CopyListener>();
    private final List<BuildSystemListener> buildSystemListeners = new ArrayList<BuildSystemListener>();

    public static synchronized Compiler getCompiler()
    {
        if (compiler == null)
        {
            compiler = new Compiler();
        }
        return compiler;
    }

    public static synchronized void setCompiler(Compiler newCompiler)
    {
        compiler = newCompiler;
    }

    public synchronized void addCopyListener(CopyListener listener)
    {
        copyListeners.add(listener);
    }

    public synchronized List<CopyListener> getCopyListeners()
    {
        return new ArrayList<CopyListener>(copyListeners);
    }

    public synchronized void addBuildSystemListener(BuildSystemListener listener)
    {
        buildSystemListeners.add(listener);
    }

    public boolean isBusy(Project project)
    {
        return false;
    }

    public void compile(Context context, boolean rebuild, PostBuilder postBuilder, boolean showProgress)
    {
        boolean success = compile(context, rebuild, true, showProgress);
        if (postBuilder != null)
        {
            postBuilder.postBuild(success);
        }
    }

    /**
     * Builds the context's project; true when it had no errors.
     */
    public boolean compile(Context context, boolean rebuild, boolean wait, boolean showProgress)
    {
        // The wait and showProgress arguments are ignored here: the build always runs on the
        // calling thread without progress display, where the host can build in the background.
        Project project = context.getProject();
        if (project == null)
        {
            return false;
        }
        List<BuildSystemListener> listeners;
        synchronized (this)
        {
            listeners = new ArrayList<BuildSystemListener>(buildSystemListeners);
        }
        try
        {
            for (BuildSystemListener listener : listeners)
            {
                listener.buildWillStart(context);
            }
        }
        catch (BuildSystemVetoException e)
        {
            return false;
        }
        int errors = 0;
        try
        {
            URL output = JavaProject.getInstance(project).getOutputDirectory();
            URL[] sourceRoots = PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries();
            Map<URL, String> files = new LinkedHashMap<URL, String>();
            for (URL root : sourceRoots)
            {
                collect(root, root, files);
            }
            errors = compileJava(project, files.keySet());
            for (ContentSetProvider provider : ProjectContent.getContentSetProviders())
            {
                ContentSet set = ProjectContent.getInstance(project).getContentSet(provider.getContentSetKey());
                if (set.getURLPath().size() == 0)
                {
                    provider.initContentSet(set, project.getURL() != null ? URLFileSystem.getParent(project.getURL()) : null,
                                            context);
                }
                for (URL root : set.getURLPath().getEntries())
                {
                    collect(root, root, files);
                }
            }
            errors += copy(project, files, output, sourceRoots);
            errors += translate(project, files.keySet());
        }
        finally
        {
            for (BuildSystemListener listener : listeners)
            {
                try
                {
                    // This stub always passes zero warnings and infos, even though compileJava
                    // logs warnings; the host reports its real counts.
                    listener.buildFinished(errors, 0, 0);
                }
                catch (BuildSystemVetoException e)
                {
                    continue;
                }
            }
        }
        return errors == 0;
    }

    public void logOutMsg(String message)
    {
        System.out.print(message.endsWith("\n") ? message : message + "\n");
    }

    /**
     * Compiles the .java files among the project's sources into its output directory; gives the count
     * of errors, each reported to the build's log with its file and line.
     */
    private static int compileJava(Project project, Iterable<URL> sources)
    {
        List<File> javaFiles = new ArrayList<File>();
        for (URL source : sources)
        {
            if (source.getPath().endsWith(".java"))
            {
                javaFiles.add(new File(source.getPath()));
            }
        }
        URL output = JavaProject.getInstance(project).getOutputDirectory();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javaFiles.isEmpty() || output == null || javac == null)
        {
            return 0;
        }
        File outputDir = new File(output.getPath());
        outputDir.mkdirs();
        StringBuilder classPath = new StringBuilder(System.getProperty("java.class.path"));
        for (URL entry : PathsConfiguration.getInstance(project).getRunClassPath().getEntries())
        {
            classPath.append(File.pathSeparator).append(entry.getPath());
        }
        List<String> options = new ArrayList<String>();
        options.add("-classpath");
        options.add(classPath.toString());
        options.add("-d");
        options.add(outputDir.getPath());
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
        try
        {
            StandardJavaFileManager files = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8);
            try
            {
                javac.getTask(null, files, diagnostics, options, null, files.getJavaFileObjectsFromFiles(javaFiles))
                    .call();
            }
            finally
            {
                files.close();
            }
        }
        catch (IOException e)
        {
            UnifiedBuildSystem.ideLog.error(new FileStorage(outputDir), 0, 0, 0, e.getMessage());
            return 1;
        }
        int errors = 0;
        for (Diagnostic<? extends JavaFileObject> diagnostic : diagnostics.getDiagnostics())
        {
            Storage storage =
                new FileStorage(diagnostic.getSource() != null ? new File(diagnostic.getSource().toUri()) : outputDir);
            int line = (int) diagnostic.getLineNumber();
            int column = (int) diagnostic.getColumnNumber();
            String message = diagnostic.getMessage(null);
            if (diagnostic.getKind() == Diagnostic.Kind.ERROR)
            {
                errors++;
                UnifiedBuildSystem.ideLog.error(storage, line, column, 0, message);
            }
            else if (diagnostic.getKind() == Diagnostic.Kind.WARNING ||
                     diagnostic.getKind() == Diagnostic.Kind.MANDATORY_WARNING)
            {
                UnifiedBuildSystem.ideLog.warning(storage, line, column, 0, message);
            }
        }
        return errors;
    }

    /**
     * Offers each file to the copy listeners in their order until one handles it; a file of the
     * Java source path that none handles, other than a .java file, is copied to the output as it is.
     */
    private int copy(Project project, Map<URL, String> files, URL output, URL[] sourceRoots)
    {
        List<CopyListener> listeners = getCopyListeners();
        for (CopyListener listener : listeners)
        {
            listener.initialize(project);
        }
        int errors = 0;
        try
        {
            for (Map.Entry<URL, String> file : files.entrySet())
            {
                URL target = output != null ? URLFactory.newURL(output, file.getValue()) : null;
                boolean handled = false;
                for (int i = 0; !handled && i < listeners.size(); i++)
                {
                    handled = listeners.get(i).handleCopy(file.getKey(), target != null ? new URL[] { target } : new URL[0]);
                }
                if (!handled && target != null && !file.getKey().getPath().endsWith(".java") &&
                    isUnder(file.getKey(), sourceRoots))
                {
                    try
                    {
                        URLFileSystem.copy(file.getKey(), target);
                    }
                    catch (IOException e)
                    {
                        errors++;
                        UnifiedBuildSystem.ideLog.error(new FileStorage(new File(file.getKey().getPath())), 0, 0, 0,
                                                        e.getMessage());
                    }
                }
            }
        }
        finally
        {
            for (CopyListener listener : listeners)
            {
                listener.terminate();
            }
        }
        return errors;
    }

    /**
     * Runs each registered translator over the files it can build; a translator that fails counts
     * as one error.
     */
    private static int translate(Project project, Iterable<URL> files)
    {
        int errors = 0;
        for (Translator translator : JCompiler.getInstance().getTranslators())
        {
            ArrayList<Storage> inputs = new ArrayList<Storage>();
            for (URL file : files)
            {
                Storage storage = new FileStorage(new File(file.getPath()));
                if (translator.canBuild(storage))
                {
                    inputs.add(storage);
                }
            }
            if (!inputs.isEmpty())
            {
                translator.setProject(project);
                if (translator.translate(project, true, inputs, new ArrayList()) != 0)
                {
                    errors++;
                }
            }
        }
        return errors;
    }

    private static boolean isUnder(URL file, URL[] roots)
    {
        for (URL root : roots)
        {
            if (URLFileSystem.toRelativeSpec(file, root, true) != null)
            {
                return true;
            }
        }
        return false;
    }

    private static void collect(URL root, URL dir, Map<URL, String> files)
    {
        File[] children = new File(dir.getPath()).listFiles();
        if (children == null)
        {
            return;
        }
        for (File child : children)
        {
            URL url = child.isDirectory() ? URLFactory.newDirURL(dir, child.getName()) : URLFactory.newURL(dir, child.getName());
            if (child.isDirectory())
            {
                collect(root, url, files);
            }
            else if (!files.containsKey(url))
            {
                files.put(url, URLFileSystem.toRelativeSpec(url, root));
            }
        }
    }
}
