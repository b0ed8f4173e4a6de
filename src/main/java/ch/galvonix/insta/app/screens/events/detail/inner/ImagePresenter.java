/*
 * Presenter for ImageFragment that adds the data manager's header map to the URL it receives and
 * hands both straight back to the attached view, with no background work.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ImagePresenter<V extends ImageMvpView> extends BasePresenter<V> implements ImageMvpPresenter<V> {
    @Inject
    public ImagePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onViewPrepared(String url) {
        // A view must already be attached, because getMvpView is called directly.
        getMvpView().updateView(url, getDataManager().getHeader());
    }
}
