// Stand-in for the host's oracle.jbo.def.NamedObject, so that this plug-in builds and runs here.
package oracle.jbo.def;

public interface NamedObject
{
}
