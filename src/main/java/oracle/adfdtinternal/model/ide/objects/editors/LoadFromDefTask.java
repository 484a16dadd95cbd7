/*
 * Copies settings from a single-table graph definition into the wizard. performTask writes the
 * chart type and series type into the wizard state. It also writes the iterator, labels, accessor,
 * attribute list and properties-file name into the metadata table. The definition and state come
 * from the constructor, and getContext returns null until init has stored the context.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.util.Hashtable;

import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

/**
 * Task called when initializing BI Graphs
 */
public class LoadFromDefTask implements WizardTask, Constants
  {
  public LoadFromDefTask(BaseWizardState state, SingleTableGraph def)
    {
    super();
    mDef = def;
    mState = state;
    }

  public WizardContext getContext()
    {
    return mContext;
    }
  
  protected Project getProject() {
      return mProject;
  }

  public void reset()
    {
    }  

  public void init(WizardContext wizContext, Node configSection, Node dataSection)
    {
    mContext = wizContext;   
    }

  /**
   * Returns true in every case. A null value from the definition is skipped, so its key is simply
   * left out of the state or the metadata.
   */
  public boolean performTask(WizardUserSelection selection, Hashtable metadata)
    {
    Object val = getGraphTypeFromBIGraphDef(mDef);
      
    if (val != null)
      mState.putValue("ChartType", val);
    
    val = getSeriesType(mDef);
      
    if (val != null)
      mState.putValue("SeriesType", val);
      
      
    if (mDef.getIterBindingName() != null)
        metadata.put("IteratorName", mDef.getIterBindingName());  
    
    if (mDef.getSeriesLabelAttrName() != null)
        metadata.put("SeriesLabel", mDef.getSeriesLabelAttrName());
     
    // handle master-detail case
    if (mDef.getSeriesType()!=null && mDef.getSeriesType().equals("MASTER_DETAIL"))
    {
        if (mDef.getChildAccessorName() != null)
            metadata.put("GraphView", mDef.getChildAccessorName()); 
        
        if (mDef.getGroupLabelAttrName()!= null)
            metadata.put("GroupLabel", mDef.getGroupLabelAttrName());
        
        metadata.put("SeriesType", "MasterDetail");
        
        if (mDef.getAttrNames()!=null)
          metadata.put("AttributeList", mDef.getAttrNames());       
    }
    else // normal case
    {
        metadata.put("SeriesType", "SingleSeries");
       
        if (mDef.getColumnLabels()!= null)
            metadata.put("ColumnLabels", mDef.getColumnLabels());    
    }  
    
    
    if (mDef.getGraphPropertiesFileName()!= null)
    {
        String graphPropertiesFile = mDef.getGraphPropertiesFileName();
       
        // Keeps only the text after the last dot, so "a.b.Props" is stored as "Props". A name with
        // no dot is stored whole.
        if (graphPropertiesFile.lastIndexOf(".")!=-1)
          metadata.put("GraphPropertiesFile", graphPropertiesFile.substring(graphPropertiesFile.lastIndexOf(".")+1));
        else
          metadata.put("GraphPropertiesFile", graphPropertiesFile);
    }

    
    return true;            
    }  
  
  Integer getGraphTypeFromBIGraphDef(SingleTableGraph def)
  {
        // Yields 55 whatever definition is passed, so the ChartType value put into the state is
        // always 55.
        return new Integer(55);
  }
    
    
  String getSeriesType(SingleTableGraph def)
  {
      return def.getSeriesType();
  }
    
  SingleTableGraph mDef;
 
  WizardContext mContext;
  /**
   * Nothing in this class assigns mProject, so getProject returns null as shown.
   */
  Project mProject;
  BaseWizardState mState;
  }
