/*
 * Shapes one row of the episode cache, an alarm's id and its JSON text, and builds that row from
 * an ActiveAlarm through covertToEntity for EpisodeDao to store.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ch.galvonix.insta.app.data.network.model.entity.ActiveAlarm;

/**
 * One cached alarm episode under its id, kept as a JSON string.
 */
public class Episode {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("json_object")
    protected String jsonObject;

    public Episode(String id, String jsonObject) {
        this.id = id;
        this.jsonObject = jsonObject;
    }

    public Episode() {
    }

    /**
     * Keeps the alarm under its id, as JSON of its @Expose fields, the form the cache readers parse
     * back.
     */
    public static Episode covertToEntity(ActiveAlarm item) {
        // A new Gson is built on every call; a null item throws NullPointerException at getId
        // below.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The row id comes from the alarm itself, so storing the same alarm again targets the same
        // primary key.
        return new Episode(item.getId(), gson.toJson(item));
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
