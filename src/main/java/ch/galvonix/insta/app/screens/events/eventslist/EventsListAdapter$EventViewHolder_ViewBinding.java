/*
 * Binds the five view fields of an event row holder to the views with matching ids, and clears
 * them again. The constructor looks up each view with ButterKnife's required lookup, which fails
 * at bind time if an id is missing or the view has another type. unbind sets every field back to
 * null.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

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

public class EventsListAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private EventsListAdapter.EventViewHolder target;

  @UiThread
  public EventsListAdapter$EventViewHolder_ViewBinding(EventsListAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    target.crdRoot = Utils.findRequiredViewAsType(source, R.id.crdRoot, "field 'crdRoot'", CardView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'headerTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'infoTextView'", TextView.class);
    target.btnActiveAlarm = Utils.findRequiredViewAsType(source, R.id.btnActiveAlarm, "field 'btnActiveAlarm'", IGButton.class);
    target.llEventDetail = Utils.findRequiredViewAsType(source, R.id.llEventDetail, "field 'llEventDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsListAdapter.EventViewHolder target = this.target;
    // Unbinding twice is an error. The first call drops the target reference, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crdRoot = null;
    target.headerTextView = null;
    target.infoTextView = null;
    target.btnActiveAlarm = null;
    target.llEventDetail = null;
  }
}
