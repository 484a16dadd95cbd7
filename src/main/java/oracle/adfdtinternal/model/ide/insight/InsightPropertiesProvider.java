package oracle.adfdtinternal.model.ide.insight;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.ide.Context;
import oracle.ide.model.Displayable;

/**
 * Interface that an insight properties provider needs to implement to specify binding el.
 * 
 */
public interface InsightPropertiesProvider
{
    public Displayable[] getElProperties();
    /**
     * Takes the IDE context and the control binding that the returned properties describe.
     */
    public void initProvider(Context context, ControlBinding binding);
}
