// Stand-in for the host's oracle.jbo.uicli.jui.JUFormatEditorPropDef, so that this plug-in builds and runs here.
package oracle.jbo.uicli.jui;

import oracle.adf.model.binding.DCDefBase;

public class JUFormatEditorPropDef extends DCDefBase
{
}
