/*
 * Binds the fragment_lone_worker_activation_tab layout, whose root must be a ConstraintLayout, to
 * fourteen typed child references: buttons, text views, card views, a linear layout, a relative
 * layout and a number picker. inflate builds the tree and passes it to bind. Bind looks up the
 * fourteen ids one after another and stops at the first that has no view, throwing with that
 * resource's name. Only when every lookup succeeds does bind call the private constructor, so each
 * public field of a returned binding is non-null and fixed for its lifetime.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class FragmentLoneWorkerActivationTabBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot with its ConstraintLayout type rather than
   * as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so any Button subclass under that id is accepted, while the two fields below
   * require AppCompatButton.
   */
  @NonNull
  public final Button fragmentTabLwBtnActive;

  @NonNull
  public final AppCompatButton fragmentTabLwButtonPauseLoneworker;

  @NonNull
  public final AppCompatButton fragmentTabLwButtonResumeLoneworker;

  @NonNull
  public final AppCompatTextView fragmentTabLwInformation;

  @NonNull
  public final CardView fragmentTabLwInformationBox;

  @NonNull
  public final LinearLayout fragmentTabLwLlActive;

  @NonNull
  public final CardView fragmentTabLwPauseController;

  @NonNull
  public final AppCompatTextView fragmentTabLwPauseCountdownMessage;

  @NonNull
  public final NumberPicker fragmentTabLwPauseDurationSelector;

  @NonNull
  public final AppCompatTextView fragmentTabLwPauseDurationSelectorLabel;

  @NonNull
  public final AppCompatTextView fragmentTabLwPauseDurationTimeUnit;

  @NonNull
  public final IGTextView fragmentTabLwTvMessage;

  @NonNull
  public final IGTextView fragmentTabLwTvTitle;

  /**
   * Field names mirror the ids looked up in bind, here R.id.relativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public static FragmentLoneWorkerActivationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the root then carries no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerActivationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because the inflater would otherwise return the parent, and bind
    // must receive the ConstraintLayout root itself; attaching happens just below instead.
    View root = inflater.inflate(R.layout.fragment_lone_worker_activation_tab, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so the only way to obtain an instance is bind, directly or through inflate; the
   * parameter order must stay in step with the argument list at the end of bind.
   */
  private FragmentLoneWorkerActivationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentTabLwBtnActive,
      @NonNull AppCompatButton fragmentTabLwButtonPauseLoneworker,
      @NonNull AppCompatButton fragmentTabLwButtonResumeLoneworker,
      @NonNull AppCompatTextView fragmentTabLwInformation,
      @NonNull CardView fragmentTabLwInformationBox, @NonNull LinearLayout fragmentTabLwLlActive,
      @NonNull CardView fragmentTabLwPauseController,
      @NonNull AppCompatTextView fragmentTabLwPauseCountdownMessage,
      @NonNull NumberPicker fragmentTabLwPauseDurationSelector,
      @NonNull AppCompatTextView fragmentTabLwPauseDurationSelectorLabel,
      @NonNull AppCompatTextView fragmentTabLwPauseDurationTimeUnit,
      @NonNull IGTextView fragmentTabLwTvMessage, @NonNull IGTextView fragmentTabLwTvTitle,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.fragmentTabLwBtnActive = fragmentTabLwBtnActive;
    this.fragmentTabLwButtonPauseLoneworker = fragmentTabLwButtonPauseLoneworker;
    this.fragmentTabLwButtonResumeLoneworker = fragmentTabLwButtonResumeLoneworker;
    this.fragmentTabLwInformation = fragmentTabLwInformation;
    this.fragmentTabLwInformationBox = fragmentTabLwInformationBox;
    this.fragmentTabLwLlActive = fragmentTabLwLlActive;
    this.fragmentTabLwPauseController = fragmentTabLwPauseController;
    this.fragmentTabLwPauseCountdownMessage = fragmentTabLwPauseCountdownMessage;
    this.fragmentTabLwPauseDurationSelector = fragmentTabLwPauseDurationSelector;
    this.fragmentTabLwPauseDurationSelectorLabel = fragmentTabLwPauseDurationSelectorLabel;
    this.fragmentTabLwPauseDurationTimeUnit = fragmentTabLwPauseDurationTimeUnit;
    this.fragmentTabLwTvMessage = fragmentTabLwTvMessage;
    this.fragmentTabLwTvTitle = fragmentTabLwTvTitle;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static FragmentLoneWorkerActivationTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing the exception names
      // the earliest one. For example, with both the pause duration selector and the title absent,
      // id is left at the selector's id.
      id = R.id.fragment_tab_lw_btn_active;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of an unrelated class under this id throws ClassCastException rather than breaking
      // out.
      Button fragmentTabLwBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwBtnActive == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_button_pause_loneworker;
      AppCompatButton fragmentTabLwButtonPauseLoneworker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwButtonPauseLoneworker == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_button_resume_loneworker;
      AppCompatButton fragmentTabLwButtonResumeLoneworker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwButtonResumeLoneworker == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_information;
      AppCompatTextView fragmentTabLwInformation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwInformation == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_information_box;
      CardView fragmentTabLwInformationBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwInformationBox == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_ll_active;
      LinearLayout fragmentTabLwLlActive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwLlActive == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_pause_controller;
      CardView fragmentTabLwPauseController = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwPauseController == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_pause_countdown_message;
      AppCompatTextView fragmentTabLwPauseCountdownMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwPauseCountdownMessage == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_pause_duration_selector;
      NumberPicker fragmentTabLwPauseDurationSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwPauseDurationSelector == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_pause_duration_selector_label;
      AppCompatTextView fragmentTabLwPauseDurationSelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwPauseDurationSelectorLabel == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_pause_duration_time_unit;
      AppCompatTextView fragmentTabLwPauseDurationTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwPauseDurationTimeUnit == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_tv_message;
      IGTextView fragmentTabLwTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwTvMessage == null) {
        break missingId;
      }

      id = R.id.fragment_tab_lw_tv_title;
      IGTextView fragmentTabLwTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabLwTvTitle == null) {
        break missingId;
      }

      // The last of the fourteen lookups; passing it means every argument below is non-null.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root of the wrong class shows up as
      // ClassCastException only once every child has been found.
      return new FragmentLoneWorkerActivationTabBinding((ConstraintLayout) rootView,
          fragmentTabLwBtnActive, fragmentTabLwButtonPauseLoneworker,
          fragmentTabLwButtonResumeLoneworker, fragmentTabLwInformation,
          fragmentTabLwInformationBox, fragmentTabLwLlActive, fragmentTabLwPauseController,
          fragmentTabLwPauseCountdownMessage, fragmentTabLwPauseDurationSelector,
          fragmentTabLwPauseDurationSelectorLabel, fragmentTabLwPauseDurationTimeUnit,
          fragmentTabLwTvMessage, fragmentTabLwTvTitle, relativeLayout);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a complete
    // binding or no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
