/*
 * Wires a TabSettingFragment to its layout. The constructor looks up each required view by id in
 * the source view, casts it to the expected widget type and stores it in a fragment field. It also
 * attaches click listeners that forward to the fragment's handlers. Three of those clickable views
 * are kept here as well, so that unbind can detach their listeners later. Construction and unbind
 * must pair up: unbind clears every field and listener the constructor set, and a second call
 * throws.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class TabSettingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private TabSettingFragment target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners. The
     * counter and start-testing views are also stored in the fragment, but settingEnhanceMboView
     * is not.
     */
    private View iGTvCounterView;
    private View btnStartTestingView;
    private View settingEnhanceMboView;

    /**
     * Must run on the main thread because it touches views. Each lookup fails with an exception
     * naming the quoted field or method if the id is missing from the layout or the view has
     * another type. A layout change that drops one of these ids therefore breaks binding at once
     * instead of leaving a null field.
     */
    @UiThread
    public TabSettingFragment_ViewBinding(final TabSettingFragment target, View source) {
        this.target = target;

        target.mTvMBO = Utils.findRequiredViewAsType(source, R.id.tv_must_be_online, "field 'mTvMBO'", IGTextView.class);
        target.igSwMustBeOnline = Utils.findRequiredViewAsType(source, R.id.iGSwitch, "field 'igSwMustBeOnline'", IGSwitch.class);
        target.igSwOfflineWarning = Utils.findRequiredViewAsType(source, R.id.iGSwOfflineWarning, "field 'igSwOfflineWarning'", IGSwitch.class);
        target.tvEnhanceMBO = Utils.findRequiredViewAsType(source, R.id.tvEnhanceMBO, "field 'tvEnhanceMBO'", IGTextView.class);
        // Looked up as a plain view first because it serves both as a field and as a click target;
        // the cast to IGTextView follows separately.
        View view = Utils.findRequiredView(source, R.id.iGTvCounter, "field 'iGTvCounter' and method 'onSettingEnhanceMBOValueClick'");
        target.iGTvCounter = Utils.castView(view, R.id.iGTvCounter, "field 'iGTvCounter'", IGTextView.class);
        iGTvCounterView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not call the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSettingEnhanceMBOValueClick();
            }
        });
        target.tvEnlargeMessage = Utils.findRequiredViewAsType(source, R.id.tvEnlarge, "field 'tvEnlargeMessage'", IGTextView.class);
        target.tvSettingSensor = Utils.findRequiredViewAsType(source, R.id.tvSettingSensor, "field 'tvSettingSensor'", IGTextView.class);
        target.tvSensorTesting = Utils.findRequiredViewAsType(source, R.id.tvSensorTesting, "field 'tvSensorTesting'", IGTextView.class);
        view = Utils.findRequiredView(source, R.id.btnStartTesting, "field 'btnStartTesting' and method 'onStartTestingClick'");
        target.btnStartTesting = Utils.castView(view, R.id.btnStartTesting, "field 'btnStartTesting'", IGTextView.class);
        btnStartTestingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Unlike the counter handler, this one receives the clicked view.
                target.onStartTestingClick(clicked);
            }
        });
        target.tvLastTestTime = Utils.findRequiredViewAsType(source, R.id.tvLastTestTime, "field 'tvLastTestTime'", IGTextView.class);
        target.llSettingSensor = Utils.findRequiredViewAsType(source, R.id.llSettingSensor, "field 'llSettingSensor'", LinearLayout.class);
        target.llSensorTesting = Utils.findRequiredViewAsType(source, R.id.llSensorTesting, "field 'llSensorTesting'", LinearLayout.class);
        target.sbNomovingSensitivity = Utils.findRequiredViewAsType(source, R.id.sbNomovingSensitivity, "field 'sbNomovingSensitivity'", SeekBar.class);
        target.tvSensitivityLabel = Utils.findRequiredViewAsType(source, R.id.tvSensitivityLabel, "field 'tvSensitivityLabel'", TextView.class);
        target.tvSensitivityDescription = Utils.findRequiredViewAsType(source, R.id.tvSensitivityDescription, "field 'tvSensitivityDescription'", TextView.class);
        target.tvSensitivitySettings = Utils.findRequiredViewAsType(source, R.id.tvSensitivitySettings, "field 'tvSensitivitySettings'", TextView.class);
        target.llSensitivitySettings = Utils.findRequiredViewAsType(source, R.id.llSensitivitySettings, "field 'llSensitivitySettings'", LinearLayout.class);
        // Bound only for its click handler; the fragment gets no field for this view.
        view = Utils.findRequiredView(source, R.id.setting_enhance_mbo, "method 'onSettingEnhanceMBOClick'");
        settingEnhanceMboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSettingEnhanceMBOClick();
            }
        });
    }

    /**
     * Subclasses that override this must call super. Reading target into a local and nulling the
     * field before clearing means a second call hits the null check and throws instead of clearing
     * twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        TabSettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Removing the listeners means these views no longer reach the fragment through the
        // anonymous listeners that captured it.
        iGTvCounterView.setOnClickListener(null);
        iGTvCounterView = null;
        btnStartTestingView.setOnClickListener(null);
        btnStartTestingView = null;
        settingEnhanceMboView.setOnClickListener(null);
        settingEnhanceMboView = null;
    }
}
