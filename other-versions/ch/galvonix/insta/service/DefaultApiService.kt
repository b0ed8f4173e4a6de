/*
 * Adapts an ApiHelper, a DataManager and a Cicerone Router to the ApiService interface. Every
 * property is read anew on each access from the API header objects or the data manager, with
 * nothing cached. Session reactivation and the Android ID lookup require the DataManager to be an
 * AppDataManager at runtime. Logout clears the stored user state first and only then swaps in the
 * login screen.
 */
package ch.galvonix.insta.service

import ch.galvonix.insta.core.navigation.Screens
import ch.galvonix.insta.data.AppDataManager
import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.ApiHelper
import ch.galvonix.insta.service.api.ApiService
import ch.galvonix.insta.utils.AppUtils
import ch.galvonix.insta.utils.CommonUtils

import com.github.terrakok.cicerone.Router

import timber.log.Timber

class DefaultApiService(
    private val apiHelper: ApiHelper,
    private val dataManager: DataManager,
    private val router: Router
) : ApiService {
    /**
     * The header chain is walked on every read, so a token replaced in the protected header shows
     * up at once.
     */
    override val accessToken: String get() {
        return apiHelper.getApiHeader().getProtectedApiHeader().getAccessToken()
    }

    override val apiKey: String get() {
        return apiHelper.getApiHeader().getPublicApiHeader().getApiKey()
    }

    override val firebaseToken: String get() {
        return dataManager.getFirebaseToken()
    }

    override val gsfAndroidId: String get() {
        // This cast throws ClassCastException for any DataManager that is not an AppDataManager.
        return CommonUtils.getGsfAndroidId((dataManager as AppDataManager).getmContext())
    }

    override val header: Map<String, String> get() {
        return apiHelper.getHeader()
    }

    override val url: String get() {
        return apiHelper.getApiHeader().getProtectedApiHeader().getUrl()
    }

    /**
     * This uses the same cast as gsfAndroidId, so any other DataManager throws ClassCastException
     * here.
     */
    override fun reActiveSession() {
        (dataManager as AppDataManager).reActiveSession()
    }

    override fun setUserAsLoggedOut() {
        // Errors are only logged. If clearing the logged-in state throws, the switch to the login
        // screen is skipped.
        try {
            AppUtils.setUserAsLoggedOut(dataManager)
            // replaceScreen swaps out the current screen instead of pushing a new one, so Back
            // does not return to the logged-in screen.
            router.replaceScreen(Screens.loginActivity())
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
