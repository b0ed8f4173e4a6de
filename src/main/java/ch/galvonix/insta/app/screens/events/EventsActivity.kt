/*
 * Hosts the events screen: on creation it injects dependencies, attaches the presenter, opens the
 * event list through Cicerone navigation and wires the toolbar, drawer menu and network status
 * bar. The navigator is set on the holder while the activity is resumed and removed on pause, so
 * router commands are applied only while it is in the foreground. An RxBus subscription opens or
 * closes the lone worker pause dialog and passes the user's answer to the presenter.
 */
package ch.galvonix.insta.app.screens.events

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.MvpApp
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest
import ch.galvonix.insta.app.screens.common.dialogs.Dialogs
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator
import ch.galvonix.insta.app.ui.base.BaseActivity
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.utils.GlobalUtils
import ch.galvonix.insta.app.utils.dialog.DialogResult
import ch.galvonix.insta.databinding.ActivityEventsBinding

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

import timber.log.Timber

@SuppressLint("WrongConstant")
class EventsActivity : BaseActivity(), EventsMvpView
{

    @Inject lateinit var router: Router
    @Inject lateinit var navigatorHolder: NavigatorHolder
    @Inject lateinit var presenter: EventsMvpPresenter<EventsMvpView>
    @Inject lateinit var menuConfigurator: MenuConfigurator
    @Inject lateinit var dialogs: Dialogs

    private lateinit var binding: ActivityEventsBinding
    // Replaces fragments inside rl_activity_event. It only acts once it is set on navigatorHolder
    // in onResume or onResumeFragments.
    private val navigator: Navigator = AppNavigator(activity = this, containerId = R.id.rl_activity_event)
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private lateinit var networkStatusBar: View
    private lateinit var navigationView: NavigationView
    private lateinit var drawer: DrawerLayout
    // Assigned in setUp, so setIsOrderButtonVisible must not run before setUp.
    private lateinit var selectOrderBtn: IGImageView


    companion object
    {
        const val TAG = "EventsActivity"
    }


    override fun initLocalization()
    {
        menuConfigurator.localizeMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Restores the flag that requestSystemAlertPermission cleared. The request code is not
        // checked, so any returning result sets it.
        MvpApp.isSetDynamicIconLauncher = true
    }

