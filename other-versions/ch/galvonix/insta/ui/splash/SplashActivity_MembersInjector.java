/*
 * Injects the splash screen's two presenter fields: the base presenter through
 * BaseActivity_MembersInjector and the splash presenter through injectMPresenter, each taken from
 * its own provider when injectMembers runs.
 */
package ch.galvonix.insta.ui.splash;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {

        return new SplashActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }


    @Override
    public void injectMembers(SplashActivity instance) {

        // The base field is set first and the splash field second; each provider's get() is called
        // once per injection.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SplashActivity instance, SplashMvpPresenter<SplashMvpView> mPresenter) {
        // Assigns the package-visible field directly and can also be used with a presenter built
        // elsewhere.
        instance.mPresenter = mPresenter;
    }
}
