/*
 * Fills the injected fields of a RegisterActivity: the base presenter through BaseActivity's
 * injector, then the register presenter. Each value is taken from its provider at injection time.
 */
package ch.galvonix.insta.app.ui.register;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
        implements MembersInjector {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    private final Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider;

    public RegisterActivity_MembersInjector(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector create(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
        return new RegisterActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    public void injectMembers(Object instance) {
        // Passing any object that is not a RegisterActivity throws ClassCastException here.
        injectMembers((RegisterActivity) instance);
    }

    public void injectMembers(RegisterActivity instance) {
        // The base class field is set first, then the subclass field; whether each get() returns a
        // shared or a new instance depends on the provider.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            RegisterActivity instance, RegisterMvpPresenter<RegisterMvpView> mPresenter) {
        // Writes the package-private field directly, which only a class in the activity's package
        // can do.
        instance.mPresenter = mPresenter;
    }
}
