/*
 * Hosts the lone-worker screens inside a drawer layout and wires up the toolbar, side menu and
 * Cicerone navigation around them. onCreate injects dependencies, attaches the presenter, builds
 * the view binding, queues navigation to the visualization screen and calls setUp, which binds the
 * drawer, prepares and localizes the menu slider and asks the presenter for data. The presenter
 * answers through onNavMenuView and setTitleActionBar. The navigator is registered on resume and
 * removed in onPause, so router commands wait until the screen is active.
 */
package ch.galvonix.insta.app.screens.loneworkers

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
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator
import ch.galvonix.insta.app.ui.base.BaseActivity
import ch.galvonix.insta.app.utils.GlobalUtils
import ch.galvonix.insta.databinding.ActivityLoneWorkersBinding

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

import timber.log.Timber

class LoneWorkersActivity : BaseActivity(), LoneWorkersMvpView {

    @Inject
    lateinit var presenter: LoneWorkersMvpPresenter<LoneWorkersMvpView>

    @Inject
    lateinit var menuConfigurator: MenuConfigurator

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private lateinit var drawer: DrawerLayout
    private lateinit var binding: ActivityLoneWorkersBinding
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private lateinit var navigationView: NavigationView
    /**
     * Built when the activity is constructed; it places screen fragments into
     * fl_container_lone_worker once navigatorHolder holds it.
     */
    private val navigator: Navigator = AppNavigator(this, R.id.fl_container_lone_worker)

    companion object {
        const val TAG = "LoneWorkersActivity"
    }

    override fun initLocalization() {
        menuConfigurator.localizeMenu()
    }

    /**
     * There are three outcomes. If the visualization fragment is present and there are more
     * back-stack entries than one, the default back action pops. If that fragment is present and
     * the drawer is open, the activity finishes. Otherwise the drawer opens. For example, with one
     * entry and a closed drawer, the first press opens the drawer and a second press finishes the
     * activity.
     */
    override fun onBackPressed() {
        val fragmentMapVisualization = supportFragmentManager.findFragmentByTag(Screens.loneWorkersVisualization().screenKey)
        if (fragmentMapVisualization != null && supportFragmentManager.backStackEntryCount > 1) {
            onBackPressedDispatcher.onBackPressed()
        } else if (fragmentMapVisualization != null && drawer.isDrawerOpen(GravityCompat.START)) {
            finish()
        } else {
            hideKeyboard()
            drawer.openDrawer(GravityCompat.START)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        // Injection and presenter attachment run only when the application component exists, and
        // they must come before any injected field is used below.
        applicationComponent?.let {
            it.inject(this)
            presenter.onAttach(this)
        }

        binding = ActivityLoneWorkersBinding.inflate(layoutInflater)
        toolbar = binding.toolbar
        toolbarTitle = binding.toolbarNavIgTvTitle
        navigationView = binding.navigationView
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val draw = binding.menuSlideLayout
        val header = draw.drawerHeader
        val btnHss = header.btnCloseActivity
        btnHss.setOnClickListener { drawer.closeDrawer(GravityCompat.START) }
        val loneWorkerVisualizationScreen = Screens.loneWorkersVisualization()
        // This is issued before any navigator is set, so the router holds the command until
        // onResume registers one.
        router.navigateTo(loneWorkerVisualizationScreen)
        // setUp assigns drawer, which the header close button, onBackPressed and onResume rely on.
        setUp()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the screen list shared through GlobalUtils when this activity is destroyed.
        GlobalUtils.getScreenList().clear()
    }

    override fun onNavMenuView(
        menuVisibility: Menu?, label: LabelMenu?,
        userSetting: UserSetting
    ) {
        Timber.d("onNavMenuView")
        menuConfigurator.setUpMenu(
            this,
            presenter.fontScale,
            menuVisibility,
            label,
            userSetting,
        )
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // On each resume, the navigation icon is replaced by a square copy of ic_no_icon scaled to
        // the dim_26_dp size.
        val iconSize = resources.getDimension(R.dimen.dim_26_dp).toInt()
        val drawNoIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_no_icon, theme)
        val icon = (drawNoIcon as BitmapDrawable).bitmap
        val scaledIcon = Bitmap.createScaledBitmap(icon, iconSize, iconSize, true)
        toolbar.navigationIcon = BitmapDrawable(resources, scaledIcon)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun setTitleActionBar(titleActionBar: String?) {
        Timber.d("setTitleActionBar")
        toolbarTitle.text = titleActionBar
        // The header colour is applied only for a non-empty value, and Color.parseColor must
        // accept it, for example a #RRGGBB string.
        if (!presenter.appHeaderFont.isNullOrEmpty()) toolbarTitle.setTextColor(
            Color.parseColor(presenter.appHeaderFont)
        )
    }

    override fun setUp() {
        drawer = binding.drawerView
        val menuSlideLay = binding.menuSlideLayout
        menuConfigurator.initializeMenuSlider(menuSlideLay, drawer)
        initLocalization()
        presenter.onViewInitialized(this)
    }
}
