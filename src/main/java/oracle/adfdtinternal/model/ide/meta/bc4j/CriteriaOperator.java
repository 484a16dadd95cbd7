package oracle.adfdtinternal.model.ide.meta.bc4j;

/**
 * An operator that a criteria item offers, such as "=" or "LIKE". It is shown by its name.
 */
public class CriteriaOperator
{
  private final String mName;
  private final boolean mTakesOperand;

  /**
   * @param name the operator as written in the criteria, for example "LIKE"
   * @param takesOperand whether the operator is followed by a value or sub-select operand
   */
  public CriteriaOperator(String name, boolean takesOperand)
  {
    mName = name;
    mTakesOperand = takesOperand;
  }

  public String getName()
  {
    return mName;
  }

  public boolean takesOperand()
  {
    return mTakesOperand;
  }

  public String toString()
  {
    return mName;
  }
}
