/*
 * Holds one checklist as a set id, an id and its content as a JSON string; CheckListDao stores
 * these three values as plain text columns with no key.
 */
package ch.galvonix.insta.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckList {

    @SerializedName("setId")
    @Expose
    protected String setId;
    @SerializedName("id")
    @Expose
    protected String id;
    /**
     * Gson reads this from the json_object field, so the checklist body is kept as raw text rather
     * than parsed.
     */
    @SerializedName("json_object")
    @Expose
    protected String jsonObject;

    public CheckList(String setId, String id, String jsonObject) {
        this.setId = setId;
        this.id = id;
        this.jsonObject = jsonObject;
    }

    public CheckList() {
    }

    public String getId() {
        return id;
    }

    public String getJsonObject() {
        return jsonObject;
    }

    public String getSetId() {
        return setId;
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
