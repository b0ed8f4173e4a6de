/*
 * Fills the activity's injected fields for Dagger. injectMembers takes one value from each
 * provider and assigns the base presenter through the base class's injector, then assigns the
 * screen's own presenter.
 */
package ch.galvonix.insta.app.ui.applink;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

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
        return new AppLinkActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(AppLinkActivity instance) {
        // The base class's field is set first. Each injectMembers call asks the providers again;
        // whether instances are shared depends on how the providers are scoped.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, which is why mPresenter is package-visible rather than private.
     */
    public static void injectMPresenter(
            AppLinkActivity instance, AppLinkPresenter<AppLinkMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
