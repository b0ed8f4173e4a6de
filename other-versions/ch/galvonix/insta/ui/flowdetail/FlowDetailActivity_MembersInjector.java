/*
 * Dagger member injection for the flow detail activity keeps two providers, and each injectMembers
 * call takes one value from each, handing the base presenter to the base activity's injector and
 * assigning the flow presenter itself. Since get runs on every call, whether two activities share
 * a presenter is up to the providers.
 */
package ch.galvonix.insta.ui.flowdetail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills both presenter fields of the activity.
 */
public final class FlowDetailActivity_MembersInjector implements MembersInjector<FlowDetailActivity> {
    /**
     * Providers are stored rather than values, so no presenter is built until injectMembers runs.
     */
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider;

    public FlowDetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that only wraps the constructor with the same two providers.
     */
    public static MembersInjector<FlowDetailActivity> create(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
        return new FlowDetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    public void injectMembers(FlowDetailActivity instance) {
        // The base presenter is set before mPresenter.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, this.mBasePresenterProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so mPresenter must not be private.
     */
    public static void injectMPresenter(FlowDetailActivity instance, FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
