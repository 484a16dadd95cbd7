/*
 * English resource bundle for the JDBC data control creator, with entries looked up by index. Each
 * public constant is the position of its text in contents; texts put & before a mnemonic letter,
 * and the view-exists message takes the view name as {0} and the table name as {1}.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_en extends ArrayResourceBundle {
  
        private static final String nullString = "(null)";
        
        /**
         * Constants are array positions, so they must stay in step with the order of contents.
         */
        public static final int CREATINGOBJECTWAIT    = 0;
        public static final int SELECT_TABLE      = 1;
        public static final int SELECT_CONTROL       = 2;
        public static final int VIEW_EXIST            = 3;
        public static final int CONFIRM_CREATE_TITLE  = 4;
        public static final int USE_EXISTING_VIEW     = 5;
        public static final int CREATE_NEW_VIEW       = 6;
      
        protected Object[] getContents() {
            return contents;
        }

 /**
  * Entry order is fixed by the index constants: inserting or removing an entry shifts every later
  * lookup.
  */
 private static final Object[] contents = {
        "Creating JDBC Data Control...",     
        "&Select Table :",            
        "Select &Control :",         
        "A ViewObject {0} already exists for table {1}. Do you want to create a new ViewObject or do you want to use the existing view?\n\nNote that you can also use Data Control Panel to work with the existing view.", 
        "Confirm Create",
        "&Use Existing View",
        "Create &New View"
};
}
