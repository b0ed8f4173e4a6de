/*
 * Names a group for a Gson request and sends an excludeGroups flag alongside the group id.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInGroupRequest {
    @Expose
    @SerializedName("excludeGroups")
    private int excludeGroups;
    @Expose
    @SerializedName("groupId")
    private String groupId;

    /**
     * Sets excludeGroups to 0; use the two-argument constructor to send another value.
     */
    public UserInGroupRequest(String groupId) {
        this.excludeGroups = 0;
        this.groupId = groupId;
    }

    /**
     * Stores the flag as given, with no range check.
     */
    public UserInGroupRequest(String groupId, int excludeGroups) {
        this.groupId = groupId;
        this.excludeGroups = excludeGroups;
    }

    public int getExcludeGroups() {
        return this.excludeGroups;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setExcludeGroups(int excludeGroups) {
        this.excludeGroups = excludeGroups;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
