// Stand-in for the host's oracle.jbo.uicli.binding.JUControlBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

/**
 * The runtime binding of a control. The design time never makes one: EL insight reads the
 * properties of the class by introspection, so the stand-ins of the runtime bindings only declare
 * the properties that the plug-in's EL code and resources name.
 */
public abstract class JUControlBinding
{
    public abstract Object getIteratorBinding();
}
