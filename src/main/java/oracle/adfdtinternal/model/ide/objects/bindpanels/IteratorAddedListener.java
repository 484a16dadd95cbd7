package oracle.adfdtinternal.model.ide.objects.bindpanels;

/**
 * The callback takes no arguments, so listeners must look up the new iterator themselves.
 */
public interface IteratorAddedListener
{
    // Invoked when a new iterator has been created
    public void iteratorAdded();
}
