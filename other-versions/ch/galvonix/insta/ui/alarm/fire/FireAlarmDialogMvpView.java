/*
 * Callbacks the fire alarm dialog offers its presenter, from special input and task updates to ad
 * hoc display, upload completion, and alarm success or error.
 */
package ch.galvonix.insta.ui.alarm.fire;

import ch.galvonix.insta.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.ui.base.DialogMvpView;

import java.util.List;

public interface FireAlarmDialogMvpView extends DialogMvpView {

    void updateSpecialInput(List<String> fireSpecialInput);

    void cancelAlarm();

    void alarmEvent();

    void fireAlarmProcess(FireAlarmRequest fireAlarmRequest);

    void uploadFinish();

    void updateView(List<Task> taskList);

    /**
     * Entity lists, the same types AdHocViewPagerAdapter takes.
     */
    void displayAdHoc(List<User> users, List<Group> groups);

    /**
     * Response lists, the same types AdHocViewPagerGroupUserAdapter takes.
     */
    void displayAdHocGroupUser(List<AdHocUserResponse> users, List<AdHocGroupsResponse> groups);

    void displayFireAlarmSuccessfully();

    void handleFireAlarmError();

    void dismissDialog();
}
