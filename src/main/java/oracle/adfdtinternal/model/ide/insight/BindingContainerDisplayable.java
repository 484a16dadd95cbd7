/*
 * A fixed insight property named "bindings" with the model icon, reporting DCBindingContainer's
 * class name as its type. It holds no state and reports no element type.
 */
package oracle.adfdtinternal.model.ide.insight;

import javax.swing.Icon;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class BindingContainerDisplayable extends Property {
    public String getShortLabel() {
        return "bindings";
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("uimodel.png");
    }

    public String getToolTipText() {
        return getShortLabel();
    }

    public String toString() {
        return getShortLabel();
    }

    public String getType() {
        return DCBindingContainer.class.getName();
    }

    public String getComponentType() {
        return null;
    }
}
