/*
 * Loads the Struts project configurer class by name through JBOClass on the first getInstance
 * call, then caches the instance in a static field for later calls.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.ProjectConfigurer;

/**
 * Lazily loads and holds the Struts project configurer.
 */
public final class ADFStrutsProject
{
    private static final String STRUTS_CONFIGURER_CLASSNAME = "oracle.adfdt.controller.struts.db.ADFStrutsProjectConfigurer";

    private static ProjectConfigurer strutsConfigurer = null;

    public static final ProjectConfigurer getInstance( )
    {
        // A checked exception while loading is printed and leaves the field null, so that call
        // returns null and the next call tries again; runtime exceptions propagate.
        if (strutsConfigurer == null)
        try
        {
            Class cls = JBOClass.forName( STRUTS_CONFIGURER_CLASSNAME );
            strutsConfigurer = (ProjectConfigurer) cls.newInstance( );
        }
        catch (RuntimeException re) { throw re; }
        catch (Exception ex) { ex.printStackTrace(); }
        return strutsConfigurer;
    }

}
