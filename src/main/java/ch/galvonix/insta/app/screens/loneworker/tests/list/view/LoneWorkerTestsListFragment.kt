/*
 * Shows the tests of one template in a list and opens a screen for the test the user taps, handing
 * that screen a shared result listener. The presenter supplies the template id and items through
 * updateTestsList. The first list received becomes testListForResult, the working copy that
 * incoming results are merged into. In sensor test mode, each result is reset on the first load
 * and saving is left to the action bar's right icon. Outside test mode, a finished run is saved at
 * once and reported to the activation listener as passed or failed.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.LWType
import ch.galvonix.insta.app.core.navigation.Screens
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.tests.list.adapter.TestsAdapter
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.LoneWorkerActivationListener
import ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener.TestResultListener
import ch.galvonix.insta.app.ui.base.BaseAdapter
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.databinding.FragmentLoneWorkerTestsListBinding

import ch.galvonix.insta.domain.common.api.AppConstants
import com.github.terrakok.cicerone.Router

import timber.log.Timber

import javax.inject.Inject

class LoneWorkerTestsListFragment : BaseFragment(), LoneWorkerTestsListMvpView,
    BaseAdapter.OnItemClickListener {

    private lateinit var binding: FragmentLoneWorkerTestsListBinding

    /**
     * Read from the fragment arguments. It decides whether results are reset, whether the right
     * icon is shown, which result branch runs, and it is passed to the manual and speaker screens.
     */
    private var isTestMode = false

    private var loneWorkerActivation: LoneWorkerActivationListener? = null

    @Inject
    lateinit var presenter: LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView>

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var testsAdapter: TestsAdapter

    private lateinit var testsRecyclerView: RecyclerView

    private var loneWorkerActivity: LoneWorkerActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        // Injection only happens when the host is a LoneWorkerActivity; under any other host the
        // lateinit presenter, router and adapter stay unset and the first access to them throws.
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
        binding = FragmentLoneWorkerTestsListBinding.inflate(inflater, container, false)
        presenter.onAttach(this)
        // The mode is read before initSensorTestsList, so a list the presenter delivers through
        // updateTestsList is judged under the right mode.
        arguments?.let {
            isTestMode = it.getBoolean("lw_is_sensor_test_mode")
        }
        presenter.initSensorTestsList()

        return binding.root
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // The right icon belongs to the activity and outlives this view, so it is switched off
        // here.
        loneWorkerActivity?.setEnableRightIcon(false)
        hideLoading()
        super.onDestroyView()
    }

    override fun initLocalization() {

    }

    override fun onItemClick(position: Int, view: View?) {
        // Guards against a click that reaches the listener after its row has been removed from the
        // adapter.
        if (position == RecyclerView.NO_POSITION) return
        Timber.d("onItemClick")
        // Item types: 1 vertical, 2 no moving, 3 wifi, 99 gps, 7 manual, 9 speaker, 10 connection, 11 physical button
        when (testsAdapter.getItem(position).type) {
            LWType.VERTICAL -> router.navigateTo(
                Screens.loneWorkerVerticalTest(
                    testsAdapter.getItem(position),
                    testResultListener
                )
            )

            LWType.NO_MOVING -> router.navigateTo(
                Screens.loneWorkerNoMovingTest(
                    testsAdapter.getItem(position),
                    testResultListener
                )
            )


            LWType.WIFI -> router.navigateTo(
                Screens.loneWorkerWifiTest(
                    testsAdapter.getItem(position),
                    testResultListener
                )
            )

            AppConstants.GPS_TEST -> router.navigateTo(
                Screens.loneWorkerGpsTest(
                    testsAdapter.getItem(position),
                    testResultListener
                )
            )

            // Only the manual and speaker screens receive isTestMode.
            LWType.MANUAL -> router.navigateTo(
                Screens.loneWorkerManualTest(
                    testsAdapter.getItem(position),
                    testResultListener,
                    isTestMode
                )
            )

            LWType.SPEAKER -> router.navigateTo(
                Screens.loneWorkerSpeakerTest(
                    testsAdapter.getItem(position),
                    testResultListener,
                    isTestMode
                )
            )

            LWType.CONNECTION -> router.navigateTo(
                Screens.loneWorkerConnectionTest(
                    testsAdapter.getItem(position),
                    testResultListener
                )
            )

            LWType.PHYSICAL_BUTTON -> router.navigateTo(
                Screens.loneWorkerPhysicalButtonTest(
                    testsAdapter.getItem(position),
                    testResultListener
                )
            )
        }
    }

    fun setLoneWorkerActivationListener(listener: LoneWorkerActivationListener) {
        this.loneWorkerActivation = listener
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        loneWorkerActivity?.setTitleActionBar(L.get(R.string.lw_tests_list))
        testsRecyclerView = binding.testsRecyclerView
        testsRecyclerView.layoutManager = LinearLayoutManager(testsRecyclerView.context)

        // In test mode the right icon reports activation with no argument and then saves the
        // adapter's current items. The adapter's current items include any results merged in by
        // testResultListener.
        if (isTestMode) {
            loneWorkerActivity?.setEnableRightIcon(true)
            loneWorkerActivity?.setRightIconClick {
                loneWorkerActivation?.onResult()
                presenter.saveSensorTestingResult(isTestMode, templateId, testsAdapter.getItems())
            }
        }

        ContextCompat.getDrawable(testsRecyclerView.context, R.drawable.divider)?.let { divider ->
            DividerItemDecoration(
                testsRecyclerView.context,
                LinearLayoutManager(testsRecyclerView.context).orientation
            ).apply {
                setDrawable(divider)
            }
        }

        // Routes row clicks to onItemClick.
        testsAdapter.addItemClickListener(this)

        testsRecyclerView.adapter = testsAdapter
    }

    /**
     * Kept from the latest updateTestsList and sent with every save.
     */
    private var templateId: Int? = null

    /**
     * Set only while null or empty, so later calls to updateTestsList, including those made from
     * testResultListener, leave it as the same list that results are merged into.
     */
    private var testListForResult: MutableList<LWTemplateItemModel>? = null

    override fun updateTestsList(id: Int?, testsList: List<LWTemplateItemModel>) {
        Timber.d("updateTestsList")
        templateId = id

        // Runs once. The first list in test mode has every result set to 0, and the flag is
        // cleared so that later refreshes keep the results collected so far.
        if (isTestMode && isResetSensorTestsResult) {
            for (test in testsList) {
                test.setResult(0)
            }
            isResetSensorTestsResult = false
        }
        if (testListForResult == null || testListForResult?.isEmpty() == true) {
            testListForResult = testsList.toMutableList()
        }
        testsAdapter.updateListItems(testsList)
    }

    private var isResetSensorTestsResult = true

    /**
     * Shared by every test screen opened from onItemClick.
     */
    private val testResultListener: TestResultListener = object : TestResultListener {
        override fun onResult(test: LWTemplateItemModel) {
            Timber.d("onResult")
            // Results that arrive before any list has been loaded are dropped.
            val testsList = testListForResult ?: return
            // The returned item replaces the stored one with the same id; an unknown id leaves the
            // list unchanged.
            val index = testsList.indexOfFirst { it.id == test.id }
            if (index != -1) {
                testsList[index] = test
            }
            // A test counts as passed only when result == 1 and tested == 1
            val hasFailedTests =
                testsList.any { it.data.result != 1 || it.data.tested != 1 }

            // All tests passed in test mode: the list is only refreshed, and saving is left to the
            // right icon.
            if (!hasFailedTests && isTestMode) {
                Timber.d("All sensor tests passed successfully")
                updateTestsList(id = templateId, testsList = testsList)
                testsAdapter.notifyItemChanged(index)
            } else if (hasFailedTests) {
                // This test passed but others are still open or failed, so the list is only
                // refreshed and the run continues.
                if (test.data.result == 1) {
                    Timber.d("Test passed successfully")
                    updateTestsList(id = templateId, testsList = testsList)
                    testsAdapter.notifyItemChanged(index)
                } else if (test.data.result == 0 && test.data.tested == 1 && isTestMode) {
                    Timber.d("Sensor test failed")
                    updateTestsList(id = templateId, testsList = testsList)
                    testsAdapter.notifyItemChanged(index)
                } else if (test.data.result == 0 && test.data.tested == 0) {
                    Timber.d("Test canceled")
                    updateTestsList(id = templateId, testsList = testsList)
                    testsAdapter.notifyItemChanged(index)
                } else {
                    Timber.d("Test failed")
                    presenter.saveSensorTestingResult(isTestMode, templateId, testsList)
                    loneWorkerActivation?.onResult(false)
                }
            } else {
                Timber.d("All tests passed successfully")
                updateTestsList(id = templateId, testsList = testsList)
                testsAdapter.notifyItemChanged(index)
                presenter.saveSensorTestingResult(isTestMode, templateId, testsList)
                loneWorkerActivation?.onResult(true)
            }
        }
    }
}
