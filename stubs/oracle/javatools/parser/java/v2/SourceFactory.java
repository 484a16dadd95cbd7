// Stand-in for the host's oracle.javatools.parser.java.v2.SourceFactory, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2;

import oracle.javatools.parser.java.v2.model.SourceClass;

public interface SourceFactory
{
    SourceClass createClass(String text);
}
