package oracle.adfdtinternal.model.ide.adapter.bean.criteria;

import oracle.adfdtinternal.model.ide.meta.bc4j.CriteriaOperator;

/**
 * An operator of a bean criteria item. Bean criteria offer the same operators as BC4J criteria.
 */
public class BeanCriteriaOperator extends CriteriaOperator
{
  public BeanCriteriaOperator(String name, boolean takesOperand)
  {
    super(name, takesOperand);
  }
}
