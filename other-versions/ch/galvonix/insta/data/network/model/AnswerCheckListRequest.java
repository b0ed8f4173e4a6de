/*
 * Request body that pairs an episode id with a check and a checklist item, serialized by Gson
 * under the annotated names. It can also flatten that pair into a CheckListAnswer holding the item
 * id, the folder id and each answer field.
 */
package ch.galvonix.insta.data.network.model;

import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerCheckListRequest {

    @SerializedName("episodeId")
    @Expose
    protected String episodeId;

    @Expose
    @SerializedName("check")
    protected Check check;

    @Expose
    @SerializedName("checkList")
    protected CheckList checkList;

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

    /**
     * Builds a new answer on every call from the current check and checkList, so both must be
     * non-null. The item id is the checklist id turned into a string by String.valueOf. The folder
     * id comes from the check, while every answer field and the comment come from the checklist.
     */
    public CheckListAnswer getCheckListAnswer() {
        return new CheckListAnswer(String.valueOf(getCheckList().getId()), getCheck().getFolderId(), getCheckList().getMainAnswer(), getCheckList().getRadioAnswer(), getCheckList().getCheckAnswer(), getCheckList().getMoreAnswer(), getCheckList().getComment());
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

    /**
     * Flat answer record; it has no getters, so its values are read through Gson serialization.
     */
    public static class CheckListAnswer {

        @Expose
        @SerializedName("itemId")
        private String itemId;

        @Expose
        @SerializedName("folderId")
        private String folderId;

        @Expose
        @SerializedName("mainAnswer")
        private String mainAnswer;

        @Expose
        @SerializedName("radioAnswer")
        private String radioAnswer;

        @Expose
        @SerializedName("checkAnswer")
        private List<String> checkAnswer;

        @Expose
        @SerializedName("moreAnswer")
        private String moreAnswer;

        @Expose
        @SerializedName("comment")
        private String comment;

        /**
         * Keeps the given list reference, so later changes to that list show up in this answer.
         */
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
