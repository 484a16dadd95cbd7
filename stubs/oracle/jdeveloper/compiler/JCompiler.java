// Stand-in for the host's oracle.jdeveloper.compiler.JCompiler, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.compiler.Compiler;

public class JCompiler extends Compiler
{
    private static final JCompiler _instance = new JCompiler();

    private final List<Translator> _translators = new ArrayList<Translator>();

    public static JCompiler getInstance()
    {
        return _instance;
    }

    public synchronized void registerTranslator(Translator translator)
    {
        _translators.add(translator);
    }

    public synchronized List<Translator> getTranslators()
    {
        return new ArrayList<Translator>(_translators);
    }
}
