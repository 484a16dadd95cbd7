/*
 * Presents a nested BeanCriteria as one row of its parent criteria. Name and full name come from
 * the nested criteria, so the full name has no segment for this row. The conjunction, defaulting
 * to AND, is held only in this wrapper. Property lookups return null and property writes are
 * ignored.
 */
package oracle.adfdtinternal.model.ide.adapter.bean.criteria;

import java.util.Hashtable;
import java.util.List;

import oracle.binding.meta.Definition;
import oracle.binding.meta.criteria.Criteria;
import oracle.binding.meta.criteria.CriteriaRow;
import oracle.binding.meta.criteria.NestedCriteriaRow;

public class BeanNestedCriteriaRow implements NestedCriteriaRow
{

  private BeanCriteria mNestedCriteria;
  private Criteria.Conjunction mConjunction = Criteria.Conjunction.AND;
  private BeanCriteria mParent;


  public BeanNestedCriteriaRow(BeanCriteria nestedCriteria, BeanCriteria parent)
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
    return CriteriaRow.RowType.NESTED_VIEW_CRITERIA;
  }

  public List getPropertyListOfValues(String propertyName)
  {
    //we have no property list of values attributes
    return null;
  }

  public void setProperty(String name, String value)
  {
  }


  public void validate()
  {
    //do nothing for now
  }

  //inherited from Definition
  public Definition getDefinitionParent()
  {
    return mParent;
  }

  //inherited from NamedDefinition
  public String getName()
  {
    return mNestedCriteria.getName();
  }

  //inherited from NamedDefinition
  public String getFullName()
  {
    // The nested criteria's full name is built from its own parent chain, which getRows starts at
    // the outer criteria rather than at this row.
    return mNestedCriteria.getFullName();
  }

  //TODO implement Properties

  public Object getProperty(String propertyName)
  {
    return null;
  }

  public Hashtable getProperties()
  {
    return null;
  }

  //inherited from Definition
  public int getDefinitionType()
  {
    return 120;
  }
  
}
