/*
 * Holds one row pairing an episodeId with a JSON string; neither field is a key, so several rows
 * may share an episodeId.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answered checklists of one episode, kept as a JSON string.
 */
public class UserCheckList {
    @Expose
    @SerializedName("episodeId")
    protected String episodeId;
    /**
     * Gson reads and writes this field under json_object; the database column is JSON_OBJECT.
     */
    @Expose
    @SerializedName("json_object")
    protected String jsonObject;

    /**
     * Argument order matches what UserCheckListDao.readEntity passes.
     */
    public UserCheckList(String episodeId, String jsonObject) {
        this.episodeId = episodeId;
        this.jsonObject = jsonObject;
    }

    public UserCheckList() {
    }

    public String getEpisodeId() {
        return this.episodeId;
    }

    public String getJsonObject() {
        return this.jsonObject;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setJsonObject(String jsonObject) {
        this.jsonObject = jsonObject;
    }
}
