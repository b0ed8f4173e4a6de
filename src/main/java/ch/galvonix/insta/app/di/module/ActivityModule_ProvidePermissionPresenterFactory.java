/*
 * Supplies PermissionMvpPresenter<PermissionMvpView> by taking a PermissionPresenter from
 * presenterProvider and passing it to ActivityModule.providePermissionPresenter. get() resolves
 * the provider and delegates to the static providePermissionPresenter, which returns the module's
 * result after a non-null check. create() builds the factory from the same two inputs.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.app.ui.permission.PermissionMvpView;
import ch.galvonix.insta.app.ui.permission.PermissionPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePermissionPresenterFactory implements Factory<PermissionMvpPresenter<PermissionMvpView>> {
  private final ActivityModule module;

  /**
   * Asked once per get() and never cached here, so repeated get() calls reach the provider
   * repeatedly.
   */
  private final Provider<PermissionPresenter<PermissionMvpView>> presenterProvider;

  public ActivityModule_ProvidePermissionPresenterFactory(
      ActivityModule module,
      Provider<PermissionPresenter<PermissionMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PermissionMvpPresenter<PermissionMvpView> get() {
    return providePermissionPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvidePermissionPresenterFactory create(
      ActivityModule module,
      Provider<PermissionPresenter<PermissionMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePermissionPresenterFactory(module, presenterProvider);
  }

  public static PermissionMvpPresenter<PermissionMvpView> providePermissionPresenter(
      ActivityModule instance,
      PermissionPresenter<PermissionMvpView> presenter) {
    // Apart from the null check, whatever the module returns is passed back as is, and it may or
    // may not be the presenter argument itself.
    return (PermissionMvpPresenter) Preconditions.checkNotNullFromProvides(instance.providePermissionPresenter(presenter));
  }
}
