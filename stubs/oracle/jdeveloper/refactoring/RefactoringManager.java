// Stand-in for the host's oracle.jdeveloper.refactoring.RefactoringManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.refactoring;

import java.util.Collections;

import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.MessageDialog;
import oracle.jdeveloper.refactoring.model.SearchCriteria;

public class RefactoringManager
{
    private static final RefactoringManager _instance = new RefactoringManager();

    public static RefactoringManager getRefactoringManager()
    {
        return _instance;
    }

    /**
     * Asks whether to delete the criteria's element and, when the answer is yes, deletes it from
     * its model in a committed transaction; true when it was deleted.
     */
    public boolean runSafeDelete(Context context, SearchCriteria criteria, String title)
    {
        if (criteria == null || criteria.getElement() == null
            || !MessageDialog.confirm(Ide.getMainWindow(), criteria.getSubject() + "?", criteria.getSubject(), title))
        {
            return false;
        }
        XmlModel model = criteria.getModel();
        model.startTransaction(criteria.getSubject());
        try
        {
            model.deleteNodesImpl(Collections.singleton(criteria.getElement()));
            model.commitTransaction();
            return true;
        }
        catch (XmlCommitException e)
        {
            model.rollbackTransaction();
            model.getLogger().warning(e.toString());
            return false;
        }
    }

    public void runFindUsages(Context context, SearchCriteria criteria, boolean useNewTab)
    {
    }
}
