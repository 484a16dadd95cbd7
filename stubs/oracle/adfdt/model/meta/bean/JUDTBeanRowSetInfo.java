// Stand-in for the host's oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractStructureDefinition;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;

public class JUDTBeanRowSetInfo extends AbstractStructureDefinition
{
    public JUDTBeanRowSetInfo(BeanStructure bean) {
    }

    public JUDTBeanRowSetInfo(BeanStructure bean, DataControlDefinition dataControlDefinition) {
    }

    public JUDTBeanRowSetInfo(BeanStructure bean, NamedDefinition parent,
                              DataControlDefinition dataControlDefinition) {
    }
}
