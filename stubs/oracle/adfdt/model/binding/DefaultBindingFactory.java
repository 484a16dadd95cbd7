// Stand-in for the host's oracle.adfdt.model.binding.DefaultBindingFactory, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.ControlBinding;

public interface DefaultBindingFactory
{
    BindingInfo METHOD_ACTION = new BindingInfo(ControlBinding.CONTROL_BINDING_XML_NAMESPACE, "methodAction");

}
