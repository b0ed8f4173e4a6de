/*
 * Shows the details of one executed flow passed in through the start intent. onCreate reads the
 * ExecutedFlow, binds views, injects and attaches the presenter, and then setUp adds the detail
 * fragment and subscribes to the bus event that empties the content frame. The toolbar shows the
 * flow name, an optional header color supplied by the presenter and a scaled menu icon that closes
 * the screen. The back key goes to the presenter, which pops a fragment or finishes.
 */
package ch.galvonix.insta.ui.flowlogdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;

import javax.inject.Inject;

public class FlowLogDetailActivity extends BaseActivity implements FlowLogDetailMvpView {

    @Inject
    FlowLogDetailMvpPresenter<FlowLogDetailMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_nav_igTvTitle)
    IGTextView igTvTitle;
    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView vRightIcon;
    private ExecutedFlow executedFlow;

    /**
     * onCreate reads the extra back with the same kw_flow_log string resource, so both sides must
     * keep using that key.
     */
    public static Intent getStartIntent(Context context, ExecutedFlow executedFlow) {
        Intent intent = new Intent(context, FlowLogDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_flow_log), executedFlow);
        return intent;
    }

    @Override
    public void onBackPressed() {
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_log_detail);
        executedFlow = getIntent().getParcelableExtra(getString(R.string.kw_flow_log));
        setUnBinder(ButterKnife.bind(this));
        ApplicationComponent component = getApplicationComponent();
        // Without an application component, the presenter is never injected and setUp is skipped,
        // so no fragment is added. The title code below still runs.
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);

            // When the stored font scale is not 1, the layout is inflated and bound again after
            // injection, replacing the views bound above.
            if (mPresenter.getFontScale() != 1) {
                setContentView(R.layout.activity_flow_log_detail);
                setUnBinder(ButterKnife.bind(this));
            }
            setUp();
        }
        setTitle(executedFlow.getName());
        setTitleActionBar(executedFlow.getName());
        // The menu drawable is scaled to the icon_l dimension in both width and height before it
        // becomes the navigation icon.
        BitmapDrawable drawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, getTheme());
        Bitmap bitmap = drawable.getBitmap();
        Drawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));
        mToolbar.setNavigationIcon(d);
        mToolbar.setNavigationOnClickListener(view -> closeActivity());
    }

    @Override
    public void setEnableRightIcon(boolean isShow) {
        vRightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRightIconClick(View.OnClickListener onClickListener) {
        vRightIcon.setOnClickListener(onClickListener);
    }

    @Override
    public void setRightIconDrawable(int id) {
        vRightIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), id, getTheme()));
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty title, which the presenter passes when it pops a fragment, falls back to the
        // flow's own name.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        } else {
            igTvTitle.setText(executedFlow.getName());
        }
        // The color string goes to Color.parseColor, for example "#FF0000". It is applied only
        // when a presenter exists and returns a non-empty value.
        if (mPresenter != null && !TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    protected void setUp() {
        // Event 72 clears the content frame
        RxBus.subscribe(72, this,
                o -> ((FrameLayout) findViewById(R.id.contentFrame)).removeAllViews());

        FlowExecutionLogDetailFragment frag =
                FlowExecutionLogDetailFragment.newInstance(getApplicationContext(), executedFlow);
        frag.setExecutedFlow(executedFlow);
        // The tag check stops a recreated activity, whose fragment manager has already restored
        // the fragment, from adding a second copy. The new instance is then not used.
        if (getSupportFragmentManager().findFragmentByTag("FlowExecDetailFragment") == null) {
            // The fragment is kept off the back stack, so when only it is shown, popFragment sees
            // a count of 0 and finishes the activity.
            getSupportFragmentManager().beginTransaction().disallowAddToBackStack()
                    .add(R.id.contentFrame, frag, "FlowExecDetailFragment")
                    .commit();
        }
    }

    @Override
    protected void initLocalization() {

    }


}
