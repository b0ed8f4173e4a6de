/*
 * Contract exposing a base URL, identifier and token values, request headers, and calls that
 * change session state.
 */
package ch.galvonix.insta.domain.service.api

interface ApiService {

    val url: String
    val gsfAndroidId: String
    fun getApiKey(): String
    val firebaseToken: String
    val idToken: String
    val accessToken: String
    val header: Map<String, String>

    fun setUserAsLoggedOut()

    fun reActiveSession()

}
