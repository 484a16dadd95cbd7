// Stand-in for the host's oracle.ojc.storage.FileStorage, so that this plug-in builds and runs here.
package oracle.ojc.storage;

import java.io.File;

import oracle.ojc.interfaces.Storage;

public class FileStorage implements Storage
{
    private final File _file;

    public FileStorage(File file)
    {
        _file = file;
    }

    public String getPath()
    {
        return _file.getPath();
    }
}
