// Stand-in for the host's oracle.adf.model.BindingContext, so that this plug-in builds and runs here.
package oracle.adf.model;

import oracle.adf.model.binding.DCDefBase;

public class BindingContext
{
    public DCDefBase getDef()
    {
        return null;
    }
}
