// Stand-in for the host's oracle.jdeveloper.el.expressionbuilder.ELExpressionBuilderPanel, so that this plug-in builds and runs here.
package oracle.jdeveloper.el.expressionbuilder;

public class ELExpressionBuilderPanel
{
}
