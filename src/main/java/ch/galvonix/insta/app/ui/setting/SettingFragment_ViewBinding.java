/*
 * Binds the views of a settings layout onto fields of a SettingFragment and routes taps on eight
 * views to the fragment's handler methods. The constructor looks up each view by resource id
 * inside the given source view, casts it to the declared type and stores it on the target. For
 * each clickable view it also keeps a private reference, which unbind later uses to remove the
 * listener. Call unbind at most once, after the constructor; it nulls the fragment's view fields
 * and detaches every listener.
 */
package ch.galvonix.insta.app.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null as its marker that the
   * bindings are already cleared.
   */
  private SettingFragment target;

  /**
   * This field and the seven other View fields are kept only so unbind can detach their listeners;
   * the fragment itself never sees them.
   */
  private View timeFrameClick;

  private View enhanceSecurityClick;

  private View episodeClick;

  /**
   * A second view routed to onSettingTimeFrameClick, so a tap on either mTimeFrame or its
   * container runs the same handler.
   */
  private View timeFrameContainerClick;

  private View armDisarmUserClick;

  private View armDisarmGroupClick;

  private View fontSizeClick;

  private View informationClick;

  /**
   * Must run on the UI thread. Every lookup is a required one: with ButterKnife's Utils, an id
   * absent from source throws, and the quoted description names the field or method in that error.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    target.mTimeFrameTitle = Utils.findRequiredViewAsType(source, R.id.mTimeFrameTitle, "field 'mTimeFrameTitle'", IGTextView.class);
    // Reused for each view that is both stored on the target and given a click listener, before
    // its reference is copied into the matching private field.
    View view;
    // The description names both the field and the handler because this one view fills a field and
    // also triggers onSettingTimeFrameClick.
    view = Utils.findRequiredView(source, R.id.mTimeFrame, "field 'mTimeFrame' and method 'onSettingTimeFrameClick'");
    target.mTimeFrame = Utils.castView(view, R.id.mTimeFrame, "field 'mTimeFrame'", IGTextView.class);
    timeFrameClick = view;
    // DebouncingOnClickListener calls doClick only for a click that is not a rapid repeat, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingTimeFrameClick();
      }
    });
    target.mTvAlarmSoundTitle = Utils.findRequiredViewAsType(source, R.id.mTvAlarmSoundTitle, "field 'mTvAlarmSoundTitle'", IGTextView.class);
    target.mTvArmDisarmTitle = Utils.findRequiredViewAsType(source, R.id.mTvArmDisarmTitle, "field 'mTvArmDisarmTitle'", IGTextView.class);
    target.mTvEnhanceSecurityTitle = Utils.findRequiredViewAsType(source, R.id.mTvEnhanceSecurityTitle, "field 'mTvEnhanceSecurityTitle'", IGTextView.class);
    target.mTvPositionServiceTitle = Utils.findRequiredViewAsType(source, R.id.mTvPositionServiceTitle, "field 'mTvPositionServiceTitle'", IGTextView.class);
    target.mTvInformationTitle = Utils.findRequiredViewAsType(source, R.id.mTvInformationTitle, "field 'mTvInformationTitle'", IGTextView.class);
    target.mTvFontSizeControllerTitle = Utils.findRequiredViewAsType(source, R.id.mTvFontSizeControllerTitle, "field 'mTvFontSizeControllerTitle'", IGTextView.class);
    target.mTvFontScale = Utils.findRequiredViewAsType(source, R.id.mTvFontScale, "field 'mTvFontScale'", IGTextView.class);
    target.mTvInformation = Utils.findRequiredViewAsType(source, R.id.mTvInformation, "field 'mTvInformation'", IGTextView.class);
    // Tapping the enhance-security row calls the fragment's handler; the pin-code text inside it
    // is bound separately.
    view = Utils.findRequiredView(source, R.id.rlEnhanceSecurityContainer, "field 'rlEnhanceSecurityContainer' and method 'onSettingEnhanceSecurityClick'");
    target.rlEnhanceSecurityContainer = Utils.castView(view, R.id.rlEnhanceSecurityContainer, "field 'rlEnhanceSecurityContainer'", RelativeLayout.class);
    enhanceSecurityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingEnhanceSecurityClick();
      }
    });
    target.igTvEnhancePinCode = Utils.findRequiredViewAsType(source, R.id.igTvEnhancePinCode, "field 'igTvEnhancePinCode'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.rlEpisodeContainer, "field 'rlEpisodeContainer' and method 'onSettingEpisodeClick'");
    target.rlEpisodeContainer = Utils.castView(view, R.id.rlEpisodeContainer, "field 'rlEpisodeContainer'", RelativeLayout.class);
    episodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingEpisodeClick();
      }
    });
    target.igTvEpisodePinCode = Utils.findRequiredViewAsType(source, R.id.igTvEpisodePinCode, "field 'igTvEpisodePinCode'", IGTextView.class);
    target.llSwMuteSounds = Utils.findRequiredViewAsType(source, R.id.llSwMuteSounds, "field 'llSwMuteSounds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llTimeFrameContainer, "field 'llTimeFrameContainer' and method 'onSettingTimeFrameClick'");
    target.llTimeFrameContainer = Utils.castView(view, R.id.llTimeFrameContainer, "field 'llTimeFrameContainer'", LinearLayout.class);
    timeFrameContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingTimeFrameClick();
      }
    });
    target.llRespectContainer = Utils.findRequiredViewAsType(source, R.id.llRespectContainer, "field 'llRespectContainer'", LinearLayout.class);
    target.igSwMuteSounds = Utils.findRequiredViewAsType(source, R.id.igSwMuteSounds, "field 'igSwMuteSounds'", IGSwitch.class);
    target.igSwRespectSettings = Utils.findRequiredViewAsType(source, R.id.igSwRespectSettings, "field 'igSwRespectSettings'", IGSwitch.class);
    target.llPositingServiceContainer = Utils.findRequiredViewAsType(source, R.id.llPositingServiceContainer, "field 'llPositingServiceContainer'", LinearLayout.class);
    target.igSwPositingService = Utils.findRequiredViewAsType(source, R.id.igSwPositingService, "field 'igSwPositingService'", IGSwitch.class);
    view = Utils.findRequiredView(source, R.id.mRlArmDisarmUserContainer, "field 'mRlArmDisarmUserContainer' and method 'onSettingArmDisarmUserClick'");
    target.mRlArmDisarmUserContainer = Utils.castView(view, R.id.mRlArmDisarmUserContainer, "field 'mRlArmDisarmUserContainer'", RelativeLayout.class);
    armDisarmUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingArmDisarmUserClick();
      }
    });
    target.mTvArmDisarmUser = Utils.findRequiredViewAsType(source, R.id.mTvArmDisarmUser, "field 'mTvArmDisarmUser'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.mRlArmDisarmGroupContainer, "field 'mRlArmDisarmGroupContainer' and method 'onSettingArmDisarmGroupClick'");
    target.mRlArmDisarmGroupContainer = Utils.castView(view, R.id.mRlArmDisarmGroupContainer, "field 'mRlArmDisarmGroupContainer'", RelativeLayout.class);
    armDisarmGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingArmDisarmGroupClick();
      }
    });
    target.mTvArmDisarmGroup = Utils.findRequiredViewAsType(source, R.id.mTvArmDisarmGroup, "field 'mTvArmDisarmGroup'", IGTextView.class);
    // This container is not stored on the fragment, so the description names only the method; it
    // exists here solely for its click listener.
    view = Utils.findRequiredView(source, R.id.mRlFontContainer, "method 'onOpenFontSizeControllerClick'");
    fontSizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenFontSizeControllerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlInformationContainer, "method 'onSettingInformationClick'");
    informationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingInformationClick();
      }
    });
  }

  /**
   * Clears target first, so a second call fails on the null check instead of running the cleanup
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding; any later use of
    // them in the fragment will see null.
    target.mTimeFrameTitle = null;
    target.mTimeFrame = null;
    target.mTvAlarmSoundTitle = null;
    target.mTvArmDisarmTitle = null;
    target.mTvEnhanceSecurityTitle = null;
    target.mTvPositionServiceTitle = null;
    target.mTvInformationTitle = null;
    target.mTvFontSizeControllerTitle = null;
    target.mTvFontScale = null;
    target.mTvInformation = null;
    target.rlEnhanceSecurityContainer = null;
    target.igTvEnhancePinCode = null;
    target.rlEpisodeContainer = null;
    target.igTvEpisodePinCode = null;
    target.llSwMuteSounds = null;
    target.llTimeFrameContainer = null;
    target.llRespectContainer = null;
    target.igSwMuteSounds = null;
    target.igSwRespectSettings = null;
    target.llPositingServiceContainer = null;
    target.igSwPositingService = null;
    target.mRlArmDisarmUserContainer = null;
    target.mTvArmDisarmUser = null;
    target.mRlArmDisarmGroupContainer = null;
    target.mTvArmDisarmGroup = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners drops
    // those references from the views to the fragment.
    timeFrameClick.setOnClickListener(null);
    timeFrameClick = null;
    enhanceSecurityClick.setOnClickListener(null);
    enhanceSecurityClick = null;
    episodeClick.setOnClickListener(null);
    episodeClick = null;
    timeFrameContainerClick.setOnClickListener(null);
    timeFrameContainerClick = null;
    armDisarmUserClick.setOnClickListener(null);
    armDisarmUserClick = null;
    armDisarmGroupClick.setOnClickListener(null);
    armDisarmGroupClick = null;
    fontSizeClick.setOnClickListener(null);
    fontSizeClick = null;
    informationClick.setOnClickListener(null);
    informationClick = null;
  }
}
