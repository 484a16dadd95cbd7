// Stand-in for the host's oracle.jbo.dt.common.controls.ListOfStringsField, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

import javax.swing.JPanel;

public class ListOfStringsField extends JPanel
{
    private String[] listOfStrings;

    public ListOfStringsField()
    {
    }

    public String[] getListOfStrings()
    {
        return listOfStrings;
    }

    public void setListOfStrings(String[] listOfStrings)
    {
        this.listOfStrings = listOfStrings;
    }
}
