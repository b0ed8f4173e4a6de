/*
 * A Dagger factory that builds an AppPreferencesHelper from a Context and a preferences file name.
 * Each call to get() pulls a value from both providers and constructs a new helper.
 */
package ch.galvonix.insta.app.data.prefs;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public AppPreferencesHelper_Factory(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppPreferencesHelper_Factory create(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Builds a helper directly from values the caller already has, without going through the
   * providers.
   */
  public static AppPreferencesHelper newInstance(Context context, String prefFileName) {
    return new AppPreferencesHelper(context, prefFileName);
  }
}
