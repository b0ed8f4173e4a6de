/*
 * Request naming an episode and, optionally, a checklist, a password and a user id. The three
 * constructors fill progressively more fields, and anything not passed stays null. A default Gson
 * instance leaves null fields out of the JSON, so a request built from the episode id alone sends
 * only "episodeId".
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChecklistDataRequest {

  @SerializedName("episodeId")
  @Expose
  protected String episodeId;
  @SerializedName("checklistId")
  @Expose
  protected String checklistId;
  @SerializedName("password")
  @Expose
  private String password;
  @SerializedName("userId")
  @Expose
  private String userId;

  /**
   * Leaves userId null.
   */
  public ChecklistDataRequest(String episodeId, String checklistId, String password) {
    this.episodeId = episodeId;
    this.checklistId = checklistId;
    this.password = password;
  }

  public ChecklistDataRequest(String episodeId, String checklistId, String password, String userId) {
    this.episodeId = episodeId;
    this.checklistId = checklistId;
    this.password = password;
    this.userId = userId;
  }

  /**
   * Only the episode id is set; checklistId and password stay null until their setters are called.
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
