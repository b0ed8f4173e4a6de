/*
 * Declares the endpoint, token, header and key values network calls read, plus two session
 * actions.
 */
package ch.galvonix.insta.service.api

interface ApiService {

    val url: String
    val accessToken: String
    val firebaseToken: String
    val header: Map<String, String>
    val apiKey: String
    val gsfAndroidId : String

    fun setUserAsLoggedOut()

    fun reActiveSession()
}
