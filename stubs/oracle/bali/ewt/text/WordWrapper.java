// Stand-in for the host's oracle.bali.ewt.text.WordWrapper, so that this plug-in builds and runs here.
package oracle.bali.ewt.text;

public class WordWrapper
{
    private static final WordWrapper _instance = new WordWrapper();

    public static WordWrapper getTextWrapper()
    {
        return _instance;
    }
}
