// Stand-in for the host's oracle.javatools.parser.java.v2.model.JavaType, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

public class JavaType
{
}
