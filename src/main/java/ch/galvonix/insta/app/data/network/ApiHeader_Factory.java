/*
 * Supplies ApiHeader instances to Dagger. get() takes one PublicApiHeader and one
 * ProtectedApiHeader from the stored providers and passes them to the ApiHeader constructor.
 * create wraps the providers in a factory, and newInstance builds an ApiHeader directly from parts
 * that are already made.
 */
package ch.galvonix.insta.app.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
    private final Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider;
    private final Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider;

    public ApiHeader_Factory(Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider,
            Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider) {
        this.publicApiHeaderProvider = publicApiHeaderProvider;
        this.protectedApiHeaderProvider = protectedApiHeaderProvider;
    }

    @Override
    public ApiHeader get() {
        // Queries both providers on every call and returns a new ApiHeader each time; this factory
        // caches nothing.
        return newInstance(publicApiHeaderProvider.get(), protectedApiHeaderProvider.get());
    }

    public static ApiHeader_Factory create(
            Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider,
            Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider) {
        return new ApiHeader_Factory(publicApiHeaderProvider, protectedApiHeaderProvider);
    }

    public static ApiHeader newInstance(ApiHeader.PublicApiHeader publicApiHeader, 
            ApiHeader.ProtectedApiHeader protectedApiHeader) {
        return new ApiHeader(publicApiHeader, protectedApiHeader);
    }
}
