package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import oracle.bali.xml.model.view.FilteredView;

/**
 * Class to extend from when want default nodes
 */
public abstract class BaseFilteredView extends FilteredView {

  /**
   * Holds no state of its own; subclasses supply acceptNode.
   */
  public BaseFilteredView() {
    super();
  }

}
