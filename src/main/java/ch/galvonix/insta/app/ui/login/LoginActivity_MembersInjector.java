/*
 * Sets a LoginActivity's injected presenter fields from Dagger providers. injectMembers first
 * fills the base presenter through the base activity's injector, then the login presenter, calling
 * each provider's get once per injection.
 */
package ch.galvonix.insta.app.ui.login;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

    public LoginActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
        return new LoginActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // The superclass field is filled before the subclass field, so both presenters are set by
        // the time injectMembers returns.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so LoginActivity must keep mPresenter visible to this package.
     */
    public static void injectMPresenter(LoginActivity instance,
            LoginMvpPresenter<LoginMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
