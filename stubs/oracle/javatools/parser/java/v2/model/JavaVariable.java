// Stand-in for the host's oracle.javatools.parser.java.v2.model.JavaVariable, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

public interface JavaVariable
{
    JavaVariable[] EMPTY_ARRAY = new JavaVariable[0];

    String getName();

    JavaType getResolvedType();
}
