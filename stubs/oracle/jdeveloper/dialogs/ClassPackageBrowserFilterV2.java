// Stand-in for the host's oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2, so that this plug-in builds and runs here.
package oracle.jdeveloper.dialogs;

import oracle.javatools.parser.java.v2.model.JavaClass;

public interface ClassPackageBrowserFilterV2
{
    boolean acceptPackage(String packageName);

    boolean acceptClass(JavaClass javaClass);
}
