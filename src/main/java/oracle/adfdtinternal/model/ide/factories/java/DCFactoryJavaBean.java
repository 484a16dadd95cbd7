/*
 * Creates bean data controls from Java source files. canCreateDataControl finds the class named
 * after the .java file and accepts it only if it is a bean and not a BC4J class.
 * createDataControl(Context) calls createDataControlForJavaNode, which adds runtime libraries,
 * finds or creates the configuration node, and reuses or creates a control named after the class.
 * It then fills in the factory class, parameters and definition class, and either compiles the
 * structure definition or builds the bean structure at design time, walking nested accessors.
 * Finally it adds the control to the configuration unless a similar one exists, and registers it
 * with DataControlManager.
 */
package oracle.adfdtinternal.model.ide.factories.java;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.DataControlFactory;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.managers.ConfigurationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.StructureDefinitionBuilder;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jbo.dt.common.ProjectState;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaNode;

import org.w3c.dom.Element;

public class DCFactoryJavaBean implements DataControlFactory
{
    public DCFactoryJavaBean()
    {
    }
    
    /**
     * Registers for every JavaNode; narrowing down to bean classes happens in
     * canCreateDataControl.
     */
    private final Class[] _nodeClasses =
    {
        JavaNode.class // Java needs us to register for entire node.
    };
    
    /**
     * This method gets a list of the node classes on which we can generate data controls.
     */
    public Class[] getNodeClasses()
    {
        // Every call returns the same array instance.
        return _nodeClasses;
    }
    protected boolean canCreateDataControl(Project project, JavaNode node)
    {
        // A missing project or a file whose path does not end in ".java" is rejected before any
        // parsing.
        if (project == null || !(node.getURL().getPath().endsWith(".java")))
          return false;

        JavaManager mgr = JavaManager.getJavaManager(project);
        SourceFile file = mgr.getSourceFile(node.getURL());
        String clsName = URLFileSystem.getFileName(node.getURL());
        // Strips the extension, for example "Dept.java" becomes "Dept"; the ".java" check above
        // guarantees that a '.' exists.
        clsName = clsName.substring(0, clsName.lastIndexOf('.'));
        // Only the class whose simple name matches the file name is checked; other classes in the
        // file are ignored.
        SourceClass cls = (SourceClass)file.getSourceClass(clsName);

        //Make sure the object is a valid bean
        if (!isValidBean(cls))
            return false;

        //Make sure the bean isn't a BC4J bean
        if (isBC4JClass(project, cls))
            return false;

        return true;
    }

    public boolean canCreateDataControl(Context context)
    {
        // The cast assumes the selected element's data is a JavaNode; any other data type throws
        // ClassCastException here.
        JavaNode node = (JavaNode)context.getElement().getData();
        Project project = context.getProject();
        return canCreateDataControl(project, node);
    }

    public boolean compileProjectBeforeGenerating(Context ctx)
    {
      return true;
    }
    
    /**
     * Initializes the control from a new element in the configuration's document, then sets its id
     * and capability flags inside a transaction named "initdc". The control is returned without
     * being added to the configuration; createDataControlForJavaNode does that.
     */
    protected DataControl createDataControlInstance(DataControlConfigurationNode cnode, String sId)
    {
        DataControl control = new JUDTJavaBeanDataControl();
        Element element = cnode.getConfiguration().getDocument().createElementNS(control.getNameSpaceUrl(), control.getXMLElementTag());
        element.getNamespaceURI();
        control.initializeFromElement(cnode.getConfiguration().getTransactionManager(), element);
        Task  task = new Task()
        {
            public void run()
            {
                try
                {
                    control.setId(sId);
                    control.saveNameSpace();
                    // Transactions, range size and sorting are declared supported; find mode,
                    // reset state and updates are declared unsupported.
                    control.setSupportsTransactions(true);
                    control.setSupportsFindmode(false);
                    control.setSupportsRangeSize(true);
                    control.setSupportsResetState(false);
                    control.setSupportsSortCollection(true);
                    control.setSupportsUpdates(false);
                }
                catch (PropertyVetoException e)
                {
                    // A vetoed property is logged and printed, and the control is still returned
                    // with the settings made before the veto.
                    LogUtil.getLogger().throwing(getClass().getName(), "createDataControlInstance", e);
                    e.printStackTrace();
                }
            }
        };
        cnode.getConfiguration().getTransactionManager().runTaskUnderTransaction("initdc", task);
        return control;
    }
    
