/*
 * Variant of the destination view link definition that resolves its view from the link's source
 * end instead, looking the view up on the first call and caching it for later calls.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;

class SourceViewLinkDefinition extends DestinationViewLinkDefinition{

  public SourceViewLinkDefinition(Project project, JboViewLink viewLink, StructureDefinition parent, String name) {
    super(project, viewLink, parent, name);    
  }

  protected JboView getView() {
    if(null == mView){
      mView = getViewLink().getSrcView();
    }
    return mView;
  }
  
  private JboView mView;
}
