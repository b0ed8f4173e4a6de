/*
 * Builds per-group reaction counts from a live-log response in three passes over a map, supplied
 * by the caller and keyed by group id. getGroups reads the group id and name from each
 * notification's JSON data and adds one GroupCentricModel per new id. getUsers then places each
 * user into every group that user's notifications mention, once per user id.
 * countStatusForGroupCentric tallies each group's users by reaction. The passes share only the
 * result map, and counting needs the users filled in first, so getInfoForGroupCentric runs them in
 * that order.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.common.Reaction;
import ch.galvonix.insta.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.data.network.model.entity.Notification;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class GroupCentricUtils {


    /**
     * Count the users of each group per reaction.
     *
     * @param groupList - The list of group.
     */
    private static void countStatusForGroupCentric(HashMap<Integer, GroupCentricModel> groupList) {
        // Counts restart from zero for every group on each call, so repeated calls do not add up.
        // Example: users with reactions CONFIRM, CONFIRM and WORKING give confirm 2, reject 0,
        // progress 1 and noAction 0; a reaction equal to none of the four statuses is not counted
        // anywhere.
        Collection<GroupCentricModel> listOfGroup = groupList.values();
        for (GroupCentricModel model : listOfGroup) {
            int confirm = 0;
            int reject = 0;
            int progress = 0;
            int nore = 0;
            Collection<LiveLogUser> userCollection = model.users.values();
            for (LiveLogUser user : userCollection) {
                if (user.getReaction() == Reaction.CONFIRM.getStatus()) {
                    confirm += 1;
                } else if (user.getReaction() == Reaction.REJECT.getStatus()) {
                    reject += 1;
                } else if (user.getReaction() == Reaction.WORKING.getStatus()) {
                    progress += 1;
                } else if (user.getReaction() == Reaction.NONE.getStatus()) {
                    nore += 1;
                }
            }
            model.confirm = confirm;
            model.reject = reject;
            model.progress = progress;
            model.noAction = nore;
        }
    }

    /**
     * Collect the groups from the users' notifications.
     *
     * @param alarmDetail The full response of user.
     * @param result      The output.
     */
    private static void getGroups(AlarmDetailLiveLog alarmDetail, HashMap<Integer, GroupCentricModel> result) {
        // Any exception, such as a notification whose data has no group object or id, ends the
        // whole scan with only a debug log; groups added before it stay in the map and later
        // notifications are not read.
        try {
            List<LiveLogUser> users = alarmDetail.getUsers();
            for (LiveLogUser user : users) {
                List<Notification> notifications = user.getNotifications();

                for (Notification notify : notifications) {
                    JsonElement data = notify.data;
                    if (data != null && data.isJsonObject()) {
                        JsonObject objData = data.getAsJsonObject();
                        if (objData != null) {
                            GroupCentricModel groupModel = new GroupCentricModel();
                            JsonObject group = objData.getAsJsonObject("group");
                            int groupID = group.get("id").getAsInt();
                            String name = group.get("name").getAsString();
                            groupModel.groupID = groupID;
                            groupModel.groupName = name;
                            // The first notification seen for a group id sets the group's name;
                            // later ones with the same id are ignored, and entries the caller
                            // already put in the map are kept as they are.
                            if (!result.containsKey(groupID)) {
                                result.put(groupID, groupModel);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Timber.d("getGroups - Exception");
        }
    }

    /**
     * Support for group centric -> Calculate number of reaction for each group.
     *
     * @param alarmDetail The API response.
     * @param result      The result output.
     */
    public static void getInfoForGroupCentric(AlarmDetailLiveLog alarmDetail, HashMap<Integer, GroupCentricModel> result) {
        //Get group
        getGroups(alarmDetail, result);
        //Add users to their groups
        getUsers(alarmDetail, result);
        //Count status
        countStatusForGroupCentric(result);
    }

    /**
     * Add each user to the groups found in the user's notifications.
     *
     * @param alarmDetail The full response of user.
     * @param result      The output.
     */
    private static void getUsers(AlarmDetailLiveLog alarmDetail, HashMap<Integer, GroupCentricModel> result) {
        List<LiveLogUser> users = alarmDetail.getUsers();
        // Unlike getGroups, a notification without a group object or id is skipped here rather
        // than ending the loop, and only group ids already in the map receive users.
        for (LiveLogUser user : users) {
            List<Notification> ntfs = user.getNotifications();
            for (Notification ntf : ntfs) {
                //Get notification in ntfs -> find user in result
                JsonElement dt = ntf.data;
                if (dt != null && dt.isJsonObject()) {
                    JsonObject dataObject = dt.getAsJsonObject();
                    if (dataObject != null) {
                        JsonObject group = dataObject.getAsJsonObject("group");
                        if (group == null || !group.has("id")) {
                            continue;
                        }
                        int groupID = group.get("id").getAsInt();
                        if (result.containsKey(groupID)) {
                            //Get and add current user to current group
                            GroupCentricModel currentGroup = result.get(groupID);
                            if (currentGroup != null) {
                                // A group's user map is created when its first member arrives, and
                                // users are keyed by id, so a user with several notifications for
                                // one group is stored once. Example: user 7 with two notifications
                                // for group 3 and one for group 5 is added once to each group.
                                if (currentGroup.users == null) {
                                    currentGroup.users = new HashMap<>();
                                    currentGroup.users.put(user.getId(), user);
                                } else if (!currentGroup.users.containsKey(user.getId())) {
                                    currentGroup.users.put(user.getId(), user);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