    protected DataControl createDataControlForJavaNode(
        Project        project, 
        JavaNode       node, 
        Hashtable      parameters, String sFactory)
    {
        // Make sure the object clicked on is a valid bean
        JavaManager mgr = JavaManager.getJavaManager(project);
        SourceFile file = mgr.getSourceFile(node.getURL());
        String clsName = URLFileSystem.getFileName(node.getURL());
        clsName = clsName.substring(0, clsName.lastIndexOf('.'));
        JavaClass cls = file.getClass(clsName);

        // An invalid bean returns null before any library or configuration change is made.
        if (!isValidBean(cls))
            return null;
       
        // DataControl, BeanStructure partly represented in XML
        
        BeanXmlBuilder.clearCompletedClasses();
        BeanStructure      beanModel = null;
        ProjectState projState = new ProjectState(project);
        
        JProjectLibraries.getInstance(project).addLibrary("ADF Model Runtime");
        JProjectLibraries.getInstance(project).addLibrary("ADF Model Generic Runtime");
        projState.sendChangeNotifications();

        // add support for creating configuration
        DataControlConfigurationNode cnode = ConfigurationManager.findOrCreateConfigurationNodeInProject(project);

        DataControl control = null;
        final oracle.adfdt.model.objects.Configuration configuration;
        cnode.setProject(project);
        configuration = cnode.getConfiguration();
 
        try
        {
            String beanClassFullName = cls.getQualifiedName();

            // Reuses the id of a registered control for this same class, or otherwise picks the
            // first free name.
            String dataControlName = getDataControlName(clsName, beanClassFullName);

            // An existing control in the configuration is updated in place, so generating again
            // for a class refreshes its control rather than adding another.
            control = configuration.findDataControl(dataControlName);
            if (control == null)
            {
                control = createDataControlInstance(cnode, dataControlName);
            }

            // The factory class is set only when it is empty; a non-empty factory on an existing
            // control is kept even if sFactory is given.
            if(( control.getFactoryClass() == null) || control.getFactoryClass().equals(""))
            {
              if( sFactory != null)
                control.setFactoryClass(sFactory);
              else
                control.setFactoryClass("oracle.adf.model.bean.DataControlFactoryImpl"); // set default implementation of DataControlfactoryinterface
            }
            control.setDefinitionClass(beanClassFullName);
            // Old parameters are dropped and replaced with the map's entries; each value is cast
            // to String, so a non-String value throws and is handled by the catch below, which
            // returns null.
            control.clearParameters();

            Enumeration e = parameters.keys();
            while (e.hasMoreElements())
            {
                String sEntry = (String) e.nextElement();
                control.addParameter(sEntry, (String)parameters.get(sEntry));
            }

            control.setDefProject(project);
            control.setDefinitionClass(beanClassFullName);
            // When the structure definition compiles, the design-time bean build below is skipped.
            boolean compiled = control.compileStructureDefinition();
            
            //////////////////////////////////////////////////////////////////
            // For structures that are not compiled, build the bean
            // structure from the class at design time.
            //////////////////////////////////////////////////////////////////
            if (!compiled)
            {
                try
                {
                    beanModel = BeanManager.findOrCreateBean(project, beanClassFullName); // XML part for new DC
                }
                catch (Exception ex)
                {
                    ExceptionDialog.showExceptionDialog( Ide.getMainWindow(), ex );
                }
                // Returning here keeps the control out of the manager; a control that already
                // existed keeps the edits made above.
                if (beanModel == null)
                    return null;                    
                            
                JdevUtils.getBeanStructureNodeObject(beanModel).setProject(project);
                beanModel.setBeanClass(beanClassFullName);
                  
                // insure the beanModel is "fully-fed", i.e. loaded with everything
                // it needs - accessors & their parms, attributes, etc.

                StructureDefinitionBuilder builder = 
                    JdevUtils.getBeanStructureNodeObject(beanModel).updateWithClassChanges(project);
                    
                // Every creatable class except the bean class itself, and except nulls, is added
                // to the control as a creatable type.
                if( builder != null)
                {
                  ArrayList creatableClasses = builder.getCreatableClasses();
                  Iterator iter = creatableClasses.iterator();
                  while( iter.hasNext())
                  {
                    String sClassName = (String)iter.next();
                    if( sClassName != null && !sClassName.equals(beanClassFullName))
                    {
                       control.addCreatableType( sClassName);
                     }
                  }
                }
                    
                //////////////////////////////////////////////////////////////
                // Set the bean classes of the accessors as well, recursing
                // into the accessors of those beans.
                //////////////////////////////////////////////
                ArrayList accessors = beanModel.getAccesors();
                // One map is shared across all top-level accessors, so each bean class is walked
                // at most once during the whole call.
                HashMap processed = new HashMap();
                for (int i = 0; i < accessors.size(); i++)
                {
                    setAccessorBeanClass(project, (BeanAccessorAttribute)accessors.get(i), beanModel, processed );
                }
            }
        
            JdevUtils.getConfigurationNodeObject(configuration).setProject(project);

            // A control is added only when the configuration holds no similar one, which keeps
            // reused controls from being duplicated.
            if (configuration.findSimilarDataControl(control) == null)
            {
                configuration.addDataControl(control);
            }

        }
        catch(Exception ex)
        {
            // Any exception is only logged, and null is returned without registering the control.
            LogUtil.getLogger().throwing(getClass().getName(), "createDataControlForJavaNode", ex);
            return null;
        }
         
        ADFMSettings.getInstance(project).setHasDataControls(true); 

        // Both new and reused controls are registered with the manager.
        oracle.adfdt.model.DataControlManager.getInstance().addDataControl(control);
        return control;
    }
    
