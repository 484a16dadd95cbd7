package oracle.adfdtinternal.model.ide.insight;

import java.beans.PropertyDescriptor;

import javax.swing.Icon;

import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

/**
 * JUDTBeanPropertyDisplayable.java extends Property and used to create
 *  jdeveloper EL property from the java.beans 
 * attribute. If user's use the java.bean way to create EL property for 
 * jdeveloper EL, they will be wrapped up as JUDTBeanPropertyDisplayable.
 */

public class JUDTBeanPropertyDisplayable extends Property {


    PropertyDescriptor _property = null;

    /**
     * @param property
     */
    public JUDTBeanPropertyDisplayable(PropertyDescriptor property) {
        super();
        this._property = property;
    }

    
    /**
     * @return The ShortLabel
     */
    public String getShortLabel() {
        return _property.getName();
    }

    /**
     * @return The LongLabel
     */
    public String getLongLabel() {
        return _property.getName();
    }
    
    public Icon getIcon() {
        return OracleIcons.getIcon("beanattribute.png");
    }

    public String getToolTipText() {
        return _property.getName();
    }

    public String toString() {
        return getShortLabel();
    }

    public PropertyDescriptor getDescriptor(){
        return _property;
    }
    
    /**
     * Names the element type for array-typed properties and returns null for every other type.
     */
    public String getComponentType(){
        if(_property.getPropertyType().getComponentType()== null){
            return null;
        }
        else return _property.getPropertyType().getComponentType().getName();
    }
    
    public String getType(){
        return _property.getPropertyType().getName();
    }
}
