// Stand-in for the host's oracle.bali.xml.gui.jdev.refactoring.xdf.criteria.XdfCriteriaUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev.refactoring.xdf.criteria;

public class XdfCriteriaUtils
{
}
