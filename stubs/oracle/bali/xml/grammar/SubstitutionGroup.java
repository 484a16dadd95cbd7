// Stand-in for the host's oracle.bali.xml.grammar.SubstitutionGroup, so that this plug-in builds and runs here.
package oracle.bali.xml.grammar;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.Executable;

/**
 * The elements that may stand for a head element. The page definition's "controlBinding" stands
 * for the binding tags that the model creates as control bindings (not executables); "BaseDataControl"
 * for the data control tags (those ending in "DataControl", and the tag the model writes a Java bean
 * data control as); any other head "BaseXxx" for the elements of its namespace ending in "Xxx".
 */
public class SubstitutionGroup
{
    private static final String UIMODEL = "http://xmlns.oracle.com/adfm/uimodel";

    private final ElementDef _head;

    SubstitutionGroup(ElementDef head)
    {
        _head = head;
    }

    public boolean containsElementDef(ElementDef elementDef)
    {
        if (elementDef == null || elementDef.equals(_head)
            || !String.valueOf(_head.getNamespace()).equals(String.valueOf(elementDef.getNamespace())))
        {
            return false;
        }
        if (UIMODEL.equals(_head.getNamespace()) && "controlBinding".equals(_head.getName()))
        {
            ControlBinding binding;
            try
            {
                binding = DefaultBindingFactoryImpl.getInstance().createControlBinding(
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                        .createElementNS(UIMODEL, elementDef.getName()));
            }
            catch (ParserConfigurationException e)
            {
                throw new IllegalStateException(e);
            }
            return binding != null && !(binding instanceof Executable);
        }
        String name = elementDef.getName();
        String head = _head.getName();
        if ("BaseDataControl".equals(head) && name.equals(new JUDTJavaBeanDataControl().getXMLElementTag()))
        {
            return true;
        }
        return head.startsWith("Base") && name.endsWith(head.substring("Base".length()));
    }
}
