/*
 * Hosts the lone-worker screen's tab pager. The presenter is injected from the host activity's
 * component and attached each time the view is created. setUp starts the MBO action, may open the
 * sensor warning screen, and builds the tabs from presenter flags. The pager page is saved in
 * onDestroyView and restored at the end of setUp, so a recreated view reopens the same tab.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ch.galvonix.insta.R
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.adapter.LoneWorkerMainTabsAdapter
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpView
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSFragment
import ch.galvonix.insta.app.service.AccelerometerService
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.base.compoment.IGNonSwipableViewPager
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningActivity
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.loneworker.WarningStack
import ch.galvonix.insta.databinding.FragmentLoneWorkerMainTabsBinding
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * With at most three tabs, a limit of two pages on each side keeps every tab fragment alive
 * whichever page is shown.
 */
private const val OFFSET_LIMIT = 2

class LoneWorkerMainTabsFragment : BaseFragment(), LoneWorkerMainTabsMvpView {
    companion object {
        const val TAG = "LoneWorkerMainTabsFragment"
    }

    private lateinit var binding: FragmentLoneWorkerMainTabsBinding
    private var loneWorkerActivity: LoneWorkerActivity? = null

    @Inject
    lateinit var presenter: LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView>

    /**
     * Stays null until the first onDestroyView, so the first setUp opens the adapter's default
     * page. It lives only in this field and is not written to the saved-instance bundle.
     */
    private var currentTabId: Int? = null

    override fun initLocalization() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate and needs a LoneWorkerActivity host; under
        // any other activity the presenter is never set and the first use of it throws.
        loneWorkerActivity = activity as? LoneWorkerActivity
        loneWorkerActivity?.lwComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FragmentLoneWorkerMainTabsBinding.inflate(inflater, container, false)
        // Attach runs on every view creation, while detach runs only once, in onDestroy.
        presenter.onAttach(this)
        return binding.root
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // viewPager is assigned in setUp, so this relies on setUp having run for this view.
        currentTabId = viewPager.currentItem
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        val title = presenter.pageAndFeatureLabel?.loneWorker
        // A null or empty presenter label falls back to the localized lone-worker string.
        if (title.isNullOrEmpty()) {
            loneWorkerActivity?.setTitleActionBar(L.get(R.string.LoneWorker_LoneWorker))
        } else {
            loneWorkerActivity?.setTitleActionBar(title)
        }
    }

    private lateinit var tabs: IGTabLayout
    private lateinit var viewPager: IGNonSwipableViewPager
    private lateinit var adapter: LoneWorkerMainTabsAdapter
    private lateinit var activityFragmentManager: FragmentManager

    override fun setUp(view: View?) {
        Timber.d("setUp")
        tabs = binding.loneWorkerTabs
        viewPager = binding.loneWorkerViewPager

        checkMboPermissions()

        // Child manager, so the tab fragments are nested under this fragment's lifecycle.
        activityFragmentManager = childFragmentManager
        adapter = LoneWorkerMainTabsAdapter(manager = activityFragmentManager)
        // getBoolean yields false, not null, for a missing key, so this passes whenever arguments
        // are set, whatever the extra holds.
        if (arguments?.getBoolean(getString(R.string.EXTRA_SENSOR_WARNING)) != null
        ) {
            if (CommonUtils.checkServiceIsRunning(
                    context,
                    AccelerometerService::class.java
                )
            ) {
                // The warning screen opens only when the accelerometer service runs and the
                // warning stack's cache has entries; the prealarm flag is set before the launch.
                if (WarningStack.getInstance(context).empCache.isNotEmpty()) {
                    presenter.setIsWaitingForPrealarm(true)
                    Timber.d("Start sensor warning")
                    context?.let {
                        it.startActivity(SensorWarningActivity.getStartIntent(it))
                    }
                }
            }
        }
        initTabs()
        visibilityTabs()
        // Restores the saved page without a scroll animation.
        currentTabId?.run {
            viewPager.setCurrentItem(this, false)
        }
    }

    /**
     * Does nothing without a user setting. If either online flag is set, MBO starts only from the
     * battery-optimization request callback; otherwise it starts at once.
     */
    private fun checkMboPermissions() {
        presenter.getUserSetting()?.let {
            if (it.flagMustBeOnline || it.flagOfflineWarning) {
                CommonUtils.requestIgnoreBatteryOptimizationsPermission(WeakReference(requireActivity())) {
                    CommonUtils.startMboAction(presenter.getDataManager(), activity)
                }
                return
            } else {
                CommonUtils.startMboAction(presenter.getDataManager(), activity)
            }
        }
    }

    private fun initTabs() {
        // Tab order is SOS (if enabled), then activation, then settings. The SOS tab gets this
        // fragment's arguments.
        val isHaveSOS = presenter.isHaveSOS()
        if (isHaveSOS) {
            adapter.addFragment(
                fragment = TabSOSFragment.newInstance().apply {
                    arguments = this@LoneWorkerMainTabsFragment.arguments
                },
                title = L.get(R.string.LoneWorker_TabSOS)
            )
        }

        adapter.addFragment(
            fragment = LoneWorkerActivationTabFragment(),
            title = L.get(R.string.LoneWorker_LoneWorker)
        ) // Tab chinh

        // The settings tab needs both a non-null visibility object and its settings flag; the
        // fragment is created even when it is not added.
        val menuVisibility = presenter.getMenuVisibility()
        menuVisibility?.let { visibility ->
            // Tab setting
            val settingFragment = TabSettingFragment.newInstance()
            if (visibility.isLoneWorkerSettings) {
                adapter.addFragment(
                    fragment = settingFragment,
                    title = L.get(R.string.LoneWorker_TabControl)
                )
            }
        }
        viewPager.offscreenPageLimit = OFFSET_LIMIT
        viewPager.adapter = adapter
        // Drops any listener already on the pager before the tab layout registers its own.
        viewPager.clearOnPageChangeListeners()
        tabs.setupWithViewPager(viewPager)
    }

    private fun visibilityTabs() {
        // Example: no SOS and settings hidden leaves just the activation tab, count 1, so the tab
        // strip is hidden.
        if (adapter.count == 1) {
            tabs.visibility = View.GONE
        }
    }
}
