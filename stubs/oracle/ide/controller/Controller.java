// Stand-in for the host's oracle.ide.controller.Controller, so that this plug-in builds and runs here.
package oracle.ide.controller;

public interface Controller
{
}
