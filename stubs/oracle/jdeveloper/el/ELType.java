// Stand-in for the host's oracle.jdeveloper.el.ELType, so that this plug-in builds and runs here.
package oracle.jdeveloper.el;

public enum ELType
{
    JSP,
    JSF
}
