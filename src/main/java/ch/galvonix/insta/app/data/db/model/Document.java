/*
 * Shapes one row of the document cache table, a document's JSON text kept alongside the set it
 * belongs to, so the same object can be stored by DocumentDao and read or written by Gson.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cached document of a set, kept as a JSON string; setId names the set it belongs to. No column is a key.
 */
public class Document {
    @Expose
    @SerializedName("setId")
    protected String setId;
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("json_object")
    protected String jsonObject;

    /**
     * Argument order matches the column order DocumentDao reads, set id first.
     */
    public Document(String setId, String id, String jsonObject) {
        this.setId = setId;
        this.id = id;
        this.jsonObject = jsonObject;
    }

    public Document() {
    }

    public String getSetId() {
        return this.setId;
    }

    public String getId() {
        return this.id;
    }

    public String getJsonObject() {
        return this.jsonObject;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }
}
