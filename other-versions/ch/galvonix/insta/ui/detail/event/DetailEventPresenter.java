/*
 * Connects the event detail screen to the data manager. The two getters return the stored feature
 * visibility and label settings. onViewInitialized passes the label settings to the attached
 * view's onFeatureView, which builds the tabs. No fields are declared here.
 */
package ch.galvonix.insta.ui.detail.event;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.Feature;
import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DetailEventPresenter <V extends DetailEventMvpView> extends BasePresenter<V> implements DetailEventMvpPresenter<V> {

    private static final String TAG = "ArmDisarmGroupStatusPresenter";

    @Inject
    public DetailEventPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public Feature getFeatureVisibility() {
        return getDataManager().getFeatureVisibility();
    }

    @Override
    public LabelFeature getLabelFeature() {
        return getDataManager().getLabelFeature();
    }

    @Override
    public void onViewInitialized() {
        // The view must already be attached, since the callback goes through getMvpView.
        getMvpView().onFeatureView(getDataManager().getLabelFeature());
    }
}
