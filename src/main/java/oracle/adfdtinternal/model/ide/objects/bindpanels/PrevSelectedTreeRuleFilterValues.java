package oracle.adfdtinternal.model.ide.objects.bindpanels;

/*
 * This class keep track of previously selected values  of tree table filter rule 
 * This keep track of filter checkbox status, filter attribute value , filter value, seleceted row 
 */

 class PrevSelectedTreeRuleFilterValues{

     boolean isFilterCheckBoxSelected = false;
     String filterAttributeValue = null;
     String filterValue = null;
     /**
      * -1 means no row has been recorded yet. The checkbox starts unchecked and the attribute and
      * filter values start null until set.
      */
     int treeTableSelectedRow = -1;

    public PrevSelectedTreeRuleFilterValues()
    {
    }
    public void setFilterCheckBoxValue(boolean choice)
    {
       isFilterCheckBoxSelected = choice;
    }
    public void setFilterAttrValue(String value)
    {
       filterAttributeValue = value;
    }
    public void setFilterValue(String value)
    {
       filterValue = value;
    }
    public void setTreeTableSelectedRow(int selectedRow)
    {
       treeTableSelectedRow = selectedRow;
    }
    public boolean getFilterCheckBoxValue()
    {
       return isFilterCheckBoxSelected;
    }
    public String getFilterAttrValue()
    {
       return filterAttributeValue;
    }
    public String getFilterValue()
    {
       return filterValue ; 
    }
    public int getTreeTableSelectedRow()
    {
       return treeTableSelectedRow;
    } 
     
    
}
