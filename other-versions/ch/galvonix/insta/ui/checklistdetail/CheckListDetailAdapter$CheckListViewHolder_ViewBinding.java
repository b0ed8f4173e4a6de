/*
 * Connects a CheckListViewHolder to the views of its row layout. The constructor looks up each
 * view by id in the row's view tree, stores it straight into the holder's package-visible fields,
 * and attaches a debounced listener to the submit button; unbind reverses both steps.
 * ButterKnife.bind in the holder's constructor creates this object, so the fields are filled
 * before the adapter ever calls bind. The constructor must therefore run first, and unbind may run
 * at most once.
 */
package ch.galvonix.insta.ui.checklistdetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.custom.IGExpandableView;

/**
 * Fills the holder's fields from item_checklist_detail and routes clicks on the submit button to
 * onSubmit. unbind undoes both steps.
 */
public class CheckListDetailAdapter$CheckListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind. A null value here means the bindings are cleared, and that
   * is what the second-unbind check tests.
   */
  private CheckListDetailAdapter.CheckListViewHolder target;

  /**
   * This field is kept so unbind can take the click listener off the submit button again.
   */
  private View view7f0a024b;

  @UiThread
  public CheckListDetailAdapter$CheckListViewHolder_ViewBinding(
      final CheckListDetailAdapter.CheckListViewHolder target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception when the id is missing from source or the view has another
    // type. The description string names the field in that error.
    target.mIgExChecklist = Utils.findRequiredViewAsType(source, R.id.item_checklist_detail_igExChecklist, "field 'mIgExChecklist'", IGExpandableView.class);
    target.mIgTvTitle = Utils.findRequiredViewAsType(source, R.id.item_checklist_detail_tvTitle, "field 'mIgTvTitle'", IGTextView.class);
    // Ids with the inner_, item_ and fragment_ prefixes are all searched under the same source, so
    // each one must sit somewhere inside the inflated row.
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_llMain, "field 'mLlMain'", LinearLayout.class);
    target.mIgIlMain = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGIlMain, "field 'mIgIlMain'", IGTextInputLayout.class);
    target.mIgTvMain = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGTvMain, "field 'mIgTvMain'", IGTextView.class);
    target.mIgIlMore = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGIlMore, "field 'mIgIlMore'", IGTextInputLayout.class);
    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_llMore, "field 'mLlMore'", LinearLayout.class);
    target.mIgTvMore = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGTvMore, "field 'mIgTvMore'", IGTextView.class);
    target.mLlRadio = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_llRadio, "field 'mLlRadio'", LinearLayout.class);
    target.mIgTvRadio = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGTvRadio, "field 'mIgTvRadio'", IGTextView.class);
    target.mIgRdgRadio = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGRdgRadio, "field 'mIgRdgRadio'", IGRadioGroup.class);
    target.mIgIlRadio = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGIlRadio, "field 'mIgIlRadio'", IGTextInputLayout.class);
    target.mIgEdtRadio = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGEdtRadio, "field 'mIgEdtRadio'", IGTextInputEditText.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_llCheck, "field 'mLlCheck'", LinearLayout.class);
    target.mIgTvCheck = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGTvCheck, "field 'mIgTvCheck'", IGTextView.class);
    target.mIgIlComment = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGIlComment, "field 'mIgIlComment'", IGTextInputLayout.class);
    target.mIgIlCheck = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGIlCheck, "field 'mIgIlCheck'", IGTextInputLayout.class);
    target.mIgEdtCheck = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGEdtCheck, "field 'mIgEdtCheck'", IGTextInputEditText.class);
    target.mIgEdtComment = Utils.findRequiredViewAsType(source, R.id.inner_checklist_detail_iGEdtComment, "field 'mIgEdtComment'", IGTextInputEditText.class);
    // The same view backs mIgBtnSubmit and the click that calls onSubmit.
    view = Utils.findRequiredView(source, R.id.fragment_checklist_detail_iGBtnSubmit, "field 'mIgBtnSubmit' and method 'onSubmit'");
    // castView reuses the view found just above, so the field and the click listener refer to the
    // same button. A view that is not an IGButton fails here.
    target.mIgBtnSubmit = Utils.castView(view, R.id.fragment_checklist_detail_iGBtnSubmit, "field 'mIgBtnSubmit'", IGButton.class);
    view7f0a024b = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not reach onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSubmit ignores the click when no callback is set or when validation fails.
        target.onSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local so the holder's fields can still be cleared after the field
    // itself is set to null.
    CheckListDetailAdapter.CheckListViewHolder target = this.target;
    // A second unbind throws an exception. The target reference is cleared before the holder's
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder's view fields are null, so calling bind on it would throw.
    target.mIgExChecklist = null;
    target.mIgTvTitle = null;
    target.mLlMain = null;
    target.mIgIlMain = null;
    target.mIgTvMain = null;
    target.mIgIlMore = null;
    target.mLlMore = null;
    target.mIgTvMore = null;
    target.mLlRadio = null;
    target.mIgTvRadio = null;
    target.mIgRdgRadio = null;
    target.mIgIlRadio = null;
    target.mIgEdtRadio = null;
    target.mLlCheck = null;
    target.mIgTvCheck = null;
    target.mIgIlComment = null;
    target.mIgIlCheck = null;
    target.mIgEdtCheck = null;
    target.mIgEdtComment = null;
    // The holder loses its button reference here, but view7f0a024b still points to the button, so
    // the listener can be removed below.
    target.mIgBtnSubmit = null;

    // Taking the listener off means the button no longer reaches this holder.
    view7f0a024b.setOnClickListener(null);
    // Cleared so that an unbound binding keeps no reference to any view of the row.
    view7f0a024b = null;
  }
}
