/*
 * Hosts the lone worker screen, with tab content in R.id.container and a side drawer menu.
 * Dependencies come from a subcomponent, and on first creation the activity routes to the tabs
 * screen with two SOS flags read from the intent extras. The Cicerone navigator is attached only
 * between onResume and onPause. A bus subscription opens or closes the pause dialog and hands the
 * user's answer to the presenter. The presenter is attached in onCreate and told the view is ready
 * at the end of setUp, then calls back onNavMenuView to build the drawer menu.
 */
package ch.galvonix.insta.app.screens.loneworker

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.data.prefs.model.LoneworkerPauseDetails
import ch.galvonix.insta.app.data.prefs.model.loneworkerpause.LoneWorkerPauseRequest
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerSubcomponent
import ch.galvonix.insta.app.screens.common.dialogs.Dialogs
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator
import ch.galvonix.insta.app.ui.base.BaseActivity
import ch.galvonix.insta.app.ui.base.compoment.IGImageView
import ch.galvonix.insta.app.utils.GlobalUtils
import ch.galvonix.insta.app.utils.dialog.DialogResult
import ch.galvonix.insta.databinding.ActivityLoneWorkerBinding

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

import timber.log.Timber

/**
 * Lone worker host: tab content in R.id.container, a side drawer menu, and the pause dialog driven
 * by SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG.
 */
class LoneWorkerActivity : BaseActivity(), LoneWorkerMvpView {
     /**
      * Called from setUp, after the configurator has initialized the menu slider.
      */
     override fun initLocalization() {
        menuConfigurator.localizeMenu()
    }

    @Inject
    lateinit var menuConfigurator: MenuConfigurator

    @Inject
    lateinit var presenter: LoneWorkerMvpPresenter<LoneWorkerMvpView>

    @Inject
    lateinit var dialogs: Dialogs

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Built on first access, which is the inject call in onCreate; being lazy, lwComponent returns
     * this same instance to later callers.
     */
    private val loneWorkerComponent: LoneWorkerSubcomponent by lazy {
        applicationComponent.lwSubcomponentBuilder()
            .activity(this)
            .build()
    }

    /**
     * Places screens into R.id.container, but only while registered with navigatorHolder in
     * onResume.
     */
    private val navigator: Navigator = AppNavigator(this, R.id.container)

    fun lwComponent(): LoneWorkerSubcomponent = loneWorkerComponent

    companion object {
        const val TAG: String = "LoneWorkerActivity"
    }

    private lateinit var binding: ActivityLoneWorkerBinding
    private lateinit var toolbar: Toolbar
    private lateinit var networkStatusBar: View
    private lateinit var toolbarTitle: TextView
    private lateinit var drawer: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var toolbarRightIcon: IGImageView

    /**
     * Both flags come from the intent extras in onCreate and stay false when the bundle or the key
     * is absent, since getBoolean defaults to false.
     */
    var isPhysicalButtonSosActivated : Boolean = false
    var isPhysicalButtonSosForeground :Boolean = false

    /**
     * With the tabs fragment present and more than one back stack entry, back is delegated to the
     * dispatcher; otherwise an open drawer finishes the activity and a closed one is opened. For
     * example, with one entry the first back opens the drawer and the second finishes.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentByTag(Screens.loneWorkerTabs().screenKey)
        if (currentFragment != null && supportFragmentManager.backStackEntryCount > 1) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            drawer.let { if (currentFragment != null && it.isDrawerOpen(GravityCompat.START)) {
                finish()
                return@onBackPressed
            }}
            drawer.openDrawer(GravityCompat.START)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every injected field is set before the base
        // class's own setup runs.
        loneWorkerComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)

        binding = ActivityLoneWorkerBinding.inflate(layoutInflater)
        toolbar = binding.toolbar
        // The toolbar navigation icon runs the same back logic as the system back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbarTitle = binding.toolbarNavIgTvTitle
        networkStatusBar = binding.navStatusBar
        navigationView = binding.navigationView
        // drawer is only assigned later in setUp, which is fine because this listener can only
        // fire after onCreate has finished.
        binding.menuSlideLayout.drawerHeader.btnCloseActivity.setOnClickListener {
            drawer.closeDrawer(GravityCompat.START)
        }
        // SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG opens or closes the lone worker pause dialog
        RxBus.subscribe(RxBus.SUBJECT_SHOW_LONEWORKER_PAUSE_REQUEST_DIALOG, this) { isShow: Any ->
            if (isShow is Boolean && isShow && !Singleton.isWPFeature) {
                // Opens only for a Boolean true payload while Singleton.isWPFeature is false;
                // non-Boolean payloads are ignored.
                dialogs.openLoneWorkerPauseDialog(this@LoneWorkerActivity) { result ->

                    if (result.responseStatus == DialogResult.ResponseStatus.POSITIVE) {
                        // A positive answer pauses with LoneworkerPauseDetails(0) and sends a
                        // "loneWorkerPause" event with value 1; a negative answer resumes instead.
                        presenter.pauseLoneworker(
                            LoneworkerPauseDetails(0),
                            applicationContext
                        )
                        presenter.sendLoneWorkerPauseEvent(
                            LoneWorkerPauseRequest(
                                type = "loneWorkerPause",
                                value = 1
                            )
                        )

                    } else if (result.responseStatus == DialogResult.ResponseStatus.NEGATIVE) {
                        presenter.resumeLoneworker()
                    }
                    // Reached for every dialog result, including ones that are neither positive
                    // nor negative.
                    presenter.setLoneworkerPauseRequestSatisfied(true)
                }
            } else if (isShow is Boolean && !isShow) {
                // A false payload closes the pause dialog whatever the WP feature flag is.
                dialogs.closeLoneWorkerPauseDialog()
            }

        }

        val bundle = this.intent.extras
        if (bundle != null) {
            isPhysicalButtonSosActivated =
                bundle.getBoolean("lw_is_physical_button_sos_activated")
            isPhysicalButtonSosForeground =
                bundle.getBoolean("lw_physical_button_sos_activated_foreground")
            Timber.e("isPhysicalButtonSosActivated: $isPhysicalButtonSosActivated")
            Timber.e("isPhysicalButtonSosForeground: $isPhysicalButtonSosForeground")
        }
        // Only on a fresh start; after recreation the fragment manager restores the tabs itself,
        // and navigating again would add a second copy. The router holds the command until
        // onResume sets the navigator.
        if (savedInstanceState == null) {
            router.navigateTo(Screens.loneWorkerTabs(isPhysicalButtonSosActivated,isPhysicalButtonSosForeground))
        }

        // setUp can run before setContentView because the binding already inflated every view it
        // touches.
        setUp()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared screen list on every destroy, including recreation after a
        // configuration change.
        GlobalUtils.getScreenList().clear()
    }

    /**
     * The presenter calls this with the menu data, and its font scale is passed through to the
     * menu configurator.
     */
    override fun onNavMenuView(menuVisibility: Menu?, label: LabelMenu?, userSetting: UserSetting) {
        Timber.d("onNavMenuView")
        menuConfigurator.setUpMenu(this, presenter.fontScale, menuVisibility, label, userSetting)
    }

