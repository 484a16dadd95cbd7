/*
 * Leaf method node that sits under an accessor node and takes that accessor's iterator source,
 * iterator name, subtype, model reference and tooltip. Its Java method is looked up in the active
 * project by class name and method name at construction. Action bindings it initialises get their
 * instance name from the iterator binding and a return name built from the method name.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.Iterator;

import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.ide.Ide;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jdeveloper.java.JavaManager;

public class JotBindingMethodNode extends JotMethodTreeNode {
    private DataControlAccessorNode _parent;

    public JotBindingMethodNode(DataControl dc, String ClassName, String methodName, DataControlAccessorNode parent) {
        super(parent.getModel(), dc);
        _parent = parent;
        setInstanceName(_parent.getInstanceName());
        setRequiresIterator(true);
        // Disallowing children makes this a leaf; DefaultMutableTreeNode rejects later inserts
        // into it.
        setAllowsChildren(false);

        // The class is resolved in the active IDE project. If the class or the method is not
        // found, no method is set.
        JavaManager mgr = JavaManager.getJavaManager(Ide.getActiveProject());
        JavaClass cls = mgr.getClass(ClassName);
        if (cls != null) {
            Iterator methods = cls.getDeclaredMethods(methodName).iterator();
            // Only the first declared method with this name is taken, so overloads are not told
            // apart.
            if (methods.hasNext()) {
                setMethod((JavaMethod)methods.next());
            }
        }

    }

    @Override
    public String getIteratorSubType() {
        return _parent.getIteratorSubType();
    }

    @Override
    public DataControlAccessorNode getIteratorSourceNode() {
        return _parent;
    }

    @Override
    public String getIteratorName() {
        return _parent.getIteratorName();
    }


    @Override
    public String getIteratorModelReference() {
        return _parent.getIteratorModelReference();
    }

    @Override
    public String getTooltipText() {
        return _parent.getTooltipText();
    }

    @Override
    public void initializeActionBinding(CtrlAction action) {
        // The super call runs the overridden setActionInstanceName below, so the instance name
        // comes from the iterator binding name, and the data control name is then set.
        super.initializeActionBinding(action);

        action.setAction(999);
        action.setIsLocalObjectReference(true);
        action.setRequiresUpdateModel(true);
        // Example: data control "HR" and method name "getEmps" give "HR.methodResults.getEmps".
        action.setReturnName(getDataControl().getId() + ".methodResults" + "." + action.getMethodName()); //NOI18N
    }

    // uses the iterator binding name as the action's instance name.
    @Override
    protected void setActionInstanceName(CtrlAction action) {
        action.setInstanceName(action.getIterBindingName());
    }


}
