/*
 * Gives typed access to the ConstraintLayout root of logGroupUsers_fullscreen_dialog and thirteen
 * views below it: a CardView, a RelativeLayout, two ConstraintLayouts, an ImageButton, a
 * RecyclerView, a LinearLayout, a ProgressBar, a Spinner and several text and image views. The
 * inflate overloads inflate that layout and hand its root to bind. bind resolves the thirteen ids
 * one after another, and only a complete set yields a holder, while the first missing id ends the
 * search with a NullPointerException naming it. Once built, the holder's fields never change.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LogGroupUsersFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomSheetLiveLogCardViewWarning;

  @NonNull
  public final RelativeLayout bottomSheetLiveLogLlTop;

  @NonNull
  public final ImageButton closeDialogBtn;

  @NonNull
  public final ConstraintLayout dialogHeader;

  @NonNull
  public final IGTextView dialogIgTvStatus;

  @NonNull
  public final RecyclerView dialogLiveLogRecyclerview;

  @NonNull
  public final LinearLayout dialogLogFirstListItem;

  @NonNull
  public final IGImageView dialogLogRefresh;

  @NonNull
  public final ConstraintLayout dialogLogsHeader;

  @NonNull
  public final ProgressBar dialogPgbStatus;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView showUserTxt;

  @NonNull
  public final Spinner userSpinner;

  /**
   * Private and reached only from bind after all thirteen lookups succeeded, so every field it
   * stores is non-null.
   */
  private LogGroupUsersFullscreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomSheetLiveLogCardViewWarning,
      @NonNull RelativeLayout bottomSheetLiveLogLlTop, @NonNull ImageButton closeDialogBtn,
      @NonNull ConstraintLayout dialogHeader, @NonNull IGTextView dialogIgTvStatus,
      @NonNull RecyclerView dialogLiveLogRecyclerview, @NonNull LinearLayout dialogLogFirstListItem,
      @NonNull IGImageView dialogLogRefresh, @NonNull ConstraintLayout dialogLogsHeader,
      @NonNull ProgressBar dialogPgbStatus, @NonNull TextView dialogTitle,
      @NonNull TextView showUserTxt, @NonNull Spinner userSpinner) {
    this.rootView = rootView;
    this.bottomSheetLiveLogCardViewWarning = bottomSheetLiveLogCardViewWarning;
    this.bottomSheetLiveLogLlTop = bottomSheetLiveLogLlTop;
    this.closeDialogBtn = closeDialogBtn;
    this.dialogHeader = dialogHeader;
    this.dialogIgTvStatus = dialogIgTvStatus;
    this.dialogLiveLogRecyclerview = dialogLiveLogRecyclerview;
    this.dialogLogFirstListItem = dialogLogFirstListItem;
    this.dialogLogRefresh = dialogLogRefresh;
    this.dialogLogsHeader = dialogLogsHeader;
    this.dialogPgbStatus = dialogPgbStatus;
    this.dialogTitle = dialogTitle;
    this.showUserTxt = showUserTxt;
    this.userSpinner = userSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogGroupUsersFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogGroupUsersFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from it; the
    // explicit addView below is the only attaching step, and it throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.logGroupUsers_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the holder, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static LogGroupUsersFullscreenDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The thirteen checks run in the order below, and that order decides which id is reported when
    // several are absent: if both dialog_title and show_user_txt are missing, the break happens at
    // dialog_title and show_user_txt is never looked up.
    missingId: {
      id = R.id.bottom_sheet_live_log_cardViewWarning;
      // The lookup is generic, so a view that has this id but is not a CardView throws
      // ClassCastException at this assignment rather than being treated as missing.
      CardView bottomSheetLiveLogCardViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLiveLogCardViewWarning == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_live_log_ll_top;
      RelativeLayout bottomSheetLiveLogLlTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLiveLogLlTop == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      ImageButton closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      ConstraintLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_ig_tv_status;
      IGTextView dialogIgTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogIgTvStatus == null) {
        break missingId;
      }

      id = R.id.dialog_live_log_recyclerview;
      RecyclerView dialogLiveLogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveLogRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_log_first_list_item;
      LinearLayout dialogLogFirstListItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogFirstListItem == null) {
        break missingId;
      }

      id = R.id.dialog_log_refresh;
      IGImageView dialogLogRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogRefresh == null) {
        break missingId;
      }

      id = R.id.dialog_logs_header;
      ConstraintLayout dialogLogsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogLogsHeader == null) {
        break missingId;
      }

      id = R.id.dialog_pgb_status;
      ProgressBar dialogPgbStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogPgbStatus == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.show_user_txt;
      TextView showUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (showUserTxt == null) {
        break missingId;
      }

      // The resource id is R.id.UserSpinner, with a capital U, while the field is userSpinner.
      id = R.id.UserSpinner;
      Spinner userSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userSpinner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even after every
      // child was found.
      return new LogGroupUsersFullscreenDialogBinding((ConstraintLayout) rootView,
          bottomSheetLiveLogCardViewWarning, bottomSheetLiveLogLlTop, closeDialogBtn, dialogHeader,
          dialogIgTvStatus, dialogLiveLogRecyclerview, dialogLogFirstListItem, dialogLogRefresh,
          dialogLogsHeader, dialogPgbStatus, dialogTitle, showUserTxt, userSpinner);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name, e.g. ending
    // in id/dialog_pgb_status when the progress bar is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
