/*
 * Builds a per-group summary of a live log in a caller-supplied map keyed by group id.
 * getInfoForGroupCentric runs three passes in a fixed order. getGroups creates one
 * GroupCentricModel per group id found in the JSON data of users' notifications, getUsers attaches
 * each user to every group one of their notifications names, and countStatusForGroupCentric counts
 * the users' reactions per group. The order matters because getUsers only fills groups that
 * already exist, and the counts read the users just attached.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.app.common.Reaction;
import ch.galvonix.insta.app.data.network.model.entity.AlarmDetailLiveLog;
import ch.galvonix.insta.app.data.network.model.entity.GroupCentricModel;
import ch.galvonix.insta.app.data.network.model.entity.LiveLogUser;
import ch.galvonix.insta.app.data.network.model.entity.Notification;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import timber.log.Timber;

public class GroupCentricUtils {

    /**
     * Recounts from scratch for every group in the map and overwrites the four totals; a reaction
     * matching none of the four statuses is counted nowhere. For example, users with CONFIRM,
     * CONFIRM and REJECT give confirm 2, reject 1, progress 0 and noAction 0.
     */
    private static void countStatusForGroupCentric(HashMap<Integer, GroupCentricModel> groupCentricModelHashMap){

        for(GroupCentricModel groupCentricModel : groupCentricModelHashMap.values()){

            int confirm = 0;
            int reject = 0;
            int progress = 0;
            int noAction = 0;

            for(LiveLogUser user : groupCentricModel.users.values()){

                if(user.getReaction() == Reaction.CONFIRM.getStatus())
                    confirm++;
                else if(user.getReaction() == Reaction.REJECT.getStatus())
                    reject++;
                else if(user.getReaction() == Reaction.WORKING.getStatus())
                    progress++;
                else if(user.getReaction() == Reaction.NONE.getStatus())
                    noAction++;
            }

            groupCentricModel.confirm = confirm;
            groupCentricModel.reject = reject;
            groupCentricModel.progress = progress;
            groupCentricModel.noAction = noAction;
        }
    }

    /**
     * Groups already in the map keep their model, so the first name seen for an id wins. Any
     * exception, such as a notification whose data lacks group or id, is caught around the whole
     * scan and stops it; groups found before that point stay in the map.
     */
    private static void getGroups(AlarmDetailLiveLog alarmDetailLiveLog,
                                  HashMap<Integer, GroupCentricModel> groupCentricModelHashMap){

        try {
            for (LiveLogUser userLog : alarmDetailLiveLog.getUsers()) {
                for (Notification notification : userLog.getNotifications()) {

                    JsonElement json = notification.data;

                    // Notifications whose data is missing or is not a JSON object carry no group
                    // and are skipped.
                    if (json!= null && json.isJsonObject()) {

                        JsonObject jsonObject = json.getAsJsonObject();

                        if (jsonObject != null) {
                            GroupCentricModel groupCentricModel = new GroupCentricModel();

                            JsonObject group = jsonObject.getAsJsonObject("group");
                            int groupID = group.get("id").getAsInt();
                            String groupName = group.get("name").getAsString();
                            groupCentricModel.groupID = groupID;
                            groupCentricModel.groupName = groupName;

                            if (!groupCentricModelHashMap.containsKey(groupID)) {
                                groupCentricModelHashMap.put(groupID, groupCentricModel);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e){
            Timber.d("getGroups - Exception");
        }
    }

    public static void getInfoForGroupCentric(AlarmDetailLiveLog alarmDetailLiveLog,
                                              HashMap<Integer, GroupCentricModel> groupCentricModelHashMap){


        getGroups(alarmDetailLiveLog, groupCentricModelHashMap);
        getUsers(alarmDetailLiveLog, groupCentricModelHashMap);
        countStatusForGroupCentric(groupCentricModelHashMap);
    }

    private static void getUsers(AlarmDetailLiveLog alarmDetailLiveLog,
                                 HashMap<Integer, GroupCentricModel> groupCentricModelHashMap) {

        for(LiveLogUser userLog : alarmDetailLiveLog.getUsers())
        {
            for(Notification notification : userLog.getNotifications()){

                JsonElement element = notification.data;

                if (element != null && element.isJsonObject()) {

                    JsonObject jsonObject = element.getAsJsonObject();

                    if (jsonObject != null){

                        JsonObject group = jsonObject.getAsJsonObject("group");
                        // Unlike getGroups, a notification without group or id is skipped here
                        // rather than ending the scan.
                        if (group == null || !group.has("id")) {
                            continue;
                        }
                        int groupID = group.get("id").getAsInt();

                        // Ids not created by getGroups are ignored, so no group appears from this
                        // pass alone.
                        if(groupCentricModelHashMap.containsKey(groupID)){
                            GroupCentricModel groupCentricModel = groupCentricModelHashMap.get(groupID);
                            if(groupCentricModel != null){
                                HashMap<String, LiveLogUser> userHashMap = groupCentricModel.users;
                                // Users are keyed by user id; a user with several notifications
                                // for the same group is stored once, with the first LiveLogUser
                                // object kept.
                                if(userHashMap == null){
                                    userHashMap = new HashMap<>();
                                    userHashMap.put(userLog.getId(), userLog);
                                    groupCentricModel.users = userHashMap;
                                }
                                else{
                                    if(!userHashMap.containsKey(userLog.getId())){
                                        userHashMap.put(userLog.getId(), userLog);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
