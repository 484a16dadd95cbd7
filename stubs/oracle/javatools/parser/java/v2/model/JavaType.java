// Stand-in for the host's oracle.javatools.parser.java.v2.model.JavaType, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;

public interface JavaType
{
    String getName();

    String getQualifiedName();

    String getPackageName();

    String getDescriptor();

    boolean isArray();

    boolean isPrimitive();

    JavaType getComponentType();

    JavaType getResolvedType();

    Collection<JavaType> getActualTypeArguments();
}
