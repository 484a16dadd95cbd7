// Stand-in for the host's oracle.bali.xml.model.metadata.ContextualPropertyEditor, so that this plug-in builds and runs here.
package oracle.bali.xml.model.metadata;

public interface ContextualPropertyEditor
{
    void setContext(PropertyEditorContext context);

    void clearContext();
}
