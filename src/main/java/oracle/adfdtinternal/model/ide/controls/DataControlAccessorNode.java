package oracle.adfdtinternal.model.ide.controls;

import oracle.adfdt.model.objects.IteratorBinding;

/**
 * Interface constraint for DataControlTreeNode nodes
 * that are nodes which represents accessors  in the data model
 * Typically we need to collect such accessor paths upto root of the
 * data model so that we can correctly initialize the binding instance
 */
public interface DataControlAccessorNode extends DataControlTreeNode
{
  /**
   * Reference to the master accessor. If none  then returns null
   */
  DataControlAccessorNode getMasterNode();

  /**
   * Returns the class that backs this iterator. Typically this will be a
   * Collection implementation , in case we are not sure what the class is
   * can return null
   */
  Class getIteratorClass();

  /**
   * Set the iterator class
   * @param val
   */
  void setIteratorClass(Class val);
  /**
   * Returns the modelreference corresponding to the application modulename
   * sample vlaue "CorpModule1" as obtained from datacontrol
   */
  String getIteratorModelReference();

  /**
   * Sub type of modelobject type attribute. Possible values
  *CollectionIterator
*  ValueSetIterator foldername:"User Defined Variable Iterators"
*                   (Sample value: supplierList)
*  ImplicitIterator
   */
  String getIteratorSubType();


  /**
   * Returns the path corresponding to the dataping iterator-iteratorBinding name.
   * Sample value :"CorpModule1.CorpModule1_Supplier_1.supplier";
   */
  String getIteratorName();

  /**
   * Tells whether the given iterator binding already corresponds to this accessor node.
   */
  public boolean iteratorRepresentsNode(IteratorBinding iterator);

  /**
   * Fills in the given iterator binding from this node. Pair it with iteratorRepresentsNode when
   * matching existing bindings.
   */
  public void initializeIteratorBinding(IteratorBinding iterator);

  String getModelPath();

}
