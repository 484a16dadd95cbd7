/*
 * Process-wide registry of PageDefinitionFinder instances, kept in registration order.
 */
package oracle.adfdtinternal.model.ide.managers.finders;

import java.util.ArrayList;
import java.util.List;

public class PageDefinitionFinderFactory {
  private static final PageDefinitionFinderFactory _INSTANCE = new PageDefinitionFinderFactory();
  private List<PageDefinitionFinder> _finders = new ArrayList<PageDefinitionFinder>();

  private PageDefinitionFinderFactory() {
  }
  
  public static PageDefinitionFinderFactory getInstance() {
    return _INSTANCE;
  }
  
  /**
   * Duplicates are not rejected, and getPageDefinitionFinders returns this same list, so changes
   * made through it reach the registry.
   */
  public void registerPageDefinitionFinder(PageDefinitionFinder finder) {
    _finders.add(finder);
  }
  
  public List<PageDefinitionFinder> getPageDefinitionFinders() {
    return _finders;
  }
}