    override fun onPause() {
        // Removed before super.onPause so router commands issued while paused are held until the
        // next onResume.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
        // The drawer is unlocked again on every resume.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        val originDrawable = ResourcesCompat.getDrawable(
            this.resources,
            R.drawable.bg_color_bottom_menu,
            theme
        ) as BitmapDrawable
        val bitmapOrg = originDrawable.bitmap
        // The icon bitmap is scaled to a square whose side is 26sdp truncated to whole pixels, for
        // example 39.75 becomes 39 by 39.
        val height = resources.getDimension(com.intuit.sdp.R.dimen._26sdp)

        //Resize the bitmap to a square of the given dimension
        val newImageDrawable =
            Bitmap.createScaledBitmap(bitmapOrg, height.toInt(), height.toInt(), true)
        toolbar.navigationIcon =
            BitmapDrawable(this.resources, newImageDrawable)
    }

    /**
     * GONE rather than INVISIBLE, so the hidden icon takes no space in the toolbar.
     */
    override fun setEnableRightIcon(show: Boolean) {
        toolbarRightIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRightIconClick(listener: View.OnClickListener?) {
        toolbarRightIcon.setOnClickListener(listener)
    }

    override fun setRightIconDrawable(drawableId: Int) {
        toolbarRightIcon.setImageDrawable(ContextCompat.getDrawable(this, drawableId))
    }

    /**
     * The title color comes from presenter.appHeaderFont; null keeps the current color, and a
     * string Color.parseColor cannot read throws IllegalArgumentException.
     */
    override fun setTitleActionBar(titleActionBar: String?) {
        Timber.d("setTitleActionBar")
        toolbarTitle.text = titleActionBar
        val textColor = presenter.appHeaderFont
        if (textColor != null) {
            toolbarTitle.setTextColor(Color.parseColor(textColor))
        }

    }
    /**
     * Order matters: drawer must be assigned before onBackPressed or onResume use it, and the menu
     * slider is initialized before localization and before the presenter is told the view is
     * ready.
     */
    override fun setUp() {
        updateStatusBarColor()
        toolbarRightIcon = binding.toolbarNavIvRightIcon
        toolbarRightIcon.visibility = View.GONE
        setRightIconDrawable(R.drawable.places_ic_search)

        drawer = binding.drawerView
        menuConfigurator.initializeMenuSlider(binding.menuSlideLayout, drawer)
        initLocalization()
        presenter.onViewInitialized(this)
    }

    /**
     * Shows the online drawable only when the network is connected and the user is logged in, then
     * starts its animation with no enter fade and the platform's medium exit fade.
     */
    override fun updateStatusBarColor() {
        val drawableId = if (isNetworkConnected() && presenter.checkIsLogged()) R.drawable.bg_color_status_online else R.drawable.bg_color_status_offline
        val drawable = ContextCompat.getDrawable(baseContext, drawableId) as AnimationDrawable
        networkStatusBar.background = drawable
        drawable.setEnterFadeDuration(0)
        drawable.setExitFadeDuration(resources.getInteger(android.R.integer.config_mediumAnimTime))
        drawable.start()
    }
}