    /**
     * Sets the accessor's bean class from getAccessorBeanClassName, and descends into that bean's
     * accessors only on the first visit of that class. For example, with an override giving A→B
     * and B→A: processed starts empty, the accessor of A records B and walks B, and B's accessor
     * records A and walks A. A's accessor to B then finds B already recorded and only sets the
     * class, so the recursion ends.
     */
    private void setAccessorBeanClass(Project project, BeanAccessorAttribute attr,  BeanStructure owningBean, HashMap processed)
    {
        String accessorBeanClassName = null;
        String sFullName = attr.getFullName();
            
        accessorBeanClassName  = getAccessorBeanClassName( attr, owningBean );
            
        if( accessorBeanClassName != null) 
        {
            attr.setBeanClass(accessorBeanClassName);
                
            // visit each bean class only once
            if (processed.get( accessorBeanClassName) == null)
            {
                processed.put( accessorBeanClassName, accessorBeanClassName);
                BeanStructure newOwningBean = attr.getBeanDefinition();
                // Without a bean definition there are no accessors to walk.
                if( newOwningBean == null)
                   return;
                      
                JdevUtils.getBeanStructureNodeObject(newOwningBean).updateWithClassChanges(project);
                    
                ArrayList accessors = newOwningBean.getAccesors();
                for (int i = 0; i < accessors.size(); i++)
                {
                    BeanAccessorAttribute  newAttr = (BeanAccessorAttribute)accessors.get(i);
                    // Only accessors that have no bean definition yet are followed.
                    if (newAttr.getBeanDefinition() == null)
                    {
                        setAccessorBeanClass(project, newAttr, newOwningBean, processed);
                    }
                }
            }
        }
    }

