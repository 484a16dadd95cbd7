// Stand-in for the host's oracle.jdeveloper.java.JavaClassLocator, so that this plug-in builds and runs here.
package oracle.jdeveloper.java;

public class JavaClassLocator
{
}
