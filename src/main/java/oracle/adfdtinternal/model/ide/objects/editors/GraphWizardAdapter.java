/*
 * Copies the choices from a graph wizard's state into a graph definition when the wizard finishes.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;

public class GraphWizardAdapter extends WizardAdapter {
    
  GraphWizardState _state = null;
  BaseObject mDef = null;
        
 
  public GraphWizardAdapter(GraphWizardState state, BaseObject def) 
  {    
    _state = state;
    mDef = def;            
  }
  
 
  public void wizardFinished(WizardEvent event)
  {
      // Only a SingleTableGraph def is updated; any other def is left untouched.
      if(mDef instanceof SingleTableGraph)
      {                               
          SingleTableGraph graphDef = (SingleTableGraph)mDef;
          //save the iterator selected in the wizard to the def
          graphDef.setIterBindingName(_state.getSelectedIteratorName());
          graphDef.setSeriesType(_state.getSeriesType());
          // The series label is saved in both branches; the group label and child accessor are
          // saved only when the series type is not SINGLE_SERIES.
          if(_state.getSeriesType().equals("SINGLE_SERIES"))
          {
            graphDef.setSeriesLabelAttrName(_state.getSeriesLabelAttrName());
          }
          else
          {
            graphDef.setSeriesLabelAttrName(_state.getSeriesLabelAttrName());
            graphDef.setGroupLabelAttrName(_state.getGroupLabelAttrName());
            graphDef.setChildAccessorName(_state.getChildAccessorName());
          }
          
          // Attribute names and the properties file are saved for every series type.
          graphDef.setAttrNames(_state.getAttributeNames());
          
          graphDef.setGraphPropertiesFileName(_state.getGraphPropertiesFile());

      }     
      
  }
  
}
