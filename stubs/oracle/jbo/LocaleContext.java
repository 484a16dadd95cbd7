// Stand-in for the host's oracle.jbo.LocaleContext, so that this plug-in builds and runs here.
package oracle.jbo;

public interface LocaleContext
{
}
