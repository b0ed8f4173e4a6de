/*
 * Finds each view the activity uses by id under a root view and stores it in the matching activity
 * field. A missing view, or one of the wrong type, fails with a message that names the field. The
 * Next button is wired to onNextClick through a debouncing click listener. unbind undoes all of
 * this in reverse: it clears the fields, removes the click listener, then lets the base class
 * unbind.
 */
package ch.galvonix.insta.app.ui.permission;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class PermissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PermissionActivity target;

  private View igBtnNextView;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as
    // ButterKnife.bind(this) does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.igSwNotification = Utils.findRequiredViewAsType(source, R.id.ctv_notification, "field 'igSwNotification'", IGSwitch.class);
    target.igSwBatteryOptimizations = Utils.findRequiredViewAsType(source, R.id.ctv_battery_optimizations, "field 'igSwBatteryOptimizations'", IGSwitch.class);
    target.igSwLocation = Utils.findRequiredViewAsType(source, R.id.ctv_location, "field 'igSwLocation'", IGSwitch.class);
    target.igSwMicrophone = Utils.findRequiredViewAsType(source, R.id.ctv_microphone, "field 'igSwMicrophone'", IGSwitch.class);
    target.igSwCamera = Utils.findRequiredViewAsType(source, R.id.ctv_camera, "field 'igSwCamera'", IGSwitch.class);
    target.igSwGallery = Utils.findRequiredViewAsType(source, R.id.ctv_gallery, "field 'igSwGallery'", IGSwitch.class);
    target.vNotification = Utils.findRequiredView(source, R.id.v_notification, "field 'vNotification'");
    target.vLocation = Utils.findRequiredView(source, R.id.v_location, "field 'vLocation'");
    target.vGallery = Utils.findRequiredView(source, R.id.v_gallery, "field 'vGallery'");
    target.vMicrophone = Utils.findRequiredView(source, R.id.v_microphone, "field 'vMicrophone'");
    target.vCamera = Utils.findRequiredView(source, R.id.v_camera, "field 'vCamera'");
    target.igTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'igTvDescription'", IGTextView.class);
    // btn_next is found untyped first so the same view can receive the click listener, then cast
    // for the field; it is kept in igBtnNextView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'igBtnNext' and method 'onNextClick'");
    target.igBtnNext = Utils.castView(view, R.id.btn_next, "field 'igBtnNext'", IGButton.class);
    igBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick(clickedView);
      }
    });
    target.igHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'igHeader'", IGUnAuthorizedHeaderView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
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

    igBtnNextView.setOnClickListener(null);
    igBtnNextView = null;

    // The base class unbinds last, after this class's fields and listener are cleared.
    super.unbind();
  }
}
