// Stand-in for the host's oracle.jbo.dt.ui.entity.RulesPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.entity;

public class RulesPanel
{
}
