// Stand-in for the host's oracle.adf.model.adapter.AbstractDefinition, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

import oracle.binding.meta.DataControlDefinition;

public abstract class AbstractDefinition implements DataControlDefinition
{
    private DTContext mAdapterContext;

    public String getAdapterType()
    {
        return null;
    }

    public int getCachingMode()
    {
        return 0;
    }

    public boolean isSupported(String capability)
    {
        return false;
    }

    public void setAdapterContext(DTContext context)
    {
        mAdapterContext = context;
    }

    public boolean shouldCompileProjectOnCreate()
    {
        return false;
    }

    public int getDefinitionType()
    {
        return 50;
    }
}
