/*
 * Binds a ProfileFragment's view fields to the widgets of an inflated layout, wires two click
 * handlers, and undoes both on unbind. The constructor looks up every field by resource id and
 * casts it to the declared widget type. The avatar image and the on-duty button also get listeners
 * that call changeAvatar and openOnDuty on the fragment. The binder keeps the target and the two
 * clickable views so that unbind can clear the fragment's fields and detach the listeners, and it
 * supports one bind followed by one unbind.
 */
package ch.galvonix.insta.app.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove the avatar listener, because the fragment's own mIvAvatar field
   * is nulled before that happens.
   */
  private View avatarClickView;

  private View onDutyClickView;

  /**
   * Must run on the main thread with a view that contains every id below. A missing id, or a
   * widget of a different type, makes the lookup throw with the quoted field description in its
   * message.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View view) {
    this.target = target;

    target.mPhonesLayout = Utils.findRequiredViewAsType(view, R.id.activity_profile_phones_layout, "field 'mPhonesLayout'", LinearLayout.class);
    target.mChannelsLayout = Utils.findRequiredViewAsType(view, R.id.activity_profile_channels_layout, "field 'mChannelsLayout'", LinearLayout.class);
    target.mTvUserInfo = Utils.findRequiredViewAsType(view, R.id.activity_profile_user_info_tv, "field 'mTvUserInfo'", IGTextView.class);
    target.mTvMedicInfo = Utils.findRequiredViewAsType(view, R.id.activity_profile_medic_info_tv, "field 'mTvMedicInfo'", IGTextView.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(view, R.id.activity_profile_first_name_et, "field 'mEtFirstName'", IGTextInputEditText.class);
    target.mEtLastName = Utils.findRequiredViewAsType(view, R.id.activity_profile_second_name_et, "field 'mEtLastName'", IGTextInputEditText.class);
    target.mEtDateOfBirth = Utils.findRequiredViewAsType(view, R.id.activity_profile_date_of_birth_et, "field 'mEtDateOfBirth'", IGTextInputEditText.class);
    target.mTlDateOfBirth = Utils.findRequiredViewAsType(view, R.id.activity_profile_date_of_birth_layout, "field 'mTlDateOfBirth'", IGTextInputLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(view, R.id.activity_profile_email_et, "field 'mEtEmail'", IGTextInputEditText.class);
    target.mEtHeight = Utils.findRequiredViewAsType(view, R.id.activity_profile_height_et, "field 'mEtHeight'", IGTextInputEditText.class);
    target.mEtWeight = Utils.findRequiredViewAsType(view, R.id.activity_profile_weight_et, "field 'mEtWeight'", IGTextInputEditText.class);
    target.mEtKnowDiseases = Utils.findRequiredViewAsType(view, R.id.activity_profile_know_deseases_et, "field 'mEtKnowDiseases'", IGTextInputEditText.class);
    target.mEtKnowAllergies = Utils.findRequiredViewAsType(view, R.id.activity_profile_know_allergies_et, "field 'mEtKnowAllergies'", IGTextInputEditText.class);
    target.mEtKnowInfections = Utils.findRequiredViewAsType(view, R.id.activity_profile_know_infections_et, "field 'mEtKnowInfections'", IGTextInputEditText.class);
    // The avatar view is looked up once as a plain View and then cast for the field, so the same
    // object serves as both the field and the click source.
    View avatarView = Utils.findRequiredView(view, R.id.activity_profile_change_photo_iv, "field 'mIvAvatar' and method 'changeAvatar'");
    target.mIvAvatar = Utils.castView(avatarView, R.id.activity_profile_change_photo_iv, "field 'mIvAvatar'", CircleImageView.class);
    avatarClickView = avatarView;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on the
    // main thread, so a quick double tap calls changeAvatar once.
    avatarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAvatar();
      }
    });
    View onDutyView = Utils.findRequiredView(view, R.id.activity_profile_go_for_on_dule_btn, "field 'onDutyBtn' and method 'openOnDuty'");
    target.onDutyBtn = Utils.castView(onDutyView, R.id.activity_profile_go_for_on_dule_btn, "field 'onDutyBtn'", Button.class);
    onDutyClickView = onDutyView;
    onDutyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOnDuty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws here because the first one set target to null, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so that tree can
    // be collected after the view is destroyed.
    target.mPhonesLayout = null;
    target.mChannelsLayout = null;
    target.mTvUserInfo = null;
    target.mTvMedicInfo = null;
    target.mEtFirstName = null;
    target.mEtLastName = null;
    target.mEtDateOfBirth = null;
    target.mTlDateOfBirth = null;
    target.mEtEmail = null;
    target.mEtHeight = null;
    target.mEtWeight = null;
    target.mEtKnowDiseases = null;
    target.mEtKnowAllergies = null;
    target.mEtKnowInfections = null;
    target.mIvAvatar = null;
    target.onDutyBtn = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // keeping the fragment reachable.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    onDutyClickView.setOnClickListener(null);
    onDutyClickView = null;
  }
}
