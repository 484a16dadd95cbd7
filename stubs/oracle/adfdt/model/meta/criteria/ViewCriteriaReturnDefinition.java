// Stand-in for the host's oracle.adfdt.model.meta.criteria.ViewCriteriaReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.criteria;

public class ViewCriteriaReturnDefinition
{
}
