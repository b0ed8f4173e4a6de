/*
 * Connects a TabSettingFragment to its layout. The constructor looks up each required view under
 * source by id, stores it in the fragment's fields, and wires three views to click handlers on the
 * fragment. Those three clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once after construction, and it nulls both the fragment's view
 * fields and this binding's own references.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class TabSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private TabSettingFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other two view fields below serve the
   * same purpose.
   */
  private View iGTvCounterClickView;

  private View btnStartTestingClickView;

  private View llEnhanceMBOClickView;

  @UiThread
  public TabSettingFragment_ViewBinding(final TabSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is absent from source,
    // so every view listed here must exist in the layout.
    target.mTvMBO = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_tvMBO, "field 'mTvMBO'", IGTextView.class);
    target.igSwMustBeOnline = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_igSwMustBeOnline, "field 'igSwMustBeOnline'", IGSwitch.class);
    target.igSwOfflineWarning = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_igSwOfflineWarning, "field 'igSwOfflineWarning'", IGSwitch.class);
    target.tvEnhanceMBO = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_tvEnhanceMBO, "field 'tvEnhanceMBO'", IGTextView.class);
    // This view is looked up once and used twice: it is cast to IGTextView for the field and also
    // given a click listener, so the field and the handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.fragment_tab_setting_iGTvCounter, "field 'iGTvCounter' and method 'onSettingEnhanceMBOValueClick'");
    target.iGTvCounter = Utils.castView(view, R.id.fragment_tab_setting_iGTvCounter, "field 'iGTvCounter'", IGTextView.class);
    iGTvCounterClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after the first, so a
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingEnhanceMBOValueClick();
      }
    });
    target.tvEnlargeMessage = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_tvEnlargeMessage, "field 'tvEnlargeMessage'", IGTextView.class);
    target.tvSettingSensor = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_tvSettingSensor, "field 'tvSettingSensor'", IGTextView.class);
    target.tvSensorTesting = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_tvSensorTesting, "field 'tvSensorTesting'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_tab_setting_btnStartTesting, "field 'btnStartTesting' and method 'onStartTestingClick'");
    target.btnStartTesting = Utils.castView(view, R.id.fragment_tab_setting_btnStartTesting, "field 'btnStartTesting'", IGTextView.class);
    btnStartTestingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other two handlers, this one is passed the clicked view.
        target.onStartTestingClick(v);
      }
    });
    target.tvLastTestTime = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_tvLastTestTime, "field 'tvLastTestTime'", IGTextView.class);
    target.llSettingSensor = Utils.findRequiredViewAsType(source, R.id.fragment_tab_settings_llSettingSensor, "field 'llSettingSensor'", LinearLayout.class);
    target.llSensorTesting = Utils.findRequiredViewAsType(source, R.id.fragment_tab_settings_llSensorTesting, "field 'llSensorTesting'", LinearLayout.class);
    target.sbNomovingSensitivity = Utils.findRequiredViewAsType(source, R.id.fragment_tab_settings_sbNomovingSensitivity, "field 'sbNomovingSensitivity'", SeekBar.class);
    target.tvSensitivityLabel = Utils.findRequiredViewAsType(source, R.id.fragment_tab_settings_tvSensitivityLabel, "field 'tvSensitivityLabel'", TextView.class);
    target.tvSensitivityDescription = Utils.findRequiredViewAsType(source, R.id.fragment_tab_settings_tvSensitivityDescription, "field 'tvSensitivityDescription'", TextView.class);
    target.tvSensitivitySettings = Utils.findRequiredViewAsType(source, R.id.fragment_tab_setting_tvSensitivity, "field 'tvSensitivitySettings'", TextView.class);
    target.llSensitivitySettings = Utils.findRequiredViewAsType(source, R.id.fragment_tab_settings_llSensitivitySettings, "field 'llSensitivitySettings'", LinearLayout.class);
    // This view is bound only for its click, and the fragment gets no field for it, so unbind has
    // nothing to null on the target for it.
    view = Utils.findRequiredView(source, R.id.fragment_tab_setting_llEnhanceMBO, "method 'onSettingEnhanceMBOClick'");
    llEnhanceMBOClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingEnhanceMBOClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSettingFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above trips on any later call.
    this.target = null;

    target.mTvMBO = null;
    target.igSwMustBeOnline = null;
    target.igSwOfflineWarning = null;
    target.tvEnhanceMBO = null;
    target.iGTvCounter = null;
    target.tvEnlargeMessage = null;
    target.tvSettingSensor = null;
    target.tvSensorTesting = null;
    target.btnStartTesting = null;
    target.tvLastTestTime = null;
    target.llSettingSensor = null;
    target.llSensorTesting = null;
    target.sbNomovingSensitivity = null;
    target.tvSensitivityLabel = null;
    target.tvSensitivityDescription = null;
    target.tvSensitivitySettings = null;
    target.llSensitivitySettings = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer call into it after unbind.
    iGTvCounterClickView.setOnClickListener(null);
    iGTvCounterClickView = null;
    btnStartTestingClickView.setOnClickListener(null);
    btnStartTestingClickView = null;
    llEnhanceMBOClickView.setOnClickListener(null);
    llEnhanceMBOClickView = null;
  }
}
