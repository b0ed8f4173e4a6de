/*
 * Hosts the font-size setting screen. It inflates its layout, injects and attaches its presenter,
 * sets up the toolbar, and places a FontSizeControllerFragment in the content frame. When the
 * subscribed RxBus event arrives, the layout, binding and setup run again, so the whole screen is
 * rebuilt in place. Back presses, from the system or from the toolbar icon, go to the presenter,
 * which closes the screen.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller;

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

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment;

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

    // -----------------------
    //  Override Base Activity
    // -----------------------

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size_controller);

        // Injection, binding, presenter attach and setUp run only when an application component
        // exists. setUp needs the bound toolbar, so binding must come first.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this));
            mPresenter.onAttach(this);
            setUp();
        }
        // rebuild the screen when bus event 75 arrives
        RxBus.subscribe(75, this, event -> {
            setContentView(R.layout.activity_font_size_controller);
            setUnBinder(ButterKnife.bind(this));
            setUp();
        });
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    protected void setUp() {
        // Scales the menu icon to the icon_l size on both sides; the cast requires the drawable
        // resource to be a bitmap.
        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu)).getBitmap();
        BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, (int) getResources().getDimension(R.dimen.icon_l), (int) getResources().getDimension(R.dimen.icon_l), true));
        mToolbar.setNavigationIcon(d);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        updateStatusBarColor();
        // replace removes any fragment already in the frame, so a rebuild does not stack a second
        // copy, and no back-stack entry is added.
        getSupportFragmentManager()
                .beginTransaction()
                .disallowAddToBackStack()
                .replace(R.id.contentFrame, FontSizeControllerFragment.newInstance(), "FontControllerFragment")
                .commit();
    }
}
