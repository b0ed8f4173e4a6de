/*
 * Connects the title text and detail container of a notification detail row to the row holder's
 * fields, and later releases them. The constructor looks each view up by id in the row view.
 * unbind clears the fields and the stored target.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class LiveLogAdapter$LiveLogsViewHolder$LiveDetailAdapter$LiveDetailViewHolder_ViewBinding implements Unbinder {
  private LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter.LiveDetailViewHolder target;

  @UiThread
  public LiveLogAdapter$LiveLogsViewHolder$LiveDetailAdapter$LiveDetailViewHolder_ViewBinding(
      LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter.LiveDetailViewHolder target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has another type, so a row layout
    // missing either view fails here during construction.
    target.iGTvTitle = Utils.findRequiredViewAsType(source, R.id.iGTvTitle, "field 'iGTvTitle'", IGTextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLogAdapter.LiveLogsViewHolder.LiveDetailAdapter.LiveDetailViewHolder target = this.target;
    // target is cleared just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iGTvTitle = null;
    target.llDetail = null;
  }
}
