// Stand-in for the host's oracle.jdeveloper.refactoring.model.SearchCriteria, so that this plug-in builds and runs here.
package oracle.jdeveloper.refactoring.model;

import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;

/**
 * What a refactoring works on: an element of a model, and the words that name the job.
 */
public class SearchCriteria
{
    private final XmlModel _model;
    private final Element _element;
    private final String _subject;

    public SearchCriteria(XmlModel model, Element element, String subject)
    {
        _model = model;
        _element = element;
        _subject = subject;
    }

    public XmlModel getModel()
    {
        return _model;
    }

    public Element getElement()
    {
        return _element;
    }

    public String getSubject()
    {
        return _subject;
    }
}
