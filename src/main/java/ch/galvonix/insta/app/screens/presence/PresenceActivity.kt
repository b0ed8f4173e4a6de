/*
 * Hosts the presence screen: it reads optional notification extras from the launching intent and
 * asks the Cicerone router to open the presence main screen, with redirect arguments when all of
 * them are set. It then builds the navigation drawer through MenuConfigurator and hands control to
 * the presenter, which calls back onNavMenuView and setTitleActionBar. The navigator is attached
 * only between resume and pause. The back key steps through fragments, then the drawer, then
 * closes the activity.
 */
package ch.galvonix.insta.app.screens.presence

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.LabelMenu
import ch.galvonix.insta.app.data.network.model.entity.Menu
import ch.galvonix.insta.app.data.network.model.entity.UserSetting
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator
import ch.galvonix.insta.app.ui.base.BaseActivity
import ch.galvonix.insta.app.utils.GlobalUtils
import ch.galvonix.insta.databinding.ActivityPresenceBinding

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

import timber.log.Timber

class PresenceActivity : BaseActivity(), PresenceMvpView {
    private val navigator: Navigator = AppNavigator(this, R.id.main_activity_cl_content)

    @Inject lateinit var navigatorHolder: NavigatorHolder
    @Inject lateinit var router: Router
    @Inject lateinit var menuConfigurator: MenuConfigurator
    @Inject lateinit var presenter: PresenceMvpPresenter<PresenceMvpView>
    private lateinit var toolbarTitle: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var binding: ActivityPresenceBinding
    private lateinit var drawer: DrawerLayout
    private var isRedirect: Boolean = false
    private  var perimeterIds: LongArray? = null
    private var perimiterCode: Int? = null
    private var userId:Long? = null

    private lateinit var navigationView: NavigationView

    override fun initLocalization() {
        menuConfigurator.localizeMenu()
    }

    /**
     * Checked in order: if the presence main fragment is shown and the back stack has more than
     * one entry, pop back; if that fragment is shown and the drawer is open, finish; otherwise
     * open the drawer. Example: with one entry and a closed drawer, the first press opens the
     * drawer and the second finishes.
     */
    override fun onBackPressed() {
        val currentTabContainer = supportFragmentManager.findFragmentByTag(Screens.presenceMain().screenKey)
        if (currentTabContainer != null && supportFragmentManager.backStackEntryCount > 1) {
            onBackPressedDispatcher.onBackPressed()
        } else if (currentTabContainer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            finish()
        } else {
            drawer.openDrawer(GravityCompat.START)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationComponent = getApplicationComponent()
        // Injection and attaching the presenter happen only when the application component exists;
        // every later use of the injected fields depends on it.
        applicationComponent?.also {
            it.inject(this)
            presenter.onAttach(this)
        }
        binding = ActivityPresenceBinding.inflate(layoutInflater)

        toolbar = binding.toolbar
        toolbarTitle = binding.toolbarNavIgTvTitle
        navigationView = binding.navigationView
        // The toolbar icon runs the same back logic, so at the root of the stack it opens the
        // drawer.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.menuSlideLayout.drawerHeader.btnCloseActivity.setOnClickListener{
            drawer.closeDrawer(GravityCompat.START)
        }
        intent.extras?.also {
            isRedirect = it.getBoolean("is_presence_notification_redirect")
            // Bundle.getLong and getInt return 0 for a missing key, so these two fields are
            // non-null whenever any extras exist.
            userId = it.getLong("user_id")
            perimeterIds = it.getLongArray("perimeter_notification_areas")
            perimiterCode = it.getInt("perimeter_notification_code")
        }
        // Without a network no screen is opened and the title shows the no-internet text, which
        // the presenter may replace in setUp when labels are stored.
        if (isNetworkConnected() && isRedirect){
            // Redirect only happens when all notification data is present
            if (perimeterIds != null && perimiterCode != null && userId != null) {
                // This runs before onResume, so the Cicerone router holds the command until a
                // navigator is set and then applies it.
                router.navigateTo(Screens.presenceMain(true, perimeterIds!!, perimiterCode!!, userId!!))
                isRedirect = false
            }
        }else if (isNetworkConnected()){
            router.navigateTo(Screens.presenceMain())
        }else setTitleActionBar(L.get(R.string.no_internet_connection))

        // setUp assigns drawer, which onBackPressed, the close button and onResume read, so it
        // must run before the activity resumes.
        setUp()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        val screenList = GlobalUtils.getScreenList()
        screenList.clear()
    }

    override fun onNavMenuView(menuVisibility: Menu?, label: LabelMenu?, userSetting: UserSetting) {
        Timber.d("onNavMenuView")
        menuConfigurator.setUpMenu(this, presenter.fontScale, menuVisibility, label, userSetting)
    }


    override fun onPause() {
        // Once detached, router commands issued while paused are held until onResume attaches the
        // navigator again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        val drawableSize = resources.getDimension(R.dimen.toolbar_icon_size).toInt()
        val drawableFromId = ResourcesCompat.getDrawable(resources, R.drawable.drawable_ic_toolbar, theme)
        // The cast requires drawable_ic_toolbar to resolve to a BitmapDrawable; its bitmap is
        // scaled, with filtering, to a square of toolbar_icon_size pixels.
        val scaledBitmap = Bitmap.createScaledBitmap((drawableFromId as BitmapDrawable).bitmap, drawableSize, drawableSize, true)
        toolbar.navigationIcon = BitmapDrawable(resources, scaledBitmap)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun setTitleActionBar(titleActionBar: String?) {
        Timber.d("setTitleActionBar")
        toolbarTitle.text = titleActionBar
        val appHeaderFont = presenter.getAppHeaderFont()
        // The color changes only for a non-empty header font value, which Color.parseColor must
        // accept, e.g. "#336699"; otherwise the previous color stays.
        if (appHeaderFont != null && appHeaderFont.isNotEmpty()) {
            toolbarTitle.setTextColor(Color.parseColor(presenter.getAppHeaderFont()))
        }
    }

    override fun setUp() {
        drawer = binding.drawerView
        val bindingNav = binding.menuSlideLayout
        // The slider is initialized before localization and before the presenter fills the menu
        // through onNavMenuView.
        menuConfigurator.initializeMenuSlider(bindingNav, drawer)
        initLocalization()
        presenter.onViewInitialized(this)
    }

    companion object {
        const val TAG = "PresenceActivity"
    }
}
