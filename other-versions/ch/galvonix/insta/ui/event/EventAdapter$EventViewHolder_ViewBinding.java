/*
 * Attaches the five views of one event card to an EventViewHolder's public fields by id, and
 * clears them again on unbind. A missing id or a wrong view type makes construction fail, with the
 * field name in the error. No click listeners are set here.
 */
package ch.galvonix.insta.ui.event;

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

public class EventAdapter$EventViewHolder_ViewBinding implements Unbinder {
    private EventAdapter.EventViewHolder target;

    @UiThread
    public EventAdapter$EventViewHolder_ViewBinding(EventAdapter.EventViewHolder target, View source) {
        // Kept so unbind can reach the holder. Nulling it marks the binding as released.
        this.target = target;

        target.crdRoot = Utils.findRequiredViewAsType(source, R.id.crd_event_root, "field 'crdRoot'", CardView.class);
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'headerTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'infoTextView'", TextView.class);
        target.btnActiveAlarm = Utils.findRequiredViewAsType(source, R.id.btn_Active_Alarm, "field 'btnActiveAlarm'", IGButton.class);
        target.llEventDetail = Utils.findRequiredViewAsType(source, R.id.ll_event_detail_info, "field 'llEventDetail'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventAdapter.EventViewHolder target = this.target;
        // A second unbind throws here, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.crdRoot = null;
        target.headerTextView = null;
        target.infoTextView = null;
        target.btnActiveAlarm = null;
        target.llEventDetail = null;
    }
}
