/*
 * Binds each view field of a CheckListViewHolder to the view with the matching id inside the given
 * root view, and routes clicks on the submit button to the holder's onSubmit. The constructor does
 * every lookup at once. unbind reverses it by nulling each field and detaching the click listener.
 * It works only once per instance, because it also clears the stored holder. The holder and the
 * button view are kept as fields only so that unbind can reach them later.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGRadioGroup;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableView;

public class CheckListDetailAdapter$CheckListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CheckListDetailAdapter.CheckListViewHolder target;

  /**
   * The submit button, kept so unbind can remove the click listener set on it in the constructor.
   */
  private View view2131362482;

  @UiThread
  public CheckListDetailAdapter$CheckListViewHolder_ViewBinding(
      final CheckListDetailAdapter.CheckListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has another type, and the message names the field, so the inflated layout must contain every
    // id bound here.
    target.mIgExChecklist = Utils.findRequiredViewAsType(source,
        R.id.ig_ex_checklist, "field 'mIgExChecklist'", IGExpandableView.class);
    target.mIgTvTitle = Utils.findRequiredViewAsType(source,
        R.id.ig_tv_title, "field 'mIgTvTitle'", IGTextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source,
        R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mIgIlMain = Utils.findRequiredViewAsType(source,
        R.id.ig_il_main, "field 'mIgIlMain'", IGTextInputLayout.class);
    target.mIgTvMain = Utils.findRequiredViewAsType(source,
        R.id.ig_tv_main, "field 'mIgTvMain'", IGTextView.class);
    target.mIgIlMore = Utils.findRequiredViewAsType(source,
        R.id.ig_il_more, "field 'mIgIlMore'", IGTextInputLayout.class);
    target.mLlMore = Utils.findRequiredViewAsType(source,
        R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    target.mIgTvMore = Utils.findRequiredViewAsType(source,
        R.id.ig_tv_more, "field 'mIgTvMore'", IGTextView.class);
    target.mLlRadio = Utils.findRequiredViewAsType(source,
        R.id.ll_radio, "field 'mLlRadio'", LinearLayout.class);
    target.mIgTvRadio = Utils.findRequiredViewAsType(source,
        R.id.ig_tv_radio, "field 'mIgTvRadio'", IGTextView.class);
    target.mIgRdgRadio = Utils.findRequiredViewAsType(source,
        R.id.ig_rdg_radio, "field 'mIgRdgRadio'", IGRadioGroup.class);
    target.mIgIlRadio = Utils.findRequiredViewAsType(source,
        R.id.ig_il_radio, "field 'mIgIlRadio'", IGTextInputLayout.class);
    target.mIgEdtRadio = Utils.findRequiredViewAsType(source,
        R.id.ig_edt_radio, "field 'mIgEdtRadio'", IGTextInputEditText.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source,
        R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
    target.mIgTvCheck = Utils.findRequiredViewAsType(source,
        R.id.ig_tv_check, "field 'mIgTvCheck'", IGTextView.class);
    target.mIgIlComment = Utils.findRequiredViewAsType(source,
        R.id.ig_il_comment, "field 'mIgIlComment'", IGTextInputLayout.class);
    target.mIgIlCheck = Utils.findRequiredViewAsType(source,
        R.id.ig_il_check, "field 'mIgIlCheck'", IGTextInputLayout.class);
    target.mIgEdtCheck = Utils.findRequiredViewAsType(source,
        R.id.ig_edt_check, "field 'mIgEdtCheck'", IGTextInputEditText.class);
    target.mIgEdtComment = Utils.findRequiredViewAsType(source,
        R.id.ig_edt_comment, "field 'mIgEdtComment'", IGTextInputEditText.class);
    // The submit button is fetched once as a plain View so one reference serves both the typed
    // field below and the listener; the description names both the field and the click method for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.ig_btn_submit, "field 'mIgBtnSubmit' and method 'onSubmit'");
    target.mIgBtnSubmit = Utils.castView(view, R.id.ig_btn_submit, "field 'mIgBtnSubmit'", IGButton.class);
    view2131362482 = view;
    // The debouncing listener swallows a rapid repeat click, so a fast double tap does not call
    // onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the captured constructor parameter, not this.target; unbind removes this
        // listener, so it is not reached after the fields are cleared.
        target.onSubmit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListDetailAdapter.CheckListViewHolder target = this.target;
    // A second call fails here because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mIgBtnSubmit = null;

    // Removing the listener also drops the listener's captured reference to the holder.
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
  }
}
