// Stand-in for the host's oracle.jdeveloper.JDeveloperMenuConstants, so that this plug-in builds and runs here.
package oracle.jdeveloper;

public class JDeveloperMenuConstants
{
    public static final float SECTION_DEBUG_BREAKPOINT = 1.0f;
}
