// Stand-in for the host's oracle.ojc.interfaces.Storage, so that this plug-in builds and runs here.
package oracle.ojc.interfaces;

public interface Storage
{
    String getPath();
}
