// Stand-in for the host's oracle.adfdt.model.meta.bean.JUDTBeanAtributeInfo, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractAttributeDefinition;
import oracle.adfdt.model.objects.GenericAttr;

/**
 * The definition of a bean attribute: its name and Java type.
 */
public class JUDTBeanAtributeInfo extends AbstractAttributeDefinition
{
    private final GenericAttr _attribute;

    public JUDTBeanAtributeInfo(GenericAttr attribute) {
        _attribute = attribute;
    }

    @Override
    public String getName() {
        return _attribute.getName();
    }

    @Override
    public String getFullName() {
        return _attribute.getName();
    }

    @Override
    public String getJavaTypeString() {
        return _attribute.getJavaTypeFullName();
    }

    @Override
    public boolean isReadOnly() {
        return _attribute.isReadOnly();
    }

    @Override
    public boolean isKey() {
        return _attribute.isPrimaryKey();
    }
}
