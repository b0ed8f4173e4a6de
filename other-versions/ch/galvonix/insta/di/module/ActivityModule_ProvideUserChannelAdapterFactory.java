/*
 * Wraps ActivityModule.provideUserChannelAdapter as a Provider. Only the module is held, so get()
 * calls that method directly, with no other dependency, and returns the adapter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.UserChannelAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUserChannelAdapterFactory implements Provider {
  private final ActivityModule module;

  public ActivityModule_ProvideUserChannelAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UserChannelAdapter get() {
    return provideUserChannelAdapter(module);
  }

  public static ActivityModule_ProvideUserChannelAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideUserChannelAdapterFactory(module);
  }

  public static UserChannelAdapter provideUserChannelAdapter(ActivityModule instance) {
    // Rejects a null adapter by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserChannelAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
