/*
 * Describes a securityContext EL property for JDeveloper insight, with a lock icon. The short
 * label also serves as the tooltip and toString, while the long label reads Security Context.
 */
package oracle.adfdtinternal.model.ide.insight;

import javax.swing.Icon;

import oracle.adf.share.security.SecurityContext;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

/**
 * This returns SecurityContext in the jdeveloper EL properties provider
 */
public class SecurityContextDisplayable extends Property{
    public SecurityContextDisplayable() {
    }
    public String getShortLabel(){
        return "securityContext";
    }
    public String getLongLabel(){
        return "Security Context";
    }
    public Icon getIcon(){
        return OracleIcons.getIcon("listLockIcon.png");
    }
    public String getToolTipText(){
        return getShortLabel();
    }
    public String toString(){
        return getShortLabel();
    }
    /**
     * The type is the fully qualified SecurityContext class name. The null component type marks it
     * as not an array, as JUDTBeanPropertyDisplayable does.
     */
    public String getType(){
        return SecurityContext.class.getName();
    }
    public String getComponentType(){
        return null;
    }
}
