/*
 * Fills the injectable fields of a FontSizeControllerActivity: the base presenter field, set
 * through BaseActivity's injector, and the screen's own presenter field. Each injectMembers call
 * asks both providers for a value and sets the base field first.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FontSizeControllerActivity_MembersInjector implements MembersInjector<FontSizeControllerActivity> {
    /**
     * Supplies the presenter held by the BaseActivity part of the activity.
     */
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    private final Provider<FontSizeControllerMvpPresenter<FontSizeControllerMvpView>> mPresenterProvider;

    public FontSizeControllerActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<FontSizeControllerMvpPresenter<FontSizeControllerMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FontSizeControllerActivity> create(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<FontSizeControllerMvpPresenter<FontSizeControllerMvpView>> mPresenterProvider) {
        return new FontSizeControllerActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }

    public void injectMembers(FontSizeControllerActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, this.mBasePresenterProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    /**
     * Assigns the package-visible field directly, with no checks, so the activity must live in
     * this package.
     */
    public static void injectMPresenter(FontSizeControllerActivity instance, FontSizeControllerMvpPresenter<FontSizeControllerMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
