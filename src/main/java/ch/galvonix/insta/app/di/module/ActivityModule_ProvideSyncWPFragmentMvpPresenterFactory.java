/*
 * Supplies SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> by passing a SyncWPFragmentPresenter
 * from presenterProvider to ActivityModule.provideSyncWPFragmentMvpPresenter. get() resolves the
 * provider, then the static provideSyncWPFragmentMvpPresenter calls the module and returns its
 * result only if it is non-null. create() is the static way to build the factory.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory implements Factory<SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Provides the concrete presenter and is consulted once per get(); no instance is cached here.
   */
  private final Provider<SyncWPFragmentPresenter<SyncWPFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<SyncWPFragmentPresenter<SyncWPFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> get() {
    return provideSyncWPFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<SyncWPFragmentPresenter<SyncWPFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller holding the module and a presenter gets the same checked result without a
   * factory.
   */
  public static SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> provideSyncWPFragmentMvpPresenter(
      ActivityModule instance,
      SyncWPFragmentPresenter<SyncWPFragmentMvpView> presenter) {
    // This throws NullPointerException if the module returns null, and the raw cast yields the
    // typed interface by unchecked conversion.
    return (SyncWPFragmentMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideSyncWPFragmentMvpPresenter(presenter));
  }
}
