// Stand-in for the host's oracle.jdeveloper.engine.MethodEngine, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

public class MethodEngine
{
}
