/*
 * Dagger MembersInjector for RegisterActivity. injectMembers takes one presenter from each
 * provider, writing the base activity's presenter field first and then this activity's mPresenter.
 * The providers are read on every injectMembers call, not when the injector is built.
 */
package ch.galvonix.insta.ui.register;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider;

    public RegisterActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
                                            Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
                                               Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
        return new RegisterActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // The base class's field is filled before the subclass's own, the same order the class
        // hierarchy initialises in.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(RegisterActivity instance,
                                        RegisterMvpPresenter<RegisterMvpView> mPresenter) {
        // Writes the package-private field directly, which only works because this class is in the
        // same package as the activity.
        instance.mPresenter = mPresenter;
    }
}
