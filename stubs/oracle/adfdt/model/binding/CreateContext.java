// Stand-in for the host's oracle.adfdt.model.binding.CreateContext, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;

public class CreateContext
{
    private final ModelDesignTimeContext _modelContext;
    private final DataControl _dataControl;
    private final PageDefinition _pageDefinition;
    private final NameGenerator _nameGenerator = new DefaultNameGenerator();

    public CreateContext(ModelDesignTimeContext modelContext, DataControl dataControl,
                         PageDefinition pageDefinition) {
        this(modelContext, dataControl, pageDefinition, null);
    }

    public CreateContext(ModelDesignTimeContext modelContext, DataControl dataControl,
                         PageDefinition pageDefinition, BindingInfo bindingInfo) {
        _modelContext = modelContext;
        _dataControl = dataControl;
        _pageDefinition = pageDefinition;
    }

    public DataControl getDataControl() {
        return _dataControl;
    }

    public ModelDesignTimeContext getModelContext() {
        return _modelContext;
    }

    public NameGenerator getNameGenerator() {
        return _nameGenerator;
    }

    public PageDefinition getPageDefinition() {
        return _pageDefinition;
    }
}
