/*
 * Shows one scanned asset point as a name header above a two-tab pager whose tabs are labelled
 * information and tasks. newInstance packs the point's id, name and a has-tasks flag into the
 * arguments. onCreateView injects the presenter, reads those arguments back and publishes the id
 * to Singleton, and onViewCreated builds the pager from them. The id stays in Singleton from
 * onCreateView until onDestroyView sets it to an empty string.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.galvonix.insta.Singleton
import ch.galvonix.insta.data.network.model.WPResponse
import ch.galvonix.insta.databinding.FragmentAssetWpBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.base.BaseFragment
import ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters.AssetWPAdapter

import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import timber.log.Timber

class AssetWPFragment : BaseFragment(), AssetWPFragmentMvpView {

    //Inject
    @Inject
    lateinit var mPresenter: AssetWPFragmentPresenter<AssetWPFragmentMvpView>

    private var _binding: FragmentAssetWpBinding? = null
    /**
     * Valid only once onCreateView has inflated the layout; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var tabAdapters: AssetWPAdapter
    private var pointID: String = ""
    /**
     * Overwritten in onCreateView from the arguments, where a missing flag reads as false, so this
     * true default does not survive creation.
     */
    private var isHaveTask = true // default true
    private var assetName = ""


    companion object {
        const val TAG = "AssetWPFragment"
        private const val ARG_POINT_ID = "ARG_POINT_ID"
        private const val ARG_POINT_NAME = "ARG_POINT_NAME"
        private const val ARG_HAVE_TASK_TAB = "ARG_HAVE_TASK_TAB"

        fun newInstance(data: WPResponse?): AssetWPFragment {
            val args = Bundle()
            // set asset id
            args.putString(ARG_POINT_ID, data?.id)
            // set asset name
            args.putString(ARG_POINT_NAME, data?.name)
            // if asset has task(s), set true
            if (!data?.tasks.isNullOrEmpty()) {
                args.putBoolean(ARG_HAVE_TASK_TAB, true)
            }

            val fragment = AssetWPFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        // Inflate the layout for this fragment
        _binding = FragmentAssetWpBinding.inflate(inflater, container, false)
        val view = binding.root

        /**
         * set layout and find views
         * init presenter, injection
         */
        val applicationComponent = this.applicationComponent
        applicationComponent?.inject(this)
        // Must follow inject, because mPresenter is lateinit and is set only by the injection.
        mPresenter.onAttach(this)
        // work with arguments
        pointID = arguments?.getString(ARG_POINT_ID).toString()
        isHaveTask = arguments?.getBoolean(ARG_HAVE_TASK_TAB) == true
        assetName = arguments?.getString(ARG_POINT_NAME).toString()
        Singleton.setLocationPointId(pointID)

        if (!isHaveTask)
            Singleton.setRequestForSendingTask(false)

        return view
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        Singleton.setLocationPointId("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init ViewPager2
        activity?.also {
            // Built only when the fragment has an activity; otherwise the pager gets no adapter
            // and no tab labels, though the name header is still set.
            tabAdapters = AssetWPAdapter(it, pointID, isHaveTask)
            binding.assetWpViewPager.offscreenPageLimit = 2 // two tabs
            binding.assetWpViewPager.adapter = tabAdapters //tab adapter
            binding.assetWpViewPager.isUserInputEnabled = false // disable swipe for ViewPager

            // setup data for TabLayout
            TabLayoutMediator(binding.assetWpTabLayout, binding.assetWpViewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = Language.getText(TextIds.WP_ASSET_INFORMATION.toString())
                    }
                    1 -> {
                        tab.text = Language.getText(TextIds.WP_ASSET_TASKS.toString())
                    }
                }
            }.attach()
        }

        binding.assetName.text = assetName

        // If the asset has tasks, switch the ViewPager to the tab with the tasks.
        if (isHaveTask) {
            // Posted so the switch to the tasks tab at position 1 runs after the current layout
            // pass, once the pager has its adapter; the true argument makes it a smooth scroll.
            binding.assetWpViewPager.post {
                binding.assetWpViewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
        // nothing here
    }


}
