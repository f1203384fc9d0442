/*
 * An immutable pair of type and data. Subscribers match on type, such as SELECT_CONTACT from the
 * contact list, and read data as its string payload.
 */
package cn.solreren.ui.events;

/**
 * Posted on the EventBus, e.g. PHONE_PERMISSION with "1" (granted) or "0".
 */
public class DataChangeEvent {
    private final String type;
    private final String data;

    public DataChangeEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
