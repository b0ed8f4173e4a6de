/*
 * Fills a ProfileFragment's router and mPresenter fields from two providers. injectMembers asks
 * each provider once per call and assigns the results, router first. The static inject methods do
 * the same assignment with values the caller already holds.
 */
package ch.galvonix.insta.app.ui.profile;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<Router> routerProvider;

    private final Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider;

    public ProfileFragment_MembersInjector(Provider<Router> routerProvider,
                                           Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
        this.routerProvider = routerProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<Router> routerProvider,
                                                          Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
        return new ProfileFragment_MembersInjector(routerProvider, mPresenterProvider);
    }

    /**
     * Each call pulls fresh values from the providers, so whether the fragment gets a shared
     * presenter or a new one depends on how those providers are bound.
     */
    @Override
    public void injectMembers(ProfileFragment instance) {
        injectRouter(instance, routerProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ProfileFragment instance,
                                        ProfileMvpPresenter<ProfileMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectRouter(ProfileFragment instance, Router router) {
        instance.router = router;
    }
}
