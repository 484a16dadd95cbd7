// Stand-in for the host's oracle.jdevimpl.webapp.faces.el.ManagedBeanVariableProvider, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.faces.el;

public class ManagedBeanVariableProvider
{
}
