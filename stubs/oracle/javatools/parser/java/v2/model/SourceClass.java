// Stand-in for the host's oracle.javatools.parser.java.v2.model.SourceClass, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

public interface SourceClass extends JavaClass, SourceElement
{
}
