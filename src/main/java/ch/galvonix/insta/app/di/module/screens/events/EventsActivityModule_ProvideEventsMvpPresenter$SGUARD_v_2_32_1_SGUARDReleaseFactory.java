/*
 * Exposes the concrete EventsPresenter under the EventsMvpPresenter interface type. get() resolves
 * the concrete presenter from its provider and passes it to EventsActivityModule's static provide
 * method, rejecting a null result.
 */
package ch.galvonix.insta.app.di.module.screens.events;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.EventsMvpPresenter;
import ch.galvonix.insta.app.screens.events.EventsMvpView;
import ch.galvonix.insta.app.screens.events.EventsPresenter;

import javax.inject.Provider;

public final class EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<EventsMvpPresenter<EventsMvpView>> {
  /**
   * Typed to the concrete presenter class, while get() returns only the interface type.
   */
  private final Provider<EventsPresenter<EventsMvpView>> presenterProvider;

  public EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<EventsPresenter<EventsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventsMvpPresenter<EventsMvpView> get() {
    // Each call resolves the provider again; whether the same presenter object comes back depends
    // on how that provider behaves.
    return provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  public static EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<EventsPresenter<EventsMvpView>> presenterProvider) {
    return new EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  public static EventsMvpPresenter<EventsMvpView> provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      EventsPresenter<EventsMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(EventsActivityModule.provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
