/*
 * Presenter for the chat tab whose behavior is entirely inherited from BaseChatPresenter. Its
 * injectable constructor only forwards the data manager, scheduler provider and disposable
 * container to the base class.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchats;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.basechat.BaseChatPresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TabChatsPresenter<V extends TabChatsMvpView> extends BaseChatPresenter<V> implements TabChatsMvpPresenter<V> {

    public static final String TAG = "TabChatsPresenter";

    @Inject
    public TabChatsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

}
