// Stand-in for the host's oracle.jbo.dt.system.SysJavaUtil, so that this plug-in builds and runs here.
package oracle.jbo.dt.system;

import java.net.URL;

import oracle.ide.model.Element;
import oracle.ide.model.Project;

public class SysJavaUtil
{
    public Object getJavaFile(Project project, Element node, URL fileURL)
    {
        return null;
    }

    public Object getClassFromFile(Object javaFile, String className)
    {
        return null;
    }

    public void initJboFile(Object context, Object javaFile, String packageName)
    {
    }

    public Object initJboClass(Object javaFile, String superClassName, String className)
    {
        return null;
    }

    public void initJboConstructor(Object javaClass, String className, boolean callSuper)
    {
    }

    public boolean isInFileChanges(Object project, Object file)
    {
        return false;
    }

    public void beginFileChanges(Object project, Object file)
    {
    }

    public void commitFileChanges(Object project, Object file)
    {
    }

    public void abortFileChanges(Object project, Object file)
    {
    }

    public void addFileWriteLock(Object file)
    {
    }

    public void removeFileWriteLock(Object file)
    {
    }
}
