// Stand-in for the host's oracle.adf.model.adapter.AbstractAdapter, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

public abstract class AbstractAdapter
{
    public abstract void initialize(Object sourceObject, DTContext context);

    public abstract boolean invokeUI();

    public abstract AbstractDefinition getDefinition();
}
