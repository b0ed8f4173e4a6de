/*
 * Shows a paged list of comments for one point and lets the user write and post new ones, with an
 * optional text-block keyboard that can replace the system keyboard. onCreateView injects and
 * attaches the presenter and reads the point id. onViewCreated wires the list and send button,
 * requests the first page and asks for text blocks. The presenter answers through refreshData,
 * updateData, loadError, addTextBlock and postCommentSuccess. The offset, keyboardType and
 * textBlockList fields carry state between these calls, and posting, pull-to-refresh and RxBus key
 * 87 all reload from offset 0.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import ch.galvonix.insta.R
import ch.galvonix.insta.common.RxBus
import ch.galvonix.insta.customview.PagingRecyclerView
import ch.galvonix.insta.data.network.model.InputItemResponse
import ch.galvonix.insta.data.network.model.WPCommentsResponse
import ch.galvonix.insta.databinding.FragmentAssetInfoBinding
import ch.galvonix.insta.localization.Language
import ch.galvonix.insta.localization.TextIds
import ch.galvonix.insta.ui.waypoint_tracking.extensions.KeyboardType
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnClickListener
import ch.galvonix.insta.ui.waypoint_tracking.listener.OnUndoClickListener
import ch.galvonix.insta.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.ui.waypoint_tracking.scanner.adapters.AssetInfoAdapter
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase

import javax.inject.Inject

import timber.log.Timber

class AssetInfoFragment : WPFragmentBase(), AssetInfoFragmentMvpView {
    /**
     * Set only between onCreateView and onDestroyView, so the getter returns null outside that
     * span and every binding?. access turns into a no-op for delayed handlers or presenter
     * callbacks that arrive late.
     */
    private var _binding: FragmentAssetInfoBinding? = null
    private val binding: FragmentAssetInfoBinding? get() = _binding

    @Inject
    lateinit var mPresenter: AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>
    /**
     * True only when the IS_HAVE_TASK argument is false. onResume focuses the input while it is
     * true and otherwise sets it to true, so with a task the first resume skips focusing and later
     * resumes focus.
     */
    private var isShouldBeFocused = false
    private var offset = 0
    private lateinit var rvAdapter: AssetInfoAdapter
    /**
     * Stays null until addTextBlock receives a non-empty list; focusInputOnCreate uses null to
     * pick the system keyboard over the text-block view.
     */
    private var textBlockList: List<String>? = null
    /**
     * Milliseconds to wait after hiding the system keyboard before showing the text-block view,
     * and before reloading comments.
     */
    private val postDelayTime = 200L
    private var pointID = ""
    /**
     * Ordinal of the keyboard the toggle button offers next: KEYBOARD while the text-block view is
     * showing, TEXT_BLOCK otherwise, matching the button icon.
     */
    private var keyboardType = KeyboardType.TEXT_BLOCK.ordinal

    companion object {
        const val TAG = "AssetInfoFragment"
        private const val PAGE_SIZE = 30
        private const val ARG_POINT_ID = "ARG_POINT_ID"
        private const val IS_HAVE_TASK = "IS_HAVE_TASK"

        /**
         * The point id and task flag go into the arguments Bundle, which onCreateView reads back.
         */
        fun newInstance(pointID: String, isHaveTask: Boolean): AssetInfoFragment {
            val args = Bundle()
            args.putString(ARG_POINT_ID, pointID)
            args.putBoolean(IS_HAVE_TASK, isHaveTask)
            val fragment = AssetInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAssetInfoBinding.inflate(inflater, container, false)
        // Injection must come before onAttach because mPresenter is lateinit and reading it
        // earlier throws.
        applicationComponent?.inject(this)
        mPresenter.onAttach(this)
        // Kept as a string; posting and the text-block request convert it with toInt, so it must
        // hold a decimal integer.
        this.pointID = arguments?.getString(ARG_POINT_ID).toString()
        isShouldBeFocused = arguments?.getBoolean(IS_HAVE_TASK) == false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        binding?.infoEdit?.hint = Language.getText(TextIds.WRITE_YOUR_COMMENT.toString())
        // The TextWatcher below is what enables the button, so an empty field can never be sent.
        binding?.sendBtn?.isEnabled = false
        val rvLayoutManager = LinearLayoutManager(context)
        binding?.infoList?.layoutManager = rvLayoutManager
        binding?.sendBtn?.setSafeOnClickListener {
            Timber.d("setSafeOnClickListener")
            val msg = binding?.infoEdit?.text.toString()
            // Whitespace-only text cannot reach here, because the button stays disabled for it.
            if (msg.isNotEmpty()) {
                mPresenter.postComment(pointID.toInt(),msg)
            }
        }

        binding?.commentTextInputLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                Timber.d("beforeTextChanged")
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                Timber.d("onTextChanged")
                // Trimming keeps the button off for blank input: "  " disables it, while " a "
                // enables it.
                binding?.sendBtn?.isEnabled = charSequence.trim().isNotEmpty()
            }

            override fun afterTextChanged(editable: Editable?) {
                Timber.d("afterTextChanged")
            }
        })

        // The fragment object can outlive its view, so the offset is reset to make a recreated
        // view load from the first page.
        offset = 0
        initAdapter()
        loadWPInfo()
        // The answer comes back in addTextBlock, which wires the text-block controls only if
        // blocks exist.
        mPresenter.getTextBlockByAssetID(pointID.toInt())
    }

    private fun initTextBlock() {
        Timber.d("initTextBlock")
        binding?.dismissLayout?.visibility = View.GONE
        binding?.textBlockKeyboard?.visibility = View.GONE
        binding?.textBlockBtn?.setImageResource(R.drawable.ic_text_block)
        keyboardType = KeyboardType.TEXT_BLOCK.ordinal

        // Toggles between the system keyboard and the text block keyboard
        binding?.textBlockBtn?.setSafeOnClickListener {
            // Focus is cleared first so that focusing the field again later fires the focus
            // listener with hasFocus true.
            binding?.commentTextInputLayout?.editText?.clearFocus()
            if (keyboardType == KeyboardType.KEYBOARD.ordinal) {
                Timber.d("textBlockBtn - showKeyboard")
                binding?.dismissLayout?.visibility = View.VISIBLE
                binding?.textBlockKeyboard?.visibility = View.GONE
                binding?.textBlockBtn?.setImageResource(R.drawable.ic_text_block)
                keyboardType = KeyboardType.TEXT_BLOCK.ordinal
                binding?.commentTextInputLayout?.editText?.let { showKeyboard(it) }
            } else {
                Timber.d("textBlockBtn - hideKeyboard")
                binding?.commentTextInputLayout?.editText?.let { hideKeyboard(it) }
                val handler = Handler(Looper.getMainLooper())
                // The delay gives the system keyboard time to close before the text-block view
                // takes its place.
                handler.postDelayed({ showTextBlockView() }, postDelayTime)
            }
        }

        // An InputConnection from infoEdit lets the text-block keyboard write its blocks straight
        // into the comment field.
        binding?.textBlockKeyboard?.setInputConnection(binding?.infoEdit?.onCreateInputConnection(
            EditorInfo())
        )

        // Focus alone no longer opens the system keyboard; it appears only through the explicit
        // showKeyboard calls.
        binding?.commentTextInputLayout?.editText?.showSoftInputOnFocus = false

        // Any focus gain on the field switches to the text-block view rather than the system
        // keyboard.
        binding?.infoEdit?.setOnFocusChangeListener { _, hasFocus ->
            Timber.d("infoEdit setOnFocusChangeListener $hasFocus")
            if (hasFocus) {
                binding?.commentTextInputLayout?.editText?.let { hideKeyboard(it) }
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ showTextBlockView() }, postDelayTime)
            }
        }

        // dismissLayout is visible while a custom keyboard is up. Tapping it closes both keyboards
        // and restores the same state initTextBlock sets.
        binding?.dismissLayout?.setSafeOnClickListener {
            binding?.commentTextInputLayout?.editText?.let { hideKeyboard(it) }
            binding?.dismissLayout?.visibility = View.GONE
            binding?.textBlockKeyboard?.visibility = View.GONE
            binding?.textBlockBtn?.setImageResource(R.drawable.ic_text_block)
            keyboardType = KeyboardType.TEXT_BLOCK.ordinal
            binding?.commentTextInputLayout?.editText?.clearFocus()
        }
    }

    /**
     * Picks the keyboard from textBlockList: null opens the system keyboard, otherwise the
     * text-block view appears after postDelayTime.
     */
    override fun focusInputOnCreate() {
        Timber.d("focusInputOnCreate")
        binding?.commentTextInputLayout?.editText?.isFocusable = true
        binding?.commentTextInputLayout?.editText?.requestFocus()
        binding?.commentTextInputLayout?.editText?.clearFocus()
        if (textBlockList == null) {
            binding?.commentTextInputLayout?.editText?.let { showKeyboard(it) }
        } else {
            binding?.dismissLayout?.visibility = View.VISIBLE
            binding?.commentTextInputLayout?.editText?.let { hideKeyboard(it) }
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ showTextBlockView() }, postDelayTime)
        }
    }

    private fun loadWPInfo() {
        Timber.d("loadWPInfo")
        mPresenter.getInfoWP(pointID, offset, PAGE_SIZE)
        // The offset moves past the page as soon as it is requested, so checkAllowLoadMore
        // compares the end of the requested range with count. With count 45: the first load goes
        // to 30, which is below 45, so more can load. The second goes to 60, which is at least 45,
        // so it is the last page. loadError steps it back when the request fails.
        offset += PAGE_SIZE
    }

    override fun loadError() {
        // The failed page is asked for again on the next load-more.
        offset -= PAGE_SIZE
        // Clearing the loading flag lets the list fire load-more again.
        binding?.infoList?.setLoading(false)
    }

    private fun refreshWPInfo() {
        Timber.d("refreshWPInfo")
        // A reload restarts at the first page and clears the last-page flag so paging can resume.
        // Afterwards offset is 30, which refreshData compares with count.
        offset = 0
        binding?.infoList?.setLastPage(false)
        mPresenter.refreshInfoWP(pointID, offset, PAGE_SIZE)
        offset += PAGE_SIZE
    }

    /**
     * Waits postDelayTime, then reloads the list from the first page and empties the input field.
     */
    override fun postCommentSuccess(comment: String) {
        Timber.d("postCommentSuccess")
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            refreshData()
        }, postDelayTime)
    }

    override fun addTextBlock(items: List<String>) {
        // An empty list only hides the button; textBlockList stays as it was and the text-block
        // handlers are not wired.
        if (items.isNotEmpty()) {
            textBlockList = items
            binding?.textBlockKeyboard?.setTextBlock(items)
            binding?.textBlockBtn?.visibility = View.VISIBLE
            initTextBlock()
        } else {
            binding?.textBlockBtn?.visibility = View.GONE
        }
    }

    override fun addSpecialInput(items: List<InputItemResponse>) {
    }

    /**
     * Replaces the whole list with the first page, stops the pull-to-refresh spinner and scrolls
     * back to the top.
     */
    override fun refreshData(wpCommentsResponse: WPCommentsResponse) {
        Timber.d("refreshData")
        if (binding?.refreshLayout?.isRefreshing == true){
            binding?.refreshLayout?.isRefreshing = false
        }
        rvAdapter.clearData()
        wpCommentsResponse.points?.let {
            rvAdapter.addData(it)
        }

        binding?.infoList?.scrollToPosition(0)

        checkAllowLoadMore(wpCommentsResponse, false)
    }

    /**
     * The last-page check runs before the new points are appended to the adapter.
     */
    override fun updateData(wpCommentsResponse: WPCommentsResponse, isAddOnTop: Boolean) {
        Timber.d("updateData")
        checkAllowLoadMore(wpCommentsResponse, isAddOnTop)
        wpCommentsResponse.points?.let {
            rvAdapter.addData(it)
        }
    }

    /**
     * Two rules end paging. With isAddOnTop, a response without points marks the last page.
     * Otherwise it is offset against count: with count 30, the first load leaves offset at 30,
     * which is at least 30, so no more pages are asked for.
     */
    private fun checkAllowLoadMore(wpCommentsResponse: WPCommentsResponse, isAddOnTop: Boolean) {
        Timber.d("checkAllowLoadMore")
        if (isAddOnTop) {
            if ((wpCommentsResponse.points?.size ?: 0) <= 0) {
                binding?.infoList?.setLastPage(true)
            }
        } else {
            if (offset >= wpCommentsResponse.count) {
                binding?.infoList?.setLastPage(true)
            }

        }
        // Runs in every branch so a finished request always releases the loading state.
        binding?.infoList?.setLoading(false)
    }

    private fun initAdapter() {
        Timber.d("initAdapter")
        // Tapping an item opens its complaint info in the host activity; this requires the host to
        // be WaypointScannerActivity.
        rvAdapter = AssetInfoAdapter(ArrayList(),
                OnClickListener { id, _ ->
                    if(activity != null) {
                        val myActivity = activity as WaypointScannerActivity
                        myActivity.showComplaintInfoFragment(id)
                    }
                })
        binding?.infoList?.adapter = rvAdapter
        binding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }

        // Each load-more continues from the current offset.
        binding?.infoList?.setOnLoadMoreListener(object : PagingRecyclerView.OnLoadMoreListener {
            override fun loadMoreAction() {
                Timber.d("loadMoreAction $offset")
                loadWPInfo()
            }
        })
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun setUp(view: View?) {
        Timber.d("setUp")
        RxBus.unregister(87)
        RxBus.subscribe(87, this) {
            Timber.d("subscribe - SUBJECT_UPDATE_WP_INFO_ITEM")
            // The reload only runs while the fragment is attached and visible.
            if (isAdded && !isHidden) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ refreshData() }, postDelayTime)
            }
        }
    }

    /**
     * Unlike the override above that receives a response, this overload starts the reload and
     * clears the typed comment.
     */
    private fun refreshData() {
        Timber.d("refreshData")
        refreshWPInfo()
        binding?.infoEdit?.text?.clear()
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // The decision uses isShouldBeFocused, which was set from the task flag in onCreateView.
        if (isShouldBeFocused) {
            focusInputOnCreate()
        } else {
            isShouldBeFocused = true
        }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // Unregistering from RxBus before binding is nulled stops further key-87 events from
        // scheduling reloads for this fragment.
        RxBus.unregister(this)
        super.onDestroyView()
        _binding = null
    }

    private fun showTextBlockView() {
        Timber.d("showTextBlockView")
        // The text-block keyboard receives the child fragment manager each time it is shown.
        binding?.textBlockKeyboard?.setData(childFragmentManager)

        // Undo cuts the comment back to just before the given text block
        binding?.textBlockKeyboard?.setUndoListener(
            OnUndoClickListener {
                if (isAdded && !isHidden) {
                    val currentText = binding?.commentTextInputLayout?.editText?.text?.toString()
                    // lastIndexOf finds the last, case-sensitive match, the block inserted last,
                    // so everything from there on is cut. For "door open, door open" with block
                    // "door open", the text becomes "door open, ". With no match (-1), the text is
                    // left unchanged.
                    val removeIndex: Int? = currentText?.lastIndexOf(it)
                    if (removeIndex != null) {
                        if (removeIndex >= 0) {
                            binding?.commentTextInputLayout?.editText?.text?.clear()
                            binding?.commentTextInputLayout?.editText?.text?.append(
                                currentText!!.substring(
                                    0,
                                    removeIndex
                                )
                            )
                        }
                    }
                }
            }
        )

        // Setting keyboardType to KEYBOARD marks the text-block view as open, so the next toggle
        // press brings back the system keyboard.
        binding?.dismissLayout?.visibility = View.VISIBLE
        binding?.textBlockKeyboard?.visibility = View.VISIBLE
        binding?.textBlockBtn?.setImageResource(R.drawable.ic_keyboard)
        keyboardType = KeyboardType.KEYBOARD.ordinal
    }
}
