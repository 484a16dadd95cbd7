// Stand-in for the host's javax.ide.util.MetaClass, so that this plug-in builds and runs here.
package javax.ide.util;

public class MetaClass
{
}
