/*
 * Builds Cicerone navigation targets. Activity screens wrap an Intent that carries extras under
 * the keys declared here, so the receiving activity must read its values with these same
 * constants. Fragment screens call each fragment's newInstance factory with the given ids. Nothing
 * is created when a function is called: the Intent or fragment is built only when the screen's
 * lambda runs, where `it` is the Context.
 */
package ch.galvonix.insta.core.navigation

import android.content.Intent
import ch.galvonix.insta.screens.onduty.OnDutyActivity
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment
import ch.galvonix.insta.screens.onduty.ondutymain.view.OnDutyMainFragment
import ch.galvonix.insta.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment
import ch.galvonix.insta.ui.login.LoginActivity
import ch.galvonix.insta.ui.main.MainActivity
import ch.galvonix.insta.ui.profile.ProfileFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

object Screens {

    const val IS_REDIRECT = "is_redirect"
    const val GROUP_ID = "group_id"
    const val USER_ID = "user_id"

    fun loginActivity() = ActivityScreen { Intent(it, LoginActivity::class.java) }

    const val IS_REDIRECT_TO_PROFILE = "is_redirect_to_profile"
    /**
     * The default false is still written, so this extra is always present in the Intent.
     */
    fun mainActivity(isRedirect: Boolean = false) = ActivityScreen {
        Intent(it, MainActivity::class.java)
            .putExtra(IS_REDIRECT_TO_PROFILE, isRedirect)
    }

    /**
     * Long? arguments go through the Serializable putExtra overload, so a null id is stored as a
     * null extra; readers must handle that case.
     */
    fun onDutyActivity(isRedirectNeeded: Boolean, groupId: Long? = null, userId: Long? = null) =
        ActivityScreen {
            Intent(it, OnDutyActivity::class.java)
                .putExtra(IS_REDIRECT, isRedirectNeeded)
                .putExtra(GROUP_ID, groupId)
                .putExtra(USER_ID, userId)
        }

    fun onDutyMain() = FragmentScreen { OnDutyMainFragment.newInstance() }

    fun onDutyGroupDetails(groupId: Long, userId: Long) =
        FragmentScreen { OnDutyGroupDetailsFragment.newInstance(groupId, userId) }

    fun onDutyRequests(userId: Long) = FragmentScreen { OnDutyRequestsFragment.newInstance(userId) }

    fun createRequest(type: Int, groupId: Long, userId: Long) =
        FragmentScreen { OnDutyCreateRequestFragment.newInstance(type, groupId, userId) }

    fun profile() = FragmentScreen { ProfileFragment.newInstance() }
}
