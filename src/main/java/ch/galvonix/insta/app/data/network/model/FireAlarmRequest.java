/*
 * Builds the body for raising an alarm: a message, recipient user ids, tasks, a location and a
 * JSON object mapping group ids to their members' user ids. Callers either pass the message and
 * ids to the constructor or fill the lists through the setters. Several of those setters append to
 * the existing lists instead of replacing them. isValid reports whether a message and at least one
 * recipient are present.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.data.network.model.entity.TaskRequest;
import ch.galvonix.insta.app.data.network.model.entity.User;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FireAlarmRequest {

  @SerializedName("message")
  @Expose
  private String appMessage;
  @SerializedName("userId")
  @Expose
  private List<Integer> userIds = new ArrayList<>();
  private List<String> groupIds = new ArrayList<>();
  @SerializedName("tasks")
  @Expose
  private List<TaskRequest> tasks = new ArrayList<>();
  @SerializedName("groupUserIds")
  @Expose
  private JsonElement groupIdsNew;
  @SerializedName("location")
  @Expose
  private Location location;

  public FireAlarmRequest() {
  }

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

  public boolean isValid() {
    // Requires a message that is not blank after trimming and at least one user id. A message of "
    // " or an empty id list makes it false.
    return (appMessage != null && !appMessage.trim().equals("") && userIds != null && !userIds.isEmpty());
  }

  public void setAppMessage(String appMessage) {
    this.appMessage = appMessage;
  }

  /**
   * Each group becomes one map entry keyed by its id as a string, so group 5 with users 1 and 2
   * becomes {"5":[1,2]}. A null or empty list leaves any earlier groupIdsNew in place.
   */
  public void setGroupNew(List<AdHocGroupsResponse> groups) {
    if (groups != null && !groups.isEmpty()) {
      Map<String, List<Integer>> groupsMap = new HashMap<>();
      List<Integer> usersId;
      for (int i = 0; i < groups.size(); i++) {
        AdHocGroupsResponse group = groups.get(i);
        usersId = new ArrayList<>();
        List<AdHocUserResponse> users = group.getUsers();
        for (int j = 0; j < users.size(); j++) {
          usersId.add(users.get(j).getId());
        }
        // A repeated group id replaces the earlier entry for that id.
        groupsMap.put(String.valueOf(group.getId()), usersId);
      }
      groupIdsNew = new Gson().newBuilder().setLenient().create().toJsonTree(groupsMap);
    }
  }

  public void setGroups(List<Group> groups) {
    if (groups != null && !groups.isEmpty()) {
      for (Group group : groups) {
        groupIds.add("" + group.getId());
      }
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

  /**
   * Appends to the current userIds rather than replacing them, so repeated calls, or ids already
   * present, produce duplicates.
   */
  public void setUserNew(List<AdHocUserResponse> users) {
    if (users != null && !users.isEmpty()) {
      for (AdHocUserResponse user : users) {
        userIds.add(user.getId());
      }
    }
  }

  public void setUsers(List<User> users) {
    if (users != null && !users.isEmpty()) {
      for (User user : users) {
        // Each id is cast to int before it is appended.
        userIds.add((int) user.getId());
      }
    }
  }
}
