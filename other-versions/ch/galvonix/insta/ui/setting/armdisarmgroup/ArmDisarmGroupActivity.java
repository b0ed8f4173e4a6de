/*
 * Hosts the arm/disarm group screen. It inflates a layout with a toolbar, injects its presenter,
 * and on a fresh start adds ArmDisarmGroupFragment to contentFrame. A back press, from the system
 * or from the toolbar's navigation icon, goes first to an ArmDisarmGroupStatusFragment found by
 * tag, which handles it itself. Without that fragment, the presenter pops the fragment back stack,
 * or finishes the activity when the stack is empty.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;

import javax.inject.Inject;

public class ArmDisarmGroupActivity extends BaseActivity implements ArmDisarmGroupMvpView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ArmDisarmGroupActivity.class);
    }

    @Override
    public void onBackPressed() {

        // The lookup is by tag string, so the status fragment catches back presses only if it was
        // added with exactly this tag.
        Fragment frm = getSupportFragmentManager().findFragmentByTag("ArmDisarmGroupStatusFragment");
        if (frm instanceof ArmDisarmGroupStatusFragment) {
            ((ArmDisarmGroupStatusFragment) frm).onBackPressed();
        } else {
            mPresenter.popFragment(this);
        }
    }

    /**
     * Skips the status-fragment check in onBackPressed and goes straight to the presenter's pop.
     */
    public void onBackPressedPop() {
        mPresenter.popFragment(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arm_disarm);

        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without a component, injection, view binding, presenter attach and setup are all
        // skipped.
        if (applicationComponent != null) {
            applicationComponent.inject(this);

            setUnBinder(ButterKnife.bind(this));

            mPresenter.onAttach(this);

            // On recreation the fragment manager restores the fragment itself, and adding it again
            // would put a second copy in contentFrame.
            if (savedInstanceState == null) {
                setUp();
            }
        }

        // Scales the menu drawable to an icon_l square before using it as the navigation icon. The
        // cast requires ic_menu to resolve to a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, getTheme())).getBitmap();
        BitmapDrawable bd = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));

        mToolbar.setNavigationIcon(bd);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUp() {
        // disallowAddToBackStack keeps this first fragment off the back stack. With an empty
        // stack, popFragment then finishes the activity instead of leaving an empty frame.
        getSupportFragmentManager()
                .beginTransaction()
                .disallowAddToBackStack()
                .add(R.id.contentFrame, ArmDisarmGroupFragment.newInstance(), "ArmDisarmGroupFragment")
                .commit();
    }


    @Override
    protected void initLocalization() {

    }

}
