// Stand-in for the host's oracle.javatools.parser.java.v2.model.JavaMethod, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface JavaMethod
{
    String getName();

    boolean isPublic();

    JavaType getReturnType();

    JavaType[] getParameterTypes();

    List<JavaVariable> getParameters();
}
