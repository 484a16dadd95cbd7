// Stand-in for the host's oracle.ide.extension.HashStructureHook, so that this plug-in builds and runs here.
package oracle.ide.extension;

import oracle.javatools.data.HashStructure;

public class HashStructureHook
{
    private HashStructure hashStructure;

    public HashStructure getHashStructure()
    {
        return hashStructure;
    }

    public void setHashStructure(HashStructure hashStructure)
    {
        this.hashStructure = hashStructure;
    }
}
