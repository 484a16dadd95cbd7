// Stand-in for the host's oracle.jbo.dt.jsp.XmlEditingUtils, so that this plug-in builds and runs here.
package oracle.jbo.dt.jsp;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.view.View;

import org.w3c.dom.Element;

public class XmlEditingUtils
{
    /**
     * The XML model of the document open in the current editor; null without one.
     */
    public static XmlModel getCurrentModel()
    {
        View editor = EditorManager.getEditorManager().getCurrentEditor();
        Context context = editor == null ? null : editor.getContext();
        if (context == null || !(context.getNode() instanceof XMLSourceNode))
        {
            return null;
        }
        return XMLSourceNode.getXmlContext(context).getModel();
    }

    public static Element findFirstElement(XmlModel model, QualifiedName name)
    {
        return null;
    }
}
