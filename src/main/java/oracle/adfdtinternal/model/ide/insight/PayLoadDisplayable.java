/*
 * Describes the payLoad EL variable shown in JDeveloper insight, with a fixed label, tooltip and
 * icon. PayLoadVariableProvider.getVariables adds one when the page definition has regions with
 * event definitions.
 */
package oracle.adfdtinternal.model.ide.insight;

import javax.swing.Icon;

import oracle.adf.model.binding.DCBindingContainer;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

/**
 * This displayable represents payload in the jdeveloper Property view.
 */
public class PayLoadDisplayable extends Property {

    public String getShortLabel(){
        return "payLoad";
    }

    public String getLongLabel(){
        return getShortLabel();
    }

    public Icon getIcon(){
        return OracleIcons.getIcon("uimodel.png");
    }

    public String getToolTipText(){
        return getShortLabel();
    }

    public String toString(){
        return getShortLabel();
    }
    
    
    /**
     * The type is given as the binding container class name, and getComponentType returns null, as
     * JUDTBeanPropertyDisplayable does for non-array property types.
     */
    public String getType(){
        return DCBindingContainer.class.getName();
    }
    
    public String getComponentType(){
        return null;
    }
    
}
