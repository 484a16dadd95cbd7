/*
 * Turns a plain bean property into a generic attribute on the design-time bean. It sets the
 * attribute's field type and whether it can be updated. The attribute is added only when none of
 * that name exists.
 */
package oracle.adfdtinternal.model.ide.objects.builders.property;

import java.beans.PropertyDescriptor;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.PropertyBuilder;
import oracle.jbo.common.JboNameUtil;

public class SimplePropertyBuilder extends PropertyBuilder {

  public SimplePropertyBuilder(BeanXmlBuilder builder, PropertyDescriptor property) {
    super(builder, property);
  }

  private GenericAttr findOrCreateAttribute() {
    GenericAttr attribute = getBuilder().getDTBean().findAttribute(getProperty().getName());

    // A new attribute is named with the property name stripped to a valid name, while its field
    // name keeps the property name unchanged.
    if (attribute == null) {
      attribute = getBuilder().getDTBean().createAttribute();
      String sValidName = JboNameUtil.stripToValidName(getProperty().getName());

      attribute.setName(sValidName);
      attribute.setFieldName(getProperty().getName());
    }
    return attribute;
  }

  public void buildPart() {
    GenericAttr attribute = findOrCreateAttribute();

    Class propertyType = getProperty().getPropertyType();
    // The property type is null for an indexed property that is read only by index; the field type
    // then falls back to the builder's class name.
    if(propertyType != null)
    attribute.setFieldType(propertyType.getName());
    else
    attribute.setFieldType( getBuilder().getClassName());
    // read-only without a setter, otherwise updateable
    if (getProperty().getWriteMethod() == null) {
      attribute.setUpdateableFlag((byte) 0);

    } else {
      attribute.setUpdateableFlag((byte) 2);
    }

    // This check uses the stripped attribute name, not the raw property name used for the lookup
    // above.
    if (getBuilder().getDTBean().findAttribute(attribute.getName()) == null) {
      getBuilder().getDTBean().addAttribute(attribute);
    }
  }
}
