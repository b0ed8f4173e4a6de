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

    void fireAlarm(FireAlarmRequest alarmRequest, String message);

    void uploadFile(File file, ItemTask itemTask, String path);

    void onFinishCountdown(String onCountDownFinish, String message, int episodeId);

    void getSpecialInput();

    /**
     * Takes User and Group lists, the types returned by AdHocViewPagerAdapter's selection getters.
     */
    void onAdHocFireAlarm(String message, List<User> accounts, List<Group> groups
            , List<ItemTask> tasks, Location location, String audioFilePath, int permissionActive);

    /**
     * Same inputs as onAdHocFireAlarm, but takes the AdHocUserResponse and AdHocGroupsResponse
     * lists returned by AdHocViewPagerGroupUserAdapter's combined page.
     */
    void onAdHocFireAlarmAAA(String message, List<AdHocUserResponse> accounts, List<AdHocGroupsResponse> groups
            , List<ItemTask> tasks, Location location, String audioFilePath, int permissionActive);

    void onCancelAlarm();

    void removeTaskItemAttachment(ItemTask itemTask);

    String getLanguage();
}
