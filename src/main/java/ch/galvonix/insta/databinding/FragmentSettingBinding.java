/*
 * Binds the fragment_setting layout to typed references to its views. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up twenty-seven child views by ID and
 * passes them, with the root cast to IGScrollView, to the private constructor. The resulting
 * object keeps these views in final fields and exposes the root through getRoot. A layout lacking
 * any of the expected IDs makes bind throw rather than return a partly filled binding, so each
 * child field of a returned binding has already passed a null check.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as IGScrollView; callers reach it only through getRoot, which returns
   * the same object bind received, after the cast.
   */
  @NonNull
  private final IGScrollView rootView;

  /**
   * Each public field is set once by the constructor and refers to a view inside rootView's tree,
   * found by the snake_case form of the field name; for this one that is
   * fragment_setting_alarm_sound_title.
   */
  @NonNull
  public final IGTextView fragmentSettingAlarmSoundTitle;

  @NonNull
  public final IGTextView fragmentSettingArmDisarmTitle;

  @NonNull
  public final RelativeLayout fragmentSettingEnhanceSecurityContainer;

  @NonNull
  public final IGTextView fragmentSettingEnhanceSecurityIgTvPinCode;

  @NonNull
  public final IGTextView fragmentSettingEnhanceSecurityTitle;

  @NonNull
  public final RelativeLayout fragmentSettingEpisodeContainer;

  @NonNull
  public final IGTextView fragmentSettingEpisodeIgTvPinCode;

  @NonNull
  public final IGTextView fragmentSettingFontSizeControllerTitle;

  /**
   * The three IGSwitch fields take whatever view carries the matching ID, and bind's assignment
   * casts it; a layout giving one of these IDs to another widget class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final IGSwitch fragmentSettingIgSwMuteSounds;

  @NonNull
  public final IGSwitch fragmentSettingIgSwPositingService;

  @NonNull
  public final IGSwitch fragmentSettingIgSwRespectSettings;

  /**
   * Despite the Container suffix this field is an IGTextView; the similarly named
   * settingInformationContainer further down is the LinearLayout.
   */
  @NonNull
  public final IGTextView fragmentSettingInformationContainer;

  /**
   * A LinearLayout distinct from the switch fragmentSettingIgSwMuteSounds; bind requires both to
   * be present.
   */
  @NonNull
  public final LinearLayout fragmentSettingLlSwMuteSounds;

  @NonNull
  public final IGTextView fragmentSettingPositingServiceTitle;

  /**
   * The setting-prefixed containers are RelativeLayout or LinearLayout as declared here. bind
   * looks them up after every fragment_setting_ ID, so a missing container is reported only if all
   * earlier views were found.
   */
  @NonNull
  public final RelativeLayout settingArmDisarmGroupContainer;

  @NonNull
  public final RelativeLayout settingArmDisarmUserContainer;

  @NonNull
  public final RelativeLayout settingFontSizeControllerContainer;

  @NonNull
  public final LinearLayout settingInformationContainer;

  @NonNull
  public final LinearLayout settingPositingServiceContainer;

  @NonNull
  public final LinearLayout settingRespectContainer;

  @NonNull
  public final IGTextView settingTimeFrame;

  @NonNull
  public final LinearLayout settingTimeFrameContainer;

  @NonNull
  public final IGTextView settingTimeFrameTitle;

  /**
   * The four tv-prefixed text views come last in bind's lookup order, so their absence is reported
   * only after every other ID has resolved.
   */
  @NonNull
  public final IGTextView tvArmDisarmGroup;

  @NonNull
  public final IGTextView tvArmDisarmUser;

  @NonNull
  public final IGTextView tvFontScale;

  @NonNull
  public final IGTextView tvInformation;

  /**
   * Private, so only bind creates instances, and it passes views it has already checked for null;
   * nothing is checked again here. Most arguments share a type with another argument, so two
   * swapped arguments would still compile and would bind the wrong view. The order here must
   * therefore stay in step with the call in bind.
   */
  private FragmentSettingBinding(@NonNull IGScrollView rootView,
      @NonNull IGTextView fragmentSettingAlarmSoundTitle,
      @NonNull IGTextView fragmentSettingArmDisarmTitle,
      @NonNull RelativeLayout fragmentSettingEnhanceSecurityContainer,
      @NonNull IGTextView fragmentSettingEnhanceSecurityIgTvPinCode,
      @NonNull IGTextView fragmentSettingEnhanceSecurityTitle,
      @NonNull RelativeLayout fragmentSettingEpisodeContainer,
      @NonNull IGTextView fragmentSettingEpisodeIgTvPinCode,
      @NonNull IGTextView fragmentSettingFontSizeControllerTitle,
      @NonNull IGSwitch fragmentSettingIgSwMuteSounds,
      @NonNull IGSwitch fragmentSettingIgSwPositingService,
      @NonNull IGSwitch fragmentSettingIgSwRespectSettings,
      @NonNull IGTextView fragmentSettingInformationContainer,
      @NonNull LinearLayout fragmentSettingLlSwMuteSounds,
      @NonNull IGTextView fragmentSettingPositingServiceTitle,
      @NonNull RelativeLayout settingArmDisarmGroupContainer,
      @NonNull RelativeLayout settingArmDisarmUserContainer,
      @NonNull RelativeLayout settingFontSizeControllerContainer,
      @NonNull LinearLayout settingInformationContainer,
      @NonNull LinearLayout settingPositingServiceContainer,
      @NonNull LinearLayout settingRespectContainer, @NonNull IGTextView settingTimeFrame,
      @NonNull LinearLayout settingTimeFrameContainer, @NonNull IGTextView settingTimeFrameTitle,
      @NonNull IGTextView tvArmDisarmGroup, @NonNull IGTextView tvArmDisarmUser,
      @NonNull IGTextView tvFontScale, @NonNull IGTextView tvInformation) {
    this.rootView = rootView;
    this.fragmentSettingAlarmSoundTitle = fragmentSettingAlarmSoundTitle;
    this.fragmentSettingArmDisarmTitle = fragmentSettingArmDisarmTitle;
    this.fragmentSettingEnhanceSecurityContainer = fragmentSettingEnhanceSecurityContainer;
    this.fragmentSettingEnhanceSecurityIgTvPinCode = fragmentSettingEnhanceSecurityIgTvPinCode;
    this.fragmentSettingEnhanceSecurityTitle = fragmentSettingEnhanceSecurityTitle;
    this.fragmentSettingEpisodeContainer = fragmentSettingEpisodeContainer;
    this.fragmentSettingEpisodeIgTvPinCode = fragmentSettingEpisodeIgTvPinCode;
    this.fragmentSettingFontSizeControllerTitle = fragmentSettingFontSizeControllerTitle;
    this.fragmentSettingIgSwMuteSounds = fragmentSettingIgSwMuteSounds;
    this.fragmentSettingIgSwPositingService = fragmentSettingIgSwPositingService;
    this.fragmentSettingIgSwRespectSettings = fragmentSettingIgSwRespectSettings;
    this.fragmentSettingInformationContainer = fragmentSettingInformationContainer;
    this.fragmentSettingLlSwMuteSounds = fragmentSettingLlSwMuteSounds;
    this.fragmentSettingPositingServiceTitle = fragmentSettingPositingServiceTitle;
    this.settingArmDisarmGroupContainer = settingArmDisarmGroupContainer;
    this.settingArmDisarmUserContainer = settingArmDisarmUserContainer;
    this.settingFontSizeControllerContainer = settingFontSizeControllerContainer;
    this.settingInformationContainer = settingInformationContainer;
    this.settingPositingServiceContainer = settingPositingServiceContainer;
    this.settingRespectContainer = settingRespectContainer;
    this.settingTimeFrame = settingTimeFrame;
    this.settingTimeFrameContainer = settingTimeFrameContainer;
    this.settingTimeFrameTitle = settingTimeFrameTitle;
    this.tvArmDisarmGroup = tvArmDisarmGroup;
    this.tvArmDisarmUser = tvArmDisarmUser;
    this.tvFontScale = tvFontScale;
    this.tvInformation = tvInformation;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower IGScrollView return type and hands back the
   * root bind received, with no further lookup.
   */
  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater has
   * no parent to build layout params from, so the root's layout_ attributes are not applied and
   * the caller must supply params when adding the view.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is wanted. Passing true would make inflate
    // return the parent instead of the new layout root, which bind could not use. The parent is
    // still passed so the root gets layout params of the parent's kind. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the ID of the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code that follows
    // it; the return at the end of the block is the only normal way out of bind.
    missingId: {
      id = R.id.fragment_setting_alarm_sound_title;
      // findChildViewById returns null when no view under rootView has the ID. Assigning to
      // IGTextView casts the result, so a view of another class throws ClassCastException on this
      // line before the null check is reached.
      IGTextView fragmentSettingAlarmSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingAlarmSoundTitle == null) {
        break missingId;
      }

      id = R.id.fragment_setting_arm_disarm_title;
      IGTextView fragmentSettingArmDisarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingArmDisarmTitle == null) {
        break missingId;
      }

      id = R.id.fragment_setting_enhance_security_container;
      RelativeLayout fragmentSettingEnhanceSecurityContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingEnhanceSecurityContainer == null) {
        break missingId;
      }

      id = R.id.fragment_setting_enhance_security_ig_tv_pin_code;
      IGTextView fragmentSettingEnhanceSecurityIgTvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingEnhanceSecurityIgTvPinCode == null) {
        break missingId;
      }

      id = R.id.fragment_setting_enhance_security_title;
      IGTextView fragmentSettingEnhanceSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingEnhanceSecurityTitle == null) {
        break missingId;
      }

      id = R.id.fragment_setting_episode_container;
      RelativeLayout fragmentSettingEpisodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.fragment_setting_episode_ig_tv_pin_code;
      IGTextView fragmentSettingEpisodeIgTvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingEpisodeIgTvPinCode == null) {
        break missingId;
      }

      id = R.id.fragment_setting_font_size_controller_title;
      IGTextView fragmentSettingFontSizeControllerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingFontSizeControllerTitle == null) {
        break missingId;
      }

      id = R.id.fragment_setting_ig_sw_mute_sounds;
      // The target type switches to IGSwitch for this and the next two lookups; the cast on
      // assignment, not the ID, decides which widget class is accepted.
      IGSwitch fragmentSettingIgSwMuteSounds = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingIgSwMuteSounds == null) {
        break missingId;
      }

      id = R.id.fragment_setting_ig_sw_positing_service;
      IGSwitch fragmentSettingIgSwPositingService = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingIgSwPositingService == null) {
        break missingId;
      }

      id = R.id.fragment_setting_ig_sw_respect_settings;
      IGSwitch fragmentSettingIgSwRespectSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingIgSwRespectSettings == null) {
        break missingId;
      }

      id = R.id.fragment_setting_information_container;
      // Looked up as an IGTextView to match its field, not as a layout, even though the ID ends in
      // container.
      IGTextView fragmentSettingInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingInformationContainer == null) {
        break missingId;
      }

      id = R.id.fragment_setting_ll_sw_mute_sounds;
      LinearLayout fragmentSettingLlSwMuteSounds = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingLlSwMuteSounds == null) {
        break missingId;
      }

      id = R.id.fragment_setting_positing_service_title;
      IGTextView fragmentSettingPositingServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingPositingServiceTitle == null) {
        break missingId;
      }

      id = R.id.setting_arm_disarm_group_container;
      RelativeLayout settingArmDisarmGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingArmDisarmGroupContainer == null) {
        break missingId;
      }

      id = R.id.setting_arm_disarm_user_container;
      RelativeLayout settingArmDisarmUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingArmDisarmUserContainer == null) {
        break missingId;
      }

      id = R.id.setting_font_size_controller_container;
      RelativeLayout settingFontSizeControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingFontSizeControllerContainer == null) {
        break missingId;
      }

      id = R.id.setting_information_container;
      LinearLayout settingInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingInformationContainer == null) {
        break missingId;
      }

      id = R.id.setting_positing_service_container;
      LinearLayout settingPositingServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingPositingServiceContainer == null) {
        break missingId;
      }

      id = R.id.setting_respect_container;
      LinearLayout settingRespectContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingRespectContainer == null) {
        break missingId;
      }

      id = R.id.setting_time_frame;
      IGTextView settingTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeFrame == null) {
        break missingId;
      }

      id = R.id.setting_time_frame_container;
      LinearLayout settingTimeFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeFrameContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks only setting_time_frame_title, the twenty-two earlier lookups
      // succeed and this one returns null. id still equals R.id.setting_time_frame_title, so the
      // exception names that resource, and tv_arm_disarm_group and the IDs after it are never
      // searched.
      id = R.id.setting_time_frame_title;
      IGTextView settingTimeFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeFrameTitle == null) {
        break missingId;
      }

      id = R.id.tv_arm_disarm_group;
      IGTextView tvArmDisarmGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvArmDisarmGroup == null) {
        break missingId;
      }

      id = R.id.tv_arm_disarm_user;
      IGTextView tvArmDisarmUser = ViewBindings.findChildViewById(rootView, id);
      if (tvArmDisarmUser == null) {
        break missingId;
      }

      id = R.id.tv_font_scale;
      IGTextView tvFontScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFontScale == null) {
        break missingId;
      }

      id = R.id.tv_information;
      IGTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root is cast to
      // IGScrollView only at this point, so a layout with another root type passes every lookup
      // and then fails here with ClassCastException.
      return new FragmentSettingBinding((IGScrollView) rootView, fragmentSettingAlarmSoundTitle,
          fragmentSettingArmDisarmTitle, fragmentSettingEnhanceSecurityContainer,
          fragmentSettingEnhanceSecurityIgTvPinCode, fragmentSettingEnhanceSecurityTitle,
          fragmentSettingEpisodeContainer, fragmentSettingEpisodeIgTvPinCode,
          fragmentSettingFontSizeControllerTitle, fragmentSettingIgSwMuteSounds,
          fragmentSettingIgSwPositingService, fragmentSettingIgSwRespectSettings,
          fragmentSettingInformationContainer, fragmentSettingLlSwMuteSounds,
          fragmentSettingPositingServiceTitle, settingArmDisarmGroupContainer,
          settingArmDisarmUserContainer, settingFontSizeControllerContainer,
          settingInformationContainer, settingPositingServiceContainer, settingRespectContainer,
          settingTimeFrame, settingTimeFrameContainer, settingTimeFrameTitle, tvArmDisarmGroup,
          tvArmDisarmUser, tvFontScale, tvInformation);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, and would itself throw Resources.NotFoundException
    // for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
