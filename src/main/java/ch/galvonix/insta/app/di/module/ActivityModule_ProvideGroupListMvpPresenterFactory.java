/*
 * Binds EventMvpPresenter, typed for EventsListMvpView, to a value produced by
 * ActivityModule.provideGroupListMvpPresenter from a concrete EventsListPresenter. get() resolves
 * that presenter through presenterProvider, then runs the module method and its null check. It
 * stores nothing, so each call repeats both steps.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.eventslist.EventMvpPresenter;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListMvpView;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideGroupListMvpPresenterFactory implements Factory<EventMvpPresenter<EventsListMvpView>> {
  private final ActivityModule module;

  /**
   * Not touched by the constructor; only get() queries it, so building this factory builds no
   * presenter.
   */
  private final Provider<EventsListPresenter<EventsListMvpView>> presenterProvider;

  public ActivityModule_ProvideGroupListMvpPresenterFactory(ActivityModule module,
      Provider<EventsListPresenter<EventsListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventMvpPresenter<EventsListMvpView> get() {
    return provideGroupListMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to the constructor; the arguments are stored unchecked, so null inputs fail only
   * inside get().
   */
  public static ActivityModule_ProvideGroupListMvpPresenterFactory create(ActivityModule module,
      Provider<EventsListPresenter<EventsListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideGroupListMvpPresenterFactory(module, presenterProvider);
  }

  public static EventMvpPresenter<EventsListMvpView> provideGroupListMvpPresenter(
      ActivityModule instance, EventsListPresenter<EventsListMvpView> presenter) {
    // The raw cast restores EventMvpPresenter after Preconditions.checkNotNullFromProvides; a mismatched value throws
    // ClassCastException.
    return (EventMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideGroupListMvpPresenter(presenter));
  }
}
