/*
 * Fills the injected fields of FontSizeControllerActivity. injectMembers takes one value from each
 * provider: it sets the base presenter through the base activity's injector, then sets this
 * activity's own mPresenter. create builds the injector from the two providers. injectMPresenter
 * sets mPresenter directly for a caller that already holds a presenter.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class FontSizeControllerActivity_MembersInjector implements MembersInjector<FontSizeControllerActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<FontSizeControllerMvpPresenter<FontSizeControllerMvpView>> mPresenterProvider;

  public FontSizeControllerActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FontSizeControllerMvpPresenter<FontSizeControllerMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FontSizeControllerActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FontSizeControllerMvpPresenter<FontSizeControllerMvpView>> mPresenterProvider) {
    return new FontSizeControllerActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FontSizeControllerActivity instance) {
    // The base class field is set first, so superclass members are filled before the subclass's
    // own.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FontSizeControllerActivity instance,
      FontSizeControllerMvpPresenter<FontSizeControllerMvpView> mPresenter) {
    // Writes the field directly, which works only because mPresenter is not private and this class
    // is in the same package.
    instance.mPresenter = mPresenter;
  }
}
