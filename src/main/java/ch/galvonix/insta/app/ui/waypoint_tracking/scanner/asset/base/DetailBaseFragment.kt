/*
 * Builds a waypoint task form as Android views. Each create...Component method inflates one layout
 * against container, fills it from a WPTaskComponentResponse, and appends its root to llContent.
 * Input controls keep their answer in two places: on the response's value and as a
 * WPTaskDetailItemRequest passed to Singleton.addWPTaskDetailItemRequest. User changes are
 * followed by checkCondition. Audio, image, coordinate and choice controls first store the tapped
 * response (and sometimes a target view) in fragment fields, then start an inherited picker or
 * permission flow. Tree controls build TreeNode lists once and share them, and the selected ids
 * and paths, with the tree dialogs, which rebuild them through TaskUtils. setContainer must run
 * before any create method, and players made for read-only audio are released in onDestroyView.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.galvonix.insta.R
import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.common.TaskPermission
import ch.galvonix.insta.app.common.TaskType
import ch.galvonix.insta.app.data.network.model.InputItemResponse
import ch.galvonix.insta.app.data.network.model.WPTaskComponentDataResponse
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest
import ch.galvonix.insta.app.data.network.model.entity.Coordinate
import ch.galvonix.insta.app.data.network.model.entity.TaskFile
import ch.galvonix.insta.databinding.DialogControlTreeviewBinding
import ch.galvonix.insta.databinding.LayoutControlAmountBinding
import ch.galvonix.insta.databinding.LayoutControlAudioBinding
import ch.galvonix.insta.databinding.LayoutControlBreakBinding
import ch.galvonix.insta.databinding.LayoutControlCoordinateBinding
import ch.galvonix.insta.databinding.LayoutControlDatePickerBinding
import ch.galvonix.insta.databinding.LayoutControlDatetimePickerBinding
import ch.galvonix.insta.databinding.LayoutControlDivideLineBinding
import ch.galvonix.insta.databinding.LayoutControlImageBinding
import ch.galvonix.insta.databinding.LayoutControlMultiSelectBinding
import ch.galvonix.insta.databinding.LayoutControlSimpleConfirmBinding
import ch.galvonix.insta.databinding.LayoutControlTimePickerBinding
import ch.galvonix.insta.databinding.LayoutControlTitleBinding
import ch.galvonix.insta.databinding.LayoutTextBlockMultipleBinding
import ch.galvonix.insta.databinding.LayoutTextblockSingleBinding
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText
import ch.galvonix.insta.app.ui.base.compoment.IGTextView
import ch.galvonix.insta.app.screens.events.detail.tabtask.bean.Leaf
import ch.galvonix.insta.app.screens.events.detail.tabtask.bean.Node
import ch.galvonix.insta.app.screens.events.detail.tabtask.viewbinder.LeafBinder
import ch.galvonix.insta.app.screens.events.detail.tabtask.viewbinder.NodeBinder
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.KeyboardType
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.TextBlockWidget
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.TaskUtils
import ch.galvonix.insta.app.utils.ViewUtils

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment
import com.rk.libcurrencyview.CurrencyEditText

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import me.gujun.android.taggroup.TagGroup

import tellh.com.recyclertreeview_lib.TreeNode
import tellh.com.recyclertreeview_lib.TreeViewAdapter
import tellh.com.recyclertreeview_lib.TreeViewBinder

import timber.log.Timber

/**
 * Base fragment that builds each task control into llContent. Every input control follows the same
 * order. It registers its current value in Singleton, sets the title from name and flags, and
 * applies READ_ONLY. Then it wires listeners that update the response value, re-register the
 * request under the same id and call checkCondition.
 */
abstract class DetailBaseFragment : LocationFragment() {
    /**
     * Parent handed to every inflate call so the root's layout params resolve. Views are never
     * attached to it, since attachToRoot is false, and are added to llContent instead. Because it
     * is lateinit, any create method called before setContainer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: ViewGroup
    /**
     * Target that the create methods append their root view to. When it is null, the safe calls
     * skip addView. The control is still built and its request still registered, but nothing is
     * shown.
     */
    protected var llContent: LinearLayout? = null
    /**
     * Players created by read-only audio controls. They are kept here so onDestroyView can release
     * each one; none are released anywhere else in this class.
     */
    private val audioPlayers = mutableListOf<SimpleExoPlayer>()

    /**
     * Must run before any create method or tree dialog that inflates against container.
     */
    fun setContainer(container: ViewGroup) {
        this.container = container
    }

    override fun onDestroyView() {
        // Players are released before super.onDestroyView. The list is then cleared, so a
        // recreated view starts with no players and none is released twice.
        audioPlayers.forEach { it.release() }
        audioPlayers.clear()
        super.onDestroyView()
    }

    /**
     * Hook for subclasses to lay out the content; nothing in this class calls it.
     */
    abstract fun initContentLayout()
    /**
     * No-op in the base class. The text controls call it when the user switches from the soft
     * keyboard back to the block panel, so only a subclass that owns a panel gets a visible
     * effect.
     */
    open fun showTextBlock() {}

    /**
     * No-op in the base class. The text controls call it before showing the soft keyboard, so the
     * panel and keyboard do not appear together in subclasses that override it.
     */
    open fun hideTextBlock() {}

    /**
     * Receives the connection that the block panel should type into. The base version ignores it,
     * so panel input only reaches a field in subclasses that override this.
     */
    open fun setInputConnection(inputConnection: InputConnection?) {}

    /**
     * Declared for subclasses with isAllow defaulting to false; no method in this class calls it.
     */
    abstract fun checkValidateToSend(isAllow: Boolean = false)

