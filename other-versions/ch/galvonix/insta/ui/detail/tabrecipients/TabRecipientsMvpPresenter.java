package ch.galvonix.insta.ui.detail.tabrecipients;

import ch.galvonix.insta.data.network.model.entity.Menu;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface TabRecipientsMvpPresenter<V extends TabRecipientsMvpView> extends MvpPresenter<V> {

    /**
     * May return null. The fragment then allows chat for every row.
     */
    Menu getMenuVisibility();

    /**
     * Get list of all users in event from API
     *
     * @param eventId   - event Id
     * @param isLoading - with hiding/showing loading progress or not
     */
    void getEventUsersAPI(String eventId, boolean isLoading);

    /**
     * Get list of all users in event from Cache
     *
     * @param eventId - event Id
     */
    void getEventUsersCache(String eventId);

    /**
     * Get list of all users in alarm from Cache
     *
     * @param episodeId - Corresponding episode
     */
    void getAlarmUsersCache(String episodeId);

}
