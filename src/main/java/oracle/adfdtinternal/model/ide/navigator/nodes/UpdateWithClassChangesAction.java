/*
 * A Swing action that looks up a bean definition by class name in a project and updates it from
 * that class's changes. The label and mnemonic both come from resource string 19.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;

class UpdateWithClassChangesAction extends AbstractAction {
    public UpdateWithClassChangesAction( String sClass, Project project ) {
        super( StringUtils.stripMnemonic( AdfDtRes.getString( 19 ) ),
               OracleIcons.getIcon( "refresh.png" ) );
       // Null when the project has no bean definition for sClass.
       _bean = BeanManager.findBeanDefinition(project, sClass);
       int nCode = StringUtils.getMnemonicKeyCode(AdfDtRes.getString(19));
       putValue( MNEMONIC_KEY, new Integer(nCode) );
       // Enabled state is decided only here, when no bean was found or its node object has no
       // project.
       if ( _bean == null || JdevUtils.getBeanStructureNodeObject( _bean).getProject() == null ) setEnabled( false );
    }
    
    @Override
    public void actionPerformed( ActionEvent e ) {
       // Repeats the constructor's check at call time, then passes the node object's own project
       // to updateWithClassChanges.
       if ( _bean != null && JdevUtils.getBeanStructureNodeObject( _bean).getProject() != null ) {
         JdevUtils.getBeanStructureNodeObject( _bean).updateWithClassChanges(JdevUtils.getBeanStructureNodeObject( _bean).getProject());
       }
    }

    BeanStructure _bean;
}
