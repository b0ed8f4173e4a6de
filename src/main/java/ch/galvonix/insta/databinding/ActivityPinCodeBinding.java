/*
 * Binds the PIN-code screen layout, whose root is a RelativeLayout, to typed references. Alongside
 * plain widgets it holds a Pinview, a ProgressBar and a nested ToolbarBinding for the toolbar
 * subtree. inflate builds the tree from R.layout.activity_pin_code and calls bind. bind resolves
 * each required child, binds the toolbar subtree through ToolbarBinding.bind, and reuses the root
 * itself for llRoot.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

public final class ActivityPinCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityPinCodeLlTop;

  @NonNull
  public final ProgressBar activityPinCodePgProcess;

  @NonNull
  public final Pinview activityPinCodePvPin;

  /**
   * Stored as a nested binding rather than a View, so callers reach the toolbar's own children
   * through it.
   */
  @NonNull
  public final ToolbarBinding activityPinCodeToolbar;

  @NonNull
  public final IGTextView activityPinCodeTvDescription;

  /**
   * The same object as rootView, kept as a public field so callers can use it by this name.
   */
  @NonNull
  public final RelativeLayout llRoot;

  private ActivityPinCodeBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout activityPinCodeLlTop,
                                 @NonNull ProgressBar activityPinCodePgProcess,
                                 @NonNull Pinview activityPinCodePvPin,
                                 @NonNull ToolbarBinding activityPinCodeToolbar,
                                 @NonNull IGTextView activityPinCodeTvDescription,
                                 @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
    this.activityPinCodeLlTop = activityPinCodeLlTop;
    this.activityPinCodePgProcess = activityPinCodePgProcess;
    this.activityPinCodePvPin = activityPinCodePvPin;
    this.activityPinCodeToolbar = activityPinCodeToolbar;
    this.activityPinCodeTvDescription = activityPinCodeTvDescription;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below so the
    // returned View is the root, not parent.
    View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Setting id before each lookup means a break leaves id on the first missing child, and later
    // children are not checked.
    missingId: {
      id = R.id.activity_pin_code_ll_top;
      LinearLayout activityPinCodeLlTop = ViewBindings.findChildViewById(rootView, id);
      if (activityPinCodeLlTop == null) {
        break missingId;
      }

      id = R.id.activity_pin_code_pg_process;
      ProgressBar activityPinCodePgProcess = ViewBindings.findChildViewById(rootView, id);
      if (activityPinCodePgProcess == null) {
        break missingId;
      }

      id = R.id.activity_pin_code_pv_pin;
      Pinview activityPinCodePvPin = ViewBindings.findChildViewById(rootView, id);
      if (activityPinCodePvPin == null) {
        break missingId;
      }

      id = R.id.activity_pin_code_toolbar;
      // The toolbar view itself is found here and then rebound as a whole subtree on the next
      // step.
      View activityPinCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPinCodeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind applies its own checks to the toolbar's children and can throw on its
      // own before the description lookup runs.
      ToolbarBinding binding_activityPinCodeToolbar = ToolbarBinding.bind(activityPinCodeToolbar);

      id = R.id.activity_pin_code_tv_description;
      IGTextView activityPinCodeTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityPinCodeTvDescription == null) {
        break missingId;
      }

      // llRoot is not searched for; it is the root view cast directly, so the root must be a
      // RelativeLayout.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      return new ActivityPinCodeBinding((RelativeLayout) rootView, activityPinCodeLlTop,
          activityPinCodePgProcess, activityPinCodePvPin, binding_activityPinCodeToolbar,
          activityPinCodeTvDescription, llRoot);
    }
    // Turns the failing int id into its resource name so the exception message names the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
