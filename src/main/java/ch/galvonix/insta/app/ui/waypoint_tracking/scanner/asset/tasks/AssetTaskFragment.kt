/*
 * Shows the tasks of one waypoint in a RecyclerView. The fragment reads the point id from its
 * arguments, asks the presenter for that point's tasks, and builds an AssetTaskAdapter when the
 * presenter calls updateData back. Tapping a task opens its detail through
 * WaypointScannerActivity. Checking a task shows a loading state and passes the confirmation to
 * the presenter, which answers through updateCheckedItem. rvAdapter exists only after updateData
 * has built it, so updateCheckedItem must not be reached before that.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.data.network.model.TaskSimpleConfirmModel
import ch.galvonix.insta.app.data.network.model.WPTaskResponse
import ch.galvonix.insta.app.data.network.model.WPTasksResponse
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnCheckListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnTaskClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters.AssetTaskAdapter
import ch.galvonix.insta.databinding.FragmentAssetTasksBinding

import javax.inject.Inject

import timber.log.Timber

class AssetTaskFragment : BaseFragment(), AssetTaskFragmentMvpView {

    /**
     * Returns null before onCreateView and after onDestroyView, which is why every view access
     * goes through ?. calls.
     */
    private val binding get() = _binding

    /**
     * Assigned only in updateData, and only when an activity is attached and the response carries
     * tasks; the RxBus handler checks isInitialized before using it.
     */
    private lateinit var rvAdapter: AssetTaskAdapter

    private var _binding: FragmentAssetTasksBinding? = null

    @Inject
    lateinit var mPresenter: AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>

    private var pointID: String = ""

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAssetTasksBinding.inflate(inflater, container, false)
        // Injection has to come before the next line, because mPresenter is lateinit until then.
        getApplicationComponent()?.inject(this)
        mPresenter.onAttach(this)

        // With no argument, toString on the null result stores the text "null", which
        // pointID.toInt() in updateData cannot parse.
        pointID = arguments?.getString(ARG_POINT_ID).toString()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding?.tasksList?.layoutManager = layoutManager

        // The layout manager is set first, so the adapter attached later in updateData can lay out
        // rows at once.
        mPresenter.getTasksWP(pointID)
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        RxBus.unregister(RxBus.SUBJECT_UPDATE_WP_TASK_ITEM)
        // Unregistering first keeps setUp from adding a second handler on this subject.
        RxBus.subscribe(RxBus.SUBJECT_UPDATE_WP_TASK_ITEM, this) {
            Timber.d("subscribe - SUBJECT_UPDATE_WP_TASK_ITEM")
            // Events are ignored unless the payload is a WPTaskResponse, the fragment is attached
            // and visible, and the adapter has been built.
            if (it is WPTaskResponse && isAdded && !isHidden && ::rvAdapter.isInitialized) {
                // The cast assumes taskId holds an Int.
                val taskId = it.taskId as Int
                rvAdapter.updateData(taskId)
            }
        }
    }

    companion object {
        private const val ARG_POINT_ID = "ARG_POINT_ID"
        const val TAG = "AssetTaskFragment"
        /**
         * The point id is placed in the arguments bundle, so it is still there when Android
         * recreates the fragment.
         */
        fun newInstance(pointID: String): AssetTaskFragment {
            val args = Bundle()
            args.putString(ARG_POINT_ID, pointID)
            val fragment = AssetTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Marks the confirmed task and sends the adapter's full list to checkValidate. It then ends
     * the loading state that onCheckListener started.
     */
    override fun updateCheckedItem(taskID: Int) {
        Timber.d("updateCheckedItem")
        rvAdapter.updateData(taskID)
        val listTaskCheck = rvAdapter.getData()
        mPresenter.checkValidate(listTaskCheck)
        hideLoading()
    }

    /**
     * A new adapter replaces the old one on each call; a response with null tasks leaves the
     * current list in place.
     */
    override fun updateData(wpTasksResponse: WPTasksResponse) {
        val activity = activity
        if (activity != null) {
            wpTasksResponse.tasks?.let {
                rvAdapter = AssetTaskAdapter(
                    activity,
                    it, pointID.toInt(),
                    onClickListener = OnTaskClickListener { task: WPTaskResponse ->
                        if (getActivity() != null) {
                            (getActivity() as WaypointScannerActivity).showTaskDetailFragment(
                                pointID,
                                task
                            )
                        }
                    },
                    onCheckListener = OnCheckListener { data: TaskSimpleConfirmModel ->
                        Timber.d("OnCheckListener")
                        // This loading state stays until updateCheckedItem hides it.
                        showLoading()
                        mPresenter.sendTasksWP(data)
                    }
                )
                binding?.tasksList?.adapter = rvAdapter
            }
        }
    }
}
