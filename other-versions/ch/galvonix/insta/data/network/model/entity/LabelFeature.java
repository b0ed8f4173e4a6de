/*
 * Carries four label texts from JSON keys of the same names into string fields, with a plain
 * getter and setter for each. A key missing from the JSON leaves its field null, and the matching
 * getter then returns null.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Labels used for features
 */
public class LabelFeature {

    @SerializedName("activateEvent")
    @Expose
    private String activateEvent;

    @SerializedName("details")
    @Expose
    private String details;

    @SerializedName("eventDescriptions")
    @Expose
    private String eventDescriptions;

    @SerializedName("eventOptions")
    @Expose
    private String eventOptions;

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
