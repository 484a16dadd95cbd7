package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/* ---------------- keep information common to all wizard pages ------------- */
public class GraphWizardState extends BaseWizardState {

    /* ---------------- fields for the iterator binding name page ------------- */
    String iteratorBndName = null;
 
    /* --------------- fields for the series type page -------------------------*/
    String seriesType = null;

    /* --------------- fields to store the graph properties file name ------------*/
    String graphDefFileName = null;

    /* --------------- fields for the SelectAttributePage -------------------- */
    StructureDefinition selectedDef = null;


    /* --------------- fields for the SelectChildViewPage ------------------- */ 

    StructureDefinition accDef = null;
    /**
     * Child accessor name and the series and group label attribute names, filled in by the child
     * view page.
     */
    String childAccName = null;
    String seriesLabel = null;
    String groupLabel = null;

    /* ----------------fields for the AttributeSelectionPage -------------------- */
     String[] attrNames = null;
               
    /**
     * Shared state read and written by every page of the graph wizard. All fields start null until
     * a page sets them, and the fields are package-visible as well as exposed through accessors.
     */
    public GraphWizardState(Context context) {
        super(context);
    }
    
     public String getSelectedIteratorName() {
         return iteratorBndName;
     }

     /**
      * Stored in iteratorBndName; the accessor names differ from the field name.
      */
     public void setSelectedIteratorName(String itrName) {
         iteratorBndName = itrName;
     }

     public String getSeriesType() {
         return seriesType;
     }

     //Sets the type of series
     public void setSeriesType(String sType) {
         seriesType = sType;
     }

     public void setGraphPropertiesFile(String graphPropertiesFile) {
         graphDefFileName = graphPropertiesFile;
     }

     public String getGraphPropertiesFile() {
         return graphDefFileName;
     }

     public StructureDefinition getSelectedViewDef() {
         return selectedDef;
     }

     public void setSelectedViewDef(StructureDefinition sDef) {
         selectedDef = sDef;
     }

     public StructureDefinition getAccessorViewDef() {
         return accDef;
     }

     public void setAccessorViewDef(StructureDefinition aDef) {
         accDef = aDef;
     }
     
     
     public void setChildAccessorName(String name) {
         childAccName = name;
     }
     
     public String getChildAccessorName() {
         return childAccName;
     }

     //Gets the name of the attribute that is used as the series labels
     //for the graph
     public String getSeriesLabelAttrName() {
         return seriesLabel;
     }
     
     public void setSeriesLabelAttrName(String attrname) {
         seriesLabel = attrname;
     }

     //Sets the name of the attribute used in groups.  This is only used
     //by Hierarchical collections and not by flat collections
     //i.e.  e if a POs Lines iterator is used to get all lines
     //"Description" might be the series lable and Venders was the
     //group label
     public void setGroupLabelAttrName(String attrname) {
         groupLabel = attrname;
     }

     //Gets the attribute name used in grouping.  This is only used by
     //Hierarchical collections and null is returned if using a flat collection
     public String getGroupLabelAttrName() {
         return groupLabel;
     }    



     //This gets a list of the attribute names (Data) that make up the range values
     //for the graph
     public String[] getAttributeNames() {
         // Returns the stored array itself, so changes made by a caller are seen by every later
         // page.
         return attrNames;
     }

     /**
      * Keeps the given reference as is; null is accepted and is returned unchanged by the getter.
      */
     public void setAttributeNames(String[] attrArr) {
         attrNames = attrArr;
     }
}
