// Stand-in for the host's oracle.adfdt.model.objects.VariablesIterator, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class VariablesIterator extends IteratorBinding
{
    public String getBindingClassName() {
        return null;
    }

    public ArrayList getVariableNames() {
        return new ArrayList<>();
    }
}
