package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailMvpView;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailPresenter;

import javax.inject.Provider;

/**
 * Binds FlowLogDetailMvpPresenter by routing a FlowLogDetailPresenter through
 * ActivityModule.flowLogDetailMvpView.
 */
public final class ActivityModule_FlowLogDetailMvpViewFactory implements Factory<FlowLogDetailMvpPresenter<FlowLogDetailMvpView>> {
    private final ActivityModule module;

    private final Provider<FlowLogDetailPresenter<FlowLogDetailMvpView>> presenterProvider;

    public ActivityModule_FlowLogDetailMvpViewFactory(ActivityModule module, Provider<FlowLogDetailPresenter<FlowLogDetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The provider is asked first. If it throws, the module method is never reached.
     */
    @Override
    public FlowLogDetailMvpPresenter<FlowLogDetailMvpView> get() {
        return flowLogDetailMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_FlowLogDetailMvpViewFactory create(ActivityModule module, Provider<FlowLogDetailPresenter<FlowLogDetailMvpView>> provider) {
        return new ActivityModule_FlowLogDetailMvpViewFactory(module, provider);
    }

    /**
     * The module receives the concrete presenter, and its result is typed as the
     * FlowLogDetailMvpPresenter interface.
     */
    public static FlowLogDetailMvpPresenter<FlowLogDetailMvpView> flowLogDetailMvpView(ActivityModule instance, FlowLogDetailPresenter<FlowLogDetailMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.flowLogDetailMvpView(presenter));
    }
}
