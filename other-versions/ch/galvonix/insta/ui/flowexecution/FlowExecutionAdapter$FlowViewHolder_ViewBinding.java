/*
 * Wires one FlowViewHolder to the views of an inflated item card. The constructor looks up each id
 * under the given root view and stores the typed view in the holder. Later, unbind clears those
 * fields and drops the held target. The constructor must run before the adapter's bind code reads
 * any holder field.
 */
package ch.galvonix.insta.ui.flowexecution;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;

/**
 * Copies the six item views into FlowViewHolder's public fields, keyed by their ids in the item
 * layout.
 */
public class FlowExecutionAdapter$FlowViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. It is null once unbind has run.
   */
  private FlowExecutionAdapter.FlowViewHolder target;

  @UiThread
  public FlowExecutionAdapter$FlowViewHolder_ViewBinding(FlowExecutionAdapter.FlowViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null when an id is absent from the
    // layout or the view has another type. The quoted field name goes into that error message.
    target.crdRoot = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_crdRoot, "field 'crdRoot'", CardView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_tvHeader, "field 'tvHeader'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_tvVersion, "field 'tvVersion'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_tvStartDate, "field 'tvStartDate'", TextView.class);
    // The type must stay IGButton, because FlowViewHolder.bind calls getIconImageObject on it.
    target.btnActive = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_btnActive, "field 'btnActive'", IGButton.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_rlInfo, "field 'rlInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowExecutionAdapter.FlowViewHolder target = this.target;
    // unbind works once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind fail even if a line below
    // throws.
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.crdRoot = null;
    target.tvHeader = null;
    target.tvVersion = null;
    target.tvStartDate = null;
    target.btnActive = null;
    target.rlInfo = null;
  }
}
