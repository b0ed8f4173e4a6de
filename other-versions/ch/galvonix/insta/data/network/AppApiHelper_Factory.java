/*
 * Supplies AppApiHelper instances for injection, taking the ApiHeader they need from a provider.
 */
package ch.galvonix.insta.data.network;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Provider<AppApiHelper> {
  private final Provider<ApiHeader> apiHeaderProvider;

  public AppApiHelper_Factory(Provider<ApiHeader> apiHeaderProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public AppApiHelper get() {
    // Asks the provider for an ApiHeader on each call and builds a new helper, so no instance is
    // cached here.
    return newInstance(apiHeaderProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<ApiHeader> apiHeaderProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider);
  }

  public static AppApiHelper newInstance(ApiHeader apiHeader) {
    return new AppApiHelper(apiHeader);
  }
}
