/*
 * Runs a two-step PIN entry on one screen. The first instance (INIT) takes a 4-digit PIN and
 * starts a second instance of itself (CONFIRM), passing that PIN along. The second instance
 * compares a new entry with it. On a match it asks the presenter to store the PIN, and the
 * presenter calls enterSuccess, which returns RESULT_OK and finishes. The first instance sees that
 * OK under request code 5 and finishes the same way. Back or the toolbar icon returns
 * RESULT_CANCELED at either step.
 */
package ch.galvonix.insta.ui.pincode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseActivity;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

import com.goodiebag.pinview.Pinview;

import javax.inject.Inject;

public class PinCodeActivity extends BaseActivity implements PinCodeMvpView {

    public static final String TAG = "VerifyChannelActivity";

    /**
     * Values of the action extra; an instance's mode decides what a completed 4-digit entry does.
     */
    public final static String ACTION_INIT = "INIT";
    public final static String ACTION_CONFIRM = "CONFIRM";

    @Inject
    PinCodeMvpPresenter<PinCodeMvpView> mPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_nav_igTvTitle)
    IGTextView igTvTitle;

    @BindView(R.id.activity_pin_code_tvDescription)
    IGTextView tvDescription;

    @BindView(R.id.activity_pin_code_pvPin)
    Pinview pvPin;

    /**
     * Starts as ACTION_INIT from the constructor and is replaced only when the launching intent
     * carries the action extra.
     */
    String action;
    /**
     * The PIN from the first step; set only in the CONFIRM instance and null in the INIT one.
     */
    String pinCode;

    /**
     * False unless the extra says otherwise; it is passed on to the confirm step and then to the
     * presenter, which picks the storage slot from it.
     */
    boolean isEpisodePinCode;

    public PinCodeActivity() {
        action = ACTION_INIT;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PinCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_code);
        ApplicationComponent component = getApplicationComponent();
        // Injection, view binding and presenter attachment happen only when a component exists;
        // the steps after this assume the presenter and views are set.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this));
            // The presenter is attached before setUp and initLocalization, both of which may call
            // it.
            mPresenter.onAttach(PinCodeActivity.this);
        }

        // Missing keys keep the defaults, so a plain getStartIntent launch runs in INIT mode,
        // non-episode, with no stored PIN.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(getString(R.string.kw_pin_code_action))) {
                action = getIntent().getExtras().getString(getString(R.string.kw_pin_code_action));
            }
            if (extras.containsKey(getString(R.string.kw_pin_code))) {
                pinCode = getIntent().getExtras().getString(getString(R.string.kw_pin_code));
            }
            if (extras.containsKey(getString(R.string.kw_is_pin_code_episode))) {
                isEpisodePinCode = getIntent().getExtras().getBoolean(getString(R.string.kw_is_pin_code_episode));
            }
        }

        setUp();
        initLocalization();
    }

    @Override
    protected void setUp() {
        // Assumes ic_menu resolves to a BitmapDrawable; it is rescaled to a square whose side is
        // the icon_l dimension in pixels.
        Bitmap icon = ((BitmapDrawable) ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_menu)).getBitmap();
        BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(icon, (int) (getResources().getDimension(R.dimen.icon_l)), (int) (getResources().getDimension(R.dimen.icon_l)), true));
        mToolbar.setNavigationIcon(d);
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        pvPin.requestPinEntryFocus();
        pvPin.setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean fromUser) {
                // Only a full 4-character value acts; shorter entries are ignored. Example: INIT
                // with "1234" opens CONFIRM carrying "1234"; entering "1235" there shows the
                // mismatch error.
                if (pinview.getValue().length() == 4) {
                    if (action.equals(ACTION_INIT)) {
                        gotoConfirm(pvPin.getValue());
                    } else if (action.equals(ACTION_CONFIRM)) {
                        if (pvPin.getValue().equals(pinCode)) {
                            mPresenter.enterPinCode(pvPin.getValue(), isEpisodePinCode);
                        } else {
                            // The CONFIRM instance stays open after a mismatch, so the user can
                            // try again.
                            onError(Language.getText(TextIds.ERROR_PIN_CODE_NOT_MATCH.toString()));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initLocalization() {
        tvDescription.setText(Language.getText(TextIds.PIN_CODE_UNLOCK.toString()));
        setTitleActionBar(Language.getText(TextIds.PIN_CODE.toString()));
    }

    @Override
    public void setTitleActionBar(String title) {
        // An empty title leaves the current text, and the color is changed only when the presenter
        // returns a non-empty value, which Color.parseColor must be able to parse.
        if (!TextUtils.isEmpty(title)) {
            igTvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            igTvTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // The result is set before super.onBackPressed finishes the activity, so the caller always
        // sees RESULT_CANCELED from a back exit.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    private void gotoConfirm(String pinCode) {
        Intent i = new Intent(PinCodeActivity.this, PinCodeActivity.class);
        i.putExtra(getString(R.string.kw_pin_code_action), ACTION_CONFIRM);
        i.putExtra(getString(R.string.kw_pin_code), pinCode);
        i.putExtra(getString(R.string.kw_is_pin_code_episode), isEpisodePinCode);
        // Request code 5 is the value onActivityResult checks for this confirm step.
        startActivityForResult(i, 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5:
                // A cancelled confirm step leaves this INIT instance open for a new entry; only OK
                // carries success up to the caller.
                if (resultCode == Activity.RESULT_OK) {
                    enterSuccess();
                }
                break;
        }
    }

    @Override
    public void enterSuccess() {
        // Reuses the launching intent as result data, so the caller gets its own extras back with
        // kw_pin_code_result set to true.
        Intent intent = getIntent();
        intent.putExtra(getString(R.string.kw_pin_code_result), true);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
