// Stand-in for the host's oracle.adfdt.model.objects.Variable, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class Variable extends GenericAttr
{
    /**
     * The variable's Type.
     */
    public String getType() {
        return getAttribute("Type");
    }
}
