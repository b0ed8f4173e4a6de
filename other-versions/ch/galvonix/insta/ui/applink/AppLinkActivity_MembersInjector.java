/*
 * Fills the two presenter fields of the web-page activity from Dagger providers. injectMembers
 * sets the base presenter through the base activity's injector first and then this screen's own
 * presenter. Each field receives whatever its provider returns at the moment of the call.
 */
package ch.galvonix.insta.ui.applink;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppLinkActivity_MembersInjector implements MembersInjector<AppLinkActivity> {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<AppLinkPresenter<AppLinkMvpView>> mPresenterProvider;

    public AppLinkActivity_MembersInjector(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<AppLinkPresenter<AppLinkMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }


    public static MembersInjector<AppLinkActivity> create(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<AppLinkPresenter<AppLinkMvpView>> mPresenterProvider) {
        return new AppLinkActivity_MembersInjector(mBasePresenterProvider,
                mPresenterProvider);
    }


    /**
     * Writes the package-private field directly, which only works because this class sits in the
     * activity's package.
     */
    public static void injectMPresenter(
            AppLinkActivity instance, AppLinkPresenter<AppLinkMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @Override
    public void injectMembers(AppLinkActivity instance) {
        // The base field is filled before the subclass field, following the class hierarchy.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }
}
