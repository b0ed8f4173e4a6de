/*
 * Connects the ten view fields of an ActiveAlarmViewHolder to the children of its inflated item
 * layout, and later disconnects them. The constructor looks up each id under source, checks the
 * class where the field declares a subclass of View, and fails if any view is absent. unbind nulls
 * every field and can run only once per binding.
 */
package ch.galvonix.insta.app.ui.activealarm;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ActiveAlarmAdapter$ActiveAlarmViewHolder_ViewBinding implements Unbinder {
  private ActiveAlarmAdapter.ActiveAlarmViewHolder target;

  @UiThread
  public ActiveAlarmAdapter$ActiveAlarmViewHolder_ViewBinding(
      ActiveAlarmAdapter.ActiveAlarmViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, with the quoted field name in the
    // message. A layout change therefore shows up when the holder is built, not later as a null
    // field.
    target.crdRoot = Utils.findRequiredViewAsType(source, R.id.crdRoot, "field 'crdRoot'", CardView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", IGTextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", TextView.class);
    target.webInfo = Utils.findRequiredViewAsType(source, R.id.webInfo, "field 'webInfo'", WebView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", IGImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", IGTextView.class);
    target.llEventDetail = Utils.findRequiredViewAsType(source, R.id.llEventDetail, "field 'llEventDetail'", RelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
    // forclick and webLayout are plain View fields, so only their presence is checked, not their
    // class.
    target.forclick = Utils.findRequiredView(source, R.id.forclick, "field 'forclick'");
    target.webLayout = Utils.findRequiredView(source, R.id.webLayout, "field 'webLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveAlarmAdapter.ActiveAlarmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Nulling each reference lets a retained holder stop pointing at the layout's views.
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
