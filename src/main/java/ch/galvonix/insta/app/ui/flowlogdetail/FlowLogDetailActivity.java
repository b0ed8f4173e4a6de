/*
 * Screen that shows one ExecutedFlow's execution details. getStartIntent packs the flow into the
 * intent under a string-resource key, and onCreate reads it back, binds views, injects and
 * attaches the presenter, then calls setUp. setUp adds FlowExecutionLogDetailFragment to
 * contentFrame and listens on RxBus for a flow-log error that empties that container. The toolbar
 * title comes from the flow name, and the navigation icon is a scaled menu bitmap that closes the
 * screen. Back presses go to the presenter, which either finishes the screen or pops the fragment
 * stack.
 */
package ch.galvonix.insta.app.ui.flowlogdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;

import javax.inject.Inject;

public class FlowLogDetailActivity extends BaseActivity implements FlowLogDetailMvpView{

    /**
     * onCreate reads the extra back with the same kw_flow_log key, so both sides must keep using
     * it.
     */
    public static Intent getStartIntent(Context context, ExecutedFlow executedFlow) {
        Intent intent = new Intent(context, FlowLogDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_flow_log), executedFlow);
        return intent;
    }
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_nav_igTvTitle)
    IGTextView igTvTitle;
    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView vRightIcon;

    @Inject
    FlowLogDetailMvpPresenter<FlowLogDetailMvpView> mPresenter;
    private ExecutedFlow executedFlow;

    @Override
    public void onBackPressed() {
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_log_detail);
        // The intent must carry this extra, because setTitle below calls getName on it.
        executedFlow = getIntent().getParcelableExtra(getString(R.string.kw_flow_log));
        setUnBinder(ButterKnife.bind(this));
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection and setUp run only when an application component exists.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            // Attaching gives the presenter this view, which popFragment later uses for
            // hideKeyboard.
            mPresenter.onAttach(this);
            // Check overridden scale font size
            if (mPresenter.getFontScale() != 1.0f) {
                // When the stored scale is not 1.0, the layout is inflated and bound again,
                // replacing the earlier unbinder, so setUp and the title code use the second set
                // of views.
                setContentView(R.layout.activity_flow_log_detail);
                setUnBinder(ButterKnife.bind(this));
            }
            // Skipped when there is no application component: then no fragment is added and no
            // RxBus subscription is made, but the title and toolbar below are still set.
            setUp();
        }
        // Set title for activity
        setTitle(executedFlow.getName());
        // setTitleActionBar falls back to the flow name on an empty title and, when mPresenter is
        // set, colours the title with the header font colour.
        setTitleActionBar(executedFlow.getName());

        // The cast requires ic_menu to resolve to a BitmapDrawable. The bitmap is scaled to an
        // icon_l square, with the dimension truncated to whole pixels, e.g. 24.5 px becomes 24.
        final Bitmap icon = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, getTheme())).getBitmap();
        final BitmapDrawable backIcon = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(icon, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));
        mToolbar.setNavigationIcon(backIcon);
        // A navigation tap closes the screen directly, without the presenter's back-stack handling
        // that onBackPressed uses.
        mToolbar.setNavigationOnClickListener(view -> closeActivity());
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    protected void setUp() {
        // SUBJECT_DETAIL_FLOW_LOG_ERROR on RxBus empties the fragment container.
        RxBus.subscribe(RxBus.SUBJECT_DETAIL_FLOW_LOG_ERROR, this, o -> {
            FrameLayout viewGroup = findViewById(R.id.contentFrame);
            viewGroup.removeAllViews();
        });
        // A new fragment is built on every setUp call, but it is added only when no fragment with
        // this tag is present, so one the fragment manager restored after recreation stays.
        FlowExecutionLogDetailFragment fragment = FlowExecutionLogDetailFragment.newInstance(getApplicationContext(), executedFlow);
        fragment.setExecutedFlow(executedFlow);
        if (getSupportFragmentManager().findFragmentByTag("FlowExecDetailFragment") == null) {
            // disallowAddToBackStack keeps this first fragment off the back stack, so with no
            // later entries the count is 0 and the presenter finishes the activity on back.
            getSupportFragmentManager()
                    .beginTransaction()
                    .disallowAddToBackStack()
                    .add(R.id.contentFrame, fragment, "FlowExecDetailFragment")
                    .commit();
        }
    }

    @Override
    public void setEnableRightIcon(boolean enable) {
        vRightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRightIconClick(View.OnClickListener onClickListener) {
        vRightIcon.setOnClickListener(onClickListener);
    }

    @Override
    public void setRightIconDrawable(int drawable) {
        vRightIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawable, getTheme()));
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty title, as popFragment passes when it pops, restores the flow name.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(executedFlow.getName());
        }
        if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            // Color.parseColor throws IllegalArgumentException if the stored header colour string
            // is not a recognised colour format.
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }
}
