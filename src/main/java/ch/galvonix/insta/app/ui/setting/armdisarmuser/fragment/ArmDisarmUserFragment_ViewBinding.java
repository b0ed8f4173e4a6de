/*
 * Connects an ArmDisarmUserFragment to the views of its layout. The constructor looks up nine
 * views in source by id, stores them in the fragment's fields, and sends clicks on the two date
 * labels to the fragment's picker methods. unbind clears those fields and both click listeners,
 * and it may run only once per binding.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ArmDisarmUserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ArmDisarmUserFragment target;

  /**
   * View that carries the listener for openDateTimeFromPicker. It is kept so unbind can remove
   * that listener.
   */
  private View disarmFromClickView;

  private View disarmUtilClickView;

  @UiThread
  public ArmDisarmUserFragment_ViewBinding(final ArmDisarmUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or its view is not of the given class, so a layout lacking any of these ids cannot be
    // bound.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", IGTextView.class);
    // This view is both a field and a click target. It is looked up once untyped and then cast,
    // and the description names both uses so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.tv_disarm_from, "field 'tvDisarmFrom' and method 'openDateTimeFromPicker'");
    target.tvDisarmFrom = Utils.castView(view, R.id.tv_disarm_from, "field 'tvDisarmFrom'", IGTextView.class);
    disarmFromClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap opens one picker instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDateTimeFromPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disarm_util, "field 'tvDisarmUtil' and method 'openDateTimeUtilPicker'");
    target.tvDisarmUtil = Utils.castView(view, R.id.tv_disarm_util, "field 'tvDisarmUtil'", IGTextView.class);
    disarmUtilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDateTimeUtilPicker();
      }
    });
    target.mIGSwitch = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mIGSwitch'", IGSwitch.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.user_tv_header, "field 'mTvHeader'", IGTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", IGTextView.class);
    target.mTvDisarmFrom = Utils.findRequiredViewAsType(source, R.id.tv_content_disarm_from, "field 'mTvDisarmFrom'", IGTextView.class);
    target.mTvDisarmUtil = Utils.findRequiredViewAsType(source, R.id.tv_content_disarm_util, "field 'mTvDisarmUtil'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmUserFragment target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvUserInfo = null;
    target.tvDisarmFrom = null;
    target.tvDisarmUtil = null;
    target.mIGSwitch = null;
    target.mTvHeader = null;
    target.mTvContent = null;
    target.mTvDisarmFrom = null;
    target.mTvDisarmUtil = null;

    // Removing the listeners also drops the anonymous listeners' reference to target, so the
    // cleared fragment can no longer be reached through these views.
    disarmFromClickView.setOnClickListener(null);
    disarmFromClickView = null;
    disarmUtilClickView.setOnClickListener(null);
    disarmUtilClickView = null;
  }
}
