/*
 * Fills the injected fields of ArmDisarmUserActivity from two providers. One sets the base
 * presenter that BaseActivity declares, and the other sets this activity's own mPresenter.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArmDisarmUserActivity_MembersInjector
        implements MembersInjector<ArmDisarmUserActivity> {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    private final Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>>
            mPresenterProvider;

    public ArmDisarmUserActivity_MembersInjector(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>>
                    mPresenterProvider) {

        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ArmDisarmUserActivity>
    create(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>>
                    mPresenterProvider) {
        return new ArmDisarmUserActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    /**
     * Static, so a caller can set the presenter field directly without building an injector.
     */
    public static void injectMPresenter(
            ArmDisarmUserActivity instance,
            ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * The base presenter is set before this activity's presenter. Each injection calls get() once
     * on each provider.
     */
    public void injectMembers(ArmDisarmUserActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }
}
