// Stand-in for the host's oracle.ojc.storage.FileStorage, so that this plug-in builds and runs here.
package oracle.ojc.storage;

public class FileStorage
{
}
