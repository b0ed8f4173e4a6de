/*
 * Plain entity for one checklist, holding a set id, an id and a JSON payload kept as a string,
 * each with a Gson name. CheckListDao stores it in a table that declares no primary key.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckList {
    @Expose
    @SerializedName("setId")
    protected String setId;
    @Expose
    @SerializedName("id")
    protected String id;
    /**
     * The serialized name is json_object while the field is jsonObject, and the JSON stays an
     * unparsed String here.
     */
    @Expose
    @SerializedName("json_object")
    protected String jsonObject;

    public CheckList(String setId, String id, String jsonObject) {
        this.setId = setId;
        this.id = id;
        this.jsonObject = jsonObject;
    }

    public CheckList() {
    }

    public String getId() {
        return this.id;
    }

    public String getJsonObject() {
        return this.jsonObject;
    }

    public String getSetId() {
        return this.setId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }
}
