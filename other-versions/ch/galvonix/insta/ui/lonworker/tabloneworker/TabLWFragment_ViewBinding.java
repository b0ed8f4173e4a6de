/*
 * Wires TabLWFragment to its layout. The constructor, reached through ButterKnife.bind in the
 * fragment's onCreateView, finds each required view by id, casts it to the field's type and stores
 * it on the fragment. It also gives four clickable views debounced listeners that call the
 * fragment's handlers. Because binding happens before the presenter is attached, every field is
 * set by the time presenter callbacks arrive. unbind reverses the constructor in the same field
 * order, then detaches the four listeners.
 */
package ch.galvonix.insta.ui.lonworker.tabloneworker;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

/**
 * Binds the view fields and click handlers of TabLWFragment to their layout ids. unbind nulls them
 * all and may run only once.
 */
public class TabLWFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null value is what marks the binding as
     * cleared.
     */
    private TabLWFragment target;

    /**
     * The clicked views are kept so unbind can remove their listeners after the target's fields
     * are cleared.
     */
    private View llActiveView;
    private View btnActiveView;
    private View pauseButtonView;
    private View resumeButtonView;

    /**
     * Throws if any of the thirteen ids is missing from source or holds a view of another type, so
     * the layout must contain all of them.
     */
    @UiThread
    public TabLWFragment_ViewBinding(TabLWFragment target, View source) {
        this.target = target;

        View view;
        // The row and the button both route to onActiveClick, so tapping either opens the same
        // confirmation.
        view = Utils.findRequiredView(source, R.id.fragment_tab_lw_llActive, "field 'llActive' and method 'onActiveClick'");
        // Finding and casting are separate steps here so the same reference can take the listener
        // and be kept for unbind.
        target.llActive = Utils.castView(view, R.id.fragment_tab_lw_llActive, "field 'llActive'", LinearLayout.class);
        llActiveView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // quick double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActiveClick(p0);
            }
        });
        // Views without a handler are found and cast in one step, since no reference to them is
        // kept afterwards.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_tvTitle, "field 'tvTitle'", IGTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_tvMessage, "field 'tvMessage'", IGTextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_tab_lw_btnActive, "field 'btnActive' and method 'onActiveClick'");
        target.btnActive = Utils.castView(view, R.id.fragment_tab_lw_btnActive, "field 'btnActive'", Button.class);
        btnActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActiveClick(p0);
            }
        });
        target.loneworkerStateDescription = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_information, "field 'loneworkerStateDescription'", AppCompatTextView.class);
        target.loneworkerStateInformationBox = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_information_box, "field 'loneworkerStateInformationBox'", CardView.class);
        target.pauseDurationSelector = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_pause_duration_selector, "field 'pauseDurationSelector'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.fragment_tab_lw_button_pause_loneworker, "field 'loneworkerPauseButton' and method 'pauseLoneworker'");
        target.loneworkerPauseButton = Utils.castView(view, R.id.fragment_tab_lw_button_pause_loneworker, "field 'loneworkerPauseButton'", AppCompatButton.class);
        pauseButtonView = view;
        // pauseLoneworker takes no arguments, so the clicked view is not passed on, unlike
        // onActiveClick above.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pauseLoneworker();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_tab_lw_button_resume_loneworker, "field 'loneworkerResumeButton' and method 'resumeLoneworker'");
        target.loneworkerResumeButton = Utils.castView(view, R.id.fragment_tab_lw_button_resume_loneworker, "field 'loneworkerResumeButton'", AppCompatButton.class);
        resumeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resumeLoneworker();
            }
        });
        target.loneworkerPauseController = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_pause_controller, "field 'loneworkerPauseController'", CardView.class);
        target.pauseCountdownMessage = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_pause_countdown_message, "field 'pauseCountdownMessage'", AppCompatTextView.class);
        target.pauseControllerTimeUnit = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_pause_duration_time_unit, "field 'pauseControllerTimeUnit'", AppCompatTextView.class);
        target.pauseDurationSelectorLabel = Utils.findRequiredViewAsType(source, R.id.fragment_tab_lw_pause_duration_selector_label, "field 'pauseDurationSelectorLabel'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared before the fragment's views are
        // touched.
        TabLWFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is nulled, so the check above fails on a later call even if a
        // step below throws.
        this.target = null;

        // After this the fragment's view fields are null, so its callbacks that touch views must
        // not run once unbind has been called.
        target.llActive = null;
        target.tvTitle = null;
        target.tvMessage = null;
        target.btnActive = null;
        target.loneworkerStateDescription = null;
        target.loneworkerStateInformationBox = null;
        target.pauseDurationSelector = null;
        target.loneworkerPauseButton = null;
        target.loneworkerResumeButton = null;
        target.loneworkerPauseController = null;
        target.pauseCountdownMessage = null;
        target.pauseControllerTimeUnit = null;
        target.pauseDurationSelectorLabel = null;

        // Removing the listeners stops the views from holding a reference to the fragment.
        llActiveView.setOnClickListener(null);
        // Each held view is non-null here, because the constructor either assigned all four or
        // threw before finishing.
        llActiveView = null;
        btnActiveView.setOnClickListener(null);
        btnActiveView = null;
        pauseButtonView.setOnClickListener(null);
        pauseButtonView = null;
        resumeButtonView.setOnClickListener(null);
        resumeButtonView = null;
    }
}
