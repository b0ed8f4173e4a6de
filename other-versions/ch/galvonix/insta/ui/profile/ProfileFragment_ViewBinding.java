/*
 * Binds the profile screen's views to a ProfileFragment's fields and wires two click handlers,
 * then undoes all of it on unbind. The constructor looks up each view by id in the given root and
 * writes it into the target's field. For the avatar and the on-duty button it also keeps the view,
 * so unbind can detach its listener. A binding can be unbound only once.
 */
package ch.galvonix.insta.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private ProfileFragment target;

  /**
   * Held only so unbind can clear the on-duty button's listener.
   */
  private View view7f0a04ab;

  private View view7f0a0277;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has another type, so the layout and these fields must stay in step.
    target.mPhonesLayout = Utils.findRequiredViewAsType(source, R.id.ll_phones, "field 'mPhonesLayout'", LinearLayout.class);
    target.mChannelsLayout = Utils.findRequiredViewAsType(source, R.id.ll_channel, "field 'mChannelsLayout'", LinearLayout.class);
    target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.fragment_profile_tv_user_info, "field 'mTvUserInfo'", IGTextView.class);
    target.mTvMedicInfo = Utils.findRequiredViewAsType(source, R.id.fragment_profile_tv_medical_info, "field 'mTvMedicInfo'", IGTextView.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdFirstName, "field 'mEtFirstName'", IGTextInputEditText.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdLastName, "field 'mEtLastName'", IGTextInputEditText.class);
    target.mEtDateOfBirth = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdDateOfBirth, "field 'mEtDateOfBirth'", IGTextInputEditText.class);
    target.mTlDateOfBirth = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igTlDateOfBirth, "field 'mTlDateOfBirth'", IGTextInputLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdEmailAddress, "field 'mEtEmail'", IGTextInputEditText.class);
    target.mEtHeight = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdHeight, "field 'mEtHeight'", IGTextInputEditText.class);
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdWeight, "field 'mEtWeight'", IGTextInputEditText.class);
    target.mEtKnowDiseases = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdKnowDiseases, "field 'mEtKnowDiseases'", IGTextInputEditText.class);
    target.mEtKnowAllergies = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdKnowAllergies, "field 'mEtKnowAllergies'", IGTextInputEditText.class);
    target.mEtKnowInfections = Utils.findRequiredViewAsType(source, R.id.fragment_profile_igEdKnowInfections, "field 'mEtKnowInfections'", IGTextInputEditText.class);
    // The avatar is fetched untyped first because the same view serves both as a field and as a
    // click source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.fragment_profile_igIvAvatar, "field 'mIvAvatar' and method 'changeAvatar'");
    target.mIvAvatar = Utils.castView(view, R.id.fragment_profile_igIvAvatar, "field 'mIvAvatar'", CircleImageView.class);
    view7f0a0277 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
    // changeAvatar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.on_duty_button, "field 'onDutyBtn' and method 'openOnDuty'");
    target.onDutyBtn = Utils.castView(view, R.id.on_duty_button, "field 'onDutyBtn'", Button.class);
    view7f0a04ab = view;
    // Same pattern for the on-duty button, which calls openOnDuty.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOnDuty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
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

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the fragment.
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a04ab.setOnClickListener(null);
    view7f0a04ab = null;
  }
}