    /**
     * Builds a text, integer or decimal field. TaskType.TXT uses the multi-line layout; any other
     * type uses the single-line layout with IME Done. isFirstTextBlock keeps the panel switch
     * button only on the first block-capable field. isFirstTextField lets the first writable field
     * take focus and have focusTextEdit pick keyboard or panel.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun createTextFieldComponent(
        wpTaskDetailItemResponse: WPTaskComponentResponse,
        isFirstTextBlock: Boolean = false,
        isFirstTextField: Boolean = false
    ) {
        // One inflater serves whichever of the two layout branches runs.
        val inflater = LayoutInflater.from(context)
        // type 5: multi-line text block
        if (wpTaskDetailItemResponse.type == TaskType.TXT) {
            Timber.e("createTextFieldComponent == TaskType.TXT")
            val itemView: LayoutTextBlockMultipleBinding =
                LayoutTextBlockMultipleBinding.inflate(inflater, container, false)
            // The title label sits inside the TextBlockWidget's own layout, so it is found by id.
            // The !! throws a NullPointerException if that layout has no title_mita_insta view.
            val titleLbl: IGTextView = itemView.textBlockKeyboard.findViewById(R.id.title_mita_insta)!!
            val editText: IGTextInputEditText = itemView.controlIGEdText
            // Plain text is the default raw input type and the when below may override it.
            // setRawInputType changes the keyboard the IME offers without installing a new key
            // listener on the field.
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)

            when (wpTaskDetailItemResponse.type) {
                TaskType.INT -> {
                    editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                    itemView.textBlockKeyboard.disableButton()
                }
                TaskType.FLT -> {
                    editText.setRawInputType(
                        InputType.TYPE_CLASS_NUMBER or
                                InputType.TYPE_NUMBER_FLAG_DECIMAL
                    )
                    itemView.textBlockKeyboard.disableButton()
                }
                TaskType.TXT -> {
                    // Only the first text block keeps its switch button; later ones are disabled.
                    if (!isFirstTextBlock) {
                        itemView.textBlockKeyboard.disableButton()
                    }
                    // The input connection is created once per field. It is handed to the host
                    // through setInputConnection before each panel switch, so whichever panel
                    // opens writes into this field.
                    val ic = editText.onCreateInputConnection(EditorInfo())
                    itemView.textBlockKeyboard.setListener(object :
                        TextBlockWidget.ITextBlockListener {
                        override fun onTextBlockListener() {
                            setInputConnection(ic)
                            // Switching to the soft keyboard hides the block panel, shows the
                            // keyboard, then focuses the field.
                            hideTextBlock()
                            showKeyboard(editText)
                            editText.requestFocus()
                        }

                    })
                    itemView.textBlockKeyboard.setListener(object :
                        TextBlockWidget.IKeyboardListener {
                        override fun onKeyboardListener() {
                            setInputConnection(ic)
                            // The reverse switch shows the block panel and hides the keyboard.
                            // Focus stays on this field so the panel keeps writing into it.
                            showTextBlock()
                            hideKeyboard(editText)
                            editText.requestFocus()
                        }

                    })
                }
            }
            // The hint comes from the localisation layer L. It is set for writable and read-only
            // fields alike.
            editText.hint = L.get(R.string.text_hint)

            // Each control registers its current value before wiring any listener. Fields the user
            // never touches are still among the registered requests, with their initial value.
            val itemTask =
                WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
            Singleton.addWPTaskDetailItemRequest(itemTask)
            // Example: name "Depth" with no flags gives the label "Depth". An empty name with no
            // flags hides the label. A REQUIRED flag always takes the formatted branch, whatever
            // the title.
            var title = ""
            if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
                title = wpTaskDetailItemResponse.name.toString()
            // HIDE_LABEL only blanks the text. A REQUIRED field still formats title_required with
            // the empty title, so its required marker stays visible.
            if (CommonUtils.checkTaskPermission(
                    TaskPermission.HIDE_LABEL,
                    wpTaskDetailItemResponse.flags
                )
            )
                title = ""
            if (CommonUtils.checkTaskPermission(
                    TaskPermission.REQUIRED,
                    wpTaskDetailItemResponse.flags
                )
            ) {
                // String.format puts title into the placeholder of the title_required resource,
                // and fromHtml renders any HTML tags in the result. That is why this branch sets a
                // Spanned rather than plain text.
                titleLbl.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.title_required),
                        title
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else if (!TextUtils.isEmpty(title)) {
                // Without a title and without REQUIRED, the label is removed from the layout.
                titleLbl.text = title
            } else titleLbl.visibility = GONE

            if (wpTaskDetailItemResponse.value != null) {
                // A non-null value must be a String here; any other type fails the cast.
                editText.setText(wpTaskDetailItemResponse.value as String)
            }

            if (CommonUtils.checkTaskPermission(
                    TaskPermission.READ_ONLY,
                    wpTaskDetailItemResponse.flags
                )
            )
                // Read-only fields get no watcher, so their registered value never changes.
                editText.isEnabled = false
            else {
                // The watcher is added only after setText above. Loading the stored value
                // therefore neither saves a request nor calls checkCondition; only later edits do.
                editText.isEnabled = true
                editText.addTextChangedListener(object : TextWatcher {
                    // Only afterTextChanged does any work. beforeTextChanged and onTextChanged are
                    // required by TextWatcher and left empty.
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit overwrites the response value and re-registers a request
                        // under the same id, then runs checkCondition again.
                        wpTaskDetailItemResponse.value = s.toString()
                        val itemRequest = WPTaskDetailItemRequest(
                            wpTaskDetailItemResponse.id,
                            wpTaskDetailItemResponse.value
                        )
                        Singleton.addWPTaskDetailItemRequest(itemRequest)
                        checkCondition()
                    }
                })
            }

            // Added only after all wiring and the initial registration, so the view appears fully
            // configured.
            llContent?.addView(itemView.root)
            // Auto-focus applies only to the first text field, and only when it is writable. It
            // runs after addView, so the field is already in the layout when focused.
            if (isFirstTextField && editText.isEnabled) {
                Timber.d("First control is [TextField] and writable - set focus: TRUE")
                val textBlockKeyboard = itemView.textBlockKeyboard
                // focusTextEdit reads this widget's enabled state and switch button to decide
                // between the soft keyboard and the block panel.
                focusTextEdit(editText, textBlockKeyboard)
            }
        } else {
            Timber.e("createTextFieldComponent != TaskType.TXT")
            // Non-TXT types use the single-line layout. STR, INT and FLT set their own input
            // types; any other type stays plain text with no panel listeners wired.
            val itemView: LayoutTextblockSingleBinding =
                LayoutTextblockSingleBinding.inflate(inflater, container, false)
            // Same id lookup as the multi-line branch, with the same NullPointerException if the
            // label is missing.
            val titleLbl: IGTextView = itemView.textBlockKeyboard.findViewById(R.id.title_mita_insta)!!
            val editText: IGTextInputEditText = itemView.controlIGEdText
            // Single-line field: the IME action is Done.
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            // Plain text first; the when below replaces it for numeric types.
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            when (wpTaskDetailItemResponse.type) {
                // Integer fields accept digits only, and disableButton is called on the block
                // widget so the panel switch is not offered for numbers.
                TaskType.INT -> {
                    editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                    itemView.textBlockKeyboard.disableButton()
                }

                TaskType.FLT -> {
                    // The number class plus the decimal flag lets the keyboard offer a decimal
                    // separator. No signed flag is set, so the input type does not offer a minus
                    // sign.
                    val inputTypeDec = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL
                    editText.setRawInputType(inputTypeDec)
                    itemView.textBlockKeyboard.disableButton()
                }
                TaskType.STR -> {
                    // Type 4 gets the same panel switching as the multi-line type 5 block.
                    if (!isFirstTextBlock) {
                        itemView.textBlockKeyboard.disableButton()
                    }
                    // As in the TXT branch, one connection is created up front for this field and
                    // handed over on every panel switch.
                    val ic = editText.onCreateInputConnection(EditorInfo())
                    itemView.textBlockKeyboard.setListener(object :
                        TextBlockWidget.ITextBlockListener {
                        override fun onTextBlockListener() {
                            Timber.d("onTextBlockListener - textBlockKeyboard")
                            setInputConnection(ic)
                            hideTextBlock()
                            showKeyboard(editText)
                            editText.requestFocus()
                        }

                    })
                    itemView.textBlockKeyboard.setListener(object :
                        TextBlockWidget.IKeyboardListener {
                        override fun onKeyboardListener() {
                            Timber.d("onKeyboardListener - textBlockKeyboard")
                            setInputConnection(ic)
                            showTextBlock()
                            hideKeyboard(editText)
                            editText.requestFocus()
                        }
                    })
                }
            }
            editText.hint = L.get(R.string.text_hint)

            val itemTask =
                WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
            // Registered before the watcher, so an untouched single-line field is still among the
            // requests with its initial value.
            Singleton.addWPTaskDetailItemRequest(itemTask)
            var title = ""
            if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
                title = wpTaskDetailItemResponse.name.toString()
            if (CommonUtils.checkTaskPermission(
                    TaskPermission.HIDE_LABEL,
                    wpTaskDetailItemResponse.flags
                )
            )
                title = ""
            if (CommonUtils.checkTaskPermission(
                    TaskPermission.REQUIRED,
                    wpTaskDetailItemResponse.flags
                )
            ) {
                titleLbl.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.title_required),
                        title
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else if (!TextUtils.isEmpty(title)) {
                titleLbl.text = title
            } else titleLbl.visibility = GONE

            // Same rule as the multi-line field: a non-null value must be a String.
            if (wpTaskDetailItemResponse.value != null) {
                editText.setText(wpTaskDetailItemResponse.value as String)
            }

            if (CommonUtils.checkTaskPermission(
                    TaskPermission.READ_ONLY,
                    wpTaskDetailItemResponse.flags
                )
            )
                editText.isEnabled = false
            else {
                editText.isEnabled = true
                // Attached after setText for the same reason as in the multi-line branch: the
                // initial value must not trigger a save.
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Same save path as the multi-line field: overwrite the value, register a
                    // request under the same id, then call checkCondition.
                    override fun afterTextChanged(s: Editable?) {
                        wpTaskDetailItemResponse.value = s.toString()
                        val itemRequest = WPTaskDetailItemRequest(
                            wpTaskDetailItemResponse.id,
                            wpTaskDetailItemResponse.value
                        )
                        Singleton.addWPTaskDetailItemRequest(itemRequest)
                        checkCondition()
                    }
                })

            }
            // The row is added before the focus step, so the field is in the layout when
            // focusTextEdit runs.
            llContent?.addView(itemView.root)

            if (isFirstTextField && editText.isEnabled) {
                Timber.d("First control is [TextField] and writable - set focus: TRUE")
                val textBlockKeyboard = itemView.textBlockKeyboard
                focusTextEdit(editText, textBlockKeyboard)
            }
        }
    }

    //We need focus Edittext for the InputConnection expected by TexBlockWidget
    //and then show keyboard
    private fun focusTextEdit(editText: IGTextInputEditText, textBlockWidget: TextBlockWidget) {
        Timber.d("focusTextEdit")
        // The connection is created and handed over before the widget picks a panel, so the text
        // block already has a target.
        val inputConnection = editText.onCreateInputConnection(EditorInfo())

        // In the base class setInputConnection ignores this call, so the handover only takes
        // effect where a subclass overrides it.
        setInputConnection(inputConnection)

        //Make validation for show keyboard or text block
        //If textBlockWidget is not enabled/visible: show keyboard
        if (!textBlockWidget.isEnabled || textBlockWidget.findViewById<AppCompatImageView>(
                R.id.btn_switch_keyboard
            )!!.visibility == GONE
        ) {
            // Keyboard path: the widget is switched to KEYBOARD mode, the soft keyboard is toggled
            // on, and the field is focused. The !! in the check above throws if the widget has no
            // btn_switch_keyboard view.
            textBlockWidget.perform(KeyboardType.KEYBOARD)
            showKeyboard(editText)
            editText.requestFocus()
        } else {
            // Panel path: only the widget's mode changes. No keyboard is shown and focus is not
            // requested here; the panel writes through the connection handed over above.
            textBlockWidget.perform(KeyboardType.TEXT_BLOCK)
        }
    }

    /**
     * Builds an audio control whose value is a JSON string describing a TaskFile. Read-only mode
     * shows an ExoPlayer that streams the file's path over HTTP with header as request properties.
     * Writable mode shows only a record button, which starts the inherited permission flow.
     */
    fun createAudioComponent(
        wpTaskDetailItemResponse: WPTaskComponentResponse,
        header: MutableMap<String, String>
    ) {
        val itemView: LayoutControlAudioBinding =
            LayoutControlAudioBinding.inflate(LayoutInflater.from(context), container, false)
        // The views are pulled from the binding once and captured by the listeners below.
        val titleLbl: TextView = itemView.controlIGTvAudio
        val btnRecord: ImageButton = itemView.controlBtnRecord
        val llAudio: RelativeLayout = itemView.controlRlAudio
        val playerView: PlayerView = itemView.controlPvAudio
        val controlProgressBarAudio: ProgressBar = itemView.controlProgressBar
        val amountSegment: IGTextView = itemView.controlIGTvDuration

        // Registered before parsing, so the request keeps the raw value even when it cannot be
        // parsed.
        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)

        var audioObject: TaskFile? = null
        // The audio value is a JSON string describing a TaskFile. If parsing throws, audioObject
        // stays null and playback below gets an empty URI.
        if (wpTaskDetailItemResponse.value != null) {
            try {
                audioObject = Gson().fromJson(
                    wpTaskDetailItemResponse.value as String,
                    TaskFile::class.java
                )
            } catch (e: Exception) {
                // Every exception is swallowed here, including a ClassCastException when the value
                // is not a String. Either way audioObject stays null.
                Timber.d("Exception")
            }
        } else {
            // With no recording, the player is dimmed and its play button disabled.
            amountSegment.text = L.get(R.string.no_media)
            playerView.isEnabled = false
            playerView.isClickable = false
            playerView.findViewById<View>(R.id.exo_play)!!.isEnabled = false
            playerView.alpha = 0.4f
        }

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // Read-only shows playback instead of recording.
            btnRecord.visibility = GONE
            // The playback area replaces the record button.
            llAudio.visibility = VISIBLE

