/*
 * Hosts the flow execution detail screen: onCreate injects and attaches the presenter, binds the
 * toolbar views and calls setUp. setUp reads the flow id, name, flow id, step id and step count
 * from the start intent, shows the name as the toolbar title and adds ExecutionDetailFragment with
 * those values. Back presses go to the presenter, which either pops the fragment back stack or
 * finishes the activity, while the toolbar navigation icon closes the activity directly. The right
 * toolbar icon starts hidden and is shown, given a drawable and given a click listener through the
 * view methods.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail;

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
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailFragment;

import javax.inject.Inject;

public class FlowExecutionDetailActivity extends BaseActivity implements FlowExecutionDetailMvpView {


  /**
   * Filled from the intent extras in setUp; a key missing from the intent leaves the int fields at
   * 0 and the strings at null.
   */
  private int id;
  private String name;
  private int flowId;
  private int stepId;
  private String stepCount;

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.toolbar_nav_ivRightIcon)
  IGImageView ivRightIcon;

  @Inject
  FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> mPresenter;

  /**
   * Extra keys come from string resources, and setUp reads them back with the same resource ids,
   * so renaming a key resource stays consistent on both sides.
   */
  public static Intent getStartIntent(Context context, int id, String name, int flowId, int stepId, String stepCount) {
    Intent intent = new Intent(context, FlowExecutionDetailActivity.class);
    intent.putExtra(context.getString(R.string.kw_flow_id), id);
    intent.putExtra(context.getString(R.string.kw_flow_name), name);
    intent.putExtra(context.getString(R.string.kw_flow_execution_flow_id), flowId);
    intent.putExtra(context.getString(R.string.kw_flow_execution_step_id), stepId);
    intent.putExtra(context.getString(R.string.kw_flow_execution_step_count), stepCount);
    return intent;
  }

  @Override
  protected void initLocalization() {
    //Nothing will be there;
  }

  @Override
  public void onBackPressed() {
      // Default back handling is replaced entirely: the presenter decides between popping a
      // fragment and finishing.
      mPresenter.popFragment(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail);
    ApplicationComponent component = getApplicationComponent();
    // Injection, binding, presenter attachment and setUp all run only when an application
    // component exists.
    if (component != null) {
      component.inject(this);
      setUnBinder(ButterKnife.bind(this));
      mPresenter.onAttach(FlowExecutionDetailActivity.this);
      // With a font scale other than 1.0 the layout is inflated again and the views rebound after
      // the presenter is attached.
      if (mPresenter.getFontScale() != 1.0f) {
        setContentView(R.layout.activity_detail);
        setUnBinder(ButterKnife.bind(this));
      }
      setUp();
    }
    // The menu drawable is rescaled to the icon_l dimension on both sides before being set as the
    // navigation icon; the cast assumes ic_menu resolves to a BitmapDrawable.
    BitmapDrawable bdDrawable = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu));
    Bitmap bmp = bdDrawable.getBitmap();
    Bitmap bmpScaled = Bitmap
        .createScaledBitmap(bmp, (int) getResources().getDimension(R.dimen.icon_l),
            (int) getResources().getDimension(R.dimen.icon_l), true);
    mToolbar.setNavigationIcon(new BitmapDrawable(getResources(), bmpScaled));
    mToolbar.setNavigationOnClickListener(view -> closeActivity());
  }

  @Override
  public void setEnableRightIcon(boolean show) {
    ivRightIcon.setVisibility(show ? View.VISIBLE : View.GONE);

  }

  @Override
  public void setRightIconClick(View.OnClickListener listener) {
    ivRightIcon.setOnClickListener(listener);

  }

  @Override
  public void setRightIconDrawable(int id) {
    // The parameter is a drawable resource id and hides the field id inside this method.
    ivRightIcon.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), id));

  }

  @Override
  protected void setUp() {
    IGTextView mTitle = mToolbar.findViewById(R.id.toolbar_nav_igTvTitle);
    if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
      mTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
    }
    setEnableRightIcon(false);
    // Each extra is read only when present, so a partial intent leaves the remaining fields at
    // their defaults.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      if (bundle.containsKey(getString(R.string.kw_flow_id))) {
        id = bundle.getInt(getString(R.string.kw_flow_id));
      }
      if (bundle.containsKey(getString(R.string.kw_flow_name))) {
        name = bundle.getString(getString(R.string.kw_flow_name));
        mTitle.setText(name);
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
    // A Boolean posted on SUBJECT_FLOW_EXECUTION_REFRESH closes this screen
    RxBus.subscribe(RxBus.SUBJECT_FLOW_EXECUTION_REFRESH, this, o -> {
      if (o instanceof Boolean) {
        finish();
      }
    });
    // The fragment manager restores an existing fragment after recreation, so the tag check
    // prevents adding a second ExecutionDetailFragment on top of it.
    if (getSupportFragmentManager().findFragmentByTag("ExecutionDetailFragment") == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.contentFrame, ExecutionDetailFragment.newInstance(getApplicationContext(), id, name, flowId, stepId, stepCount),
              "ExecutionDetailFragment")
          .commit();
    }
  }
}
