/*
 * Connects the fragment's list, header and description fields to the views rcv_eventList,
 * tv_header and tv_content in its layout, and later clears them. Each lookup checks that the view
 * has the expected type.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ArmDisarmGroupFragment_ViewBinding implements Unbinder {
  private ArmDisarmGroupFragment target;

  @UiThread
  public ArmDisarmGroupFragment_ViewBinding(ArmDisarmGroupFragment target, View source) {
    this.target = target;

    // A lookup that finds no view with the id, or a view of another type, fails with an exception
    // that uses the field string.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_eventList, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", IGTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmGroupFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvHeader = null;
    target.mTvContent = null;
  }
}
