/*
 * Lets the user choose between the device's own font scale and a custom scale picked on a seek
 * bar, and applies the choice. onCreateView injects dependencies, binds the views and attaches the
 * presenter. setUp then registers the radio-group and seek-bar listeners and asks the presenter
 * for the stored state, which comes back through initializeScalingSettings. Changes from either
 * listener end in updateFontScale, which applies the scale to the context and posts a
 * font-scale-changed event on RxBus.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.FontUtils;

import javax.inject.Inject;

public class FontSizeControllerFragment extends BaseFragment implements FontSizeControllerFragmentMvpView {

    public static final String TAG = "FontControllerFragment";

    private IGTextView igTvTitle;

    /**
     * These views are bound in onCreateView and set to null on unbind, so they are only usable
     * while the fragment's view exists.
     */
    @BindView(R.id.radio_button_custom_font_scale) RadioButton radioButtonCustomFontScale;
    @BindView(R.id.radio_button_system_font_state) RadioButton radioButtonSystemFontState;
    @BindView(R.id.radio_group_font_scaling_source) RadioGroup radioGroupFontScalingSource;
    @BindView(R.id.text_view_font_scale_min) TextView textViewFontScaleMin;
    @BindView(R.id.text_view_font_scale_max) TextView textViewFontScaleMax;
    @BindView(R.id.seekbar_font_scale) SeekBar seekBarFontScale;

    @Inject DataManager mDataManager;
    /**
     * Holds all scaling state; it is attached to this view in onCreateView, before setUp uses it.
     */
    @Inject FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> mPresenter;

    public static FontSizeControllerFragment newInstance() {
        Bundle bundle = new Bundle();
        FontSizeControllerFragment fragment = new FontSizeControllerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUp(View view) {
    	// This listener fires on user taps and also on the setChecked calls in
    	// initializeScalingSettings. Comparing with the stored flag turns those programmatic
    	// checks into no-ops, because they match the stored value.
    	radioGroupFontScalingSource.setOnCheckedChangeListener((group, checkedId) -> {
    		boolean useSystemFontScale = checkedId == R.id.radio_button_system_font_state;
			if (useSystemFontScale != mPresenter.isUsingSystemFontScale()) {
				mPresenter.useSystemFontScale(useSystemFontScale);
				seekBarFontScale.setEnabled(!useSystemFontScale);
				textViewFontScaleMin.setAlpha(!useSystemFontScale ? 1.0f : 0.4f);
				textViewFontScaleMax.setAlpha(!useSystemFontScale ? 1.0f : 0.4f);
				// Reapplies the scale the presenter reports after the source switch, so the change
				// takes effect at once.
				updateFontScale(mPresenter.getFontScale());
			}
		});

		seekBarFontScale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        	@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Acts only when the thumb is released, not during a drag. Progress maps to scale
				// in 0.25 steps from 0.5: progress 0 gives 0.5, 2 gives 1.0 and 4 gives 1.5.
				updateFontScale((seekBar.getProgress() * 0.25f) + 0.5f);
			}
		});

        mPresenter.onViewPrepared();
    }

    @Override
	protected void initLocalization() {
		radioButtonCustomFontScale.setText(L.Companion.get(R.string.custom));
		radioButtonSystemFontState.setText(L.Companion.get(R.string.txt_use_device_specific_settings));
		textViewFontScaleMin.setText(L.Companion.get(R.string.txt_small_font_scale));
		textViewFontScaleMax.setText(L.Companion.get(R.string.txt_large_font_scale));
	}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font_size_controller, container, false);
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // The title view is looked up in the host activity, not in the inflated layout, and is
        // only updated when the activity has one.
        igTvTitle = (IGTextView) getActivity().findViewById(R.id.igTvTitle);
        if (igTvTitle != null) {
            igTvTitle.setText(L.Companion.get(R.string.txt_font_scaling));
            if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
                // Color.parseColor accepts strings such as #RRGGBB and throws on text it cannot
                // parse.
                igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            }
        }
        return view;
    }

	@Override
	public void initializeScalingSettings(boolean usingSystemFontScale, float currentFontScale) {
		radioButtonSystemFontState.setChecked(usingSystemFontScale);
		radioButtonCustomFontScale.setChecked(!usingSystemFontScale);
		seekBarFontScale.setEnabled(!usingSystemFontScale);
		textViewFontScaleMin.setAlpha(!usingSystemFontScale ? 1.0f : 0.4f);
		textViewFontScaleMax.setAlpha(!usingSystemFontScale ? 1.0f : 0.4f);

		mPresenter.useSystemFontScale(usingSystemFontScale);
		// This inverts the seek-bar mapping, with truncation: 1.0 gives (1.0 - 0.5) / 0.25 = 2,
		// and 1.1 gives 2.4, which is cast to 2.
		seekBarFontScale.setProgress((int) ((currentFontScale - 0.5f) / 0.25f));
	}

	/**
	 * Both listeners call this. The seek-bar path passes the scale for the released position, and
	 * the radio path passes the scale the presenter reports.
	 */
	private void updateFontScale(float fontScale) {
    	// Only update the data manager when we are not using the system font scaling.
		if (!mPresenter.isUsingSystemFontScale()) {
			mPresenter.updateFontScale(fontScale);
		}
    	FontUtils.setFontScale(requireContext(), fontScale);
    	// The published Object carries no data; only SUBJECT_FONT_SCALE_CHANGED matters to subscribers.
    	RxBus.publish(RxBus.SUBJECT_FONT_SCALE_CHANGED, new Object());
	}
}
