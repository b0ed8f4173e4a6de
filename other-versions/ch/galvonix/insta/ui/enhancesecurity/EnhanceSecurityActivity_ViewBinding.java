/*
 * Binds the security screen's views to fields of EnhanceSecurityActivity and wires three of them
 * to its click handlers, using ButterKnife's utilities. The constructor looks up each view by id
 * under the given root, casting where the field has a specific type. It keeps the clickable views
 * so that unbind can later detach their listeners. unbind then nulls the activity's fields and
 * hands over to the base binding. Calls must go construct, then unbind once; a second unbind
 * throws.
 */
package ch.galvonix.insta.ui.enhancesecurity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class EnhanceSecurityActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * This is the activity whose fields are filled. unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private EnhanceSecurityActivity target;

    /**
     * Held only so unbind can remove the click listener. The next two fields follow the same
     * pattern.
     */
    private View btnCloseView;
    private View igBtnNextView;
    private View tvChangePinCodeView;

    @UiThread
    public EnhanceSecurityActivity_ViewBinding(EnhanceSecurityActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the activity's
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        EnhanceSecurityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails the check above instead of touching
        // released views.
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

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // handlers after release.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        igBtnNextView.setOnClickListener(null);
        igBtnNextView = null;
        tvChangePinCodeView.setOnClickListener(null);
        tvChangePinCodeView = null;

        super.unbind();
    }

    @UiThread
    public EnhanceSecurityActivity_ViewBinding(final EnhanceSecurityActivity target, View view) {
        // The base binding runs first, before any lookup made here.
        super(target, view);

        this.target = target;

        // findRequiredView fails when the id is absent from the root. The description string names
        // the field and method in that failure's message.
        View view2 = Utils.findRequiredView(view, R.id.btn_close_activity, "field 'btnClose' and method 'onCloseActivityButtonClick'");
        target.btnClose = Utils.castView(view2, R.id.btn_close_activity, "field 'btnClose'", IGButton.class);
        btnCloseView = view2;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // debounced, so a burst of taps calls the handler once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseActivityButtonClick(p0);
            }
        });
        target.igTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'igTvTitle'", IGTextView.class);
        View view3 = Utils.findRequiredView(view, R.id.activity_enhance_igBtnNext, "field 'igBtnNext' and method 'onNextClick'");
        target.igBtnNext = Utils.castView(view3, R.id.activity_enhance_igBtnNext, "field 'igBtnNext'", IGButton.class);
        igBtnNextView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick(p0);
            }
        });
        target.tvDescription = Utils.findRequiredViewAsType(view, R.id.activity_enhance_security_tvDescription, "field 'tvDescription'", IGTextView.class);
        View view4 = Utils.findRequiredView(view, R.id.activity_enhance_security_tvChangePinCode, "field 'tvChangePinCode' and method 'onChangePinCodeClick'");
        target.tvChangePinCode = Utils.castView(view4, R.id.activity_enhance_security_tvChangePinCode, "field 'tvChangePinCode'", IGTextView.class);
        tvChangePinCodeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePinCodeClick(p0);
            }
        });
        // viewChangePinCode and viewPinCode are bound as plain View, so no cast or type check is
        // done for them.
        target.viewChangePinCode = Utils.findRequiredView(view, R.id.activity_enhance_security_viewChangePinCode, "field 'viewChangePinCode'");
        target.igSwPinCode = Utils.findRequiredViewAsType(view, R.id.activity_enhance_security_igSwPinCode, "field 'igSwPinCode'", IGSwitch.class);
        target.viewPinCode = Utils.findRequiredView(view, R.id.activity_enhance_security_viewPinCode, "field 'viewPinCode'");
        target.igSwTouchFaceId = Utils.findRequiredViewAsType(view, R.id.activity_enhance_security_igSwTouchFaceId, "field 'igSwTouchFaceId'", IGSwitch.class);
    }

}
