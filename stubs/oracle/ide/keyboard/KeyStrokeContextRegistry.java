// Stand-in for the host's oracle.ide.keyboard.KeyStrokeContextRegistry, so that this plug-in builds and runs here.
package oracle.ide.keyboard;

public class KeyStrokeContextRegistry
{
}
