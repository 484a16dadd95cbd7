// Stand-in for the host's oracle.adfdt.model.objects.Variable, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class Variable extends GenericAttr
{
    private String _type;

    public String getType() {
        return _type;
    }

    public void setType(String type) {
        super.setType(type);
        _type = type;
    }
}