            // The player is built only while the fragment has a context.
            context?.let { ctx ->
                val trackSelector: DefaultTrackSelector = DefaultTrackSelector()
                val loadControl: DefaultLoadControl = DefaultLoadControl()
                val simpleExoPlayer = SimpleExoPlayer.Builder(ctx).setTrackSelector(trackSelector)
                    .setLoadControl(loadControl).build()
                // Added to audioPlayers before any further setup, so onDestroyView can release it
                // whatever happens afterwards.
                audioPlayers.add(simpleExoPlayer)

                playerView.setPlayer(simpleExoPlayer)
                val sampleUri: Uri = Uri.parse(audioObject?.path ?: "")
                // The HTTP source gets the literal user-agent argument and a fresh bandwidth
                // meter. The default request properties set below are sent with each request it
                // opens.
                val dataSourceFactory =
                    DefaultHttpDataSourceFactory("ua", DefaultBandwidthMeter())
                // All headers are passed together in one map.
                val property = HashMap<String, String>()
                // Entries are copied into a separate HashMap, so later changes to header do not
                // reach this factory.
                header.forEach { (key, value) ->
                    property[key] = value
                }
                dataSourceFactory.setDefaultRequestProperties(property)
                val extractorsFactory = DefaultExtractorsFactory()
                val mediaSource: MediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(sampleUri)
                // prepare starts loading the source. playWhenReady is not set here, so playback
                // waits for the PlayerView's play control.
                simpleExoPlayer.prepare(mediaSource)

                simpleExoPlayer.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // The progress bar is shown only while buffering.
                        controlProgressBarAudio.visibility =
                            if (playbackState == Player.STATE_BUFFERING) VISIBLE else GONE
                    }
                })
            }
        } else {
            // Writable audio hides the playback area completely, even when a recording already
            // exists.
            llAudio.visibility = GONE
            btnRecord.visibility = VISIBLE
            btnRecord.setOnClickListener {
                // The tapped control and its duration label go into fragment fields before the
                // permission request, since mRecordListener is a fragment member and not bound to
                // this control.
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                iGTvDuration = amountSegment
                CommonUtils.requestRecordPermission(activity, mRecordListener)
            }
        }
        llContent?.addView(itemView.root)
    }

    /**
     * Builds an image control. A stored TaskFile JSON is loaded into imageView through
     * CommonUtils.setImageUtils, with default_image and the request headers. A writable control
     * opens the shared image picker when the pickup area is tapped.
     */
    fun createImageComponent(
        wpTaskDetailItemResponse: WPTaskComponentResponse,
        header: MutableMap<String, String>
    ) {
        val itemView: LayoutControlImageBinding =
            LayoutControlImageBinding.inflate(LayoutInflater.from(context), container, false)
        val llImage: ViewGroup = itemView.controlRlImagePickup
        val titleLbl: TextView = itemView.controlIGTvImage
        val imageView: IGRectCornerImageView = itemView.controlIgIvImage
        val icCamera: ImageView = itemView.controlIgIvCamera

        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        // As with the other inputs, the request is registered before the value is parsed.
        Singleton.addWPTaskDetailItemRequest(itemTask)

        // The image value is a JSON string describing a TaskFile. Only JsonParseException is
        // caught here, and on failure no image is loaded.
        if (wpTaskDetailItemResponse.value != null) {
            try {
                val task: TaskFile = Gson().fromJson(
                    wpTaskDetailItemResponse.value as String,
                    TaskFile::class.java
                )
                // Only task.path is used; the headers are passed along for the image request.
                CommonUtils.setImageUtils(
                    task.path,
                    imageView,
                    R.drawable.default_image,
                    header
                )
            } catch (e: JsonParseException) {
                Timber.d("JsonParseException")
            }
        }

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        )
            // Read-only only hides the camera icon. No click listener is attached, so tapping the
            // image does nothing here.
            icCamera.visibility = GONE
        else {
            // The whole pickup area is the tap target, not just the camera icon.
            llImage.setOnClickListener {
                // The response and target image view go into fragment fields before selectImage,
                // since every image control shares that one picker path.
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                igIvImage = imageView
                selectImage(false)
            }
        }
        llContent?.addView(itemView.root)
    }

    /**
     * Single choice over data, shown as a tag group. The stored value is an option id as a string.
     * The dialog works on index holders shared by the tag listener and the group listener, and OK
     * stores the chosen option's id through toJsonTree.
     */
    fun createSingleComponent(
        wpTaskDetailItemResponse: WPTaskComponentResponse
    ) {
        val itemView: LayoutControlMultiSelectBinding =
            LayoutControlMultiSelectBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvMulti
        val taskSp: TagGroup = itemView.controlIGSpMulti

        // Registered with the raw value before any matching, so an unmatched id is still sent as
        // it was.
        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.isEnabled = false
        }

        // Names of matching options, shown as tags. It falls back to the placeholder when nothing
        // matches.
        val valueNames: MutableList<String> = arrayListOf()
        // Without data nothing below runs: no tags are set and no listeners are wired, so only the
        // title shows.
        if (wpTaskDetailItemResponse.data != null) {
            // items holds the option names by position, so dialog row indices line up with data
            // indices.
            val items: Array<String?> = arrayOfNulls(wpTaskDetailItemResponse.data!!.size)
            // One-element arrays act as mutable holders captured by the dialog lambdas.
            // checkedItem is the committed index and finalChecked the pending one. With no match
            // checkedItem stays 0, so the dialog preselects the first option.
            val checkedItem = intArrayOf(0)
            for (i in wpTaskDetailItemResponse.data!!.indices) {
                if (wpTaskDetailItemResponse.value != null) {
                    // The value is a single id string compared with each option id as text. With
                    // options of ids 7 and 9 and value "9", checkedItem becomes 1 and the tag
                    // shows the second name.
                    if (wpTaskDetailItemResponse.data!![i].id.toString() == wpTaskDetailItemResponse.value as String) {
                        checkedItem[0] = i
                        // If several options share the stored id, every matching name is added as
                        // a tag and checkedItem ends on the last match.
                        valueNames.add(wpTaskDetailItemResponse.data!![i].name.toString())
                    }
                }
                items[i] = wpTaskDetailItemResponse.data!![i].name
            }

            // Example: options with ids 7 and 9 and a stored value of "5" match nothing, so one
            // placeholder tag shows and the dialog preselects the first row.
            if (valueNames.isEmpty())
                valueNames.add(L.get(R.string.date_not_set))
            taskSp.setTags(valueNames)
            // finalChecked starts equal to checkedItem. Pressing OK without tapping a row
            // therefore saves the preselected option, which is the first option when nothing
            // matched.
            val finalChecked = intArrayOf(checkedItem[0])

            if (!CommonUtils.checkTaskPermission(
                    TaskPermission.READ_ONLY,
                    wpTaskDetailItemResponse.flags
                )
            ) {
                // Each tap builds a fresh dialog, after first storing this control's response in
                // the fragment field. When context is null, every builder call is skipped and no
                // dialog opens.
                taskSp.setOnTagClickListener {
                    this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                    val builder = context?.let { ctx ->
                        AlertDialog.Builder(
                            ctx,
                            R.style.AppCompatAlertDialogStyle
                        )
                    }
                    // Cancelable, so back or an outside tap closes the dialog without running
                    // either button; finalChecked then keeps any pending row until the next OK or
                    // Cancel.
                    builder?.setCancelable(true)
                    builder?.setTitle(wpTaskDetailItemResponse.name)
                    // Tapping a row changes only the pending index; nothing is saved until OK.
                    builder?.setSingleChoiceItems(items, checkedItem[0]) { _, which ->
                        finalChecked[0] = which
                    }
                    builder?.setPositiveButton(
                        L.get(R.string.ok).uppercase(Locale.getDefault())
                    ) { _, _ ->
                        checkedItem[0] = finalChecked[0]
                        // OK commits the pending index and stores the option id through toJsonTree
                        // rather than as the string it was compared as.
                        wpTaskDetailItemResponse.value =
                            Gson().toJsonTree(wpTaskDetailItemResponse.data!![finalChecked[0]].id)
                        // The tags are replaced by the single chosen name.
                        taskSp.setTags(wpTaskDetailItemResponse.data!![finalChecked[0]].name)
                        Timber.e("wpTaskDetailItemResponse " + wpTaskDetailItemResponse.id)
                        Timber.e("wpTaskDetailItemResponse " + wpTaskDetailItemResponse.value)
                        // The request gets a second toJsonTree of the same id, equal in content to
                        // the value just stored.
                        val itemRequest = WPTaskDetailItemRequest(
                            wpTaskDetailItemResponse.id,
                            Gson().toJsonTree(wpTaskDetailItemResponse.data!![finalChecked[0]].id)
                        )
                        Singleton.addWPTaskDetailItemRequest(itemRequest)
                        checkCondition()
                    }
                    // Cancel discards the pending index, so the next open starts from the
                    // committed one.
                    builder?.setNegativeButton(
                        L.get(R.string.cancel).uppercase(Locale.getDefault())
                    ) { _, _ ->
                        finalChecked[0] = checkedItem[0]
                    }
                    // The bold title lookup happens after show, once the dialog's views exist.
                    val alert: AlertDialog? = builder?.show()
                    val titleView = alert?.findViewById<TextView>(R.id.alertTitle)
                    titleView?.setTypeface(null, Typeface.BOLD)
                }

                // A tap on the group opens the same dialog as a tag tap. The two listeners repeat
                // the same logic and must change together.
                taskSp.setOnClickListener {
                    this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                    val builder = context?.let { ctx ->
                        AlertDialog.Builder(
                            ctx,
                            R.style.AppCompatAlertDialogStyle
                        )
                    }
                    builder?.setCancelable(true)
                    builder?.setTitle(wpTaskDetailItemResponse.name)
                    builder?.setSingleChoiceItems(items, checkedItem[0]) { _, which ->
                        finalChecked[0] = which
                    }
                    builder?.setPositiveButton(
                        L.get(R.string.ok).uppercase(Locale.getDefault())
                    ) { _, _ ->
                        checkedItem[0] = finalChecked[0]
                        wpTaskDetailItemResponse.value =
                            Gson().toJsonTree(wpTaskDetailItemResponse.data!![finalChecked[0]].id)
                        taskSp.setTags(wpTaskDetailItemResponse.data!![finalChecked[0]].name)
                        val itemRequest = WPTaskDetailItemRequest(
                            wpTaskDetailItemResponse.id,
                            Gson().toJsonTree(wpTaskDetailItemResponse.data!![finalChecked[0]].id)
                        )
                        Singleton.addWPTaskDetailItemRequest(itemRequest)
                        checkCondition()
                    }
                    builder?.setNegativeButton(
                        L.get(R.string.cancel).uppercase(Locale.getDefault())
                    ) { _, _ ->
                        finalChecked[0] = checkedItem[0]
                    }
                    val alert: AlertDialog? = builder?.show()
                    val titleView = alert?.findViewById<TextView>(R.id.alertTitle)
                    titleView?.setTypeface(null, Typeface.BOLD)
                }
            }
        }
        llContent?.addView(itemView.root)
    }

    /**
     * Multiple choice over data. The stored value is expected to be a list of id strings. Ticks
     * live in checkedItems and committed ids in valuesId; OK saves valuesId as a JSON array and
     * refreshes the tags.
     */
    fun createMultiComponent(
        wpTaskDetailItemResponse: WPTaskComponentResponse
    ) {
        val itemView: LayoutControlMultiSelectBinding =
            LayoutControlMultiSelectBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvMulti
        val taskSp: TagGroup = itemView.controlIGSpMulti

        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)


        Timber.e("createMultiComponent")

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else {
            titleLbl.visibility = GONE
        }

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // Read-only disables the tag group. The listeners below are also skipped, which is
            // what blocks editing.
            taskSp.isEnabled = false
        }

        // var because the cast below may swap the empty list for the value's own list.
        var valuesId: MutableList<String> = arrayListOf()
        val valueNames: MutableList<String> = arrayListOf()

        if (wpTaskDetailItemResponse.value != null) {
            try {
                // The cast does not copy, so valuesId is the value list itself. A value that is
                // not a List throws ClassCastException, which leaves valuesId empty so nothing is
                // ticked.
                valuesId = wpTaskDetailItemResponse.value as MutableList<String>
            } catch (e: Exception) {
                Timber.e("Exception")
            }
        }

        // items and checkedItems are null when data is null. In that case the dialog is given null
        // arrays and OK collects nothing.
        val items: Array<String?>? =
            if (wpTaskDetailItemResponse.data != null) arrayOfNulls(wpTaskDetailItemResponse.data!!.size) else null
        val checkedItems: BooleanArray? =
            if (wpTaskDetailItemResponse.data != null) BooleanArray(wpTaskDetailItemResponse.data!!.size) else null
        if (wpTaskDetailItemResponse.data != null) {
            for (i in wpTaskDetailItemResponse.data!!.indices) {
                items?.set(i, wpTaskDetailItemResponse.data!![i].name)
                // Options are matched by id text against valuesId. Ids 1, 2 and 3 with value
                // ["1","3"] give checkedItems [true,false,true] and tags for the first and third
                // names.
                if (valuesId.contains(wpTaskDetailItemResponse.data!![i].id.toString())) {
                    checkedItems?.set(i, true)
                    valueNames.add(wpTaskDetailItemResponse.data!![i].name.toString())
                }
            }
        }

        // The placeholder tag shows when no option matched, which includes the cases of null data
        // and a value that failed the cast.
        if (valueNames.isEmpty())
            valueNames.add(L.get(R.string.date_not_set))
        taskSp.setTags(valueNames)


        if (!CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            taskSp.setOnTagClickListener {
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                val builder = context?.let { ctx ->
                    AlertDialog.Builder(
                        ctx,
                        R.style.AppCompatAlertDialogStyle
                    )
                }
                builder?.setCancelable(true)
                builder?.setTitle(wpTaskDetailItemResponse.name)
                // setMultiChoiceItems is given the same checkedItems array this callback writes
                // into. Ticks therefore persist across dialog opens until OK or Cancel reconciles
                // them.
                builder?.setMultiChoiceItems(items, checkedItems) { _, which, isChecked ->
                    checkedItems?.set(which, isChecked)
                }
                // OK rebuilds both ids and names from checkedItems in option order, then saves the
                // ids as a JSON array. An empty choice saves [] and shows the placeholder tag.
                builder?.setPositiveButton(
                    L.get(R.string.ok).uppercase(Locale.getDefault())
                ) { _, _ ->
                    valueNames.clear()
                    // Both lists are cleared and refilled from checkedItems. Example: ticking
                    // option 3 and then option 1, with ids 1 and 3, still saves ["1","3"] because
                    // the loop walks options in order.
                    valuesId.clear()
                    if (checkedItems != null) {
                        for (i in checkedItems.indices) {
                            if (checkedItems[i]) {
                                val item = wpTaskDetailItemResponse.data?.get(i)
                                item?.name?.let { valueNames.add(it) }
                                if (item != null) {
                                    valuesId.add(item.id.toString())
                                }
                            }
                        }
                    }
                    if (valueNames.isEmpty())
                        valueNames.add(L.get(R.string.date_not_set))
                    // toJsonTree turns the id list into a JsonArray of strings, so an empty choice
                    // becomes [].
                    wpTaskDetailItemResponse.value = Gson().toJsonTree(valuesId)
                    taskSp.setTags(valueNames)
                    val itemRequest = WPTaskDetailItemRequest(
                        wpTaskDetailItemResponse.id,
                        Gson().toJsonTree(valuesId)
                    )
                    Singleton.addWPTaskDetailItemRequest(itemRequest)
                    checkCondition()
                }
                // Cancel resets every tick from the committed valuesId, undoing unsaved changes
                // made in this dialog.
                builder?.setNegativeButton(
                    L.get(R.string.cancel).uppercase(Locale.getDefault())
                ) { _, _ ->
                    if (wpTaskDetailItemResponse.data != null) {
                        for (i in wpTaskDetailItemResponse.data!!.indices) {
                            checkedItems?.set(
                                i,
                                valuesId.contains(wpTaskDetailItemResponse.data!![i].id.toString())
                            )
                        }
                    }
                }
                // As in the single choice, the title is bolded after show.
                val alert: AlertDialog? = builder?.show()
                val titleView = alert?.findViewById<TextView>(R.id.alertTitle)
                titleView?.setTypeface(null, Typeface.BOLD)
            }

            // A tap on the group opens the same dialog as a tag tap. The two listeners repeat the
            // same logic and must change together.
            taskSp.setOnClickListener {
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                val builder = context?.let { ctx ->
                    AlertDialog.Builder(
                        ctx,
                        R.style.AppCompatAlertDialogStyle
                    )
                }
                builder?.setCancelable(true)
                builder?.setTitle(wpTaskDetailItemResponse.name)
                builder?.setMultiChoiceItems(items, checkedItems) { _, which, isChecked ->
                    checkedItems?.set(which, isChecked)
                }
                builder?.setPositiveButton(
                    L.get(R.string.ok).uppercase(Locale.getDefault())
                ) { _, _ ->
                    valueNames.clear()
                    valuesId.clear()
                    if (checkedItems != null) {
                        for (i in checkedItems.indices) {
                            if (checkedItems[i]) {
                                val item = wpTaskDetailItemResponse.data?.get(i)
                                item?.name?.let { valueNames.add(it) }
                                if (item != null) {
                                    valuesId.add(item.id.toString())
                                }
                            }
                        }
                    }
                    if (valueNames.isEmpty())
                        valueNames.add(L.get(R.string.date_not_set))
                    wpTaskDetailItemResponse.value = Gson().toJsonTree(valuesId)
                    taskSp.setTags(valueNames)
                    val itemRequest = WPTaskDetailItemRequest(
                        wpTaskDetailItemResponse.id,
                        Gson().toJsonTree(valuesId)
                    )
                    Singleton.addWPTaskDetailItemRequest(itemRequest)
                    checkCondition()
                }
                builder?.setNegativeButton(
                    L.get(R.string.cancel).uppercase(Locale.getDefault())
                ) { _, _ ->
                    if (wpTaskDetailItemResponse.data != null) {
                        for (i in wpTaskDetailItemResponse.data!!.indices) {
                            checkedItems?.set(
                                i,
                                valuesId.contains(wpTaskDetailItemResponse.data!![i].id.toString())
                            )
                        }
                    }
                }
                val alert: AlertDialog? = builder?.show()
                val titleView = alert?.findViewById<TextView>(R.id.alertTitle)
                titleView?.setTypeface(null, Typeface.BOLD)
            }
        }
        llContent?.addView(itemView.root)
    }

    /**
     * Single selection in a tree of options. Items that have a nested data list become Node rows
     * built through getTreeView, and the others become Leaf rows, each marked when its id equals
     * the stored value. The data, valueIds and selectedName lists built here are reused by every
     * dialog opened from this control, so marks made there persist.
     */
    fun createTreeOneComponent(
        wpTaskDetailItemResponse: WPTaskComponentResponse
    ) {
        val itemView: LayoutControlMultiSelectBinding =
            LayoutControlMultiSelectBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvMulti
        val taskSp: TagGroup = itemView.controlIGSpMulti

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else {
            titleLbl.visibility = GONE
        }

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            taskSp.isEnabled = false
        }

        // Unlike most controls, this one registers its request after the title is set; the request
        // uses only id and value.
        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)

        // Committed ids as strings. The dialog's OK clears and rebuilds it from the tree marks.
        val valueIds: MutableList<String> = arrayListOf()

        // Each entry is the list of names from a top-level item down to one selected item.
        // getAbsolutePathName later joins it into a tag.
        val selectedName: MutableList<MutableList<String>> = arrayListOf()

        // The single-tree value is one id string and becomes the only entry in valueIds. Any item
        // with that id, branch or leaf, is marked selected.
        if (wpTaskDetailItemResponse.value != null) {
            valueIds.add(wpTaskDetailItemResponse.value as String)
        }

        // Items with a nested data list become expandable Node entries, built recursively; items
        // whose data is null become Leaf entries. The selection marks set here are what the dialog
        // first shows.
        val data: MutableList<TreeNode<*>> = arrayListOf()
        if (wpTaskDetailItemResponse.data != null) {
            wpTaskDetailItemResponse.data!!.forEach {
                // Path for a top-level item: just its own name.
                val list = mutableListOf<String>()
                if (null != it.data) {
                    // A non-null data list, even an empty one, makes the item a Node.
                    val mNodeParent: Node = Node(it.id.toString(), it.name)
                    // This one-name path is handed to getTreeView, which copies it for each child,
                    // so the path of a child B under A becomes ["A","B"].
                    val valueNames: MutableList<String> = arrayListOf()
                    valueNames.add(it.name.toString())
                    list.addAll(valueNames)
                    if (valueIds.contains(it.id.toString())) {
                        mNodeParent.setSelect(true)
                        selectedName.add(list)
                    }
                    val mNode: TreeNode<*> = TreeNode(mNodeParent)
                    // Children are built and attached before the node is added to data.
                    getTreeView(it, mNode, valueIds, valueNames, selectedName)

                    data.add(mNode)
                } else {
                    // Items with null data become leaves with no children.
                    val mLeaf = Leaf(it.id.toString(), it.name)
                    val valueNames: MutableList<String> = arrayListOf()
                    valueNames.add(it.name.toString())
                    list.addAll(valueNames)
                    if (valueIds.contains(it.id.toString())) {
                        mLeaf.setSelect(true)
                        selectedName.add(list)
                    }
                    data.add(TreeNode(mLeaf))
                }
            }
        }

        // A separate list of display tags, distinct from the per-item path lists above.
        val valueNames: MutableList<String> = arrayListOf()
        // Each selected path becomes one tag; with none, a single placeholder tag shows.
        if (selectedName.isNotEmpty()) {
            selectedName.forEach {
                valueNames.add(getAbsolutePathName(it))
            }
            taskSp.setTags(valueNames)
        } else {
            valueNames.add(L.get(R.string.date_not_set))
            taskSp.setTags(valueNames)
        }

        if (!CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // The listeners are wired only for writable controls; read-only trees keep their
            // initial tags.
            taskSp.setOnTagClickListener {
                // A tag tap and a group tap open the same dialog with the shared lists, so edits
                // from either path land in the same valueIds and selectedName.
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                alertDialogTreeOne(
                    wpTaskDetailItemResponse,
                    data,
                    valueIds,
                    selectedName,
                    taskSp
                )
            }

            taskSp.setOnClickListener {
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                alertDialogTreeOne(
                    wpTaskDetailItemResponse,
                    data,
                    valueIds,
                    selectedName,
                    taskSp
                )
            }

        }
        llContent?.addView(itemView.root)
    }

    /**
     * Multiple selection in a tree. The tree is built the same way as the single tree, but the
     * value is a list of ids, so several items at any depth can start selected, and OK saves every
     * marked id.
     */
    fun createTreeMultiComponent(
        wpTaskDetailItemResponse: WPTaskComponentResponse
    ) {
        val itemView: LayoutControlMultiSelectBinding =
            LayoutControlMultiSelectBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvMulti
        val taskSp: TagGroup = itemView.controlIGSpMulti

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else {
            titleLbl.visibility = GONE
        }

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            taskSp.isEnabled = false
        }

        // Registered with the raw value list before the cast below.
        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)
        Timber.d("createTreeMultiComponent")

        // var so the cast below can replace the empty list with the value's own list.
        var valueIds: MutableList<String> = arrayListOf()
        val selectedName: MutableList<MutableList<String>> = arrayListOf()

        if (wpTaskDetailItemResponse.value != null) {
            try {
                // The cast does not copy, so valueIds is the value list itself. A value that is
                // not a List throws ClassCastException, which leaves valueIds empty so nothing is
                // preselected.
                valueIds = wpTaskDetailItemResponse.value as MutableList<String>
            } catch (e: Exception) {
                Timber.e("Exception")
            }
        }

        val data: MutableList<TreeNode<*>> = arrayListOf()
        if (wpTaskDetailItemResponse.data != null) {
            // Same Node and Leaf construction as the single tree, matching ids against the whole
            // valueIds list.
            wpTaskDetailItemResponse.data!!.forEach {
                val list = mutableListOf<String>()
                if (null != it.data) {
                    val mNodeParent: Node = Node(it.id.toString(), it.name)
                    val valueNames: MutableList<String> = arrayListOf()
                    valueNames.add(it.name.toString())
                    list.addAll(valueNames)
                    // Example: with value ["4","11"], a branch with id 4 and a leaf with id 11 are
                    // both marked, giving two path tags.
                    if (valueIds.contains(it.id.toString())) {
                        mNodeParent.setSelect(true)
                        selectedName.add(list)
                    }
                    val mNode: TreeNode<*> = TreeNode(mNodeParent)
                    getTreeView(it, mNode, valueIds, valueNames, selectedName)

                    data.add(mNode)
                } else {
                    val mLeaf = Leaf(it.id.toString(), it.name)
                    val valueNames: MutableList<String> = arrayListOf()
                    valueNames.add(it.name.toString())
                    list.addAll(valueNames)
                    if (valueIds.contains(it.id.toString())) {
                        mLeaf.setSelect(true)
                        selectedName.add(list)
                    }
                    data.add(TreeNode(mLeaf))
                }
            }
        }

        val valueNames: MutableList<String> = arrayListOf()
        if (selectedName.isNotEmpty()) {
            selectedName.forEach {
                valueNames.add(getAbsolutePathName(it))
            }
            taskSp.setTags(valueNames)
        } else {
            valueNames.add(L.get(R.string.date_not_set))
            taskSp.setTags(valueNames)
        }

        if (!CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // A tag tap and a group tap open the same dialog with the shared lists, so edits from
            // either path land in the same valueIds and selectedName.
            taskSp.setOnTagClickListener {
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                alertDialogTreeMulti(
                    wpTaskDetailItemResponse,
                    data,
                    valueIds,
                    selectedName,
                    taskSp
                )
            }

            taskSp.setOnClickListener {
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                alertDialogTreeMulti(
                    wpTaskDetailItemResponse,
                    data,
                    valueIds,
                    selectedName,
                    taskSp
                )
            }

        }
        llContent?.addView(itemView.root)
    }

    /**
     * Attaches the children of one top-level item to mParent. Every descendant whose id is in
     * valueIds is marked and contributes its full path to selectedName. Nothing is returned; all
     * output goes through mParent and selectedName.
     */
    open fun getTreeView(
        mParentItem: WPTaskComponentDataResponse,
        mParent: TreeNode<*>,
        valueIds: MutableList<String>,
        valueNames: MutableList<String>,
        selectedName: MutableList<MutableList<String>>
    ) {
        // Each child starts from its own copy of the root path, which holds only the root name.
        // Additions in one subtree therefore never leak into another.
        mParentItem.data?.forEach { item ->
            getSubTreeView(item, mParent, valueIds, ArrayList(valueNames), selectedName)
        }
    }

    /**
     * Recursive step. It builds a Leaf or Node for item, marks it and records its path when its id
     * is in valueIds, and for a Node recurses into each child before attaching the node to
     * mParent.
     */
    open fun getSubTreeView(
        item: WPTaskComponentDataResponse,
        mParent: TreeNode<*>,
        valueIds: MutableList<String>,
        valueNames: MutableList<String>?,
        selectedName: MutableList<MutableList<String>>
    ) {
        // Each call copies the parent's path before appending its own name, so siblings never
        // share a list. For a branch "A" with child "B" and grandchild "C", C's entry in
        // selectedName is ["A","B","C"].
        val list: MutableList<String> = ArrayList<String>(valueNames)
        // null data means leaf; an empty list is handled by the Node branch with no children.
        if (null == item.data) {
            val mLeaf = Leaf(item.id.toString(), item.name)
            val valueName = item.name.toString()
            list.add(valueName)
            if (valueIds.contains(item.id.toString())) {
                mLeaf.setSelect(true)
                selectedName.add(list)
            }
            // Leaves are attached in data order, so rows follow the order of the component data.
            mParent.addChild(TreeNode(mLeaf))
        } else {
            val mNodeParent: Node = Node(item.id.toString(), item.name)
            val valueName = item.name.toString()
            list.add(valueName)
            if (valueIds.contains(item.id.toString())) {
                mNodeParent.setSelect(true)
                selectedName.add(list)
            }
            // The node's children are built under mNode first; the node is attached to mParent
            // only afterwards.
            val mNode: TreeNode<*> = TreeNode(mNodeParent)
            item.data?.forEach { subItem ->
                getSubTreeView(subItem, mNode, valueIds, list, selectedName)
            }
            mParent.addChild(mNode)
        }
    }

    /**
     * Shows the tree in a dialog. Checking any row clears the other marks through
     * TaskUtils.setSingleValue. OK collects the marked items into valueIds and selectedName and
     * saves the first id. Cancel re-marks nodes from valueIds and refreshes the tags. The nodes
     * are the ones built by the control, so marks carry over between openings.
     */
    open fun alertDialogTreeOne(
        wpTaskDetailItemResponse: WPTaskComponentResponse,
        data: List<TreeNode<*>>?,
        valueIds: MutableList<String>,
        selectedName: MutableList<MutableList<String>>,
        taskSp: TagGroup
    ) {
        // The inflater uses the fragment context and inflates the dialog content without a parent.
        val inflater = LayoutInflater.from(context)
        // The dialog is built only when a context exists; otherwise nothing is shown.
        val builder = context?.let {
            AlertDialog.Builder(
                it,
                R.style.AppCompatAlertDialogStyle
            )
        }
        builder?.setCancelable(true)
        builder?.setTitle(wpTaskDetailItemResponse.name)

        // Inflated without a parent, so the root's layout_ attributes are not applied. The
        // multi-tree dialog passes container instead.
        val itemView: DialogControlTreeviewBinding = DialogControlTreeviewBinding.inflate(inflater)
        val rcContent: RecyclerView = itemView.dialogControlTreeviewRvContent
        rcContent.layoutManager = LinearLayoutManager(context)
        builder?.setView(itemView.root)

        // The adapter receives both binders, one for Node content and one for Leaf content.
        val typeViewList: MutableList<TreeViewBinder<*>> = arrayListOf()
        typeViewList.add(NodeBinder())
        typeViewList.add(LeafBinder())
        // data is passed straight to the adapter, and the OK and Cancel handlers below use the
        // same data reference.
        val adapter = TreeViewAdapter(data, typeViewList)
        rcContent.adapter = adapter

        // Every check event passes the id of the touched Leaf or Node. Only a check, not an
        // uncheck, calls setSingleValue with that id; both cases refresh the list.
        val onCheckedListener = TaskUtils.OnTreeNodeCheckListener { node, isChecked ->
            val pid: String =
                if (node.content is Leaf) (node.content as Leaf).leafId else (node.content as Node).nodeId
            if (isChecked) {
                TaskUtils.setSingleValue(data, pid)
            }
            // The refresh is posted instead of run inline. RecyclerView throws if its adapter is
            // notified while it is computing a layout or scrolling, and this callback comes from a
            // row view; posting runs it after the current pass.
            rcContent.post {
                adapter.notifyDataSetChanged()
            }
        }
        // Both binders share one listener, so a branch row and a leaf row follow the same
        // single-value rule.
        for (mHelper in typeViewList) {
            when (mHelper) {
                is NodeBinder -> {
                    mHelper.setOnTreeNodeCheckListener(onCheckedListener)
                }
                is LeafBinder -> {
                    mHelper.setOnTreeNodeCheckListener(onCheckedListener)
                }
            }
        }

        // A tap on a branch row calls onToggle with the opposite of its expand state; onToggle is
        // empty here. Leaf taps do nothing in this listener.
        adapter.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean {
                if (!node.isLeaf) {
                    onToggle(!node.isExpand, holder)
                }
                return false
            }

            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {}
        })

        // Buttons are added only when the builder exists, matching the null-context skip above.
        if (builder != null) {
            builder.setPositiveButton(
                L.get(R.string.ok).uppercase(Locale.getDefault())
            ) { _, _ ->
                selectedName.clear()
                // valueIds and selectedName are cleared before getSelectedValue refills them, so
                // entries from earlier openings are not repeated.
                valueIds.clear()
                TaskUtils.getSelectedValue(data, valueIds, selectedName)
                // Single-select keeps at most the first collected id. With nothing selected,
                // toJsonTree(null) yields JsonNull, so the stored value is JSON null, not an empty
                // string.
                val selectedId: String? = if (valueIds.isNotEmpty()) valueIds[0] else null
                wpTaskDetailItemResponse.value = Gson().toJsonTree(selectedId)
                val itemRequest = WPTaskDetailItemRequest(
                    wpTaskDetailItemResponse.id,
                    wpTaskDetailItemResponse.value
                )
                Singleton.addWPTaskDetailItemRequest(itemRequest)
                // checkCondition runs before the tags are refreshed below.
                checkCondition()
                // Tags are rebuilt from the collected paths, or the placeholder when nothing is
                // marked.
                val valueNames: MutableList<String> = arrayListOf()
                if (selectedName.isNotEmpty()) {
                    selectedName.forEach {
                        valueNames.add(getAbsolutePathName(it))
                    }
                    taskSp.setTags(valueNames)
                } else {
                    valueNames.add(L.get(R.string.date_not_set))
                    taskSp.setTags(valueNames)
                }
            }
        }

        if (builder != null) {
            builder.setNegativeButton(
                L.get(R.string.cancel).uppercase(Locale.getDefault())
            ) { dialog, _ ->
                selectedName.clear()
                // setSelectedValue re-marks the nodes from the committed valueIds, and
                // getSelectedValue then rebuilds selectedName from those marks, so the tags return
                // to the last saved state.
                TaskUtils.setSelectedValue(data, valueIds)
                TaskUtils.getSelectedValue(data, valueIds, selectedName)
                val valueNames: MutableList<String> = arrayListOf()
                if (selectedName.isNotEmpty()) {
                    selectedName.forEach {
                        valueNames.add(getAbsolutePathName(it))
                    }
                    taskSp.setTags(valueNames)
                } else {
                    valueNames.add(L.get(R.string.date_not_set))
                    taskSp.setTags(valueNames)
                }
                dialog.dismiss()
            }
        }

        // The dialog is created and shown first, so the alertTitle view exists for the bold
        // lookup.
        val alert: AlertDialog? = builder?.create()
        alert?.show()
        val title = alert?.findViewById<TextView>(R.id.alertTitle)
        title?.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Joins one selected path into one tag, e.g. ["A","B","C"] becomes "A > B > C". A null list
     * gives "".
     */
    private fun getAbsolutePathName(valueNames: List<String>?): String {
        return valueNames?.let {
            TextUtils.join(" > ", it)
        } ?: ""
    }

    /**
     * Same tree dialog without a check listener, so any number of rows can be marked. OK saves
     * every collected id as a JSON array; Cancel re-marks nodes from valueIds and refreshes the
     * tags.
     */
    open fun alertDialogTreeMulti(
        wpTaskDetailItemResponse: WPTaskComponentResponse,
        data: List<TreeNode<*>>?,
        valueIds: MutableList<String>,
        selectedName: MutableList<MutableList<String>>,
        taskSp: TagGroup
    ) {
        val inflater = LayoutInflater.from(context)
        val builder = context?.let {
            AlertDialog.Builder(
                it,
                R.style.AppCompatAlertDialogStyle
            )
        }
        builder?.setCancelable(true)
        builder?.setTitle(wpTaskDetailItemResponse.name)

        // Inflated with container for layout params but not attached, unlike the single-tree
        // dialog, which uses no parent.
        val itemView: DialogControlTreeviewBinding =
            DialogControlTreeviewBinding.inflate(inflater, container, false)
        val rcContent: RecyclerView = itemView.dialogControlTreeviewRvContent
        rcContent.layoutManager = LinearLayoutManager(context)
        builder?.setView(itemView.root)

        val typeViewList: MutableList<TreeViewBinder<*>> = arrayListOf()
        typeViewList.add(NodeBinder())
        typeViewList.add(LeafBinder())
        val adapter = TreeViewAdapter(data, typeViewList)
        rcContent.adapter = adapter

        // Unlike the single-select dialog, no check listener is wired here, so checking one node
        // never clears the others.
        adapter.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(node: TreeNode<*>, holder: RecyclerView.ViewHolder): Boolean {
                if (!node.isLeaf) {
                    onToggle(!node.isExpand, holder)
                }
                return false
            }

            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {}
        })

        if (builder != null) {
            builder.setPositiveButton(
                L.get(R.string.ok).uppercase(Locale.getDefault())
            ) { _, _ ->
                selectedName.clear()
                valueIds.clear()
                TaskUtils.getSelectedValue(data, valueIds, selectedName)
                // Multi-select stores every collected id as a JSON array, e.g. ["4","11"]; an
                // empty selection stores [].
                wpTaskDetailItemResponse.value = Gson().toJsonTree(valueIds)
                val itemRequest = WPTaskDetailItemRequest(
                    wpTaskDetailItemResponse.id,
                    wpTaskDetailItemResponse.value
                )
                Singleton.addWPTaskDetailItemRequest(itemRequest)
                // As in the single tree, checkCondition runs before the tags change.
                checkCondition()
                val valueNames: MutableList<String> = arrayListOf()
                if (selectedName.isNotEmpty()) {
                    selectedName.forEach {
                        valueNames.add(getAbsolutePathName(it))
                    }
                } else {
                    valueNames.add(L.get(R.string.date_not_set))
                }
                // Tags are set once, after either branch has filled valueNames.
                taskSp.setTags(valueNames)
            }
        }

        if (builder != null) {
            builder.setNegativeButton(
                L.get(R.string.cancel).uppercase(Locale.getDefault())
            ) { dialog, _ ->
                selectedName.clear()
                // Same restore as the single tree: marks come back from valueIds, then
                // selectedName is rebuilt from them.
                TaskUtils.setSelectedValue(data, valueIds)
                TaskUtils.getSelectedValue(data, valueIds, selectedName)
                val valueNames: MutableList<String> = arrayListOf()
                if (selectedName.isNotEmpty()) {
                    selectedName.forEach {
                        valueNames.add(getAbsolutePathName(it))
                    }
                    taskSp.setTags(valueNames)
                } else {
                    valueNames.add(L.get(R.string.date_not_set))
                    taskSp.setTags(valueNames)
                }
                // cancel closes the dialog here, where the single tree calls dismiss.
                dialog.cancel()
            }
        }

        // Created and shown before the title lookup, as in the single tree.
        val alert: AlertDialog? = builder?.create()
        alert?.show()
        val title = alert?.findViewById<TextView>(R.id.alertTitle)
        title?.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Coordinate control. A stored Coordinate JSON is shown as text, and in writable mode the
     * field's end icon starts the inherited location flow for this field.
     */
    fun createCoordinateComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlCoordinateBinding =
            LayoutControlCoordinateBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvCoordinate
        val editText: IGTextInputEditText = itemView.controlIGEdCoordinate
        val textInputLayout: TextInputLayout = itemView.controlTlCoordinate

        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        // Registered with the raw JSON string before it is parsed for display.
        Singleton.addWPTaskDetailItemRequest(itemTask)

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        // The value is a JSON string describing a Coordinate, shown as "latitude,longitude";
        // latitude 1.5 and longitude 2.25 show "1.5,2.25". Parse failures are logged and the field
        // stays empty.
        if (wpTaskDetailItemResponse.value != null) {
            try {
                val coord: Coordinate = Gson().fromJson(
                    wpTaskDetailItemResponse.value as String,
                    Coordinate::class.java
                )
                // append adds to the current text rather than replacing it.
                editText.text?.append("${coord.latitude},${coord.longitude}")
            } catch (e: Exception) {
                Timber.d("Exception")
            }
        }

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        )
            // Read-only sets the icon inactive and attaches no click listener.
            textInputLayout.setEndIconActivated(false)
        else {
            // Writable mode activates the icon and wires the location request below.
            textInputLayout.setEndIconActivated(true)
            textInputLayout.setEndIconOnClickListener {
                // As with the other pickers, the response and target field go into fragment fields
                // before the location permission request.
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                iGEdCoordinate = editText
                CommonUtils.requestLocationPermission(activity, mLocationListener)
            }
        }
        llContent?.addView(itemView.root)
    }

    /**
     * Checkbox control. The box is checked when the value reads as the number 1, and toggling
     * stores 1 or 0.
     */
    fun createSimpleConfirmComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlSimpleConfirmBinding =
            LayoutControlSimpleConfirmBinding.inflate(LayoutInflater.from(context), container, false)

        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)

        // The initial request above is built before this default. It therefore carries the
        // original value, null when unset, while the response value becomes 0. Checked stores 1,
        // unchecked 0.
        if (wpTaskDetailItemResponse.value == null)
            wpTaskDetailItemResponse.value = 0

        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // The title uses the raw name here; HIDE_LABEL is not consulted for this control.
            itemView.taskTxt.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    wpTaskDetailItemResponse.name
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name)) {
            itemView.taskTxt.text = wpTaskDetailItemResponse.name
        } else {
            itemView.taskTxt.visibility = GONE
        }

        // The value is compared as a number through its text. 1, 1.0 and "1" all check the box;
        // any text that does not parse, or any other number, leaves it unchecked.
        itemView.confirmCheck.isChecked =
            wpTaskDetailItemResponse.value.toString().toDoubleOrNull() == 1.0
        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        )
            // Read-only disables the box, which stops user taps; the listener below is still
            // attached.
            itemView.confirmCheck.isEnabled = false

        // Set after isChecked is assigned above, so the initial state triggers no save or
        // checkCondition.
        itemView.confirmCheck.setOnCheckedChangeListener { _, isChecked ->
            wpTaskDetailItemResponse.value = if (isChecked) 1 else 0
            val itemRequest = WPTaskDetailItemRequest(
                wpTaskDetailItemResponse.id,
                wpTaskDetailItemResponse.value
            )
            Singleton.addWPTaskDetailItemRequest(itemRequest)
            checkCondition()
        }

        llContent?.addView(itemView.root)
    }

    /**
     * Heading row built from the component name; flags decide visibility and the required format.
     */
    fun createTitleComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlTitleBinding =
            LayoutControlTitleBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvTitle

        // HIDE_LABEL hides the view, but the text is still set below. Display-only: no request is
        // registered.
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            titleLbl.visibility = GONE

        // With an empty name the label keeps its layout text.
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name)) {
            if (CommonUtils.checkTaskPermission(
                    TaskPermission.REQUIRED,
                    wpTaskDetailItemResponse.flags
                )
            ) {
                titleLbl.text = HtmlCompat.fromHtml(
                    String.format(
                        getString(R.string.title_required),
                        wpTaskDetailItemResponse.name
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            } else {
                titleLbl.text = wpTaskDetailItemResponse.name
            }
        }

        llContent?.addView(itemView.root)
    }

    /**
     * Date control whose value is "yyyy-MM-dd" text, shown to the user as "dd.MM.yyyy".
     */
    fun createDateComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlDatePickerBinding =
            LayoutControlDatePickerBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.pageTaskIGTvDate
        val pickerLbl: IGTextView = itemView.pageTaskIGTvDatePicker

        // Registered before any default is applied below.
        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        if (wpTaskDetailItemResponse.value != null) {
            // The stored date is "yyyy-MM-dd" and is shown as "dd.MM.yyyy". If parsing returns
            // null, the label keeps its layout text. A non-String value fails the cast.
            val date = CommonUtils.stringToDateTime(
                wpTaskDetailItemResponse.value as String,
                "yyyy-MM-dd"
            )
            if (date != null) {
                val text = CommonUtils.dateTimeToString(date, "dd.MM.yyyy")
                if (!TextUtils.isEmpty(text)) {
                    pickerLbl.text = text
                }
            }
        } else if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // A required date with no value defaults to today: the value gets "yyyy-MM-dd" and the
            // label "dd.MM.yyyy". This runs after the initial request was registered, so that
            // request still holds null.
            val currentDate: String =
                CommonUtils.dateTimeToString(Date(), "dd.MM.yyyy")
            val text = CommonUtils.dateTimeToString(Date(), "yyyy-MM-dd")
            // Gson's lenient parse turns the unquoted "yyyy-MM-dd" text into a JSON string
            // primitive. '-' does not end a literal, so no encoding is needed here.
            wpTaskDetailItemResponse.value = Gson().fromJson(text, JsonElement::class.java)
            pickerLbl.text = currentDate
        } else {
            pickerLbl.text = L.get(R.string.date_not_set)
        }

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        )
            pickerLbl.isEnabled = false
        else {
            // The label's current text, a "dd.MM.yyyy" date or the placeholder, decides where the
            // picker opens. Unlike the date-time and time controls, this listener does not set the
            // fragment's wpTaskDetailItemResponse.
            pickerLbl.setOnClickListener {
                selectDate(pickerLbl.text.toString(), pickerLbl, wpTaskDetailItemResponse)
            }
        }

        llContent?.addView(itemView.root)
    }

    /**
     * Opens a DatePickerDialog at the date shown in taskTvDate. On a pick, it writes the label as
     * "dd.MM.yyyy" and the value and request as "yyyy-MM-dd", then calls checkCondition.
     */
    open fun selectDate(
        date: String,
        taskTvDate: IGTextView,
        wpTaskDetailItemResponse: WPTaskComponentResponse
    ) {
        // Defaults to now, used when the label is empty or the placeholder.
        var d: Date = Date()
        // An empty label or the placeholder opens the picker at today. Otherwise it starts at the
        // date parsed from the "dd.MM.yyyy" label.
        if (!TextUtils.isEmpty(date) && date != L.get(R.string.date_not_set)) {
            d = CommonUtils.stringToDateTime(date, "dd.MM.yyyy")
            taskTvDate.text = date
        } else {
            taskTvDate.text = date
        }
        val calendar = Calendar.getInstance()
        calendar.time = d
        // Calendar.MONTH is 0-based, as DatePickerDialog expects, so no adjustment is needed going
        // in; only the output adds 1.
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        val mMonth = calendar[Calendar.MONTH]
        val mYear = calendar[Calendar.YEAR]
        // No dialog is built or shown when the fragment has no context.
        val datePickerDialog = context?.let {
            DatePickerDialog(
                it, R.style.Theme_MaterialComponents_Light_Dialog_Alert,
                { _, year, month, dayOfMonth ->
                    val dayString =
                        if (dayOfMonth >= 10) "$dayOfMonth" else "0$dayOfMonth"
                    // The picker month is 0-based, and both parts are zero-padded. Day 5 of month
                    // index 2 gives dayString "05" and monthString "03".
                    val monthString =
                        if (month + 1 >= 10) "${month + 1}" else "0${month + 1}"
                    // Display and stored forms come from the same padded parts, so they always
                    // name the same day.
                    val displayDate = "$dayString.$monthString.$year"
                    // The value goes back in "yyyy-MM-dd" form, the same form createDateComponent
                    // reads.
                    val value = "$year-$monthString-$dayString"
                    taskTvDate.text = displayDate
                    val element =
                        Gson().fromJson(value, JsonElement::class.java)
                    // The value is parsed leniently into a JSON string primitive, the same way as
                    // the default date in createDateComponent.
                    wpTaskDetailItemResponse.value = element
                    val itemRequest = WPTaskDetailItemRequest(
                        wpTaskDetailItemResponse.id,
                        element
                    )
                    // The picked date is registered under the same id, after the label and value
                    // have been updated.
                    Singleton.addWPTaskDetailItemRequest(itemRequest)
                    checkCondition()
                }, mYear, mMonth, mDay
            )
        }
        datePickerDialog?.show()
    }

    /**
     * Date-time control whose value is epoch seconds. It is shown as "dd.MM.yyyy HH:mm", and a
     * required but unset field defaults to now.
     */
    fun createDateTimeComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlDatetimePickerBinding =
            LayoutControlDatetimePickerBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvDateTime
        val pickerLbl: IGTextView = itemView.controlIGTvDateTimePicker

        // This itemTask is also passed to selectDateTime by the click listener below.
        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        // stored value is in seconds
        val seconds: Long =
            if (wpTaskDetailItemResponse.value != null) wpTaskDetailItemResponse.value as Long else 0L

        // Zero is treated as unset. A non-null value must be a Long here; any other type fails the
        // cast.
        if (seconds != 0L) {
            pickerLbl.text =
                CommonUtils.secondToShortDateTime(seconds.toInt(), "dd.MM.yyyy HH:mm")
        } else if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // A required field with no value defaults to now, converted from milliseconds to
            // seconds. As with the date control, this is set after the initial request was
            // registered.
            val calendar = Calendar.getInstance()
            val currentDateTime: String = CommonUtils.secondToShortDateTime(
                (calendar.timeInMillis / 1000).toInt(),
                "dd.MM.yyyy HH:mm"
            )
            // The seconds are parsed from their decimal text into a JSON number primitive.
            wpTaskDetailItemResponse.value = Gson().fromJson(
                (calendar.timeInMillis / 1000).toString(),
                JsonElement::class.java
            )
            pickerLbl.text = currentDateTime
        } else {
            pickerLbl.text = L.get(R.string.date_not_set)
        }

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        )
            pickerLbl.isEnabled = false
        else {
            // The fragment field is set before the picker opens, as for the other picker controls.
            pickerLbl.setOnClickListener {
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                selectDateTime(
                    wpTaskDetailItemResponse,
                    pickerLbl.text.toString(),
                    pickerLbl,
                    itemTask
                )
            }
        }

        llContent?.addView(itemView.root)
    }

    /**
     * Opens a SwitchDateTimeDialogFragment titled with the component name, in 24-hour mode,
     * starting on the calendar view. On OK it stores the chosen moment as seconds on the label,
     * value and request.
     */
    open fun selectDateTime(
        wpTaskDetailItemResponse: WPTaskComponentResponse,
        date: String,
        taskTvDateTime: IGTextView,
        itemTask: WPTaskDetailItemRequest
    ) {
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        // OK and Cancel labels come from L, like the other dialogs.
        val dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
            wpTaskDetailItemResponse.name,
            L.get(R.string.ok),
            L.get(R.string.cancel)
        )
        dateTimeFragment.startAtCalendarView()
        dateTimeFragment.set24HoursMode(true)
        // The calendar starts from the label in "dd.MM.yyyy HH:mm" form, or from now when the
        // label is empty or the placeholder.
        calendar.time =
            if (!TextUtils.isEmpty(date) && date != L.get(R.string.date_not_set))
                CommonUtils.stringToDateTime(date, "dd.MM.yyyy HH:mm")
            else currentDate
        // The library throws if it rejects this month-and-day pattern. The error is only logged,
        // and the dialog keeps its own format.
        try {
            dateTimeFragment.setSimpleDateMonthAndDayFormat(
                SimpleDateFormat("dd MMMM", Locale.getDefault())
            )
        } catch (e: SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException) {
            Timber.d("SimpleDateMonthAndDayFormatException")
        }
        dateTimeFragment.setOnButtonClickListener(object :
            SwitchDateTimeDialogFragment.OnButtonClickListener {
            override fun onPositiveButtonClick(date: Date?) {
                // A null date yields 0 seconds. Milliseconds are divided by 1000 to match the
                // seconds format read in createDateTimeComponent.
                val selectedSeconds = (date?.time ?: 0L) / 1000
                taskTvDateTime.text = CommonUtils.secondToShortDateTime(
                    selectedSeconds.toInt(),
                    "dd.MM.yyyy HH:mm"
                )
                wpTaskDetailItemResponse.value =
                    Gson().fromJson(selectedSeconds.toString(), JsonElement::class.java)
                val itemRequest = WPTaskDetailItemRequest(
                    wpTaskDetailItemResponse.id,
                    wpTaskDetailItemResponse.value
                )
                Singleton.addWPTaskDetailItemRequest(itemRequest)
                checkCondition()
            }

            // Cancel changes nothing: label, value and requests stay as they were.
            override fun onNegativeButtonClick(date: Date?) {}
        })
        dateTimeFragment.setAlertStyle(R.style.Theme_MaterialComponents_Light_Dialog_Alert)
        // Shown through childFragmentManager under the tag "dialog_time", so the dialog is managed
        // by this fragment.
        dateTimeFragment.show(childFragmentManager, "dialog_time")
    }

    fun hideKeyboard(v: View) {
        val imm: InputMethodManager =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window for the hide to
        // act.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun showKeyboard(v: View) {
        val imm: InputMethodManager =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput toggles: if the keyboard is already visible, this call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Time control whose label shows "HH:mm". Stored values go through URL-encoding before JSON
     * parsing, and a required but unset field defaults to the current time.
     */
    fun createTimeComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlTimePickerBinding =
            LayoutControlTimePickerBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvTime
        val pickerLbl: IGTextView = itemView.controlIGTvTimePicker

        val itemTask =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(itemTask)

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    title
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        if (wpTaskDetailItemResponse.value != null) {
            // A non-null value must be a String and is shown exactly as stored.
            pickerLbl.text = wpTaskDetailItemResponse.value as String
        } else if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            val currentTime: String =
                CommonUtils.dateTimeToString(Date(), "HH:mm")
            // Stays null if encoding throws, which clears the value below.
            var element: JsonElement? = null
            try {
                // Gson's lenient reader ends an unquoted literal at ':', so parsing "HH:mm" as it
                // is would leave input unread and fail. URL-encoding first turns ':' into "%3A",
                // so a default time of "09:05" is stored as the string "09%3A05". If encoding
                // throws, element stays null and the value is cleared.
                element =
                    Gson().fromJson(URLEncoder.encode(currentTime, "utf-8"), JsonElement::class.java)
            } catch (e: UnsupportedEncodingException) {
                Timber.d("UnsupportedEncodingException")
            }
            wpTaskDetailItemResponse.value = element
            pickerLbl.text = currentTime
        } else {
            pickerLbl.text = L.get(R.string.date_not_set)
        }

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        )
            pickerLbl.isEnabled = false
        else {
            // The fragment field is set before the picker opens, as for the date-time control.
            pickerLbl.setOnClickListener {
                this.wpTaskDetailItemResponse = wpTaskDetailItemResponse
                selectTime(pickerLbl.text.toString(), pickerLbl, wpTaskDetailItemResponse)
            }
        }

        llContent?.addView(itemView.root)
    }

    open fun selectTime(
        time: String,
        pickerLbl: IGTextView,
        wpTaskDetailItemResponse: WPTaskComponentResponse
    ) {
        val calendar = Calendar.getInstance()
        // Only rewrites the label with its own text; an empty or placeholder label is left as it
        // is.
        if (!TextUtils.isEmpty(time) && time != L.get(R.string.date_not_set)) {
            pickerLbl.text = time
        }
        // The picker always opens at the current hour and minute; the existing label time is not
        // parsed.
        val mHour = calendar[Calendar.HOUR_OF_DAY]
        val mMinute = calendar[Calendar.MINUTE]
        // The final true selects 24-hour mode, matching the "HH:mm" values.
        val timePickerDialog = TimePickerDialog(
            context,
            R.style.Theme_MaterialComponents_Light_Dialog_Alert,
            { _, hourOfDay, minute ->
                val hourString =
                    if (hourOfDay >= 10) "$hourOfDay" else "0$hourOfDay"
                // Both parts are zero-padded: hour 9 and minute 5 give "09:05".
                val minuteString = if (minute >= 10) "$minute" else "0$minute"
                val value = "$hourString:$minuteString"
                pickerLbl.text = value
                // Null unless encoding and parsing succeed; a null element is stored and sent as
                // is.
                var element: JsonElement? = null
                try {
                    // Same encoding as the default-time path: a picked "14:30" is stored as
                    // "14%3A30", while the label shows the plain text.
                    element =
                        Gson().fromJson(URLEncoder.encode(value, "utf-8"), JsonElement::class.java)
                } catch (e: UnsupportedEncodingException) {
                    Timber.d("UnsupportedEncodingException")
                }
                wpTaskDetailItemResponse.value = element
                val itemRequest = WPTaskDetailItemRequest(
                    wpTaskDetailItemResponse.id,
                    element
                )
                Singleton.addWPTaskDetailItemRequest(itemRequest)
                checkCondition()
            }, mHour, mMinute, true
        )
        // In the picker's text-input mode, the hour and minute fields are widened 1.5x and
        // centred, looked up by framework id name. When those views are absent, the non-null
        // assignment throws and the catch leaves the dialog unchanged.
        timePickerDialog.setOnShowListener {
            try {
                var mHour: EditText =
                    timePickerDialog.findViewById(
                        ViewUtils.getViewResourceIdByName(
                            context,
                            "android:id/input_hour"
                        )
                    )!!

                var mMinute: EditText =
                    timePickerDialog.findViewById(
                        ViewUtils.getViewResourceIdByName(
                            context,
                            "android:id/input_minute"
                        )
                    )!!
                // Widths scale from the current layout param value; for example 100 px becomes 150
                // px, and toInt truncates any fraction.
                mHour.layoutParams.width = (mHour.layoutParams.width * 1.5).toInt()
                mHour.textAlignment = View.TEXT_ALIGNMENT_CENTER
                mMinute.layoutParams.width = (mMinute.layoutParams.width * 1.5).toInt()
                mMinute.textAlignment = View.TEXT_ALIGNMENT_CENTER
            } catch (e: Exception) {
                Timber.e("Exception")
            }
        }
        // The show listener is set before show, so the resize runs on this first display.
        timePickerDialog.show()
    }

    fun createDivideLineComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlDivideLineBinding =
            LayoutControlDivideLineBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvTitle

        // Display-only divider: no request is registered, and HIDE_LABEL hides the view while the
        // text is still set.
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            titleLbl.visibility = GONE

        // With an empty name the label keeps its layout text.
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            titleLbl.text = wpTaskDetailItemResponse.name
        llContent?.addView(itemView.root)
    }

    fun createAmountComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlAmountBinding =
            LayoutControlAmountBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvCurrency
        // The spinner lists the currency_array resource entries, but no selection is read or
        // stored.
        val spinner: Spinner = itemView.controlIGSpCurrency
        val edtAmount: CurrencyEditText = itemView.controlIGEdtCurrency

        var title = ""
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            title = wpTaskDetailItemResponse.name.toString()
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            title = ""
        if (CommonUtils.checkTaskPermission(
                TaskPermission.REQUIRED,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // Unlike the other controls, the required title uses the raw name, so HIDE_LABEL does
            // not blank it here.
            titleLbl.text = HtmlCompat.fromHtml(
                String.format(
                    getString(R.string.title_required),
                    wpTaskDetailItemResponse.name
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (!TextUtils.isEmpty(title)) {
            titleLbl.text = title
        } else titleLbl.visibility = GONE

        if (CommonUtils.checkTaskPermission(
                TaskPermission.READ_ONLY,
                wpTaskDetailItemResponse.flags
            )
        ) {
            // Read-only disables both the spinner and the amount field.
            spinner.isEnabled = false
            edtAmount.isEnabled = false
        }

        // The view is added only when a context is available. This control registers no request
        // and attaches no listener, so nothing typed here is stored.
        context?.also {
            // Standard spinner item layouts from the platform are used for both the closed and the
            // dropdown views.
            val adapter = ArrayAdapter.createFromResource(
                it,
                R.array.currency_array,
                android.R.layout.simple_spinner_item
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            // The currency symbol is fixed to "$", independent of the spinner choice.
            edtAmount.setCurrency("$")
            llContent?.addView(itemView.root)
        }

    }

    fun createBreakComponent(wpTaskDetailItemResponse: WPTaskComponentResponse) {
        val itemView: LayoutControlBreakBinding =
            LayoutControlBreakBinding.inflate(LayoutInflater.from(context), container, false)
        val titleLbl: TextView = itemView.controlIGTvTitle
        // Display-only break: no request is registered, and HIDE_LABEL hides the view while the
        // text is still set.
        if (CommonUtils.checkTaskPermission(
                TaskPermission.HIDE_LABEL,
                wpTaskDetailItemResponse.flags
            )
        )
            titleLbl.visibility = GONE
        // With an empty name the label keeps its layout text.
        if (!TextUtils.isEmpty(wpTaskDetailItemResponse.name))
            titleLbl.text = wpTaskDetailItemResponse.name
        llContent?.addView(itemView.root)
    }

    /**
     * The dialog and confirm steps that the tag and dialog listeners of this package call. They
     * work on the state each listener captured when its control was built.
     */
    companion object {
        /**
         * Single choice over tags: tagIds[0] is the committed index, tagColors[0] the pending one.
         * OK commits it and stores the id of the option at that index in tagList.
         */
        @JvmStatic
        fun showSingleDialog(
            fragment: DetailBaseFragment, response: WPTaskComponentResponse, tags: Array<String?>,
            tagIds: IntArray, tagColors: IntArray, tagList: List<*>, tagGroup: TagGroup, tag: String?
        ) {
            // Returns without touching anything when the fragment has no context.
            val ctx = fragment.context ?: return
            // The fragment's shared field is set before the dialog, as the instance listeners do.
            fragment.wpTaskDetailItemResponse = response
            val builder = AlertDialog.Builder(ctx, R.style.AppCompatAlertDialogStyle)
            builder.setCancelable(true)
            builder.setTitle(response.name)
            // Row taps only change the pending index in tagColors.
            builder.setSingleChoiceItems(tags, tagIds[0]) { _, which -> tagColors[0] = which }
            builder.setPositiveButton(L.get(R.string.ok).uppercase(Locale.getDefault())) { _, _ ->
                tagIds[0] = tagColors[0]
                // The element at the pending index is cast, so tagList must hold
                // WPTaskComponentDataResponse entries at the dialog's row positions.
                val option = tagList[tagColors[0]] as WPTaskComponentDataResponse
                // The id is stored through toJsonTree, and the request gets its own toJsonTree of
                // the same id.
                response.value = Gson().toJsonTree(option.id)
                tagGroup.setTags(option.name)
                Singleton.addWPTaskDetailItemRequest(
                    WPTaskDetailItemRequest(response.id, Gson().toJsonTree(option.id))
                )
                fragment.checkCondition()
            }
            builder.setNegativeButton(L.get(R.string.cancel).uppercase(Locale.getDefault())) { _, _ ->
                tagColors[0] = tagIds[0]
            }
            // show returns the dialog, so the title lookup runs after its views are created.
            builder.show().findViewById<TextView>(R.id.alertTitle)?.setTypeface(null, Typeface.BOLD)
        }

        /**
         * Multiple choice over options with the ticks in checked. OK rebuilds selectedTags (names)
         * and selectedRef (ids) from the ticks, shows them in tags and stores the ids; Cancel
         * resets the ticks from selectedRef.
         */
        @JvmStatic
        fun showMultiDialog(
            fragment: DetailBaseFragment, response: WPTaskComponentResponse, options: Array<String>,
            checked: BooleanArray, selectedTags: MutableList<String>, selectedRef: MutableList<String>,
            tagGroup: TagGroup, tags: MutableList<String>, tag: String?
        ) {
            // Returns without touching anything when the fragment has no context.
            val ctx = fragment.context ?: return
            fragment.wpTaskDetailItemResponse = response
            val builder = AlertDialog.Builder(ctx, R.style.AppCompatAlertDialogStyle)
            builder.setCancelable(true)
            builder.setTitle(response.name)
            // Ticks are written straight into checked, the caller's own array, so they persist
            // between openings until OK or Cancel reconciles them.
            builder.setMultiChoiceItems(options, checked) { _, which, isChecked -> checked[which] = isChecked }
            builder.setPositiveButton(L.get(R.string.ok).uppercase(Locale.getDefault())) { _, _ ->
                selectedTags.clear()
                selectedRef.clear()
                // checked is walked by index and paired with response.data at the same index; a
                // null data list skips every entry.
                for (i in checked.indices) {
                    val item = response.data?.get(i)
                    if (checked[i] && item != null) {
                        item.name?.let { selectedTags.add(it) }
                        selectedRef.add(item.id.toString())
                    }
                }
                tags.clear()
                // tags gets the placeholder when nothing is ticked; otherwise it gets the ticked
                // names in option order.
                if (selectedTags.isEmpty()) tags.add(L.get(R.string.date_not_set)) else tags.addAll(selectedTags)
                response.value = Gson().toJsonTree(selectedRef)
                tagGroup.setTags(tags)
                Singleton.addWPTaskDetailItemRequest(
                    WPTaskDetailItemRequest(response.id, Gson().toJsonTree(selectedRef))
                )
                fragment.checkCondition()
            }
            builder.setNegativeButton(L.get(R.string.cancel).uppercase(Locale.getDefault())) { _, _ ->
                for (i in checked.indices) {
                    // With a null data list, each id text becomes "null", so a tick is restored
                    // only if selectedRef holds "null".
                    checked[i] = selectedRef.contains(response.data?.get(i)?.id.toString())
                }
            }
            builder.show().findViewById<TextView>(R.id.alertTitle)?.setTypeface(null, Typeface.BOLD)
        }

        /**
         * OK of a multiple choice over tags: selection becomes the names of the ticked tags, which
         * are shown and stored.
         */
        @JvmStatic
        fun onMultiConfirm(
            tags: List<InputItemResponse>, selection: MutableList<String>, checked: BooleanArray,
            response: WPTaskComponentResponse, tagGroup: TagGroup, fragment: DetailBaseFragment,
            selectedTags: List<InputItemResponse>, dialog: DialogInterface, which: Int
        ) {
            selection.clear()
            // tags and checked are walked together by index, so checked must be at least as long
            // as tags.
            for (i in tags.indices) {
                if (checked[i]) tags[i].name?.let { selection.add(it) }
            }
            // Names, not ids, are stored: ticks on "A" and "C" store ["A","C"].
            response.value = Gson().toJsonTree(selection)
            // The placeholder appears only on screen; the stored value stays an empty array.
            tagGroup.setTags(if (selection.isEmpty()) listOf(L.get(R.string.date_not_set)) else selection)
            Singleton.addWPTaskDetailItemRequest(WPTaskDetailItemRequest(response.id, response.value))
            fragment.checkCondition()
        }

        /**
         * Forwards every argument unchanged to onMultiConfirm; only the parameter order differs,
         * with checked and selection swapped.
         */
        @JvmStatic
        fun onMultiConfirmNamesOnly(
            tags: List<InputItemResponse>, checked: BooleanArray, response: WPTaskComponentResponse,
            selection: MutableList<String>, tagGroup: TagGroup, fragment: DetailBaseFragment,
            selectedTags: List<InputItemResponse>, dialog: DialogInterface, which: Int
        ) {
            onMultiConfirm(tags, selection, checked, response, tagGroup, fragment, selectedTags, dialog, which)
        }

        /**
         * OK of the single tree: keeps the first selected id (JSON null when none) and shows the
         * selected paths.
         */
        @JvmStatic
        fun onTreeOneConfirm(
            selectedTags: MutableList<MutableList<String>>, unselectedTags: MutableList<String>,
            allTags: List<TreeNode<*>>?, response: WPTaskComponentResponse,
            fragment: DetailBaseFragment, tagGroup: TagGroup, dialog: DialogInterface, which: Int
        ) {
            // All three lists are cleared or refilled here, like the instance single-tree OK
            // handler.
            selectedTags.clear()
            unselectedTags.clear()
            // getSelectedValue fills unselectedTags in the position where the instance dialogs
            // pass valueIds.
            TaskUtils.getSelectedValue(allTags, unselectedTags, selectedTags)
            // Only the first collected entry is kept; none stores JSON null.
            val selectedId: String? = if (unselectedTags.isNotEmpty()) unselectedTags[0] else null
            response.value = Gson().toJsonTree(selectedId)
            Singleton.addWPTaskDetailItemRequest(WPTaskDetailItemRequest(response.id, response.value))
            fragment.checkCondition()
            // Tags are the joined paths, or one placeholder when nothing is selected.
            tagGroup.setTags(selectedTags.map { fragment.getAbsolutePathName(it) }
                .ifEmpty { listOf(L.get(R.string.date_not_set)) })
        }

        /**
         * OK of the multiple tree: stores every selected id and shows the selected paths.
         */
        @JvmStatic
        fun onSelectedConfirm(
            selectedTags: MutableList<MutableList<String>>, unselectedTags: MutableList<String>,
            allTags: List<TreeNode<*>>?, response: WPTaskComponentResponse,
            fragment: DetailBaseFragment, tagGroup: TagGroup, dialog: DialogInterface, which: Int
        ) {
            // Cleared before getSelectedValue refills them, so repeated confirms do not stack
            // entries.
            selectedTags.clear()
            unselectedTags.clear()
            TaskUtils.getSelectedValue(allTags, unselectedTags, selectedTags)
            // Every collected entry is stored as a JSON array, and the request is built from the
            // same value.
            response.value = Gson().toJsonTree(unselectedTags)
            Singleton.addWPTaskDetailItemRequest(WPTaskDetailItemRequest(response.id, response.value))
            fragment.checkCondition()
            // Same tag rebuild as onTreeOneConfirm: joined paths, or the placeholder when none.
            tagGroup.setTags(selectedTags.map { fragment.getAbsolutePathName(it) }
                .ifEmpty { listOf(L.get(R.string.date_not_set)) })
        }
    }
}
