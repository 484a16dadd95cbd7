// Stand-in for the host's oracle.jdeveloper.compiler.Log, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

public interface Log
{
}
