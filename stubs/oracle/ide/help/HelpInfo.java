// Stand-in for the host's oracle.ide.help.HelpInfo, so that this plug-in builds and runs here.
package oracle.ide.help;

import oracle.ide.Context;

public class HelpInfo
{
    private String helpTopicID;
    private Context context;

    public HelpInfo()
    {
    }

    public HelpInfo(String helpTopicID)
    {
        this.helpTopicID = helpTopicID;
    }

    public String getHelpTopicID()
    {
        return helpTopicID;
    }

    public void setHelpTopicID(String helpTopicID)
    {
        this.helpTopicID = helpTopicID;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }
}
