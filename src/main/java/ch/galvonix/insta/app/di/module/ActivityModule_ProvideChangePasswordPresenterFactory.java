/*
 * Supplies ChangePasswordMvpPresenter by taking a ChangePasswordPresenter from the injected
 * provider and passing it to ActivityModule.provideChangePasswordPresenter. The factory holds only
 * these two references and calls both on every get().
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.changepassword.ChangePasswordMvpPresenter;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordMvpView;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideChangePasswordPresenterFactory
    implements Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> {
  private final ActivityModule module;

  private final Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideChangePasswordPresenterFactory(
      ActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordMvpPresenter<ChangePasswordMvpView> get() {
    // A fresh provider lookup and module call happen on every get(); any reuse of presenters
    // depends on the provider and the module, not on this class.
    return provideChangePasswordPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideChangePasswordPresenterFactory create(
      ActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideChangePasswordPresenterFactory(module, presenterProvider);
  }

  public static ChangePasswordMvpPresenter<ChangePasswordMvpView>
      provideChangePasswordPresenter(
          ActivityModule instance, ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
    // A null instance throws NullPointerException before the check; a null module result makes
    // checkNotNullFromProvides throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordPresenter(presenter));
  }
}
