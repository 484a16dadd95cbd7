// Stand-in for the host's oracle.jdeveloper.uieditor.UIEditor, so that this plug-in builds and runs here.
package oracle.jdeveloper.uieditor;

public class UIEditor
{
}
