/*
 * Shows the tasks of one waypoint as a list and sends the user's confirmations to the presenter.
 * newInstance stores the point ID in the arguments. onCreateView injects and attaches the
 * presenter and reads that ID, and onViewCreated then asks the presenter for the tasks. The tasks
 * come back through updateData, which builds the adapter. Ticking a task shows loading and hands
 * the confirmation to the presenter, whose answer arrives in updateCheckedItem, and bus events
 * registered in setUp update items too. The adapter exists only after updateData has run with a
 * non-null task list.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ch.galvonix.insta.common.RxBus
import ch.galvonix.insta.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.data.network.model.WPTaskResponse
import ch.galvonix.insta.data.network.model.WPTasksResponse
import ch.galvonix.insta.databinding.FragmentAssetTasksBinding
import ch.galvonix.insta.ui.base.BaseFragment
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnCheckListener
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnTaskClickListener
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters.AssetTaskAdapter
import timber.log.Timber
import javax.inject.Inject

class AssetTaskFragment : BaseFragment(), AssetTaskFragmentMvpView {
    private var _binding: FragmentAssetTasksBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every use is safe-called and does
     * nothing while the view is gone.
     */
    private val binding get() = _binding

    @Inject
    lateinit var mPresenter: AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>

    private lateinit var rvAdapter: AssetTaskAdapter

    private var pointID: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAssetTasksBinding.inflate(inflater, container, false)
        getApplicationComponent()?.inject(this)
        mPresenter.onAttach(this)
        // If the arguments or the key are missing, toString turns the null into the text "null".
        pointID = arguments?.getString(ARG_POINT_ID).toString()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mLayoutManager = LinearLayoutManager(context)
        binding?.tasksList?.layoutManager = mLayoutManager
        mPresenter.getTasksWP(pointID)
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        // 82: bus subject for updated waypoint task items
        RxBus.unregister(82)
        // Unregistering first keeps a repeated setUp from adding a second handler. Events that are
        // not a WPTaskResponse are ignored, as are events that arrive while the fragment is
        // detached, hidden or still has no adapter.
        RxBus.subscribe(82, this) { event ->
            Timber.d("subscribe - SUBJECT_UPDATE_WP_TASK_ITEM")
            (event as? WPTaskResponse)?.let { response ->
                if (isAdded && !isHidden && ::rvAdapter.isInitialized) {
                    // A null taskId throws.
                    rvAdapter.updateData(response.taskId!!)
                }
            }
        }
    }

    /**
     * Marks the task in the adapter, passes the whole adapter list to the presenter for
     * validation, then ends the loading shown by the check listener. It needs updateData to have
     * built the adapter first.
     */
    override fun updateCheckedItem(taskId: Int) {
        Timber.d("updateCheckedItem")
        rvAdapter.updateData(taskId)
        mPresenter.checkValidate(rvAdapter.data)
        hideLoading()
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    /**
     * Replaces the adapter on every call and does nothing when the activity or the task list is
     * null. pointID must parse as an Int here, or toInt throws.
     */
    override fun updateData(wpTasksResponse: WPTasksResponse) {
        activity?.let { activity ->
            wpTasksResponse.tasks?.let { tasks ->
                rvAdapter =
                    AssetTaskAdapter(
                        activity,
                        tasks,
                        pointID.toInt(),
                        OnTaskClickListener { wpTaskResponse: WPTaskResponse ->
                            if (getActivity() != null) (getActivity() as WaypointScannerActivity).showTaskDetailFragment(
                                pointID,
                                wpTaskResponse
                            )
                        },
                        OnCheckListener { data: TaskSimpleConfirmModel ->
                            Timber.d("OnCheckListener")
                            showLoading()
                            mPresenter.sendTasksWP(data)
                        })
                binding?.tasksList?.adapter = rvAdapter
            }
        }
    }

    companion object {
        const val TAG = "AssetTaskFragment"
        private const val ARG_POINT_ID = "ARG_POINT_ID"

        fun newInstance(pointID: String): AssetTaskFragment {
            val bundle = Bundle()
            bundle.putString(ARG_POINT_ID, pointID)
            val fragment = AssetTaskFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
