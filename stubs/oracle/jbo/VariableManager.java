// Stand-in for the host's oracle.jbo.VariableManager, so that this plug-in builds and runs here.
package oracle.jbo;

public interface VariableManager
{
    Variable[] getVariables();

    int getVariableCount();

    Variable lookupVariable(String name);
}
