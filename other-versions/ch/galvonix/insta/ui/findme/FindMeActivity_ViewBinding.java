/*
 * Binds the find-me screen's two text views and routes clicks on the found view to onFoundClick,
 * then undoes all of it in unbind. Binding requires both views to exist in the layout, and the
 * base class handles the inherited bindings.
 */
package ch.galvonix.insta.ui.findme;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class FindMeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FindMeActivity target;

  private View view7f0a0066;

  @UiThread
  public FindMeActivity_ViewBinding(FindMeActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindMeActivity_ViewBinding(final FindMeActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source,
        R.id.activity_find_me_tvMessage, "field 'tvMessage'", IGTextView.class);
    view = Utils.findRequiredView(source,
        R.id.activity_find_me_btnFound, "field 'btnFound' and method 'onFoundClick'");
    target.btnFound = Utils.castView(view,
        R.id.activity_find_me_btnFound, "field 'btnFound'", IGTextView.class);
    view7f0a0066 = view;
    // A debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFoundClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FindMeActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnFound = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;

    super.unbind();
  }
}
