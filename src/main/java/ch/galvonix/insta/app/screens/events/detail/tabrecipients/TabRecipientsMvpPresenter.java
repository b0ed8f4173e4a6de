package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import ch.galvonix.insta.app.data.network.model.entity.Menu;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface TabRecipientsMvpPresenter <V extends TabRecipientsMvpView> extends MvpPresenter<V> {
    Menu getMenuVisibility();

    void getEventUsersCache(String eventId);

    /**
     * Cache and API loaders both take the event id; only the API call takes isVisibleLoading.
     */
    void getEventUsersAPI(String eventId, boolean isVisibleLoading);

    void getAlarmUsersCache(String episodeId);
}
