// Stand-in for the host's oracle.javatools.buffer.TextBuffer, so that this plug-in builds and runs here.
package oracle.javatools.buffer;

public class TextBuffer
{
}
