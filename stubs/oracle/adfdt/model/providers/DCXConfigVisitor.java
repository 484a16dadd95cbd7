// Stand-in for the host's oracle.adfdt.model.providers.DCXConfigVisitor, so that this plug-in builds and runs here.
package oracle.adfdt.model.providers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import oracle.adf.share.common.rc.util.DefaultPathVisitor;
import oracle.adfdt.model.util.InstanceFactory;

public class DCXConfigVisitor extends DefaultPathVisitor
{
    public DCXConfigVisitor(ArrayList controls, InstanceFactory factory, LinkedHashSet<String> seen) {
    }
}
