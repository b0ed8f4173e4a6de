/*
 * Binds CheckListDetailActivity's views. The constructor finds the RecyclerView and the close
 * button in the source view, stores the list in the activity's field and sends button clicks to
 * onCloseActivityButtonClick through a debouncing listener. unbind reverses each step and may
 * succeed only once.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;

public class CheckListDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckListDetailActivity target;
  private View closeButton;

  @UiThread
  public CheckListDetailActivity_ViewBinding(CheckListDetailActivity target) {
    // This uses the window's decor view as the root, so setContentView must come before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListDetailActivity_ViewBinding(final CheckListDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both lookups throw an exception naming the field or method when the id is not in the
    // inflated layout.
    target.mRvCheckList = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_check_list, "field 'mRvCheckList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseActivityButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheckListDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCheckList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    closeButton.setOnClickListener(null);
    closeButton = null;

    super.unbind();
  }
}
