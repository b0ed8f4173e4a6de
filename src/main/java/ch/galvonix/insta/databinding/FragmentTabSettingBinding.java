/*
 * Binds the fragment_tab_setting layout, an IGScrollView root with 19 required child views: nine
 * IGTextView, two IGSwitch, five LinearLayout, one SeekBar and two plain TextView. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each child by id in
 * declaration order and, only if every one is present, passes them all positionally to the private
 * constructor. The first missing id ends the lookup and is reported through a
 * NullPointerException, so no partially filled binding is returned. The binding only holds the
 * views; it sets no text, listeners or values on them.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class FragmentTabSettingBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  /**
   * Bound from id fragment_tab_setting_btn_start_testing and typed as IGTextView, not Button, so
   * the layout element must be an IGTextView or a subclass of it.
   */
  @NonNull
  public final IGTextView fragmentTabSettingBtnStartTesting;

  /**
   * Bound from id fragment_tab_setting_igTvCounter.
   */
  @NonNull
  public final IGTextView fragmentTabSettingIGTvCounter;

  /**
   * The two IGSwitch fields come from ids fragment_tab_setting_ig_sw_must_be_online and
   * fragment_tab_setting_ig_sw_offline_warning.
   */
  @NonNull
  public final IGSwitch fragmentTabSettingIgSwMustBeOnline;

  @NonNull
  public final IGSwitch fragmentTabSettingIgSwOfflineWarning;

  /**
   * The MBO fields bind ids spelled with separated letters, such as
   * fragment_tab_setting_ll_container_m_b_o, so search the layout for those ids rather than for
   * MBO.
   */
  @NonNull
  public final LinearLayout fragmentTabSettingLlContainerMBO;

  @NonNull
  public final LinearLayout fragmentTabSettingLlEnhanceMBO;

  /**
   * Bound from id fragment_tab_setting_tv_enhance_m_b_o. It is a separate view from the
   * LinearLayout fragmentTabSettingLlEnhanceMBO above.
   */
  @NonNull
  public final IGTextView fragmentTabSettingTvEnhanceMBO;

  @NonNull
  public final IGTextView fragmentTabSettingTvEnlargeMessage;

  @NonNull
  public final IGTextView fragmentTabSettingTvLastTestTime;

  @NonNull
  public final IGTextView fragmentTabSettingTvMBO;

  @NonNull
  public final IGTextView fragmentTabSettingTvSensitivity;

  @NonNull
  public final IGTextView fragmentTabSettingTvSensorTesting;

  @NonNull
  public final IGTextView fragmentTabSettingTvSettingSensor;

  /**
   * This field and the five after it come from ids with the fragment_tab_settings_ prefix. Every
   * earlier field uses fragment_tab_setting_, so both prefixes occur in the layout.
   */
  @NonNull
  public final LinearLayout fragmentTabSettingsLlSensitivitySettings;

  @NonNull
  public final LinearLayout fragmentTabSettingsLlSensorTesting;

  @NonNull
  public final LinearLayout fragmentTabSettingsLlSettingSensor;

  /**
   * Bound from id fragment_tab_settings_sb_nomove_sensitivity; it is the only SeekBar in the
   * binding.
   */
  @NonNull
  public final SeekBar fragmentTabSettingsSbNomovingSensitivity;

  /**
   * This field and the next are typed as plain TextView, so unlike the IGTextView fields their
   * layout elements may be any TextView.
   */
  @NonNull
  public final TextView fragmentTabSettingsTvSensitivityDescription;

  @NonNull
  public final TextView fragmentTabSettingsTvSensitivityLabel;

  /**
   * Private and called only from bind, with views already found. The 19 view parameters are
   * positional and several share a type, so a swapped argument of the same type compiles and binds
   * the wrong view. Keep this list, the fields and the call in bind in one order when changing the
   * layout.
   */
  private FragmentTabSettingBinding(@NonNull IGScrollView rootView,
      @NonNull IGTextView fragmentTabSettingBtnStartTesting,
      @NonNull IGTextView fragmentTabSettingIGTvCounter,
      @NonNull IGSwitch fragmentTabSettingIgSwMustBeOnline,
      @NonNull IGSwitch fragmentTabSettingIgSwOfflineWarning,
      @NonNull LinearLayout fragmentTabSettingLlContainerMBO,
      @NonNull LinearLayout fragmentTabSettingLlEnhanceMBO,
      @NonNull IGTextView fragmentTabSettingTvEnhanceMBO,
      @NonNull IGTextView fragmentTabSettingTvEnlargeMessage,
      @NonNull IGTextView fragmentTabSettingTvLastTestTime,
      @NonNull IGTextView fragmentTabSettingTvMBO,
      @NonNull IGTextView fragmentTabSettingTvSensitivity,
      @NonNull IGTextView fragmentTabSettingTvSensorTesting,
      @NonNull IGTextView fragmentTabSettingTvSettingSensor,
      @NonNull LinearLayout fragmentTabSettingsLlSensitivitySettings,
      @NonNull LinearLayout fragmentTabSettingsLlSensorTesting,
      @NonNull LinearLayout fragmentTabSettingsLlSettingSensor,
      @NonNull SeekBar fragmentTabSettingsSbNomovingSensitivity,
      @NonNull TextView fragmentTabSettingsTvSensitivityDescription,
      @NonNull TextView fragmentTabSettingsTvSensitivityLabel) {
    // Assignments only; the constructor does no checks and relies on bind to have rejected null
    // views.
    this.rootView = rootView;
    this.fragmentTabSettingBtnStartTesting = fragmentTabSettingBtnStartTesting;
    this.fragmentTabSettingIGTvCounter = fragmentTabSettingIGTvCounter;
    this.fragmentTabSettingIgSwMustBeOnline = fragmentTabSettingIgSwMustBeOnline;
    this.fragmentTabSettingIgSwOfflineWarning = fragmentTabSettingIgSwOfflineWarning;
    this.fragmentTabSettingLlContainerMBO = fragmentTabSettingLlContainerMBO;
    this.fragmentTabSettingLlEnhanceMBO = fragmentTabSettingLlEnhanceMBO;
    this.fragmentTabSettingTvEnhanceMBO = fragmentTabSettingTvEnhanceMBO;
    this.fragmentTabSettingTvEnlargeMessage = fragmentTabSettingTvEnlargeMessage;
    this.fragmentTabSettingTvLastTestTime = fragmentTabSettingTvLastTestTime;
    this.fragmentTabSettingTvMBO = fragmentTabSettingTvMBO;
    this.fragmentTabSettingTvSensitivity = fragmentTabSettingTvSensitivity;
    this.fragmentTabSettingTvSensorTesting = fragmentTabSettingTvSensorTesting;
    this.fragmentTabSettingTvSettingSensor = fragmentTabSettingTvSettingSensor;
    this.fragmentTabSettingsLlSensitivitySettings = fragmentTabSettingsLlSensitivitySettings;
    this.fragmentTabSettingsLlSensorTesting = fragmentTabSettingsLlSensorTesting;
    this.fragmentTabSettingsLlSettingSensor = fragmentTabSettingsLlSettingSensor;
    this.fragmentTabSettingsSbNomovingSensitivity = fragmentTabSettingsSbNomovingSensitivity;
    this.fragmentTabSettingsTvSensitivityDescription = fragmentTabSettingsTvSensitivityDescription;
    this.fragmentTabSettingsTvSensitivityLabel = fragmentTabSettingsTvSensitivityLabel;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the IGScrollView root rather than the
    // parent. addView then attaches it, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The 19 lookups run top to bottom, and id is overwritten before each one, so after a break it
    // holds the first absent id. For example, a layout missing both the counter and the seek bar
    // reports fragment_tab_setting_igTvCounter; the seek bar is only reported once the counter
    // exists.
    missingId: {
      id = R.id.fragment_tab_setting_btn_start_testing;
      // findChildViewById returns its generic type without a check, so a view with this id of the
      // wrong class throws ClassCastException at the assignment rather than taking the
      // missing-view path.
      IGTextView fragmentTabSettingBtnStartTesting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingBtnStartTesting == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_igTvCounter;
      IGTextView fragmentTabSettingIGTvCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingIGTvCounter == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_ig_sw_must_be_online;
      IGSwitch fragmentTabSettingIgSwMustBeOnline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingIgSwMustBeOnline == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_ig_sw_offline_warning;
      IGSwitch fragmentTabSettingIgSwOfflineWarning = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingIgSwOfflineWarning == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_ll_container_m_b_o;
      LinearLayout fragmentTabSettingLlContainerMBO = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingLlContainerMBO == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_ll_enhance_m_b_o;
      LinearLayout fragmentTabSettingLlEnhanceMBO = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingLlEnhanceMBO == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_tv_enhance_m_b_o;
      IGTextView fragmentTabSettingTvEnhanceMBO = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingTvEnhanceMBO == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_tv_enlarge_message;
      IGTextView fragmentTabSettingTvEnlargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingTvEnlargeMessage == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_tv_last_test_time;
      IGTextView fragmentTabSettingTvLastTestTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingTvLastTestTime == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_tv_m_b_o;
      IGTextView fragmentTabSettingTvMBO = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingTvMBO == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_tv_sensitivity;
      IGTextView fragmentTabSettingTvSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingTvSensitivity == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_tv_sensor_testing;
      IGTextView fragmentTabSettingTvSensorTesting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingTvSensorTesting == null) {
        break missingId;
      }

      id = R.id.fragment_tab_setting_tv_setting_sensor;
      IGTextView fragmentTabSettingTvSettingSensor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingTvSettingSensor == null) {
        break missingId;
      }

      id = R.id.fragment_tab_settings_ll_sensitivity_settings;
      LinearLayout fragmentTabSettingsLlSensitivitySettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingsLlSensitivitySettings == null) {
        break missingId;
      }

      id = R.id.fragment_tab_settings_ll_sensor_testing;
      LinearLayout fragmentTabSettingsLlSensorTesting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingsLlSensorTesting == null) {
        break missingId;
      }

      id = R.id.fragment_tab_settings_ll_setting_sensor;
      LinearLayout fragmentTabSettingsLlSettingSensor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingsLlSettingSensor == null) {
        break missingId;
      }

      id = R.id.fragment_tab_settings_sb_nomove_sensitivity;
      SeekBar fragmentTabSettingsSbNomovingSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingsSbNomovingSensitivity == null) {
        break missingId;
      }

      id = R.id.fragment_tab_settings_tv_sensitivity_description;
      TextView fragmentTabSettingsTvSensitivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingsTvSensitivityDescription == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, control reaches the constructor call.
      id = R.id.fragment_tab_settings_tv_sensitivity_label;
      TextView fragmentTabSettingsTvSensitivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabSettingsTvSensitivityLabel == null) {
        break missingId;
      }

      // Runs only after all 19 lookups succeeded; a root that is not an IGScrollView throws
      // ClassCastException here.
      return new FragmentTabSettingBinding((IGScrollView) rootView,
          fragmentTabSettingBtnStartTesting, fragmentTabSettingIGTvCounter,
          fragmentTabSettingIgSwMustBeOnline, fragmentTabSettingIgSwOfflineWarning,
          fragmentTabSettingLlContainerMBO, fragmentTabSettingLlEnhanceMBO,
          fragmentTabSettingTvEnhanceMBO, fragmentTabSettingTvEnlargeMessage,
          fragmentTabSettingTvLastTestTime, fragmentTabSettingTvMBO, fragmentTabSettingTvSensitivity,
          fragmentTabSettingTvSensorTesting, fragmentTabSettingTvSettingSensor,
          fragmentTabSettingsLlSensitivitySettings, fragmentTabSettingsLlSensorTesting,
          fragmentTabSettingsLlSettingSensor, fragmentTabSettingsSbNomovingSensitivity,
          fragmentTabSettingsTvSensitivityDescription, fragmentTabSettingsTvSensitivityLabel);
    }
    // getResourceName yields a package:id/name string, so the message ends in, for example,
    // id/fragment_tab_settings_sb_nomove_sensitivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
