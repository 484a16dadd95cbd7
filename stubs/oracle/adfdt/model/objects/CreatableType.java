// Stand-in for the host's oracle.adfdt.model.objects.CreatableType, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class CreatableType extends BaseElementObject
{
    public ArrayList getTypeFactories() {
        return new ArrayList<>();
    }
}
