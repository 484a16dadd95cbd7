/*
 * Lets the user pick an iterator binding from the page definition that owns the edited object, and
 * create a new one from the selected data-control tree node. The binding container comes from mDef
 * when it is a control or iterator binding, and otherwise from the current editor's context.
 * populate fills the combo sorted by id. setSelectedNode and the repopulateCombo overloads rebuild
 * it with iterators that match the node first, then a "SEPARATOR" marker string, then the rest.
 * The addingDataToCombo flag is raised during each rebuild so that setSelectedNode, if called
 * meanwhile, only records the node. The New button prompts for an id and re-prompts until it is
 * valid. It then creates the iterator, rebuilds and selects it, and notifies one
 * IteratorAddedListener.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdtinternal.model.ide.controls.ConstructorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JNestedAppModuleDefinition;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.resource.IdeArb;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.java.legacy.JotNames;

/**
 * This class displays a ComboBox of Iterator's, optionally with a
 * label and optionally with a "NewIterator" button
 * Responsibilities:
 * <ul>
 *  <li>display a list of iterator ID's which are in scope of this CP-DEF object
 *  <li>provide a "New Iterator" button
 *  <li>get/set methods for currently-selected item in combo-box, returns just the Iterator ID
 *  <li>setting an item in this component must cause it to be selected in its ComboBox
 *  <li>selecting an item should cause an ActionEvent to fire with the ComboBox
 */
public class IteratorSelectPanel extends JPanel {

    /**
     * Object being edited; its type decides how getBindingContainer finds the page definition, and
     * null makes it fall back to the current editor's context.
     */
    BaseObject mDef;
    JComboBox iteratorCombo;
    JButton     newIteratorButton;
    JLabel      selectIteratorLabel;
    /**
     * Holds the optional label at line start and the combo in the centre; the whole panel sits in
     * this panel's centre with the New button to the east.
     */
    JPanel      comboLabelPanel  = new JPanel(new BorderLayout(10, 0));

    /**
     * Data-control tree node last chosen; it is the source for iterator creation and for attribute
     * listings, and setDefObject resets it to null.
     */
    private DataControlTreeNode treeNode;
    /**
     * Set by setSelectedNode to the node definition's full name or, when the node has no
     * definition, to its model path; starts as an empty string.
     */
    String selectedNodeVo = "";
    NamedDefinition selectedNodeVoDef = null;

    /**
     * Marker entry placed between matching and remaining iterators; the renderer draws it as a
     * line, the combo listener refuses to leave it selected, and getIteratorCount does not count
     * it.
     */
    private final String SEPARATOR = "SEPARATOR";

    /**
     * Only one listener is kept; addNewIteratorAddedListener replaces any earlier one.
     */
    private IteratorAddedListener iteratorAddedListener = null;
    /**
     * True while populate or repopulateCombo clears and refills the combo, so setSelectedNode can
     * tell the rebuild is still running.
     */
    boolean addingDataToCombo = false;
    
   /**
    * if true then renders all the iterators in combobox
    * else wont render variables iterator
    */
    boolean isAttrBindingEditor  = false;

    /**
     * Labelled panel with no edited object, so the binding container is taken from the current
     * editor's context.
     */
    public IteratorSelectPanel(){
        this(null, true);
        invokeSetNamesMethod();
    }

    public IteratorSelectPanel(BaseObject mDef){
        this(mDef, true);
        invokeSetNamesMethod();
    }

    public IteratorSelectPanel(BaseObject mDef, boolean useLabel){
        this(mDef, useLabel, false);
        invokeSetNamesMethod();
    }

