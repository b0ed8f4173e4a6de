/*
 * Two connectivity checks: an active usable network, and a connected Wi-Fi network.
 */
package ch.galvonix.insta.app.service.network

interface NetworkService {

    fun isNetworkConnected(): Boolean
    fun isWifiConnected(): Boolean
}
