/*
 * Builds Cicerone navigation targets for the app. Each function returns either an ActivityScreen,
 * whose lambda turns the navigator's Context into an Intent, or a FragmentScreen, whose lambda
 * produces a configured Fragment. Callers pass these screens to a Cicerone router, and the
 * navigator runs the lambda when it carries out the command, so most fragments are created then
 * rather than when the factory function is called. Parameters travel as Intent extras or fragment
 * argument Bundles under the string keys declared at the top, and the receiving screens must read
 * them back with the same names. Model objects are turned into JSON text with a shared Gson
 * instance, while result listeners are set directly on the new fragment instance.
 */
package ch.galvonix.insta.app.core.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.data.network.model.entity.Event
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.screens.common.captcha.view.CaptchaFragment
import ch.galvonix.insta.app.screens.events.EventsActivity
import ch.galvonix.insta.app.screens.events.detail.DetailActivity
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventFragment
import ch.galvonix.insta.app.screens.events.eventslist.EventsListFragment
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view.LoneWorkerMainTabsFragment
import ch.galvonix.insta.app.screens.loneworker.tests.connection.view.LoneWorkerConnectionTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.gps.view.LoneWorkerGpsTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.LoneWorkerActivationListener
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment
import ch.galvonix.insta.app.screens.loneworker.tests.manual.view.LoneWorkerManualTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view.LoneWorkerNoMovingTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view.LoneWorkerPhysicalButtonTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.view.LoneWorkerSpeakerTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.view.LoneWorkerVerticalTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.view.LoneWorkerWifiTestFragment
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity
import ch.galvonix.insta.app.screens.loneworkers.settings.view.LoneWorkersSettingsFragment
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.LoneWorkersVisualizationFragment
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.OnDutyMainFragment
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment
import ch.galvonix.insta.app.screens.presence.PresenceActivity
import ch.galvonix.insta.app.screens.presence.presencemain.view.PresenceMainFragment
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.view.PresencePerimeterCreateRequestFragment
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.PresencePerimeterDetailsFragment
import ch.galvonix.insta.app.ui.login.LoginActivity
import ch.galvonix.insta.app.ui.main.MainActivity
import ch.galvonix.insta.app.ui.profile.ProfileFragment

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson

object Screens {

    /**
     * Extra and argument keys shared between the screens built here and the code that reads them.
     * Renaming a value silently breaks that pairing, because the reader then finds the key absent.
     * LW_IS_PHYSICAL_BUTTON_SOS_ACTIVATED and LW_PHYSICAL_BUTTON_SOS_ACTIVATED_FOREGROUND serve
     * both as Intent extras in loneWorkerActivity and as Bundle keys in loneWorkerTabs. USER_ID is
     * shared by onDutyActivity and presenceActivity.
     */
    const val REDIRECT_KEY = "redirect"
    const val IS_REDIRECT_TO_GROUP = "is_redirect_to_group"
    const val GROUP_ID = "group_id"
    const val USER_ID = "user_id"
    const val LW_TEMPLATE_ITEM = "lw_template_item"
    const val LW_IS_PHYSICAL_BUTTON_SOS_ACTIVATED = "lw_is_physical_button_sos_activated"
    const val LW_IS_SENSOR_TEST_MODE = "lw_is_sensor_test_mode"
    const val LW_PHYSICAL_BUTTON_SOS_ACTIVATED_FOREGROUND = "lw_physical_button_sos_activated_foreground"
    const val IS_PRESENCE_NOTIFICATION_REDIRECT = "is_presence_notification_redirect"
    const val PERIMETER_NOTIFICATION_AREAS = "perimeter_notification_areas"
    const val PERIMETER_NOTIFICATION_CODE = "perimeter_notification_code"

    /**
     * Argument key for the JSON form of the Event that callWithCaptcha hands to CaptchaFragment.
     */
    const val CAPTCHA_EVENT = "captcha_event"

    /**
     * One Gson instance, reused by every factory here that stores a model in fragment arguments as
     * JSON text.
     */
    private val gson = Gson()

    /**
     * Because redirectScreen is nullable, it cannot use the primitive Int overload of putExtra and
     * is stored boxed. When it is null, the key is still added with a null value rather than left
     * out. Here `it` is the Context the navigator supplies.
     */
    fun mainActivity(redirectScreen: Int? = null) = ActivityScreen {
        Intent(it, MainActivity::class.java).putExtra(REDIRECT_KEY, redirectScreen)
    }

    fun loginActivity() = ActivityScreen {
        Intent(it, LoginActivity::class.java)
    }

