/*
 * Binds the fragment's tab layout and pager fields to views found by id in the inflated layout,
 * requiring each to exist with the expected type. unbind nulls both fields and drops the target,
 * so a second call throws IllegalStateException.
 */
package ch.galvonix.insta.ui.lonworker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGNonSwipableViewPager;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;

public class LoneWorkerFragment_ViewBinding implements Unbinder {
  private LoneWorkerFragment target;

  @UiThread
  public LoneWorkerFragment_ViewBinding(LoneWorkerFragment target, View source) {
    this.target = target;

    target.igTabs = Utils.findRequiredViewAsType(source, R.id.fragment_detail_lone_worker_igTabs, "field 'igTabs'", IGTabLayout.class);
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_detail_lone_worker_igViewpager, "field 'igViewpager'", IGNonSwipableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoneWorkerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igTabs = null;
    target.igViewpager = null;
  }
}
