// Stand-in for the host's oracle.jbo.uicli.jui.JUFormatEditorPropDef, so that this plug-in builds and runs here.
package oracle.jbo.uicli.jui;

public class JUFormatEditorPropDef
{
}
