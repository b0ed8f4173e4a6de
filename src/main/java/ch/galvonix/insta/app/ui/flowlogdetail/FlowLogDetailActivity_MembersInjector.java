/*
 * Supplies a FlowLogDetailActivity's injected fields. injectMembers fetches a base presenter and a
 * flow-log-detail presenter from their providers and writes them into the activity, the first
 * through BaseActivity_MembersInjector and the second into mPresenter. Each injectMembers call
 * invokes get on both providers, so whether a presenter is reused depends on their scoping.
 */
package ch.galvonix.insta.app.ui.flowlogdetail;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class FlowLogDetailActivity_MembersInjector implements MembersInjector<FlowLogDetailActivity> {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<FlowLogDetailMvpPresenter<FlowLogDetailMvpView>> mPresenterProvider;

    public FlowLogDetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
        Provider<FlowLogDetailMvpPresenter<FlowLogDetailMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FlowLogDetailActivity> create(
        Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<FlowLogDetailMvpPresenter<FlowLogDetailMvpView>> mPresenterProvider) {
        return new FlowLogDetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(FlowLogDetailActivity instance) {
        // The base-class field is filled first, then the subclass's own field.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works because this class is in the
     * activity's package.
     */
    public static void injectMPresenter(FlowLogDetailActivity instance,
            FlowLogDetailMvpPresenter<FlowLogDetailMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
