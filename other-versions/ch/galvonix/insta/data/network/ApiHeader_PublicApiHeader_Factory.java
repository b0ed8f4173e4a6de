/*
 * Builds ApiHeader.PublicApiHeader objects for injection, reading the API key from the injected
 * Provider each time get() runs.
 */
package ch.galvonix.insta.data.network;

import javax.inject.Provider;

public final class ApiHeader_PublicApiHeader_Factory implements Provider<ApiHeader.PublicApiHeader> {
  private final Provider<String> apiKeyProvider;

  public ApiHeader_PublicApiHeader_Factory(Provider<String> apiKeyProvider) {
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public ApiHeader.PublicApiHeader get() {
    // Each call makes a new header object from the key read at that moment.
    return newInstance(apiKeyProvider.get());
  }

  public static ApiHeader_PublicApiHeader_Factory create(Provider<String> apiKeyProvider) {
    return new ApiHeader_PublicApiHeader_Factory(apiKeyProvider);
  }

  public static ApiHeader.PublicApiHeader newInstance(String apiKey) {
    return new ApiHeader.PublicApiHeader(apiKey);
  }
}
