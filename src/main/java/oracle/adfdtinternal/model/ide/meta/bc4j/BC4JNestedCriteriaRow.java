/*
 * Presents a nested criteria as a single row of its parent criteria, so one criteria can contain
 * another as a row. Name and full name come from the wrapped criteria. The conjunction starts as
 * AND and can be changed. The property getters return null, and setProperty and validate do
 * nothing.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.Hashtable;
import java.util.List;

import oracle.binding.meta.Definition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.CriteriaRow;
import oracle.binding.meta.criteria.NestedCriteriaRow;

public class BC4JNestedCriteriaRow implements NestedCriteriaRow
{
  private BC4JCriteria mNestedCriteria;
  /**
   * The criteria that contains this row, returned as its definition parent.
   */
  private BC4JCriteria mParent;
  private Criteria.Conjunction mConjunction = Criteria.Conjunction.AND;
  
  public BC4JNestedCriteriaRow(BC4JCriteria nestedCriteria, BC4JCriteria parent)
  {
    mNestedCriteria = nestedCriteria;
    mParent = parent;
  }
  
  public Criteria getNestedCriteria()
  {
    return mNestedCriteria;
  }

  public Criteria.Conjunction getConjunction()
  {
    return mConjunction;
  }

  public void setConjunction(Criteria.Conjunction conjunction)
  {
    mConjunction = conjunction;
  }

  public CriteriaRow.RowType getRowType()
  {
    // Always the nested view criteria row type, whatever criteria is wrapped.
    return CriteriaRow.RowType.NESTED_VIEW_CRITERIA;
  }

  public List getPropertyListOfValues(String propertyName)
  {
    return null;
  }

  public void setProperty(String name, String value)
  {
  }

  public void validate()
  {
  }

  public Definition getDefinitionParent()
  {
    return mParent;
  }

  public String getName()
  {
    return mNestedCriteria.getName();
  }

  public String getFullName()
  {
    return mNestedCriteria.getFullName();
  }

  public Object getProperty(String propertyName)
  {
    return null;
  }

  public Hashtable getProperties()
  {
    return null;
  }

  public int getDefinitionType()
  {
    return 120;
  }
}
