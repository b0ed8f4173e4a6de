package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailMvpView;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailPresenter;

import javax.inject.Provider;

/**
 * Binds FlowExecutionLogDetailMvpPresenter via ActivityModule.flowExecutionLogDetailMvpView,
 * taking a FlowExecutionLogDetailPresenter from the stored provider.
 */
public final class ActivityModule_FlowExecutionLogDetailMvpViewFactory implements Factory<FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView>> {
    private final ActivityModule module;

    private final Provider<FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView>> presenterProvider;

    /**
     * Both fields are final, so a factory always uses the module and provider it was built with.
     */
    public ActivityModule_FlowExecutionLogDetailMvpViewFactory(ActivityModule module, Provider<FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The provider is consulted on every call, so the presenter is not fixed at construction time.
     */
    @Override
    public FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> get() {
        return flowExecutionLogDetailMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_FlowExecutionLogDetailMvpViewFactory create(ActivityModule module, Provider<FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView>> provider) {
        return new ActivityModule_FlowExecutionLogDetailMvpViewFactory(module, provider);
    }

    public static FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> flowExecutionLogDetailMvpView(ActivityModule instance, FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.flowExecutionLogDetailMvpView(presenter));
    }
}
