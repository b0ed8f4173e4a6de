/*
 * Hosts the detail screen of one flow: it reads the flow id and name from its start intent, shows
 * the name as toolbar title and places a FlowDetailFragment for that flow in the content frame.
 * Back presses go to the presenter, which pops fragments or finishes the activity, and the screen
 * finishes itself when an ExecutedFlow arrives on the RxBus. onCreate must inject and bind views
 * before setUp, which reads the bound toolbar and the presenter.
 */
package ch.galvonix.insta.ui.flowdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailFragment;

import javax.inject.Inject;

public class FlowDetailActivity extends BaseActivity implements FlowDetailMvpView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_nav_ivRightIcon)
    IGImageView ivRightIcon;

    @Inject
    FlowDetailMvpPresenter<FlowDetailMvpView> mPresenter;

    private int id;
    private String name;


    /**
     * Writes the id and name under keys taken from string resources; setUp reads them back with
     * the same resources, so both sides must keep using them.
     */
    public static Intent getStartIntent(Context context, int id, String name) {
        Intent intent = new Intent(context, FlowDetailActivity.class);
        intent.putExtra(context.getString(R.string.kw_flow_id), id);
        intent.putExtra(context.getString(R.string.kw_flow_name), name);
        return intent;
    }

    @Override
    public void onBackPressed() {
        mPresenter.popFragment(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
            // When the presenter reports a font scale other than 1, the layout is inflated again
            // and views rebound, so the bound fields point to the new hierarchy before setUp runs.
            float fontScale = mPresenter.getFontScale();
            if (fontScale != 1.0f) {
                setContentView(R.layout.activity_detail);
                setUnBinder(ButterKnife.bind(this));
            }
            setUp();
        }

        // Set icon
        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(),
                R.drawable.ic_menu)).getBitmap();
        // The menu bitmap is scaled to a square of the icon_l dimension, truncated to whole
        // pixels, before it becomes the navigation icon.
        BitmapDrawable icon = new BitmapDrawable(getResources(),
                Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));

        mToolbar.setNavigationIcon(icon);
        mToolbar.setNavigationOnClickListener(v -> FlowDetailActivity.this.closeActivity());
    }

    @Override
    public void setEnableRightIcon(boolean isEnable) {
        ivRightIcon.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setUp() {
        TextView tvTitle = (IGTextView) mToolbar.findViewById(R.id.toolbar_nav_igTvTitle);

        String fontColorHeader = mPresenter.getAppHeaderFont();
        // A non-empty header colour must be in a form Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(fontColorHeader)) {
            tvTitle.setTextColor(Color.parseColor(fontColorHeader));
        }

        setEnableRightIcon(false);

        Bundle bundle = getIntent().getExtras();
        // With no extras id stays 0 and name stays null, and the toolbar title is left as it was.
        if (bundle != null) {
            if (bundle.containsKey(getString(R.string.kw_flow_id))) {
                id = bundle.getInt(getString(R.string.kw_flow_id));
            }
            if (bundle.containsKey(getString(R.string.kw_flow_name))) {
                name = bundle.getString(getString(R.string.kw_flow_name));
                tvTitle.setText(name);
            }
        }
        // Close this screen once a flow has been executed
        RxBus.subscribe(70, this, object -> {
            if (object instanceof ExecutedFlow) {
                this.finish();
            }
        });

        // The tag check keeps a restored fragment from being added a second time after recreation.
        // The fragment is not put on the back stack, so popFragment finds zero entries and
        // finishes the activity on back.
        if (getSupportFragmentManager().findFragmentByTag("FlowDetailFragment") == null) {
            FlowDetailFragment fragment = FlowDetailFragment.newInstance(getApplicationContext(), id, name);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, fragment, "FlowDetailFragment")
                    .commit();
        }
    }

    @Override
    protected void initLocalization() {

    }
}
