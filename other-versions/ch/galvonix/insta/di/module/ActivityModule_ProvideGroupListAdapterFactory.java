package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.event.EventAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGroupListAdapterFactory implements Provider {
  private final ActivityModule module;

  public ActivityModule_ProvideGroupListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideGroupListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGroupListAdapterFactory(module);
  }

  public static EventAdapter provideGroupListAdapter(ActivityModule instance) {
    // A null adapter from the module becomes a NullPointerException carrying the message below
    // rather than a null injection.
    return Preconditions.checkNotNull(
      instance.provideGroupListAdapter(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventAdapter get() {
    return provideGroupListAdapter(module);
  }
}
