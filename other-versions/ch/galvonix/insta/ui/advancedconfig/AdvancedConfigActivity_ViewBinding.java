/*
 * Connects AdvancedConfigActivity's annotated fields and click methods to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id, assigns it to the target
 * field, and hooks the save and close buttons to debounced listeners that call back into the
 * activity. unbind clears those fields and listeners so the view tree is no longer referenced.
 */
package ch.galvonix.insta.ui.advancedconfig;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class AdvancedConfigActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdvancedConfigActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View view7f0a0058;

  private View view7f0a00eb;

  @UiThread
  public AdvancedConfigActivity_ViewBinding(AdvancedConfigActivity target) {
    // Without an explicit root, the window's decor view is searched, and that covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedConfigActivity_ViewBinding(AdvancedConfigActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has another type, so a
    // layout change shows up at bind time rather than as a later null.
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.activity_advanced_config_header, "field 'mTvHeader'", IGUnAuthorizedHeaderView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.activity_config_igtvDescription, "field 'mTvDescription'", IGTextView.class);
    target.mIgSwAutoLogin = Utils.findRequiredViewAsType(source, R.id.activity_config_igSwAutoLogin, "field 'mIgSwAutoLogin'", IGSwitch.class);
    target.mIgTvEditURL = Utils.findRequiredViewAsType(source, R.id.activity_config_igTvEditURL, "field 'mIgTvEditURL'", IGTextInputLayout.class);
    target.mIgSwDefaultURL = Utils.findRequiredViewAsType(source, R.id.activity_config_igSwDefaultURL, "field 'mIgSwDefaultURL'", IGSwitch.class);
    target.mIgEditURL = Utils.findRequiredViewAsType(source, R.id.activity_config_igEditURL, "field 'mIgEditURL'", IGTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.activity_config_igBtnSave, "field 'mBtnSave' and method 'onSaveButtonClick'");
    target.mBtnSave = Utils.castView(view, R.id.activity_config_igBtnSave, "field 'mBtnSave'", IGButton.class);
    view7f0a0058 = view;
    // DebouncingOnClickListener drops taps that arrive right after a click, so a fast double tap
    // triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick(p0);
      }
    });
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
    AdvancedConfigActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeader = null;
    target.mTvDescription = null;
    target.mIgSwAutoLogin = null;
    target.mIgTvEditURL = null;
    target.mIgSwDefaultURL = null;
    target.mIgEditURL = null;
    target.mBtnSave = null;

    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
