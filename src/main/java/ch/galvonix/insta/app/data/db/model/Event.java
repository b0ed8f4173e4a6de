/*
 * Shapes one row of the event cache, an event's id and its JSON text, and builds that row from a
 * network Event through covertToEntity for EventDao to store.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One cached event under its id, kept as a JSON string.
 */
public class Event {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("json_object")
    protected String jsonObject;

    public Event(String id, String jsonObject) {
        this.id = id;
        this.jsonObject = jsonObject;
    }

    public Event() {
    }

    /**
     * Keeps the event under its id, as JSON of its @Expose fields, the form the cache readers parse
     * back.
     */
    public static Event covertToEntity(ch.galvonix.insta.app.data.network.model.entity.Event item) {
        // A new Gson is built on each call, serializing only the event's @Expose fields; a null
        // item throws NullPointerException on getId.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The id is taken from the network event, so the same event always lands on the same
        // primary key.
        return new Event(item.getId(), gson.toJson(item));
    }

    public String getId() {
        return this.id;
    }

    public String getJsonObject() {
        return this.jsonObject;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }
}
