/*
 * Looks up the activity's views by id, stores them in its fields and wires the save and close
 * buttons to its click methods; unbind undoes all of this. The two kept View fields exist only so
 * unbind can remove the click listeners added here.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class AdvancedConfigActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdvancedConfigActivity target;

  private View view7f0a007c;

  private View view7f0a0123;

  @UiThread
  public AdvancedConfigActivity_ViewBinding(AdvancedConfigActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedConfigActivity_ViewBinding(final AdvancedConfigActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text only names the field in that error.
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'mTvHeader'", IGUnAuthorizedHeaderView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescriptionInfo, "field 'mTvDescription'", IGTextView.class);
    target.mIgSwAutoLogin = Utils.findRequiredViewAsType(source, R.id.igSWAutoLogin, "field 'mIgSwAutoLogin'", IGSwitch.class);
    target.mIgTvEditURL = Utils.findRequiredViewAsType(source, R.id.igTVEditURL, "field 'mIgTvEditURL'", IGTextInputLayout.class);
    target.mIgSwDefaultURL = Utils.findRequiredViewAsType(source, R.id.igSwDefaultURL, "field 'mIgSwDefaultURL'", IGSwitch.class);
    target.mIgEditURL = Utils.findRequiredViewAsType(source, R.id.igEditURL, "field 'mIgEditURL'", IGTextInputEditText.class);
    // The save button both fills a field and gets a listener, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'onSaveButtonClick'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", IGButton.class);
    view7f0a007c = view;
    // The debouncing listener ignores a second click that arrives before the first is processed,
    // so a double tap on save does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseActivityButtonClick'");
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseActivityButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedConfigActivity target = this.target;
    // A second unbind fails fast here because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeader = null;
    target.mTvDescription = null;
    target.mIgSwAutoLogin = null;
    target.mIgTvEditURL = null;
    target.mIgSwDefaultURL = null;
    target.mIgEditURL = null;
    target.mBtnSave = null;

    // Listeners are removed so the buttons no longer hold anonymous classes that refer to the
    // activity.
    view7f0a007c.setOnClickListener(null);
    view7f0a007c = null;
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
