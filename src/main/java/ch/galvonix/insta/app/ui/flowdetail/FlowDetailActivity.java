/*
 * Hosts the detail screen of one flow, identified by the id and name passed in its start intent.
 * onCreate injects the presenter, binds the views, attaches itself to the presenter and then runs
 * setUp. setUp styles the toolbar title, reads the intent extras, listens on the RxBus for a
 * started flow and adds the FlowDetailFragment once. Back presses go to the presenter, which
 * either pops a fragment or finishes, and the toolbar navigation icon closes the activity.
 */
package ch.galvonix.insta.app.ui.flowdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailFragment;

import javax.inject.Inject;

public class FlowDetailActivity extends BaseActivity implements FlowDetailMvpView {

    @Inject
    FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView ivRightIcon;

    private int id;
    private String name;

    /**
     * The extra keys come from string resources, the same ones setUp reads back, so both sides
     * must use these resource ids.
     */
    public static Intent getStartIntent(Context context, int id, String name) {
        Intent intent = new Intent(context, FlowDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_flow_id), id);
        intent.putExtra(context.getString(R.string.kw_flow_name), name);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back handling is left to the presenter so that stacked fragments are popped before the
        // activity finishes.
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            // Injection has to come before binding and onAttach: mPresenter is null until this
            // call, and setUp needs both the presenter and the bound toolbar.
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
            // With any font scale other than 1.0 the layout is inflated again and the views are
            // rebound, so the fields point at the new view tree.
            if (mPresenter.getFontScale() != 1.0f) {
                setContentView(R.layout.activity_detail);
                setUnBinder(ButterKnife.bind(this));
            }
            setUp();
        }


        // Back button on title bar.
        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The menu bitmap is scaled to a square of icon_l on each side; getDimension returns
        // pixels as a float and the cast truncates, e.g. 48.6 becomes 48.
        Drawable drawableBack = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));
        mToolbar.setNavigationIcon(drawableBack);
        mToolbar.setNavigationOnClickListener(view -> closeActivity());
    }

    @Override
    public void setEnableRightIcon(boolean isEnable) {
        // GONE also removes the icon from the layout, so it takes up no space.
        ivRightIcon.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    protected void setUp() {
        IGTextView tvTitle = mToolbar.findViewById(R.id.toolbar_nav_igTvTitle);
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
            // emptiness check only skips missing values.
            tvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }

        setEnableRightIcon(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without these extras id stays 0 and name stays null, and both are still passed to
            // the fragment.
            if (bundle.containsKey(getString(R.string.kw_flow_id))) {
                id = bundle.getInt(getString(R.string.kw_flow_id));
            }
            if (bundle.containsKey(getString(R.string.kw_flow_name))) {
                name = bundle.getString(getString(R.string.kw_flow_name));
                tvTitle.setText(name);
            }
        }

        // Finishes this screen as soon as an ExecutedFlow is posted on the start-flow subject;
        // other objects on that subject are ignored.
        RxBus.subscribe(RxBus.SUBJECT_START_FLOW, this, object -> {
            if (object instanceof ExecutedFlow) {
                // Finish activity
                finish();
            }
        });

        // After recreation the fragment manager restores the fragment under this tag, so checking
        // first prevents a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag("FlowDetailFragment") == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.contentFrame, FlowDetailFragment.newInstance(getApplicationContext(), id, name), "FlowDetailFragment")
                    .commit();
        }
    }

}
