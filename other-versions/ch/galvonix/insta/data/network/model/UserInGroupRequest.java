/*
 * Gson request body naming a group id and an exclude-groups value. The two constructors differ
 * only in whether that value is given.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInGroupRequest {
    /**
     * Stays 0 when the one-argument constructor or Gson leaves it unset.
     */
    @SerializedName("excludeGroups")
    @Expose
    private int excludeGroups = 0;

    @SerializedName("groupId")
    @Expose
    private String groupId;

    public UserInGroupRequest(String groupId) {
        this.groupId = groupId;
    }

    public int getExcludeGroups() {
        return excludeGroups;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setExcludeGroups(int excludeGroups) {
        this.excludeGroups = excludeGroups;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Replaces the 0 set by the field initializer, which runs before this body.
     */
    public UserInGroupRequest(String groupId, int excludeGroups) {
        this.groupId = groupId;
        this.excludeGroups = excludeGroups;
    }
}
