// Stand-in for the host's oracle.jdeveloper.refactoring.RefactoringManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.refactoring;

import oracle.ide.Context;
import oracle.jdeveloper.refactoring.model.SearchCriteria;

public class RefactoringManager
{
    private static final RefactoringManager _instance = new RefactoringManager();

    public static RefactoringManager getRefactoringManager()
    {
        return _instance;
    }

    public boolean runSafeDelete(Context context, SearchCriteria criteria, String title)
    {
        return false;
    }

    public void runFindUsages(Context context, SearchCriteria criteria, boolean useNewTab)
    {
    }
}
