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

/**
 * Wizard page that picks the label attribute(s) and the numeric attributes of a graph: a hint on
 * top, then three label/control rows for series label, group label and data attributes.
 */
public class GraphColumnTypePanel extends BaseOracleWizardPanel {
    private JLabel jLabel1 = new JLabel();
    private JComboBox jComboBox1 = new JComboBox();
    private JLabel jLabel2 = new JLabel();
    private JComboBox jComboBox2 = new JComboBox();
    private JLabel jLabel3 = new JLabel();
    private JList jList1 = new JList();
    private JScrollPane scrollPane = new JScrollPane();
    private JMultiLineLabel hintLabel;

    BaseObject mDef = null;
    /**
     * def is kept so enter() can preselect the values of an existing SingleTableGraph.
     */
    public GraphColumnTypePanel(BaseObject def) {
        mDef = def;
        setSize(new Dimension(450, 350));
        setLayout(new BorderLayout(5, 5));
        JPanel hintTextPanel = new JPanel();
        hintTextPanel.setSize(new Dimension(450, 50));


        hintTextPanel.setLayout(new BorderLayout(2, 2));
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        hintLabel = new JMultiLineLabel();
        hintLabel.setText(BindPanelsArb.getString(BindPanelsArb.COLUMN_PANEL_DESCRIPTION));
        hintLabel.setForeground(Colors.hintText());
        
        hintTextPanel.add(hintLabel, BorderLayout.CENTER);
        panel.setSize(new Dimension(450, 300));
        jLabel1.setText(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_SERIES_COLUMN));
        // Only the first character of the mnemonic resource string is used.
        jLabel1.setDisplayedMnemonic(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_SERIES_COLUMN_MNEMONIC).charAt(0));

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel2.setText(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL));
        jLabel2.setDisplayedMnemonic(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_MASTER_DETAIL_LABEL_MNEMONIC).charAt(0));

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel3.setText(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_LABEL));
        jLabel3.setDisplayedMnemonic(BindPanelsArb.getString(BindPanelsArb.GENERIC_PANEL_GROUP_LABEL_MNEMONIC).charAt(0));

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setPreferredSize(new Dimension(100, 25));
        // Grid rows: 0 is the series label combo, 1 is the group label combo, 2 is the scrolling
        // attribute list; labels sit in column 0 and controls in column 1.
        panel.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(10, 10, 10, 10), 0, 0));
        jComboBox1.setPreferredSize(new Dimension(145, 25));
        panel.add(jComboBox1, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(10, 10, 10, 10), 0, 0));
        jLabel2.setPreferredSize(new Dimension(100, 25));
        panel.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(10, 10, 10, 10), 0, 0));
        jComboBox2.setPreferredSize(new Dimension(145, 25));
        panel.add(jComboBox2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(10, 10, 10, 10), 0, 0));
        jLabel3.setPreferredSize(new Dimension(100, 25));
        panel.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(10, 10, 10, 10), 0, 0));
        scrollPane.setPreferredSize(new Dimension(145, 130));
        scrollPane.setViewportView(jList1);
        panel.add(scrollPane, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(10, 10, 10, 10), 0, 0));

        add(hintTextPanel, BorderLayout.NORTH);
        add(panel, BorderLayout.CENTER);
    }

    /**
     * Refills all controls from the wizard state on every visit, then overlays the values stored
     * in the edited graph, if it is a SingleTableGraph.
     */
    public synchronized void enter() {
        HelpSystem.getHelpSystem().registerTopic(this,  "f1_jclientgraphcolumns_html"); 
        GraphWizardState wizState = (GraphWizardState)getWizardState();
        StructureDefinition def = wizState.getSelectedViewDef();

        DefinitionContainer attrDefContainer = def.getAttributeDefinitions();

        //collect all Number attr
        Iterator itr = attrDefContainer.iterator();
        if (itr != null) {
            jComboBox1.removeAllItems();
            jComboBox2.removeAllItems();
            jList1.setListData(new Object[0]);
            ArrayList numArrList = new ArrayList();
            while (itr.hasNext()) {
                AttributeDefinition attrDef = (AttributeDefinition)itr.next();
                String javaType = attrDef.getJavaTypeString();
                // In SINGLE_SERIES the group label row is hidden, and only attributes of type
                // oracle.jbo.domain.Number go into the list.
                if (wizState.getSeriesType().equals("SINGLE_SERIES")) {
                    jComboBox2.setEnabled(false);
                    jComboBox2.setVisible(false);
                    jLabel2.setVisible(false);
                    if (javaType.equals("oracle.jbo.domain.Number")) {
                        numArrList.add(attrDef.getName());
                    } 
                }
                // The list data is replaced on each pass with the numbers found so far, so after
                // the loop it holds all of them.
                if (numArrList != null && numArrList.size() > 0) {
                     Object[] obj = numArrList.toArray();
                     jList1.setListData(obj);
                }
                // The series label combo takes every attribute, whatever its type.
                jComboBox1.addItem(attrDef.getName());
            }

            // Selecting the first item by default gives leave() a selection whenever any attribute
            // exists.
            if (jComboBox1.getItemCount() > 0){
                jComboBox1.setSelectedIndex(0);
            }
            // MASTER_DETAIL shows the group label row, fills it from the accessor view and takes
            // the numeric attributes from the accessor view as well.
            if (wizState.getSeriesType().equals("MASTER_DETAIL")) {
                jComboBox2.setEnabled(true);
                jComboBox2.setVisible(true);
                jLabel2.setVisible(true);
                StructureDefinition accDef = wizState.getAccessorViewDef();
                DefinitionContainer accsAttrDefContainer = accDef.getAttributeDefinitions();

                //collect all Number attr
                Iterator itr1 = accsAttrDefContainer.iterator();
                if (itr1 != null) {
                    jComboBox2.removeAllItems();
                    jList1.removeAll();
                    ArrayList numArrList1 = new ArrayList();
                    while (itr1.hasNext()) {
                        AttributeDefinition attrDef = (AttributeDefinition)itr1.next();
                        String javaType = attrDef.getJavaTypeString();
                         if (javaType.equals("oracle.jbo.domain.Number")) {
                            numArrList1.add(attrDef.getName());    
                         }
                         
                         if (numArrList1 != null && numArrList1.size() > 0) {
                              Object[] obj = numArrList1.toArray(); 
                              jList1.setListData(obj); 
                         } 
                        jComboBox2.addItem(attrDef.getName());
                    }
                }
                
                if (jComboBox2.getItemCount() > 0){
                    jComboBox2.setSelectedIndex(0);
                }
            }
        }
        if ((Object)mDef instanceof SingleTableGraph) {
           SingleTableGraph graphDef = (SingleTableGraph)(Object)mDef;
           // Matching uses equals against the stored name; if no item matches, the default
           // selection from above stays.
           if (graphDef.getSeriesType() != null && graphDef.getSeriesType().equals("SINGLE_SERIES"))
           {
                int itemCount = jComboBox1.getItemCount(); 
                for (int p = 0; p < itemCount; p++)
                {
                    if (jComboBox1.getItemAt(p).equals(graphDef.getSeriesLabelAttrName()))
                    {
                      jComboBox1.setSelectedIndex(p);
                      break;
                    }
                }
           }
           else 
           {
           jComboBox1.setSelectedItem(graphDef.getSeriesLabelAttrName());
           int itemCount = jComboBox1.getItemCount(); 
           for (int p = 0; p < itemCount; p++)
           {
                if (jComboBox1.getItemAt(p).equals(graphDef.getSeriesLabelAttrName()))
                {
                  jComboBox1.setSelectedIndex(p);
                  break;
                }
           }
           // A null or empty group label name leaves the group combo on its default selection.
           if (graphDef.getGroupLabelAttrName()!= null && graphDef.getGroupLabelAttrName().length() > 0)
           {
               jComboBox2.setSelectedItem(graphDef.getGroupLabelAttrName());
               int itemCount1 = jComboBox2.getItemCount(); 
               for (int p = 0; p < itemCount1; p++)
               {
                    if (jComboBox2.getItemAt(p).equals(graphDef.getGroupLabelAttrName()))
                    {
                      jComboBox2.setSelectedIndex(p);
                      break;
                    }
               }
           }
           }
           // Graph values are applied last so they override the defaults chosen above.
           selectList(graphDef.getAttrNames());
        }
    }
    
    
    

    /**
     * Selects the list entries whose text equals the given names; indices is ordered like values,
     * not like the list, and the first matching value wins for each entry.
     */
    private void selectList(String[] values)
    {
        int[] indices = new int[values.length];
        Arrays.fill(indices, -1);
        for (int s = 0; s < jList1.getModel().getSize(); s++)
        {
            for (int j = 0; j < values.length; j++)
            {
                boolean bool = jList1.getModel().getElementAt(s).toString().equals(values[j]);
                if (bool) 
                {
                    indices[j] = s;
                    break;
                }
                
            }
        }
        jList1.setSelectedIndices(indices);
    }

    /**
     * Copies the user's choices into the wizard state; always lets the wizard move on.
     */
    public boolean leave() {
        Object[] obj = jList1.getSelectedValues();
        String[] strArr = null;
        GraphWizardState wizState = (GraphWizardState)getWizardState();
         // With no list selection the attribute names in the wizard state are left as they were.
         if (obj != null && obj.length > 0) {
               strArr = new String[obj.length];

               for (int i = 0; ((obj != null) && (i < obj.length)); i++) {
                   strArr[i] = obj[i].toString();
               }
              
              //set this array as list into wizard state
             wizState.setAttributeNames(strArr);

         }
         // Both branches need a selected item; enter() selects index 0 whenever a combo has items.
         // The group label is only written outside SINGLE_SERIES.
         if(wizState.getSeriesType().equals("SINGLE_SERIES")){
            wizState.setSeriesLabelAttrName(jComboBox1.getSelectedItem().toString());
        } else {
        // set series label and group label in wizard state
        wizState.setSeriesLabelAttrName(jComboBox1.getSelectedItem().toString());
        wizState.setGroupLabelAttrName(jComboBox2.getSelectedItem().toString());

        }
        
        
        return true;
    }
}
