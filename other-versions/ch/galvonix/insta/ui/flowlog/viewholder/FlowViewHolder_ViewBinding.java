/*
 * Wires a FlowViewHolder to its views. The constructor finds each required view in the source
 * view, stores it in the matching holder field and installs debouncing click listeners that call
 * onClickDetail and onClickButton. unbind undoes this by clearing the fields and the listeners,
 * and it may run only once per binding.
 */
package ch.galvonix.insta.ui.flowlog.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;

public class FlowViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected and rejected.
   */
  private FlowViewHolder target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * holder's fields have been cleared.
   */
  private View llInfoView;

  private View btnFlowIconView;

  @UiThread
  public FlowViewHolder_ViewBinding(final FlowViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.item_flow_log_llInfo, "field 'llInfo' and method 'onClickDetail'");
    target.llInfo = Utils.castView(view, R.id.item_flow_log_llInfo, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    // Debouncing suppresses a rapid second tap, so a double tap calls onClickDetail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail(p0);
      }
    });
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'mTvHeader'", TextView.class);
    target.tvFlowVersion = Utils.findRequiredViewAsType(source, R.id.tvFlowVersion, "field 'tvFlowVersion'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_flow_icon, "field 'btnFlowIcon' and method 'onClickButton'");
    target.btnFlowIcon = Utils.castView(view, R.id.btn_flow_icon, "field 'btnFlowIcon'", IGButton.class);
    btnFlowIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfo = null;
    target.mTvHeader = null;
    target.tvFlowVersion = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnFlowIcon = null;

    // Listeners are removed so the views no longer call into a holder whose fields are now null.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    btnFlowIconView.setOnClickListener(null);
    btnFlowIconView = null;
  }
}
