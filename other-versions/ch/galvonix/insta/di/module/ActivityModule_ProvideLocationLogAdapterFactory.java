package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabdetails.adapters.LocationLogAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLocationLogAdapterFactory implements Provider {
  private final ActivityModule module;

  public ActivityModule_ProvideLocationLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideLocationLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLocationLogAdapterFactory(module);
  }

  public static LocationLogAdapter provideLocationLogAdapter(ActivityModule instance) {
    // Fails with a NullPointerException and the message below if the module returns null. get()
    // simply delegates here with the stored module.
    return Preconditions.checkNotNull(
      instance.provideLocationLogAdapter(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationLogAdapter get() {
    return provideLocationLogAdapter(module);
  }
}
