// Stand-in for the Play services side of ProviderInstaller (com.google.android.gms.common.security.ProviderInstallerImpl,
// which play-services-basement's ProviderInstaller loads from the Play services package and calls by reflection).
package com.google.android.gms.common.security;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

import javax.net.ssl.SSLContext;

public final class ProviderInstallerImpl {

    private ProviderInstallerImpl() {
    }

    /**
     * Puts the provider of the process's TLS implementation first among the security providers, as
     * Play services puts its own; throws when the process has no TLS at all.
     */
    public static void insertProvider(Context context) throws GeneralSecurityException {
        // No new provider is installed, so TLS keeps the platform's own protocols and ciphers;
        // Play services installs its own updated provider.
        Provider tls = SSLContext.getInstance("TLS").getProvider();
        if (Security.getProviders()[0] != tls) {
            Security.removeProvider(tls.getName());
            Security.insertProviderAt(tls, 1);
        }
    }
}
