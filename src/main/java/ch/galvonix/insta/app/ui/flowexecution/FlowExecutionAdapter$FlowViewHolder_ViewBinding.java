/*
 * Binds the six view fields of a FlowExecutionAdapter.FlowViewHolder to views found by id inside
 * the row view, and clears them again on unbind. The constructor fills the fields, and unbind
 * nulls them and drops its reference to the holder, so each binding can be unbound only once.
 */
package ch.galvonix.insta.app.ui.flowexecution;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;

public class FlowExecutionAdapter$FlowViewHolder_ViewBinding implements Unbinder {
    private FlowExecutionAdapter.FlowViewHolder target;

    @UiThread
    public FlowExecutionAdapter$FlowViewHolder_ViewBinding(FlowExecutionAdapter.FlowViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted field name goes into that error message.
        target.crdRoot = (CardView) Utils.findRequiredViewAsType(source, R.id.crdRoot, "field 'crdRoot'", CardView.class);
        target.tvHeader = (TextView) Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        target.tvVersion = (TextView) Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.tvStartDate = (TextView) Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
        target.btnActive = (IGButton) Utils.findRequiredViewAsType(source, R.id.btnActive, "field 'btnActive'", IGButton.class);
        target.rlInfo = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlowExecutionAdapter.FlowViewHolder target = this.target;
        // A second unbind call reaches this throw, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crdRoot = null;
        target.tvHeader = null;
        target.tvVersion = null;
        target.tvStartDate = null;
        target.btnActive = null;
        target.rlInfo = null;
    }
}