    fun eventsActivity() = ActivityScreen {
        // setFlags replaces any flags already on the Intent. CLEAR_TASK together with NEW_TASK
        // removes the activities of the current task and makes EventsActivity its new root, so
        // Back does not return to the screen that started it.
        Intent(it, EventsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun eventList() = FragmentScreen {
        return@FragmentScreen EventsListFragment.newInstance()
    }

    /**
     * Unlike the other fragment factories, this one builds the fragment when eventDetails is
     * called, and the lambda only hands back that instance, so every run of the screen's creator
     * yields the same object. The fields are passed to newInstance one by one, and the whole Event
     * is then set via setEvent. The context may be null and is forwarded as it is.
     */
    fun eventDetails(context: Context?, event: Event): Screen {
        val detailEventFragment = DetailEventFragment.newInstance(
            context,
            event.id,
            event.flags,
            event.name,
            event.defaultAlarmMessage,
            event.delayAutoClose,
            event.codeDigits)
        detailEventFragment.setEvent(event)
        return FragmentScreen {
            return@FragmentScreen detailEventFragment
        }
    }

    /**
     * The Intent comes from DetailActivity.getStartEventIntent with selected fields, and the whole
     * Event is added on top. Its key is read from the event_extra string resource, so the key
     * depends on the resources of the supplied Context. codeDigits is not among the fields passed
     * separately and reaches the activity only inside the attached Event.
     */
    fun detailActivity(event: Event) = ActivityScreen {
        val intent = DetailActivity.getStartEventIntent(it, event.id, event.name, event.flags, event.defaultAlarmMessage, event.delayAutoClose)
        intent.putExtra(it.resources.getString(R.string.event_extra), event)
        return@ActivityScreen intent
    }

    /**
     * Starts LoneWorkerActivity as the root of a fresh task. It records whether the start came
     * from the physical SOS button and whether that happened in the foreground. Both booleans are
     * always written, and the second is false unless given.
     */
    fun loneWorkerActivity(isPhysicalButton: Boolean, isActivatedFromForeground: Boolean = false) = ActivityScreen {
        Intent(it, LoneWorkerActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(LW_IS_PHYSICAL_BUTTON_SOS_ACTIVATED, isPhysicalButton)
            .putExtra(LW_PHYSICAL_BUTTON_SOS_ACTIVATED_FOREGROUND, isActivatedFromForeground)
    }

    /**
     * Carries the same two physical-button flags as loneWorkerActivity, here as fragment arguments
     * under the same keys, both false unless given.
     */
    fun loneWorkerTabs(
        isPhysicalButtonSosActivated: Boolean = false,
        isPhysicalButtonSosForeground: Boolean = false
    ) = FragmentScreen {
        return@FragmentScreen LoneWorkerMainTabsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(LW_IS_PHYSICAL_BUTTON_SOS_ACTIVATED, isPhysicalButtonSosActivated)
                putBoolean(LW_PHYSICAL_BUTTON_SOS_ACTIVATED_FOREGROUND, isPhysicalButtonSosForeground)
            }
        }
    }

    /**
     * isTestMode goes into the arguments, but the activation listener is set by a method call on
     * the new instance. It is therefore held only by that fragment object and is not part of its
     * argument Bundle.
     */
    fun loneWorkerTestsList(listener: LoneWorkerActivationListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerTestsListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setLoneWorkerActivationListener(listener)
        }
    }

