// Stand-in for the host's oracle.jdeveloper.audit.analyzer.Category, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.analyzer;

import oracle.jdeveloper.audit.service.Localizer;

public class Category
{
    private final String _id;

    private final Localizer _localizer;

    public Category(String id, Localizer localizer)
    {
        _id = id;
        _localizer = localizer;
    }
}
