/*
 * Binds the live-log layout, whose LinearLayout root nests a status text and progress bar, a
 * warning card, container layouts, a refresh icon, a RecyclerView, a label and a Spinner, each
 * exposed as a typed final field. Either inflate overload ends in bind, which searches ten ids in
 * a fixed order and throws with the first missing one's resource name, so a finished binding holds
 * no null view.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class InnerAlarmLiveLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView innerAlarmIgTvStatus;

  @NonNull
  public final CardView innerAlarmLiveLogCardViewWarning;

  @NonNull
  public final LinearLayout innerAlarmLiveLogLlContainer;

  @NonNull
  public final LinearLayout innerAlarmLiveLogLlLiveLog;

  @NonNull
  public final RelativeLayout innerAlarmLiveLogLlTop;

  /**
   * Only found here, not configured: a RecyclerView shows no items until the caller sets a layout
   * manager and adapter.
   */
  @NonNull
  public final RecyclerView innerAlarmLiveLogRecyclerview;

  @NonNull
  public final IGImageView innerAlarmLiveLogRefresh;

  @NonNull
  public final ProgressBar innerAlarmPgbStatus;

  @NonNull
  public final TextView showUserTxt;

  /**
   * Found without an adapter; the caller supplies its entries.
   */
  @NonNull
  public final Spinner userSpinner;

  /**
   * Private so the only path to an instance is bind, after all ten children were found; each field
   * is assigned once and never changes.
   */
  private InnerAlarmLiveLogBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView innerAlarmIgTvStatus,
      @NonNull CardView innerAlarmLiveLogCardViewWarning,
      @NonNull LinearLayout innerAlarmLiveLogLlContainer,
      @NonNull LinearLayout innerAlarmLiveLogLlLiveLog,
      @NonNull RelativeLayout innerAlarmLiveLogLlTop,
      @NonNull RecyclerView innerAlarmLiveLogRecyclerview,
      @NonNull IGImageView innerAlarmLiveLogRefresh, @NonNull ProgressBar innerAlarmPgbStatus,
      @NonNull TextView showUserTxt, @NonNull Spinner userSpinner) {
    this.rootView = rootView;
    this.innerAlarmIgTvStatus = innerAlarmIgTvStatus;
    this.innerAlarmLiveLogCardViewWarning = innerAlarmLiveLogCardViewWarning;
    this.innerAlarmLiveLogLlContainer = innerAlarmLiveLogLlContainer;
    this.innerAlarmLiveLogLlLiveLog = innerAlarmLiveLogLlLiveLog;
    this.innerAlarmLiveLogLlTop = innerAlarmLiveLogLlTop;
    this.innerAlarmLiveLogRecyclerview = innerAlarmLiveLogRecyclerview;
    this.innerAlarmLiveLogRefresh = innerAlarmLiveLogRefresh;
    this.innerAlarmPgbStatus = innerAlarmPgbStatus;
    this.showUserTxt = showUserTxt;
    this.userSpinner = userSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerAlarmLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes get no params, and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerAlarmLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even with a parent so the call returns the inflated root, which bind needs;
    // addView below attaches it when asked. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.inner_alarm_live_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerAlarmLiveLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the status text and warning card exist but the container does not, the break
    // leaves id set to the container's id and the seven later lookups are skipped.
    missingId: {
      id = R.id.inner_alarm_ig_tv_status;
      IGTextView innerAlarmIgTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmIgTvStatus == null) {
        break missingId;
      }

      id = R.id.inner_alarm_live_log_card_view_warning;
      CardView innerAlarmLiveLogCardViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogCardViewWarning == null) {
        break missingId;
      }

      id = R.id.inner_alarm_live_log_ll_container;
      LinearLayout innerAlarmLiveLogLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogLlContainer == null) {
        break missingId;
      }

      id = R.id.inner_alarm_live_log_ll_live_log;
      LinearLayout innerAlarmLiveLogLlLiveLog = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogLlLiveLog == null) {
        break missingId;
      }

      id = R.id.inner_alarm_live_log_ll_top;
      RelativeLayout innerAlarmLiveLogLlTop = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogLlTop == null) {
        break missingId;
      }

      id = R.id.inner_alarm_live_log_recyclerview;
      RecyclerView innerAlarmLiveLogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogRecyclerview == null) {
        break missingId;
      }

      id = R.id.inner_alarm_live_log_refresh;
      IGImageView innerAlarmLiveLogRefresh = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmLiveLogRefresh == null) {
        break missingId;
      }

      id = R.id.inner_alarm_pgb_status;
      ProgressBar innerAlarmPgbStatus = ViewBindings.findChildViewById(rootView, id);
      if (innerAlarmPgbStatus == null) {
        break missingId;
      }

      id = R.id.show_user_txt;
      TextView showUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (showUserTxt == null) {
        break missingId;
      }

      // Last lookup: if only the spinner is absent, all nine earlier lookups succeeded and the
      // message names the spinner's id.
      id = R.id.user_spinner;
      Spinner userSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, after all ten
      // lookups succeeded.
      return new InnerAlarmLiveLogBinding((LinearLayout) rootView, innerAlarmIgTvStatus,
          innerAlarmLiveLogCardViewWarning, innerAlarmLiveLogLlContainer,
          innerAlarmLiveLogLlLiveLog, innerAlarmLiveLogLlTop, innerAlarmLiveLogRecyclerview,
          innerAlarmLiveLogRefresh, innerAlarmPgbStatus, showUserTxt, userSpinner);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
