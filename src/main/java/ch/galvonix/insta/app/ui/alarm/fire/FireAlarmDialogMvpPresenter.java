/*
 * Declares what the fire-alarm dialog's presenter offers to a view of type V: loading event tasks
 * and special input, uploading task attachments, firing or cancelling the alarm, and sending ad
 * hoc alarms. The two ad hoc methods mirror the two pager adapters, one taking User and Group
 * entities and the other taking the ad hoc response types.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.data.network.model.entity.User;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.io.File;
import java.util.List;

public interface FireAlarmDialogMvpPresenter<V extends FireAlarmDialogMvpView> extends MvpPresenter<V> {

    EpisodePostActivation getEpisodePostActivation();

    LabelFeature getLabelFeature();

    void getEventTask(String eventId);

    void fireAlarm(FireAlarmRequest request, String eventId);

    void uploadFile(File imgFile, ItemTask itemTask, String typeKey);

    void onFinishCountdown(String eventUid, String userUidParam, int flagGroup);

    void getSpecialInput();

    void onAdHocFireAlarm(String message, List<User> users, List<Group> groups
            , List<ItemTask> tasks, Location location, String userUidParam, int flagGroup);

    /**
     * Takes the same parameters as onAdHocFireAlarm except that recipients are the response types
     * returned by the combined user and group page.
     */
    void onAdHocFireAlarmAAA(String message, List<AdHocUserResponse> usersAAA, List<AdHocGroupsResponse> groupsAaa
            , List<ItemTask> tasks, Location location, String userUidParam, int flagGroup);

    void onCancelAlarm();

    void removeTaskItemAttachment(ItemTask task);

    String getLanguage();
}
