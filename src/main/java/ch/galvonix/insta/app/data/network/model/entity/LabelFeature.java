/*
 * Holds four text values that Gson reads from the JSON keys activateEvent, details, eventOptions
 * and eventDescriptions. Each getter returns null when its key is absent, and the class has no
 * logic beyond plain accessors.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabelFeature {
    /**
     * All fields are private Strings, so the accessors are the only way other code reaches them.
     */
    @SerializedName("activateEvent")
    @Expose
    private String activateEvent;

    @SerializedName("details")
    @Expose
    private String details;

    @SerializedName("eventOptions")
    @Expose
    private String eventOptions;

    @SerializedName("eventDescriptions")
    @Expose
    private String eventDescriptions;

    public String getActivateEvent() {
        return activateEvent;
    }

    public String getDetails() {
        return details;
    }

    public String getEventDescriptions() {
        return eventDescriptions;
    }

    public String getEventOptions() {
        return eventOptions;
    }

    public void setActivateEvent(String activateEvent) {
        this.activateEvent = activateEvent;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEventDescriptions(String eventDescriptions) {
        this.eventDescriptions = eventDescriptions;
    }

    public void setEventOptions(String eventOptions) {
        this.eventOptions = eventOptions;
    }
}
