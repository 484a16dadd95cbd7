/*
 * Presents a database table node as a collection accessor definition so that it can travel in a
 * data transfer. The accessor itself mostly reports null, false or its class name. The useful data
 * sits in its structure, which is named after the table and whose attribute container lists a
 * definition built from the table's columns. The structure, its attribute container and its
 * property table are each created on first request and then cached. All the inner classes read the
 * enclosing _tableNode, so one table node backs the whole tree.
 */
package oracle.adfdtinternal.model.ide.datatransfer;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.VariableDefinition;
import oracle.ide.db.model.DBObjectNode;
import oracle.javatools.db.Column;
import oracle.javatools.db.Table;

/**
 * This is a fake implementation for AccessorDefiniton which does not back any "real" model information.
 * It serves only to put a collection node for a database table into a representation
 * of NamedDefinition which serves as a "data transfer object".
 */
public class CollectionNodeNamedDefiniton implements AccessorDefinition {
    /**
     * Table node from which every inner definition reads its name and columns.
     */
    private final DBObjectNode _tableNode; 
    /**
     * Created lazily by getStructure and reused afterwards.
     */
    private JDBCTableStructureDefiniton structureDefn = null;
    
    public CollectionNodeNamedDefiniton (DBObjectNode tableNode) {
        _tableNode = tableNode;
    }
    public Definition getDefinitionParent() {
        return null;
    }

    public String getName() {
       // Reports this class's name, not the table name; the table name comes from the structure's
       // getName.
       return this.getClass().getName();
    }

    public String getFullName() {
        return null;
    }

    public Object getProperty(String propertyName) {
        return null;
    }

    public Hashtable getProperties() {
        return null;
    }

    public int getDefinitionType() {
        return 40;
    }

    public boolean isCollection() {
        return true;
    }

    public boolean isScalarCollection() {
        return false;
    }

    public StructureDefinition getStructure() {
        // The first call creates the structure, and later calls return the same instance.
        if (structureDefn == null) {
            structureDefn =  new JDBCTableStructureDefiniton();
        }
        return structureDefn;
    }

    public StructureDefinition getCollectionStructure() {
        return null;
    }

    public AccessorDefinition getParentAccessor() {
        return null;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isKey() {
        return false;
    }

    public String getSourceTypeString() {
        return getJavaTypeString();
    }

    public String getJavaTypeString() {
        return this.getClass().getName();
    }

    public DataControlDefinition getDataControlDefinition() {
        return null;
    }
    
    /**
     * Non-static inner class, so it can reach the enclosing table node.
     */
    class JDBCTableStructureDefiniton implements StructureDefinition {

        DefinitionContainer  emptyContainer = null;
        JDBCAttributesDefinitionContainer attributesContainer = null;
        
        public JDBCTableStructureDefiniton() {
            // One shared empty container serves accessors, operations, constructor operations and
            // criteria.
            emptyContainer = EmptyDefinitionContainer.getInstance();
        }
        
        public DefinitionContainer getAttributeDefinitions() {
            // The attribute container, and with it the read of the table's columns, is deferred
            // until attributes are first asked for.
            if (attributesContainer == null){
                attributesContainer =  new JDBCAttributesDefinitionContainer();
            }
            return attributesContainer;
        }

        public DefinitionContainer getAccessorDefinitions() {
            return emptyContainer;
        }

        public DefinitionContainer getOperationDefinitions() {
            return emptyContainer;
        }

        public DefinitionContainer getConstructorOperationDefinitions() {
            return emptyContainer;
        }

        public DefinitionContainer getCriteriaDefinitions() {
            return emptyContainer;
        }

        public DataControlDefinition getDataControlDefinition() {
            return null;
        }

        public Definition getDefinitionParent() {
            return null;
        }

        public String getName() {
            return  _tableNode.getObjectName();
        }

        public String getFullName() {
            return  _tableNode.getObjectName();
        }

        public Object getProperty(String propertyName) {
            return null;
        }
        
        private Hashtable propertiesHash;
        
        public Hashtable getProperties() {
            // One Hashtable is created and kept, so entries a caller puts into it are visible on
            // later calls.
            if(propertiesHash == null){
                 propertiesHash = new Hashtable();                
            }
            return propertiesHash;
        }

        public int getDefinitionType() {
            return 20;
        }
    }
    
    /**
     * Holds the attribute definitions for the table and is built once per structure.
     */
    class JDBCAttributesDefinitionContainer implements DefinitionContainer {
        private ArrayList _list = new ArrayList();
        Column[] columns = null;   

        public JDBCAttributesDefinitionContainer(){
            // Requires the node's database object to be a Table; any other type makes this cast
            // throw.
            columns  = ((Table)_tableNode.getDBObject()).getColumns();
            populateList();
        }
        
        /**
         * Every id gets null, so only iterator exposes the attributes.
         */
        public Definition find(String definitionId) {
            return null;
        }

        public Iterator iterator() {
            return _list.iterator();
        }

        public boolean isEmpty() {
            // Judged from the column array, not the list: null or zero columns gives true. For
            // example, three columns give false while the iterator yields one definition.
            return (columns == null ? true : (columns.length > 0 ? false : true)); 
        }
        // only the first column is exposed as an attribute
        private void populateList(){
            if (columns !=null && columns.length > 0){
                _list.add(new JDBCAttributeDefinition(columns[0]));
            }
        } 
    }
    
    class JDBCAttributeDefinition implements VariableDefinition {
        private Column _column = null;

        /**
         * Both the name and the full name come straight from this column.
         */
        public JDBCAttributeDefinition(Column column){
           _column = column;
        }
        public String getJavaTypeString() {
             return this.getClass().getName();
        }

        public DataControlDefinition getDataControlDefinition() {
            return null;
        }
        
         public String getName() {
            return _column.getName();
         }
    
         public String getFullName() {
            return _column.getName();
         }
    
         public Object getProperty(String propertyName) {
            return null;
         }
        
         public Hashtable getProperties() {
            return null;
        }
    
         public int getDefinitionType() {
             return 30;
         }
        
        public Definition getDefinitionParent() {
                return null;
            }
    }
}
