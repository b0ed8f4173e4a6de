/*
 * Shows a paged list of comments for one waypoint and lets the user post a new one, typed either
 * with the soft keyboard or with a panel of predefined text blocks. The fragment reads the point
 * id from its arguments and asks the presenter for pages of comments. The presenter answers
 * through refreshData, updateData or loadError, while the offset field, advanced as soon as each
 * request is sent, marks the next page. Pull-to-refresh, a successful post and an RxBus update
 * event all reload from offset zero and clear the input. The soft keyboard and the text-block
 * panel are swapped by changing keyboardType, view visibility and the toggle icon together.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.recyclerview.widget.LinearLayoutManager
import ch.galvonix.insta.R
import ch.galvonix.insta.app.common.RxBus
import ch.galvonix.insta.app.customview.PagingRecyclerView
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.WPCommentsResponse
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.KeyboardType
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.OnUndoClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.listener.setSafeOnClickListener
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.adapters.AssetInfoAdapter
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base.WPFragmentBase
import ch.galvonix.insta.databinding.FragmentAssetInfoBinding
import javax.inject.Inject
import timber.log.Timber

class AssetInfoFragment : WPFragmentBase(), AssetInfoFragmentMvpView {

    companion object{
        const val TAG = "AssetInfoFragment"
        private const val ARG_POINT_ID = "ARG_POINT_ID"
        private const val IS_HAVE_TASK = "IS_HAVE_TASK"

        private const val PAGE_SIZE = 30

        /**
         * Puts the point id and the task flag into the arguments, which onCreateView reads back. A
         * false task flag makes the first onResume focus the comment input.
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

    private var _binding: FragmentAssetInfoBinding? = null

    @Inject
    lateinit var mPresenter: AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>

    private var pointID = ""
    private var offset = 0
    private lateinit var rvAdapter: AssetInfoAdapter
    private val postDelayTime = 200L
    /**
     * Holds the KeyboardType ordinal that textBlockBtn switches to next: KEYBOARD while the
     * text-block panel is open, TEXT_BLOCK otherwise, with the button icon set to match.
     */
    private var keyboardType = KeyboardType.TEXT_BLOCK.ordinal
    /**
     * Stays null until addTextBlock gets a non-empty list; focusInputOnCreate checks for null to
     * choose between the soft keyboard and the text-block panel.
     */
    private var textBlockList: List<String>? = null
    /**
     * Set in onCreateView only when the point has no task. onResume focuses the input while it is
     * true and otherwise sets it to true, so a fragment created with a task skips the focus only
     * on its first resume.
     */
    private var isShouldBeFocused = false

    /**
     * Handles the response to refreshWPInfo by replacing the list instead of appending to it,
     * stopping the refresh spinner and scrolling to the top before deciding whether more pages can
     * load.
     */
    override fun refreshData(wpCommentsResponse: WPCommentsResponse) {
        Timber.d("refreshData")

        binding?.refreshLayout?.apply {
            if (isRefreshing) isRefreshing = false
        }
        rvAdapter.apply {
            clearData()
            wpCommentsResponse.points?.let {
                addData(it)
            }
        }
        binding?.infoList?.scrollToPosition(0)
        checkAllowLoadMore(wpCommentsResponse)
    }

    private fun refreshData() {
        Timber.d("refreshData")
        refreshWPInfo()
        binding?.infoEdit?.text?.clear()
    }

    /**
     * Online, offset already points past the page just requested. With count 45 it is 30 after a
     * refresh, so paging goes on, and 60 after the next load, which ends paging because 60 >= 45.
     * Offline responses carry no usable total, so a null or empty page marks the last page. In
     * both cases the loading flag is cleared so the list can ask again.
     */
    private fun checkAllowLoadMore(
        wpCommentsResponse: WPCommentsResponse,
        fromOffline: Boolean = false,
    ) {
        Timber.d("checkAllowLoadMore")
        binding?.let {
            if (fromOffline) {
                wpCommentsResponse.points?.apply {
                    if (size <= 0) {
                        it.infoList.setLastPage(true)
                    }
                } ?: it.infoList.setLastPage(true)
            } else {
                if (offset >= wpCommentsResponse.count) {
                    it.infoList.setLastPage(true)
                }
            }
            it.infoList.setLoading(false)
        }
    }

    /**
     * Handles later pages: the last-page check runs first, then the points are appended after the
     * items already shown.
     */
    override fun updateData(wpCommentsResponse: WPCommentsResponse, fromOffline: Boolean) {
        Timber.d("updateData")
        checkAllowLoadMore(wpCommentsResponse, fromOffline)
        wpCommentsResponse.points?.let {
            rvAdapter.addData(it)
        }
    }

    /**
     * Null between onDestroyView and the next onCreateView, so every access goes through ?. and
     * callbacks that arrive late leave the missing views alone.
     */
    private val binding: FragmentAssetInfoBinding?
        get() = _binding

    private fun initAdapter() {
        Timber.d("initAdapter")
        // Tapping a comment opens its complaint info in the host activity, which must be a
        // WaypointScannerActivity for the cast to succeed.
        rvAdapter = AssetInfoAdapter(mutableListOf(),
            OnClickListener { item, _ ->
                activity?.apply {
                    (this as WaypointScannerActivity).showComplaintInfoFragment(item)
                }
            })

        binding?.infoList?.adapter = rvAdapter
        binding?.refreshLayout?.setOnRefreshListener {
            refreshData()
        }

        binding?.infoList?.setOnLoadMoreListener(object : PagingRecyclerView.OnLoadMoreListener {
            override fun loadMoreAction() {
                Timber.d("loadMoreAction $offset")
                loadWPInfo()
            }
        })
    }

    private fun loadWPInfo() {
        // Requests at the current offset, then moves it one page on, so each load-more call asks
        // for the next 30 items; loadError steps it back when the request fails.
        Timber.d("loadWPInfo")
        mPresenter.getInfoWP(pointID, offset, PAGE_SIZE)
        offset += PAGE_SIZE
    }

    override fun loadError() {
        // The failed page is asked for again on the next load-more.
        offset -= PAGE_SIZE
        binding?.infoList?.setLoading(false)
    }

    /**
     * Clears the last-page flag and restarts at offset 0 so paging begins again, then advances the
     * offset the same way loadWPInfo does.
     */
    private fun refreshWPInfo() {
        Timber.d("refreshWPInfo")
        offset = 0
        binding?.infoList?.setLastPage(false)
        mPresenter.refreshInfoWP(pointID, offset, PAGE_SIZE)
        offset += PAGE_SIZE
    }

    override fun addSpecialInput(items: List<InputItemResponse>) {}

    /**
     * The toggle button and the initTextBlock wiring are set up only when phrases exist. With an
     * empty list the button is hidden and the edit text keeps its normal soft-keyboard behaviour.
     */
    override fun addTextBlock(items: List<String>) {
        if (items.isNotEmpty()) {
            textBlockList = items
            binding?.textBlockKeyboard?.setTextBlock(items)
            binding?.textBlockBtn?.visibility = View.VISIBLE
            initTextBlock()
        } else {
            binding?.textBlockBtn?.visibility = View.GONE
        }
    }

    override fun focusInputOnCreate() {
        Timber.d("focusInputOnCreate")
        with(binding) {
            this?.commentTextInputLayout?.editText?.isFocusable = true
            this?.commentTextInputLayout?.editText?.requestFocus()
            this?.commentTextInputLayout?.editText?.clearFocus()
        }
        // Without text blocks the soft keyboard opens directly. With text blocks the keyboard is
        // hidden and the panel appears postDelayTime (200 ms) later.
        when (textBlockList) {
            null -> {
                binding?.commentTextInputLayout?.editText?.apply {
                    showKeyboard()
                }
            }
            else -> {
                binding?.dismissLayout?.visibility = View.VISIBLE
                binding?.commentTextInputLayout?.editText?.apply {
                    hideKeyboard()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    showTextBlockView()
                }, postDelayTime)
            }
        }
    }

    /**
     * Resets to the closed state, with both inputs hidden and the next toggle opening the
     * text-block panel, then wires the toggle, the focus and the dismiss handlers.
     */
    private fun initTextBlock() {
        Timber.d("initTextBlock")
        binding?.dismissLayout?.visibility = View.GONE
        binding?.textBlockKeyboard?.visibility = View.GONE
        binding?.textBlockBtn?.setImageResource(R.drawable.ic_text_block_keyboard)
        keyboardType = KeyboardType.TEXT_BLOCK.ordinal
        // The first branch closes the panel and opens the soft keyboard. The second hides the
        // keyboard and opens the panel after the delay, and showTextBlockView sets keyboardType to
        // KEYBOARD.
        binding?.textBlockBtn?.setSafeOnClickListener {
            binding?.commentTextInputLayout?.editText?.clearFocus()
            if (keyboardType == KeyboardType.KEYBOARD.ordinal) {
                Timber.d("textBlockBtn - showKeyboard")
                binding?.dismissLayout?.visibility = View.VISIBLE
                binding?.textBlockKeyboard?.visibility = View.GONE
                binding?.textBlockBtn?.setImageResource(R.drawable.ic_text_block_keyboard)
                keyboardType = KeyboardType.TEXT_BLOCK.ordinal
                binding?.commentTextInputLayout?.editText?.apply {
                    showKeyboard()
                }
            } else {
                Timber.d("textBlockBtn - hideKeyboard")
                binding?.commentTextInputLayout?.editText?.apply {
                    hideKeyboard()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    showTextBlockView()
                }, postDelayTime)
            }
        }

        // The text-block keyboard writes into infoEdit through an InputConnection created from
        // that view with an empty EditorInfo.
        val connection: InputConnection? =
            binding?.infoEdit?.onCreateInputConnection(EditorInfo())
        binding?.textBlockKeyboard?.setInputConnection(connection)

        // Focusing the field no longer raises the soft keyboard by itself; the focus listener
        // below opens the text-block panel instead.
        binding?.commentTextInputLayout?.editText?.setShowSoftInputOnFocus(false)
        binding?.infoEdit?.setOnFocusChangeListener { _, hasFocus ->
            Timber.d("infoEdit setOnFocusChangeListener $hasFocus")
            if (hasFocus) {
                binding?.commentTextInputLayout?.editText?.apply {
                    hideKeyboard()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    showTextBlockView()
                }, postDelayTime)
            }
        }

        // Tapping outside closes the soft keyboard and the panel and returns to the TEXT_BLOCK
        // state. Clearing focus afterwards lets the next tap on the field fire the focus listener
        // again.
        binding?.dismissLayout?.setSafeOnClickListener {
            binding?.commentTextInputLayout?.editText?.apply {
                hideKeyboard()
            }
            binding?.dismissLayout?.visibility = View.GONE
            binding?.textBlockKeyboard?.visibility = View.GONE
            binding?.textBlockBtn?.setImageResource(R.drawable.ic_text_block_keyboard)
            keyboardType = KeyboardType.TEXT_BLOCK.ordinal

            binding?.commentTextInputLayout?.editText?.clearFocus()
        }
    }

    /**
     * Hands the child fragment manager to the panel, installs the undo handler, shows the panel
     * and switches the toggle so its next tap opens the soft keyboard.
     */
    private fun showTextBlockView() {
        Timber.d("showTextBlockView")
        binding?.textBlockKeyboard?.setData(childFragmentManager)
        // Undo cuts the comment back to the text before the given text block
        binding?.textBlockKeyboard?.setUndoListener(OnUndoClickListener { value ->
            if (isAdded && !isHidden) {
                val allText = binding?.commentTextInputLayout?.editText?.text?.toString()
                val indexOfTextblock = allText?.lastIndexOf(value)
                // Only the last match counts, the block inserted last. For "XY abc XY def" with
                // value "XY" the field becomes "XY abc ". If the value is absent, the text is left
                // as is.
                if (indexOfTextblock != null && indexOfTextblock >= 0) {
                    binding?.commentTextInputLayout?.editText?.text?.clear()
                    binding?.commentTextInputLayout?.editText?.text?.append(
                        allText!!.substring(0, indexOfTextblock)
                    )
                }
            }
        })
        binding?.dismissLayout?.visibility = View.VISIBLE
        binding?.textBlockKeyboard?.visibility = View.VISIBLE

        binding?.textBlockBtn?.setImageResource(R.drawable.ic_keyboard_24)
        keyboardType = KeyboardType.KEYBOARD.ordinal
    }

    override fun initLocalization() {
        Timber.d("initLocalization")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAssetInfoBinding.inflate(inflater, container, false)
        getApplicationComponent()?.inject(this)
        mPresenter.onAttach(this)
        // pointID is kept as text and turned into an Int with toInt when a comment is posted and
        // when text blocks are requested.
        pointID = arguments?.getString(ARG_POINT_ID).toString()
        isShouldBeFocused = arguments?.getBoolean(IS_HAVE_TASK) == false
        return binding?.root
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // Matches the RxBus.subscribe call in setUp, which passes this fragment as the subscriber.
        RxBus.unregister(this)
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        if (isShouldBeFocused) {
            focusInputOnCreate()
        } else {
            isShouldBeFocused = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // The send button starts disabled. The text watcher below enables it only while the
        // trimmed text is not empty, so a field holding only spaces cannot be sent.
        with(binding) {
            this?.infoEdit?.hint = L.get(R.string.your_comment)
            this?.sendBtn?.isEnabled = false
        }
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.infoList?.layoutManager = linearLayoutManager

        binding?.sendBtn?.setSafeOnClickListener {
            val addedText = binding?.infoEdit?.text.toString()
            if (addedText.isNotEmpty()) {
                mPresenter.postComment(pointID.toInt(), addedText)
            }
        }

        // onTextChanged runs on every edit, including those made by the text-block keyboard and
        // the undo handler, so the send button follows those changes too.
        binding?.commentTextInputLayout?.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Timber.d("beforeTextChanged")
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                Timber.d("onTextChanged")
                binding?.sendBtn?.isEnabled = text.toString().trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                Timber.d("afterTextChanged")
            }

        })

        // initAdapter must run before loadWPInfo so that the adapter and the load-more listener
        // exist when the first page arrives. The text blocks are requested separately and reach
        // addTextBlock.
        offset = 0
        initAdapter()
        loadWPInfo()
        mPresenter.getTextBlockByAssetID(pointID.toInt())
    }

    /**
     * After a successful post the list reloads from the first page and the input is cleared,
     * postDelayTime (200 ms) later.
     */
    override fun postCommentSuccess(comment: String) {
        Timber.d("postCommentSuccess")

        Handler(Looper.getMainLooper()).postDelayed({
            refreshData()
        }, postDelayTime)
    }

    /**
     * Clears the update subject's registrations before subscribing. An event only reloads the list
     * while the fragment is added and not hidden, and then does so after 200 ms.
     */
    override fun setUp(view: View?) {
        Timber.d("setUp")
        RxBus.unregister(RxBus.SUBJECT_UPDATE_WP_INFO_ITEM)
        RxBus.subscribe(RxBus.SUBJECT_UPDATE_WP_INFO_ITEM, this, {
            Timber.d("subscribe - SUBJECT_UPDATE_WP_INFO_ITEM")
            if (isAdded && !isHidden) {
                Handler(Looper.getMainLooper()).postDelayed({
                    refreshData()
                }, postDelayTime)
            }
        })
    }

}
