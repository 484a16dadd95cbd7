// Stand-in for the host IDE's property inspector, so that this plug-in runs here: for the selected element
// it creates the custom GUI component that the element's metadata names and hands it the element's properties.
package oracle.ide.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.inspector.layout.CustomGUIComponent;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Inspector
{
    private static final QualifiedName CUSTOM_GUI_COMPONENT =
        QualifiedName.getQualifiedName(null, "customGUIComponent");

    /**
     * The custom GUI component that the model's metadata names for the element, initialized with a
     * property model whose rows are the element's attributes; null where the metadata names none.
     */
    public static CustomGUIComponent inspect(XmlModel model, Element element) throws Exception
    {
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        Object className = resolver.getMetadataEvaluator()
                                   .getMetadataItem(resolver.getNodeXmlKey(element), CUSTOM_GUI_COMPONENT, element);
        if (className == null)
        {
            return null;
        }
        CustomGUIComponent component =
            (CustomGUIComponent) Class.forName(className.toString()).getDeclaredConstructor().newInstance();
        PropertyModel properties = new PropertyModel();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            properties.addRow(resolver.getNodeXmlKey(attributes.item(i)), attributes.item(i));
        }
        component.onInitialize(properties);
        return component;
    }
}
