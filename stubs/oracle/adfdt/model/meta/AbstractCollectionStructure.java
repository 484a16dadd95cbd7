// Stand-in for the host's oracle.adfdt.model.meta.AbstractCollectionStructure, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

public class AbstractCollectionStructure
{
}
