/*
 * Reports connectivity from ConnectivityManager, queried anew on every call; if the service cannot
 * be obtained, both checks return false.
 */
package ch.galvonix.insta.app.service.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class DefaultNetworkService(private val context: Context) : NetworkService {

    override fun isNetworkConnected() =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
            // False when there is no active network or no capabilities; an active network with
            // only another transport, such as Ethernet, also gives false.
            val capabilities = it.getNetworkCapabilities(it.activeNetwork)
            capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        } ?: false

    override fun isWifiConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
            // The return inside forEach leaves the whole method, so the first Wi-Fi network found
            // decides the result even if a later one is connected.
            it.allNetworks.forEach { n ->
                val netInfo = it.getNetworkInfo(n)
                if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return netInfo.isConnected
                }
            }

            return false
        } ?: false
}
