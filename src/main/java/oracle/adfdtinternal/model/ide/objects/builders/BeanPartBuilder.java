/*
 * Base for builders that each add one part to the bean held by their BeanXmlBuilder; populateBean
 * runs one builder per getMethodName value.
 */
package oracle.adfdtinternal.model.ide.objects.builders;

import oracle.adfdt.model.objects.BeanStructure;

public abstract class BeanPartBuilder {

  private BeanXmlBuilder _builder;

  public BeanPartBuilder(BeanXmlBuilder theBuilder) {
    _builder = theBuilder;
  }

  protected final BeanXmlBuilder getBuilder() {
    return _builder;
  }

  protected final BeanStructure getDTBean() {
    return _builder.getDTBean();
  }

  public abstract String getMethodName();
  public abstract void buildPart();

}
