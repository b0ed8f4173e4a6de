/*
 * Connects PermissionActivity's view fields and the Next button's click to the inflated layout,
 * and undoes both on unbind. The constructor looks up each view by its id, casts it to the field's
 * type and assigns it into the activity. The Next button is also kept in view7f0a0074 so that its
 * listener can be removed later. unbind clears the target, every field and that listener, then
 * defers to the base class.
 */
package ch.galvonix.insta.ui.permission;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class PermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermissionActivity target;

  private View view7f0a0074;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // Binds against the window's decor view, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and its typed form throw when the id is missing from source; the quoted
    // text names the field in that error.
    target.igSwNotification = Utils.findRequiredViewAsType(source, R.id.activity_permission_igSwNotification, "field 'igSwNotification'", IGSwitch.class);
    target.igSwBatteryOptimizations = Utils.findRequiredViewAsType(source, R.id.activity_permission_igSwBatteryOptimizations, "field 'igSwBatteryOptimizations'", IGSwitch.class);
    target.igSwLocation = Utils.findRequiredViewAsType(source, R.id.activity_permission_igSwLocation, "field 'igSwLocation'", IGSwitch.class);
    target.igSwMicrophone = Utils.findRequiredViewAsType(source, R.id.activity_permission_igSwMicrophone, "field 'igSwMicrophone'", IGSwitch.class);
    target.igSwCamera = Utils.findRequiredViewAsType(source, R.id.activity_permission_igSwCamera, "field 'igSwCamera'", IGSwitch.class);
    target.igSwGallery = Utils.findRequiredViewAsType(source, R.id.activity_permission_igSwGallery, "field 'igSwGallery'", IGSwitch.class);
    target.vNotification = Utils.findRequiredView(source, R.id.activity_permission_vNotification, "field 'vNotification'");
    target.vLocation = Utils.findRequiredView(source, R.id.activity_permission_vLocation, "field 'vLocation'");
    target.vGallery = Utils.findRequiredView(source, R.id.activity_permission_vGallery, "field 'vGallery'");
    target.vMicrophone = Utils.findRequiredView(source, R.id.activity_permission_vMicrophone, "field 'vMicrophone'");
    target.vCamera = Utils.findRequiredView(source, R.id.activity_permission_vCamera, "field 'vCamera'");
    target.igTvDescription = Utils.findRequiredViewAsType(source, R.id.activity_permission_igtvDescription, "field 'igTvDescription'", IGTextView.class);
    // The Next button is found once, cast for its field, and given a debouncing click listener
    // that calls onNextClick, so rapid repeat taps are dropped.
    view = Utils.findRequiredView(source, R.id.activity_permission_igBtnNext, "field 'igBtnNext' and method 'onNextClick'");
    target.igBtnNext = Utils.castView(view, R.id.activity_permission_igBtnNext, "field 'igBtnNext'", IGButton.class);
    view7f0a0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    target.igHeader = Utils.findRequiredViewAsType(source, R.id.activity_permission_header, "field 'igHeader'", IGUnAuthorizedHeaderView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igSwNotification = null;
    target.igSwBatteryOptimizations = null;
    target.igSwLocation = null;
    target.igSwMicrophone = null;
    target.igSwCamera = null;
    target.igSwGallery = null;
    target.vNotification = null;
    target.vLocation = null;
    target.vGallery = null;
    target.vMicrophone = null;
    target.vCamera = null;
    target.igTvDescription = null;
    target.igBtnNext = null;
    target.igHeader = null;

    // Removing the click listener drops its reference to the activity, which the anonymous
    // listener captured.
    view7f0a0074.setOnClickListener(null);
    view7f0a0074 = null;

    super.unbind();
  }
}
