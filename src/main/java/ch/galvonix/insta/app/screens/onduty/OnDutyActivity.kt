/*
 * Hosts the on-duty screens in a fragment container and drives them through Cicerone navigation.
 * onCreate injects dependencies, sets up the toolbar and reads the intent extras. It then either
 * stacks the main and group-details screens, shows the main screen, or shows a synchronizing title
 * when there is no network. The navigator is attached only between onResumeFragments and onPause,
 * and the presenter supplies the toolbar title colour.
 */
package ch.galvonix.insta.app.screens.onduty

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat

import butterknife.ButterKnife

import ch.galvonix.insta.R
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BaseActivity
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.app.ui.base.compoment.IGToolbar
import ch.galvonix.insta.databinding.ActivityOnDutyBinding

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator

import javax.inject.Inject

import timber.log.Timber

class OnDutyActivity : BaseActivity(), OnDutyMvpView {

    @Inject
    lateinit var presenter: OnDutyMvpPresenter<OnDutyMvpView>

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: Router

    /**
     * Screen commands place fragments into the container with id fl_content_container.
     */
    private val navigator = AppNavigator(this, R.id.fl_content_container)

    private lateinit var toolbarTitle: IGTextView;
    private lateinit var binding: ActivityOnDutyBinding
    private lateinit var toolbar: IGToolbar
    private var userId: Long? = null
    private var groupId: Long? = null
    private var isRedirect = false


    override fun initLocalization() {
    }

    /**
     * When the main on-duty fragment exists but is hidden, another screen is on top, so the
     * default back behaviour pops it. In every other case the activity finishes.
     */
    override fun onBackPressed() {
        val onDutyFragment =
            supportFragmentManager.findFragmentByTag(Screens.onDutyMain().screenKey)

        if (onDutyFragment != null && !onDutyFragment.isVisible) {
            super.onBackPressed()
        } else {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = applicationComponent

        if (component != null) {
            component.inject(this)
            setUnBinder(ButterKnife.bind(this))
            presenter.onAttach(this)
        }

        binding = ActivityOnDutyBinding.inflate(layoutInflater)
        toolbar = binding.toolbar
        toolbarTitle = binding.toolbarNavIgTvTitle

        val navIcon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_toolbar_back_arrow_light,
            theme
        )

        var bitmap: Bitmap =
            (navIcon as BitmapDrawable).bitmap
        // The back arrow is rescaled to a square of toolbar_icon_size pixels before it is set as
        // the navigation icon.
        val size = resources.getDimension(R.dimen.toolbar_icon_size).toInt()
        bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true)
        toolbar.setNavigationIcon(BitmapDrawable(resources, bitmap))
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        val extras = intent.extras

        // Bundle.getLong returns 0 for a missing key, so groupId and userId are never null once
        // extras exist.
        if (extras != null) {
            isRedirect = extras.getBoolean("is_redirect_to_group")
            groupId = extras.getLong("group_id")
            userId = extras.getLong("user_id")
        }


        // The stack is built only on first creation, because after recreation the fragment manager
        // restores the existing stack. Pushing the main screen first means back from group details
        // returns to it.
        if (isNetworkConnected() && isRedirect) {
            //Redirect to Main screen, then to Group Details screen.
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
            navigator.applyCommands(arrayOf<Command>(Replace(Screens.onDutyMain())))
        } else {
            // Without a network no screen is shown, and only the toolbar title changes.
            setTitleActionBar(L.get(R.string.we_are_synchronizing))
        }

        setContentView(binding.root)
    }

    override fun onPause() {
        // Detaching here stops commands from reaching a paused activity, and Cicerone keeps them
        // pending until a navigator is set again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The navigator is attached after fragments resume, so router commands run only while fragment
     * transactions are allowed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun setUp() {

    }

    override fun setTitleActionBar(titleActionBar: String?){
        Timber.d("setTitleActionBar")
         toolbarTitle.text = titleActionBar
        // Setting toolbar text color from the app header font setting
        val toolbarTextColor = presenter.getAppHeaderFont()
        toolbarTextColor?.let {
            toolbarTitle.setTextColor(Color.parseColor(it))
        }

    }

}
