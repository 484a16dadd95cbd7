/*
 * A fixed insight property named "data" with the binding context icon, reporting BindingContext's
 * class name as its type. It keeps no state and reports no element type.
 */
package oracle.adfdtinternal.model.ide.insight;

import javax.swing.Icon;

import oracle.adf.model.BindingContext;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class DataBindingContextDisplayable extends Property{
    public DataBindingContextDisplayable() {
        super();
    }
    public String getShortLabel(){
        return "data";
    }
    public String getLongLabel(){
        return getShortLabel();
    }
    public Icon getIcon(){
        return OracleIcons.getIcon("bindingcontext.png");
    }
    public String getToolTipText(){
        return getShortLabel();
    }
    public String toString(){
        return getShortLabel();
    }
    public String getType(){
        return BindingContext.class.getName();
    }
    public String getComponentType(){
        return null;
    }
}
