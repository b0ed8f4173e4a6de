/*
 * Answers connectivity questions from the ConnectivityManager without keeping any state.
 * isNetworkConnected reads the active network's capabilities on API 23 and later, and uses the
 * older NetworkInfo check below that level. isWifiConnected scans every network for a connected
 * Wi-Fi entry.
 */
package ch.galvonix.insta.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtils {

    private NetworkUtils() {
        // this class is not publicly instantiable
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Check connectivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // On API 23 and later, a missing manager, a missing active network or null
            // capabilities all give false. A cellular, Wi-Fi or ethernet transport gives true,
            // even if that network has no working internet.
            if (cm != null) {
                Network nw = cm.getActiveNetwork();
                NetworkCapabilities actNw;
                actNw = cm.getNetworkCapabilities(nw);

                if (actNw != null) {
                    // checks for cellular, wifi or ethernet transport
                    return actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } else {
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // On older levels a network that is only connecting already counts as connected.
                return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            } else {
                return false;
            }

        }
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] allNetworks = cm.getAllNetworks();
        boolean foundWifi = false;

        // All networks are scanned, not just the active one, so Wi-Fi counts even when another
        // transport is the default. The OR lets any one connected Wi-Fi entry make the result
        // true, and an empty array gives false.
        for (Network network : allNetworks) {
            NetworkInfo networkInfo = cm.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                foundWifi |= networkInfo.isConnected();
            }
        }

        return foundWifi;
    }
}
