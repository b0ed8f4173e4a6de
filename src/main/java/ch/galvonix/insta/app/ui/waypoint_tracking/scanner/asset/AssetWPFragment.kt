/*
 * Shows one waypoint as its name above a ViewPager2 with an assets tab and a tasks tab, whose
 * pages come from AssetWPAdapter. newInstance packs the point's id, its name and whether it has
 * tasks into the arguments. onCreateView reads them back, injects and attaches the presenter, and
 * publishes the point id through Singleton, which onDestroyView clears again. onViewCreated wires
 * the tabs to the pager and, when tasks exist, moves to the tasks tab once layout has run.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.galvonix.insta.R
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.data.network.model.WPResponse
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters.AssetWPAdapter
import ch.galvonix.insta.databinding.FragmentAssetWpBinding

import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import timber.log.Timber

class AssetWPFragment : BaseFragment(), AssetWPFragmentMvpView {

    @Inject
    lateinit var mPresenter: AssetWPFragmentPresenter<AssetWPFragmentMvpView>
    /**
     * These are defaults only. onCreateView overwrites all three from the arguments.
     */
    private var pointID = ""
    private var isHaveTask = true
    private var assetName = ""
    private var _binding: FragmentAssetWpBinding? = null
    private val binding get() = _binding!!
    private lateinit var tabAdapters: AssetWPAdapter

    companion object {
        fun newInstance(data: WPResponse?): AssetWPFragment {
            val args  = Bundle().apply {
                putString(ARG_POINT_ID, data?.id)
                putString(ARG_POINT_NAME, data?.name)
                // The flag is stored only for a non-null, non-empty task list. A null data leaves
                // id and name unset as well.
                if (!data?.tasks.isNullOrEmpty()) putBoolean(ARG_HAVE_TASK_TAB, true)
            }
            return AssetWPFragment().apply { arguments = args }
        }

        private const val ARG_POINT_ID = "ARG_POINT_ID"
        private const val ARG_POINT_NAME = "ARG_POINT_NAME"
        private const val ARG_HAVE_TASK_TAB = "ARG_HAVE_TASK_TAB"
        const val TAG = "AssetWPFragment"
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = FragmentAssetWpBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Injection has to come before the next line, because mPresenter is lateinit and throws if
        // it is read unassigned.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)
        // A missing id string becomes the text "null" through toString() on a nullable value, not
        // an empty string.
        pointID = arguments?.getString(ARG_POINT_ID).toString()
        // getBoolean returns false for an absent key, so only a point with tasks starts on the
        // tasks tab.
        isHaveTask = arguments?.getBoolean(ARG_HAVE_TASK_TAB) ?: false
        assetName = arguments?.getString(ARG_POINT_NAME).toString()

        Singleton.locationPointId = pointID
        // The global flag is cleared only when there are no tasks. With tasks it keeps whatever
        // value it had.
        if (!isHaveTask) Singleton.isRequestForSendingTask = false
        return root
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        // Singleton stops naming this point once its view is gone.
        Singleton.locationPointId = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity, the pager and tabs are not set up, but the name is still
        // shown.
        activity?.let {
            tabAdapters = AssetWPAdapter(it, pointID, isHaveTask)
            // This keeps up to two pages on each side of the current one alive, so switching tabs
            // does not recreate them.
            binding.assetWpViewPager.offscreenPageLimit = 2
            binding.assetWpViewPager.adapter = tabAdapters
            // Swiping is off, so pages change only through tab selection or setCurrentItem.
            binding.assetWpViewPager.isUserInputEnabled = false
            TabLayoutMediator(binding.assetWpTabLayout, binding.assetWpViewPager) { tab, position ->
                when(position) {
                    // Titles are set only for positions 0 and 1. Any further page would get an
                    // empty tab label.
                    0 -> tab.text = L.get(R.string.assets_tab)
                    1 -> tab.text = L.get(R.string.tasks_tab)
                }
            }.attach()
        }
        binding.assetName.text = assetName
        if (isHaveTask) {
            // post runs after the pager has been laid out and the mediator attached, then scrolls
            // smoothly to index 1, the tasks tab.
            binding.assetWpViewPager.post {
                binding.assetWpViewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
    }
}
