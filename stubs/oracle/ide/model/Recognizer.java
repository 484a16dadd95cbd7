// Stand-in for the host's oracle.ide.model.Recognizer, so that this plug-in builds and runs here.
package oracle.ide.model;

public class Recognizer
{
}
