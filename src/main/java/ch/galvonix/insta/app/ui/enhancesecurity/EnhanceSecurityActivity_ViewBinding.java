/*
 * Binds EnhanceSecurityActivity's annotated fields to views from its layout and wires three click
 * handlers; unbind reverses all of it. The constructor looks up each id under the given root and
 * casts the view to the field's type. unbind nulls the fields, detaches the listeners and then
 * lets the base binding clean up its own.
 */
package ch.galvonix.insta.app.ui.enhancesecurity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class EnhanceSecurityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnhanceSecurityActivity target;

  private View btnCloseView;

  private View igBtnNextView;

  private View tvChangePinCodeView;

  @UiThread
  public EnhanceSecurityActivity_ViewBinding(EnhanceSecurityActivity target) {
    // When only the activity is given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnhanceSecurityActivity_ViewBinding(final EnhanceSecurityActivity target, View source) {
    // The base binding runs first, with the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onCloseActivityButtonClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", IGButton.class);
    // The clickable views are kept so that unbind can remove their listeners.
    btnCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseActivityButtonClick(clicked);
      }
    });
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.igTvTitle, "field 'igTvTitle'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.igBtnNext, "field 'igBtnNext' and method 'onNextClick'");
    target.igBtnNext = Utils.castView(view, R.id.igBtnNext, "field 'igBtnNext'", IGButton.class);
    igBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick(clicked);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangePinCode, "field 'tvChangePinCode' and method 'onChangePinCodeClick'");
    target.tvChangePinCode = Utils.castView(view, R.id.tvChangePinCode, "field 'tvChangePinCode'", IGTextView.class);
    tvChangePinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangePinCodeClick(clicked);
      }
    });
    target.viewChangePinCode = Utils.findRequiredView(source, R.id.viewChangePinCode, "field 'viewChangePinCode'");
    target.igSwPinCode = Utils.findRequiredViewAsType(source, R.id.igSwPinCode, "field 'igSwPinCode'", IGSwitch.class);
    target.viewPinCode = Utils.findRequiredView(source, R.id.viewPinCode, "field 'viewPinCode'");
    target.igSwTouchFaceId = Utils.findRequiredViewAsType(source, R.id.igSwTouchFaceId, "field 'igSwTouchFaceId'", IGSwitch.class);
  }

  @Override
  public void unbind() {
    EnhanceSecurityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.igTvTitle = null;
    target.igBtnNext = null;
    target.tvDescription = null;
    target.tvChangePinCode = null;
    target.viewChangePinCode = null;
    target.igSwPinCode = null;
    target.viewPinCode = null;
    target.igSwTouchFaceId = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    igBtnNextView.setOnClickListener(null);
    igBtnNextView = null;
    tvChangePinCodeView.setOnClickListener(null);
    tvChangePinCodeView = null;

    // Base cleanup comes last, after this class's fields and listeners are released.
    super.unbind();
  }
}
