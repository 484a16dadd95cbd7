// Stand-in for the host's oracle.bali.ewt.wizard.Wizard, so that this plug-in builds and runs here.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its pages, each with its title, in the order they were added, and its listeners; finishing
 * tells the listeners.
 */
public class Wizard
{
    private final List<WizardAdapter> listeners = new ArrayList<WizardAdapter>();
    private final List<Component> pages = new ArrayList<Component>();
    private final List<String> titles = new ArrayList<String>();

    public void addWizardListener(WizardAdapter listener)
    {
        listeners.add(listener);
    }

    /**
     * Adds a page after those added before.
     */
    public void addPage(Component page, String title)
    {
        pages.add(page);
        titles.add(title);
    }

    public List<Component> getPages()
    {
        return pages;
    }

    public String getPageTitle(int index)
    {
        return titles.get(index);
    }

    /**
     * Tells the listeners that the wizard finished.
     */
    public void finish()
    {
        WizardEvent event = new WizardEvent();
        for (WizardAdapter listener : new ArrayList<WizardAdapter>(listeners))
        {
            listener.wizardFinished(event);
        }
    }
}
