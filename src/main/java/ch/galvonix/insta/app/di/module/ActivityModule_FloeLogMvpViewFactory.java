package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowlog.FlowLogMvpPresenter;
import ch.galvonix.insta.app.ui.flowlog.FlowLogMvpView;
import ch.galvonix.insta.app.ui.flowlog.FlowLogPresenter;

import javax.inject.Provider;

/**
 * Binds FlowLogMvpPresenter through ActivityModule.floeLogMvpView. The class and method names use
 * floeLog, while the types use FlowLog.
 */
public final class ActivityModule_FloeLogMvpViewFactory implements Factory<FlowLogMvpPresenter<FlowLogMvpView>> {
    private final ActivityModule module;

    private final Provider<FlowLogPresenter<FlowLogMvpView>> presenterProvider;

    public ActivityModule_FloeLogMvpViewFactory(ActivityModule module, Provider<FlowLogPresenter<FlowLogMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The presenter comes from the provider on each call.
     */
    @Override
    public FlowLogMvpPresenter<FlowLogMvpView> get() {
        return floeLogMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_FloeLogMvpViewFactory create(ActivityModule module, Provider<FlowLogPresenter<FlowLogMvpView>> provider) {
        return new ActivityModule_FloeLogMvpViewFactory(module, provider);
    }

    /**
     * Takes the presenter directly, bypassing the provider.
     */
    public static FlowLogMvpPresenter<FlowLogMvpView> floeLogMvpView(ActivityModule instance, FlowLogPresenter<FlowLogMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.floeLogMvpView(presenter));
    }
}
