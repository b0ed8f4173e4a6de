/*
 * Shows the subject, comment text and first attached image of one complaint, for a point id passed
 * in the fragment arguments. newInstance stores the id. onCreateView inflates the binding, injects
 * the presenter and attaches it. onViewCreated reads the id and asks the presenter for data, which
 * comes back through showComplaintInfo. onDestroyView nulls the binding, so callbacks that arrive
 * later find no views. In offline mode the image is loaded with Glide, with CommonUtils as the
 * fallback when that load fails.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.galvonix.insta.GlideApp
import ch.galvonix.insta.R
import ch.galvonix.insta.data.network.model.WPCommentResponse
import ch.galvonix.insta.databinding.FragmentComplaintInfoBinding
import ch.galvonix.insta.ui.base.BaseFragment
import ch.galvonix.insta.utils.CommonUtils

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

class ComplaintInfoFragment : BaseFragment(), ComplaintInfoFragmentMvpView {

    /**
     * Lateinit: the injection in onCreateView sets it, and any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>

    /**
     * Set only between onCreateView and onDestroyView. The getter below stays nullable, so every
     * view write uses safe calls and does nothing once the view is gone.
     */
    private var _binding: FragmentComplaintInfoBinding? = null
    private val binding get() = _binding

    private var pointID: String = ""

    companion object {
        const val TAG = "ComplaintInfoFragment"
        private const val ARG_POINT_ID = "ARG_POINT_ID"

        /**
         * The id is kept in the arguments bundle, so it is still there when the framework
         * recreates the fragment.
         */
        fun newInstance(pointID: String): ComplaintInfoFragment {
            val bundle = Bundle().apply {
                putString(ARG_POINT_ID, pointID)
            }
            val fragment = ComplaintInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View?

        _binding = FragmentComplaintInfoBinding.inflate(inflater, container, false)
        view = binding?.root

        // Injection has to run before the onAttach call below, because mPresenter is assigned only
        // here.
        getApplicationComponent()?.inject(this)

        mPresenter.onAttach(this)

        return view
    }

    override fun onDestroyView() {
        // Cleared before the presenter detaches, so the delayed image fallback in
        // showComplaintInfo sees a null binding and skips its work.
        _binding = null
        mPresenter.onDetach()
        super.onDestroyView()
    }

    override fun setUp(view: View?) {

    }

    override fun initLocalization() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pointID = arguments?.getString(ARG_POINT_ID).toString()
        mPresenter.getComplaintInfo(pointID)
    }

    override fun showComplaintInfo(wpCommentResponse: WPCommentResponse) {
        binding?.titleTxt?.text = wpCommentResponse.data?.subject
        binding?.descriptionTxt?.text = wpCommentResponse.data?.comment
        val files = wpCommentResponse.files
        // Only files[0] is shown; a null or empty list leaves the image view as it was inflated.
        if(files != null && files.isNotEmpty()) {
            // This is the same flag the presenter used to choose local storage, read again here to
            // pick the image loader.
            if(mPresenter.isWPOfflineMode()){
                activity?.let {
                    binding?.cameraImage?.let { it1 ->
                        GlideApp.with(it)
                            .load(files[0])
                            .placeholder(R.drawable.default_image)
                            .listener(object : RequestListener<Drawable> {
                                // Returning true tells Glide the failure is handled, so Glide does
                                // not pass it on to the target. The image is then reloaded through
                                // CommonUtils 100 ms later.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Fall back to loading through CommonUtils after a short delay
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        // The view may be destroyed during the 100 ms wait; in
                                        // that case binding is null and nothing is loaded.
                                        if (binding?.cameraImage != null) {
                                            CommonUtils.setImageUtils(
                                                files[0],
                                                binding?.cameraImage,
                                                R.drawable.default_image,
                                                mPresenter.getHeader()
                                            )
                                        }
                                    }, 100)
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // False lets Glide put the drawable into the image view as
                                    // usual.
                                    return false
                                }
                            })
                            .fitCenter()
                            .into(it1)
                    }
                }
            }
            else {
                // Online, CommonUtils loads the image directly, with the header from
                // mPresenter.getHeader().
                CommonUtils.setImageUtils(
                    files[0],
                    binding?.cameraImage,
                    R.drawable.default_image,
                    mPresenter.getHeader()
                )
            }
        }
    }


}
