/*
 * Lets the user choose between the system font scale and a custom scale set on a seek bar, and
 * applies the choice at once. The fragment injects its presenter and binds its views in
 * onCreateView. setUp then wires the listeners and asks the presenter for the stored state, which
 * comes back through initializeScalingSettings. User changes go to the presenter, which stores
 * them in DataManager, and updateFontScale applies the scale through FontUtils and announces it on
 * RxBus.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller.fragment;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.FontUtils;

import javax.inject.Inject;

public class FontSizeControllerFragment extends BaseFragment implements FontSizeControllerFragmentMvpView {

    public static final String TAG = "FontControllerFragment";

    @Inject
    FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> mPresenter;
    @Inject
    DataManager mDataManager;

    @BindView(R.id.rb_use_custom_font_scale)
    RadioButton radioButtonCustomFontScale;
    @BindView(R.id.rb_use_system_font_scale)
    RadioButton radioButtonSystemFontState;
    @BindView(R.id.rg_font_scaling_source)
    RadioGroup radioGroupFontScalingSource;
    @BindView(R.id.tv_font_scale_min)
    TextView textViewFontScaleMin;
    @BindView(R.id.tv_font_scale_max)
    TextView textViewFontScaleMax;
    @BindView(R.id.seekbar_font_scale)
    SeekBar seekBarFontScale;
    private IGTextView igTvTitle;

    public static FontSizeControllerFragment newInstance() {
        Bundle args = new Bundle();
        FontSizeControllerFragment fragment = new FontSizeControllerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Texts come from Language lookups by TextIds key rather than string resources, so the views
     * must already be bound when this runs.
     */
    @Override
    protected void initLocalization() {
        radioButtonCustomFontScale.setText(Language.getText(TextIds.CUSTOM_FONT_SCALE_LABEL.toString()));
        radioButtonSystemFontState.setText(Language.getText(TextIds.SYSTEM_FONT_SCALE_LABEL.toString()));
        textViewFontScaleMin.setText(Language.getText(TextIds.FONT_SIZE_MIN.toString()));
        textViewFontScaleMax.setText(Language.getText(TextIds.FONT_SIZE_MAX.toString()));
    }

    /**
     * The presenter's onViewPrepared calls this with the stored flag and the custom scale. While
     * the system scale is in use, the seek bar is locked and both labels dim to 0.4 alpha.
     * Progress maps linearly from the scale in steps of 0.25 starting at 0.5: a scale of 1.0 gives
     * (1.0 - 0.5) / 0.25 = 2. The int cast truncates, so 0.9 gives 1.6 and shows as 1.
     */
    @Override
    public void initializeScalingSettings(boolean useSystemFontScale, float fontScale) {
        radioButtonSystemFontState.setChecked(useSystemFontScale);
        radioButtonCustomFontScale.setChecked(!useSystemFontScale);
        seekBarFontScale.setEnabled(!useSystemFontScale);
        textViewFontScaleMin.setAlpha(!useSystemFontScale ? 1f : 0.4f);
        textViewFontScaleMax.setAlpha(useSystemFontScale ? 0.4f : 1f);
        // Stores the flag it was given, so the stored value matches the button just checked, which
        // is the value the group listener compares against.
        mPresenter.useSystemFontScale(useSystemFontScale);
        seekBarFontScale.setProgress((int) ((fontScale - 0.5f) / 0.25f));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection, binding and presenter attach run only when an application component is
        // available, and in this order: the presenter must be injected before onAttach, and the
        // views bound before anything touches them.
        View view = inflater.inflate(R.layout.fragment_font_size_controller, container, false);
        ApplicationComponent applicationComponent = this.getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(FontSizeControllerFragment.this);
        }
        // The title view belongs to the host activity's toolbar, not to this layout, so it is
        // looked up on the activity and may be absent.
        igTvTitle = getActivity().findViewById(R.id.toolbar_nav_igTvTitle);
        if (igTvTitle != null) {
            igTvTitle.setText(Language.getText(TextIds.FONT_SCALE.toString()));
            // Color.parseColor throws on strings it cannot parse, so an empty header color is
            // skipped instead of passed in.
            if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
                igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
            }
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Acts only when the new selection differs from the stored flag, so checking a button back
        // to its saved state does nothing. On a real switch it stores the flag, toggles the seek
        // bar and the label alpha, and reapplies whatever scale getFontScale reports.
        radioGroupFontScalingSource.setOnCheckedChangeListener((group, checkedId) -> {
            boolean useSystemFontScale = checkedId == R.id.rb_use_system_font_scale;
            if (useSystemFontScale != mPresenter.isUsingSystemFontScale()) {
                mPresenter.useSystemFontScale(useSystemFontScale);
                seekBarFontScale.setEnabled(!useSystemFontScale);
                textViewFontScaleMin.setAlpha(!useSystemFontScale ? 1f : 0.4f);
                textViewFontScaleMax.setAlpha(useSystemFontScale ? 0.4f : 1f);
                updateFontScale(mPresenter.getFontScale());
            }
        });

        seekBarFontScale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The scale is committed only when the thumb is released, not on each progress step.
            // This inverts the mapping in initializeScalingSettings: progress 3 gives 3 * 0.25 +
            // 0.5 = 1.25.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                updateFontScale(seekBar.getProgress() * 0.25f + 0.5f);
            }
        });

        // Loads the stored state last, once both listeners are in place. The presenter answers
        // through initializeScalingSettings.
        mPresenter.onViewPrepared();
    }

    /**
     * The value is stored only in custom mode, so nothing is written while the system scale is
     * selected. In both modes the scale is still applied to the context and an empty Object is
     * published under code 75 on RxBus.
     */
    private void updateFontScale(float fontScale) {
        if (!mPresenter.isUsingSystemFontScale()) {
            mPresenter.updateFontScale(fontScale);
        }
        FontUtils.setFontScale(requireContext(), fontScale);
        RxBus.publish(75, new Object());
    }
}
