// Stand-in for the host's oracle.ide.compiler.PostBuilder, so that this plug-in builds and runs here.
package oracle.ide.compiler;

public interface PostBuilder
{
    void postBuild(boolean compilationSuccessful);
}
