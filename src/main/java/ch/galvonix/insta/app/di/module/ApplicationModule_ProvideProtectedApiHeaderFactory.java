/*
 * Produces the protected API header through the ApplicationModule method that builds it from the
 * API key, the preferences helper and the auth state. get gathers the first two from separate
 * providers, in key-then-preferences order, and delegates to the static helper. The helper can
 * also be called with values already in hand.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.network.ApiHeader;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProtectedApiHeaderFactory
    implements Factory<ApiHeader.ProtectedApiHeader> {
  private final ApplicationModule module;

  /**
   * The key provider supplies the qualified String; the preferences provider supplies the helper
   * whose stored URLs and ids end up in the header.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApplicationModule_ProvideProtectedApiHeaderFactory(
      ApplicationModule module,
      Provider<String> apiKeyProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.apiKeyProvider = apiKeyProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    // Both providers and the module method run again on each call, so a new header reflects
    // preferences and tokens as they stand at that moment.
    return provideProtectedApiHeader(module, apiKeyProvider.get(), preferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideProtectedApiHeaderFactory create(
      ApplicationModule module,
      Provider<String> apiKeyProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApplicationModule_ProvideProtectedApiHeaderFactory(
        module, apiKeyProvider, preferencesHelperProvider);
  }

  /**
   * Auth state is read inside the module method; only the key and the preferences helper come in
   * as arguments. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ApiHeader.ProtectedApiHeader provideProtectedApiHeader(
      ApplicationModule instance, String apiKey, PreferencesHelper preferencesHelper) {
    return (ApiHeader.ProtectedApiHeader) Preconditions.checkNotNullFromProvides(instance.provideProtectedApiHeader(apiKey, preferencesHelper));
  }
}
