/*
 * Passes the feature visibility and label settings straight from the data manager, reading them
 * again on each call without caching them. onViewInitialized hands the label settings to the
 * attached view, which builds its tabs from them.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.Feature;
import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DetailEventPresenter<V extends DetailEventMvpView> extends BasePresenter<V>
        implements DetailEventMvpPresenter<V> {

    private static final String TAG = "ArmDisarmGroupStatusPresenter";

    @Inject
    public DetailEventPresenter(DataManager dataManager,
                                                  SchedulerProvider schedulerProvider,
                                                  CompositeDisposable compositeDisposable) {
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
        // Calls back into the view synchronously, so a view must already be attached; the fragment
        // attaches in onCreateView and calls this from setUp.
        getMvpView().onFeatureView(getDataManager().getLabelFeature());

    }
}
