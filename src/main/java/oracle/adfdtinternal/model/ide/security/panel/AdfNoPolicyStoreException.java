package oracle.adfdtinternal.model.ide.security.panel;

/**
 * Thrown when authorization is edited for an application that has no policy store.
 */
public class AdfNoPolicyStoreException extends Exception
{
    public AdfNoPolicyStoreException()
    {
        super();
    }
}
