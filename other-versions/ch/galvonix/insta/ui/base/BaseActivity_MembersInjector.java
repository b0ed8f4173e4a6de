/*
 * Implements Dagger's MembersInjector for BaseActivity. It holds a provider of the base presenter,
 * and on injectMembers it fetches one instance and writes it into the activity's package-private
 * mBasePresenter field.
 */
package ch.galvonix.insta.ui.base;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    public BaseActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider) {
        return new BaseActivity_MembersInjector(mBasePresenterProvider);
    }

    public static void injectMBasePresenter(BaseActivity instance,
                                            BasePresenter<MvpView> mBasePresenter) {
        // A direct field write, possible because both classes share a package.
        instance.mBasePresenter = mBasePresenter;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // get() runs on every injection, so whether activities share a presenter depends on the
        // provider's scope.
        injectMBasePresenter(instance, mBasePresenterProvider.get());
    }
}
