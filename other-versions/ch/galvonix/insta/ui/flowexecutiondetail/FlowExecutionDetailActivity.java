/*
 * Shows the detail of one flow execution. It reads the flow's id, name, flow id, step id and step
 * count from its launch Intent and passes them to an ExecutionDetailFragment placed in the content
 * frame. getStartIntent writes these extras under resource string keys that setUp reads back.
 * onCreate injects the presenter, binds the views and attaches the presenter before calling setUp,
 * because setUp reads the header font from the presenter and uses the bound toolbar. Back presses
 * go to the presenter, which pops the fragment back stack or finishes the activity, and an RxBus
 * event can also finish it.
 */
package ch.galvonix.insta.ui.flowexecutiondetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailFragment;

import javax.inject.Inject;

public class FlowExecutionDetailActivity extends BaseActivity implements FlowExecutionDetailMvpView {

    //region viewsRegion
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Hidden in setUp until setEnableRightIcon(true) is called; its click listener and image are
     * set through the other two right-icon methods.
     */
    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView ivRightIcon;
    //endregion

    //region data
    @Inject
    FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> mPresenter;

    /**
     * Filled from the launch Intent in setUp and forwarded to the fragment; each keeps 0 or null
     * when its extra is missing.
     */
    private int id;

    private String name;

    private int stepId;

    private int flowId;

    private String stepCount;
    //endregion

    //region onCreate
    public static Intent getStartIntent(Context context, int id, String title,
                                        int flowId, int stepId, String stepCount) {
        // Keys are resource strings that setUp reads back with matching getInt/getString calls, so
        // title is stored as the name and stepCount travels as a String; a key or type changed
        // here must change there too.
        Intent intent = new Intent(context, FlowExecutionDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_flow_id), id);
        intent.putExtra(context.getString(R.string.kw_flow_name), title);
        intent.putExtra(context.getString(R.string.kw_flow_execution_flow_id), flowId);
        intent.putExtra(context.getString(R.string.kw_flow_execution_step_id), stepId);
        intent.putExtra(context.getString(R.string.kw_flow_execution_step_count), stepCount);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the presenter instead of the default handling; the presenter pops a pushed
        // fragment or finishes the activity.
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, binding, presenter attachment and setUp all run only when the application
        // component is non-null; otherwise this whole block is skipped.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            // Binding has to follow setContentView, since it looks the views up in the inflated
            // layout.
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);

            // For any font scale other than exactly 1.0, the same layout is inflated again and
            // rebound, so mToolbar and ivRightIcon refer to the new views before setUp uses them.
            if (mPresenter.getFontScale() != 1.0f) {
                setContentView(R.layout.activity_detail);
                setUnBinder(ButterKnife.bind(this));
            }

            setUp();
        }

        //icon drawer
        Bitmap resourceIcon = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu)).getBitmap();
        // Scales the menu bitmap to a square whose side is the icon_l dimension in pixels, cut to
        // an int; ic_menu must resolve to a BitmapDrawable or the cast above throws.
        BitmapDrawable iconDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(resourceIcon,
                (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));
        mToolbar.setNavigationIcon(iconDrawable);
        // menu icon listener
        mToolbar.setNavigationOnClickListener(view -> closeActivity());
    }

    @Override
    protected void initLocalization() {}
    //endregion

    //region initialize

    @Override
    public void setEnableRightIcon(boolean isEnabled) {
        // GONE, not INVISIBLE, so the hidden icon takes no room in the toolbar.
        ivRightIcon.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRightIconClick(View.OnClickListener listener) {
        ivRightIcon.setOnClickListener(listener);
    }

    @Override
    public void setRightIconDrawable(int drawable) {
        // drawable is a resource id, resolved against the base context.
        ivRightIcon.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), drawable));
    }

    @Override
    protected void setUp() {
        // The title view sits inside the toolbar and is looked up here rather than bound.
        IGTextView tvTitle = mToolbar.findViewById(R.id.toolbar_nav_igTvTitle);
        String headerFont = mPresenter.getAppHeaderFont();
        // A null or empty header font keeps the layout's text color; a non-empty value must be a
        // color string that Color.parseColor accepts, or it throws IllegalArgumentException.
        if (!TextUtils.isEmpty(headerFont)) {
            tvTitle.setTextColor(Color.parseColor(headerFont));
        }

        setEnableRightIcon(false);

        Bundle bundle = getIntent().getExtras();
        // Without extras, every field keeps its default and the fragment is still created with
        // those defaults.
        if (bundle != null) {
            if (bundle.containsKey(getString(R.string.kw_flow_id))) {
                id = bundle.getInt(getString(R.string.kw_flow_id));
            }
            if (bundle.containsKey(getString(R.string.kw_flow_name))) {
                name = bundle.getString(getString(R.string.kw_flow_name));
                tvTitle.setText(name);
            }
            if (bundle.containsKey(getString(R.string.kw_flow_execution_flow_id))) {
                flowId = bundle.getInt(getString(R.string.kw_flow_execution_flow_id));
            }
            if (bundle.containsKey(getString(R.string.kw_flow_execution_step_id))) {
                stepId = bundle.getInt(getString(R.string.kw_flow_execution_step_id));
            }
            if (bundle.containsKey(getString(R.string.kw_flow_execution_step_count))) {
                stepCount = bundle.getString(getString(R.string.kw_flow_execution_step_count));
            }
        }

        // event 69 asks this screen to close
        RxBus.subscribe(69, this, object -> {
            // Any Boolean payload closes the screen, whether true or false; other payload types
            // are ignored.
            if (object instanceof Boolean) {
                finish();
            }
        });

        // The tag check stops a second fragment from being added when the activity is recreated
        // and the fragment manager has already restored the first. The fragment is added without
        // addToBackStack, so it is not a back stack entry for popFragment to count.
        if (getSupportFragmentManager().findFragmentByTag("ExecutionDetailFragment") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, ExecutionDetailFragment.newInstance(getApplicationContext(), id, name,
                            flowId, stepId, stepCount), "ExecutionDetailFragment")
                    .commit();
        }
    }
    //endregion
}
