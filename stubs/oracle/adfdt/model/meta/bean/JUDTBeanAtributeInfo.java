// Stand-in for the host's oracle.adfdt.model.meta.bean.JUDTBeanAtributeInfo, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractAttributeDefinition;
import oracle.adfdt.model.objects.GenericAttr;

public class JUDTBeanAtributeInfo extends AbstractAttributeDefinition
{
    public JUDTBeanAtributeInfo(GenericAttr attribute) {
    }
}
