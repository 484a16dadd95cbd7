// Stand-in for the host's oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols;

import oracle.adfdt.model.objects.DataControl;

/**
 * A Java bean data control (JavaBean): its BeanClass attribute names the bean whose structure file
 * defines it.
 */
public class JUDTJavaBeanDataControl extends DataControl
{
    @Override
    protected String getDefinitionClassAttribute() {
        return "BeanClass";
    }
}
