/*
 * Passes the image URL straight back to the attached view, together with the header map from the
 * data manager. It keeps no state of its own.
 */
package ch.galvonix.insta.ui.detail.inner;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ImagePresenter<V extends ImageMvpView> extends BasePresenter<V>
        implements ImageMvpPresenter<V> {

    @Inject
    public ImagePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onViewPrepared(String urlImage) {
        // Needs a view attached through onAttach first, as ImageFragment does before calling
        // setUp.
        getMvpView().updateView(urlImage, getDataManager().getHeader());
    }
}
