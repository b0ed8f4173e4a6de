/*
 * Gives typed, non-null access to the views of the fragment_profile layout, whose root is an
 * IGScrollView. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up each child by ID and hands them all, with the root, to the private constructor. The instance
 * then only holds these references. Because bind throws on the first absent ID, a returned binding
 * never carries a null field, and bind can also be called directly on a tree inflated elsewhere.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete IGScrollView type, so callers need
   * no cast.
   */
  @NonNull
  private final IGScrollView rootView;

  /**
   * Each of the nine IGTextInputEditText fields maps to one ID in fragment_profile; all are set
   * once in the constructor and never reassigned.
   */
  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdDateOfBirth;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdEmailAddress;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdFirstName;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdHeight;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdKnowAllergies;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdKnowDiseases;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdKnowInfections;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdLastName;

  @NonNull
  public final IGTextInputEditText fragmentProfileIgEdWeight;

  @NonNull
  public final CircleImageView fragmentProfileIgIvAvatar;

  /**
   * Bound under its own ID, separately from fragmentProfileIgEdDateOfBirth, so each of the two is
   * looked up and checked on its own.
   */
  @NonNull
  public final IGTextInputLayout fragmentProfileIgTlDateOfBirth;

  @NonNull
  public final IGTextView fragmentProfileTvMedicalInfo;

  @NonNull
  public final IGTextView fragmentProfileTvUserInfo;

  /**
   * Both LinearLayout fields are only held here; nothing in this class adds children to them.
   */
  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llPhones;

  @NonNull
  public final Button onDutyButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProfileBinding(@NonNull IGScrollView rootView,
      @NonNull IGTextInputEditText fragmentProfileIgEdDateOfBirth,
      @NonNull IGTextInputEditText fragmentProfileIgEdEmailAddress,
      @NonNull IGTextInputEditText fragmentProfileIgEdFirstName,
      @NonNull IGTextInputEditText fragmentProfileIgEdHeight,
      @NonNull IGTextInputEditText fragmentProfileIgEdKnowAllergies,
      @NonNull IGTextInputEditText fragmentProfileIgEdKnowDiseases,
      @NonNull IGTextInputEditText fragmentProfileIgEdKnowInfections,
      @NonNull IGTextInputEditText fragmentProfileIgEdLastName,
      @NonNull IGTextInputEditText fragmentProfileIgEdWeight,
      @NonNull CircleImageView fragmentProfileIgIvAvatar,
      @NonNull IGTextInputLayout fragmentProfileIgTlDateOfBirth,
      @NonNull IGTextView fragmentProfileTvMedicalInfo, @NonNull IGTextView fragmentProfileTvUserInfo,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llPhones, @NonNull Button onDutyButton) {
    this.rootView = rootView;
    this.fragmentProfileIgEdDateOfBirth = fragmentProfileIgEdDateOfBirth;
    this.fragmentProfileIgEdEmailAddress = fragmentProfileIgEdEmailAddress;
    this.fragmentProfileIgEdFirstName = fragmentProfileIgEdFirstName;
    this.fragmentProfileIgEdHeight = fragmentProfileIgEdHeight;
    this.fragmentProfileIgEdKnowAllergies = fragmentProfileIgEdKnowAllergies;
    this.fragmentProfileIgEdKnowDiseases = fragmentProfileIgEdKnowDiseases;
    this.fragmentProfileIgEdKnowInfections = fragmentProfileIgEdKnowInfections;
    this.fragmentProfileIgEdLastName = fragmentProfileIgEdLastName;
    this.fragmentProfileIgEdWeight = fragmentProfileIgEdWeight;
    this.fragmentProfileIgIvAvatar = fragmentProfileIgIvAvatar;
    this.fragmentProfileIgTlDateOfBirth = fragmentProfileIgTlDateOfBirth;
    this.fragmentProfileTvMedicalInfo = fragmentProfileTvMedicalInfo;
    this.fragmentProfileTvUserInfo = fragmentProfileTvUserInfo;
    this.llChannel = llChannel;
    this.llPhones = llPhones;
    this.onDutyButton = onDutyButton;
  }

  /**
   * Narrows the ViewBinding return type from View to IGScrollView.
   */
  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller attaches the view with params of its own choosing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false stops it
    // attaching now. With true the inflater would return the parent instead of the layout root, so
    // attaching is done below and bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an IGScrollView. That cast runs only after all lookups succeed, so a wrong
   * root type gives ClassCastException, not the missing-ID error. A child whose ID matches but
   * whose type differs also fails with ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id still holds the ID that
    // failed and control falls through to the throw below the block.
    missingId: {
      // The order here is fixed. If both this view and ll_phones are absent, only this
      // date-of-birth ID is reported.
      id = R.id.fragment_profile_ig_ed_dateOfBirth;
      IGTextInputEditText fragmentProfileIgEdDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdDateOfBirth == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_emailAddress;
      IGTextInputEditText fragmentProfileIgEdEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdEmailAddress == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_firstName;
      IGTextInputEditText fragmentProfileIgEdFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_height;
      IGTextInputEditText fragmentProfileIgEdHeight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdHeight == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_knowAllergies;
      IGTextInputEditText fragmentProfileIgEdKnowAllergies = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdKnowAllergies == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_knowDiseases;
      IGTextInputEditText fragmentProfileIgEdKnowDiseases = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdKnowDiseases == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_knowInfections;
      IGTextInputEditText fragmentProfileIgEdKnowInfections = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdKnowInfections == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_lastName;
      IGTextInputEditText fragmentProfileIgEdLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdLastName == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_ed_weight;
      IGTextInputEditText fragmentProfileIgEdWeight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgEdWeight == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_iv_avatar;
      CircleImageView fragmentProfileIgIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgIvAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_profile_ig_tl_dateOfBirth;
      IGTextInputLayout fragmentProfileIgTlDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileIgTlDateOfBirth == null) {
        break missingId;
      }

      id = R.id.fragment_profile_tv_medicalInfo;
      IGTextView fragmentProfileTvMedicalInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileTvMedicalInfo == null) {
        break missingId;
      }

      id = R.id.fragment_profile_tv_userInfo;
      IGTextView fragmentProfileTvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileTvUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_phones;
      LinearLayout llPhones = ViewBindings.findChildViewById(rootView, id);
      if (llPhones == null) {
        break missingId;
      }

      id = R.id.on_duty_button;
      Button onDutyButton = ViewBindings.findChildViewById(rootView, id);
      if (onDutyButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new FragmentProfileBinding((IGScrollView) rootView, fragmentProfileIgEdDateOfBirth,
          fragmentProfileIgEdEmailAddress, fragmentProfileIgEdFirstName, fragmentProfileIgEdHeight,
          fragmentProfileIgEdKnowAllergies, fragmentProfileIgEdKnowDiseases,
          fragmentProfileIgEdKnowInfections, fragmentProfileIgEdLastName, fragmentProfileIgEdWeight,
          fragmentProfileIgIvAvatar, fragmentProfileIgTlDateOfBirth, fragmentProfileTvMedicalInfo,
          fragmentProfileTvUserInfo, llChannel, llPhones, onDutyButton);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
