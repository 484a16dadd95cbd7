/*
 * Holds the names describing one event wiring (store, event, producer, consumer, handler
 * condition) plus a parameter map. Callers fill it through setters and read it back through
 * getters; there is no validation or other logic.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.HashMap;

/**
 * A data store as a place holder for event attributes.
 */
public class EventEntryStore {
    public EventEntryStore() {
    }
    private String eventStoreName;
    private String eventName;
    private String consumerRefName;
    private String producerRefName;
    private String consumerHandlerName;
    private String handleCondition;
    /*
     * Map to contain the parameters associated with an Event.
     */
    private HashMap paramMap;

    public void setEventStoreName(String eventStoreName) {
        this.eventStoreName = eventStoreName;
    }

    public String getEventStoreName() {
        return eventStoreName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }


    public void setProducerRefName(String producerRefName) {
        this.producerRefName = producerRefName;
    }

    public String getProducerRefName() {
        return producerRefName;
    }
    

    public void setConsumerRefName(String consumerRefName) {
        this.consumerRefName = consumerRefName;
    }

    public void setHandleCondition(String handlerCondition) {
        this.handleCondition = handlerCondition;
    }

    public String getHandleCondition() {
        return handleCondition;
    }

    public String getConsumerRefName() {
        return consumerRefName;
    }

    /**
     * Keeps the caller's map object itself, so later changes the caller makes to that map are
     * visible through getParamMap.
     */
    public void setParamMap(HashMap paramMap) {
        this.paramMap = paramMap;
    }

    public HashMap getParamMap() {
        return paramMap;
    }

    /**
     * True only when a map has been set and holds at least one entry. A null map and an empty map
     * both count as having no parameters.
     */
    public boolean hasParameters(){
        if( paramMap != null && paramMap.size() > 0 )
            return true;
        else
            return false;
    }
}
