/*
 * Finds the fragment's tab layout and pager by id in the inflated view and assigns them. unbind
 * clears them again.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;

public class AlarmPostLogDetailFragment_ViewBinding implements Unbinder {
  private AlarmPostLogDetailFragment target;

  @UiThread
  public AlarmPostLogDetailFragment_ViewBinding(AlarmPostLogDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout mismatches surface when binding.
    target.igTabs = Utils.findRequiredViewAsType(source, R.id.fragment_post_log_igTabs, "field 'igTabs'", IGTabLayout.class);
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_post_log_igViewpager, "field 'igViewpager'", IGViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmPostLogDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igTabs = null;
    target.igViewpager = null;
  }
}
