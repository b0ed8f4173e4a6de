/*
 * Carries one checklist answer for an episode: the request holds the episode id, the Check the
 * item belongs to and the answered CheckList, and getCheckListAnswer flattens the last two into
 * the nested CheckListAnswer form. Both check and checkList must be set before that call, since it
 * reads the folder id from the check and every answer field from the checklist. CheckListAnswer
 * has no getters and is only filled through its constructor, so its values are reached only
 * through serialization.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerCheckListRequest {

  @Expose
  @SerializedName("checkList")
  protected CheckList checkList;
  @Expose
  @SerializedName("check")
  protected Check check;
  @Expose
  @SerializedName("episodeId")
  protected String episodeId;

  public AnswerCheckListRequest(String episodeId, Check check, CheckList checkList) {
    this.episodeId = episodeId;
    this.check = check;
    this.checkList = checkList;
  }

  public Check getCheck() {
    return check;
  }

  public CheckList getCheckList() {
    return checkList;
  }

  public CheckListAnswer getCheckListAnswer() {
    // The item id is the checklist id passed through String.valueOf, so an id of 42 is sent as
    // "42". A new CheckListAnswer is built on each call, so later changes to the checklist show
    // only in the next call.
    return new CheckListAnswer(String.valueOf(getCheckList().getId()), getCheck().getFolderId(), getCheckList().getMainAnswer(), getCheckList().getRadioAnswer(), getCheckList().getCheckAnswer(),
            getCheckList().getMoreAnswer(), getCheckList().getComment());
  }

  public String getEpisodeId() {
    return episodeId;
  }

  public void setCheck(Check check) {
    this.check = check;
  }

  public void setCheckList(CheckList checkList) {
    this.checkList = checkList;
  }

  public void setEpisodeId(String episodeId) {
    this.episodeId = episodeId;
  }

  public static class CheckListAnswer {
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("folderId")
    @Expose
    private String folderId;
    @SerializedName("mainAnswer")
    @Expose
    private String mainAnswer;
    @SerializedName("radioAnswer")
    @Expose
    private String radioAnswer;
    @SerializedName("checkAnswer")
    @Expose
    private List<String> checkAnswer;
    @SerializedName("moreAnswer")
    @Expose
    private String moreAnswer;
    @SerializedName("comment")
    @Expose
    private String comment;

    public CheckListAnswer(String itemId, String folderId, String mainAnswer, String radioAnswer, List<String> checkAnswer, String moreAnswer, String comment) {
      this.itemId = itemId;
      this.folderId = folderId;
      this.mainAnswer = mainAnswer;
      this.radioAnswer = radioAnswer;
      this.checkAnswer = checkAnswer;
      this.moreAnswer = moreAnswer;
      this.comment = comment;
    }
  }
}