    /**
     * The sensor test factories below all follow this pattern. The template item is written as
     * JSON text under LW_TEMPLATE_ITEM, the test-mode flag goes under LW_IS_SENSOR_TEST_MODE, and
     * the result listener is attached to the instance directly. Changing either key, or the JSON
     * shape of LWTemplateItemModel, affects all eight of them.
     */
    fun loneWorkerWifiTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerWifiTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setTestResultListener(listener)
        }
    }

    fun loneWorkerGpsTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerGpsTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setTestResultListener(listener)
        }
    }

    fun loneWorkerManualTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerManualTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setTestResultListener(listener)
        }
    }

    fun loneWorkerNoMovingTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerNoMovingTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setTestResultListener(listener)
        }
    }

    fun loneWorkerSpeakerTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerSpeakerTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            // The speaker and physical-button fragments expose setupTestResultListener, while the
            // other test fragments use setTestResultListener.
            setupTestResultListener(listener)
        }
    }

    fun loneWorkerPhysicalButtonTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerPhysicalButtonTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setupTestResultListener(listener)
        }
    }

    fun loneWorkerVerticalTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerVerticalTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setTestResultListener(listener)
        }
    }

    fun loneWorkerConnectionTest(test: LWTemplateItemModel, listener: TestResultListener, isTestMode: Boolean = false) = FragmentScreen {
        return@FragmentScreen LoneWorkerConnectionTestFragment().apply {
            arguments = Bundle().apply {
                putString(LW_TEMPLATE_ITEM, gson.toJson(test))
                putBoolean(LW_IS_SENSOR_TEST_MODE, isTestMode)
            }
            setTestResultListener(listener)
        }
    }

    /**
     * groupId and userId are nullable Longs, so they are stored boxed and written even when null.
     * isRedirectNeeded is stored under IS_REDIRECT_TO_GROUP. Unlike presenceActivity, no task
     * flags are set here.
     */
    fun onDutyActivity(isRedirectNeeded: Boolean, groupId: Long? = null, userId: Long? = null) =
        ActivityScreen {
            Intent(it, OnDutyActivity::class.java)
                .putExtra(IS_REDIRECT_TO_GROUP, isRedirectNeeded)
                .putExtra(GROUP_ID, groupId)
                .putExtra(USER_ID, userId)
        }

    fun onDutyGroupDetails(groupId: Long, userId: Long) = FragmentScreen {
        return@FragmentScreen OnDutyGroupDetailsFragment.newInstance(groupId, userId)
    }

    fun onDutyMain() = FragmentScreen {
        return@FragmentScreen OnDutyMainFragment.newInstance()
    }

    fun onDutyRequests(userId: Long) = FragmentScreen {
        return@FragmentScreen OnDutyRequestsFragment.newInstance(userId)
    }

    fun onDutyCreateRequest(type: Int, groupId: Long, userId: Long) = FragmentScreen {
        return@FragmentScreen OnDutyCreateRequestFragment.newInstance(type, groupId, userId)
    }

    /**
     * notificationAreas goes in as a long array and notificationCode as a boxed Int, and either
     * may be null and is still written under its key. The flags make PresenceActivity the root of
     * a new task. Calling setFlags after the extras leaves them in place, since it changes only
     * the flags.
     */
    fun presenceActivity(
        isRedirectNeeded: Boolean,
        userId: Long? = null,
        notificationAreas: LongArray? = null,
        notificationCode: Int? = null
    ) =
        ActivityScreen {
            Intent(it, PresenceActivity::class.java)
                .putExtra(IS_PRESENCE_NOTIFICATION_REDIRECT, isRedirectNeeded)
                .putExtra(PERIMETER_NOTIFICATION_AREAS, notificationAreas)
                .putExtra(PERIMETER_NOTIFICATION_CODE, notificationCode)
                .putExtra(USER_ID, userId)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    fun presenceMain() = FragmentScreen {
        return@FragmentScreen PresenceMainFragment.newInstance()
    }

    /**
     * Overload for opening the main presence screen from a notification, where perimeters, code
     * and userId are all required. The no-argument presenceMain builds the plain screen.
     */
    fun presenceMain(
        isNotificationRedirect: Boolean,
        perimeters: LongArray,
        code: Int,
        userId: Long
    ) = FragmentScreen {
        return@FragmentScreen PresenceMainFragment.newInstance(
            isNotificationRedirect,
            perimeters,
            code,
            userId
        )
    }

    fun presencePerimeterDetails(perimeterId: Long, userId: Long) = FragmentScreen {
        return@FragmentScreen PresencePerimeterDetailsFragment.newInstance(perimeterId, userId)
    }

    fun presencePerimeterCreateRequest(type: Int, perimeterId: Long, userId: Long) = FragmentScreen {
        return@FragmentScreen PresencePerimeterCreateRequestFragment.newInstance(type, perimeterId, userId)
    }

    fun loneWorkersActivity() = ActivityScreen {
        Intent(it, LoneWorkersActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun loneWorkersVisualization() = FragmentScreen {
        return@FragmentScreen LoneWorkersVisualizationFragment.newInstance()
    }

    fun loneWorkersVisualizationSettings() = FragmentScreen {
        return@FragmentScreen LoneWorkersSettingsFragment.newInstance()
    }

    fun profile() = FragmentScreen {
        return@FragmentScreen ProfileFragment.newInstance()
    }

    /**
     * The Event is passed as JSON text under CAPTCHA_EVENT, whereas detailActivity attaches the
     * Event object itself to its Intent.
     */
    fun callWithCaptcha(event: Event) = FragmentScreen {
        return@FragmentScreen CaptchaFragment().apply {
            arguments = Bundle().apply {
                putString(CAPTCHA_EVENT, gson.toJson(event))
            }
        }
    }
}
