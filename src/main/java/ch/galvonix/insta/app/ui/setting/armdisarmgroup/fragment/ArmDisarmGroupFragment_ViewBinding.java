/*
 * Binds the fragment's RecyclerView and two IGTextView fields to views found by id under a given
 * root view, and sets them back to null on unbind.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ArmDisarmGroupFragment_ViewBinding implements Unbinder {
  private ArmDisarmGroupFragment target;

  @UiThread
  public ArmDisarmGroupFragment_ViewBinding(ArmDisarmGroupFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or belongs to a view of another
    // type; the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.mTvHeader, "field 'mTvHeader'", IGTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmGroupFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvHeader = null;
    target.mTvContent = null;
  }
}
