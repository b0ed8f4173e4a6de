/*
 * Lists what the main screen must be able to do when the presenter asks. That covers locking,
 * unlocking and closing the navigation drawer, opening other activities, swapping the shown
 * fragment, updating the alarm and chat counters, and building the drawer menu from menu, label
 * and user-setting data.
 */
package ch.galvonix.insta.app.ui.main;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu;
import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface MainMvpView extends MvpView {

    void lockDrawer();

    void unlockDrawer();

    void closeNavigationDrawer();

    void openLoneWorkerActivity();

    void openLoneWorkersVisualizationActivity();

    void showEventList();

    /**
     * Varargs: callers may pass no extras, in which case the method receives an empty array.
     */
    void showChatsFragment(String... extras);

    void showPresenceScreen();

    void showFlowExecutionListFragment(ExecutedFlow flowData);

    void showFlowsListFragment();

    void showActiveAlarmListFragment();

    void showProfileFragment();

    /**
     * Already declared by MvpView; repeating it here leaves the contract unchanged and keeps it
     * listed with the other screen methods.
     */
    @Override
    void showEpisodeList();

    void showLogListFragment(String... extras);

    void showWPFragment();

    void showHelpSupportFragment();

    void showEmptyFragment();

    void showFlowLogFragment();

    void showSettingFragment();

    void setCounterAlarm(int count);

    void setCounterChat(int count);

    void showNewEpisode(int episodeId);

    void onNavMenuView(Menu menu, LabelMenu labelMenu, UserSetting userSetting);

}
