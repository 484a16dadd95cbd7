// Stand-in for the host's oracle.adfdt.model.PageDefinitionService, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.PageDefinition;

public interface PageDefinitionService
{
    PageDefinition findPageDefinition(String name);
}
