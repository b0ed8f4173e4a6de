/*
 * Request body naming an episode and, optionally, a checklist, a password and a user id. The three
 * constructors fill progressively more of these fields and leave the rest null.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChecklistDataRequest {

    @SerializedName("episodeId")
    @Expose
    protected String episodeId;

    @Expose
    @SerializedName("checklistId")
    protected String checklistId;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Leaves userId null.
     */
    public ChecklistDataRequest(String episodeId, String checklistId, String password) {
        this.episodeId = episodeId;
        this.checklistId = checklistId;
        this.password = password;
    }

    /**
     * The only constructor that sets userId; setUserId can also fill it later.
     */
    public ChecklistDataRequest(String episodeId, String checklistId, String password, String userId) {
        this.episodeId = episodeId;
        this.checklistId = checklistId;
        this.password = password;
        this.userId = userId;
    }

    /**
     * Sets only the episode id; checklistId, password and userId stay null.
     */
    public ChecklistDataRequest(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