    /**
     * Returns the bean class name for the accessor. Subclasses may override;
     * this implementation returns null.
     */
    protected String getAccessorBeanClassName(    BeanAccessorAttribute attr,  BeanStructure owningBean )
    {
        // With this default, setAccessorBeanClass never sets a class or recurses.
        return null;
    }
    
    public DataControl createDataControl(Context context)
    {
        try
        {
            JavaNode       node = (JavaNode)context.getElement().getData();
            Project        project = context.getProject();
            Hashtable      parameters = new Hashtable();
            // An empty parameter table and a null factory mean the default factory class is used.
            return createDataControlForJavaNode(project, node, parameters, null);
        }
        catch(Exception ex)
        {
            // Failures, including a failed cast of the node data, are shown in a dialog and give
            // null.
            ExceptionDialog.showExceptionDialog( Ide.getMainWindow(), ex );
            return null;
        }
    }

    
    //
    // Private
    //
    private boolean isBC4JClass( Project project, JavaClass cls )
    {
        // Each BC4J type is looked up through the project's classpath; a type that cannot be found
        // is skipped rather than treated as a match.
        JavaManager mgr = JavaManager.getJavaManager(project);
        JavaClass jboComponent = mgr.getClass("oracle.jbo.ComponentObject");
        if(jboComponent != null && jboComponent.isAssignableFrom(cls) )
            return true;
        JavaClass attributeList = mgr.getClass("oracle.jbo.AttributeList");
        if(attributeList != null && attributeList.isAssignableFrom(cls) )
            return true;
        JavaClass domainInterface = mgr.getClass("oracle.jbo.domain.DomainInterface");
        if(domainInterface != null && domainInterface.isAssignableFrom(cls) )
            return true;

        return false;
    }
    
    /**
     * A JavaClass is a valid bean if it is public, not an interface,
     * not a primitive type, not an array, and it has a public default constructor.
     */
    private boolean isValidBean(JavaClass cls)
    {
        boolean isBean = false;
        if(cls != null && 
           cls.isPublic() && 
           !cls.isInterface() &&
           !cls.isPrimitive() &&
           !cls.isArray())
        {
            // Looks for a declared no-argument constructor.
            JavaMethod ctor = cls.getDeclaredConstructor(new JavaType[0]);
            if (ctor != null)
            {
                // A declared no-argument constructor makes the class a bean only if that
                // constructor is public.
                isBean = ctor.isPublic();
            }
            else
            {
                cls.getDeclaredConstructors();
                // true if the class has no declared ctors
                isBean = (cls.getDeclaredConstructors().size() == 0);
            }
        }
        
        return isBean;
    }

    protected Class getNodeClass()
    {
        // This class differs from the JavaNode class reported by getNodeClasses.
        return BeanModelXmlNode.class;
    }

    protected String getDataControlName(String clsName, String sFullClassName)
    {               
        // For class "Dept" the base name is "DeptDataControl".
        String sName = clsName + "DataControl";
        
        int nIndex = 1;

        DataControl control = oracle.adfdt.model.DataControlManager.getInstance().findDataControl(sName);
        // return the data control id, if data control for this class was created earlier
        if( control != null)
        {
            String sDefinitionClass = control.getDefinitionClass();
            if( sDefinitionClass != null && sDefinitionClass.equals( sFullClassName))
            {
               // A registered control with the base name that wraps the same fully qualified class
               // keeps its id.
               return control.getId();
            }
        }
             
        while (control != null)
        {
            // While a name is taken, numbered names are tried in turn: "DeptDataControl1", then
            // "DeptDataControl2", and so on until one is free.
            sName = clsName + "DataControl" + nIndex++;
            control = oracle.adfdt.model.DataControlManager.getInstance().findDataControl(sName);
        }
        
        return sName;
    }
}
