/*
 * Hosts the arm/disarm user screen. On create it injects its presenter, binds the toolbar and
 * attaches the presenter. It then adds ArmDisarmUserFragment under the tag
 * "ArmDisarmGroupFragment". Back presses, whether from the system or from the toolbar icon, go
 * first to that fragment if it is present. Otherwise they go to the presenter, which either pops
 * the back stack or finishes the activity.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment;

import javax.inject.Inject;

public class ArmDisarmUserActivity extends BaseActivity implements ArmDisarmUserMvpView {

    @Inject
    ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ArmDisarmUserActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arm_disarm);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // When there is no component, no injection, binding, presenter attach or fragment setup
        // happens.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            // The presenter is attached only after injection and binding, so the presenter field
            // is set at this point.
            mPresenter.onAttach(this);
            // The fragment is added only on a fresh start. After a recreation the fragment manager
            // restores the fragment it already had, so adding it again would create a duplicate.
            if (savedInstanceState == null) {
                setUp();
            }
        }

        // The menu drawable is scaled to a square of the icon_l dimension on each side before it
        // is used as the toolbar's navigation icon.
        BitmapDrawable seekIcon = (BitmapDrawable) ContextCompat
                .getDrawable(getBaseContext(), R.drawable.ic_menu);

        Bitmap bitmap = seekIcon.getBitmap();
        BitmapDrawable icon = new BitmapDrawable(getResources(),
                Bitmap.createScaledBitmap(bitmap,
                        (int) getResources().getDimension(R.dimen.icon_l),
                        (int) getResources().getDimension(R.dimen.icon_l),
                        true));
        mToolbar.setNavigationIcon(icon);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The lookup uses the same tag that setUp uses when it adds the fragment. The fragment's
        // own onBackPressed runs only when the fragment is an ArmDisarmUserFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ArmDisarmGroupFragment");
        if (fragment instanceof ArmDisarmUserFragment) {
            ((ArmDisarmUserFragment) fragment).onBackPressed();
        } else {
            // With no matching fragment, the presenter decides between popping the back stack and
            // closing the activity.
            onBackPressedPop();
        }
    }

    public void onBackPressedPop() {
        mPresenter.popFragment(this);
    }

    @Override
    protected void setUp() {
        // The initial fragment is not put on the back stack. While nothing else has been pushed
        // the count stays 0, so popFragment finishes the activity.
        getSupportFragmentManager().beginTransaction()
                .disallowAddToBackStack()
                .add(R.id.contentFrame, ArmDisarmUserFragment.newInstance(), "ArmDisarmGroupFragment")
                .commit();
    }

    @Override
    protected void initLocalization() {
    }
}
