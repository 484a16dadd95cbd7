/*
 * Filters navigator directory contents for the Java and ADFM content sets. In each listed
 * directory it swaps every data control configuration node for a DataControlContainerElement, so
 * the navigator shows that configuration's data controls as children.
 */
package oracle.adfdtinternal.model.ide.navigator;

import java.util.List;

import oracle.adfdtinternal.model.ide.navigator.elements.DataControlContainerElement;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.Element;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.PathsConfiguration;

public class ADFMNavigatorContentFilter extends ContentLevelFilter
{
  public ADFMNavigatorContentFilter()
  {
    super(ContentSetKeys);
  }
  
  public void updateDir(URLPath srcRoots, String dirRelPath, List elementList, List subdirList, Context context)
  {
    // Entries are replaced in place by index, so the list keeps its size and order; subdirList and
    // the other arguments are not used.
    for(int i =0 ;i < elementList.size(); i++) {
      Element element = (Element)elementList.get(i);
      if(element instanceof DataControlConfigurationNode)
      {
        DataControlConfigurationNode node = (DataControlConfigurationNode)element;
        elementList.set(i, new DataControlContainerElement(node));
      }
    }
  }

  private static final String[] ContentSetKeys = {PathsConfiguration.JAVA_CONTENT_SET_KEY, ADFMSettings.CONTENT_SET_KEY
  };

}
