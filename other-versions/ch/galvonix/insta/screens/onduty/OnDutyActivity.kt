/*
 * Hosts the on-duty screens inside a fragment container and navigates between them with Cicerone.
 * On creation it injects dependencies, attaches the presenter and builds the toolbar with a
 * resized menu icon. It then reads the intent extras to choose the first screen: with a network
 * connection it either stacks the main and group-details screens or replaces the content with the
 * main screen, and offline it only sets a title. The navigator is registered with the holder from
 * onResumeFragments until onPause, so router commands reach it only during that window.
 */
package ch.galvonix.insta.screens.onduty

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import ch.galvonix.insta.R
import ch.galvonix.insta.core.navigation.Screens
import ch.galvonix.insta.databinding.ActivityOnDutyBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.base.BaseActivity
import ch.galvonix.insta.ui.base.compoment.IGTextView
import ch.galvonix.insta.ui.base.compoment.IGToolbar
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import javax.inject.Inject
import timber.log.Timber

class OnDutyActivity : BaseActivity(), OnDutyMvpView {

    private lateinit var toolbar: IGToolbar
    private lateinit var toolbarTitle: IGTextView
    private var isRedirect = false // Whether to open the on duty group details screen on start.
    private var groupId: Long? = null
    private var userId: Long? = null

    override fun initLocalization() {

    }

    @Inject
    lateinit var presenter: OnDutyMvpPresenter<OnDutyMvpView>

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: Router

    /**
     * Places fragments into onDutyContentFrame; onCreate calls applyCommands on it directly,
     * before it is registered with the holder.
     */
    private val navigator: Navigator = AppNavigator(this, R.id.onDutyContentFrame)

    private lateinit var binding: ActivityOnDutyBinding
    override fun setUp() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection, view binding and presenter attach are skipped together when no application
        // component is available.
        applicationComponent?.let {
            it.inject(this)
            setUnBinder(ButterKnife.bind(this))
            presenter.onAttach(this)
        }

        binding = ActivityOnDutyBinding.inflate(layoutInflater)
        toolbar = binding.toolbar
        toolbarTitle = binding.toolbarNavIgTvTitle

        // The menu drawable is scaled to icon_l on both sides; for example, a 32dp dimension at
        // density 2 gives a 64×64 bitmap, and toInt drops any fractional pixel.
        var originalDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_menu, theme
        ) as BitmapDrawable

        var bMap = originalDrawable.getBitmap()
        bMap = Bitmap.createScaledBitmap(bMap, resources.getDimension(R.dimen.icon_l).toInt(),
            resources.getDimension(R.dimen.icon_l).toInt(), true)

        val drawNew = BitmapDrawable(resources, bMap)

        toolbar.navigationIcon = drawNew
        // The navigation icon follows the same pop-or-finish rule as the system back action.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val extras = intent.extras
        if (extras != null) {
            // When these keys are absent, getBoolean falls back to false and getLong falls back to
            // 0.
            isRedirect = extras.getBoolean("is_redirect")
            groupId = extras.getLong("group_id")
            userId = extras.getLong("user_id")
        }
        // The redirect applies only with a network connection; the two Forward commands leave the
        // main screen under group details, so back returns to the main screen.
        if (isNetworkConnected() && isRedirect) {
            // A recreated activity already has the redirected screens on its restored back stack.
            if (savedInstanceState == null) {
                navigator.applyCommands(
                    arrayOf<Command>(
                        Forward(Screens.onDutyMain()),
                        Forward(Screens.onDutyGroupDetails(groupId!!, userId!!))
                    )
                )
            }
            isRedirect = false
        } else if (isNetworkConnected()) {
            // Replace shows the main screen without stacking it on an earlier one.
            navigator.applyCommands(arrayOf<Command>(Replace(Screens.onDutyMain())))

        } else {
            // Offline, no fragment is shown; only the toolbar title is set.
            setTitleActionBar(Language.getText(TextIds.ON_DUTY.toString()))
        }

        setContentView(binding.root)

    }

    override fun onPause() {
        // This pairs with setNavigator in onResumeFragments, so navigation runs only while
        // fragments are resumed.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onBackPressed() {
        // The main screen's fragment is found by its screen key.
        val fragment: Fragment? =
            supportFragmentManager.findFragmentByTag(Screens.onDutyMain().screenKey)

        // If the main fragment exists but is hidden under another screen, default back handling
        // pops the stack; if it is visible or absent, the activity closes.
        if (fragment != null && !fragment.isVisible){
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun setTitleActionBar(title: String?) {
        Timber.d("setTitleActionBar")
        toolbarTitle.setText(title)

        // The header colour is applied only when non-empty and must be a string that parseColor
        // accepts, such as "#FF0000".
        if (presenter.getAppHeaderFont().isNotEmpty())
            toolbarTitle.setTextColor(Color.parseColor(presenter.getAppHeaderFont()))
    }

}
