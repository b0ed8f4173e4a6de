package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLiveLogAdapterFactory implements Provider {
  private final ActivityModule module;

  public ActivityModule_ProvideLiveLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideLiveLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLiveLogAdapterFactory(module);
  }

  public static LiveLogAdapter provideLiveLogAdapter(ActivityModule instance) {
    // A null adapter from the module throws a NullPointerException with the message below instead
    // of being injected.
    return Preconditions.checkNotNull(
      instance.provideLiveLogAdapter(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveLogAdapter get() {
    return provideLiveLogAdapter(module);
  }
}
