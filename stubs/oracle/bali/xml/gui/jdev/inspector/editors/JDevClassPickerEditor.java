// Stand-in for the host's oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev.inspector.editors;

public class JDevClassPickerEditor
{
}
