// Stand-in for the host's oracle.jbo.dt.ui.main.dlg.DtuWizard, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.panels.MDDPanel;

/**
 * Shows its panels as tabs in a dialog with OK and Cancel; a panel is entered when its tab shows.
 * OK has each panel entered leave and then finish, and runs finishAction; it closes the dialog
 * when all succeed (a panel that refuses is shown). Cancel runs cancelAction.
 */
public class DtuWizard implements DtiDialog
{
    public static final int TOP_OFFSET = 10;
    public static final int LEFT_OFFSET = 5;

    protected JDialog mWizardDialog;

    private final Frame parentFrame;
    private final String title;
    private final boolean modal;
    private final List<DtuWizardPanel> panels = new ArrayList<DtuWizardPanel>();
    private final List<DtuWizardPanel> entered = new ArrayList<DtuWizardPanel>();
    private boolean editWizard;
    private String wizardName;
    private boolean finished;

    public DtuWizard(Frame parentFrame, Object context, String title, boolean modal)
    {
        this.parentFrame = parentFrame;
        this.title = title;
        this.modal = modal;
    }

    public void addPanel(DtuWizardPanel panel)
    {
        panels.add(panel);
    }

    public void setEditWizard(boolean editWizard)
    {
        this.editWizard = editWizard;
    }

    public void setWizardName(String wizardName)
    {
        this.wizardName = wizardName;
    }

    /**
     * Shows the dialog; true when it was closed with OK and finishAction succeeded.
     */
    public boolean showDialog()
    {
        final JDialog dialog = findOrCreateMddWizard(parentFrame, this, null,
                                                     wizardName != null ? wizardName : title, 0);
        final JTabbedPane tabs = new JTabbedPane();
        for (DtuWizardPanel panel : panels)
        {
            tabs.addTab(panel.getPanelName(), panel);
        }
        entered.clear();
        ChangeListener enter = new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                DtuWizardPanel panel = (DtuWizardPanel)tabs.getSelectedComponent();
                if (panel != null)
                {
                    panel.enter(null);
                    if (!entered.contains(panel))
                    {
                        entered.add(panel);
                    }
                }
            }
        };
        tabs.addChangeListener(enter);
        enter.stateChanged(null);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.setName("OK");
        cancel.setName("Cancel");
        finished = false;
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (finishPanels(tabs) && finishAction())
                {
                    finished = true;
                    dialog.dispose();
                }
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cancelAction();
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().removeAll();
        dialog.getContentPane().add(tabs, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(parentFrame);
        dialog.setVisible(true);
        return finished;
    }

    /**
     * Has each panel entered leave, then finish; shows the first that refuses.
     */
    private boolean finishPanels(JTabbedPane tabs)
    {
        for (DtuWizardPanel panel : panels)
        {
            if (entered.contains(panel) && !panel.leave(0))
            {
                tabs.setSelectedComponent(panel);
                return false;
            }
        }
        for (DtuWizardPanel panel : panels)
        {
            if (entered.contains(panel) && !panel.onFinish(null))
            {
                tabs.setSelectedComponent(panel);
                return false;
            }
        }
        return true;
    }

    public boolean finishAction()
    {
        return true;
    }

    public void cancelAction()
    {
    }

    /**
     * This stub ignores the MDDPanel and buttonFlags and keeps one plain JDialog for the wizard's
     * life, so only the name given on the first call becomes the title; the host hosts the panels
     * through the IDE's MDD panel framework.
     */
    protected JDialog findOrCreateMddWizard(Frame frame, DtuWizard wizard, MDDPanel mddPanel, String name, int buttonFlags)
    {
        if (mWizardDialog == null)
        {
            mWizardDialog = new JDialog(frame, name, modal);
        }
        return mWizardDialog;
    }
}
