/*
 * Holds one changeable string, and toString returns that string unchanged, so the item displays as
 * its own value.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

class ElPickerSelectedItem {
    
    private String itemValue = null;
    
    public ElPickerSelectedItem(String itemValue){
        this.itemValue = itemValue;
    }
    
    public void setItemValue(String value){
        this.itemValue = value;
    }
    
    public String getItemValue(){
        return itemValue;
    }
    
    public String toString(){
        return itemValue;
    }

}
