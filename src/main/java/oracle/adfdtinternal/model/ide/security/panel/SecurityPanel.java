package oracle.adfdtinternal.model.ide.security.panel;

import javax.swing.BorderFactory;

/**
 * The security panel as an editor dialog shows it: the flat panel with a margin, ready for a
 * model to be set.
 */
public class SecurityPanel extends FlatSecurityPanel
{
    public SecurityPanel()
    {
        super();
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    }
}
