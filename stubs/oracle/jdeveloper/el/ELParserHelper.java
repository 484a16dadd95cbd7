// Stand-in for the host's oracle.jdeveloper.el.ELParserHelper, so that this plug-in builds and runs here.
package oracle.jdeveloper.el;

import java.util.Collections;
import java.util.List;

public class ELParserHelper
{
    public static class Token
    {
        private final String _tokenString;

        public Token(String tokenString)
        {
            _tokenString = tokenString;
        }

        public String getTokenString()
        {
            return _tokenString;
        }
    }

    public static class Expression
    {
        private final List<Token> _tokens;

        public Expression(List<Token> tokens)
        {
            _tokens = tokens;
        }

        public List<? extends Token> getTokens()
        {
            return _tokens;
        }
    }

    private final String _text;

    public ELParserHelper(String text)
    {
        _text = text;
    }

    /**
     * Never parses the text: always empty, where JDeveloper's helper gives the EL expressions
     * found.
     */
    public List<? extends Expression> getExpressions()
    {
        return Collections.emptyList();
    }
}