    /**
     * The combo is created before addLabel because the label's setLabelFor points at it, and the
     * New button stays disabled until setSelectedNode or updateNewButton enables it. The combo
     * action listener is registered last; its constructor clears the selection, so a new panel
     * starts with nothing selected.
     */
    public IteratorSelectPanel(BaseObject mDef, boolean useLabel,
                               boolean isAttributeBindingEditor){
        isAttrBindingEditor = isAttributeBindingEditor;
        setLayout(new BorderLayout(10, 0));
        this.mDef = mDef;
        iteratorCombo = new JComboBox();
        iteratorCombo.setRenderer(new IteratorComboRenderer());
        if (useLabel)
            addLabel();
        newIteratorButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR)));
        newIteratorButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR)));
        newIteratorButton.setEnabled(false);
        registerNewButtonListener();
        comboLabelPanel.add(iteratorCombo, BorderLayout.CENTER);
        add(comboLabelPanel, BorderLayout.CENTER);
        add(newIteratorButton, BorderLayout.EAST);
        initAccessibleContexts();
        // Runs before registerComboActionListener, so the inserts made here reach no
        // IteratorComboListener.
        populate();
        setSelectedIteratorName(null);
        registerComboActionListener();
        iteratorCombo.setName("iteratorCombo");
        newIteratorButton.setName("newIteratorButton");
        invokeSetNamesMethod();
    }

    /**
     * Label text and mnemonic both come from one resource string: stripMnemonic drops the marker
     * and getMnemonicKeyCode extracts the key. This runs only when useLabel is true;
     * setLabelMnemonic, setLabelText and setIteratorComboLabelAccessibleDescription need a panel
     * built with a label.
     */
    void addLabel() {
        selectIteratorLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR)));
        selectIteratorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR)));
        selectIteratorLabel.setLabelFor(iteratorCombo);
        comboLabelPanel.add(selectIteratorLabel, BorderLayout.BEFORE_LINE_BEGINS);
        selectIteratorLabel.getAccessibleContext().setAccessibleName(selectIteratorLabel.getText());
        selectIteratorLabel.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR_ACCESIBLE_DESC));
        selectIteratorLabel.setName("selectIteratorLabel");
    }
    
    /**
     * get only the iterator Id from the combo-box 
     */
    public String getSelecetdIteratorBindingName(){
        // Combo entries are IteratorBinding objects or Strings. A binding yields its id, a String
        // is returned as it is, and null means no selection.
        Object obj = iteratorCombo.getSelectedItem();
        if(obj == null)
            return null;
        else if (obj instanceof IteratorBinding)
            return ((IteratorBinding)obj).getId();
        else 
            return (String)iteratorCombo.getSelectedItem();
    }

    /**
     * Raw combo entry, which may be null, an IteratorBinding or a String.
     */
    public Object getSelectedIterator(){
        return iteratorCombo.getSelectedItem();
    }

    public void addActionListener(ActionListener l){
        iteratorCombo.addActionListener(l);
    }

    public void addItemListener(ItemListener l){
        iteratorCombo.addItemListener(l);

    }
    
    /**
     * The id is first resolved in the binding container; if that yields nothing, the selection is
     * left unchanged. Otherwise entries are matched by id rather than by identity, and String
     * entries compare as "" and never match. The loop does not stop at a match, so if two entries
     * share an id the last one ends up selected.
     */
    public void setSelectedIteratorName(String selectedIter) {
        IteratorBinding itrBnd = findIteratorBinding(selectedIter);
        
        for (int i = 0; itrBnd != null && (i < iteratorCombo.getItemCount()); i++ ){
            Object obj = iteratorCombo.getItemAt(i);
            String checkId = "";
            if (obj instanceof IteratorBinding) 
                checkId = ((IteratorBinding)obj).getId();
            if (checkId.equals(itrBnd.getId()))
                iteratorCombo.setSelectedItem(obj);
        }
    }

    /**
     *  set selected object to the combo.
     *  if there is any combo item with the iterator id then
     *  set the same object to combo
     */
    public void setSelectedObject(Object obj) {
        // Bindings are routed through the id lookup, so an equal-id entry is selected even when it
        // is a different object; any other value goes straight to the combo.
        if(obj instanceof IteratorBinding)
            setSelectedIteratorName(((IteratorBinding)obj).getId());
        else
            iteratorCombo.setSelectedItem(obj);
    }
    
    /**
     *  find all Iterator bindings in the binding container of this page definition 
     */
    private ArrayList getIterators(){

        // Returns an empty list when no container is found, so populate simply shows nothing.
        PageDefinition baseContainer = getBindingContainer();

        if(baseContainer == null)
            return new ArrayList();
        else{
            ArrayList  list = baseContainer.getIterators();
            return list;
        }
    }

    /**
     * Tries the control binding's container first, then the iterator binding's container, then the
     * page definition found or created for the current editor's context. It returns null when no
     * editor is open.
     */
    protected PageDefinition getBindingContainer() {
        if (mDef instanceof ControlBinding){
            return ((ControlBinding)mDef).getBindingContainer();
        }else if (mDef instanceof IteratorBinding){
            return ((IteratorBinding)mDef).getBindingContainer();
        } else {
            Context context = getContext();
            if (context == null)
                return null;
            return PageDefinitionManager.findOrCreatePageDefinition(context);
        }
    }

    /**
     * find the IteratorBinding object with the currently-selected Iterator ID  
     */
    private IteratorBinding findIteratorBinding(){
        // Looks up the id of the current combo entry; with nothing selected, the id passed is
        // null.
        PageDefinition bc = getBindingContainer();
        if (bc != null) {
            IteratorBinding ib = bc.findIteratorBinding(getSelecetdIteratorBindingName());
            return ib;
        }
        return null;
    }

    /**
     * find the IteratorBinding object with the given Iterator ID  
     */
    private IteratorBinding findIteratorBinding(String iterName){
        PageDefinition bc = getBindingContainer();
        if (bc != null) {
            IteratorBinding ib = bc.findIteratorBinding(iterName);
            return ib;
        }
        return null;
    }

    /**
     * the model path of the currently-selected iterator
     */
    public String getSelectedIteratorVOName() {
        // Model path of the binding behind the current selection, or null when nothing resolves.
        IteratorBinding ib = findIteratorBinding();
        return getIteratorVoName(ib);
    }

    /**
     * Parent of the selected iterator's structure definition, when that parent is a
     * NamedDefinition; otherwise null. repopulateCombo uses it to decide whether to restore the
     * earlier selection.
     */
    public NamedDefinition getSelectedIteratorVODef() {
        NamedDefinition nDef = null;
        StructureDefinition sDef = getDefinitionFromSelection();
        if (sDef != null) {
            Object temp = sDef.getDefinitionParent();
            if (temp instanceof NamedDefinition) {
                nDef = (NamedDefinition) temp;
            }
        }
        return nDef;
    }

    /**
     * Null-safe, so callers can pass the result of a failed lookup straight in.
     */
    public String getIteratorVoName(IteratorBinding ib){
        if(ib == null)
            return null;
        else
            return ib.getModelPath();
    }


    public void setComboEnabled(boolean b){
        iteratorCombo.setEnabled(b);
    }

    /**
     * Switching the edited object drops the tree node and rebuilds the combo from the new
     * container; the New button stays disabled until the next setSelectedNode or updateNewButton
     * call.
     */
    public void setDefObject(BaseObject mDef){
        this.mDef = mDef;
        treeNode = null;
        newIteratorButton.setEnabled(false);
        populate();
        if(mDef != null)
            newIteratorButton.setEnabled(false);
    }

    public BaseObject getDefObject(){
        return mDef;
    }

    /**
     * Entries are sorted by id, ignoring case, so "empIter" and "DeptIter" show as DeptIter,
     * empIter. Variables iterators are skipped unless isAttrBindingEditor is set, and the running
     * counter keeps the inserted positions contiguous.
     */
    protected void populate(){
        addingDataToCombo = true;
        ArrayList iterators = getIterators();
        iteratorCombo.removeAllItems();
        if(iterators == null) {
            addingDataToCombo = false;
            return;
        }
        Collections.sort(iterators, new CompareIteratorId());
        int counter = 0;
        for(int i = 0; i < iterators.size(); i++){
            IteratorBinding ib = (IteratorBinding) iterators.get(i);
            if (ib instanceof VariablesIterator && !isAttrBindingEditor)
                continue;
            iteratorCombo.insertItemAt(ib, counter++);
        }
        addingDataToCombo = false;
    }

    //
    //action
    //
    void registerNewButtonListener() {
        // The handler validates the node, prompts for an id until it is acceptable, creates the
        // iterator, rebuilds the combo around its definition, selects it and notifies the
        // listener.
        newIteratorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // canCreateIterator shows its own error dialog before returning false.
                if(canCreateIterator()) { //validate the treenode/accessor
                    
                    // by default get a error free uniquename
                    Object iteratorId = getUserInputForIteratorId(null);
                    if(iteratorId == null) { // User pressed cancel
                        return;
                    }
                    
                    // fire the inputId validation
                    PageDefinition container = getBindingContainer();
                    // Re-prompts with the rejected text until the id passes both checks; each
                    // failure shows an error first. For example, "my iter" fails the identifier
                    // check, the error appears, and the prompt reopens showing "my iter". Cancel
                    // at any prompt ends the handler with nothing created.
                    do {
                        // invalidId runs first, so an id that is not a valid identifier never
                        // reaches the container lookup.
                        if(!invalidId((String)iteratorId) && !iteratorExist((String)iteratorId, container)) {
                            break;
                        }
                        iteratorId = getUserInputForIteratorId((String)iteratorId);
                        if(iteratorId == null) {
                            // User pressed cancel
                            return;
                        }
                    } while(true);

                    try {
                        IteratorBinding newIter = null;
                        // Constructor operation nodes go through findOrCreateConstructorIterator
                        // with only the source node and the container; this branch does not call
                        // setId with the entered text.
                        if(treeNode.requiresIterator() && treeNode instanceof ConstructorOperationDefinitionNode) {
                            newIter = ADFBindingGeneratorUtil.findOrCreateConstructorIterator(treeNode.
                                                                                          getIteratorSourceNode(),
                                                                                          container);
                        }else{
                            DataControl dc = treeNode.getDataControl();
                            // The application is looked up from the current editor's project, so
                            // this path needs an open editor.
                            Application app =  ApplicationManager.findApplication(getContext().getProject());
                            CreateContext ctx =  new CreateContext(app.getDesigntimeContext(), dc, container);
                            // A veto from setId is logged at info level and the iterator keeps the
                            // id it was created with.
                            newIter = ADFBindingGeneratorUtil.findOrCreateIterator(IteratorBuilder.getInstance(),
                                                                                   ctx,
                                                                                   treeNode.getIteratorSourceNode().getDefinition(),
                                                                                   null,
                                                                                   true);
                            try {
                                newIter.setId((String) iteratorId);
                            } catch(PropertyVetoException e1) {
                                LogUtil.getLogger().info(e1);
                            }
                        }
                        
                        // Both branches end with a range size of 10.
                        newIter.setRangeSize(10);

                        // The new iterator's parent named definition is passed to repopulateCombo,
                        // so it and any iterator sharing that definition are listed above the
                        // separator before it is selected by id.
                        NamedDefinition nDef = null;
                        StructureDefinition sDef = newIter.getDefinition();
                        if (sDef != null) {
                            Object temp = sDef.getDefinitionParent();
                            if (temp instanceof NamedDefinition) {
                                nDef = (NamedDefinition) temp;
                            }
                        }
                        repopulateCombo(nDef);
                        setSelectedIteratorName(newIter.getId());


                        if (iteratorAddedListener != null) {
                            iteratorAddedListener.iteratorAdded();
                        }
                    } catch (Exception err) {
                        // Any exception from creation lands here; the message is used, or toString
                        // when the message is null or blank. The cast requires the panel to be
                        // hosted in a JDialog.
                        String title = ((JDialog)getTopLevelAncestor()).getTitle();
                        String error = err.getMessage();
                        if( error == null || error.trim().equals("")) {
                            error = err.toString();
                        }

                        showErrorDialog(title, error);
                    }

                }
            }
        });
    }

    // validate iterator's id as a Java identifier
    private boolean invalidId(String iteratorId) {
        // Returns true, meaning rejected, only after the error dialog has been shown, which keeps
        // the caller's prompt loop going.
        if(!JotNames.isValidIdentifier(iteratorId)) {
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID);
            showErrorDialog(title, error);
            return true;
        }

        return false;
    }

    // check whether iterator with specified id exists in binding container
    private boolean iteratorExist(String iteratorId, PageDefinition container) {
        // Returns true for a duplicate id after showing an error; the container must be non-null.
        IteratorBinding binding = container.findIteratorBinding(iteratorId);
        if(binding == null) {
            return false;
        }
        
        String title = ((JDialog)getTopLevelAncestor()).getTitle();
        String error = BindPanelsArb.getString(BindPanelsArb.ITERATOR_EXIST);
        showErrorDialog(title, error);
        return true;
    }
    
    //if orginalId is not null use the orginalId as initial value 
    // else generates a valid uniquename for the iterator for the given control node
    private Object getUserInputForIteratorId(String orginalId){
        // With null, the default is a unique name generated for the tree node's iterator source;
        // otherwise the given text is prefilled. The returned object is the typed String, or null
        // when the user cancels.
        String id = orginalId;
        if(id == null) {
            PageDefinition container = getBindingContainer();
            id = ADFBindingGeneratorUtil.generateUniqueIteratorBindingName(container,
                                                                                      treeNode.getIteratorSourceNode());
        }
        
        Object obj = JOptionPane.showInputDialog(this.getTopLevelAncestor(),BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID_LABEL)+": ",
                                                 BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID_LABEL), JOptionPane.PLAIN_MESSAGE,
                                                 getIteratorIcon(), null,
                                                 id);
        return obj;
    }


    private Icon getIteratorIcon(){
        return OracleIcons.getIcon("iterator.png");
    }

    /**
     * Insure entire treeNode (parent node in tree) can create an Iterator
     */
    private boolean canCreateIterator() {
        // Rejects a node with no iterator source, a source without an iterator model reference, or
        // a node that does not require an iterator; treeNode must already be set. All rejections,
        // including the nested app module case below, show the same message.
        DataControlAccessorNode iteratorNode = treeNode.getIteratorSourceNode();

        if((iteratorNode == null) ||
                (iteratorNode.getIteratorModelReference() == null) ||
                (!treeNode.requiresIterator())) {
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = BindPanelsArb.getString(BindPanelsArb.ITERATOR_CREATION_ERROR);
            showErrorDialog(title, error);
            return false;
        }
        //if the iterator source node is a nested app module dc then don't
        //allow the iterator to be added.
        if((iteratorNode.getDefinition() != null) && (iteratorNode.getDefinition() instanceof BC4JNestedAppModuleDefinition)){
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = BindPanelsArb.getString(BindPanelsArb.ITERATOR_CREATION_ERROR);
            showErrorDialog(title, error);
            return false;
        }
        return true;
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own error: blank text,
     * any semicolon (for example "a;b"), then setId on newIter. When the last check passes, the id
     * has already been applied to newIter.
     */
    private boolean isValidIteratorId(String id, IteratorBinding newIter) {
        // test for empty string
        if(id.trim().equals("")) {
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID_EMPTY);
            showErrorDialog(title, error);
            return false;
        }

        // test for any semicolons
        if(id.indexOf(';') != -1) {
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID);
            showErrorDialog(title, error);
            return false;
        }

        // test for validity with setId method
        try {
            newIter.setId(id);
        }catch(Exception e) {
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = e.getMessage();
            showErrorDialog(title, error);
            return false;
        }

        return true;

    }

    private void showErrorDialog(String title, String error){

        // The title argument is not used; the dialog takes its title from an IDE resource string
        // and is parented to the IDE main window.
        JOptionPane.showMessageDialog(Ide.getMainWindow(), error, IdeArb.getString(236), JOptionPane.ERROR_MESSAGE);
    }

    public void setButtonMnemonic(char c){
        newIteratorButton.setMnemonic(c);
    }
    public void setLabelMnemonic(char c){
        selectIteratorLabel.setDisplayedMnemonic(c);
    }
    /**
     * The given text may carry a mnemonic marker; it is stripped for display and used as the
     * displayed mnemonic.
     */
    public void setLabelText(String text){
        selectIteratorLabel.setText(StringUtils.stripMnemonic(text));
        selectIteratorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    }

    /**
     * The tree node's attribute list is tried first. Only when it is null or empty are names read
     * from the selected iterator's structure definition, in container order. A non-empty node list
     * is returned even if it differs from the selected iterator.
     */
    public String[] getSelectedIteratorAttributes() {
        String[] attributes = getAttributesForSelectedItem();
        if(attributes == null || attributes.length < 1) {
            // refresh the attribute array, if there is no attribute names
            StructureDefinition sDef = getDefinitionFromSelection();
            if(sDef != null) {
                DefinitionContainer attrs = sDef.getAttributeDefinitions();
                if(attrs != null) {
                    Iterator iter = attrs.iterator();
                    ArrayList al = new ArrayList();
                    while (iter.hasNext()) {
                        AttributeDefinition attrDef = (AttributeDefinition) iter.next();
                        al.add(attrDef.getName());
                    }
                    return convertArrayListToArray(al);
                }
            }
        }
        return attributes;
    }

    /**
     * Accessor names of the selected iterator's structure; returns an empty array, not null, when
     * there is no structure or no accessors.
     */
    public String[] getSelectedIteratorAccessorAttributes() {
        StructureDefinition sDef = getDefinitionFromSelection();
        if(sDef != null) {
            DefinitionContainer attrs = sDef.getAccessorDefinitions();
            if(attrs != null) {
                Iterator iter = attrs.iterator();
                ArrayList al = new ArrayList();
                while (iter.hasNext()) {
                    AccessorDefinition attrDef = (AccessorDefinition) iter.next();
                    al.add(attrDef.getName());
                }
                return convertArrayListToArray(al);
            }
        }
        return new String[0];
    }

    /**
     * Constructor operation nodes list the attributes of the structure that contains their
     * definition. Other nodes use their attribute bindings; for a data control node the node's own
     * model object name is removed from that list first. Returns an empty array when there is no
     * node or no bindings.
     */
    public String[] getAttributesForSelectedItem() {
        if(treeNode instanceof ConstructorOperationDefinitionNode) {
            return getAttributesFromDefinition(treeNode.getDefinition());
        }

        if(treeNode != null) {
            ArrayList al = treeNode.getAttributeBindings();

            if(al != null && al.size() > 0) {
                if(treeNode.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE) {
                    al.remove(treeNode.getModelObjectName() );
                }
                return convertArrayListToArray(al);
            }
        }
        return new String[0];
    }

    /**
     * Only a StructureDefinition parent contributes names; any other parent, or a null def, gives
     * an empty array.
     */
    public String[] getAttributesFromDefinition(NamedDefinition def) {
        if(def == null) {
            return new String[0];
        }

        Definition defn = def.getDefinitionParent();
        if(defn instanceof StructureDefinition) {
            StructureDefinition sDef = (StructureDefinition) defn;
            if(sDef != null) {
                DefinitionContainer attrs = sDef.getAttributeDefinitions();
                if(attrs != null) {
                    Iterator iter = attrs.iterator();
                    ArrayList al = new ArrayList();
                    while (iter.hasNext()) {
                        AttributeDefinition attrDef = (AttributeDefinition) iter.next();
                        al.add(attrDef.getName());
                    }
                    return convertArrayListToArray(al);
                }
            }
        }
        return new String[0];
    }

    /**
     * Passing a sized String array makes toArray return String[], so the cast holds when every
     * element is a String.
     */
    String[] convertArrayListToArray(ArrayList al){
        return (String[]) al.toArray(new String[al.size()]);
    }


    public void setNewButtonAccesibleDescription(String s){
        newIteratorButton.getAccessibleContext().setAccessibleDescription(s);
    }
    public void setNewButtonAccessibleName(String s){
        newIteratorButton.getAccessibleContext().setAccessibleName(s);
    }
    public void setIteratorComboLabelAccessibleDescription(String s){
        selectIteratorLabel.getAccessibleContext().setAccessibleDescription(s);
    }

    /**
     * The accessible name mirrors the button text, which is already free of the mnemonic marker.
     */
    void initAccessibleContexts() {
        newIteratorButton.getAccessibleContext().setAccessibleName(newIteratorButton.getText());
        newIteratorButton.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR_ACCESIBLE_DESC));
    }

    /**
     * Returns the Java type string of the named attribute in the selected iterator's structure, or
     * "" for a null name, a missing structure or an unknown attribute. Accessor names are not
     * searched here.
     */
    public String getAttributeType(String attributeName) {
        if(attributeName == null) {
            return "";
        }
        StructureDefinition sDef = getDefinitionFromSelection();
        if(sDef == null) {
            return "";
        }
        DefinitionContainer attrs = sDef.getAttributeDefinitions();
        if(attrs == null) {
            return "";
        }

        AttributeDefinition attrDef = (AttributeDefinition) attrs.find(attributeName);
        if(attrDef != null) {
            return attrDef.getJavaTypeString();
        }
        return "";
    }

    /**
     * True only when the name is found among the selected structure's accessor definitions.
     */
    public boolean isAccessorAttribute(String attributeName) {
        if(attributeName == null) {
            return false;
        }
        StructureDefinition sDef = getDefinitionFromSelection();
        if(sDef == null) {
            return false;
        }
        DefinitionContainer accsrs = sDef.getAccessorDefinitions();
        if(accsrs == null) {
            return false;
        }

        Definition attrDef = (Definition) accsrs.find(attributeName);
        return (attrDef != null);
    }

    /**
     * A runtime failure from getDefinition is shown in a dialog and treated as no definition, so
     * getters such as getAttributeType can raise that dialog. Without a definition, the data
     * control's bean definition, when present, is wrapped in a JUDTBeanRowSetInfo together with
     * the data control definition.
     */
    public StructureDefinition getDefinitionFromSelection() {
        IteratorBinding binding = findIteratorBinding();
        if(binding == null) {
            return null;
        }
        StructureDefinition sDef = null;
        try {
            //the definition may fail to load with a runtime exception;
            //trap that here so processing can continue
            sDef = binding.getDefinition();
        }
        catch (RuntimeException e) {
            showErrorDialog(BindPanelsArb.getString(BindPanelsArb.BINDING_EDITOR_TITLE), 
                            BindPanelsArb.getString(BindPanelsArb.ERROR_OCURRED) +
                            " \"" + binding.getId() + "\"\n" + BindPanelsArb.getString(BindPanelsArb.ERROR_DIASPLAY) + " " +
                            e.getMessage());
        }
        
        if(sDef == null) {
            DataControl dataControl = binding.getDataControl();
            if(dataControl == null) {
                return sDef;
            }
            BeanStructure bean =  binding.getDataControl().getBeanDefinition();
            if(bean != null) {
                sDef = new JUDTBeanRowSetInfo(bean, dataControl.getDataControlDefinition());
            }
        }

        return sDef;
    }

    /**
     * Null when the selection does not resolve to a binding in the container.
     */
    public DataControl getSelectedIteratorDataControl() {
        IteratorBinding binding = findIteratorBinding();
        if(binding == null) {
            return null;
        }

        return binding.getDataControl();
    }

    /**
     * Sets both controls at once, overriding any button state chosen by setSelectedNode or
     * updateNewButton.
     */
    public void enableComponents(boolean b){
        newIteratorButton.setEnabled(b);
        iteratorCombo.setEnabled(b);
    }


    /**
     * Returns null when no editor is current; getBindingContainer then returns null unless mDef is
     * a binding.
     */
    public final Context getContext() {
        if( EditorManager.getEditorManager().getCurrentEditor() == null)    return null;
        return EditorManager.getEditorManager().getCurrentEditor().getContext();
    }
    
    //
    //-- Combo Renderer
    //
    class IteratorComboRenderer extends DefaultListCellRenderer {

        /**
         * One shared separator component is returned for the marker entry.
         */
        JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        public IteratorComboRenderer() {
            separator.setName("separator");
        }

        public Component getListCellRendererComponent(JList   list,
                                                      Object  value,
                                                      int     index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {
            // The superclass call sets colours and the default toString text first. Only the
            // marker and IteratorBinding entries are changed afterwards; other values keep the
            // default rendering.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            if(value instanceof String){
                String str = (value == null) ? "" : value.toString();
                if(SEPARATOR.equals(str))
                    return separator;
            }
            // Bindings are shown by id with the iterator icon; the cell is made opaque so the
            // selection background is painted.
            if (value instanceof IteratorBinding) {
                setText(((IteratorBinding)value).getId());
                setIcon(getIteratorIcon());
                setOpaque(true);
            }


            return this;
        }

        private Icon getIteratorIcon(){
            return OracleIcons.getIcon("iterator.png");
        }
    }

    public JComboBox getIteratorCombo() {
        return iteratorCombo;
    }
    
    // number of combo entries, not counting the separator entry
    public int getIteratorCount(){
        // Subtracts one when the marker is present, since a rebuild adds at most one separator.
        int items =  iteratorCombo.getModel().getSize();
        if(hasSeparatorInCombo(items)){
            return items-1;
        }
        return items;
    }
    
    /**
     * Linear scan of the model for the marker string.
     */
    private boolean hasSeparatorInCombo(int size){
        for(int i=0; i<size; i++){
            Object obj  = iteratorCombo.getModel().getElementAt(i);
            if (obj instanceof String && SEPARATOR.equals((String)obj)) {
                return true;
            }
        }
        return false;
    }

    public void setSelectedIndex(int i){
        iteratorCombo.setSelectedIndex(i);
    }

    //
    //-- Combo Listener
    //
    void registerComboActionListener(){
        // The listener's constructor clears the selection, so the tooltip below is set only if
        // something has been selected again by then.
        iteratorCombo.addActionListener(new IteratorComboListener(iteratorCombo));


        String bindingName = getSelecetdIteratorBindingName();
        if(iteratorCombo.getItemCount()>0)
            if(bindingName != null)
                iteratorCombo.setToolTipText(bindingName);
    }

    /**
     * Remembers the last selection that was not the separator and reverts to it when the marker is
     * picked. For example, with [A, SEPARATOR, B] and A selected, picking the separator selects A
     * again. That nested setSelectedItem fires another event, which then records A normally.
     */
    class IteratorComboListener implements ActionListener{
        JComboBox combo;
        Object currentItem;
        IteratorComboListener(JComboBox combo){
            this.combo = combo;
            // Clearing the selection makes currentItem start as null, so picking the separator
            // first returns the combo to no selection.
            combo.setSelectedIndex(-1);
            currentItem = combo.getSelectedItem();
            combo.setName("combo");
            
        }

        public void actionPerformed(ActionEvent e) {
            Object tempItem = combo.getSelectedItem();
            if(tempItem instanceof String && (SEPARATOR.equals((String)tempItem))){
                combo.setSelectedItem(currentItem);
            }else{
                currentItem = tempItem;
            }
            
            // The tooltip follows the selected binding's id; with no selection it is set to null,
            // which removes it.
            iteratorCombo.setToolTipText(getSelecetdIteratorBindingName());
        }
    }

    /**
     * Model path of the iterator with the given id, or null when there is no such iterator.
     */
    public String getVONameFromIterator(String iterName) {
        IteratorBinding ib = findIteratorBinding(iterName);
        return getIteratorVoName(ib);
    }

    /**
     * Same parent-definition lookup as getSelectedIteratorVODef, but for the iterator with the
     * given id.
     */
    public NamedDefinition getVODefFromIterator(String iterName) {
        NamedDefinition nDef = null;
        IteratorBinding ib = findIteratorBinding(iterName);
        if (ib != null) {
            StructureDefinition sDef = ib.getDefinition();
            if (sDef != null) {
                Object temp = sDef.getDefinitionParent();
                if (temp instanceof NamedDefinition) {
                    nDef = (NamedDefinition) temp;
                }
            }
        }
        return nDef;
    }

    /**
     * Returns every iterator whose VO name equals voname, in container order and including
     * variables iterators; the container must be non-null.
     */
    public ArrayList findIteratorBindingsWithMatchingViewName(String voname) {
        PageDefinition bc = getBindingContainer();
        ArrayList iters = bc.getIterators();
        ArrayList matchingIterator = new ArrayList();
        for (int i = 0; i < iters.size(); i++) {
            IteratorBinding ib = (IteratorBinding) iters.get(i);
            String iterVOName = ib.getVOName();
            if (iterVOName.equals(voname)) {
                matchingIterator.add(ib);
            }
        }
        return matchingIterator;
    }
    
    /**
     * Same comparison as above, but returns the first match in container order, or null.
     */
    public IteratorBinding findIteratorBindingWithMatchingViewName(String voname) {
        PageDefinition bc = getBindingContainer();
        ArrayList iters = bc.getIterators();
        ArrayList matchingIterator = new ArrayList();
        for (int i = 0; i < iters.size(); i++) {
            IteratorBinding ib = (IteratorBinding) iters.get(i);
            String iterVOName = ib.getVOName();
            if (iterVOName.equals(voname)) {
                return ib;
            }
        }
        return null;
    }

    /**
     * Records the node without touching the button, the combo or the selectedNodeVo fields, unlike
     * setSelectedNode.
     */
    public void setTreeNodeOnly(DataControlTreeNode treeNode) {
        this.treeNode = treeNode;
    }
    
    /**
     * Does nothing for the same node. During a rebuild it only records the node. A null node or a
     * plain constructor node disables the button and clears the selection. Otherwise data control,
     * variable iterator and method nodes enable the button only for constructor operation nodes,
     * and every other node type enables it. A data control node backed by a JavaBean data control
     * is always enabled. For example, a method node that is not a constructor operation node
     * leaves the button disabled. The combo is then rebuilt around the node's definition.
     */
    public void setSelectedNode(DataControlTreeNode treeNode) {
        if (this.treeNode == treeNode) {
            return;
        }
        this.treeNode = treeNode;
        if (addingDataToCombo)
            return;

        if (treeNode == null ||
            (treeNode instanceof ConstructorNode && !(treeNode instanceof ConstructorOperationDefinitionNode))) {
            newIteratorButton.setEnabled(false);
            iteratorCombo.setSelectedItem(null);
        } else {
            // enable/disable the new button
            if ((treeNode.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE) ||
                (treeNode.getNodeType() == DataControlTreeNode.VARIABLE_ITERATOR_NODE) ||
                (treeNode.getNodeType() == DataControlTreeNode.METHOD_NODE)) {
                if(treeNode instanceof ConstructorOperationDefinitionNode) {
                   newIteratorButton.setEnabled(true);            
                } else {
                   newIteratorButton.setEnabled(false);
                }    
            } else {   
               newIteratorButton.setEnabled(true);  
            }
            
            if ((treeNode.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE) &&
                (treeNode.getDataControl() instanceof JUDTJavaBeanDataControl)) {
                newIteratorButton.setEnabled(true);
            } 
            repopulateCombo(treeNode.getDefinition());
            if (treeNode.getDefinition() != null) {
                selectedNodeVo = treeNode.getDefinition().getFullName();
            } else {
                selectedNodeVo = getNodeModelPath(treeNode);
            }
            selectedNodeVoDef = treeNode.getDefinition();
        }
    }
    /**
     * Applies the same enable rules as setSelectedNode without rebuilding the combo or recording
     * the node.
     */
    public void updateNewButton(DataControlTreeNode treeNode){
      if (treeNode == null ||
          (treeNode instanceof ConstructorNode && !(treeNode instanceof ConstructorOperationDefinitionNode))) {
          newIteratorButton.setEnabled(false);
      } else {
          // enable/disable the new button
          if ((treeNode.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE) ||
              (treeNode.getNodeType() == DataControlTreeNode.VARIABLE_ITERATOR_NODE) ||
              (treeNode.getNodeType() == DataControlTreeNode.METHOD_NODE)) {
              if(treeNode instanceof ConstructorOperationDefinitionNode) {
                 newIteratorButton.setEnabled(true);            
              } else {
                 newIteratorButton.setEnabled(false);
              }    
          } else {   
             newIteratorButton.setEnabled(true);  
          }
          
          if ((treeNode.getNodeType() == DataControlTreeNode.DATA_CONTROL_NODE) &&
              (treeNode.getDataControl() instanceof JUDTJavaBeanDataControl)) {
              newIteratorButton.setEnabled(true);              
          } 
      }
    }
    
    /**
     * Starts from the instance name; accessor nodes use their model path instead.
     */
    private static String getNodeModelPath(DataControlTreeNode trNode) {
        String voName = trNode.getInstanceName();
        if (trNode instanceof DataControlAccessorNode) {
            DataControlAccessorNode accessorTreeNode = (DataControlAccessorNode) trNode;
            voName = accessorTreeNode.getModelPath();
        }
        return voName;
        
    }
    
    /**
     * Same value as getNodeModelPath, exposed for callers outside this panel.
     */
    public static String getMethodReturnNodeIteratorId(DataControlTreeNode trNode) {
        return getNodeModelPath(trNode);
    }

    public DataControlTreeNode getSelectedNode() {
        return treeNode;
    }

    public String getSelectedNodeVoName() {
        return selectedNodeVo;   
    }

    public NamedDefinition getSelectedNodeVoDef() {
        return selectedNodeVoDef;
    }

    /**
     * Captures the selected entry and its parent definition before clearing the combo; a null
     * container leaves the combo untouched. Iterators are split by whether their structure's
     * parent NamedDefinition equals nodeDef. Iterators with no structure, or whose parent is not a
     * NamedDefinition, go into neither list, so they do not appear when some iterator matches.
     */
    public void repopulateCombo(NamedDefinition nodeDef) {
        
        addingDataToCombo = true;

        NamedDefinition currentNodeDef = getSelectedIteratorVODef();
        Object selectedObject = getSelectedIterator();
        
        PageDefinition bc = getBindingContainer();
        if (bc == null) {
            addingDataToCombo = false;
            return;
        }
        
        ArrayList iterators = bc.getIterators();
        iteratorCombo.removeAllItems();
        if(iterators == null){
            addingDataToCombo = false;
            return;
        }
        ArrayList matchingIterator = new ArrayList();
        ArrayList remainingIterator = new ArrayList(); 
        
        for(int i = 0; i < iterators.size() ; i++){
            IteratorBinding ib = (IteratorBinding) iterators.get(i);
            if (ib instanceof VariablesIterator && !isAttrBindingEditor)
                continue;
            NamedDefinition nDef = null;
            StructureDefinition sDef = ib.getDefinition();
            if (sDef != null) {
                Object temp = sDef.getDefinitionParent();
                if (temp instanceof NamedDefinition) {
                    nDef = (NamedDefinition) temp;
                }
            } 
            if (nDef != null) {
                if (nDef.equals(nodeDef)) {
                    matchingIterator.add(ib);
                } else {
                    remainingIterator.add(ib);
                }
            }
        }
        
        if (matchingIterator.size() > 0) {
        
            // Matching iterators come first, sorted by id; the separator is added only when other
            // iterators follow, and those are sorted too.
            Collections.sort(matchingIterator, new CompareIteratorId());
            for (int i = 0; i < matchingIterator.size(); i++) {
                iteratorCombo.addItem(matchingIterator.get(i));
            }
            if (remainingIterator.size() > 0) {
                iteratorCombo.addItem(SEPARATOR);
            }
                
            Collections.sort(remainingIterator, new CompareIteratorId());
            for (int i = 0; i < remainingIterator.size(); i++) {
                iteratorCombo.addItem(remainingIterator.get(i));
            }

            // addItem into an emptied combo selects the first entry, so the first matching
            // iterator is now selected and its definition equals nodeDef. The earlier selection is
            // restored only if it had that same definition. For example, with EmpIter2 selected
            // and matches [EmpIter1, EmpIter2], EmpIter1 is selected automatically and EmpIter2 is
            // then restored.
            NamedDefinition selectedIterVoDef = getSelectedIteratorVODef();
            if (currentNodeDef != null && currentNodeDef.equals(selectedIterVoDef)) {
                setSelectedObject(selectedObject);
            }
            
        } else {
            // With no match, every entry of the container list, except variables iterators outside
            // the attribute editor, is inserted in container order,
            // unsorted, with no separator. insertItemAt does not select anything, and the
            // selection is then cleared explicitly.
            int counter = 0;
            for (int i = 0; i < iterators.size(); i++) {
                Object ib = iterators.get(i);
                if (ib instanceof VariablesIterator && !isAttrBindingEditor)
                    continue;
                iteratorCombo.insertItemAt(ib, counter++);
            }
            iteratorCombo.setSelectedItem(null);
        }
        
        addingDataToCombo = false;
    }

    /**
     * Same rebuild as the definition overload, but iterators are matched by model path. The path
     * is compared with voname, its form corrected for the data control id, and that form with root
     * and dataProvider segments removed.
     */
    public void repopulateCombo(String voname) {

        addingDataToCombo = true;

        String voName = getSelectedIteratorVOName();
        Object selectedObject = getSelectedIterator();
        
        PageDefinition bc = getBindingContainer();
        if (bc == null) {
            addingDataToCombo = false;
            return;
        }

        ArrayList iterators = bc.getIterators();
        iteratorCombo.removeAllItems();
        if(iterators == null) {
            addingDataToCombo = false;
            return;
        }
        ArrayList matchingIterator = new ArrayList();
        ArrayList remainingIterator = new ArrayList();

        // Null is turned into "" so the equals checks below have a non-null argument.
        String changedVoName = getVoNameWithCorrectDataControlId(voname);
        if(changedVoName == null) {
            changedVoName = "";
        }
        for(int i = 0; i < iterators.size() ; i++){
            IteratorBinding ib = (IteratorBinding) iterators.get(i);
            if (ib instanceof VariablesIterator && !isAttrBindingEditor)
                continue;

            String iterVOName = ib.getModelPath();
            String iterVONameWithoutRoot = getIterVONameWithoutRoot(changedVoName);
            String iterVONameWithoutDataProvider = getIterVONameWithoutDataProvider(iterVONameWithoutRoot);

            // For example, with voname "DC1.root.Emp", a tree data control id "DC1" and an
            // application data control id "DC", the corrected form is "DC.root.Emp" and the
            // stripped form is "DC.Emp". Any of those paths, or the original, counts as a match.
            if (iterVOName != null && (
                    iterVOName.equals(voname) ||
                    iterVOName.equals(changedVoName) ||
                    iterVOName.equals(iterVONameWithoutRoot) ||
                    iterVOName.equals(iterVONameWithoutDataProvider))) {
                matchingIterator.add(ib);
            } else {
                remainingIterator.add(ib);
            }
        }

        if (matchingIterator.size() > 0) {

            Collections.sort(matchingIterator, new CompareIteratorId());
            for (int i = 0; i < matchingIterator.size(); i++) {
                iteratorCombo.addItem(matchingIterator.get(i));
            }
            if (remainingIterator.size() > 0) {
                iteratorCombo.addItem(SEPARATOR);
            }

            Collections.sort(remainingIterator, new CompareIteratorId());
            for (int i = 0; i < remainingIterator.size(); i++) {
                iteratorCombo.addItem(remainingIterator.get(i));
            }

            // The first match is now selected automatically. The earlier selection is restored
            // only when its path equals one of the four forms of that first match's path, as with
            // the definition overload.
            String selectedIterVoName = getSelectedIteratorVOName();
            String changedSelectedIterVoName = getVoNameWithCorrectDataControlId(selectedIterVoName);
            String selectedIterVoNameWithoutRoot = getIterVONameWithoutRoot(selectedIterVoName);
            String selectedIterVoNameWithoutDataProvider = getIterVONameWithoutDataProvider(selectedIterVoNameWithoutRoot);
            
            if (voName != null && (voName.equals(selectedIterVoName) ||
                    voName.equals(changedSelectedIterVoName) ||
                    voName.equals(selectedIterVoNameWithoutRoot) ||
                    voName.equals(selectedIterVoNameWithoutDataProvider)) ) {
                setSelectedObject(selectedObject);
            }

        } else {
            // Same fallback as the definition overload: container order, unsorted, with no
            // separator and no selection.
            int counter = 0;
            for (int i = 0; i < iterators.size(); i++) {
                Object ib = iterators.get(i);
                if (ib instanceof VariablesIterator && !isAttrBindingEditor)
                    continue;
                iteratorCombo.insertItemAt(ib, counter++);
            }
            iteratorCombo.setSelectedItem(null);
        }

        addingDataToCombo = false;

    }

    /**
     * Strips only the first form found, checked in this order. For example, "DC.root.Emp" becomes
     * "DC.Emp" and "root.Emp" becomes "Emp". Each "." is escaped in the replaceFirst expression, so
     * it matches only a dot.
     */
    private String getIterVONameWithoutRoot(String iterVO) {
        if(iterVO == null) {
            return null;
        }
        if(iterVO.indexOf(".root") >= 0) {
            return iterVO.replaceFirst("\\.root", "");
        }
        if(iterVO.indexOf(".Root") >= 0) {
            return iterVO.replaceFirst("\\.Root", "");
        }
        if(iterVO.indexOf("root.") >= 0) {
            return iterVO.replaceFirst("root\\.", "");
        }
        // This last check looks for "Root" anywhere but removes only "Root." with its dot, so
        // "EmpRoot" comes back unchanged.
        if(iterVO.indexOf("Root") >= 0) {
            return iterVO.replaceFirst("Root\\.", "");
        }
        return iterVO;
    }

    /**
     * Removes the first dataProvider segment found, checking the forms in the order shown. For
     * example, "DC.dataProvider.Emp" becomes "DC.Emp" and "dataProvider.Emp" becomes "Emp"; null
     * is returned as null.
     */
    private String getIterVONameWithoutDataProvider(String iterVO) {
        if(iterVO == null) {
            return null;
        }
        if(iterVO.indexOf(".dataProvider") >= 0) {
            return iterVO.replaceFirst("\\.dataProvider", "");
        }
        if(iterVO.indexOf(".dataprovider") >= 0) {
            return iterVO.replaceFirst("\\.dataprovider", "");
        }
        if(iterVO.indexOf("dataProvider.") >= 0) {
            return iterVO.replaceFirst("dataProvider\\.", "");
        }
        if(iterVO.indexOf("dataprovider") >= 0) {
            return iterVO.replaceFirst("dataprovider\\.", "");
        }
        return iterVO;
    }

    /**
     * When the application's data control for the tree node has a different id, the path is
     * rebuilt as the application id plus the text that follows the first treeId-length characters.
     * For example, "DC1.Emp" with tree id "DC1" and application id "DC" becomes "DC.Emp". If the
     * tree id does not occur in the path, the result is the application id alone. A null node, a
     * null path, no container or no matching data control leaves the path unchanged.
     */
    private String getVoNameWithCorrectDataControlId(String matchWhat) {
        if(treeNode == null) {
            return matchWhat;
        }

        if(matchWhat == null) {
            return matchWhat;
        }

        String searchString = matchWhat;
        PageDefinition container = getBindingContainer();
        if(container == null) {
            return searchString;
        }

        Application ctrlApp = container.getDesigntimeContext().getApplication();
        DataControl treeDataControl = treeNode.getDataControl();
        DataControl appDataControl = ctrlApp.findDataControl(treeDataControl);
        if(appDataControl == null || treeDataControl == null) {
            return searchString;
        }
        if(!appDataControl.getId().equals(treeDataControl.getId())) {
            StringBuffer buffer = new StringBuffer(appDataControl.getId());
            String treeDataControlId = treeDataControl.getId();
            if(matchWhat.indexOf(treeDataControlId) >= 0) {
              buffer.append(matchWhat.substring((treeDataControlId.length())));
            }
            searchString = buffer.toString();
        }

        return searchString;
    }
    
    
    //--------------------------------------
    // add iterator listener

    public void showNewButton(boolean b){
        // Hiding the button does not change its enabled state.
        newIteratorButton.setVisible(b);
    }
    /**
     * Appends any object without sorting; the first item added to an empty combo becomes selected.
     */
    public void addIterator(Object obj){
        iteratorCombo.addItem(obj);
    }

    /**
     * Replaces any earlier listener; the New button handler calls it after a successful creation.
     */
    public void addNewIteratorAddedListener(IteratorAddedListener l) {
        iteratorAddedListener = l;
    }
    
     /**
      * Compares ids ignoring case. Any pair that is not two bindings compares as equal, and the
      * lists sorted here hold only bindings.
      */
     class CompareIteratorId implements Comparator {
        public int compare(Object o1, Object o2) {
            if ((o2 instanceof IteratorBinding) && (o1 instanceof IteratorBinding))
            {    
                 return ((IteratorBinding)o1).getId().compareToIgnoreCase(((IteratorBinding)o2).getId());
            }
            return 0;
        }
     }
     
     /**
      * True only when the application's client type is exactly "JClient"; no container or a null
      * client type gives false.
      */
     public boolean isJClientProject() {
            PageDefinition container = getBindingContainer();
            if(container == null) {
                return false;
            }
            
            Application ctrlApp = container.getDesigntimeContext().getApplication();
            String clientType = ctrlApp.getClientType();
            if (clientType == null) {
                return false;
            }
            return clientType.equals("JClient");
        }
       
     /**
      * Component names are fixed strings, and setting this one again leaves the same result.
      */
     void invokeSetNamesMethod(){
        comboLabelPanel.setName("comboLabelPanel");
     }
}
