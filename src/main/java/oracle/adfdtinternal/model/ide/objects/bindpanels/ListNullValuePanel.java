package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Edits whether a list gets an extra null entry, where it goes and its text. The position is
 * encoded as 0 = none, 1 = start, 2 = end.
 */
public class ListNullValuePanel extends JPanel implements ItemListener{
         
   private JMultiLineLabel hintLabel = 
                              new JMultiLineLabel( BindPanelsArb.getString( BindPanelsArb.NULL_PANEL_DESCRIPTION));

   private JPanel nullPanel;
   
   private JCheckBox supportsNullCheckBox;
   
   private ButtonGroup btnGrp;
   
   private JRadioButton addToStartRButton;
   private JRadioButton addToEndRButton ;
   
   private JLabel nullValueLabel;
   private JTextField nullValueTextField;
   
   private static final String DEFAULT_VAL = BindPanelsArb.getString(BindPanelsArb.DEFAULT_VAL);
   
  public ListNullValuePanel()
  {
        hintLabel.setPreferredAspectRatio( (float)0.0);

        nullPanel = new JPanel();
         
        addToStartRButton  = new JRadioButton();
        // Start is preselected, so a position is always chosen once the radio buttons become
        // enabled.
        addToStartRButton.setSelected(true);
        ResourceUtils.resButton( addToStartRButton, BindPanelsArb.getString( BindPanelsArb.ADD_TO_START ) );
        
        addToEndRButton = new JRadioButton() ;
        ResourceUtils.resButton( addToEndRButton , BindPanelsArb.getString( BindPanelsArb.ADD_TO_END ));
   
        // The group keeps the two positions mutually exclusive, so getNullValueFlag can treat
        // "start not selected" as end.
        btnGrp = new ButtonGroup();
        btnGrp.add(addToStartRButton);
        btnGrp.add(addToEndRButton);
        
        supportsNullCheckBox = new JCheckBox();
        ResourceUtils.resButton( supportsNullCheckBox, BindPanelsArb.getString( BindPanelsArb.SUPPORTS_NULL ));
        // The checkbox drives the enabled state of the radio buttons, the label and the text field
        // through itemStateChanged.
        supportsNullCheckBox.addItemListener(this);
        
        nullValueTextField  = new JTextField(DEFAULT_VAL);
              
        nullValueLabel = new JLabel();
        ResourceUtils.resLabel( nullValueLabel, nullValueTextField , BindPanelsArb.getString( BindPanelsArb.NULL_EXPRESSION ));
        
        /**
         *  
         *  Set the panel layout
         * 
         **/
         
        nullPanel.setLayout(new GridBagLayout());
         
        nullPanel.add( hintLabel ,    
                       new GridConstraints( 0, 0, 2, 1, 1, 0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(5,0,15,0), 0, 0 ));    
     
        nullPanel.add( supportsNullCheckBox , 
                       new GridConstraints( 0, 1, 1, 1, 0, 0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0 ));   
       
        // Start has no bottom inset and end has no top inset, so the two radio buttons sit stacked
        // closely.
        nullPanel.add( addToStartRButton  , 
                       new GridConstraints( 0, 2, 1, 1, 0, 0,
                                            GridBagConstraints.SOUTHWEST,
                                            GridBagConstraints.NONE, new Insets(5,5,0,5), 0, 0 ));   
       
        nullPanel.add( addToEndRButton  , 
                       new GridConstraints( 0, 3, 1, 1, 0, 0,
                                            GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE, new Insets(0,5,5,5), 0, 0 ));   
       
        nullPanel.add( nullValueLabel , 
                       new GridConstraints( 0, 4, 1, 1, 0, 0,
                                            GridBagConstraints.SOUTHWEST,
                                            GridBagConstraints.NONE, new Insets(5,5,5,0), 0, 0 ));   
            
       
        nullPanel.add( nullValueTextField , 
                       new GridConstraints( 1, 4, 1, 1, 1, 0,
                                            GridBagConstraints.SOUTHWEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(5,0,5,5), 0, 0 ));   
       
        setBorder( new EmptyBorder(10,10,10,10) );
    
        setLayout( new BorderLayout());
        
        add(nullPanel,java.awt.BorderLayout.NORTH);
        
        // The checkbox starts unselected, so the dependent fields must start disabled to match it.
        disableFields();

        /**
         * 
         * Sets the Names of each Java Swing Component
         * 
         **/

        nullPanel.setName("nullPanel");
        supportsNullCheckBox.setName("supportsNullCheckBox");
        addToStartRButton.setName("addToStartRButton");
        addToEndRButton.setName("addToEndRButton");
        nullValueLabel.setName("nullValueLabel");
        nullValueTextField.setName("nullValueTextField");

    }   
    
