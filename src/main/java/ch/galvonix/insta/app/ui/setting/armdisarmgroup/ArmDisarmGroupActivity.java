/*
 * Hosts the arm/disarm group screen. On creation it injects the presenter, binds the toolbar and
 * puts the list fragment into the frame layout if that container is still empty. Back presses from
 * the system and from the toolbar's rescaled navigation icon follow one path. The status fragment,
 * when it is present under its tag, handles the press itself. Otherwise the presenter either pops
 * the fragment back stack or finishes the activity.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;

import javax.inject.Inject;

public class ArmDisarmGroupActivity extends BaseActivity implements ArmDisarmGroupMvpView {

    public static Intent getStartIntent(Context context) {
        return  new Intent(context, ArmDisarmGroupActivity.class);
    }

    @Inject
    ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>  mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * The status fragment is found by the same tag the list fragment uses when adding it. When
     * that fragment is present it takes the press, and super.onBackPressed is never reached on
     * either branch.
     */
    @Override
    public void onBackPressed() {
        Fragment frg = getSupportFragmentManager().findFragmentByTag("ArmDisarmGroupStatusFragment");
        if (frg instanceof ArmDisarmGroupStatusFragment) {
            ((ArmDisarmGroupStatusFragment)frg).onBackPressed();
        } else {
            mPresenter.popFragment(this);
        }
    }

    /**
     * Goes straight to the presenter and skips the status-fragment lookup made in onBackPressed,
     * so calling it cannot route back into the status fragment's own handler.
     */
    public void onBackPressedPop() {
        mPresenter.popFragment(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postlogdetail);

        ApplicationComponent component = getApplicationComponent();
        // Injection has to come before binding, onAttach and setUp, because each of them uses the
        // injected presenter or the bound views.
        if (component != null) {
            component.inject(this);

            setUnBinder(ButterKnife.bind(this));

            mPresenter.onAttach(this);
            setUp();
        }

        // back button
        Drawable backImage;
        backImage = ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_back, getTheme());
        // The cast assumes ic_back resolves to a bitmap drawable. The bitmap is scaled to a square
        // whose side is the toolbar_back_button dimension in pixels, truncated to int.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) backImage;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), (int) getResources().getDimension(R.dimen.toolbar_back_button), (int) getResources().getDimension(R.dimen.toolbar_back_button), true);
        backImage = new BitmapDrawable(this.getResources(), scaled);
        mToolbar.setNavigationIcon(backImage);
        mToolbar.setNavigationOnClickListener( (view) -> onBackPressed() );
    }

    @Override
    protected void initLocalization() {
    }

    @Override
    protected void setUp() {
        // If the fragment manager has already restored a fragment into the container after
        // recreation, nothing is added, so the list is not stacked twice. disallowAddToBackStack
        // keeps the root list off the back stack, so popFragment sees a count of 0 there and
        // finishes the activity.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            getSupportFragmentManager().beginTransaction().disallowAddToBackStack().add(R.id.frameLayout, ArmDisarmGroupFragment.newInstance(), ArmDisarmGroupFragment.TAG).commit();
        }
    }
}
