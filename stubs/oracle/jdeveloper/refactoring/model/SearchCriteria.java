// Stand-in for the host's oracle.jdeveloper.refactoring.model.SearchCriteria, so that this plug-in builds and runs here.
package oracle.jdeveloper.refactoring.model;

public class SearchCriteria
{
}
