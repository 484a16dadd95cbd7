// Stand-in for the host's oracle.adfdt.model.ModelDesignTimeContext, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.binding.meta.NamedDefinition;

public interface ModelDesignTimeContext
{
    Application getApplication();

    void setApplication(Application application);

    ApplicationService getApplicationService();

    ConfigurationService getConfigurationService();

    BeanStructureService getBeanStructureService();

    PageDefinitionService getPageDefintionService();

    void showObjectEditorIfNecessary(NamedDefinition definition, BaseElementObject binding) throws BindingCreationCancelledException;
}
