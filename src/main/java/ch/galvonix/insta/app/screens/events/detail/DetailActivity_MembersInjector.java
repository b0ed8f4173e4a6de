/*
 * Dagger members injector for DetailActivity that sets two fields: the base activity's presenter
 * through BaseActivity_MembersInjector, then the screen's mPresenter. Each injectMembers call
 * fetches one value from each provider, in that order.
 */
package ch.galvonix.insta.app.screens.events.detail;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider;

    /**
     * Casting entry point from MembersInjector; any other type fails with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((DetailActivity) instance);
    }

    public void injectMembers(DetailActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, this.mBasePresenterProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public DetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider2, Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider2) {
        this.mBasePresenterProvider = mBasePresenterProvider2;
        this.mPresenterProvider = mPresenterProvider2;
    }

    public static MembersInjector create(Provider<BasePresenter<MvpView>> mBasePresenterProvider2, Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider2) {
        return new DetailActivity_MembersInjector(mBasePresenterProvider2, mPresenterProvider2);
    }

    /**
     * Writes mPresenter directly, so that field must stay visible within the package for this
     * class to compile.
     */
    public static void injectMPresenter(DetailActivity instance, DetailMvpPresenter<DetailMvpView> detailMvpPresenter) {
        instance.mPresenter = detailMvpPresenter;
    }
}
