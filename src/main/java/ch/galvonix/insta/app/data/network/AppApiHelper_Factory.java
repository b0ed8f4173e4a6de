/*
 * Dagger factory that builds an AppApiHelper from an ApiHeader provider; get pulls a header from
 * the provider and passes it to newInstance, so each get call constructs a new helper.
 */
package ch.galvonix.insta.app.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
    private final Provider<ApiHeader> apiHeaderProvider;

    @Override
    public AppApiHelper get() {
        return newInstance(apiHeaderProvider.get());
    }

    public AppApiHelper_Factory(Provider<ApiHeader> apiHeaderProvider) {
        this.apiHeaderProvider = apiHeaderProvider;
    }

    public static AppApiHelper_Factory create(Provider<ApiHeader> apiHeaderProvider) {
        return new AppApiHelper_Factory(apiHeaderProvider);
    }

    public static AppApiHelper newInstance(ApiHeader apiHeader) {
        return new AppApiHelper(apiHeader);
    }
}
