/*
 * Wraps the dialog_voice_recorder layout, exposing its status-bar view, two IGTextViews, three
 * IGButtons and a RelativeLayout container as final fields under a CoordinatorLayout root. inflate
 * creates the tree and passes its root to bind. bind can also be given an existing tree directly.
 * bind searches for the seven children one at a time and returns a binding only if every one is
 * present. Otherwise it stops at the first absent child and throws a NullPointerException naming
 * that child's resource id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class DialogVoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any view class carrying nav_status_bar satisfies the lookup, unlike
   * the typed fields below, where a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public final View navStatusBar;

  @NonNull
  public final IGTextView recordTime;

  @NonNull
  public final IGButton recorderDialogPlay;

  @NonNull
  public final IGButton recorderDialogRecord;

  @NonNull
  public final IGButton recorderDialogSend;

  @NonNull
  public final IGTextView recorderDialogStatus;

  @NonNull
  public final RelativeLayout recorderDialogVisualContainer;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private DialogVoiceRecorderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View navStatusBar, @NonNull IGTextView recordTime,
      @NonNull IGButton recorderDialogPlay, @NonNull IGButton recorderDialogRecord,
      @NonNull IGButton recorderDialogSend, @NonNull IGTextView recorderDialogStatus,
      @NonNull RelativeLayout recorderDialogVisualContainer) {
    this.rootView = rootView;
    this.navStatusBar = navStatusBar;
    this.recordTime = recordTime;
    this.recorderDialogPlay = recorderDialogPlay;
    this.recorderDialogRecord = recorderDialogRecord;
    this.recorderDialogSend = recorderDialogSend;
    this.recorderDialogStatus = recorderDialogStatus;
    this.recorderDialogVisualContainer = recorderDialogVisualContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; the parent,
    // if given, only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_voice_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRecorderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Each step overwrites id before searching, so id always holds the view last looked for. For
    // example, if nav_status_bar, record_time and recorder_dialog_play exist but
    // recorder_dialog_record does not, the break leaves id as R.id.recorder_dialog_record. The
    // remaining three views are never searched.
    missingId: {
      id = R.id.nav_status_bar;
      View navStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (navStatusBar == null) {
        break missingId;
      }

      id = R.id.record_time;
      IGTextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_play;
      IGButton recorderDialogPlay = ViewBindings.findChildViewById(rootView, id);
      if (recorderDialogPlay == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_record;
      IGButton recorderDialogRecord = ViewBindings.findChildViewById(rootView, id);
      if (recorderDialogRecord == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_send;
      IGButton recorderDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (recorderDialogSend == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_status;
      IGTextView recorderDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (recorderDialogStatus == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_visual_container;
      // The last lookup; reaching it means the six views before it were all found.
      RelativeLayout recorderDialogVisualContainer = ViewBindings.findChildViewById(rootView, id);
      if (recorderDialogVisualContainer == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new DialogVoiceRecorderBinding((CoordinatorLayout) rootView, navStatusBar, recordTime,
          recorderDialogPlay, recorderDialogRecord, recorderDialogSend, recorderDialogStatus,
          recorderDialogVisualContainer);
    }
    // getResourceName turns the stored int into package:type/entry text, so the message for the
    // example above ends in id/recorder_dialog_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