    @SuppressLint("DrawerVerticalViewControllers")
    override fun onBackPressed()
    {
        val currentFragment =
                supportFragmentManager.findFragmentByTag(Screens.eventList().screenKey)

        // With more than one back-stack entry the dispatcher pops one. Otherwise, on the event
        // list, the first press opens the drawer and a press while it is open finishes the
        // activity. If the list fragment is not found, the drawer always opens.
        if (currentFragment != null && supportFragmentManager.backStackEntryCount > 1)
        {
            onBackPressedDispatcher.onBackPressed()
        }
        else if (currentFragment != null && drawer.isDrawerOpen(GravityCompat.START))
        {
            finish()
        }
        else
        {
            drawer.openDrawer(GravityCompat.START)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        // If applicationComponent is null, there is no injection and no attach, and the first use
        // of a lateinit field throws.
        applicationComponent?.apply { inject(this@EventsActivity); presenter.onAttach(this@EventsActivity) }

        binding = ActivityEventsBinding.inflate(layoutInflater)

        toolbar = binding.toolbar
        // Tapping the logo in onResume runs the same back logic, so on the event list it opens the
        // drawer.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        toolbarTitle = binding.toolbarNavIgTvTitle
        networkStatusBar = binding.navStatusBar
        navigationView = binding.navigationView

        binding.menuSlideLayout.drawerHeader.btnCloseActivity.setOnClickListener { drawer.closeDrawer(GravityCompat.START) }

        // Show or close the lone worker pause dialog on request
        RxBus.subscribe(RxBus.SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG, this) {

            // Only true opens the dialog, and only when isWPFeature is off. False closes it
            // whatever the flag is.
            if (it is Boolean && it == true && !Singleton.isWPFeature)
            {
                dialogs.openLoneWorkerPauseDialog(context = this) { reply ->

                    when (reply.responseStatus)
                    {
                        DialogResult.ResponseStatus.POSITIVE  ->
                        {
                            // Pauses through the presenter first, then reports the pause event.
                            presenter.pauseLoneworker(LoneworkerPauseDetails(0),  applicationContext)
                            presenter.sendLoneWorkerPauseEvent(request = LoneWorkerPauseRequest("loneWorkerPause", 1))
                        }
                        DialogResult.ResponseStatus.NEGATIVE  ->
                        {
                            presenter.resumeLoneworker()
                        }
                        else ->
                        {
                        }
                    }

                    // Runs for every reply, including the empty branch, so the request counts as
                    // handled whatever the answer.
                    presenter.setLoneworkerPauseRequestSatisfied(isLoneworkerPauseRequestSatisfied = true)
                }
            }
            else if (it is Boolean && it == false)
            {
                dialogs.closeLoneWorkerPauseDialog()
            }

        }

        // No navigator is set yet, so Cicerone holds this command until onResume sets one.
        router.navigateTo(screen = Screens.eventList())

        // Must run after the binding is inflated, because it reads binding views. It also assigns
        // drawer, which onBackPressed and onResume need.
        setUp()
        presenter.onServiceInitialized(this)

        // Called last; every view taken from the binding is already wired by this point.
        setContentView(binding.root)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Empties the shared screen list kept by GlobalUtils.
        GlobalUtils.getScreenList()
            .clear()
    }

    override fun onNavMenuView(menuVisibility: Menu?, label: LabelMenu?, userSetting: UserSetting)
    {
        Timber.d("onNavMenuView")

        menuConfigurator.setUpMenu(context = this, fontScale = presenter.getFontScale(), menuVisibility, label, userSetting )
    }

    override fun onPause()
    {
        // Removed before super.onPause so that commands issued while paused are buffered, not
        // applied.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume()
    {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
        // The drawer is unlocked on every resume.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // The cast needs logo_tab to be a bitmap resource; any other drawable type throws
        // ClassCastException.
        @SuppressLint("UseCompatLoadingForDrawables") val baseLogo: BitmapDrawable =
                ResourcesCompat.getDrawable(this@EventsActivity.resources, R.drawable.logo_tab, this.theme) as BitmapDrawable
        val bitmap = baseLogo.bitmap

        // Scale it to the logo size
        val bitmapLogo = Bitmap.createScaledBitmap(
                bitmap, this@EventsActivity.resources.getDimension(R.dimen.logo_size)
            .toInt(), this@EventsActivity.resources.getDimension(R.dimen.logo_size)
            .toInt(), true
                                                  )

        // Wrap the scaled bitmap in a drawable
        val logoDrawable = BitmapDrawable(this@EventsActivity.resources, bitmapLogo)
        toolbar.navigationIcon = logoDrawable
    }

    override fun onResumeFragments()
    {
        super.onResumeFragments()
        // Set again here, so the navigator is also present once fragments resume.
        navigatorHolder.setNavigator(navigator)
    }

    override fun requestSystemAlertPermission()
    {
        // Cleared while the system settings screen is open; onActivityResult sets it back.
        MvpApp.isSetDynamicIconLauncher = false
        startActivityForResult(
                Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                ),
                6
                              )
    }

    override fun setIsOrderButtonVisible(isVisible: Boolean)
    {
        // GONE also frees the button's space in the toolbar.
        selectOrderBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTitleActionBar(titleActionBar: String?)
    {
        Timber.d("setTitleActionBar")
        toolbarTitle.text = titleActionBar

        val appHeaderFont = presenter.getAppHeaderFont()
        if (appHeaderFont != null)
        {
            // Color.parseColor throws IllegalArgumentException if the stored header font value is
            // not a valid color string.
            toolbarTitle.setTextColor(Color.parseColor(appHeaderFont))
        }
    }

    override fun setUp()
    {
        // Reads networkStatusBar, which onCreate assigns before calling setUp.
        updateStatusBarColor()
        selectOrderBtn = binding.toolbarNavIvRightIcon
        drawer = binding.drawerView

        // drawer must be assigned before the menu slider is given it.
        menuConfigurator.initializeMenuSlider(layout = binding.menuSlideLayout, drawer = drawer)
        initLocalization()

        presenter.onViewInitialized(this)
    }

    override fun updateStatusBarColor()
    {
        // netstatusdrawable is used only when the device is connected and the user is logged in.
        // Either check failing selects nonetstatusdrawable.
        @SuppressLint("WrongConstant") val resId = if ((isNetworkConnected() && presenter.checkIsLogged()))
        {
            R.drawable.netstatusdrawable
        }
        else
        {
            R.drawable.nonetstatusdrawable
        }
        // Both resources must be animation lists, or the cast throws.
        val animationDrawable = ContextCompat.getDrawable(baseContext, resId) as AnimationDrawable

        networkStatusBar.background = animationDrawable

        animationDrawable.apply {
            // Each frame appears instantly and fades out over status_bar_animation_duration, and
            // the animation starts right away.
            setEnterFadeDuration(0)
            setExitFadeDuration(resources.getInteger(R.integer.status_bar_animation_duration))
            start()
        }
    }
}
