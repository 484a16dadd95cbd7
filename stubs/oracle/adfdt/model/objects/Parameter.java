// Stand-in for the host's oracle.adfdt.model.objects.Parameter, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

/**
 * A parameter element: its name and value.
 */
public class Parameter extends BaseElementObject
{
    public String getExpression() {
        return getAttribute("value");
    }

    public String getParameterName() {
        return getAttribute("name");
    }
}
