/*
 * Provides a wizard page where the user picks the attribute that labels graph series, the
 * attribute that labels groups, and the numeric attributes that supply graph data. The constructor
 * lays out the labels, two combo boxes and a list. enter() fills them from the view definitions
 * held in the shared GraphWizardState, then reapplies any choices stored on the graph definition
 * passed to the constructor. leave() writes the current choices back into that wizard state, so
 * enter() must run first for the controls to hold real values. The series type read from the
 * wizard state decides whether the group controls show and which view fills the data list.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.adfdtinternal.model.ide.objects.editors.GraphWizardState;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.javatools.ui.Colors;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

public class GraphColumnTypePanel extends BaseOracleWizardPanel {
    private JLabel seriesLabel = new JLabel();
    private JComboBox seriesLabelCombo = new JComboBox();
    private JLabel groupLabel = new JLabel();
    private JComboBox groupLabelCombo = new JComboBox();
    private JLabel dataAttributesLabel = new JLabel();
    private JList dataAttributesList = new JList();
    private JScrollPane scrollPane = new JScrollPane();
    private JMultiLineLabel hintLabel;

    /**
     * Graph definition whose saved settings enter() restores, but only when it is a
     * SingleTableGraph; this page reads it and never writes to it.
     */
    BaseObject mDef = null;
    public GraphColumnTypePanel(BaseObject def) {
        mDef = def;
        setSize(new Dimension(450, 350));
        setLayout(new BorderLayout(5, 5));
        JPanel hintTextPanel = new JPanel();
        hintTextPanel.setSize(new Dimension(450, 50));


        hintTextPanel.setLayout(new BorderLayout(2, 2));
        JPanel panel = new JPanel();
        // Three rows, each with a label in column 0 and its control in column 1, all using
        // 10-pixel insets and zero weights, so every cell keeps its preferred size instead of
        // stretching.
        panel.setLayout(new GridBagLayout());
        hintLabel = new JMultiLineLabel();
        hintLabel.setText(BindPanelsArb.getString(BindPanelsArb.COLUMN_PANEL_DESCRIPTION));
        hintLabel.setForeground(Colors.hintText());
        
        hintTextPanel.add(hintLabel, BorderLayout.CENTER);
        panel.setSize(new Dimension(450, 300));
        seriesLabel.setText(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_SERIES_COLUMN));
        // The mnemonic is the first character of a localized string, so that string must not be
        // empty or charAt(0) throws.
        seriesLabel.setDisplayedMnemonic(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_SERIES_COLUMN_MNEMONIC).charAt(0));

        seriesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        seriesLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        groupLabel.setText(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL));
        groupLabel.setDisplayedMnemonic(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL_MNEMONIC).charAt(0));

        groupLabel.setHorizontalAlignment(SwingConstants.CENTER);
        groupLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        dataAttributesLabel.setText(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_LABEL));
        dataAttributesLabel.setDisplayedMnemonic(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_LABEL_MNEMONIC).charAt(0));

        dataAttributesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        dataAttributesLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        seriesLabel.setPreferredSize(new Dimension(100, 25));
        panel.add(seriesLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(10, 10, 10, 10), 0, 0));
        seriesLabelCombo.setPreferredSize(new Dimension(145, 25));
        panel.add(seriesLabelCombo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(10, 10, 10, 10), 0, 0));
        groupLabel.setPreferredSize(new Dimension(100, 25));
        panel.add(groupLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(10, 10, 10, 10), 0, 0));
        groupLabelCombo.setPreferredSize(new Dimension(145, 25));
        panel.add(groupLabelCombo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(10, 10, 10, 10), 0, 0));
        dataAttributesLabel.setPreferredSize(new Dimension(100, 25));
        panel.add(dataAttributesLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(10, 10, 10, 10), 0, 0));
        scrollPane.setPreferredSize(new Dimension(145, 130));
        // The list sits inside the scroll pane, so the grid receives the pane and not the list.
        scrollPane.setViewportView(dataAttributesList);
        panel.add(scrollPane, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(10, 10, 10, 10), 0, 0));

        add(hintTextPanel, BorderLayout.NORTH);
        add(panel, BorderLayout.CENTER);
    }

    /**
     * Called when the page is shown; clears and refills the controls so that coming back after
     * changing the view or series type leaves no stale entries.
     */
    public synchronized void enter() {
        HelpSystem.getHelpSystem().registerTopic(this,  "f1_jclientgraphcolumns_html"); 
        GraphWizardState wizState = (GraphWizardState)getWizardState();
        StructureDefinition def = wizState.getSelectedViewDef();

        DefinitionContainer attrDefContainer = def.getAttributeDefinitions();

        //collect all Number attr
        Iterator itr = attrDefContainer.iterator();
        // Clearing happens only when an iterator is returned; a null iterator keeps the old
        // contents and skips the whole MASTER_DETAIL pass.
        if (itr != null) {
            seriesLabelCombo.removeAllItems();
            groupLabelCombo.removeAllItems();
            dataAttributesList.setListData(new Object[0]);
            ArrayList numArrList = new ArrayList();
            while (itr.hasNext()) {
                AttributeDefinition attrDef = (AttributeDefinition)itr.next();
                String javaType = attrDef.getJavaTypeString();
                // For SINGLE_SERIES the group controls are hidden and only attributes whose Java
                // type is oracle.jbo.domain.Number are collected. For any other series type this
                // loop collects nothing, so the list stays empty unless the accessor pass below
                // fills it.
                if (wizState.getSeriesType().equals("SINGLE_SERIES")) {
                    groupLabelCombo.setEnabled(false);
                    groupLabelCombo.setVisible(false);
                    groupLabel.setVisible(false);
                    if (javaType.equals("oracle.jbo.domain.Number")) {
                        numArrList.add(attrDef.getName());
                    } 
                }
                // The list is reset after each attribute with every number found so far, so after
                // the loop it holds all Number attributes in iteration order. For example,
                // Dept(String), Sal(Number), Comm(Number) end as [Sal, Comm].
                if (numArrList != null && numArrList.size() > 0) {
                     Object[] obj = numArrList.toArray();
                     dataAttributesList.setListData(obj);
                }
                // Every attribute, numeric or not, is offered as a series label.
                seriesLabelCombo.addItem(attrDef.getName());
            }

            // Defaults to the first attribute; a name saved on the graph definition may replace
            // this below.
            if (seriesLabelCombo.getItemCount() > 0){
                seriesLabelCombo.setSelectedIndex(0);
            }
            // In MASTER_DETAIL the group labels and data attributes come from the accessor view
            // definition, while the series labels stay bound to the selected view's attributes.
            if (wizState.getSeriesType().equals("MASTER_DETAIL")) {
                groupLabelCombo.setEnabled(true);
                groupLabelCombo.setVisible(true);
                groupLabel.setVisible(true);
                StructureDefinition accDef = wizState.getAccessorViewDef();
                DefinitionContainer accsAttrDefContainer = accDef.getAttributeDefinitions();

                //collect all Number attr
                Iterator itr1 = accsAttrDefContainer.iterator();
                if (itr1 != null) {
                    groupLabelCombo.removeAllItems();
                    dataAttributesList.removeAll();
                    ArrayList numArrList1 = new ArrayList();
                    while (itr1.hasNext()) {
                        AttributeDefinition attrDef = (AttributeDefinition)itr1.next();
                        String javaType = attrDef.getJavaTypeString();
                         if (javaType.equals("oracle.jbo.domain.Number")) {
                            numArrList1.add(attrDef.getName());    
                         }
                         
                         // Same step-by-step refill as above: after the loop the list holds the
                         // accessor's Number attributes in order.
                         if (numArrList1 != null && numArrList1.size() > 0) {
                              Object[] obj = numArrList1.toArray(); 
                              dataAttributesList.setListData(obj); 
                         } 
                        // Every accessor attribute, numeric or not, is offered as a group label.
                        groupLabelCombo.addItem(attrDef.getName());
                    }
                }
                
                if (groupLabelCombo.getItemCount() > 0){
                    groupLabelCombo.setSelectedIndex(0);
                }
            }
        }
        if ((Object)mDef instanceof SingleTableGraph) {
           SingleTableGraph graphDef = (SingleTableGraph)(Object)mDef;
           // The series type saved on the graph, not the wizard's current one, picks the branch.
           // The search compares by equals and stops at the first match, and when no item matches
           // the default chosen above stays.
           if (graphDef.getSeriesType() != null && graphDef.getSeriesType().equals("SINGLE_SERIES"))
           {
                int itemCount = seriesLabelCombo.getItemCount(); 
                for (int p = 0; p < itemCount; p++)
                {
                    if (seriesLabelCombo.getItemAt(p).equals(graphDef.getSeriesLabelAttrName()))
                    {
                      seriesLabelCombo.setSelectedIndex(p);
                      break;
                    }
                }
           }
           else 
           {
           // setSelectedItem is followed by an index search for the same name, so the selection
           // ends on the first equal item.
           seriesLabelCombo.setSelectedItem(graphDef.getSeriesLabelAttrName());
           int itemCount = seriesLabelCombo.getItemCount(); 
           for (int p = 0; p < itemCount; p++)
           {
                if (seriesLabelCombo.getItemAt(p).equals(graphDef.getSeriesLabelAttrName()))
                {
                  seriesLabelCombo.setSelectedIndex(p);
                  break;
                }
           }
           // The group label is restored only when a non-empty name was saved.
           if (graphDef.getGroupLabelAttrName()!= null && graphDef.getGroupLabelAttrName().length() > 0)
           {
               groupLabelCombo.setSelectedItem(graphDef.getGroupLabelAttrName());
               int itemCount1 = groupLabelCombo.getItemCount(); 
               for (int p = 0; p < itemCount1; p++)
               {
                    if (groupLabelCombo.getItemAt(p).equals(graphDef.getGroupLabelAttrName()))
                    {
                      groupLabelCombo.setSelectedIndex(p);
                      break;
                    }
               }
           }
           }
           // Reselects the saved data attributes in the list just rebuilt, so a saved name is
           // selected only if the new list still holds it.
           selectList(graphDef.getAttrNames());
        }
    }
    
    
    

    /**
     * Maps each wanted name to the index of the list element whose toString equals it and leaves
     * -1 for names not found, then applies all indices as one selection. Example: model [Sal,
     * Comm, Bonus] with values [Bonus, Tax] gives indices [2, -1]. Because of the inner break, a
     * name repeated in values gets its index only at its first position.
     */
    private void selectList(String[] values)
    {
        int[] indices = new int[values.length];
        Arrays.fill(indices, -1);
        for (int s = 0; s < dataAttributesList.getModel().getSize(); s++)
        {
            for (int j = 0; j < values.length; j++)
            {
                boolean bool = dataAttributesList.getModel().getElementAt(s).toString().equals(values[j]);
                if (bool) 
                {
                    indices[j] = s;
                    break;
                }
                
            }
        }
        dataAttributesList.setSelectedIndices(indices);
    }

    /**
     * Copies the page's choices into the wizard state and always returns true, so this page never
     * stops the wizard from moving on.
     */
    public boolean leave() {
        Object[] obj = dataAttributesList.getSelectedValues();
        String[] strArr = null;
        GraphWizardState wizState = (GraphWizardState)getWizardState();
         // With nothing selected, the attribute names already in the wizard state are kept, not
         // cleared.
         if (obj != null && obj.length > 0) {
               strArr = new String[obj.length];

               // Each selected value is stored by its toString, the same text that selectList
               // matches against when the page is entered again.
               for (int i = 0; ((obj != null) && (i < obj.length)); i++) {
                   strArr[i] = obj[i].toString();
               }
              
              //set this array as list into wizard state
             wizState.setAttributeNames(strArr);

         }
         // SINGLE_SERIES stores only the series label; every other series type also stores the
         // group label taken from the group combo.
         if(wizState.getSeriesType().equals("SINGLE_SERIES")){
            wizState.setSeriesLabelAttrName(seriesLabelCombo.getSelectedItem().toString());
        } else {
        // set series label and group label in wizard state
        wizState.setSeriesLabelAttrName(seriesLabelCombo.getSelectedItem().toString());
        wizState.setGroupLabelAttrName(groupLabelCombo.getSelectedItem().toString());

        }
        
        
        return true;
    }
}
