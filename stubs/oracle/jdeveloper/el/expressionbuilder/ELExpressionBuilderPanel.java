// Stand-in for the host's oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel, so that this plug-in builds and runs here.
package oracle.jdeveloper.el.expressionbuilder;

import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;

public class ELExpressionBuilderPanel extends JPanel
{
    private final Context _context;

    private final Object _location;

    private final List<ELType> _elTypes;

    private final boolean _flag;

    private String _expressionText;

    public ELExpressionBuilderPanel(Context context, Object location, List<ELType> elTypes, boolean flag,
                                    Object extra)
    {
        _context = context;
        _location = location;
        _elTypes = elTypes;
        _flag = flag;
    }

    public ELExpressionBuilderPanel(Context context, Object location, ELType elType, boolean flag)
    {
        this(context, location, Collections.singletonList(elType), flag, null);
    }

    /**
     * Builds no components here, so the panel stays empty; JDeveloper's panel lays out its
     * expression-building controls.
     */
    public void initialize()
    {
    }

    public void setExpressionText(String text)
    {
        _expressionText = text;
    }

    public String getExpressionText()
    {
        return _expressionText;
    }

    public String getExpressionText(boolean flag)
    {
        return _expressionText;
    }
}
