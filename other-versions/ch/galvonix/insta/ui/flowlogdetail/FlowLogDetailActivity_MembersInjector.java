/*
 * Fills a FlowLogDetailActivity's injectable fields from two providers. The base presenter goes
 * through the static setter in BaseActivity_MembersInjector, and the screen presenter goes through
 * this class's own static setter. A caller can use injectMPresenter on its own to set only the
 * screen presenter, with no injector.
 */
package ch.galvonix.insta.ui.flowlogdetail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the base presenter and then this screen's presenter, calling get() on each provider once
 * per injection.
 */
public final class FlowLogDetailActivity_MembersInjector implements MembersInjector<FlowLogDetailActivity> {
    /**
     * The providers are stored unresolved, so each injectMembers call gets whatever instance the
     * provider hands out at that moment, which may be new or shared.
     */
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<FlowLogDetailMvpPresenter<FlowLogDetailMvpView>> mPresenterProvider;

    public FlowLogDetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
                                                 Provider<FlowLogDetailMvpPresenter<FlowLogDetailMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FlowLogDetailActivity> create(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
                                                    Provider<FlowLogDetailMvpPresenter<FlowLogDetailMvpView>> mPresenterProvider) {
        return new FlowLogDetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    /**
     * Base class fields are set before this class's own presenter.
     */
    public void injectMembers(FlowLogDetailActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FlowLogDetailActivity instance,
                                        FlowLogDetailMvpPresenter<FlowLogDetailMvpView> mPresenter) {
        // This assigns the package-private field directly, so the activity must stay in this
        // package and keep mPresenter non-private.
        instance.mPresenter = mPresenter;
    }
}
