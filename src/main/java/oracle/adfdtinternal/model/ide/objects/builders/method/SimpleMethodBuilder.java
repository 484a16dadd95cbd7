/*
 * Covers methods that need only the base build step: buildPart defers to MethodBuilder and adds
 * nothing of its own.
 */
package oracle.adfdtinternal.model.ide.objects.builders.method;

import java.beans.MethodDescriptor;

import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.MethodBuilder;

public class SimpleMethodBuilder extends MethodBuilder {

  public SimpleMethodBuilder(BeanXmlBuilder builder, MethodDescriptor method) {
    super(builder, method);
  }

  public void buildPart() {
    super.buildPart();
  }
}
