/*
 * Checks which storages DCXCopyTranslator accepts, passing it stubs whose only behaviour is a
 * path.
 */
package oracle.adfdtinternal.model.ide.compiler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.ojc.interfaces.Storage;

import org.junit.Test;

/**
 * The dcx translator takes the data control configuration files of a build and nothing else.
 */
public class DCXCopyTranslatorTest
{
    @Test
    public void buildsDcxFilesOnly()
    {
        DCXCopyTranslator translator = new DCXCopyTranslator();
        // A .dcx file is accepted.
        assertTrue(translator.canBuild(storage("/app/Model/adfmsrc/model/DataControls.dcx")));
        // A .cpx file in the same directory is refused.
        assertFalse(translator.canBuild(storage("/app/Model/adfmsrc/model/DataBindings.cpx")));
        // A file inside a directory named dcx, with no extension, is refused, so the directory
        // name alone does not make a file acceptable.
        assertFalse(translator.canBuild(storage("/app/Model/adfmsrc/dcx/README")));
    }

    /**
     * Only getPath is overridden, so canBuild here can depend on nothing but the path.
     */
    private static Storage storage(final String path)
    {
        return new Storage()
        {
            public String getPath()
            {
                return path;
            }
        };
    }
}
