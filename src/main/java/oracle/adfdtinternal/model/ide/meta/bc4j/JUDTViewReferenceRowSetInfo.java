/*
 * Row set info for a view reference: it behaves as a JUDTViewRowSetInfo built from the reference,
 * and it reports the reference itself as its model object. Every constructor ends in the
 * four-argument one, which hands the parent and data control to the superclass and then keeps the
 * reference.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboViewReference;

public class JUDTViewReferenceRowSetInfo extends JUDTViewRowSetInfo
 {
     
      private JboViewReference _viewReference;
    
    
        public JUDTViewReferenceRowSetInfo( final Project project,
                                        final JboViewReference vRef )
        {
            this(project, vRef, (DataControlDefinition)null);
        }
        
        public JUDTViewReferenceRowSetInfo( final Project project,
                                        final JboViewReference vRef,
                                        DataControlDefinition  parent )
        {
            // A data control parent also serves as the data control definition, and the
            // two-argument form passes null for both.
            this( project, vRef, parent, parent );
        }

        public JUDTViewReferenceRowSetInfo( final Project project,
                                        final JboViewReference vRef,
                                        AccessorDefinition parent )
        {
            // The data control comes from the accessor, so parent must be non-null.
            this(project, vRef, parent, parent.getDataControlDefinition());
        }

        public JUDTViewReferenceRowSetInfo( final Project project,
                                        final JboViewReference vRef,
                                        NamedDefinition parent,
                                        DataControlDefinition dcDef)
        {
            super( project, vRef, parent, dcDef );
            _viewReference = vRef;
        }
    
    @Override
    public Object getModelObject()
    {
      return _viewReference;
    }
    
    public JboViewReference getViewReference() {
      return _viewReference;
    }
}
