/*
 * Looks up each view of an alarm list row by its resource id and stores it in the matching field
 * of the row holder. On unbind it nulls those fields so the holder stops referencing the views.
 * The constructor must run first, and unbind may run only once per binding.
 */
package ch.galvonix.insta.ui.activealarm;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ActiveAlarmAdapter$ActiveAlarmViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private ActiveAlarmAdapter.ActiveAlarmViewHolder target;

  @UiThread
  public ActiveAlarmAdapter$ActiveAlarmViewHolder_ViewBinding(
      ActiveAlarmAdapter.ActiveAlarmViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row layout and casts the found view to the given
    // type; the quoted field name only labels the error raised when the view is missing.
    target.crdRoot = Utils.findRequiredViewAsType(source, R.id.crd_alarm_root, "field 'crdRoot'", CardView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'headerTextView'", IGTextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'infoTextView'", TextView.class);
    target.webInfo = Utils.findRequiredViewAsType(source, R.id.webInfo, "field 'webInfo'", WebView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", IGImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", IGTextView.class);
    target.llEventDetail = Utils.findRequiredViewAsType(source, R.id.ll_event_detail_info, "field 'llEventDetail'", RelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_event_detail, "field 'rlDetail'", RelativeLayout.class);
    // These two fields are plain View, so no cast is applied.
    target.forclick = Utils.findRequiredView(source, R.id.forclick, "field 'forclick'");
    target.webLayout = Utils.findRequiredView(source, R.id.webLayout, "field 'webLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveAlarmAdapter.ActiveAlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding counts as finished; the local copy
    // is still used below.
    this.target = null;

    target.crdRoot = null;
    target.headerTextView = null;
    target.infoTextView = null;
    target.webInfo = null;
    target.ivIcon = null;
    target.tvStatus = null;
    target.llEventDetail = null;
    target.rlDetail = null;
    target.forclick = null;
    target.webLayout = null;
  }
}
