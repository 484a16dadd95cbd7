// Stand-in for the host's oracle.ide.wizard.TitledWizardDialog, so that this plug-in builds and runs here.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

/**
 * Shows the wizard's pages one at a time under their titles, with Back, Next, Finish and Cancel.
 * A panel of the plug-in is entered when it shows and must agree to leave before Next or Finish
 * goes on; Finish tells the wizard's listeners and closes the dialog, Cancel (or closing it)
 * cancels.
 */
public class TitledWizardDialog extends JDialog
{
    private final oracle.bali.ewt.wizard.Wizard wizard;
    private boolean finishPageIncluded = true;
    private boolean cancelled;
    private final JLabel title = new JLabel();
    private final JPanel cards = new JPanel(new CardLayout());
    private final JButton back = new JButton("< Back");
    private final JButton next = new JButton("Next >");
    private final JButton finish = new JButton("Finish");
    private int current;

    public TitledWizardDialog(oracle.bali.ewt.wizard.Wizard wizard, Frame owner, boolean modal)
    {
        super(owner, modal);
        this.wizard = wizard;
    }

    public void setWizardTitle(String title)
    {
        setTitle(title);
    }

    public void setFinishPageIncluded(boolean finishPageIncluded)
    {
        this.finishPageIncluded = finishPageIncluded;
    }

    /**
     * Shows the dialog on the first page; true when it was finished.
     */
    public boolean runDialog()
    {
        final List<Component> pages = wizard.getPages();
        for (int i = 0; i < pages.size(); i++)
        {
            cards.add(pages.get(i), String.valueOf(i));
        }
        JButton cancel = new JButton("Cancel");
        back.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showPage(current - 1);
            }
        });
        next.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (leave(pages.get(current)))
                {
                    showPage(current + 1);
                }
            }
        });
        finish.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (leave(pages.get(current)))
                {
                    cancelled = false;
                    wizard.finish();
                    setVisible(false);
                }
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
        title.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        getContentPane().add(title, BorderLayout.NORTH);
        getContentPane().add(cards, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        cancelled = true;
        showPage(0);
        // twice: wrapped text knows its height once it was laid out at a width
        pack();
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return !cancelled;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    private void showPage(int index)
    {
        List<Component> pages = wizard.getPages();
        current = index;
        if (pages.get(index) instanceof BaseOracleWizardPanel)
        {
            ((BaseOracleWizardPanel)pages.get(index)).enter();
        }
        title.setText(wizard.getPageTitle(index));
        ((CardLayout)cards.getLayout()).show(cards, String.valueOf(index));
        back.setEnabled(index > 0);
        next.setEnabled(index < pages.size() - 1);
        finish.setEnabled(index == pages.size() - 1);
    }

    private static boolean leave(Component page)
    {
        return !(page instanceof BaseOracleWizardPanel) || ((BaseOracleWizardPanel)page).leave();
    }
}
