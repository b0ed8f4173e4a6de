package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

/**
 * The constructor fills igTabs and igViewpager from the root view by id. findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind nulls both fields and clears the
 * target, so a second call throws IllegalStateException.
 */
public class AlarmPostLogDetailFragment_ViewBinding implements Unbinder {
  private AlarmPostLogDetailFragment target;

  @UiThread
  public AlarmPostLogDetailFragment_ViewBinding(AlarmPostLogDetailFragment target, View source) {
    this.target = target;

    target.igTabs = Utils.findRequiredViewAsType(source, R.id.igTabs, "field 'igTabs'", IGTabLayout.class);
    target.igViewpager = Utils.findRequiredViewAsType(source, R.id.igViewpager, "field 'igViewpager'", IGViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmPostLogDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igTabs = null;
    target.igViewpager = null;
  }
}
