// Stand-in for the host's oracle.adfdt.model.objects.Parameter, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class Parameter extends BaseElementObject
{
    public String getExpression() {
        return null;
    }

    public String getParameterName() {
        return null;
    }
}
