/*
 * Turns database tables selected in the IDE into business components entity and view objects for a
 * JDBC data control, then finds the data control tree node for the view built on a chosen table.
 * The createDataControl overloads gather table nodes from an IDE context, find or create the
 * project's business components application with a live connection, and hand the tables to
 * createEOsFromTables. That method suspends node update events, offers to reuse a view that
 * already covers the first table, runs the entity thread synchronously to generate objects, saves
 * application module configurations and turns events back on, with the caller also doing so if it
 * throws. The found tree node and the binding panel are kept in fields read through
 * getSelectedNode and getPanel; setSelectedTableName must be called beforehand for a newly created
 * view to be located.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DataControlsTree;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingAddin;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanel;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewObjectDefinition;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.db.Database;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.PKPackageCombo;

public class DataControlCreator {
    /**
     * Binding panel, fetched from the data binding add-in the first time populateDefaultTreeNode
     * runs and null until then.
     */
    private DataBindingPanel dbp = null;

    public DataControlCreator() {
    }

 public DataBindingPanel getPanel()
    {
      return this.dbp;
    }

    /**
     * Result of the last tree search: null before any search, after a search that found nothing,
     * or when no view was chosen.
     */
    public DataControlTreeNode getSelectedNode()
    {
      return dataControlTreeNode;
    }

  /**
   * Name compared with the database object name behind each newly created view, bare or wrapped in
   * double quotes; a null or empty name skips that search.
   */
  public void setSelectedTableName(String tableName){
    this.selectedTableName = tableName;
  }

    /**
     * Uses the context supplied by DataBindingHelperForJDBCDataControl.
     */
    public DataControl createDataControl() {
        Context context = DataBindingHelperForJDBCDataControl.getContext();
        return createDataControl(context);
    }

    /**
     * Wraps the single node in a one-element array; the context's own selection is not consulted
     * here.
     */
    public DataControl createDataControl(DBObjectNode node,
                                            Context context) {
        DBObjectNode[] nodes = new DBObjectNode[1];
        nodes[0] = node;
        return createDataControl(nodes, context);
    }

    /**
     * The context yields null when it has no selection and its element is not an online relation
     * node; a selection with no relation nodes yields an empty array, which the array overload
     * then rejects.
     */
    public DataControl createDataControl(Context context) {
      if (context == null) {
        return (DataControl)null;
      }

      DBObjectNode[] nodes = getRelationNodesFromContext(context);
      if (nodes == null){
        return (DataControl)null;
      }
    
      return createDataControl(nodes, context);
    }

    public DataControl createDataControl(DBObjectNode[] nodes) {
        Context context = DataBindingHelperForJDBCDataControl.getContext();
        return createDataControl(nodes, context);
    }

   public DataControl createDataControl(DBObjectNode[] nodes, Context context) {
    // Only the first node is checked for null; its provider's database supplies the connection
    // when a new application has to be created.
    if (nodes == null || nodes.length == 0 || nodes[0] == null || context == null)
      return (DataControl)null;
    
       JboApplication jboApplication = findOrCreateBC4JApplication(context, (Database)(nodes[0].getProvider()));
       
      try {
          createEOsFromTables(jboApplication, nodes, context);
      } catch (Exception e) {
          e.printStackTrace();
          // createEOsFromTables turns node update events off early and may throw before turning
          // them back on, so they are re-enabled here.
          jboApplication.setJboNodeUpdateEnable(true, true);
      }
    
      return (DataControl)null;
     }
     
    /**
     * Falls back to the IDE's active project when the context has none. A project that is not yet
     * a business components project gets a new application, saved so its configuration file
     * appears in the navigator, then wired to the database's connection: the named connection, SQL
     * flavor and type map all derive from the connection name. An existing project reuses its
     * application. In both branches a failed connect is logged and printed, and the application is
     * still returned.
     */
    private JboApplication findOrCreateBC4JApplication(Context prjContext, Database db) {
        Project project = prjContext.getProject();
        if (project == null) {
            project = Ide.getActiveProject();
        }
        JboApplication jboApplication;
        if (!JdvApplication.isJboProject(project)) {
            jboApplication =
                    JdvApplication.createApplication(project, new DtuUIListener(SysIde.getIdeFrame()));
            /*
             Populate Application Navigator with the contents (configuration file)
             */
            DtuUtil.saveObject(null, jboApplication, false, false, false);
           
            //Set a JTS connection
            JboConnection jboConnect = jboApplication.getConnection();
            jboConnect.setConnection(db.getConnection());
            String conName = db.getConnectionName();
            jboConnect.setNamedConnection(conName);
            jboApplication.setSqlFlavor(JboConnection.getDefaultSQLFlavor(jboApplication, conName));
            jboApplication.setSqlTypeMap(JboConnection.getDefaultTypeMap(jboApplication, conName));
            jboConnect.setName(conName);
            try {
                jboConnect.connect();
            } catch (Exception ex) {
                LogUtil.getLogger().throwing(this.getClass().getName(),
                                             "findOrCreateBC4JApplication", ex);
                ex.printStackTrace();
            }
            // Save the project to disk
            try {
                jboApplication.saveObject(true, true);

              } catch (Exception exp) {
                exp.printStackTrace();
              }
        } else {
            jboApplication = JdvApplication.findApplicationInstance(project);
            JboConnection jboConnect = jboApplication.getConnection();
            try {
                jboConnect.connect();
            } catch (Exception ex) {
                LogUtil.getLogger().throwing(this.getClass().getName(),
                                             "findOrCreateBC4JApplication", ex);
                ex.printStackTrace();
            }
        }
        return jboApplication;
    }
    
    /*
     Create BC4J entity objects and view objects for the given tables and select
     the tree node of the view on the selected table
     */
    private String selectedTableName = "";
    private DataControlTreeNode dataControlTreeNode = null;
    /**
     * Returns null when a table comes from another connection, the user keeps the existing view,
     * or no objects were collected from the entity thread.
     * Otherwise returns the objects created by the entity thread.
     */
    private ArrayList createEOsFromTables(JboApplication jboApplication, DBObjectNode[] nodes,
                                        Context prjContext) throws Exception {
        ArrayList newObjects;
        // The package name comes from a PKPackageCombo built for the application; the same name is
        // set on every entity selection and used as the application module package.
        PKPackageCombo comboPackage = new PKPackageCombo(jboApplication, false);
        String pkName = comboPackage.getPackageName();
        JboPackage pkg = jboApplication.findPackageByName(pkName);
        newObjects = null;
    
      /**In order to prevent unnecessary and unwanted firing of the events by application module being dirtied during this operation, set off the update event firing*/
         
         jboApplication.setJboNodeUpdateEnable(false, false);
      
      jboApplication.saveObject(true, true);
      
        ArrayList eoList = new ArrayList();
           
        // Each table node becomes one entity selection. A table from a connection other than the
        // application's named connection aborts the whole request and drops the selections already
        // built; events are re-enabled on the package and the application before returning.
        for (int i = 0; i < nodes.length; i++) {
          Database db = (Database) nodes[i].getProvider();
          if (!db.getConnectionName().equals(
                    jboApplication.getConnection().getNamedConnection())) {
                /**TODO: populate a dialog indicating that the action is not supported*/
                pkg.setJboNodeUpdateEnable(true, true);
                jboApplication.setJboNodeUpdateEnable(true, true);
    
                return null;
            }
    
          // For an Oracle database the owner prefix is added only when the owner differs from the
          // login user, e.g. user SCOTT reading HR's EMP gets "HR." while SCOTT's own EMP gets
          // none; other database types always get the owner prefix.
          String schemaName = "";
          if ("Oracle Database".equals(db.getDatabaseType())) {
              //Retrieve schema only if the login user is not the owner of table
              if (!db.getUserName().equals(nodes[i].getSchemaName())) { 
                schemaName=nodes[i].getSchemaName()+".";
              }
            } else {
              schemaName=nodes[i].getSchemaName()+".";
            }             
            String tableName = nodes[i].getObjectName();
          if (tableName.lastIndexOf("") > 0) {
            PKEntitySelection sel =
              new PKEntitySelection(jboApplication, pkg, schemaName + "\"" + tableName + "\"");
                  sel.setPackageName(pkName);
                  eoList.add(sel);
            } else {
            PKEntitySelection sel =
              new PKEntitySelection(jboApplication, pkg, schemaName + tableName);
                  sel.setPackageName(pkName);
                  eoList.add(sel);
                }
            }
                
        // The reuse check looks only at the first node's table, even when several tables were
        // selected.
        String tableName = nodes[0].getObjectName();
        JboView exisitingView =
          this.getExistingViewObject(jboApplication, pkg, tableName, null, true);
            //check to see if a view already exists for this table
            if (exisitingView!= null)
            {
              //a view for this table already exist ask user if they want to use this view as 
                //the default view
                JButton useExistingButton = new JButton(StringUtils.stripMnemonic(Res.getString(Res_en.USE_EXISTING_VIEW)));                
                JButton newButton = new JButton(StringUtils.stripMnemonic(Res.getString(Res_en.CREATE_NEW_VIEW)));
                
                // Label and mnemonic both come from the same resource entry, which marks its
                // mnemonic letter with &.
                useExistingButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res_en.USE_EXISTING_VIEW)));
                newButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res_en.CREATE_NEW_VIEW)));
                
                // options[0] makes Use Existing View the initially selected choice.
                Object[] options = { useExistingButton, newButton};
                //final because the button listeners set its value
                final JOptionPane optionPane = new JOptionPane(Res.format(Res_en.VIEW_EXIST,
                                                                          exisitingView.getName(),
                                                                          tableName),
                                                               JOptionPane.QUESTION_MESSAGE,
                                                               JOptionPane.YES_NO_OPTION,
                                                               null,
                                                               options,
                                                               options[0]);
                // The custom buttons do not close the pane themselves; setting the pane's value to
                // the button's index does, because the dialog built by JOptionPane hides when that
                // value changes.
                useExistingButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                      optionPane.setValue(new Integer(0));
                    }
                });
                newButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                      optionPane.setValue(new Integer(1));
                    }
                });
                JDialog dialog = optionPane.createDialog(Ide.getMainWindow(), Res.getString(Res_en.CONFIRM_CREATE_TITLE));
                // createDialog returns a modal dialog, so setVisible blocks and the value is read
                // only after the user has answered.
                dialog.setVisible(true);
                // action stays -1 when the pane's value is null; every answer except index 1 keeps
                // the existing view, selects its tree node and stops without creating anything.
                int action = -1;
                Object obj = optionPane.getValue();
                if (obj != null) {
                    //index of the chosen button
                    action = ((Integer)optionPane.getValue()).intValue();
                }
                if (action != 1) {
                  jboApplication.setJboNodeUpdateEnable(true, true);
                  this.populateDefaultTreeNode(exisitingView, prjContext);
                  return null;
                }              
             }
      // The default module name is computed for the application's default business package, while
      // the module itself is placed in pkName.
      String defaultAMName = PKEntitySelection.getDefaultAppModuleName(jboApplication,jboApplication.getDefaultBusinessPackage(),null);
        /* Use entity thread to create the multiple views*/
        HashMap map = new HashMap();
        // Settings for the entity thread: the entity selections, the module name and package,
        // XML-only generation and automatic view creation.
        map.put(PKEntityThread.INIT_ENTITIES, eoList);
        map.put(PKEntityThread.INIT_APP_MODULE_NAME, defaultAMName);
        map.put(PKEntityThread.INIT_APP_MODULE_PACKAGE, pkName);
        map.put(PKEntityThread.INIT_XML_ONLY, new Boolean(true));
        map.put(PKEntityThread.INIT_VIEWS_AUTOCREATE, new Boolean(true));
         
      /*start thread to create entities and views*/
      PKEntityThread thread = new PKEntityThread(jboApplication, map);
        try {
             Ide.getWaitCursor().show();
             SysIde.getInstance().setStatusMessage(Res.getString(Res_en.CREATINGOBJECTWAIT), "");
                 // Calling run() rather than start() executes the generation on the calling
                 // thread, so the new objects can be read as soon as it returns; the wait cursor
                 // and status message cover that time.
                 thread.run();
                 Ide.getWaitCursor().hide();
                 SysIde.getInstance().setStatusMessage("", "");
             // Objects are collected only when the thread reports a complete finish; otherwise
             // newObjects stays null and the method returns null once events are back on.
             if (thread.isFinishComplete()) {
                if (newObjects== null) {
                                newObjects =  new ArrayList();
                }
                for (int i=0; i < thread.getNewObjects().size(); i++) {
                    newObjects.add(thread.getNewObjects().get(i));
                }
             }
          } catch (Exception e) {
            e.printStackTrace();
           }
        finally {
        jboApplication.setJboNodeUpdateEnable(true, true);
               }
        if (newObjects == null) {
            return null;
        }
         
        //find the newly created view object on the selected table
        JboView view = null;
        // Picks the first new view whose first usage maps to the selected table, matched bare or
        // quoted, e.g. a selected name EMP matches EMP or "EMP"; view stays null when nothing
        // matches, which later clears the selected node.
        if(selectedTableName!=null && !selectedTableName.equals("")) {
          for (int i=0; i < newObjects.size(); i++) {
            Object obj = newObjects.get(i);
            if(obj instanceof JboView){
              JboView lView = (JboView)obj;
              lView.getDefaultReferenceName();
              String lEntName= lView.getUsages()[0].getEntity().getDBObjectName();
              if(selectedTableName.equals(lEntName)|| (("\""+selectedTableName + "\"")).equals(lEntName)) {
                 // Found the desired view
                 view = lView;
                 break;
             }
            }

        }
        }
                //now write out the new object to disk
        for (int i=0; i < newObjects.size(); i++) {
            Object appObj = newObjects.get(i);
            if (appObj instanceof JboAppModule) {
              JboAppModule appMod = (JboAppModule)appObj;
              JboPackage tpack = appMod.getPackage();
              tpack.getConfigFile();
              SysIde.getInstance().saveJavaNode(JboConfigFile.getConfigFileURL(appMod));
            }
        }
      this.populateDefaultTreeNode(view, prjContext);

        return newObjects;
    }

  /**
   * Builds a tree over the project's data controls to search in. A context missing its project or
   * workspace is replaced by a fresh IDE context for the active project and workspace. Attribute,
   * method, transaction, action, criteria and accessor nodes are switched on; accessor nodes are
   * the kind isMatchingTreeNode can match.
   */
  private DataControlsTree createDataControlsTree(Context ctx) {
       //if dialog or other does not give us a context then we will create one 
       Context context = null;
       if ( (ctx == null) || (ctx.getProject() == null) || (ctx.getWorkspace() == null) ) {
           context = Context.newIdeContext();
           context.setProject(Ide.getActiveProject());
           context.setWorkspace(Ide.getActiveWorkspace());
       } else {
           context = ctx;
       }
  
       AppModelView dcTree   =    new AppModelView(context);
       dcTree.getTreeNodesChooser().setShowAttrs(true);
       dcTree.getTreeNodesChooser().setShowViewObjectMethods(true);
       dcTree.getTreeNodesChooser().setShowAppModuleMethods(true);
       dcTree.getTreeNodesChooser().setShowTransactionNodes(true);
       dcTree.getTreeNodesChooser().setShowActionNodes(true);
       dcTree.getTreeNodesChooser().setShowClientMethod(true);
       dcTree.getTreeNodesChooser().setShowClientMethod(true);
       dcTree.getTreeNodesChooser().setShowCriteriaNodes(true);
       dcTree.getTreeNodesChooser().setShowAccessorNodes(true);
       return dcTree;
   }

   /**
    *  finds the data control tree node for the given view
    */
   private void populateDefaultTreeNode(JboView view, Context ctx){
       // The panel is fetched even when there is no view. The previous result is cleared first, so
       // a null view or a failed search leaves getSelectedNode returning null.
       if (dbp == null) {
           dbp = DataBindingAddin.getInstance().getDbPanel();
       }
       dataControlTreeNode = null;
       if (view == null) {
           return;
       }

       // Only the root's direct children are searched, one data control node at a time, stopping
       // at the first match.
       DataControlsTree dct = createDataControlsTree(ctx);
       Object obj = dct.getModel().getRoot();
       Object childNode = null;
       
       int nLen = ((DefaultMutableTreeNode)obj).getChildCount();
    
       for(int i=0; i < nLen; i++) {
           childNode = ((DefaultMutableTreeNode)obj).getChildAt(i);
           if (findMatchingView(childNode,view)) {
               break;
           }
       }

   }

    /**
     * Finds a view that already covers the table: for each entity whose database object name
     * equals tableName, bare or in double quotes, it builds the default view name for that entity
     * and suffix and looks for a view with exactly that name. Entities are enumerated in Hashtable
     * order, so when several map to the table the one returned is not fixed. An entity with no
     * database name is compared as the empty string; null means no such view exists.
     */
    private JboView getExistingViewObject(JboApplication jboApplication, JboPackage pkg, String tableName,
                                        String suffix, boolean bFromTable) {
        Hashtable entityHash = jboApplication.getAllEntities();
        Hashtable viewHash = jboApplication.getAllViews();
        Enumeration entityHashKeys = entityHash.keys();
        
        while (entityHashKeys.hasMoreElements()) {
          JboEntity enity = (JboEntity) entityHash.get(entityHashKeys.nextElement());
          String dataBaseName = enity.getDBObjectName();
          if (dataBaseName == null)
            dataBaseName = "";
          if (!dataBaseName.equals(tableName) && !dataBaseName.equals("\"" + tableName + "\"")) {
            continue;
            }
              String entityName = enity.getName();
              String viewName =
                PKEntitySelection.getDefaultViewName(jboApplication, (JboPackage) null, entityName, suffix);
              JboView view = getViewWithName(viewHash, viewName);
              if (view != null) {
                  return view;
              }
          }
          return null;
    }

    /**
     * Linear scan returning the first view whose name matches exactly, or null; every value in the
     * table must be a JboView.
     */
    private JboView getViewWithName(Hashtable viewHash, String viewName) {
        Enumeration viewHashKeys = viewHash.keys();
        Object id = null;
        JboView view = null;
        while (viewHashKeys.hasMoreElements()) {
            id = viewHashKeys.nextElement();
            view = (JboView)viewHash.get(id);
            if (view.getName().equals(viewName)) {
                return view;
            }
        }
        return null;
    }

    /**
     * Searches one level below a data control node, loading its children first; children that are
     * not data control tree nodes are skipped, and false means no child matched.
     */
    private boolean findMatchingView(Object childNode, JboView view) {
        if (childNode instanceof DefaultDataControlTreeNode) {
            DefaultDataControlTreeNode dctn =
                (DefaultDataControlTreeNode)childNode;
            dctn.loadChildNodes();
            int child = dctn.getChildCount();
            TreeNode tn = null;
            for (int i = 0; i < child; i++) {
                tn = dctn.getChildAt(i);
                if (tn instanceof DataControlTreeNode) {
                    // The field is set only when a candidate matches. After a match it holds the
                    // matching node.
                    if (isMatchingTreeNode((DataControlTreeNode)tn,view)) {
                        dataControlTreeNode = (DataControlTreeNode)tn;
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * A node matches when it is an accessor whose definition has the view's name, or whose view
     * object definition refers to the same view instance or to a view of the same name; other node
     * types never match.
     */
    private boolean isMatchingTreeNode(DataControlTreeNode tn, JboView view) {
        String refName = view.getName();
        if(tn instanceof AccessorDefinitionNode)
        {
          AccessorDefinitionNode adn = (AccessorDefinitionNode)tn;
          NamedDefinition namedDefinition = adn.getDefinition();
          
          
                String defnName = namedDefinition.getName();
                if (defnName.equals(refName))
                {
                  return true;
              }
          
              if(namedDefinition instanceof ViewObjectDefinition)
              {
                ViewObjectDefinition refAcc = (ViewObjectDefinition)namedDefinition;
                JboViewReference referemce = refAcc.getViewReference();
                JboView lView = referemce.getView();
                if(lView == view ||      
                   refName.equals(lView.getName())){
                  return true;
                }
               }           
            }
      return false;
    }

 /**
  * @return DBOjectNode[] array
  * @param context
  */
 public static DBObjectNode[] getRelationNodesFromContext(Context context) {
    
   // Selection takes precedence over the focused element. With no selection, the element is
   // returned as a one-element array only if it is an online relation node, else null. With a
   // selection, only its online relation nodes are kept, in order, so the result can be an empty
   // array but not null.
   DBObjectNode [] nodes = null;
   DBObjectNode onode ; 
   Element[] elements = context.getSelection();
   if (elements == null) {
     Object obj = context.getElement();
     if(obj == null) { return null; }
     if (DBObjectNodeUtil.isOnlineRelationNode(obj)) {
       onode = (DBObjectNode)obj;
       nodes = new DBObjectNode[1];
       nodes[0] = onode;
       return nodes; 
     }
     return null;
   }
   
   // Collect real relations
    ArrayList list = new ArrayList();
    for (int i = 0; i < elements.length; i++) {
      Object elementData = elements[i].getData();
        if (DBObjectNodeUtil.isOnlineRelationNode(elementData)) {
         list.add(elementData);
      }
    }
    nodes = new DBObjectNode[list.size()];
    nodes = (DBObjectNode[]) list.toArray(nodes);
   return nodes;
 } 
 
 /**
  * Uses the context supplied by DataBindingHelperForJDBCDataControl.
  */
 public static DBObjectNode[] createRelationalNodesArr(DBObjectNode node) {
    return createRelationalNodesArr(node, DataBindingHelperForJDBCDataControl.getContext());
  }
  
  /**
   * Merges the context's relation nodes with the given node, appending it only when absent.
   * Examples: selection [A, B] with node C gives [A, B, C]; with node A gives [A, B]; no usable
   * selection or element gives [node].
   */
  public static DBObjectNode[] createRelationalNodesArr(DBObjectNode node, Context ctx) {
    DBObjectNode[] nodes = getRelationNodesFromContext(ctx);
    if (nodes == null) {
      DBObjectNode[] mRelationalNodes = new DBObjectNode[1];
      mRelationalNodes[0] = node;
      return mRelationalNodes; 
    } else {
      ArrayList list = new ArrayList();
      for (int i=0; i < nodes.length; i++) {
        list.add(nodes[i]);
      }
      if (!list.contains(node)) {
        list.add(node);
      }
      DBObjectNode[] mRelationalNodes = new DBObjectNode[list.size()];
      mRelationalNodes = (DBObjectNode[]) list.toArray(mRelationalNodes);
      return mRelationalNodes;
    }
  }
}
