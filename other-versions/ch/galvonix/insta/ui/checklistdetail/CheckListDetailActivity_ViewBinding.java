/*
 * Binds the activity's views. It looks up the RecyclerView and the close button in the source
 * view, assigns the list field, and routes button clicks to onCloseActivityButtonClick through a
 * debouncing listener. unbind undoes this once.
 */
package ch.galvonix.insta.ui.checklistdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;

public class CheckListDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckListDetailActivity target;

  /**
   * The button is kept here so unbind can remove its click listener.
   */
  private View view7f0a00eb;

  @UiThread
  public CheckListDetailActivity_ViewBinding(CheckListDetailActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListDetailActivity_ViewBinding(final CheckListDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvCheckList = Utils.findRequiredViewAsType(source, R.id.activity_checklist_detail_rvCheckList, "field 'mRvCheckList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'onCloseActivityButtonClick'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseActivityButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckListDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCheckList = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;

    super.unbind();
  }
}
