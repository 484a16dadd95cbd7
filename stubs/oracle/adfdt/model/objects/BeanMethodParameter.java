// Stand-in for the host's oracle.adfdt.model.objects.BeanMethodParameter, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

/**
 * A ParameterInfo element of a bean method: its id and Java type.
 */
public class BeanMethodParameter extends BaseElementObject
{
    public String getType() {
        return getAttribute("Type");
    }
}
