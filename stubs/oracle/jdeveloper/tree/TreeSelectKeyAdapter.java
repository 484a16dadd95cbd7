// Stand-in for the host's oracle.jdeveloper.tree.TreeSelectKeyAdapter, so that this plug-in builds and runs here.
package oracle.jdeveloper.tree;

public class TreeSelectKeyAdapter
{
}
