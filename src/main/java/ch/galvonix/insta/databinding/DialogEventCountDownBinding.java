/*
 * Holds typed references to the event count-down dialog: a RelativeLayout root containing a
 * ProgressBar, an IGImageView, an IGButton and three IGTextView views. inflate builds the view
 * tree and delegates to bind, which resolves the six views in a fixed order and fails on the first
 * missing one. The constructor only stores what bind found, so a binding exists only when every
 * view is present.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class DialogEventCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field and type share the name ProgressBar. In expressions the name resolves to the field, or
   * in bind to the local variable, not to the class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final IGImageView iGIvEventIcon;

  @NonNull
  public final IGButton igBtnCancelAlarm;

  @NonNull
  public final IGTextView igTvCountDown;

  @NonNull
  public final IGTextView igTvEventName;

  @NonNull
  public final IGTextView igTvStart;

  /**
   * Stores the references as given; because it is private, bind is the only way a caller obtains
   * an instance.
   */
  private DialogEventCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull IGImageView iGIvEventIcon,
      @NonNull IGButton igBtnCancelAlarm, @NonNull IGTextView igTvCountDown,
      @NonNull IGTextView igTvEventName, @NonNull IGTextView igTvStart) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.iGIvEventIcon = iGIvEventIcon;
    this.igBtnCancelAlarm = igBtnCancelAlarm;
    this.igTvCountDown = igTvCountDown;
    this.igTvEventName = igTvEventName;
    this.igTvStart = igTvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it only when asked,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_event_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventCountDownBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID is reported.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.iGIvEventIcon;
      IGImageView iGIvEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (iGIvEventIcon == null) {
        break missingId;
      }

      id = R.id.igBtnCancelAlarm;
      IGButton igBtnCancelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (igBtnCancelAlarm == null) {
        break missingId;
      }

      id = R.id.igTvCountDown;
      IGTextView igTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (igTvCountDown == null) {
        break missingId;
      }

      id = R.id.igTvEventName;
      IGTextView igTvEventName = ViewBindings.findChildViewById(rootView, id);
      if (igTvEventName == null) {
        break missingId;
      }

      id = R.id.igTvStart;
      IGTextView igTvStart = ViewBindings.findChildViewById(rootView, id);
      if (igTvStart == null) {
        break missingId;
      }

      // Argument order must match the constructor's. The three IGTextView arguments share one
      // type, so swapping any two would still compile but bind the wrong views.
      return new DialogEventCountDownBinding((RelativeLayout) rootView, ProgressBar, iGIvEventIcon,
          igBtnCancelAlarm, igTvCountDown, igTvEventName, igTvStart);
    }
    // Example: if the layout lacks igTvEventName, the first four lookups succeed, id is left at
    // R.id.igTvEventName, and igTvStart is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
