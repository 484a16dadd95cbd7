// Stand-in for the host's oracle.ide.controller.ContextMenu, so that this plug-in builds and runs here.
package oracle.ide.controller;

public class ContextMenu
{
}
