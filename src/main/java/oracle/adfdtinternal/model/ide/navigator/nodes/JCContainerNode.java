/*
 * A navigator folder whose short label is the fixed text given to its constructor.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.ide.model.DefaultFolder;

public class JCContainerNode extends DefaultFolder
{
    String mLabel;
    public JCContainerNode(String label)
    {
        mLabel = label;
    }
    public String getShortLabel()
    {
        return mLabel;
    }
}
