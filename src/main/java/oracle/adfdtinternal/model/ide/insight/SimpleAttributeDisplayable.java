/*
 * An EL Property entry that holds only a name and a type. The name serves as short label, long
 * label, tooltip and toString text, every instance shows the same bean-attribute icon, and no
 * component type is reported.
 */
package oracle.adfdtinternal.model.ide.insight;

import javax.swing.Icon;

import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class SimpleAttributeDisplayable extends Property
{
  private String _type;

  private String _name;

  /**
   * Leaves name and type null, so the labels, tooltip, toString and getType all return null.
   */
  public SimpleAttributeDisplayable() {
      super();
  }

  public SimpleAttributeDisplayable(String sName, String sType){
      _name = sName;
      _type = sType;
  }

  public String getShortLabel(){
      return _name;
  }

  public String getLongLabel(){
      return _name;
  }

  public Icon getIcon(){
      return OracleIcons.getIcon("beanattribute.png");
  }

  public String getToolTipText(){
      return getLongLabel();
  }

  @Override
  public String toString(){
    return getShortLabel();
  }

  public String getType()
  {
    return _type;
  }

  public String getComponentType()
  {
    return null;
  }

}
