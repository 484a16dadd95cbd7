/*
 * A single callback for receiving XML model change events.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import oracle.bali.xml.model.XmlModelEvent;

public  interface CpxChangeListener {  

  public void modelChanged(XmlModelEvent xmlModelEvent);

};
