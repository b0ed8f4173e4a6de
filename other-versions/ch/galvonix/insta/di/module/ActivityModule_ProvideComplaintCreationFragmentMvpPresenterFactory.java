/*
 * Supplies the complaint-creation presenter, typed by its MVP interface, to code that looks it up
 * through a javax.inject Provider. On get(), a concrete ComplaintCreationFragmentPresenter is
 * pulled from the stored provider and passed to the module's provide method, and the module's
 * return value is handed back. The static create() only wraps the constructor, and the static
 * proxy makes the same module call for callers that already hold both objects. Both paths turn a
 * null result into a NullPointerException with the same message, so a null from the module fails
 * at lookup time instead of later.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideComplaintCreationFragmentMvpPresenterFactory
    implements Provider<ComplaintCreationFragmentMvpPresenter<ComplaintCreationFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter that the module adapts. It is read once per get() call and
   * never replaced.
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
    // The provider is asked again on every call, so whether callers share one presenter or each
    // get a new one depends on how that provider is bound, not on this class.
    return Preconditions.checkNotNull(
        module.provideComplaintCreationFragmentMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideComplaintCreationFragmentMvpPresenterFactory
      create(
          ActivityModule module,
          Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>>
              presenterProvider) {
    return new ActivityModule_ProvideComplaintCreationFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideComplaintCreationFragmentMvpPresenter(ComplaintCreationFragmentPresenter)}. */
  public static ComplaintCreationFragmentMvpPresenter<ComplaintCreationFragmentMvpView>
      provideComplaintCreationFragmentMvpPresenter(
          ActivityModule instance,
          ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> presenter) {
    // Takes an already-built presenter instead of a provider, so nothing is looked up here. Only
    // the module call and the null check remain.
    return Preconditions.checkNotNull(
        instance.provideComplaintCreationFragmentMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
