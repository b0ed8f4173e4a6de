/*
 * Contract for the presenter behind the fire alarm dialog, typed to the dialog's view interface.
 * It covers reading special inputs and label features, the end of the countdown and cancelling, ad
 * hoc alarms with their selected recipients, tasks and attachment, event tasks, file uploads, and
 * sending a prepared fire alarm request.
 */
package ch.galvonix.insta.ui.alarm.fire;

import ch.galvonix.insta.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.data.network.model.entity.EpisodePostActivation;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.Location;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.io.File;
import java.util.List;

public interface FireAlarmDialogMvpPresenter<V extends FireAlarmDialogMvpView> extends MvpPresenter<V> {
    void getSpecialInput();

    void onFinishCountdown(String address, String typeOfEvent, int timeStamp);

    LabelFeature getLabelFeature();

    void onCancelAlarm();

    String getLanguage();

    /**
     * Takes recipients as entity users and groups, the types AdHocViewPagerAdapter returns.
     */
    void onAdHocFireAlarm(String appMessage,
                          List<User> users,
                          List<Group> groups,
                          List<ItemTask> listTaskSelected,
                          Location location,
                          String file,
                          int timeStamp);

    /**
     * Same inputs as onAdHocFireAlarm, except that recipients are response objects, matching what
     * AdHocViewPagerGroupUserAdapter returns.
     */
    void onAdHocFireAlarmAAA(String appMessage,
                             List<AdHocUserResponse> users,
                             List<AdHocGroupsResponse> groups,
                             List<ItemTask> listTaskSelected,
                             Location location,
                             String file,
                             int timeStamp);

    void getEventTask(String token);

    void removeTaskItemAttachment(ItemTask itemTask);

    /**
     * Takes the language string for the upload alongside the file and the task item it belongs to.
     */
    void uploadFile(File file, ItemTask itemTask, String lang);

    void fireAlarm(FireAlarmRequest fireAlarmRequest, String type);

    EpisodePostActivation getEpisodePostActivation();
}
