// Stand-in for the host's oracle.jdeveloper.refactoring.RefactoringManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.refactoring;

public class RefactoringManager
{
}
