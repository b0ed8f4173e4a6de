/*
 * Connects a FlowViewHolder to the views of its row. The constructor looks up each required view
 * by id, casts it into the holder's public field, and attaches debounced click listeners to the
 * info layout and the icon button that call onClickDetail and onClickButton. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind clears the holder's
 * fields, this binding's references and the listeners, and a second call throws.
 */
package ch.galvonix.insta.app.ui.flowlog.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;

public class FlowViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FlowViewHolder target;

    private View llInfoView;

    private View btnFlowIconView;

    @UiThread
    public FlowViewHolder_ViewBinding(final FlowViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string ends up in the exception text if the id is missing from the row
        // layout.
        view = Utils.findRequiredView(source, R.id.item_flow_log_llInfo, "field 'llInfo' and method 'onClickDetail'");
        target.llInfo = (LinearLayout) Utils.castView(view, R.id.item_flow_log_llInfo, "field 'llInfo'", LinearLayout.class);
        llInfoView = view;
        // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a
        // rapid double tap normally reaches onClickDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDetail(v);
            }
        });
        target.mTvHeader = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
        target.tvFlowVersion = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_flow_version, "field 'tvFlowVersion'", TextView.class);
        target.tvStartTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_flow_icon, "field 'btnFlowIcon' and method 'onClickButton'");
        target.btnFlowIcon = (IGButton) Utils.castView(view, R.id.btn_flow_icon, "field 'btnFlowIcon'", IGButton.class);
        btnFlowIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickButton(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlowViewHolder target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind fail here
        // instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llInfo = null;
        target.mTvHeader = null;
        target.tvFlowVersion = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.btnFlowIcon = null;

        // Removing the listeners drops the anonymous classes' references to the holder, so these
        // views no longer keep it reachable.
        llInfoView.setOnClickListener(null);
        llInfoView = null;
        btnFlowIconView.setOnClickListener(null);
        btnFlowIconView = null;
    }
}
