// Stand-in for the host's oracle.javatools.parser.java.v2.model.SourceFile, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

public interface SourceFile
{
    SourceClass getSourceClass(String name);

    JavaClass getClass(String name);
}
