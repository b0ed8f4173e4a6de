/*
 * Fills the injectable fields of a LoneWorkerTestActivity from three Dagger providers.
 * injectMembers sets the base presenter first, through BaseActivity_MembersInjector, then the
 * sensor adapter, then the screen's own presenter. The static inject methods let one field be set
 * alone with a value the caller already holds, without going through the providers.
 */
package ch.galvonix.insta.ui.loneworkertest;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoneWorkerTestActivity_MembersInjector implements MembersInjector<LoneWorkerTestActivity> {
    /**
     * Supplies the presenter field declared by the base activity. This injector sets it through
     * the base class's injector, not directly.
     */
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    private final Provider<SensorAdapter> sensorAdapterProvider;

    private final Provider<LoneWorkerTestMvpPresenter<LoneWorkerTestMvpView>> mPresenterProvider;

    public LoneWorkerTestActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<SensorAdapter> sensorAdapterProvider, Provider<LoneWorkerTestMvpPresenter<LoneWorkerTestMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.sensorAdapterProvider = sensorAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoneWorkerTestActivity> create(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<SensorAdapter> sensorAdapterProvider, Provider<LoneWorkerTestMvpPresenter<LoneWorkerTestMvpView>> mPresenterProvider) {
        return new LoneWorkerTestActivity_MembersInjector(mBasePresenterProvider, sensorAdapterProvider, mPresenterProvider);
    }

    public static void injectMPresenter(LoneWorkerTestActivity instance, LoneWorkerTestMvpPresenter<LoneWorkerTestMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectSensorAdapter(LoneWorkerTestActivity instance, SensorAdapter sensorAdapter) {
        instance.sensorAdapter = sensorAdapter;
    }

    @Override
    public void injectMembers(LoneWorkerTestActivity instance) {
        // One injectMembers call fills the base class field and the subclass fields. Each provider
        // is asked exactly once per call, in this order: base presenter, adapter, screen
        // presenter.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectSensorAdapter(instance, sensorAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }
}
