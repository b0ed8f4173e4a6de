/*
 * Adapts the app's data layer to the domain ApiService contract. Tokens, API key, headers and base
 * URL are read from ApiHelper's header objects, and the Firebase token from DataManager, on every
 * access with nothing cached here. Session reactivation and the Android ID lookup cast dataManager
 * to AppDataManager, so they require that concrete type. Logout clears user state and then sends
 * the router to the login screen.
 */
package ch.galvonix.insta.app.service

import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.AppDataManager
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.utils.AppUtils
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.domain.service.api.ApiService
import com.github.terrakok.cicerone.Router
import timber.log.Timber

class DefaultApiService
constructor(private val apiHelper: ApiHelper,
            private val dataManager: DataManager,
            private val router: Router) : ApiService {

    override val accessToken: String get() {
        return apiHelper.apiHeader.protectedApiHeader.accessToken
    }

    override fun getApiKey(): String {
        return apiHelper.apiHeader.publicApiHeader.apiKey
    }

    override val firebaseToken: String get() {
        return dataManager.firebaseToken
    }

    override val gsfAndroidId: String get() {
        return CommonUtils.getGsfAndroidId((dataManager as AppDataManager).mContext)
    }

    override val header: MutableMap<String, String> get() {
        return apiHelper.header
    }

    override val idToken: String get() {
        return apiHelper.apiHeader.protectedApiHeader.idToken
    }

    // A non-empty newUrl takes precedence. For example, newUrl "" or null falls through to url.
    override val url: String get() {
        if (!apiHelper.apiHeader.protectedApiHeader.newUrl.isNullOrEmpty()) {
            return apiHelper.apiHeader.protectedApiHeader.newUrl
        }
        return apiHelper.apiHeader.protectedApiHeader.url
    }

    override fun reActiveSession() {
        (dataManager as AppDataManager).reActiveSession()
    }

    // If clearing the logged-out state throws, the screen replacement is skipped. The throwable is
    // only logged and not rethrown.
    override fun setUserAsLoggedOut() {
        try {
            AppUtils.setUserAsLoggedOut(dataManager)
            router.replaceScreen(Screens.loginActivity())
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
