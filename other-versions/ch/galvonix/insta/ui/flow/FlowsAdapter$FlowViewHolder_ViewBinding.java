/*
 * Binds the five view fields of a FlowsAdapter.FlowViewHolder to views found by id under a given
 * root, and sets them back to null on unbind. The constructor fails fast if a view is missing, and
 * unbind may run only once per binding.
 */
package ch.galvonix.insta.ui.flow;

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

public class FlowsAdapter$FlowViewHolder_ViewBinding implements Unbinder {
  private FlowsAdapter.FlowViewHolder target;

  @UiThread
  public FlowsAdapter$FlowViewHolder_ViewBinding(FlowsAdapter.FlowViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a different view type; the quoted
    // field name is used in that error message.
    target.crdRoot = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_crdRoot, "field 'crdRoot'", CardView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_tvHeader, "field 'tvHeader'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_tvVersion, "field 'tvVersion'", TextView.class);
    target.btnActive = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_btnActive, "field 'btnActive'", IGButton.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.item_flow_execution_rlInfo, "field 'rlInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowsAdapter.FlowViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crdRoot = null;
    target.tvHeader = null;
    target.tvVersion = null;
    target.btnActive = null;
    target.rlInfo = null;
  }
}
