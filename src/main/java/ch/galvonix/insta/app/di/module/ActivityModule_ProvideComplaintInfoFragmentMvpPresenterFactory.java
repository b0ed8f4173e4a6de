/*
 * Supplies ComplaintInfoFragmentMvpPresenter by drawing a ComplaintInfoFragmentPresenter from the
 * injected provider and passing it to ActivityModule.provideComplaintInfoFragmentMvpPresenter.
 * get() only forwards its two stored references to the static helper, which performs the module
 * call and the null check.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideComplaintInfoFragmentMvpPresenterFactory
    implements Factory<ComplaintInfoFragmentMvpPresenter<ComplaintInfoFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Unlike the module, this dependency is resolved lazily: nothing is read from it until get()
   * runs.
   */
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
    // Each call yields whatever the module returns for a newly requested presenter; this class
    // caches neither.
    return provideComplaintInfoFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideComplaintInfoFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideComplaintInfoFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  public static ComplaintInfoFragmentMvpPresenter<ComplaintInfoFragmentMvpView>
      provideComplaintInfoFragmentMvpPresenter(
          ActivityModule instance,
          ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> presenter) {
    // A null instance fails with NullPointerException first; a null module result is turned into
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideComplaintInfoFragmentMvpPresenter(presenter));
  }
}
