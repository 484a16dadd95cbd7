// Stand-in for the host's oracle.adfdt.model.binding.BindingCreationCancelledException, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

public class BindingCreationCancelledException extends RuntimeException
{
    public BindingCreationCancelledException(String message) {
        super(message);
    }
}
