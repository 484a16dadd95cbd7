// Stand-in for the host's oracle.jbo.dt.common.ResourceProvider, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import java.util.HashMap;

public interface ResourceProvider
{
    String getId();

    boolean isAdditionalFileGenerationRequired();

    String getNameForAdditionalFile();

    void setAdditionalFileContents(String contents);

    String generateContentsForAdditionalFile(HashMap resourceMap);

    HashMap getResourceMap();
}
