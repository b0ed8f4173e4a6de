/*
 * Builds the body of a fire-alarm request from a message, user ids, tasks, a location and ad hoc
 * groups. setUsers and setUserNew append to userIds. setGroupNew turns ad hoc groups into a JSON
 * object keyed by group id and stores it under groupUserIds.
 */
package ch.galvonix.insta.data.network.model;

import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.Location;
import ch.galvonix.insta.data.network.model.entity.TaskRequest;
import ch.galvonix.insta.data.network.model.entity.User;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FireAlarmRequest {

    @Expose
    @SerializedName("message")
    private String appMessage;

    @Expose
    @SerializedName("userId")
    private List<Integer> userIds = new ArrayList<>();

    private List<String> groupIds = new ArrayList<>();

    @Expose
    @SerializedName("tasks")
    private List<TaskRequest> tasks = new ArrayList<>();

    @Expose
    @SerializedName("location")
    private Location location;

    @Expose
    @SerializedName("groupUserIds")
    private JsonElement groupIdsNew;

    public FireAlarmRequest() {
    }

    /**
     * Keeps the caller's list. The append methods later add to that same list, so it must be
     * mutable.
     */
    public FireAlarmRequest(String appMessage, List<Integer> userIds) {
        this.appMessage = appMessage;
        this.userIds = userIds;
    }

    public String getAppMessage() {
        return appMessage;
    }

    public Location getLocation() {
        return location;
    }

    public List<TaskRequest> getTasks() {
        return tasks;
    }

    public List<Integer> getUserIds() {
        return userIds;
    }

    /**
     * Needs a message that is not blank after trimming and at least one user id. For example, "  "
     * with ids [3] fails, while "Fire" with [3] passes. Groups and tasks are not checked.
     */
    public boolean isValid() {
        return appMessage != null && !appMessage.trim().equals("") && userIds != null && !userIds.isEmpty();
    }

    public void setAppMessage(String appMessage) {
        this.appMessage = appMessage;
    }

    /**
     * Maps each group id, as a string, to the ids of its users, then converts the map to a
     * JsonElement. A group 5 with users 7 and 9 gives {"5":[7,9]}. Each group's users list must be
     * non-null, and a later call replaces the earlier tree. HashMap leaves the key order
     * unspecified. A null or empty argument leaves groupIdsNew unchanged.
     */
    public void setGroupNew(List<AdHocGroupsResponse> adHocGroups) {
        if (adHocGroups == null || adHocGroups.isEmpty()) return;
        HashMap<String, List<Integer>> list = new HashMap<>();
        for (int i = 0; i < adHocGroups.size(); i++) {
            AdHocGroupsResponse adHocGroup = adHocGroups.get(i);
            List<Integer> userId = new ArrayList<>();
            List<AdHocUserResponse> users = adHocGroup.getUsers();
            for (int j = 0; j < users.size(); j++) {
                AdHocUserResponse user = users.get(j);
                userId.add(user.getId());
            }
            list.put(String.valueOf(adHocGroup.getId()), userId);
        }
        groupIdsNew = new Gson().newBuilder().setLenient().create().toJsonTree(list);
    }

    public void setGroups(List<Group> groups) {
        if (groups == null || groups.isEmpty()) return;
        for (Group group : groups) {
            groupIds.add(group.getId() + "");
        }
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setTasks(List<TaskRequest> tasks) {
        this.tasks = tasks;
    }

    public void setUserIds(List<Integer> userIds) {
        this.userIds = userIds;
    }

    public void setUserNew(List<AdHocUserResponse> adHocUsers) {
        if (adHocUsers == null || adHocUsers.isEmpty()) return;
        for (AdHocUserResponse adHocUser : adHocUsers) {
            userIds.add(adHocUser.getId());
        }
    }

    /**
     * Appends rather than replaces, so calling it twice adds the ids twice; each id is cast to int
     * to fit the list.
     */
    public void setUsers(List<User> users) {
        if (users == null || users.isEmpty()) return;
        for (User user : users) {
            userIds.add((int) user.getId());
        }

    }
}
