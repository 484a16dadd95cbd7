/*
 * Collects the view definitions reachable from a JboAppModule and answers index-based questions
 * about them for pickers. During construction, initViews gathers view references from the module
 * and its nested module usages, removes duplicate views by full name, and then adds the owning
 * views of exposed master-side view links. mViewDefNames and mViews are built together, so an
 * index into getViewDefNames picks the same view in getAttributeList, getAccessorList and
 * getExposedAccessorList. Other methods resolve an iterator binding or an accessor name to a view
 * definition's full name.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

class BC4JTreeDefProvider implements TreeDefProvider {
  JboAppModule mAM;

  /**
   * Full view names, kept at the same index as the matching entry in mViews.
   */
  String[] mViewDefNames;

  JboView[] mViews;
  
  /**
   * Raw view references from the module and its nested modules, duplicates included;
   * getViewDefName searches this list.
   */
  ArrayList allViewReference;

  BC4JTreeDefProvider(JboAppModule am) {
    mAM = am;
    init(mAM);
  }

  void init(JboAppModule am) {
    initViews(am);
  }
  
  void initViews(JboAppModule am) {
    
    // Starts from the module's own references. A null list is replaced either when a nested module
    // contributes references or after the loop.
    allViewReference = am.getExtendedViewReferenceList();
    ArrayList moduleUsages = am.getModuleList();
    for (int m = 0; moduleUsages != null && m < moduleUsages.size(); m++) {
      JboAppModuleReference amr =
        (JboAppModuleReference)moduleUsages.get(m);
      JboAppModule appm = amr.getAppModule();
      if (appm != null) {
        ArrayList viewRefList = appm.getExtendedViewReferenceList();
        if (viewRefList != null && viewRefList.size() > 0) {
          if (allViewReference == null)
            allViewReference= new ArrayList();
          allViewReference.addAll(viewRefList);
        }
      }
    }    
    
   
    if (allViewReference == null)
      allViewReference = new ArrayList();
    ArrayList tempJboNames = new ArrayList();
    ArrayList viewsArray = new ArrayList(1);
    // For each full name the first reference wins; later references to the same view are skipped.
    for(int i = 0; i < allViewReference.size(); i++) {
      JboViewReference  viewRef = (JboViewReference)allViewReference.get(i);
      JboView jv = (JboView)viewRef.getView();
      String jboName = jv.getFullName();
      if(!tempJboNames.contains(jboName)) {
        viewsArray.add(jv);
        tempJboNames.add(jboName);
      }
    }
    // viewsArray grows while this loop runs and its size is read again on each pass, so newly
    // added views are scanned as well. For example, if A links to B and B links to C, A's pass
    // appends B and B's pass appends C. The name check stops repeats.
    if (viewsArray != null) {
      for (int k = 0; k < viewsArray.size(); k++) {
        updateAccessorList((JboView)viewsArray.get(k), viewsArray, tempJboNames);
      }
    }
     
    // Both arrays come from lists that were appended in step, so index i refers to the same view
    // in each.
    mViewDefNames = new String[tempJboNames.size()];
    mViewDefNames = (String[])tempJboNames.toArray(mViewDefNames);
    mViews = new JboView[viewsArray.size()];
    mViews = (JboView[])viewsArray.toArray(mViews);
     
  }


  /**
   * Appends the owning view at the destination end of each master-side view link whose destination
   * is an exposed accessor, unless a view with that full name is already listed.
   */
  private void updateAccessorList(JboView view, ArrayList viewsArray, ArrayList tempJboNames) {

    ArrayList viewlinks = view.getMasterAssocsList();
    JboViewLink vl = null;
    for (int i=0; viewlinks!=null && i<viewlinks.size(); i++) {
      vl = (JboViewLink)viewlinks.get(i);
      if (vl.getDstEnd().isExposedAccessor()) {
          JboViewLinkEnd lnkEnd = vl.getDstEnd();
          if (lnkEnd.getOwningView() != null) {
            String viewName = lnkEnd.getOwningView().getFullName();
            if (!tempJboNames.contains(viewName)) {
              tempJboNames.add(viewName);
              viewsArray.add(lnkEnd.getOwningView());                
            }
          }          
      }
    }
  }

  public Object[] getViewDefNames() {
    return mViewDefNames;
  }

  public Object[] getAccessorList(int viewAtIndex) {
    JboView view = mViews[viewAtIndex];
    if (view != null) {
      ArrayList list = new ArrayList();
      list.add("<none>");
      ArrayList accsrs = getAccessorList(view);
      if(accsrs != null)
        list.addAll(getAccessorList(view));
      return list.toArray();
    }
    return null;
  }

  private ArrayList getAccessorList(JboView view) {
    return view.getMergedViewLinkAccessorNames();
  }

  public Object[] getAttributeList(int viewAtIndex) {
    JboView view = mViews[viewAtIndex];
    return getAttributeList(view);
  }

  /**
   * If the reference resolves to a substituted view, that view's attributes replace the base
   * view's. Only attribute names are returned.
   */
  private Object[] getAttributeList(JboView view) {
    ArrayList attlist = Bc4jDT.getAttributeList(view);
    JboObjectReference objref = new JboObjectReference(view);
    JboView subView = (JboView)objref.getReferencedObjectWithSubstitutions(view);
    if (subView != null)
        attlist = Bc4jDT.getAttributeList(subView);
    String[] data = new String[attlist.size()];
    for (int i = 0; i < attlist.size(); i++) {
      data[i] = ((JboViewAttr)attlist.get(i)).getName();
    }
    return data;
  }

  public Object[] getExposedAccessorList(int viewAtIndex) {
    JboView view = mViews[viewAtIndex];
    if (view != null) {
      ArrayList list = new ArrayList();
      list.add("<none>");
      ArrayList exposedAccsrs = getExposedAccessorList(view);
      if(exposedAccsrs != null)
      list.addAll(exposedAccsrs);
      return list.toArray();
    }
    return null;
  }

  /**
   * Recursing through getSuperObject collects the parents' accessors first, so inherited accessors
   * come before the view's own. A placeholder view with a non-empty link-accessor list returns
   * right after adding that list and skips the view-link scans.
   */
  private ArrayList getExposedAccessorList(JboView view) {
    JboView extendedVo = (JboView)((JboView)view).getSuperObject(view);
    ArrayList al;
    if (extendedVo !=null) {
      al = getExposedAccessorList(extendedVo);
    } else {
      al = new ArrayList(5);
    }

    if (view == null) {
      return al;
    }

    if( view.isPlaceholderView() ) {
      List<String> linkAccessors = view.getLinkAccessorNames();
      if( linkAccessors != null ) {
        al.addAll(linkAccessors);
        if (!linkAccessors.isEmpty()) {
            // placeholder views with link accessors expose only those accessors
            return al;
        }
      }

    }


    al.addAll( getExposedMasterAssos(view) );
    al.addAll( getExposedDetailsAssos(view) );

    return al;
  }


    /**
     * Returns the simple name of the destination end's owning view, unlike the full names used
     * elsewhere.
     */
    public String getViewLinkMemberName(JboViewLink assoc)
    {
        JboViewLinkEnd viewEnd = assoc.getDstEnd();
        JboView owningView = viewEnd.getOwningView();
        return owningView.getName();
    }

  /**
   * On the master side, exposure is read from the destination end.
   */
  private ArrayList getExposedMasterAssos(JboView view) {
    ArrayList viewlinks = view.getMasterAssocsList();
    ArrayList al = new ArrayList();
    for (int i=0; viewlinks!=null && i<viewlinks.size(); i++) {
      JboViewLink vl = (JboViewLink)viewlinks.get(i);
      if (vl.getDstEnd().isExposedAccessor()) {
        al.add(view.getViewLinkMemberName(vl, false));
      }
    }
    return al;
  }

  /**
   * On the detail side, exposure is read from the source end.
   */
  private ArrayList getExposedDetailsAssos(JboView view) {
    ArrayList viewlinks = view.getDetailAssocsList();
    ArrayList al = new ArrayList();
    for (int i=0; viewlinks!=null && i<viewlinks.size(); i++) {

      JboViewLink vl = (JboViewLink)viewlinks.get(i);
      if (vl.getSrcEnd().isExposedAccessor()) {
        al.add(view.getViewLinkMemberName(vl, false));
      }
    }
    return al;
  }
    /**
     * Returns the matched view's full name, which is the same as the name it matched, or "" for a
     * null iterator or no match. The iterator's name is computed again for each reference.
     */
    public String getViewDefName(IteratorBinding iterator) {
      if (iterator == null) return "";
     for(int i = 0; i < allViewReference.size(); i++) {
        JboViewReference  viewRef = (JboViewReference)allViewReference.get(i);
        if (viewRef.getView().getFullName().equals(getViewDefNameFromItr(iterator))) {
          JboView view = (JboView)viewRef.getView();
          return view.getFullName();
        }
      }
      return "";
    }
    
    
   /**
    * Order of lookup: the referenced view's full name, then the full name of the model's
    * StructureDefinition, then the iterator definition's own full name, and "" if none of these
    * applies.
    */
   public String getViewDefNameFromItr (IteratorBinding  def) {
      StructureDefinition sDef = def.getDefinition();
      Object model = JSR227Util.getModelObjectProperty( sDef );
      if ( model instanceof JboViewReference ) {
        JboViewReference  ref = ( JboViewReference )model;
        return ref.getView().getFullName();
      }
      if ( model instanceof StructureDefinition ) {
        StructureDefinition bean = (StructureDefinition)model;
        return bean.getFullName();
      }
      if( sDef!=null )
        return sDef.getFullName();
       return "";
    }
    
   /*
   * get the View Definition full name from the provided view name and accessor name
   */
    public String getViewDefFullName(String accName, String viewDefName) {
    
    // Finds viewDefName by linear search; an unknown name gives null. For the found view, the name
    // is matched against the exposed master-side links whose member name equals accName, giving
    // the destination owning view's full name, or null when none matches.
    Object[] obj = getViewDefNames();
    int viewIndex = -1;
    if(obj!=null && obj.length>0) {
      for (int i=0; obj!=null && i<obj.length; i++) {
        if(obj[i].equals(viewDefName)) {
          viewIndex = i;
          break;
        }
      }
      
       
    if(viewIndex !=-1) { 
      JboView viewObj = mViews[viewIndex];
      if (viewObj == null)
        return null;
      //special handling required for placeholderviews
      if( viewObj.isPlaceholderView() ) {
        // A null or empty destination name falls through to the view-link search below.
        String viewFullName = viewObj.getLinkAccessorDestinationViewFullName(accName);
          if( viewFullName != null && viewFullName.length() > 0 ) {
              return viewFullName;
          }
      }
        ArrayList viewlinks = viewObj.getMasterAssocsList();
        JboViewLink vl = null;
        for (int i=0; viewlinks!=null && i<viewlinks.size(); i++) {
          vl = (JboViewLink)viewlinks.get(i);
          if (vl.getDstEnd().isExposedAccessor()) {
            String acc = viewObj.getViewLinkMemberName(vl, false);
            if(acc.equals(accName)) {
              JboViewLinkEnd lnkEnd = vl.getDstEnd();
              if (lnkEnd.getOwningView() != null) {
                return lnkEnd.getOwningView().getFullName();
              }
            }
          }
        }        
      }  
        return null;
      }
      return null; 

    }

}
