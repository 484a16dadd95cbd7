/*
 * Bridges the hash-backed permission data of the base PermissionAdapter and the control permission
 * stored on a binding element. init fills the hash in one batch from the element's target names,
 * element tag, supported operations and any existing CtrlPermission. copyTo writes the hash back
 * inside a transaction task, either into an existing CtrlPermission or by replacing the permission
 * under a BaseElementObject. A security class (QName) and a plain permission class name are
 * alternatives. With a QName, namespace and ACL id are written and the target is cleared;
 * otherwise the class name and permission name are used and namespace and ACL id are cleared.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlPermission;
import oracle.adfdt.model.objects.CtrlPrivilege;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.security.panel.PermissionAdapter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * A permission adapter for Control Security.
 */
public class CtrlPermissionAdapter extends PermissionAdapter
{
  /**
   * Constructs a CtrlPermissionAdapter on the specified HashStructure.
   */
  public CtrlPermissionAdapter(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Copies the names into a new ListStructure under "__targets__". A null list stores an empty
   * structure, so the key is always replaced and never left holding names from an earlier element.
   * For example, ["a","b"] stores a two-item list.
   */
  private void setDefaultPermissionNames(List names)
  {      
    Iterator i = (names != null) ? names.iterator() : null;

    ListStructure list = ListStructure.newInstance();

    if (i != null)
    {      
      while (i.hasNext())
      {
        list.add(i.next());
      }
    }

    _hash.putListStructure("__targets__", list);
  }

  /**
   * Records the permission category under "__category__"; init passes the element's XML tag here.
   */
  private void setPermissionsCategory(String category)
  {
    _hash.putString("__category__", category, true);
  }

  /**
   * Copies all data to the specified target.  For this class, this
   * method can be used to copy all data to a 
   * {@link CtrlPermission} object or to the permission of a
   * {@link BaseElementObject}.
   *
   * @param target the target object
   * @return the copied data
   * @throws IllegalArgumentException if the target is of the wrong type
   */
  @Override
  public Object copyTo(Object target)
  {
    // A null target or another adapter is not a model object, so the base class copy is used.
    if ((target == null) || (target instanceof CtrlPermissionAdapter))
    {
      return super.copyTo(target);
    }
    else if (target instanceof CtrlPermission)
    {
      final CtrlPermission permission = (CtrlPermission)target;

      Task task = new Task()
        {
          public void run()
          {
            // With neither kind of class set, the permission element is deleted from its parent
            // instead of being left empty.
            if ((getPermissionClassName() == null) && 
                (getSecurityClass() == null))
            {
              // no permissions, remove
              permission.removeFromParent();
            }
            else
            {
              QName qName = getSecurityClass();
              
              // A QName maps onto permission class plus namespace plus ACL id. The target is
              // nulled so the stored permission never mixes both forms.
              if (qName != null)
              {
                permission.setPermissionClass(qName.getLocalPart());
                permission.setXdbNamespace(qName.getNamespaceURI());
                permission.setACLId(getACLId());
                permission.setTarget(null);
              }
              else
              {
                permission.setPermissionClass(getPermissionClassName());
                permission.setXdbNamespace(null);
                permission.setACLId(null);
                permission.setTarget(getPermissionName());
              }

              // Privileges are cleared before being re-added, so an operation dropped from the
              // adapter does not survive in the stored permission. For operations
              // {"read","update"} there are exactly two addPrivilege calls, each with that
              // operation's current value.
              permission.clearPrivileges();

              // update the privileges
              String[] operations = getOperations();

              if (operations != null)
              {
                for (int i = 0; i < operations.length; i++)
                {                
                  permission.addPrivilege(operations[i], getPrivilege(operations[i]));
                }
              }
            }
          }
        };

      // update the security
      permission.getTransactionManager().runTaskUnderTransaction("setAttribute", task);

      // Returns the same permission passed in, even when the task removed it from its parent.
      return permission;
    }
    else if (target instanceof BaseElementObject)
    {
      // For a parent element, any existing permission is removed first and a fresh one is added,
      // so old privileges are never merged with new ones.
      final BaseElementObject parent = (BaseElementObject)target;

      Task task = new Task()
        {
          public void run()
          {                    
            // remove permission
            CtrlPermission.removePermission(parent);
            
            QName qName = getSecurityClass();
            
            String clsName = (qName != null) ?
              qName.getLocalPart() : getPermissionClassName();
            
            // With no class name the element ends up with no permission at all, because the
            // removal above has already happened.
            if (clsName == null)
            {
              return;
            }
            
            // add permission
            CtrlPermission.addPermission(parent, getPermissionName(), null,
                                         clsName, (qName != null) ?
                                          qName.getNamespaceURI() : null, 
                                         getACLId());

            // The new permission is looked up again because addPermission's result is not used;
            // privileges are attached only if it is found.
            CtrlPermission permission = CtrlPermission.findPermission(parent);            

            // update the privileges
            if (permission != null)
            {
              String[] operations = getOperations();

              if (operations != null)
              {
                for (int i = 0; i < operations.length; i++)
                {                
                  permission.addPrivilege(operations[i], getPrivilege(operations[i]));
                }
              }
            }
          }
        };

      // update the security
      parent.getTransactionManager().runTaskUnderTransaction("setAttribute", task);

      // Looked up after the transaction ran; null when no class was set and nothing was added.
      return CtrlPermission.findPermission(parent);
    }

    // Any other target type is rejected.
    throw new IllegalArgumentException();
  }

  /**
   * Initializes the data model based on the specified object and
   * its {@link CtrlPermission}, if any.  Does nothing if the object
   * is null.
   *
   * @param object the source object
   */
  public void init(final BaseElementObject object)
  {
    if (object == null)
    {
      return;
    }

    // All hash updates run as one batch, so the defaults below and the stored values that override
    // them are applied together.
    _hash.applyBatchChanges(new Runnable()
      {
        public void run()
        {               
          List names = CtrlPermission.getTargetName(object);
          setDefaultPermissionNames(names);
          setPermissionsCategory(object.getXMLElementTag());

          // Default permission name is the first target name, or else the element's Java class
          // name. For example, targets ["emp","dept"] give "emp".
          if ((names != null) && (names.size() > 0))
          {
            setPermissionName(names.get(0).toString());
          }
          else
          {
            setPermissionName(object.getClass().getName());
          }
          
          // Each operation the element supports is registered with a null privilege, so every
          // operation is listed even when the stored permission grants none.
          String[] operations = CtrlPermission.getOperations(object);

          if (operations != null)
          {
            for (int i=0; i<operations.length; i++)
            {
              setPrivilege(operations[i], null);
            }
          }

          // An existing stored permission overrides the defaults set above.
          CtrlPermission model = CtrlPermission.findPermission(object);        

          if (model != null)
          {
            ArrayList privileges = model.getPrivileges();
            String clsName = model.getPermissionClass();
            String ns = model.getXdbNamespace();
            
            // Whether a namespace is present decides the form: namespace "ns" with class "C"
            // becomes QName("ns","C"), while no namespace keeps "C" as a plain class name.
            if (ns != null)
            {
              setPermissionClassName(null);
              setSecurityClass(new QName(ns, clsName));
              setACLId(model.getACLId());
            }
            else
            {
              setPermissionClassName(clsName);
              setSecurityClass(null);
              setACLId(null);
            }
            
            // The stored target replaces the default name, even when it is null.
            setPermissionName(model.getTarget());
            
            if (privileges != null)
            {
              // Stored privileges overwrite the null placeholders; any operation missing from the
              // stored list keeps its null value.
              for (int i=0; i<privileges.size(); i++)
              {
                CtrlPrivilege privilege = (CtrlPrivilege)privileges.get(i);
                setPrivilege(privilege.getOperation(), privilege.getPrivilege());
              }
            }
          }      
        }
      });
  }
  
}
