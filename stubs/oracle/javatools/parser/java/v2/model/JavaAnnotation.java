// Stand-in for the host's oracle.javatools.parser.java.v2.model.JavaAnnotation, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

import java.util.Map;

public interface JavaAnnotation
{
    JavaType getResolvedType();

    Map<String, Object> getComponents();
}
