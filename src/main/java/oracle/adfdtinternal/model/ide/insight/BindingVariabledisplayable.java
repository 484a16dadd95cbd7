/*
 * An insight property for a named binding variable. The constructor's name serves as short label,
 * long label, tooltip and toString, and the type is reported as the Variable class name.
 */
package oracle.adfdtinternal.model.ide.insight;

import javax.swing.Icon;

import oracle.adfdt.model.objects.Variable;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class BindingVariabledisplayable extends Property {
    private String _VariableName;
    
    /**
     * A null name is stored as is, and every label method then returns null.
     */
    public BindingVariabledisplayable(String sVariableName) {
        super();
        _VariableName = sVariableName;
    }

    public String getType() {
        return Variable.class.getName();
    }
    
    public String toString() {
        return getShortLabel();
    }
    
    public String getComponentType() {
        return null;
    }

    public String getShortLabel() {
        return _VariableName;
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("parameter.png");
    }

    public String getToolTipText() {
        return getShortLabel();
    }    
}
