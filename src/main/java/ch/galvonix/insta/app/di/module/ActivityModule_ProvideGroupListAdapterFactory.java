/*
 * Supplies an EventsListAdapter through ActivityModule.provideGroupListAdapter, called afresh on
 * each get() with no other dependency; a null return throws NullPointerException.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.eventslist.EventsListAdapter;

public final class ActivityModule_ProvideGroupListAdapterFactory implements Factory<EventsListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideGroupListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EventsListAdapter get() {
    return provideGroupListAdapter(module);
  }

  public static ActivityModule_ProvideGroupListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGroupListAdapterFactory(module);
  }

  /**
   * Usable without a factory: given only the module, it returns the module's adapter after the
   * null check, and a null module throws NullPointerException.
   */
  public static EventsListAdapter provideGroupListAdapter(ActivityModule instance) {
    return (EventsListAdapter) Preconditions.checkNotNullFromProvides(instance.provideGroupListAdapter());
  }
}
