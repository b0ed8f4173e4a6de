/*
 * Screen that hosts the arm/disarm user fragment under a toolbar with a custom back icon. onCreate
 * injects the presenter, binds views, attaches the presenter and adds the fragment on first
 * creation. Back presses, from the system or the toolbar, go first to the hosted fragment found by
 * tag. Otherwise they go to the presenter, which pops the fragment back stack or finishes the
 * activity.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment;

import javax.inject.Inject;

public class ArmDisarmUserActivity extends BaseActivity implements ArmDisarmUserMvpView {

    @Inject
    ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ArmDisarmUserActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arm_disarm_user);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Injection, view binding, presenter attachment and the initial fragment all happen only
        // when an application component is available.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(ArmDisarmUserActivity.this);
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again here would create a duplicate.
            if (savedInstanceState == null) {
                setUp();
            }
        }
        // The icon is scaled to size_30 in both width and height. The cast requires ic_after to
        // resolve to a BitmapDrawable; any other drawable type would throw ClassCastException.
        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_after)).getBitmap();
        BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, (int)getResources().getDimension(R.dimen.size_30), (int) getResources().getDimension(R.dimen.size_30), true));
        mToolbar.setNavigationIcon(d);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The tag must match the one used in setUp. If no fragment carries it, or it is another
        // type, control falls through to the presenter.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ArmDisarmGroupFragment");
        if(fragment instanceof ArmDisarmUserFragment){
            ((ArmDisarmUserFragment) fragment).onBackPressed();
        } else {
            mPresenter.popFragment(this);
        }
    }

    @Override
    protected void setUp() {
        // The first fragment is not a back stack entry, so with nothing else pushed the back stack
        // count stays 0 and popFragment finishes the activity.
        getSupportFragmentManager()
                .beginTransaction().disallowAddToBackStack()
                .add(R.id.fragment_container, ArmDisarmUserFragment.newInstance(), "ArmDisarmGroupFragment")
                .commit();
    }

    @Override
    protected void initLocalization() {

    }

    /**
     * Unlike onBackPressed, this skips the fragment lookup and goes straight to the presenter's
     * pop-or-finish logic.
     */
    public void onBackPressedPop() {
        mPresenter.popFragment(this);
    }

}
