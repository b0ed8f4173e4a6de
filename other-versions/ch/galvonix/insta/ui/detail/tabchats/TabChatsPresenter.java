/*
 * Chat tab presenter that takes all its behavior from BaseChatPresenter. The constructor only
 * forwards the data manager, scheduler provider and disposable container, and is the injection
 * point for them.
 */
package ch.galvonix.insta.ui.detail.tabchats;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.basechat.BaseChatPresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TabChatsPresenter<V extends TabChatsMvpView> extends BaseChatPresenter<V> implements TabChatsMvpPresenter<V> {

    public static final String TAG = "TabChatsPresenter";

    @Inject
    public TabChatsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
