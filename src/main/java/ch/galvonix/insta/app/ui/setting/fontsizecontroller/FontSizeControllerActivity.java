/*
 * Hosts the font size settings screen. onCreate inflates the layout, injects the presenter, binds
 * the views and attaches the presenter; setUp then styles the toolbar and places a
 * FontSizeControllerFragment in the form container. Back presses from the system and from the
 * toolbar icon both go to the presenter, which finishes the activity. A font scale bus event makes
 * the activity inflate and bind its layout again and rerun setUp, rebuilding the screen without
 * restarting the activity.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment;

import javax.inject.Inject;

public class FontSizeControllerActivity extends BaseActivity implements FontSizeControllerMvpView {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @Inject
  FontSizeControllerMvpPresenter<FontSizeControllerMvpView> mPresenter;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, FontSizeControllerActivity.class);
  }

  @Override
  public void onBackPressed() {
    mPresenter.closeVisibleScreen(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_char_size);

    ApplicationComponent component = getApplicationComponent();
    // Without an application component nothing is injected or bound and setUp is skipped, since
    // mPresenter and mToolbar would still be unset.
    if (component != null) {
      component.inject(this);
      setUnBinder(ButterKnife.bind(this));
      mPresenter.onAttach(this);
      setUp();
    }
    // Rebuild the screen when SUBJECT_FONT_SCALE_CHANGED is posted on the bus
    RxBus.subscribe(RxBus.SUBJECT_FONT_SCALE_CHANGED, this, o -> {
      // Rebinding is needed because setContentView replaces the view tree, which would leave
      // mToolbar pointing at the old toolbar. The presenter is not attached again.
      setContentView(R.layout.activity_char_size);
      setUnBinder(ButterKnife.bind(this));
      setUp();
    });
  }

  @Override
  protected void setUp() {
    // The back icon is rescaled to a common_size_m square. The cast requires the drawable resource
    // to be a bitmap, otherwise it throws ClassCastException.
    BitmapDrawable dr = (BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_back_toobar);
    Bitmap bitmap = dr.getBitmap();
    BitmapDrawable drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, (int) getResources().getDimension(R.dimen.common_size_m), (int) getResources().getDimension(R.dimen.common_size_m), true));
    mToolbar.setNavigationIcon(drawable);
    mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    updateStatusBarColor();
    // replace is used instead of add, so each rerun of setUp swaps in a fresh fragment rather than
    // stacking another one. disallowAddToBackStack keeps back from returning to an earlier
    // fragment.
    getSupportFragmentManager()
      .beginTransaction()
      .disallowAddToBackStack()
      .replace(R.id.fragmentSettingForm, FontSizeControllerFragment.newInstance(), "FontControllerFragment")
      .commit();
  }

  @Override
  protected void initLocalization() {

  }
}
