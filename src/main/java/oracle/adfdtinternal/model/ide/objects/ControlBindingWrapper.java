/*
 * Map view of one control binding for expression code insight. Reads go through a lazily built
 * bean-info map of the binding's runtime class, and get adds synthetic entries for currentRow,
 * iteratorBinding, labels, hints and collectionModel. put, remove, putAll and clear write straight
 * to the binding. Each instance holds its owning BindingContainerWrapper and resolves the
 * binding's named iterator through that wrapper's shared cache. The hints map is built once and
 * kept, and so are the merged properties once found, so later metadata changes are not seen.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.insight.AllowsDisplayable;
import oracle.adfdtinternal.model.ide.insight.ControlBindingAttributesDisplayable;
import oracle.adfdtinternal.model.ide.insight.HintsAttrDisplayable;
import oracle.adfdtinternal.model.ide.insight.InsightUtils;
import oracle.adfdtinternal.model.ide.insight.SimpleAttributeDisplayable;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;

public class ControlBindingWrapper implements Map {
  private ControlBinding _controlBinding;
  private Map _beanInfoMap;
  private PageDefinition _container;
  private Context _context;
  /**
   * Result of the container wrapper's lookup; a null result is not kept and is looked up again
   * next time.
   */
  private IteratorBinding _iteratorBinding = null;

  private BindingContainerWrapper _containerwrapper;

  /**
   * Built on the first "hints" lookup and returned as-is afterwards. It is a ConcurrentHashMap, so
   * putting a null key or value throws NullPointerException.
   */
  private ConcurrentHashMap _hintspropertymap = null;
  /**
   * Null until getMergedPropertiesForAttr finds properties; while null, each call recomputes.
   */
  private HashMap _mergedProps = null;

  public ControlBindingWrapper(BindingContainerWrapper containerwrapper,
                               ControlBinding controlBinding) {
    init(containerwrapper, controlBinding, null);
  }

  public ControlBindingWrapper(BindingContainerWrapper containerwrapper,
                               ControlBinding controlBinding, Context context) {
    init(containerwrapper, controlBinding, context);
  }

  private void init(BindingContainerWrapper containerwrapper, ControlBinding controlBinding,
                    Context context) {
    _containerwrapper = containerwrapper;
    _controlBinding = controlBinding;
    // The binding must be non-null, since its container is read right away.
    _container = _controlBinding.getBindingContainer();
    _context = context;

  }

  /**
   * Iterator bindings are introspected by their iterator class name, other bindings by their
   * binding class name; InsightUtils builds the map once.
   */
  public Map getBeanInfoMap() {
    if (_beanInfoMap == null) {
      String sClassName = null;
      if (_controlBinding instanceof IteratorBinding) {
        sClassName = ((IteratorBinding) _controlBinding).getActualIteratorClassName();
      } else {
        sClassName = _controlBinding.getActualBindingClassName();
      }
      _beanInfoMap = InsightUtils.createBeanInfoMap(_context, _container, _controlBinding, sClassName);
    }

    return _beanInfoMap;
  }

  /**
   * size, isEmpty, containsKey, containsValue, keySet, values and entrySet reflect the bean-info
   * map only, not the synthetic keys that get answers.
   */
  public int size() {
    return getBeanInfoMap().size();
  }

  public boolean isEmpty() {
    return getBeanInfoMap().isEmpty();
  }

  public boolean containsKey(Object key) {
    return getBeanInfoMap().containsKey(key);
  }

  public boolean containsValue(Object value) {
    return getBeanInfoMap().containsValue(value);
  }

  /***
   * Resolves code insight entries. The keys currentRow, iteratorBinding, labels and hints
   * are handled specially; other keys are looked up in the bean info map.
   */
  public Object get(Object key) {
    //currentRow exposes a dataProvider entry
    if(key.equals("currentRow")) {
      // A new map is made on each call and holds a single dataProvider entry typed
      // java.lang.Object.
      ConcurrentHashMap propertymap = new ConcurrentHashMap();
      propertymap.put("dataProvider",  new SimpleAttributeDisplayable("dataProvider", "java.lang.Object"));
      return propertymap;
    }
    else if(key.equals("iteratorBinding")) {
      return getIteratorBinding();
    }
    else if(key.equals("labels")) {
        //find iterator on control binding. then find attribute definitions on iterator.
        ConcurrentHashMap propertymap = new ConcurrentHashMap(5);
        IteratorBinding itrBnd = _controlBinding.getIteratorBinding();
        // Labels stay empty unless the binding has an iterator with a data control and a structure
        // definition; each attribute definition adds its name with its Java type.
        if (itrBnd != null && itrBnd.getDataControl() != null) {
          StructureDefinition strDef = (StructureDefinition)itrBnd.getDefinition();
          if (strDef != null) {
            DefinitionContainer defCont = (DefinitionContainer)strDef.getAttributeDefinitions();
            Iterator itr = defCont.iterator();
            while(itr.hasNext()) {
                  Definition def = (Definition)itr.next();
                  if (def instanceof AttributeDefinition) {
                    AttributeDefinition attDef = (AttributeDefinition)def;
                    propertymap.put(attDef.getName(), 
                      new SimpleAttributeDisplayable(attDef.getName(), attDef.getJavaTypeString()));
                  }
                }        
            }
          }  
          // Unlike hints, labels are rebuilt on every call.
          return propertymap;
    }
    else if(key.equals("hints")) {
        //collect UI hints for the bound attributes, then merge in the bean info entry for this key
        if(_hintspropertymap !=null) {
          return _hintspropertymap;
        }
      _hintspropertymap = new ConcurrentHashMap();
        
        IteratorBinding itrBnd = _controlBinding.getIteratorBinding();
        if (itrBnd != null && itrBnd.getDataControl() != null) {
          StructureDefinition strDef = (StructureDefinition)itrBnd.getDefinition();
          if (strDef != null) {
            DefinitionContainer defCont = (DefinitionContainer)strDef.getAttributeDefinitions();
            // For hierarchy bindings, every named definition in the structure gets a hints entry
            // tied to this binding.
            if(_controlBinding instanceof CtrlHier) {
                Iterator itr = defCont.iterator();
                while(itr.hasNext()) {
                  Definition def = (Definition)itr.next();
                  if (def instanceof NamedDefinition) {
                    _hintspropertymap.put(((NamedDefinition) def).getName(), new HintsAttrDisplayable((NamedDefinition)def, _controlBinding));
                  }      
                }
            }else if(_controlBinding instanceof CtrlValue) {
              // Only the first attribute name counts: for attrNames {"Name", "Id"}, only the
              // definition of Name decides whether the standard UI-hint entries and its
              // merged-property keys are added.
              String[] attrNamesArr = ((CtrlValue) _controlBinding).getAttrNames();
              if(attrNamesArr != null && attrNamesArr.length > 0 ) {
                  String attrName = attrNamesArr[0];
                  Definition def = defCont.find(attrName);                
                  if (def instanceof NamedDefinition) {

                    _hintspropertymap.putAll(InsightUtils.getUIHintsDisplayableMap());
                     
                       //merged properties are read from view object attributes only
                      if(def instanceof ViewAttributeInfo) {
                          HashMap mergedProperties = ((ViewAttributeInfo)def)._attr.getMergedProperties();
                          if(mergedProperties != null && !mergedProperties.isEmpty()) {
                              for(Object mpKey:mergedProperties.keySet()) {
                                  // Each merged-property key becomes a String-typed entry; keys
                                  // are cast to String.
                                  _hintspropertymap.put(mpKey, new SimpleAttributeDisplayable((String)mpKey,"java.lang.String"));
                              }
                          }
                      }
                  }
              }
              //add allows attribute
              _hintspropertymap.put("allows", new AllowsDisplayable(_controlBinding));
            }
          }
        }
        // A Map stored under "hints" in the bean-info map is merged last, so its entries replace
        // same-named ones gathered above.
        Object hintsMap = getBeanInfoMap().get(key);
        if(hintsMap instanceof Map ) {
          _hintspropertymap.putAll((Map)hintsMap);
        }
        return _hintspropertymap;
    }

    // All other keys, and any key not handled above, fall through to the bean-info map.
    Object obj = getBeanInfoMap().get(key);

    // collectionModel is synthesized only for value bindings, and only when the bean-info map has
    // no entry for it.
    if (obj == null && _controlBinding instanceof CtrlValue && key.equals("collectionModel")) {
      return new ControlBindingAttributesDisplayable(this);
    }

    return obj;

  }

  private IteratorBinding getIteratorBinding() {
    if(_iteratorBinding != null) {
      return _iteratorBinding;
    }
    // Looks up the iterator by the binding's iterator binding name, not by the binding's own
    // getIteratorBinding.
    _iteratorBinding = _containerwrapper.findIterator(_controlBinding.getIterBindingName());
    return _iteratorBinding;
  }

  /**
   * Writes go to the binding and leave the cached bean-info map untouched, so they do not change
   * this map's keys or size.
   */
  public Object put(Object key, Object value) {
    return _controlBinding.put(key, value);
  }

  public Object remove(Object key) {
    return _controlBinding.remove(key);
  }

  public void putAll(Map t) {
    _controlBinding.putAll(t);
  }

  public void clear() {
    _controlBinding.clear();
  }

  public Set keySet() {
    return getBeanInfoMap().keySet();
  }

  public Collection values() {
    return getBeanInfoMap().values();
  }

  public Set entrySet() {
    return getBeanInfoMap().entrySet();
  }

  public Icon getIcon() {
    return _controlBinding.getIcon();
  }

  public String getId() {
    return _controlBinding.getId();
  }

  public String getFullName() {
    return _controlBinding.getFullName();
  }

  public ControlBinding getControlBinding() {
    return _controlBinding;
  }

  public HashMap getMergedPropertiesForAttr() {
    // Only value bindings whose first attribute resolves in the iterator's structure get a result.
    // View attributes return their merged properties; other attribute definitions return a new
    // HashMap copy of getProperties. Any other case returns null.
    if(_mergedProps == null) {
    IteratorBinding itrBnd = _controlBinding.getIteratorBinding();
    if (itrBnd != null && itrBnd.getDataControl() != null) {
      StructureDefinition strDef = (StructureDefinition)itrBnd.getDefinition();
      if (strDef != null) {
        DefinitionContainer defCont = (DefinitionContainer)strDef.getAttributeDefinitions();
        
          if(_controlBinding instanceof CtrlValue) {
            String[] attrNamesArr = ((CtrlValue) _controlBinding).getAttrNames();
            if(attrNamesArr != null && attrNamesArr.length > 0 ) {
                String attrName = attrNamesArr[0];
                Definition def = defCont.find(attrName); 
                if(def instanceof NamedDefinition) {
                 if(def instanceof ViewAttributeInfo) {
                    _mergedProps = ((ViewAttributeInfo)def)._attr.getMergedProperties();
                 }else if(def instanceof AttributeDefinition) {
                    _mergedProps = new HashMap(((AttributeDefinition)def).getProperties());
                 }
               }
              }
            }         
          }
        }
    }
    return _mergedProps; 
  }
}
