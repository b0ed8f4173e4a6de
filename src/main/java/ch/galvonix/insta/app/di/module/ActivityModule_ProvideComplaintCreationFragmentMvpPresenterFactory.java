/*
 * Supplies ComplaintCreationFragmentMvpPresenter to Dagger by combining one ActivityModule with a
 * provider of ComplaintCreationFragmentPresenter. A request runs get(), then
 * presenterProvider.get(), then the static helper, the module method and the null check. The
 * checked value is what callers receive. The static helper lets other code reach the same binding
 * without building a factory.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideComplaintCreationFragmentMvpPresenterFactory
    implements Factory<ComplaintCreationFragmentMvpPresenter<ComplaintCreationFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * The provider's type parameter fixes the view type to ComplaintCreationFragmentMvpView,
   * matching the interface type this factory returns.
   */
  private final Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>>
      presenterProvider;

  public ActivityModule_ProvideComplaintCreationFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>>
          presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ComplaintCreationFragmentMvpPresenter<ComplaintCreationFragmentMvpView> get() {
    // If the provider throws, the module method is never called and the exception reaches the
    // caller unchanged.
    return provideComplaintCreationFragmentMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to the public constructor and, like it, stores both arguments without null checks.
   */
  public static ActivityModule_ProvideComplaintCreationFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>>
          presenterProvider) {
    return new ActivityModule_ProvideComplaintCreationFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  public static ComplaintCreationFragmentMvpPresenter<ComplaintCreationFragmentMvpView>
      provideComplaintCreationFragmentMvpPresenter(
          ActivityModule instance,
          ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> presenter) {
    // A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides runs. The module's return value is
    // what reaches callers, after Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideComplaintCreationFragmentMvpPresenter(presenter));
  }
}
