// Stand-in for the host's oracle.jdeveloper.java.JavaManager, so that this plug-in builds and runs here.
// The project's Java model is read by reflection over the project's sources, compiled with the JDK's
// compiler into a folder of this manager's own, before the project's output directory and class path.
package oracle.jdeveloper.java;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public class JavaManager
{
    private static final Map<Project, JavaManager> _managers = new WeakHashMap<Project, JavaManager>();

    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);

    private static final List<Class<?>> PRIMITIVES =
        java.util.Arrays.<Class<?>>asList(boolean.class, byte.class, char.class, short.class, int.class, long.class,
                                          float.class, double.class, void.class);

    private final Project _project;

    private ClassLoader _loader;

    private final CacheSupport _cacheSupport = new CacheSupport()
    {
        public void flushCache()
        {
            synchronized (JavaManager.this)
            {
                _loader = null;
            }
        }
    };

    private final JavaClassLocator _javaClassLocator = new JavaClassLocator();

    private JavaManager(Project project)
    {
        _project = project;
    }

    public static synchronized JavaManager getJavaManager(Project project)
    {
        JavaManager manager = _managers.get(project);
        if (manager == null)
        {
            manager = new JavaManager(project);
            _managers.put(project, manager);
        }
        return manager;
    }

    public static JavaManager getAnyInstance(Project project)
    {
        return getJavaManager(project);
    }

    public JavaClass getClass(String className)
    {
        Class<?> cls = load(className);
        // Gives null for any type that does not load, including project sources that failed to
        // compile, whereas JDeveloper's manager builds its classes from parsed source.
        return cls != null ? new ClassModel(cls, cls) : null;
    }

    public SourceFile getSourceFile(URL url)
    {
        final String text;
        try
        {
            text = new String(Files.readAllBytes(new File(url.toURI()).toPath()), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            return null;
        }
        Matcher matcher = PACKAGE.matcher(text);
        // The file is not parsed: only the first package line the pattern matches is read, and
        // each lookup then goes through loaded classes, where JDeveloper's SourceFile is the
        // parsed file itself.
        final String prefix = matcher.find() ? matcher.group(1) + "." : "";
        return new SourceFile()
        {
            public SourceClass getSourceClass(String name)
            {
                return (SourceClass) JavaManager.this.getClass(prefix + name);
            }

            public JavaClass getClass(String name)
            {
                return JavaManager.this.getClass(prefix + name);
            }
        };
    }

    public synchronized ClassLoader getClassLoader()
    {
        if (_loader == null)
        {
            List<URL> path = new ArrayList<URL>();
            URL compiled = compileSources();
            if (compiled != null)
            {
                path.add(compiled);
            }
            path.addAll(getProjectClassPath(_project));
            _loader = new URLClassLoader(path.toArray(new URL[path.size()]), JavaManager.class.getClassLoader());
        }
        return _loader;
    }

    public ClassLoader getClassLoader(ClassLoader parent)
    {
        return new URLClassLoader(getProjectClassPath(_project).toArray(new URL[0]), parent);
    }

    public JavaClassLocator getJavaClassLocator()
    {
        return _javaClassLocator;
    }

    public CacheSupport getCacheSupport()
    {
        return _cacheSupport;
    }

    /**
     * The project's output directory and then its run class path.
     */
    private static List<URL> getProjectClassPath(Project project)
    {
        List<URL> path = new ArrayList<URL>();
        URL output = project != null ? JavaProject.getInstance(project).getOutputDirectory() : null;
        if (output != null)
        {
            path.add(output);
        }
        if (project != null)
        {
            path.addAll(PathsConfiguration.getInstance(project).getRunClassPath().asList());
        }
        return path;
    }

    /**
     * Compiles the project's sources into a new folder of this manager's, or gives null when the
     * project has none. Sources that do not compile are simply not in the model.
     */
    private URL compileSources()
    {
        if (_project == null)
        {
            return null;
        }
        List<File> sources = new ArrayList<File>();
        for (URL root : PathsConfiguration.getInstance(_project).getProjectSourcePath().getEntries())
        {
            collectSources(new File(root.getPath()), sources);
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (sources.isEmpty() || javac == null)
        {
            return null;
        }
        try
        {
            File dir = Files.createTempDirectory("javamodel").toFile();
            dir.deleteOnExit();
            StringBuilder classPath = new StringBuilder(System.getProperty("java.class.path"));
            for (URL url : getProjectClassPath(_project))
            {
                classPath.append(File.pathSeparator).append(url.getPath());
            }
            List<String> options = new ArrayList<String>();
            options.add("-parameters");
            options.add("-proc:none");
            options.add("-nowarn");
            options.add("-classpath");
            options.add(classPath.toString());
            options.add("-d");
            options.add(dir.getPath());
            StandardJavaFileManager files = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8);
            try
            {
                javac.getTask(null, files, d -> { }, options, null, files.getJavaFileObjectsFromFiles(sources)).call();
            }
            finally
            {
                files.close();
            }
            return dir.toURI().toURL();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    private static void collectSources(File dir, List<File> sources)
    {
        File[] children = dir.listFiles();
        if (children == null)
        {
            return;
        }
        for (File child : children)
        {
            if (child.isDirectory())
            {
                collectSources(child, sources);
            }
            else if (child.getName().endsWith(".java"))
            {
                sources.add(child);
            }
        }
    }

    private Class<?> load(String className)
    {
        if (className == null)
        {
            return null;
        }
        String name = className.trim();
        int generic = name.indexOf('<');
        if (generic > 0)
        {
            name = name.substring(0, generic) + name.substring(name.lastIndexOf('>') + 1);
        }
        if (name.endsWith("[]"))
        {
            Class<?> component = load(name.substring(0, name.length() - 2));
            return component != null ? java.lang.reflect.Array.newInstance(component, 0).getClass() : null;
        }
        for (Class<?> primitive : PRIMITIVES)
        {
            if (primitive.getName().equals(name))
            {
                return primitive;
            }
        }
        try
        {
            return Class.forName(name, false, getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
        catch (LinkageError e)
        {
            return null;
        }
    }

    /**
     * A class of the project or the JDK, as reflection shows it; the generic type, where there is
     * one, gives the actual type arguments.
     */
    private static class ClassModel implements SourceClass
    {
        private final Class<?> _cls;

        private final Type _type;

        ClassModel(Class<?> cls, Type type)
        {
            _cls = cls;
            _type = type;
        }

        public String getName()
        {
            return _cls.getSimpleName();
        }

        public String getQualifiedName()
        {
            return _cls.getCanonicalName() != null ? _cls.getCanonicalName() : _cls.getName();
        }

        public String getPackageName()
        {
            return _cls.getPackage() != null ? _cls.getPackage().getName() : "";
        }

        public String getDescriptor()
        {
            if (_cls.isArray())
            {
                return _cls.getName().replace('.', '/');
            }
            if (_cls.isPrimitive())
            {
                return String.valueOf("ZBCSIJFDV".charAt(PRIMITIVES.indexOf(_cls)));
            }
            return "L" + _cls.getName().replace('.', '/') + ";";
        }

        public boolean isArray()
        {
            return _cls.isArray();
        }

        public boolean isPrimitive()
        {
            return _cls.isPrimitive();
        }

        public JavaClass getComponentType()
        {
            return _cls.isArray() ? new ClassModel(_cls.getComponentType(), _cls.getComponentType()) : null;
        }

        public JavaType getResolvedType()
        {
            return this;
        }

        public Collection<JavaType> getActualTypeArguments()
        {
            List<JavaType> arguments = new ArrayList<JavaType>();
            if (_type instanceof ParameterizedType)
            {
                for (Type argument : ((ParameterizedType) _type).getActualTypeArguments())
                {
                    arguments.add(model(argument));
                }
            }
            return arguments;
        }

        public int getModifiers()
        {
            return _cls.getModifiers();
        }

        public boolean isInterface()
        {
            return _cls.isInterface();
        }

        public boolean isPublic()
        {
            return Modifier.isPublic(_cls.getModifiers());
        }

        public boolean isAssignableFrom(JavaClass other)
        {
            return other instanceof ClassModel && _cls.isAssignableFrom(((ClassModel) other)._cls);
        }

        public JavaType getTypeParameter(String name)
        {
            for (TypeVariable<?> variable : _cls.getTypeParameters())
            {
                if (variable.getName().equals(name))
                {
                    return model(variable);
                }
            }
            return null;
        }

        public JavaMethod getDeclaredConstructor(JavaType[] parameterTypes)
        {
            for (JavaMethod constructor : getDeclaredConstructors())
            {
                JavaType[] types = constructor.getParameterTypes();
                boolean same = types.length == parameterTypes.length;
                for (int i = 0; same && i < types.length; i++)
                {
                    same = types[i].getQualifiedName().equals(parameterTypes[i].getQualifiedName());
                }
                if (same)
                {
                    return constructor;
                }
            }
            return null;
        }

        public Collection<JavaMethod> getDeclaredConstructors()
        {
            List<JavaMethod> constructors = new ArrayList<JavaMethod>();
            for (Constructor<?> constructor : _cls.getDeclaredConstructors())
            {
                if (!constructor.isSynthetic())
                {
                    constructors.add(new MethodModel(constructor));
                }
            }
            return constructors;
        }

        public Collection<JavaMethod> getDeclaredMethods(String name)
        {
            List<JavaMethod> methods = new ArrayList<JavaMethod>();
            for (Method method : _cls.getDeclaredMethods())
            {
                if (!method.isSynthetic() && method.getName().equals(name))
                {
                    methods.add(new MethodModel(method));
                }
            }
            return methods;
        }

        public SourceElement getSourceElement()
        {
            // Always null here, and replaceSelf below changes nothing, as these models have no
            // source behind them; JDeveloper's source classes give their element and replaceSelf
            // edits the source.
            return null;
        }

        public void replaceSelf(SourceElement replacement)
        {
        }

        public String toString()
        {
            return _type.getTypeName();
        }

        /**
         * A type variable or wildcard stands as its first bound.
         */
        private static ClassModel model(Type type)
        {
            Type raw = type;
            while (!(raw instanceof Class))
            {
                if (raw instanceof ParameterizedType)
                {
                    raw = ((ParameterizedType) raw).getRawType();
                }
                else if (raw instanceof TypeVariable)
                {
                    raw = ((TypeVariable<?>) raw).getBounds()[0];
                }
                else if (raw instanceof java.lang.reflect.WildcardType)
                {
                    raw = ((java.lang.reflect.WildcardType) raw).getUpperBounds()[0];
                }
                else
                {
                    raw = Object[].class;
                }
            }
            return new ClassModel((Class<?>) raw, type);
        }
    }

    private static class MethodModel implements JavaMethod
    {
        private final Executable _executable;

        MethodModel(Executable executable)
        {
            _executable = executable;
        }

        public String getName()
        {
            return _executable instanceof Method ? _executable.getName()
                                                 : _executable.getDeclaringClass().getSimpleName();
        }

        public boolean isPublic()
        {
            return Modifier.isPublic(_executable.getModifiers());
        }

        public JavaType getReturnType()
        {
            return _executable instanceof Method ? ClassModel.model(((Method) _executable).getGenericReturnType())
                                                 : null;
        }

        public JavaType[] getParameterTypes()
        {
            Type[] types = _executable.getGenericParameterTypes();
            if (types.length != _executable.getParameterCount())
            {
                types = _executable.getParameterTypes();
            }
            JavaType[] models = new JavaType[types.length];
            for (int i = 0; i < types.length; i++)
            {
                models[i] = ClassModel.model(types[i]);
            }
            return models;
        }

        public List<JavaVariable> getParameters()
        {
            List<JavaVariable> parameters = new ArrayList<JavaVariable>();
            final JavaType[] types = getParameterTypes();
            Parameter[] reflected = _executable.getParameters();
            for (int i = 0; i < reflected.length; i++)
            {
                // Names come from reflection, so class-path classes compiled without -parameters
                // give arg0, arg1 and so on, where JDeveloper's source model has the declared
                // names.
                final String name = reflected[i].getName();
                final JavaType type = types[i];
                parameters.add(new JavaVariable()
                {
                    public String getName()
                    {
                        return name;
                    }

                    public JavaType getResolvedType()
                    {
                        return type;
                    }
                });
            }
            return parameters;
        }
    }
}
