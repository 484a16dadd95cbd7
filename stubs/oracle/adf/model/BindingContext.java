// Stand-in for the host's oracle.adf.model.BindingContext, so that this plug-in builds and runs here.
package oracle.adf.model;

public class BindingContext
{
}