  /**
   * This method will Enable/disable the fields depenind on 
   * the state of the check box supportsNullCheckBox
   * @param e item event fired by supportsNullCheckBox
   * @return none
   **/    
   public void itemStateChanged(ItemEvent e) {
    
        if(e.getStateChange() == ItemEvent.SELECTED)
        {
            enableFields();
        }  
        else 
        { 
            disableFields(); 
        }
   
   }    
   
/**
 * This method will Enable the fields :-
 *  - RadioButtons
 *  - NULL Value Field 
 * @return Nothing.
 **/
private void enableFields() {
    
           addToStartRButton.setEnabled(true);
           addToEndRButton.setEnabled(true);
           nullValueLabel.setEnabled(true);
           nullValueTextField.setEnabled(true);   

    }
    
    
/**
 * This method will Dissable the fields :-
 *  - RadioButtons
 *  - NULL Value Field 
 * @return Nothing.
 **/       
private void disableFields() {
           addToStartRButton.setEnabled(false);
           addToEndRButton.setEnabled(false);
           nullValueLabel.setEnabled(false);
           nullValueTextField.setEnabled(false);   
    }


   /**
    * 
    * This method will return an integer that will hold the null value flag:
    * 0 when no null value is supported, 1 to add it at the start, 2 to add it at the end.
    * @return int
    **/  
 
 public int getNullValueFlag(){

        // Stays 0 whenever the checkbox is clear, whatever radio button is still selected.
        int retVal = 0;

        /**
          *  
          *  Check if we have a NULL value set for this list
          * 
          **/
          
          if( supportsNullCheckBox.isSelected() ) {
  
            if( addToStartRButton.isSelected() )
            {
                retVal = 1;
            }
            else
            {
                retVal = 2;
            }
        }  

     return retVal;

   }


  /**
   * 
   * This method will return the String value for the null value of a list's property.
   * @return String
   **/  

public String getNullValueString(){

      String retVal = null;
      
      // Unchecked gives null. Checked gives the field text as typed, which may be an empty string.
      if( !(supportsNullCheckBox.isSelected() )) {
          
          retVal = null;
          
      } else {
          
          retVal = nullValueTextField.getText();
      }
      
      return retVal;
}


  /**
   * 
   * This method will Set the value for the null value to the panel.
   * @param  nullValueFlag 1 to add at the start, 2 to add at the end, anything else for none
   * @param  nullValue     value of the null to be set
   * @return Nohting
   **/  

public void  setNullValueProperties(int nullValueFlag,  String nullValue){

        // A null value and the literal text "null" both reset the field to DEFAULT_VAL.
        if( (nullValue != null) && !(nullValue.toString().equals("null"))) {
            nullValueTextField.setText(nullValue);
        } else {
            nullValueTextField.setText( DEFAULT_VAL );
        }
     
     
        // setSelected fires itemStateChanged only when the checkbox state actually changes. When
        // it is already checked, the fields are already enabled.
        switch( nullValueFlag ) {

            case 1:
            supportsNullCheckBox.setSelected(true);
            // Selecting one radio button in the group deselects the other.
            addToStartRButton.setSelected(true);
         break;
         
         case 2 :
         supportsNullCheckBox.setSelected(true);
         addToEndRButton.setSelected(true) ;
         break;
    
         default :
         // If the checkbox was already clear, no item event fires, so disableFields is called
         // explicitly. The radio selection is left as it was.
         supportsNullCheckBox.setSelected(false);
         disableFields();
        }

}  
    
    
}
