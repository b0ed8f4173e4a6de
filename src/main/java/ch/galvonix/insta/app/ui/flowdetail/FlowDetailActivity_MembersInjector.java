/*
 * Fills the injected fields of FlowDetailActivity. It holds one provider for the base presenter
 * and one for the flow-detail presenter. injectMembers first sets the base field through
 * BaseActivity_MembersInjector and then sets mPresenter, taking a fresh value from each provider
 * on every call.
 */
package ch.galvonix.insta.app.ui.flowdetail;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class FlowDetailActivity_MembersInjector implements MembersInjector {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    private final Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider;

    public FlowDetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
                                              Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector create(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
                             Provider<FlowDetailMvpPresenter<FlowDetailMvpView>> mPresenterProvider) {
        return new FlowDetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped entry casts its argument, so anything other than a FlowDetailActivity throws
        // ClassCastException.
        injectMembers((FlowDetailActivity) instance);
    }

    public void injectMembers(FlowDetailActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FlowDetailActivity instance,
                                        FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter) {
        // Assigns the package-visible field directly, which only works because this class sits in
        // the activity's package.
        instance.mPresenter = mPresenter;
    }
}
