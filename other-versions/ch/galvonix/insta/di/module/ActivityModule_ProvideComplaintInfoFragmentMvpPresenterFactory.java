/*
 * Exposes the complaint-info presenter through its MVP interface to anything that asks a Provider
 * for it. The get() path first obtains a concrete ComplaintInfoFragmentPresenter from the injected
 * provider, then lets the module turn it into the interface-typed result. create() and the static
 * proxy give a second way in: one builds the factory from the same two inputs, the other calls the
 * module directly with a presenter the caller already has. A null from the module raises a
 * NullPointerException on either path.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideComplaintInfoFragmentMvpPresenterFactory
    implements Provider<ComplaintInfoFragmentMvpPresenter<ComplaintInfoFragmentMvpView>> {
  private final ActivityModule module;

  private final Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>>
      presenterProvider;

  public ActivityModule_ProvideComplaintInfoFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ComplaintInfoFragmentMvpPresenter<ComplaintInfoFragmentMvpView> get() {
    // The inner get() runs before the module method on each call. Any failure building the
    // concrete presenter therefore surfaces here, before the module sees anything.
    return Preconditions.checkNotNull(
        module.provideComplaintInfoFragmentMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideComplaintInfoFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideComplaintInfoFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideComplaintInfoFragmentMvpPresenter(ComplaintInfoFragmentPresenter)}. */
  public static ComplaintInfoFragmentMvpPresenter<ComplaintInfoFragmentMvpView>
      provideComplaintInfoFragmentMvpPresenter(
          ActivityModule instance,
          ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> presenter) {
    // Same module call and null rule as get(), minus the provider lookup.
    return Preconditions.checkNotNull(
        instance.provideComplaintInfoFragmentMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
