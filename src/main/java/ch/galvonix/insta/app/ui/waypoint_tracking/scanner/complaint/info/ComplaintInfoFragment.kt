/*
 * Shows one complaint's subject, comment and first attached image for a point ID passed in as a
 * fragment argument. newInstance stores the ID, onCreateView inflates the binding, injects
 * dependencies and attaches the presenter, and onViewCreated asks the presenter for the complaint,
 * which calls back into showComplaintInfo. The image path depends on the presenter's offline flag:
 * offline loads go through Glide with a delayed CommonUtils retry on failure, while online loads
 * go straight to CommonUtils with the presenter's header. Every view access goes through the
 * nullable binding, so callbacks that arrive after onDestroyView change nothing.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.galvonix.insta.R
import ch.galvonix.insta.app.GlideApp
import ch.galvonix.insta.app.data.network.model.WPCommentResponse
import ch.galvonix.insta.app.ui.base.BaseFragment
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.databinding.FragmentComplaintInfoBinding

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

class ComplaintInfoFragment() :
        BaseFragment(), ComplaintInfoFragmentMvpView {

    /**
     * Non-null only between onCreateView and onDestroyView; binding returns it without a null
     * check, so every use below goes through safe calls.
     */
    private var _binding: FragmentComplaintInfoBinding? = null
    private val binding get() = _binding

    @Inject
    lateinit var mPresenter: ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>

    private var pointID: String = ""

    companion object {

        private const val ARG_POINT_ID = "ARG_POINT_ID"

        /**
         * Puts the point ID in the fragment's arguments rather than in a constructor parameter, so
         * onViewCreated can read it back under ARG_POINT_ID.
         */
        fun newInstance(pointID: String): ComplaintInfoFragment {

            val bundle = Bundle()
            bundle.putString(ARG_POINT_ID, pointID)
            val complaintInfoFragment = ComplaintInfoFragment()
            complaintInfoFragment.arguments = bundle

            return complaintInfoFragment

        }

        const val TAG = "ComplaintInfoFragment"
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentComplaintInfoBinding.inflate(inflater, container, false)

        val view = binding?.root

        // Injection must run before onAttach, because mPresenter is lateinit and is only set here.
        getApplicationComponent()?.inject(this)
        mPresenter.onAttach(this)

        return view
    }

    override fun onDestroyView() {
        // Clearing the binding first makes the delayed retry and any late presenter callback skip
        // their view updates.
        _binding = null

        mPresenter.onDetach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val bundle = this.arguments

        pointID = bundle?.getString(ARG_POINT_ID).toString()

        // Runs on every view creation, so a view that is rebuilt (for example on return from the
        // back stack) fetches the complaint again.
        mPresenter.getComplaintInfo(pointID)
    }

    override fun setUp(view: View?) {

    }

    override fun initLocalization() {
    }

    override fun showComplaintInfo(wpCommentResponse: WPCommentResponse) {
        binding?.titleTxt?.text = wpCommentResponse.data?.subject
        binding?.descriptionTxt?.text = wpCommentResponse.data?.comment


        // Only the first file is displayed; an absent or empty file list leaves the image view
        // untouched.
        if ((wpCommentResponse.files != null) && (wpCommentResponse.files?.size!! > 0)) {
            if (mPresenter.isWPOfflineMode()) {
                activity?.let {
                    if (binding?.cameraImage != null) {
                        GlideApp.with(it).load(
                                wpCommentResponse.files?.get(0)
                        )
                                .placeholder(R.drawable.ic_local_see)
                                .listener(object : RequestListener<Drawable> {
                                    // Returning true marks the failure as handled, so Glide does
                                    // not apply its own failure handling to the target; instead a
                                    // CommonUtils load is posted 100 ms later on the main thread.
                                    override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                    ): Boolean {

                                        // Retry loading through CommonUtils shortly after Glide fails
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed({
                                            // The view may have been destroyed during the 100 ms
                                            // delay.
                                            if (binding?.cameraImage != null) {
                                                CommonUtils.setImageUtils(
                                                    wpCommentResponse.files!![0],
                                                    binding?.cameraImage,
                                                    R.drawable.ic_local_see,
                                                    mPresenter.getHeader()
                                                )
                                            }
                                        }, 100)

                                        return true
                                    }

                                    override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning false lets Glide place the drawable into
                                        // cameraImage as usual.
                                        return false
                                    }
                                })
                                .fitCenter()
                                .into(binding?.cameraImage!!)
                    }
                }
            } else {
                // Online mode skips Glide and loads the first file through CommonUtils with the
                // presenter's header.
                CommonUtils.setImageUtils(
                    wpCommentResponse.files!![0],
                    binding?.cameraImage,
                    R.drawable.ic_local_see,
                    mPresenter.getHeader()
                )
            }
        }
    }
}
