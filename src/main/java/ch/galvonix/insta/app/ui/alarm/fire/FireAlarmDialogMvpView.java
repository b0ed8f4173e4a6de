/*
 * Lists the callbacks the fire-alarm dialog implements for its presenter: showing tasks, special
 * input and either form of ad hoc recipients, reporting success, error, upload completion and
 * cancellation, and dismissing itself.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.data.network.model.entity.User;
import ch.galvonix.insta.app.ui.base.DialogMvpView;

import java.util.List;

public interface FireAlarmDialogMvpView extends DialogMvpView {

    void alarmEvent();

    void updateView(List<Task> taskList);

    void handleFireAlarmError();

    void fireAlarmProcess(FireAlarmRequest fireAlarmRequest);

    void dismissDialog();

    /**
     * Takes the same list types as AdHocViewPagerAdapter's constructor, while
     * displayAdHocGroupUser matches AdHocViewPagerGroupUserAdapter.
     */
    void displayAdHoc(List<User> usersList, List<Group> groupList);

    void displayAdHocGroupUser(List<AdHocUserResponse> groupUser, List<AdHocGroupsResponse> adHocGroups);

    void displayFireAlarmSuccessfully();

    void uploadFinish();


    void updateSpecialInput(List<String> specials);

    void cancelAlarm();
}
